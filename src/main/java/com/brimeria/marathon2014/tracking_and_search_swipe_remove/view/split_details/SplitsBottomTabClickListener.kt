package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details

/**
 * Implemented by the activity that hosts the split details, which handles the bottom tab taps.
 */
interface SplitsBottomTabClickListener {
    fun onSplitsBottomTabClicked(layoutId: Int, bib_no: String, name: String)
}
