package com.tcs.marathonproduct.common

import android.content.Context

interface IBasePresenter {
    /**
     * CmsPresenter returns null here once its weakly held view is gone.
     */
    val activityContext: Context?
    val appContext: Context?
    fun onDestroy(changingConfiguration: Boolean)
}
