/*
 * Picasso image-load callback for a share dialog. When the load succeeds, it shows the main layout
 * and hides the progress layout. When the load fails, it asks the fragment to hide the share
 * dialog instead.
 */
package com.brimeria.marathon2014.tracking_split_details.fragment

import android.view.View
import android.widget.RelativeLayout

import com.squareup.picasso.Callback

class ShareResultCallback(val llMain: RelativeLayout,
                          val progress: RelativeLayout, val fragment: TrackingSplitDetailsMultipleRunnersFragment) :
        Callback {
    override fun onSuccess() {
        llMain.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    override fun onError(e: Exception?) {
        fragment.hideShareDialog()
    }
}
