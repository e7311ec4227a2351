/*
 * Base contract for presenters: context access and a teardown hook flagged for configuration
 * changes.
 */
package com.tcs.marathonproduct.common

import android.content.Context

interface IBasePresenter {
    fun getActivityContext(): Context?
    fun getAppContext(): Context?
    fun onDestroy(changingConfiguration: Boolean)
}
