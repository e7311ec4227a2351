/*
 * Shows the landing-setup screen of quick links in a three-column grid and sends the user on to
 * MainActivityWithDrawer. onCreateView first runs setUpView, which reads the "Quicklink_Index"
 * argument, binds the views and wires the buttons, and then setUpModuleAdapter, which reads the
 * saved preferences, sets what is visible and attaches the adapter. The customise and skip-to-home
 * buttons save the first three quick links as the selection, plus the skip-to-home and
 * first-launch flags. ivNext saves only the flags. All of these share state through
 * SharedPreferenceManager keys ending in "_2024", which other screens can read.
 */
package com.brimeria.marathon2014.landing.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.landing.LandingSelectionActivity
import com.brimeria.marathon2014.landing.QuickLinksList
import com.brimeria.marathon2014.landing.SelectedLandingOptions
import com.brimeria.marathon2014.landing.adapters.QuickLinksListAdapter

class QuickLinksFragment : AbstractFragment(), View.OnClickListener {
    /**
     * Replaced either by the stored selection or by the three default links when a button is
     * clicked; the adapter is built from the full mQuicklinks list, not from this.
     */
    var moduleListOptionsSelected: ArrayList<SelectedLandingOptions> = ArrayList()
    /**
     * Copied from the "Quicklink_Index" argument; the value 1 hides the header and description.
     */
    var index = 0
    lateinit var ivNext: ImageView
    private lateinit var recyclerView: RecyclerView
    private var skipMenu = false
    private var skipNext = false
    private var mQuicklinks: QuickLinksList = QuickLinksList()
    private lateinit var tvCustomise: TextView
    private lateinit var tvSkipHome: TextView

    private lateinit var textViewHeader: TextView
    private lateinit var textViewDescription: TextView

    /**
     * Must run after setUpView, because it uses the lateinit views bound there; calling it first
     * throws UninitializedPropertyAccessException.
     */
    private fun setUpModuleAdapter() {
        val quickLinksList = mQuicklinks.quickLinksList
        if (SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "LandingQuickLinksSelected_2024")) {
            moduleListOptionsSelected =
                SharedPreferenceManager.getLandingOptionsDataInPref(mContext, "LandingQuickLinksSelectedOptions_2024")
            // Drawables are looked up again by moduleId only when exactly three entries were
            // stored; with two stored entries this step is skipped and the loaded objects are kept
            // as they are.
            if (moduleListOptionsSelected.size == 3) {
                for (i in 0..2) {
                    moduleListOptionsSelected[i].moduleDrawable = mQuicklinks.getQuickLinksDrawable(
                        moduleListOptionsSelected[i].moduleId
                    ).moduleDrawable
                }
            }
        } else {
            ivNext.visibility = View.GONE
        }
        // Read again here, so a value saved by another screen since setUpView is picked up.
        this.skipMenu =
            SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "SettingSkipToHome_2024")
        skipNext =
            SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "LandingQuickLinksSelected_2024")
        val skipMenu = this.skipMenu
        // Once skip-to-home has been saved, all three navigation controls are hidden; ivNext ends
        // up GONE on every path.
        if (skipMenu) {
            tvCustomise.visibility = View.GONE
            ivNext.visibility = View.GONE
            tvSkipHome.visibility = View.GONE
        } else {
            ivNext.visibility = View.GONE
        }
        // The adapter gets the fragment itself and the full quick link list.
        val adapter = QuickLinksListAdapter(
            mContext,
            this,
            quickLinksList
        )
        recyclerView.adapter = adapter
    }

    private fun setUpView(view: View) {
        val it = arguments
        if (it != null) {
            // getInt returns 0 when the key is absent, so a fragment built without newInstance
            // shows the header.
            index = it.getInt("Quicklink_Index")
        }
        recyclerView = view.findViewById(R.id.recyclerView)
        tvCustomise = view.findViewById(R.id.tv_customise)
        // The 3 gives three columns per row.
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        recyclerView.itemAnimator = DefaultItemAnimator()
        ivNext = view.findViewById(R.id.ivNext)
        tvSkipHome = view.findViewById(R.id.tv_skip_home)
        ivNext.setOnClickListener(this)
        tvSkipHome.setOnClickListener(this)
        skipMenu = SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "SettingSkipToHome_2024")
        if (skipMenu) {
            // 8 is View.GONE.
            tvSkipHome.visibility = 8
        }
        textViewHeader = view.findViewById(R.id.textView3)
        textViewDescription = view.findViewById(R.id.textView2)
        if (index == 1) {
            // 4 is View.INVISIBLE, which hides the text but keeps its layout space, so the grid
            // does not move up.
            textViewHeader.visibility = 4
            textViewDescription.visibility = 4
        } else {
            // 0 is View.VISIBLE.
            textViewHeader.visibility = 0
            textViewDescription.visibility = 0
        }
        ivNext.visibility = 8
        // Both buttons store the first three quick links as the default selection and open the home screen
        tvCustomise.setOnClickListener {
            // Only the analytics call depends on being online; saving and navigation happen either
            // way.
            if (NetworkUtils.isOnline(this.activity)) {
                AnalyticsUtil.trackEvent(
                    this.activity,
                    AnalyticEvents.AndroidQuicklinkCustomiseLaterButton
                )
            }
            val quickLinksList: ArrayList<SelectedLandingOptions> = mQuicklinks.quickLinksList
            this.moduleListOptionsSelected = ArrayList()
            // With fewer than three links, an empty list is saved as the selection.
            if(quickLinksList.size > 2) {
                this.moduleListOptionsSelected.add(quickLinksList[0])
                this.moduleListOptionsSelected.add(quickLinksList[1])
                this.moduleListOptionsSelected.add(quickLinksList[2])
            }

            SharedPreferenceManager.saveLandingOptionsDataInPref(
                mContext,
                "LandingQuickLinksSelectedOptions_2024",
                moduleListOptionsSelected
            )
            SharedPreferenceManager.saveBooleanDataInPref(
                mContext,
                "SettingSkipToHome_2024",
                true
            )
            // Both first-launch flags are set, so later launches can tell that this setup step is
            // finished.
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "FIRST_LAUNCH_DONE_2024", true)
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "FIRST_LAUNCH_CHECK_2024", true)

            startActivity(Intent(mContext, MainActivityWithDrawer::class.java))

        }
        // A view holds one click listener, so this lambda replaces the fragment listener set
        // above, and onClick never receives clicks from tvSkipHome.
        tvSkipHome.setOnClickListener {
            if (NetworkUtils.isOnline(this.activity)) {
                AnalyticsUtil.trackEvent(this.activity, AnalyticEvents.AndroidQuicklinkSkipToHome)
            }

            val quickLinksList: ArrayList<SelectedLandingOptions> = mQuicklinks.quickLinksList
            this.moduleListOptionsSelected = ArrayList()

            if(quickLinksList.size > 2) {
                this.moduleListOptionsSelected.add(quickLinksList[0])
                this.moduleListOptionsSelected.add(quickLinksList[1])
                this.moduleListOptionsSelected.add(quickLinksList[2])
            }

            SharedPreferenceManager.saveLandingOptionsDataInPref(
                mContext,
                "LandingQuickLinksSelectedOptions_2024",
                moduleListOptionsSelected
            )
            SharedPreferenceManager.saveBooleanDataInPref(
                mContext,
                "SettingSkipToHome_2024",
                true
            )
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "FIRST_LAUNCH_DONE_2024", true)
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "FIRST_LAUNCH_CHECK_2024", true)

            startActivity(Intent(mContext, MainActivityWithDrawer::class.java))
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which never matches, so nothing happens.
        if (v?.id == R.id.ivNext) {
            if (NetworkUtils.isOnline(activity))
                AnalyticsUtil.trackEvent(
                    activity,
                    AnalyticEvents.AndroidQuickLinkNextButton
                )
            // Unlike the two text buttons, this path leaves the stored quick link selection
            // unchanged and sets only the flags.
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "SettingSkipToHome_2024", true)
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "FIRST_LAUNCH_DONE_2024", true)
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "FIRST_LAUNCH_CHECK_2024", true)
            startActivity(Intent(activity, MainActivityWithDrawer::class.java))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val inflate =
            inflater.inflate(R.layout.quick_links, container, false)
        setUpView(inflate)
        setUpModuleAdapter()
        return inflate
    }

    override fun onResume() {
        super.onResume()
        // The toolbar shadow is hidden while the skip button shows; for example, when skip-to-home
        // was saved, tvSkipHome is GONE and hideToolbarShadow(false) is called. The safe cast
        // skips the call when there is no host or a different host.
        if (tvSkipHome.visibility == View.VISIBLE) {
            (activity as LandingSelectionActivity?)?.hideToolbarShadow(true)
        } else {
            (activity as LandingSelectionActivity?)?.hideToolbarShadow(false)
        }
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidLandingQuickLinksScreen)
        }
    }

    companion object {
        /**
         * The isVisible value is stored as "Quicklink_Index"; passing 1 hides the header texts.
         */
        fun newInstance(isVisible: Int): QuickLinksFragment {
            val bundle = Bundle()
            bundle.putInt("Quicklink_Index", isVisible)
            val quickLinksFragment = QuickLinksFragment()
            quickLinksFragment.arguments = bundle
            return quickLinksFragment
        }
    }
}
