/*
 * Base contract for models: an application context and a teardown hook flagged for configuration
 * changes.
 */
package com.tcs.marathonproduct.common

import android.content.Context

interface IBaseModel {
    fun getAppContext(): Context?
    fun onDestroy(changingConfiguration: Boolean)
}
