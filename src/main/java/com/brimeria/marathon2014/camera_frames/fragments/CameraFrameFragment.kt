/*
 * Shows CameraFramesAdapter in a horizontal list and forwards frame choices to the host activity.
 * A tap flows from the adapter's callback into onFrameClick, which marks the selection, redraws,
 * scrolls to the item, remembers the position and calls FrameChangeListener.onFrameChange. Cell
 * size arrives from outside through changeFramesSize. onResume reapplies the remembered selection
 * and logs the screen to analytics only when online. If adapter creation fails, every adapter call
 * below becomes a no-op through its null check.
 */
package com.brimeria.marathon2014.camera_frames.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.camera_frames.adapter.CameraFramesAdapter
import com.brimeria.marathon2014.camera_frames.interfaces.FrameChangeListener
import com.brimeria.marathon2014.camera_frames.interfaces.FramesSizeChangeCallback
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils

class CameraFrameFragment : AbstractFragment(), CameraFramesAdapter.FrameClickCallback, FramesSizeChangeCallback {

    private var mFrameChangeListener: FrameChangeListener? = null
    private var rvFrames: RecyclerView? = null
    private var mImageAdapter: CameraFramesAdapter? = null
    /**
     * Starts at 0, so the first onResume highlights the first frame.
     */
    private var mPreviousSelectedPosition: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FrameChangeListener. Otherwise the cast fails and is
        // rethrown with a message naming that requirement.
        try {
            mFrameChangeListener = context as FrameChangeListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$mContext must implement FrameChangeListener")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.fragment_camera_frame, container, false)

        setupViews(rootView)
        return rootView
    }

    private fun setupViews(rootView: View) {
        rvFrames = rootView.findViewById(R.id.rv_images)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        if (rvFrames != null) rvFrames!!.layoutManager = layoutManager
        try {
            // mContext!! throws when mContext is null. The catch then leaves mImageAdapter null.
            mImageAdapter = CameraFramesAdapter(mContext!!, this)
            if (rvFrames != null) rvFrames!!.adapter = mImageAdapter
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onFrameClick(position: Int) {
        if(mImageAdapter != null) {
            mImageAdapter!!.setSelectedPosition(position)
        }
        if(mImageAdapter != null) {
            // Redraws every row, so the old highlight clears and the new one appears.
            mImageAdapter!!.notifyDataSetChanged()
        }

        if(rvFrames != null) {
            rvFrames!!.smoothScrollToPosition(position)
        }

        // Kept so that onResume can restore this highlight.
        mPreviousSelectedPosition = position

        if(mFrameChangeListener != null) {

            mFrameChangeListener!!.onFrameChange(position)

        }
    }

    override fun onResume() {
        super.onResume()

        // The adapter may have lost or replaced its selection while the fragment was paused, so
        // the saved one is set again.
        if(mImageAdapter != null) {
            mImageAdapter!!.setSelectedPosition(mPreviousSelectedPosition)
        }

        if(mImageAdapter != null) {
            mImageAdapter!!.notifyDataSetChanged()
        }

        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSelfieFramesScreen)
        }
    }

    override fun changeFramesSize(size: Int) {
        if(mImageAdapter != null) {
            // The adapter subtracts 10 dp from this value before using it as the cell width and
            // height.
            mImageAdapter!!.setFrameSize(size)
        }
        if(mImageAdapter != null) {
            mImageAdapter!!.notifyDataSetChanged()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): CameraFrameFragment {
            return CameraFrameFragment()
        }
    }
}
