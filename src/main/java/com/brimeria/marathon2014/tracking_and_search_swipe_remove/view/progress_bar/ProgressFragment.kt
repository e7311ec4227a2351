/*
 * Shows one runner's progress as an arc gauge with the event distance, a map button and a refresh
 * button, and passes button taps to a host-supplied ProgressBarInterface. newInstance stores the
 * RunnerInfo and a network-only flag in the arguments. onCreateView binds the views, then
 * onViewCreated reads the arguments and calls updateUI, which hosts may call again later with
 * newer data. updateUI uses the bound views, so it only works after onCreateView, and
 * setProgressInterface has to be called before any tap reaches onClick.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.progress_bar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.ColorArcProgressBar
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo

import kotlin.jvm.JvmStatic

class ProgressFragment : Fragment(), View.OnClickListener {

    private var colorArcProgressBar: ColorArcProgressBar?= null
    private var ivMaps: ImageView?= null
    private var tvMaxDistance: TextView?= null
    private var tvShortName: TextView?=null
    private var mProgressBarInterface: ProgressBarInterface? = null
    private var mIndividualRunnerCheckpoint: RunnerInfo?= null
    /**
     * When true, the map button is hidden outright instead of being shown as enabled or disabled
     * by checkpoint state.
     */
    private var mOnlyNetworkCall: Boolean = false

    /**
     * These two header rows are alternatives; GlobalCodes.PROGRESS_FRAGMENT_WITH_SHORT_NAME
     * decides which one is visible.
     */
    private var llShortName: LinearLayout?= null
    private var llShowFromTo: LinearLayout?= null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view=inflater.inflate(R.layout.fragment_progress,container,false)
        setupView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRunnersData(arguments)
    }

    /**
     * With null arguments the fields keep their current values, so on a fresh fragment updateUI
     * gets null and changes nothing.
     */
    private fun getRunnersData(arguments: Bundle?) {
        arguments?.let {
            mIndividualRunnerCheckpoint = it.getParcelable("checkpointData")
            mOnlyNetworkCall = it.getBoolean("only_network_call")
        }
        updateUI(mIndividualRunnerCheckpoint)
    }

    fun setProgressInterface(progressInterface: ProgressBarInterface?) {
        mProgressBarInterface = progressInterface
    }

    /**
     * Stores the runner first, so a later showMapEnabledOrDisabled call reads this same object. A
     * null runner leaves every view as it was.
     */
    fun updateUI(individualRunnerCheckpoint: RunnerInfo ?) {
        this.mIndividualRunnerCheckpoint = individualRunnerCheckpoint
        individualRunnerCheckpoint?.let {
            // The gauge and the distance change together, and only when both values are present;
            // percentCompleted is converted with toFloat().
            if (it.EventInKm != null && it.percentCompleted != null) {
                colorArcProgressBar!!.setCurrentValues(it.percentCompleted!!.toFloat())
                tvMaxDistance!!.text = it.EventInKm
            }
            if (!mOnlyNetworkCall) {
                showMapEnabledOrDisabled()
            } else {
                ivMaps!!.visibility = View.GONE
            }
            if (GlobalCodes.PROGRESS_FRAGMENT_WITH_SHORT_NAME) {
                llShortName!!.visibility = View.VISIBLE
                llShowFromTo!!.visibility = View.GONE
                // A null or empty short name clears the text, so a name from an earlier runner is
                // not left on screen.
                if (it.shortName != null && it.shortName?.isNotEmpty()!!){
                    tvShortName!!.text = it.shortName
                }else{
                    tvShortName!!.text = ""
                }
            } else {
                llShortName!!.visibility = View.GONE
                llShowFromTo!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Registering this fragment as the listener lets onClick forward map taps. The inactive
     * variant removes the listener, so a greyed button ignores taps.
     */
    private fun setButtonActive(imageView: ImageView) {
        imageView.setImageDrawable(resources.getDrawable(R.drawable.split_details_map))
        imageView.setOnClickListener(this)
    }

    private fun setButtonInactive(ivActionImage: ImageView) {
        ivActionImage.setImageDrawable(resources.getDrawable(R.drawable.split_details_map_inactive))
        ivActionImage.setOnClickListener(null)
    }

    /**
     * No checkpoints means the map stays disabled. Otherwise only the estimation of the final
     * checkpoint counts: estimations "false","TRUE" enable it, while "true","false" disable it.
     */
    private fun showMapEnabledOrDisabled() {
        if (mIndividualRunnerCheckpoint?.checkPoint==null || mIndividualRunnerCheckpoint?.checkPoint!!.isEmpty()) {
            setButtonInactive(ivMaps!!)
        }else{
            var isAllCheckPointsPassed = true
            if(mIndividualRunnerCheckpoint?.checkPoint != null && mIndividualRunnerCheckpoint?.checkPoint!!.isNotEmpty())
            for (i in 0 until mIndividualRunnerCheckpoint?.checkPoint!!.size) {
                // Each checkpoint overwrites the flag, so the last one decides
                if (mIndividualRunnerCheckpoint?.checkPoint!![i].estimation != null &&
                        "true".equals(mIndividualRunnerCheckpoint?.checkPoint!![i].estimation, ignoreCase = true)) {
                    isAllCheckPointsPassed = true
                } else {
                    isAllCheckPointsPassed = false
                }
            }
            if(isAllCheckPointsPassed){
                setButtonActive(ivMaps!!)
            }else{
                setButtonInactive(ivMaps!!)
            }
        }
    }

    /**
     * setupView attaches listeners to both buttons straight away. updateUI may later remove the
     * map listener.
     */
    private fun setupView(view: View?) {
        view?.let {
            val refresh = it.findViewById<ImageView>(R.id.iv_refresh)
            ivMaps = it.findViewById(R.id.iv_maps)
            colorArcProgressBar = it.findViewById(R.id.progress_bar_tracking)
            tvMaxDistance = it.findViewById(R.id.tv_max_distance)
            tvShortName = it.findViewById(R.id.tv_short_name)
            llShortName = it.findViewById(R.id.ll_shortname)
            llShowFromTo = it.findViewById(R.id.ll_show_from_to)
            refresh.setOnClickListener(this)
            ivMaps!!.setOnClickListener(this)
        }
    }

    interface ProgressBarInterface {
        fun onRefreshClick()
        fun onMapClick()
    }

    /**
     * Views are matched by id, so ivMaps only reaches onMapClick while it still has this listener.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.iv_refresh->{
                mProgressBarInterface!!.onRefreshClick()
            }
            R.id.iv_maps->{
                mProgressBarInterface!!.onMapClick()
            }
        }
    }

    /**
     * These argument keys must match the ones read in getRunnersData, or the fragment will show
     * nothing.
     */
    companion object {
        @JvmStatic
        fun newInstance(individualRunnerCheckpoint: RunnerInfo ?, only_network_call: Boolean) =
            ProgressFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("checkpointData",individualRunnerCheckpoint)
                    putBoolean("only_network_call",only_network_call)
                }
            }
    }
}
