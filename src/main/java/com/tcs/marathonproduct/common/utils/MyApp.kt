/*
 * Records the running Application in a static field during onCreate, so code without a Context can
 * reach it through context; the value is null until then.
 */
package com.tcs.marathonproduct.common.utils

import android.app.Application
import android.content.Context

open class MyApp : Application() {

    companion object {
        private var instance: MyApp? = null

        fun getInstance(): MyApp? {
            return instance
        }

        @JvmStatic val context: Context?
            get() = getInstance()
    }

    override fun onCreate() {
        instance = this
        super.onCreate()
    }
}
