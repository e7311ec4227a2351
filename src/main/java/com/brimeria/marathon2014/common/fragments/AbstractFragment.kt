/*
 * Base fragment that keeps its host activity as the IBaseView context and turns on the options
 * menu; its view callbacks are empty.
 */
package com.brimeria.marathon2014.common.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.tcs.marathonproduct.common.IBaseView

open class AbstractFragment : Fragment(), IBaseView {
    lateinit var mContext: Activity

    override fun getActivityContext(): Context? = mContext

    override fun getAppContext(): Context? = mContext.applicationContext

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws when no activity is attached; the context getters throw if called before
        // this lateinit field is set.
        mContext = activity as Activity
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return true
    }

    override fun showProgress() {

    }

    override fun showData() {

    }

    override fun showError(message: String?) {

    }

}
