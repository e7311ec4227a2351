/*
 * Runs the landing setup screen. It builds a pager from the Settings extra: either a
 * runner/spectator page followed by a quick-links picker, or the picker alone. Until
 * acceptance_2024 is stored, it also shows a terms dialog that cannot be dismissed without
 * accepting. onCreate wires the views, then builds the pages, which set the title and home flag
 * that the toolbar setup reads, so those calls must stay in that order. Going back, by key or by
 * the up arrow, once the first-launch flag is set stores a quick-links choice of exactly three
 * items with related flags, then opens the drawer screen in a new, cleared task.
 */
package com.brimeria.marathon2014.landing

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.landing.fragments.QuickLinksFragment
import com.brimeria.marathon2014.landing.fragments.RunnerSpectatorFragment
import com.tcs.marathonproduct.common.utils.GlobalCodes

/**
 * Relies on BaseActivity for mContext, the shared acceptedForTermsUse flag and
 * getTimerAndPublicApiKey.
 */
class LandingSelectionActivity : BaseActivity() {
    /**
     * Public lateinit, assigned in setUpView, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager

    private lateinit var tabs: TabLayout

    private lateinit var rlMain: RelativeLayout

    private lateinit var imgBgMain: RelativeLayout

    private lateinit var llToolbar: LinearLayout

    private lateinit var toolbar: Toolbar

    private lateinit var tvToolbarTitle: TextView

    /**
     * Only saveData writes and reads this, as a holder for the stored widget selection.
     */
    private var selectedCustomWidget: Int = 0

    /**
     * Set only when Settings is 1; stays empty otherwise, so setupToolbar shows no title in mode
     * 0.
     */
    private var title: String = ""

    /**
     * Defaults to true, which any Settings value other than 0 or 1 leaves in place; mode 0 clears
     * it so setupToolbar drops the up arrow and makes the toolbar transparent.
     */
    private var showHome: Boolean = true

    private lateinit var viewShadow: LinearLayout

    var comingFromSettings: Int? = 0

    var isReady = false


    private fun moveToMainActivity() {
        if (!SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "FIRST_LAUNCH_DONE_2024")) {
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "update_available_popup_shown", false)

        }
        else {
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "fromme", false)
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "update_available_popup_shown", false)
            acceptedForTermsUse = false
            val intent = Intent(this@LandingSelectionActivity, MainActivityWithDrawer::class.java)
            finish()
            this@LandingSelectionActivity.startActivity(intent)
        }
    }

    /**
     * Runs only from onBackPressed, after the first-launch flag is set. Whatever fragment is
     * found, it ends by starting the drawer screen; any exception skips the rest silently. The
     * choice is stored only with exactly three options selected: with two or four, nothing is
     * written and no result is set, but navigation still happens.
     */
    private fun saveData() {
        try {
            // Takes the page the user is on (the resumed page fragment), else the first fragment the
            // manager holds; if the list is empty this throws, the catch below swallows it, and no
            // navigation happens.
            val fragment = supportFragmentManager.fragments.firstOrNull {
                it.isResumed && (it is QuickLinksFragment || it is RunnerSpectatorFragment)
            } ?: supportFragmentManager.fragments[0] as Fragment

            if (fragment is QuickLinksFragment) {
                if (fragment.moduleListOptionsSelected.size == 3) {

                    SharedPreferenceManager.saveLandingOptionsDataInPref(
                        this@LandingSelectionActivity,
                        "LandingQuickLinksSelectedOptions_2024",
                        fragment.moduleListOptionsSelected
                    )

                    // Clears the two skip flags and sets the quick-links selected flag.
                    SharedPreferenceManager.saveBooleanDataInPref(mContext, "LandingQuickLinksSkipped_2024", false)
                    SharedPreferenceManager.saveBooleanDataInPref(
                        mContext.applicationContext,
                        "LandingQuickLinksSelected_2024",
                        true
                    )
                    SharedPreferenceManager.saveBooleanDataInPref(mContext, "LandingWidgetSkipped_2024", false)
                    SharedPreferenceManager.saveBooleanDataInPref(
                        mContext,
                        "LandingQuickLinksSkipped_2024",
                        false
                    )
                    SharedPreferenceManager.saveBooleanDataInPref(
                        mContext.applicationContext,
                        "LandingQuickLinksSelected_2024",
                        true
                    )
                    selectedCustomWidget =
                        SharedPreferenceManager.getSavedIntDataFromPref(mContext, "LandingWidgetSelected_2024")


                    // A stored 0 becomes 1 and any other value is written back unchanged, e.g. 4
                    // stays 4; onCreate stores 1 on every creation.
                    if (selectedCustomWidget == 0) {
                        SharedPreferenceManager.saveIntDataFromPref(mContext, "LandingWidgetSelected_2024", 1)
                    }

                    else
                        SharedPreferenceManager.saveIntDataFromPref(mContext, "LandingWidgetSelected_2024", selectedCustomWidget)

                    // Result code 33 with an empty Intent reaches only a caller that started this
                    // screen for a result; super.onBackPressed finishes the activity afterwards.
                    this.setResult(33, Intent())


                }
            }

            else if (fragment is RunnerSpectatorFragment) {
                // The runner/spectator page stores nothing; the activity is finished before
                // navigation.
                finish()
            }
            // Reached for either fragment type; CLEAR_TASK with NEW_TASK clears the current task,
            // so back from the drawer screen does not return here.
            this@LandingSelectionActivity.startActivity(
                Intent(mContext, MainActivityWithDrawer::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: java.lang.Exception) {
            e.message
        }
    }


    /**
     * A missing Settings extra means mode 0. If extras are null or the value is neither 0 nor 1,
     * no page is added and the pager stays empty. Must run after setUpView, which assigns the
     * views used here, and before setupToolbar.
     */
    private fun setUpLandingScreens() {
        val adapter = LandingMainAdapter(this@LandingSelectionActivity.supportFragmentManager)
        var settingsMode: Int? = 0
        // getInt returns 0 when the key holds no int, so a non-int Settings extra behaves as mode
        // 0.
        if (intent.hasExtra("Settings")) {
            val bundle = this@LandingSelectionActivity.intent.extras
            settingsMode = bundle?.getInt("Settings")
        }

        if (settingsMode == 0) {
            // Turns the fun-fact preference on each time the two-page flow is built.
            SharedPreferenceManager.saveBooleanDataInPref(this@LandingSelectionActivity, "fun-fact-on-off", true)

            adapter.addFragment(RunnerSpectatorFragment())
            adapter.addFragment(QuickLinksFragment.newInstance(settingsMode))
            tabs.visibility = View.VISIBLE
            imgBgMain.setBackgroundColor(ContextCompat.getColor(this@LandingSelectionActivity, R.color.colorPrimary))
            llToolbar.setBackgroundColor(ContextCompat.getColor(this@LandingSelectionActivity, android.R.color.transparent))
            tvToolbarTitle.text = ""
            showHome = false
        } else if (settingsMode == 1) {
            adapter.addFragment(QuickLinksFragment.newInstance(settingsMode))
            tabs.visibility = View.GONE
            try {
                imgBgMain.setBackgroundColor(ContextCompat.getColor(this@LandingSelectionActivity, R.color.colorPrimary))
            } catch (ex: Exception) {
                imgBgMain.setBackgroundColor(ContextCompat.getColor(this@LandingSelectionActivity, R.color.colorPrimary))

            }
            llToolbar.setBackgroundColor(ContextCompat.getColor(this@LandingSelectionActivity, R.color.black))
            title = getString(R.string.settings_quick_links)
            showHome = true
        }
        // Pages must be added before the adapter is attached; ViewPager fails if the count changes
        // without notifyDataSetChanged.
        viewPager.adapter = adapter
        viewPager.requestDisallowInterceptTouchEvent(true)
        // setupWithViewPager removes the existing tabs and creates one per page, so mode 0 shows
        // two tabs and mode 1 one.
        tabs.setupWithViewPager(viewPager)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpView() {
        viewPager = findViewById(R.id.viewPager)
        rlMain = findViewById(R.id.rl_main)
        imgBgMain = findViewById(R.id.img_bg_main)
        llToolbar = findViewById(R.id.ll_toolbar)
        toolbar = findViewById(R.id.toolbar)
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title)
        viewShadow = findViewById(R.id.ll_shadow)
        tabs = findViewById(R.id.tabs)
        // These placeholder tabs are what the loop below walks; setUpLandingScreens later replaces
        // them with one tab per page.
        tabs.addTab(tabs.newTab().setText("1"))
        tabs.addTab(tabs.newTab().setText("2"))
        tabs.addTab(tabs.newTab().setText("3"))

        // The first child of a TabLayout is the strip holding one view per tab.
        val root = tabs.getChildAt(0) as LinearLayout

        val childCount = root.childCount
        for (i in 0 until childCount) {
            val view = root.getChildAt(i)
            // Swallow touches so tabs cannot be selected by tapping
            view.setOnTouchListener { touchedView, event -> consumeTouch(touchedView, event) }
        }
        // AUTO lets the system decide whether the tabs are exposed to accessibility services.
        tabs.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
    }

    private fun setupPreDrawListener() {
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Check if the initial data is ready.
                    return if (isReady) {
                        // The content is ready; start drawing.
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        moveToMainActivity()
                        true

                    } else {
                        // The content is not ready; suspend.
                        false

                    }

                }

            }
        )
    }

    /**
     * Reads title and showHome, so it must follow setUpLandingScreens. Title, background and up
     * arrow apply only when an action bar exists and GlobalCodes.NAVIGATION_DRAWER_ENABLED is
     * true; the hamburger color is set in every case.
     */
    private fun setupToolbar() {
        val gifNotch = findViewById<ImageView>(R.id.iv_toolbar_gif)
        gifNotch.visibility = View.GONE

        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null && GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
            ViewUtils.customizeActionBar(applicationContext, title, actionBar)
            toolbar.setBackgroundResource(if (showHome) R.color.common_toolbar_background else android.R.color.transparent)
            actionBar.setDisplayHomeAsUpEnabled(showHome)

        }
        ViewUtils.setHambergurColor(this@LandingSelectionActivity, toolbar, R.color.common_hamburger)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.tablayout_circular_indicator)

        // Resets the widget selection to 1 before any page is built, so saveData normally reads 1
        // back.
        SharedPreferenceManager.saveIntDataFromPref(mContext, "LandingWidgetSelected_2024", 1)
        setUpView()
        setUpLandingScreens()
        setupToolbar()
        // The dialog appears on every start until the accept button stores acceptance_2024 as
        // true.
        if (!SharedPreferenceManager.getSavedBooleanDataFromPref(
                this@LandingSelectionActivity,
                "acceptance_2024"
            )) {
            showAlertDialog()
        }
    }

    /**
     * Every item reports handled; only the up arrow acts, going through onBackPressed so it also
     * runs saveData.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> this.onBackPressed()
        }
        return true
    }

    /**
     * Back and outside taps cannot close the dialog, and decline only shows a toast, so accepting
     * is the only way to dismiss it.
     */
    private fun showAlertDialog() {

        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val wm = mContext.getSystemService(WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        val dialogView = View.inflate(mContext, R.layout.vr_termsp, null)
        val tvTermsOfUse = dialogView.findViewById<TextView>(R.id.tv_race)
        val tvPrivacyPolicy = dialogView.findViewById<TextView>(R.id.tv_privacy_policy)
        val btnAccept = dialogView.findViewById<TextView>(R.id.btn_accept)
        val btnDecline = dialogView.findViewById<TextView>(R.id.btn_decline)
        val tvProceedText = dialogView.findViewById<TextView>(R.id.tv_proceed_text)

        tvProceedText.typeface = ResourcesCompat.getFont(mContext, R.font.roboto_regular)

        // Each handler passes this activity explicitly to a companion function, which can still
        // call its private members.
        tvTermsOfUse.setOnClickListener { view -> handleTermsClick(this@LandingSelectionActivity, view) }

        tvPrivacyPolicy.setOnClickListener { view -> handlePrivacyClick(this@LandingSelectionActivity, view) }

        btnDecline.setOnClickListener { view -> handleDeclineClick(this@LandingSelectionActivity, view) }

        btnAccept.setOnClickListener { view -> handleAcceptClick(this@LandingSelectionActivity, dialog, view) }

        dialog.setCancelable(false)
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is six sevenths of the display width in integer pixels, e.g. 1080 gives 6480 / 7 =
        // 925; height wraps the content.
        dialog.window?.setLayout((width * 6 / 7), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

    }

    /**
     * Starts a viewer for the policy page, then tracks the event; mContext must be an Activity for
     * the cast to succeed.
     */
    private fun onPrivacyPolicyClick() {
        val openPP =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://content.example/cms/html/privacypolicy/PRIVACYPOLICY_EN.html"))
        startActivity(openPP)

        AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidLandingSelectionPrivacyPolicy)
    }

    /**
     * GONE also frees the shadow's layout space, unlike INVISIBLE.
     */
    fun hideToolbarShadow(hideShadow: Boolean) {
        if (hideShadow) {
            viewShadow.visibility = View.GONE
        } else {
            viewShadow.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Returning true marks every event handled, whatever its action, so the view's own touch
         * and click handling never runs; both parameters are ignored.
         */
        private fun consumeTouch(view: View, event: MotionEvent): Boolean {
            return true
        }

        private fun handleTermsClick(activity: LandingSelectionActivity, view: View) {
            activity.onTermsOfUseClick()
        }

        private fun handlePrivacyClick(activity: LandingSelectionActivity, view: View) {
            activity.onPrivacyPolicyClick()
        }

        /**
         * Leaves the dialog open and acceptance unsaved, so the dialog stays until the user
         * accepts.
         */
        private fun handleDeclineClick(activity: LandingSelectionActivity, view: View) {
            Toast.makeText(activity.mContext, activity.mContext.getString(R.string.msg_terms_use_decline), Toast.LENGTH_LONG).show()
        }

        /**
         * Analytics is sent only when online, and its failures are ignored; the acceptance flags
         * are still stored and getTimerAndPublicApiKey runs before the dialog closes.
         */
        private fun handleAcceptClick(activity: LandingSelectionActivity, alert: Dialog, view: View) {
            try {
                if (NetworkUtils.isOnline(activity)) {
                    AnalyticsUtil.trackEvent(activity, AnalyticEvents.AndroidLandingPolicyAcceptButton)
                }
            } catch (ignored: Exception) {
            }
            // Storing true here makes onCreate skip the dialog on later starts.
            SharedPreferenceManager.saveBooleanDataInPref(activity, "acceptance_2024", true)
            SharedPreferenceManager.saveStringDataInPref(activity, "TermsOfUse_Popup_Pref", "1")
            BaseActivity.acceptedForTermsUse = true
            activity.getTimerAndPublicApiKey()
            alert.dismiss()
        }
    }

    /**
     * Same pattern as onPrivacyPolicyClick: opens the terms page, then tracks the event.
     */
    private fun onTermsOfUseClick() {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://content.example/cms/html/termsOfUse.html"))
        startActivity(intent)

        AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidLandingSelectionTermsOfUse)
    }

    /**
     * Without the first-launch flag this is a plain back press. super.onBackPressed runs in both
     * cases, finishing this screen after saveData has started the drawer screen.
     */
    override fun onBackPressed() {
        if (SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "FIRST_LAUNCH_DONE_2024")) saveData()
        super.onBackPressed()
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed state;
     * the isResumed test in saveData relies on this to find the current page. getItem returns the
     * stored instance for a position when the adapter needs a fragment for it.
     */
    @SuppressLint("WrongConstant")
    inner class LandingMainAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Insertion order is page order: index 0 is the first page.
         */
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }
    }
}
