/*
 * Loading indicator that inflates custom_progress_bar into itself. Based on
 * GlobalCodes.WANT_ANIMATED_LOADER, it shows either an image that Glide loads from
 * R.raw.common_loader or the standard ProgressBar, and hides the other.
 */
package com.brimeria.marathon2014.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.brimeria.marathon2014.R
import com.tcs.marathonproduct.common.utils.GlobalCodes

/**
* Loading indicator that shows either an animated image or a plain progress bar.
* */
class CustomProgressBar : RelativeLayout {
  /**
   * Each constructor calls init, so the view is set up the same way whether it is created in code
   * or inflated from XML.
   */
  constructor(context: Context) : super(context) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    init(context)
  }

  private fun init(context: Context) {
    inflate(context, R.layout.custom_progress_bar, this)
    val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
    val ivProgress = findViewById<ImageView>(R.id.iv_progress)
    // The flag is read once during construction, so a later change to it does not alter views
    // already built.
    if (  GlobalCodes.WANT_ANIMATED_LOADER) {
      progressBar.visibility = View.GONE
      ivProgress.visibility = View.VISIBLE
      Glide.with(context).load(R.raw.common_loader).into(ivProgress)
    } else {
      progressBar.visibility = View.VISIBLE
      ivProgress.visibility = View.GONE
    }

  }
}
