/*
 * Shows a list of TwitterResponse beans as rows in a RecyclerView. onCreateViewHolder inflates the
 * row layout, TwitterViewHolder looks up its views once, and onBindViewHolder fills them for each
 * position. Each row gets an optional media image loaded with Glide, a relative or reformatted
 * date, HTML-decoded text, favorite and retweet counts, and a click that opens the tweet. The
 * Activity in mContext is needed for Glide, TimeDifference and starting activities, so binding
 * works only after the two-argument constructor. The no-argument constructor leaves the list
 * empty, so nothing is bound.
 */
package com.brimeria.marathon2014.social.twitter.adapter

import android.app.Activity
import android.content.Intent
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
import com.brimeria.marathon2014.common.utils.TimeDifference
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.social.twitter.beans.TwitterResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SocialTwitterAdapter : RecyclerView.Adapter<SocialTwitterAdapter.TwitterViewHolder> {
    /**
     * Stored as passed in rather than copied. The adapter never calls a notify method itself, so
     * callers must do that after changing the list.
     */
    private var mTweetBeanList: ArrayList<TwitterResponse>
    /**
     * Null only after the no-argument constructor. Binding code dereferences it with !!.
     */
    private var mContext: Activity? = null


    constructor(context: Activity, tweetBeanList: ArrayList<TwitterResponse>) : super() {
        this.mContext = context
        this.mTweetBeanList = tweetBeanList
    }

    constructor() : super() {
        mTweetBeanList = ArrayList()
    }


    /**
     * Looks up each row view once in init, so every bind only sets values on these cached views.
     */
    class TwitterViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvRetweetedCount: TextView
        var tvDate: TextView
        var tvDescription: TextView
        var ivDetailImage: ImageView
        var tvFavroiteCount: TextView
        var llFavorite: LinearLayout
        var llRowContentTwitter: LinearLayout


        init {
            tvRetweetedCount = v.findViewById(R.id.tv_retweeted_count)
            tvDate = v.findViewById(R.id.tv_date)
            tvDescription = v.findViewById(R.id.tv_description)
            ivDetailImage = v.findViewById(R.id.iv_detail_image)
            tvFavroiteCount = v.findViewById(R.id.tv_favroite_count)
            llFavorite = v.findViewById(R.id.ll_favroite)
            llRowContentTwitter = v.findViewById(R.id.ll_row_content_twitter)

        }

    }


    /**
     * Both branches give the list size, so an empty list reports zero rows.
     */
    override fun getItemCount(): Int {
        return if (mTweetBeanList.isNotEmpty()) {
            mTweetBeanList.size
        } else {
            0
        }
    }


    override fun onBindViewHolder(holder: TwitterViewHolder, position: Int) {


        if (mTweetBeanList.size > 0) {
            val mTweetBean = mTweetBeanList[position]

            //Setting Tweet Image
            try {
                // The image shows only when the first media entry has a non-empty URL. Any
                // exception here is swallowed, so the image view keeps the state it had from an
                // earlier bind.
                if (!mTweetBean.entities.media.isEmpty() && mTweetBean.entities.media.get(0).media_url != "") {

                    Glide.with(mContext!!).load(mTweetBean.entities.media.get(0).media_url).into(holder.ivDetailImage)

                    val displaymetrics = DisplayMetrics()
                    mContext!!.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics)

                    holder.ivDetailImage.scaleType = ImageView.ScaleType.FIT_XY

                    holder.ivDetailImage.visibility = (View.VISIBLE)
                } else {

                    holder.ivDetailImage.visibility = (View.GONE)
                }
            } catch (e: Exception) {

                e.message
            }


            //Setting Tweet Date
            if (mTweetBean.createdAt != null && mTweetBean.createdAt != "") {

                // Records whether a branch below set tvDate. If none did, the raw createdAt string
                // is shown as a fallback.
                var isCalculationDone: Boolean = false
                try {
                    // Locale.ENGLISH lets English day and month names parse whatever the device
                    // locale is. Z expects a numeric zone offset such as +0000.
                    val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH)
                    val fbUnformatedDate = sdf.parse(mTweetBean.createdAt.toString())

                    val currentDateTimeObj = Calendar.getInstance().time
                    // The difference is in milliseconds. A positive value means the tweet time is
                    // in the past.
                    val mDiff = currentDateTimeObj.time - fbUnformatedDate.time

                    if (mDiff > 0) {
                        val mCurrentDateTime = currentDateTimeObj
                        val mRetweetedDateTime = fbUnformatedDate

                        // The current time and the tweet time go to TimeDifference. Its string
                        // becomes the label only when it is non-null.
                        val mTimeDifference = TimeDifference(mCurrentDateTime, mRetweetedDateTime, mContext!!)

                        val mTimeDiffString = mTimeDifference.differenceString

                        if (mTimeDiffString != null) {

                            holder.tvDate.text = mTimeDiffString

                            isCalculationDone = true
                        }
                    } else {
                        // For a timestamp at or after now, the string is parsed again in GMT, and
                        // Date.toString overwrites the bean's createdAt. This changes the data
                        // held in the list.
                        try {
                            val sdfFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH)
                            sdfFormat.timeZone = TimeZone.getTimeZone("GMT")
                            mTweetBean.createdAt = sdfFormat.parse(mTweetBean.createdAt).toString()
                            holder.tvDate.text = mTweetBean.createdAt
                            isCalculationDone = true

                        } catch (e: Exception) {
                            e.message
                        }


                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // Covers parse failures and a null TimeDifference string.
                if (!isCalculationDone)
                    holder.tvDate.text = mTweetBean.createdAt
                holder.tvDate.visibility = (View.VISIBLE)
            } else
                holder.tvDate.visibility = (View.GONE)

            //Setting Tweet Description
            if (mTweetBean.text != null) {

                // fromHtml turns entities and markup in the tweet text into displayed characters,
                // so "&amp;" renders as "&".
                holder.tvDescription.text = Html.fromHtml((mTweetBean.text))
                holder.tvDescription.visibility = (View.VISIBLE)

            } else
                holder.tvDescription.visibility = (View.GONE)


            //Setting Favroiate Count
            if (Util.notEmpty(mTweetBean.favorite_count)) {
                // Set only when Util.notEmpty accepts the count. Otherwise the container row is
                // hidden.
                holder.tvFavroiteCount.text = mTweetBean.favorite_count
                holder.tvFavroiteCount.visibility = (View.VISIBLE)

                holder.llFavorite.visibility = (View.VISIBLE)
            } else {
                holder.tvFavroiteCount.visibility = (View.VISIBLE)
                holder.llFavorite.visibility = (View.GONE)
            }


            //Setting Retweeted Count
            if (mTweetBean.retweet_count != null) {
                // A null count clears the text, so a recycled row does not keep the previous
                // tweet's number.
                holder.tvRetweetedCount.text = mTweetBean.retweet_count

            } else {
                holder.tvRetweetedCount.text = ""
            }

            // Opens the tweet in the Twitter app, falling back to the web page
            holder.llRowContentTwitter.setOnClickListener {
                try {
                    val id = mTweetBean.id
                    if (id != null) {
                        // This string always contains the scheme, so the notEmpty check below
                        // always passes.
                        val deepMedia = "twitter://status?id=$id"
                        if (Util.notEmpty(deepMedia)) {
                            val app = Intent(Intent.ACTION_VIEW)
                            app.data = Uri.parse(deepMedia)
                            // A null result means no installed app handles the twitter scheme. The
                            // same intent is then reused with the web URL.
                            if (app.resolveActivity(mContext!!.packageManager) != null) {
                                mContext!!.startActivity(app)
                            } else {
                                val webUrl = "https://twitter.com/i/web/status/$id"
                                if (Util.notEmpty(webUrl)) {
                                    app.data = Uri.parse(webUrl)
                                    mContext!!.startActivity(app)
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Errors such as a failed activity start are swallowed, so the click then does
                    // nothing.
                    e.message
                }
            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwitterViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only to supply layout params.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_social_twitter_layout, parent, false)

        return TwitterViewHolder(itemView)
    }
}
