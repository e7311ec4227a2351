package com.tcs.marathonproduct.common

import android.content.Context

/**
 * CmsPresenter forwards its own onDestroy flag to the model unchanged.
 */
interface IBaseModel {
    val appContext: Context?
    fun onDestroy(changingConfiguration: Boolean)
}
