/*
 * Base contract for views: context access plus hooks that show progress, errors and data.
 */
package com.tcs.marathonproduct.common

import android.content.Context

interface IBaseView {
    fun getActivityContext(): Context?
    fun getAppContext(): Context?
    fun showProgress()
    fun showError(message: String?)
    fun showData()
}
