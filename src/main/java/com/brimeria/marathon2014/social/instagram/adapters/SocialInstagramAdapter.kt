/*
 * Binds a list of Instagram feed beans to rows of a RecyclerView, where each row shows the post
 * image, a caption, a like count and a posting time, and opens the post link on tap. The image is
 * hidden when there is no media URL. onCreateViewHolder inflates the row, and InstagramViewHolder
 * looks up its child views once. onBindViewHolder then fills those views from the bean at the
 * given position. The list and context come in through the two-argument constructor and are shared
 * by every bind; the no-argument constructor gives an empty list, so nothing is ever bound with
 * it.
 */
package com.brimeria.marathon2014.social.instagram.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.brimeria.marathon2014.common.utils.TimeDifference
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.tcs.marathonproduct.social.instagram.beans.InstagramFeedsData

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SocialInstagramAdapter : RecyclerView.Adapter<SocialInstagramAdapter.InstagramViewHolder> {

    /**
     * Backing list, used by reference; the adapter never adds or removes items itself.
     */
    private var mInstaBeanList: ArrayList<InstagramFeedsData>
    /**
     * Stays null with the no-argument constructor; every !! on it below is reached only while
     * binding, which that constructor's empty list never triggers.
     */
    private var context: Context? = null

    constructor() {
        mInstaBeanList = ArrayList()
    }

    constructor(context: Context, instaBeanList: ArrayList<InstagramFeedsData>) {
        this.context = context
        mInstaBeanList = instaBeanList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramViewHolder {
        val instagramLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_social_instagram_layout, parent, false)
        return InstagramViewHolder(instagramLayout)
    }

    /**
     * All steps run inside one try, so an exception partway through leaves the row with only the
     * values set so far and is not rethrown.
     */
    public override fun onBindViewHolder(holder: InstagramViewHolder, position: Int) {
        val data: InstagramFeedsData = mInstaBeanList[position]
        try {
            if (Util.notEmpty(data.media_url)) {
                // Glide loads the image into the view; the cast below requires the context to be
                // an Activity, otherwise the outer catch ends the bind here.
                Glide.with(context!!).load(data.media_url).into(holder.ivInstaDetail)
                val displaymetrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(
                    displaymetrics
                )
                holder.ivInstaDetail.scaleType = ImageView.ScaleType.FIT_XY
                holder.ivInstaDetail.visibility = View.VISIBLE
                holder.ivInstaDetail.setPadding(2, 2, 2, 2)
            } else {
                holder.ivInstaDetail.visibility = View.GONE
            }
            // A null or empty caption still shows the text view, with a fixed placeholder string
            // in place of the caption.
            if (data.caption != null && Util.notEmpty(data.caption)) {
                holder.tvDescription.text = data.caption
                holder.tvDescription.visibility = View.VISIBLE
            } else {
                holder.tvDescription.visibility = View.VISIBLE
                holder.tvDescription.text = "TCS"
            }
            // A missing like count is shown as the common_zero string resource; both branches keep
            // the count and its container visible.
            if (data.likeCount == null) {
                holder.tvShareCount.setText(R.string.common_zero)
                holder.tvShareCount.visibility = View.VISIBLE
                holder.llShareInstaPost.visibility = View.VISIBLE
            } else if (data.likeCount != null) {
                holder.tvShareCount.text = data.likeCount
                holder.tvShareCount.visibility = View.VISIBLE
                holder.llShareInstaPost.visibility = View.VISIBLE
            }
            // The pattern expects text like "Mon Jan 06 10:15:00 +0530 2014". Day and month names
            // are parsed in English, whatever the device locale.
            if (data.createdTime != null && data.createdTime != "") {
                // isError stays true until a branch below puts text in tvDate; if it is still true
                // afterwards, the raw createdTime string is shown unchanged.
                var isError = true
                var customText: String? = null
                try {
                    val createdTimeObject = SimpleDateFormat(
                        "EEE MMM dd HH:mm:ss Z yyyy",
                        Locale.ENGLISH
                    ).parse(data.createdTime.toString())
                    val now = Calendar.getInstance().time
                    // Milliseconds from the post time to now; a post 90 seconds old gives 90000,
                    // which is positive and takes the relative-text branch, while a post time at
                    // or after now takes the else branch.
                    val difference = now.time - createdTimeObject.time
                    if (difference > 0) {
                        val time =
                            TimeDifference(now, createdTimeObject, context!!).differenceString
                        // A null text from TimeDifference leaves isError true, so the raw string
                        // is shown instead.
                        if (time != null) {
                            isError = false
                            customText = time
                            holder.tvDate.text = customText
                        }
                    } else {
                        try {
                            val sourceFormat =
                                SimpleDateFormat(
                                    "EEE MMM dd HH:mm:ss Z yyyy",
                                    Locale.ENGLISH
                                )
                            sourceFormat.timeZone = TimeZone.getTimeZone("GMT")
                            // Overwrites the bean's createdTime with Date.toString(), rendered in
                            // the device's default time zone; a later bind of this position parses
                            // that rewritten text instead of the feed value.
                            data.createdTime = sourceFormat.parse(data.createdTime).toString()
                            isError = false
                            customText = data.createdTime
                            holder.tvDate.text = customText
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (isError) {
                    customText = data.createdTime
                    holder.tvDate.text = customText
                }
                holder.tvDate.visibility = View.VISIBLE
            } else {
                holder.tvDate.visibility = View.GONE
            }
            // The listener is set again on each bind and captures this position's bean, so a
            // recycled row opens the link of the item it currently shows.
            holder.llRowContentIngram.setOnClickListener {
                // A link is opened with an ACTION_VIEW intent; without one, a toast with
                // error_no_data_available is shown.
                if (Util.notEmpty(data.link)) {
                    val url = data.link
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    context!!.startActivity(intent)
                } else {
                    ViewUtils.displayCustomToast(
                        context!!,
                        context!!.getString(R.string.error_no_data_available)
                    )
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getItemCount(): Int {
        return if (!mInstaBeanList.isEmpty()) mInstaBeanList.size else 0
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind only sets values;
     * every id must exist in row_social_instagram_layout, since a missing view cannot be assigned
     * to these non-null types.
     */
    class InstagramViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvDate : TextView = v.findViewById(R.id.tv_date)
        var tvDescription : TextView = v.findViewById(R.id.tv_description)
        var tvShareCount : TextView = v.findViewById(R.id.tv_share_count)
        var ivInstaDetail : ImageView = v.findViewById(R.id.iv_insta_detail)
        var llShareInstaPost : LinearLayout = v.findViewById(R.id.ll_share_insta_post)
        var llRowContentIngram : LinearLayout = v.findViewById(R.id.ll_row_content_instagram)
    }
}
