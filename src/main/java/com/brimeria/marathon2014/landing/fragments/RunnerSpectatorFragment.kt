/*
 * Lets the user pick runner or spectator on a landing pager page, then move to the next page.
 * onCreateView calls setUpView, which binds the lateinit image views and registers this fragment
 * as their click listener, so clicks can only arrive after it. Tapping a background swaps the
 * images, writes the choice to shared preferences, sets isRunnerSpecSelected and reveals the next
 * button. That flag is the state shared between clicks: the next button checks it before saving
 * the popup flag and advancing the host's view pager by one page.
 */
package com.brimeria.marathon2014.landing.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.landing.LandingSelectionActivity

class RunnerSpectatorFragment : AbstractFragment(), View.OnClickListener {


    private lateinit var ivRunnerBg: ImageView
    private lateinit var ivSpectatorBg: ImageView
    private lateinit var ivNext: ImageView
    private lateinit var ivRunner: ImageView
    private lateinit var ivSpectator: ImageView

    /**
     * Held only in memory and not written to a Bundle, so each new instance starts with no
     * selection.
     */
    private var isRunnerSpecSelected: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.runner_spectator, container, false)
        setUpView(view)
        return view
    }


    private fun setUpView(view: View) {
        ivRunner = view.findViewById(R.id.ivRunner)
        ivSpectator = view.findViewById(R.id.ivSpectator)
        ivRunnerBg = view.findViewById(R.id.ivrunnerbg)
        ivSpectatorBg = view.findViewById(R.id.ivspectbg)
        ivNext = view.findViewById(R.id.ivNext)
        ivRunnerBg.setOnClickListener(this)
        ivSpectatorBg.setOnClickListener(this)
        ivNext.setOnClickListener(this)
        // Next stays hidden until a runner or spectator background is tapped.
        ivNext.visibility = View.GONE
    }

    companion object {

        fun newInstance(): RunnerSpectatorFragment {
            return RunnerSpectatorFragment()

        }

    }


    /**
     * Both backgrounds set the same flag but store opposite values under runner_spectator_key:
     * true for runner, false for spectator. Analytics events are sent only when NetworkUtils
     * reports the device online, while preference writes and navigation happen either way.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivNext -> {
                if (NetworkUtils.isOnline(activity)) {
                    AnalyticsUtil.trackEvent(activity, AnalyticEvents.AndroidRunnerSpectatorNextButton)
                }
                // The toast branch shows only if next is clicked before any selection in this
                // instance.
                if (isRunnerSpecSelected == true) {
                    SharedPreferenceManager.saveBooleanDataInPref(mContext,
                            "Runner_POPUP_DONE",
                            true)
                    // Casts the host to LandingSelectionActivity and steps from the current page
                    // to the next, for example from page 1 to page 2, so this fragment must live
                    // in that activity.
                    val currentItem = (activity as LandingSelectionActivity).viewPager.currentItem
                    (activity as LandingSelectionActivity).viewPager.setCurrentItem(currentItem + 1)
                } else {
                    Toast.makeText(activity, "Please select Runner or Spectator", Toast.LENGTH_SHORT).show()

                }
            }
            R.id.ivrunnerbg -> {
                isRunnerSpecSelected = true
               // Uses view?. because the fragment's root view is null once it has been destroyed.
               view?.announceForAccessibility("Runner Selected")
                runnerClicked()
                ivNext.visibility = View.VISIBLE
                if (NetworkUtils.isOnline(activity)) {
                    AnalyticsUtil.trackEvent(activity, AnalyticEvents.AndroidRunnerButton)
                }
                SharedPreferenceManager.saveBooleanDataInPref(mContext,
                        "runner_spectator_key",
                        true)
            }
            R.id.ivspectbg -> {
                isRunnerSpecSelected = true
                view?.announceForAccessibility("Spectator Selected")
                spectatorClicked()
                ivNext.visibility = View.VISIBLE
                if (NetworkUtils.isOnline(activity)) {
                    AnalyticsUtil.trackEvent(activity, AnalyticEvents.AndroidSpectatorButton)
                }
                SharedPreferenceManager.saveBooleanDataInPref(mContext,
                        "runner_spectator_key",
                        false)
            }
        }
    }

    // "IsRunnerParticipant" holds "0" for a runner and "1" for a spectator
    private fun runnerClicked() {
        ivRunner.setBackgroundResource(R.drawable.landing_runner_selected)
        ivRunnerBg.setBackgroundResource(R.drawable.landing_runner)
        ivSpectatorBg.setBackgroundResource(R.drawable.landing_spect)
        ivSpectator.setBackgroundResource(R.drawable.ic_spect_blur_background)
        SharedPreferenceManager.saveStringDataInPref(mContext,
                "IsRunnerParticipant",
                "0")
    }

    /**
     * Mirrors runnerClicked: the spectator icon gets the selected drawable, the runner icon the
     * blurred one, and the stored participant value becomes "1".
     */
    private fun spectatorClicked() {
        ivRunner.setBackgroundResource(R.drawable.ic_runner_blur_background)
        ivRunnerBg.setBackgroundResource(R.drawable.landing_runner)
        ivSpectator.setBackgroundResource(R.drawable.landing_spect_selected)
        ivSpectatorBg.setBackgroundResource(R.drawable.landing_spect)
        SharedPreferenceManager.saveStringDataInPref(mContext,
                "IsRunnerParticipant",
                "1")
    }

    /**
     * The nullable cast skips hiding the shadow when there is no activity, but any other host type
     * still fails the cast.
     */
    override fun onResume() {
        super.onResume()
        (activity as LandingSelectionActivity?)?.hideToolbarShadow(true)
        if (NetworkUtils.isOnline(activity)) {
            AnalyticsUtil.trackScreen(activity, AnalyticScreens.AndroidLandingRunnerSpectatorScreen)
        }
    }


}
