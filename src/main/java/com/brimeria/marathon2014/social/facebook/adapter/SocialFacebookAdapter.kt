/*
 * Binds a list of Facebook feed entries into RecyclerView rows. Each row shows an optional
 * picture, a like total, the message or else the link, the post time and a share count.
 * onCreateViewHolder inflates the row layout, and FacebookViewHolder looks up its child views once
 * per row. onBindViewHolder then fills those views from the entry at the given position. The
 * context passed to the second constructor is used for image loading, time text and the click
 * handler; with the no-argument constructor the list stays empty, so no row is ever bound.
 */
package com.brimeria.marathon2014.social.facebook.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.TimeDifference
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.tcs.marathonproduct.social.facebook.beans.FacebookFeedsData

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SocialFacebookAdapter : RecyclerView.Adapter<SocialFacebookAdapter.FacebookViewHolder> {
    private var mFbBeanList: ArrayList<FacebookFeedsData> = ArrayList()
    /**
     * Must be an Activity whenever an entry has a picture, because the bind casts it to read the
     * display metrics.
     */
    private var mContext: Context? = null

    constructor() : super()

    constructor(context: Context, fbBeanList: ArrayList<FacebookFeedsData>) : super() {
        mContext = context
        mFbBeanList = fbBeanList
    }

    /**
     * An empty list yields 0, the same value its size would give, so this always equals the list
     * size.
     */
    override fun getItemCount(): Int {
        return if (!mFbBeanList.isEmpty()) {
            mFbBeanList.size
        } else {
            0
        }

    }

    override fun onBindViewHolder(holder: FacebookViewHolder, position: Int) {
        val data = mFbBeanList[position]
        // Any exception in the picture block, including a failed Activity cast, is swallowed and
        // binding carries on with the remaining views.
        try {
            if (Util.notEmpty(data.picture)) {
                data.picture
                Glide.with(mContext!!)
                        .load(data.picture)
                        .into(holder.ivFbDetail)
                val displaymetrics = DisplayMetrics()
                (mContext as Activity).windowManager.defaultDisplay
                        .getMetrics(displaymetrics)
                // FIT_XY stretches the image to the view bounds without keeping its aspect ratio.
                holder.ivFbDetail.scaleType = ImageView.ScaleType.FIT_XY
                holder.ivFbDetail.visibility = View.VISIBLE
            } else {
                holder.ivFbDetail.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.message
        }

        data.likes
        val shareCount: String
        // A null total shows the zero string; otherwise the number is shown as text. Either way
        // the count and its container are made visible.
        if (data.likes.summary.totalCount == null) {
            holder.tvShareCount.setText(R.string.common_zero)
            holder.tvShareCount.visibility = View.VISIBLE
            holder.llShareFBPost.visibility = View.VISIBLE
        } else if (data.likes.summary.totalCount != null) {
            shareCount = data.likes.summary.totalCount.toString()
            holder.tvShareCount.text = shareCount
            holder.tvShareCount.visibility = View.VISIBLE
            holder.llShareFBPost.visibility = View.VISIBLE
        }

        // A non-empty message takes priority over the link; the raw message text is shown, not an
        // HTML-decoded version.
        if (data.message != null && data.message != "") {
            holder.tvDescription.text = data.message
            Html.fromHtml(data.message).toString()

            holder.tvDescription.visibility = View.VISIBLE
        } else if (Util.notEmpty(data.link)) {
            data.link
            holder.tvDescription.text = data.link
            holder.tvDescription.visibility = View.VISIBLE
        } else {
            holder.tvDescription.visibility = View.GONE
        }
        if (data.createdTime != null && data.createdTime != "") {
            // Stays true unless a relative or reformatted time was written, in which case the raw
            // createdTime string is shown instead.
            var fallback = true
            try {
                val locale = Locale.getDefault()
                // The parse must succeed for any formatting to happen; a string not matching this
                // pattern throws and leads to the raw fallback.
                val curTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", locale)
                val updatedDate = curTime.parse(data.createdTime.toString())
                val currentTime = Calendar.getInstance().time
                // Milliseconds from the post to now; a post stamped exactly now or in the future
                // skips the relative text and gets the absolute GMT format below.
                if ((currentTime.time - updatedDate.time) > 0) {
                    val timeDiff = TimeDifference(currentTime, updatedDate, mContext!!)
                    val diff = timeDiff.differenceString
                    // A null difference string leaves fallback set, so the raw createdTime is
                    // shown.
                    if (diff != null) {
                        holder.tvDate.text = diff
                        fallback = false
                    }
                } else {
                    try {
                        val locale1 = Locale.ENGLISH
                        val format = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", locale1)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        // This rewrites the list item itself: createdTime becomes the formatted
                        // text, so later binds of this position parse that new text instead of
                        // the feed value.
                        data.createdTime = format.format(updatedDate)
                        holder.tvDate.text = data.createdTime
                        fallback = false
                    } catch (e: Exception) {
                        e.message
                    }

                }
            } catch (e: Exception) {
                // Parse failures are printed, not rethrown, and fallback is still true at this
                // point.
                e.printStackTrace()
            }

            if (fallback) {
                holder.tvDate.text = data.createdTime
            }
            holder.tvDate.visibility = View.VISIBLE
        } else {
            holder.tvDate.visibility = View.GONE
        }
        // Opens the post in the Facebook app when installed, otherwise in the browser
        holder.llRowContentFacebook.setOnClickListener({
            try {
                // When offline, a toast is shown and no activity is started.
                if (NetworkUtils.isOnline(mContext)) {
                    val postId = "https://www.facebook.com/" + data.id
                    try {
                        val packageManager = mContext!!.packageManager
                        val info = packageManager.getPackageInfo("com.facebook.katana", 0)
                        // Installs whose versionCode is at or above this threshold open the post's
                        // web URL through the facewebmodal scheme; older installs open the fixed
                        // page URI.
                        if (info.versionCode >= 3002850) {
                            val uri = Uri.parse("fb://facewebmodal/f?href=" + postId)
                            mContext!!.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } else {
                            val uri = Uri.parse("fb://page/<id_here>")
                            mContext!!.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // no Facebook app, revert to browser
                        mContext!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(postId)))
                    }

                } else {
                    // This toast reuses the adapter's context, so the adapter needs a live context
                    // for its whole lifetime.
                    ViewUtils.displayCustomToast(mContext!!, mContext!!.getString(R.string.error_no_internet_connectivity))
                }
            } catch (e: Exception) {
                e.message

            }
        })
        // Checked after any rewrite of createdTime above, which always leaves it non-empty, so
        // this gives the same visibility as the branch above.
        holder.tvDate.visibility = if (data.createdTime != null && data.createdTime != "") View.VISIBLE else View.GONE
        // The share count is shown as given, or as the zero string when either shares or its count
        // is null.
        if (data.shares != null && data.shares.count != null) {
            holder.tvShareCounts.text = data.shares.count
        } else
            holder.tvShareCounts.setText(R.string.common_zero)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacebookViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_social_facebook_layout, parent, false)
        return FacebookViewHolder(v)
    }

    /**
     * Holds the row's child views, each looked up once by id when the row is created, so binds
     * never search the view tree.
     */
    class FacebookViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvDate: TextView = v.findViewById(R.id.tv_date)
        var tvDescription: TextView = v.findViewById(R.id.tv_description)
        var tvShareCount: TextView = v.findViewById(R.id.tv_share_count)
        var ivFbDetail: ImageView = v.findViewById(R.id.iv_fbdetail)
        var llShareFBPost: LinearLayout = v.findViewById(R.id.ll_share_fb_post)
        var llRowContentFacebook: LinearLayout = v.findViewById(R.id.ll_row_content_facebook)
        var tvShareCounts: TextView = v.findViewById(R.id.tv_share_counts)
    }
}
