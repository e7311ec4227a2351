/*
 * A compound view showing one runner's header: short name, full name, gender, nationality, bib,
 * event, an optional progress bar and, for runners other than the user, a saved emoji image in
 * place of the short name. setRunnerDetails fills every field in one call. The percent string
 * decides whether the progress bar is tinted and shown, and the chip code picks the emoji file on
 * app storage, which Glide loads without caching.
 */
package com.brimeria.marathon2014.tracking_split_details.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.Util

import java.io.File

class TrackingRunnerDetails : LinearLayout {

    private lateinit var tvShortName: TextView
    private lateinit var tvRunnerName: TextView
    private lateinit var tvGender: TextView
    private lateinit var tvNationality: TextView
    private lateinit var tvBib : TextView
    private lateinit var tvEvent: TextView
    private lateinit var ivEmoji: ImageView
    private lateinit var gpsIcon : ImageView
    private lateinit var progressBarName: ProgressBar
    private var tvNotYourunner : TextView?=null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_tracking_runner_details, this, true)
        setupView()
    }

    private fun setupView() {
        tvShortName = findViewById(R.id.tv_short_name)
        tvRunnerName = findViewById(R.id.tv_runner_name)
        tvGender = findViewById(R.id.tv_gender)
        tvNationality = findViewById(R.id.tv_nationality)
        tvBib = findViewById(R.id.tv_bib)
        tvEvent = findViewById(R.id.tv_event)
        ivEmoji = findViewById(R.id.iv_runner_emoji)
        gpsIcon = findViewById(R.id.gps_icon)
        progressBarName = findViewById(R.id.progress_bar_name)
    }

    /**
     * fromMe must be non-null or the !! below throws. color is a string for Color.parseColor such
     * as "#FF5722", and percent should parse as a float.
     */
    fun setRunnerDetails(
        shortName: String?,
        runnerName: String?,
        nationality: String?,
        bib: String?,
        event: String?,
        gender: String?,
        chipcode: String?,
        fromMe: Boolean?,
        virtualRun : Boolean? = false,
        percent:String?,
        color:String?
    ) {
        var progressDetails = percent
        tvShortName.text = shortName
        tvRunnerName.text = runnerName
        tvGender.text = gender
        tvNationality.text = nationality
        tvBib.text = bib
        // Gives screen readers a spoken label, e.g. "bib number 1234" for bib "1234".
        tvBib.contentDescription= "bib number $bib"
        tvEvent.text = event

        // Any non-null color, even an empty one, sets the short name to the fixed
        // tracking_details_text_color resource, not to the passed color.
        color?.let {
            tvShortName.setTextColor(ContextCompat.getColor(context,R.color.tracking_details_text_color))
        }

        // When Util.notEmpty rejects percent, it is set to null so the tint step below is skipped.
        if(!Util.notEmpty(progressDetails)) {
            if(!Util.notEmpty(progressDetails))
                progressDetails=null
        }

         // Color.parseColor throws IllegalArgumentException for an unparseable string, and nothing
         // in this method catches it.
         if(!color.isNullOrEmpty() && progressDetails !=null) {
             val res = progressBarName.progressDrawable
             res.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
         }

        if(Util.notEmpty(progressDetails)) {

            // Percent is truncated after parsing: "45.7" shows the bar at 45, while "0.4" becomes
            // 0 and hides it. Without a usable percent, the bar's visibility is left as it was.
            if( progressDetails!!.toFloat().toInt() !=0) {
                progressBarName.progress = progressDetails.toFloat().toInt()
                progressBarName.visibility = View.VISIBLE
            } else
             progressBarName.visibility = View.GONE
        }



        // Emoji lookup runs only for runners other than the user, and only when a chip code is
        // present.
        if (!fromMe!!) {
            virtualRun!!
            if (Util.notEmpty(chipcode)) {
                // Files are expected at <app external pictures dir>/emoji/<chipcode>.png, so chip
                // code "A123" looks for A123.png there.
                val imagePath = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "emoji").absolutePath

                val imageFilePath = imagePath + "/" + chipcode + ".png"
                val imgFile  = File(imageFilePath)
                    if(imgFile.exists() && Util.notEmpty(imageFilePath)) {
                        tvShortName.visibility = View.GONE
                        ivEmoji.visibility = View.VISIBLE
                        // Disk and memory caches are both disabled so a file rewritten at the same
                        // path is read again, not served from cache. The sample emoji serves as
                        // both placeholder and error image.
                        Glide.with(context)
                            .load(imageFilePath)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.emoji_sample))
                                .error(ContextCompat.getDrawable(context, R.drawable.emoji_sample))
                                .dontTransform())
                            .into(ivEmoji)

                    }
                else {
                        // Without a saved file, the short name text is shown.
                        tvShortName.visibility = View.VISIBLE
                    }

            }
        }
    }

}
