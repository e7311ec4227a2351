/*
 * Fragment that shows a progress indicator and, on resume, can send the user back to the home
 * screen. showProgress and hideProgress toggle the stored progress view and do nothing before
 * setupView has run. When the "selfieActivty" preference is true, onResume clears it and asks the
 * host MainActivityWithDrawer to display the home menu item.
 */
package com.brimeria.marathon2014.camera_frames.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager

class Selfie : AbstractFragment() {
    private var progressBar: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_selife, container, false)

        setupView(rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupView(rootView: View) {
        progressBar = rootView.findViewById(R.id.progress_bar)
    }


    companion object {

        fun newInstance(): Selfie {
            val fragment = Selfie()

            return fragment
        }
    }

    /**
     * Overrides AbstractFragment; hideProgress is this class's own method.
     */
    override fun showProgress() {
        if (progressBar != null) {
            progressBar!!.visibility = View.VISIBLE
        }
    }

    fun hideProgress() {
        if (progressBar != null) {
            progressBar!!.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if(SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "selfieActivty")) {
            // The flag is cleared before navigating, so each time it is set it causes only one
            // redirect. The cast throws if the host is not a MainActivityWithDrawer.
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "selfieActivty", false)
            (activity as MainActivityWithDrawer).displayView(R.id.menu_home)
        }


    }

}
