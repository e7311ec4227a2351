package com.brimeria.marathon2014.common.activty_drawer

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.drawer.listeners.DrawerDialogButtonListener
import app.drawer.listeners.DrawerDialogClickListener
import app.drawer.listeners.DrawerDialogViewClickListener
import app.drawer.listeners.DrawerResultCallback
import app.drawer.listeners.DrawerRunnable
import app.drawer.listeners.DrawerViewClickListener
import com.google.android.material.navigation.NavigationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.brimeria.marathon2014.FeatureBioFragment
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.TuneInLive.TuneInLiveSelectionScreen
import com.brimeria.marathon2014.about.AboutFragment
import com.brimeria.marathon2014.augmented_medal.FaceLandmarksActivity
import com.brimeria.marathon2014.camera_frames.CamerPreviewActivity
import com.brimeria.marathon2014.camera_frames.fragments.Selfie
import com.brimeria.marathon2014.cheer_cards_native.fragments.CheerCardNativeFragment
import com.brimeria.marathon2014.cms_pages.CmsPagesWithEventListFragment
import com.brimeria.marathon2014.cms_pages.EventsRaceDayCMSFragment
import com.brimeria.marathon2014.common.FragmentMainActivityInterface
import com.brimeria.marathon2014.common.ToolbarMenuVisibilityListener
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.beans.push.UpdateFavoriteRequest
import com.brimeria.marathon2014.common.fragments.FunFactDialogFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.databinding.ActivityMainWithDrawerBinding
import com.brimeria.marathon2014.landing.QuickLinksList
import com.brimeria.marathon2014.landing.fragments.LandingFragmentWithWidgets
import com.brimeria.marathon2014.leaderboard.fragments.LeaderBoardWithSeekBarFragment
import com.brimeria.marathon2014.push.PushInterfaces
import com.brimeria.marathon2014.push.model.PushModel
import com.brimeria.marathon2014.push.presenter.PushPresenter
import com.brimeria.marathon2014.settings.SettingsFragment
import com.brimeria.marathon2014.social.SocialMainFragment
import com.brimeria.marathon2014.spectator_corner.SpectatorCornerClickListener
import com.brimeria.marathon2014.spectator_corner.SpectatorCornerFragment
import com.brimeria.marathon2014.sponsors.fragment.SponsorsWithViewPagerFragment
import com.brimeria.marathon2014.survey.fragment.SurveyStartFragment
import com.brimeria.marathon2014.tracking_and_search.view.OnMapTrackingNavActivity
import com.brimeria.marathon2014.tracking_and_search.view.SearchRunnerFragment
import com.brimeria.marathon2014.tracking_and_search.view.SearchRunnerFragmentMe
import com.brimeria.marathon2014.tracking_and_search.view.TrackingRaceAmbassadorMainFragment
import com.brimeria.marathon2014.tracking_split_details.inpersonlogin.ConformationFragment
import com.brimeria.marathon2014.tracking_split_details.inpersonlogin.InPersonLoginFragment
import com.tcs.marathonproduct.common.features.fun_fact.FunFactIntentService
import com.tcs.marathonproduct.common.features.fun_fact.beans.Data
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.inpersonlogin.beans.ConfirmationUserResponse
import com.tcs.marathonproduct.common.utils.LibraryUtils

/**
 * The main screen: a drawer whose menu (and the home screen's quick links) open each screen in
 * rl_container_main_activity_drawer, with the toolbar, back handling, push registration, the
 * fun fact popup and the drawer's dialogs (terms, push message, version update, automatic time,
 * camera and notification permissions) and deep links.
 */
class MainActivityWithDrawer : BaseActivity(), FragmentMainActivityInterface, ToolbarMenuVisibilityListener,
    SpectatorCornerClickListener, PushInterfaces.PushInterfaceActivity, PushInterfaces.PresenterView,
    NavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: ActivityMainWithDrawerBinding
    private lateinit var toolbar: Toolbar
    private lateinit var ivToolbarGif: ImageView
    private lateinit var ivBack: ImageView
    private lateinit var llShadow: LinearLayout
    private var toggle: ActionBarDrawerToggle? = null
    private var mPresenterPush: PushInterfaces.ViewPresenter? = null
    private var mMenu: Menu? = null
    /** The menu id of the screen shown in the container. */
    var currentMenuId: Int = 0
        private set
    /** The spectator corner tile waiting for the camera permission. */
    private var pendingCameraMenuId: Int = 0
    private var isArButtonEnabled = true
    private val handler = Handler(Looper.getMainLooper())

    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        @Suppress("UNCHECKED_CAST")
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            DrawerResultCallback(this) as ActivityResultCallback<Boolean>)

    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onCameraPermissionResult(granted)
        }

    /** Shows FunFactIntentService's fun fact of the day. */
    private val funFactReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val funFact = intent?.getParcelableExtra<Data>(FunFactIntentService.FUN_FACT_BROADCAST_STRING)
            if (funFact != null && !isFinishing && !supportFragmentManager.isStateSaved) {
                FunFactDialogFragment().newInstance(funFact).show(supportFragmentManager, "fun_fact")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainWithDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        binding.navView.setNavigationItemSelectedListener(this)
        binding.info.setOnClickListener(DrawerViewClickListener(this, 0))
        val presenter = PushPresenter(this)
        presenter.setModel(PushModel(presenter))
        mPresenterPush = presenter
        // The tracked runners' colours are handed out from this map, seeded once per install.
        Util.decideForRunnerColor(this)
        Util.decideForRunnerColorVR(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            funFactReceiver, IntentFilter(FunFactIntentService.FUN_FACT_BROADCAST_ACTION)
        )
        if (savedInstanceState == null) {
            displayView(R.id.menu_home)
        }
        if (!SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "acceptance_2024")) {
            showTermsDialog()
        } else if (!Util.isTimeAutomatic(mContext)) {
            showAutomaticTimeDialog()
        }
        if (savedInstanceState == null) handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(funFactReceiver)
        mPresenterPush?.onDestroy(isChangingConfigurations)
        super.onDestroy()
    }

    /**
     * A push message (extras "message", optional "title" and "module"), the "fromme" return from
     * the map, or a deep link to a runner.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.hasExtra("fromme")) {
            replaceFragment(SearchRunnerFragmentMe.newInstance(), R.id.menu_race_ambassadors)
        }
        intent.getStringExtra("message")?.let {
            showPushDialog(intent.getStringExtra("title"), it, intent.getStringExtra("module"))
        }
        val data = intent.data
        if (data != null && data.getQueryParameter("pid") != null) {
            openRunnerLink(data)
        } else {
            try {
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener(this, DrawerResultCallback(this))
            } catch (e: Exception) {
                e.message
            }
        }
    }

    private fun openRunnerLink(link: Uri) {
        val pid = link.getQueryParameter("pid") ?: return
        // The tab screen hands its arguments on to the runner tab.
        replaceFragment(TrackingRaceAmbassadorMainFragment.newInstance().apply {
            arguments = SearchRunnerFragment.newInstance(pid, link.getQueryParameter("runner_name"), link.getQueryParameter("greenMile")).arguments
        }, R.id.menu_race_ambassadors)
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        ivToolbarGif = findViewById(R.id.iv_toolbar_gif)
        ivBack = findViewById(R.id.iv_back)
        llShadow = findViewById(R.id.ll_shadow)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, toolbar, R.string.menu_home, R.string.menu_home
        ).also {
            binding.drawerLayout.addDrawerListener(it)
            it.syncState()
        }
        ViewUtils.setHambergurColor(this, toolbar, R.color.common_hamburger)
        ivBack.visibility = View.GONE
        ivBack.setOnClickListener(DrawerViewClickListener(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        mMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (toggle?.onOptionsItemSelected(item) == true) return true
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        displayView(item.itemId)
        // The drawer closes after the new screen has been put in place.
        handler.postDelayed(DrawerRunnable(this, 0), 200)
        return true
    }

    /**
     * Opens the screen of a drawer menu id, or of a quick-link module id (501-513, mapped to its
     * menu id by QuickLinksList).
     */
    fun displayView(viewId: Int) {
        val menuId = QuickLinksList().quickLinksList.firstOrNull { it.moduleId == viewId }?.modulefragid ?: viewId
        val fragment: Fragment? = when (menuId) {
            R.id.menu_home -> LandingFragmentWithWidgets()
            R.id.menu_race_ambassadors -> TrackingRaceAmbassadorMainFragment.newInstance()
            R.id.menu_leaderboard -> LeaderBoardWithSeekBarFragment.newInstance()
            R.id.menu_tune_in_live -> TuneInLiveSelectionScreen()
            R.id.menu_featured_bios -> FeatureBioFragment.newInstance(
                SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.newKey("featuredBiosLink")))
            R.id.menu_faq -> CmsPagesWithEventListFragment.newInstance("faq")
            R.id.menu_expo_floor_plan -> CmsPagesWithEventListFragment.newInstance("expo_floor_plan")
            // Logged in (InPersonLoginFragment sets the flag, logout clears it): the form of the runner saved at login.
            R.id.menu_virtual_run ->
                if (LibrarySharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "loginTextChange_2023")) ConformationFragment().apply {
                    val runner = LibrarySharedPreferenceManager.getSavedDataInPref(
                        this@MainActivityWithDrawer, "runnerObj_2024", ConfirmationUserResponse::class.java) as ConfirmationUserResponse?
                    arguments = Bundle().apply { putParcelable("data", runner) }
                } else InPersonLoginFragment()
            R.id.menu_events -> EventsRaceDayCMSFragment()
            R.id.menu_spectator_corner -> SpectatorCornerFragment()
            R.id.menu_cheer_cards_native -> CheerCardNativeFragment.newInstance(null)
            R.id.menu_social -> SocialMainFragment()
            R.id.menu_sponsors -> SponsorsWithViewPagerFragment()
            R.id.menu_survey -> SurveyStartFragment()
            R.id.menu_about -> AboutFragment()
            R.id.menu_settings -> SettingsFragment.newInstance()
            else -> null
        }
        when {
            fragment != null -> replaceFragment(fragment, menuId)
            menuId == R.id.menu_map -> startActivity(Intent(this, OnMapTrackingNavActivity::class.java))
            menuId == R.id.menu_ar_medal || menuId == R.id.menu_framecam -> onSpectatorCornerClick(menuId)
            menuId == R.id.menu_media || menuId == R.id.menu_balance_store || menuId == R.id.menu_donate ->
                openStoreLink()
        }
    }

    private fun openStoreLink() {
        val url = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, LibraryUtils.newKey("combined_storeURL"))
        if (url.isNullOrEmpty() || !NetworkUtils.isOnline(mContext)) {
            Toast.makeText(mContext, getString(R.string.error_empty_url), Toast.LENGTH_LONG).show()
        } else {
            Util.openUrlInChromeClient(mContext, url)
        }
    }

    private fun replaceFragment(fragment: Fragment, menuId: Int) {
        currentMenuId = menuId
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.rl_container_main_activity_drawer, fragment)
            .commitAllowingStateLoss()
        binding.navView.menu.findItem(menuId)?.let {
            it.isChecked = true
            showTitle(if (menuId == R.id.menu_home) "" else it.title.toString())
        }
        changeHamburger(true, fragment)
    }

    /**
     * The title is the action bar's custom view, where the screens that name themselves (login, the
     * form, pro race) put theirs, so each screen shows only its own.
     */
    private fun showTitle(title: String) {
        supportActionBar?.let { ViewUtils.customizeActionBar(this, title, it) }
    }

    /**
     * Shows the drawer's hamburger (true) or the back arrow (false) for a screen pushed on top of
     * the current one, such as the pro race stream.
     */
    fun changeHamburger(showHamburger: Boolean, fragment: Fragment?) {
        toggle?.isDrawerIndicatorEnabled = showHamburger
        ivBack.visibility = if (showHamburger) View.GONE else View.VISIBLE
        binding.drawerLayout.setDrawerLockMode(
            if (showHamburger) androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED
            else androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    fun hideToolbarShadow(hideShadow: Boolean) {
        llShadow.visibility = if (hideShadow) View.GONE else View.VISIBLE
    }

    override fun setToolbarGif(show: Boolean) {
        ivToolbarGif.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows the version-update popup once per launch when the server's app version is newer than
     * the installed one.
     */
    val playVersionDialog: Unit
        get() {
            if (!SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "update_available_popup_shown")
                && Util.isLatestAppVersion(mContext, "APP_VERSION")
            ) {
                SharedPreferenceManager.saveBooleanDataInPref(mContext, "update_available_popup_shown", true)
                val dialog = newDialog(R.layout.app_version_popup)
                val view = dialog.window!!.decorView
                view.findViewById<TextView>(R.id.dialog_text_1).text = getString(R.string.update_available_message)
                view.findViewById<TextView>(R.id.delete_yes).apply {
                    text = getString(R.string.update_now)
                    setOnClickListener(DrawerDialogViewClickListener(dialog, this@MainActivityWithDrawer, playStoreUrl()))
                }
                view.findViewById<TextView>(R.id.btn_cancel).apply {
                    text = getString(R.string.update_later)
                    setOnClickListener(DrawerDialogButtonListener(dialog, this@MainActivityWithDrawer))
                }
                dialog.show()
            }
        }

    private fun playStoreUrl(): String =
        LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, LibraryUtils.newKey("android_playstore_url"))
            ?: getString(R.string.PLAY_STORE_URL)

    private fun newDialog(layout: Int): Dialog {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, R.color.windowBackground)))
        dialog.window?.setLayout(resources.displayMetrics.widthPixels * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    private fun showTermsDialog() {
        val dialog = newDialog(R.layout.vr_termsp)
        val view = dialog.window!!.decorView
        view.findViewById<TextView>(R.id.tv_race).setOnClickListener(DrawerViewClickListener(this, 4))
        view.findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener(DrawerViewClickListener(this, 2))
        view.findViewById<TextView>(R.id.btn_decline).setOnClickListener(DrawerViewClickListener(this, 3))
        view.findViewById<TextView>(R.id.btn_accept).setOnClickListener(DrawerDialogViewClickListener(this, "acceptance_2024", dialog))
        dialog.show()
    }

    private fun showAutomaticTimeDialog() {
        val dialog = newDialog(R.layout.custom_dialog)
        val view = dialog.window!!.decorView
        view.findViewById<TextView>(R.id.tv_name).text = getString(R.string.automatic_time_title)
        view.findViewById<TextView>(R.id.tv_description).text = getString(R.string.automatic_time_message)
        view.findViewById<TextView>(R.id.tv_ok).apply {
            text = getString(R.string.automatic_time_settings)
            setOnClickListener(DrawerDialogButtonListener(this@MainActivityWithDrawer, dialog, 1))
        }
        dialog.show()
    }

    /**
     * A push message: OK opens the screen of its module keyword (Util.pushModulesKeywords or a
     * screen heading), or only closes the popup when there is none.
     */
    private fun showPushDialog(title: String?, message: String, module: String?) {
        val dialog = newDialog(R.layout.custom_dialog)
        dialog.setCancelable(true)
        val view = dialog.window!!.decorView
        view.findViewById<TextView>(R.id.tv_name).text = title ?: getString(R.string.app_name)
        view.findViewById<TextView>(R.id.tv_description).text = message
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener(
            if (module.isNullOrEmpty()) View.OnClickListener { v -> dismissPushDialog(dialog, v) }
            else DrawerDialogViewClickListener(module, this, dialog)
        )
        dialog.show()
    }

    private fun showPermissionRationale(message: String, okListener: View.OnClickListener, onCancel: (Dialog, View) -> Unit) {
        val dialog = newDialog(R.layout.custom_dialog)
        val view = dialog.window!!.decorView
        view.findViewById<TextView>(R.id.tv_name).text = getString(R.string.common_request_permission)
        view.findViewById<TextView>(R.id.tv_description).apply {
            text = message
            setOnClickListener { v -> onCancel(dialog, v) }
        }
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener { v -> dialog.dismiss(); okListener.onClick(v) }
        dialog.setCancelable(true)
        dialog.show()
    }

    private fun showDeniedDialog(positive: DialogInterface.OnClickListener, negative: DialogInterface.OnClickListener) {
        AlertDialog.Builder(mContext)
            .setTitle(R.string.common_request_permission)
            .setMessage(R.string.common_denied_permissions)
            .setPositiveButton(R.string.heading_settings, positive)
            .setNegativeButton(android.R.string.cancel, negative)
            .show()
    }

    /** Asks for the notification permission (Android 13+) before registering for push. */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            openCameraScreen(pendingCameraMenuId)
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showDeniedDialog(DrawerDialogClickListener(this, 1), DialogInterface.OnClickListener { d, i -> onCameraRationaleCancel(d, i) })
        }
    }

    private fun openCameraScreen(menuId: Int) {
        if (menuId == R.id.menu_ar_medal) {
            startActivity(Intent(this, FaceLandmarksActivity::class.java))
        } else if (menuId == R.id.menu_framecam) {
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "selfieActivty", true)
            replaceFragment(Selfie.newInstance(), R.id.menu_spectator_corner)
            startActivity(Intent(this, CamerPreviewActivity::class.java))
        }
    }

    /** A spectator corner tile: the AR medal and frame cam need the camera, cheer cards open here. */
    override fun onSpectatorCornerClick(menuId: Int) {
        if (menuId == R.id.menu_cheer_cards_native) {
            displayView(menuId)
            return
        }
        if (!isArButtonEnabled) return
        // A second tap while the first is being handled is ignored for a moment.
        isArButtonEnabled = false
        handler.postDelayed(DrawerRunnable(this, 1), 1000)
        pendingCameraMenuId = menuId
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCameraScreen(menuId)
        } else {
            val dialog = newDialog(R.layout.custom_dialog)
            val view = dialog.window!!.decorView
            view.findViewById<TextView>(R.id.tv_name).text = getString(R.string.common_request_permission)
            view.findViewById<TextView>(R.id.tv_description).text = getString(R.string.social_need_camera_permission)
            view.findViewById<TextView>(R.id.tv_ok).setOnClickListener(DrawerDialogButtonListener(this, dialog, 2))
            dialog.setCancelable(true)
            dialog.setOnCancelListener { onDismissPermissionDialog(dialog, view) }
            dialog.show()
        }
    }

    override fun onBackPressed() {
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            supportFragmentManager.backStackEntryCount > 0 -> {
                supportFragmentManager.popBackStack()
                changeHamburger(true, null)
                binding.navView.menu.findItem(currentMenuId)?.let { showTitle(it.title.toString()) }
            }
            currentMenuId != R.id.menu_home -> displayView(R.id.menu_home)
            else -> super.onBackPressed()
        }
    }

    // PushInterfaces: registration with the push middleware.
    override fun pushRegister(context: Context?) {
        if (NetworkUtils.isOnline(context)) {
            requestNotificationPermission()
            mPresenterPush?.pushRegister(context)
        }
    }

    override fun pushDeRegister(context: Context?) {
        if (NetworkUtils.isOnline(context)) {
            mPresenterPush?.pushDeRegister(context)
        }
    }

    override fun sendRunner(context: Context?, updateFavReq: UpdateFavoriteRequest?) {
        mPresenterPush?.sendRunner(context, updateFavReq)
    }

    override fun pushRegisterSuccess() {
        SharedPreferenceManager.saveBooleanDataInPref(mContext, "PUSH_DONE_2023", true)
        SharedPreferenceManager.saveBooleanDataInPref(mContext, "push_on_off", true)
    }

    override fun pushRegisterError() {
        Toast.makeText(mContext, getString(R.string.error_unable_to_register_push), Toast.LENGTH_LONG).show()
    }

    override fun pushDeRegisterSuccess() {
        SharedPreferenceManager.saveBooleanDataInPref(mContext, "push_on_off", false)
    }

    override fun pushDeRegisterError(error: String?) {}

    override fun sendRunnerSuccess() {}

    override fun sendRunnerError() {}

    // FragmentMainActivityInterface
    override fun getFragManager(): FragmentManager = supportFragmentManager

    override fun getMenu(): Menu? = mMenu

    companion object {
        @JvmStatic
        fun openAboutScreen(drawer: MainActivityWithDrawer, v: View?) {
            if (NetworkUtils.isOnline(drawer)) AnalyticsUtil.trackEvent(drawer, AnalyticEvents.AndroidAboutClick)
            drawer.displayView(R.id.menu_about)
            drawer.handler.post(DrawerRunnable(drawer, 0))
        }

        @JvmStatic
        fun onBackClick(drawer: MainActivityWithDrawer, v: View?) {
            drawer.onBackPressed()
        }

        @JvmStatic
        fun onPrivacyLinkClick(drawer: MainActivityWithDrawer, v: View?) {
            val url = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(drawer, LibraryUtils.newKey("PrivacyPolicy"))
                ?: "https://content.example/cms/html/privacypolicy/PRIVACYPOLICY_EN.html"
            Util.openUrlInChromeClient(drawer, url)
            AnalyticsUtil.trackEvent(drawer, AnalyticEvents.AndroidLandingSelectionPrivacyPolicy)
        }

        @JvmStatic
        fun onTermsDeclineClick(drawer: MainActivityWithDrawer, v: View?) {
            Toast.makeText(drawer, drawer.getString(R.string.msg_terms_use_decline), Toast.LENGTH_LONG).show()
        }

        @JvmStatic
        fun onTermsLinkClick(drawer: MainActivityWithDrawer, v: View?) {
            Util.openUrlInChromeClient(drawer, "https://content.example/cms/html/termsOfUse.html")
            AnalyticsUtil.trackEvent(drawer, AnalyticEvents.AndroidLandingSelectionTermsOfUse)
        }

        /** Terms accepted: the acceptance (label is its preference key) is stored. */
        @JvmStatic
        fun onTermsAcceptClick(dialog: Dialog, drawer: MainActivityWithDrawer, label: String, v: View?) {
            SharedPreferenceManager.saveBooleanDataInPref(drawer, label, true)
            SharedPreferenceManager.saveStringDataInPref(drawer, "TermsOfUse_Popup_Pref", "1")
            BaseActivity.acceptedForTermsUse = true
            drawer.getTimerAndPublicApiKey()
            dialog.dismiss()
        }

        /** The push message's OK: label is the module keyword of the screen to open. */
        @JvmStatic
        fun onPushLinkClick(dialog: Dialog, drawer: MainActivityWithDrawer, label: String, v: View?) {
            dialog.dismiss()
            val keyword = label.uppercase()
            val menuId = Util.pushModulesKeywords()[keyword] ?: SharedPreferenceManager.getSavedIntDataFromPref(drawer, keyword)
            if (menuId != 0) drawer.displayView(menuId)
        }

        /** The version popup's update: label is the store page. */
        @JvmStatic
        fun openPlayStoreUpdate(dialog: Dialog, drawer: MainActivityWithDrawer, label: String, v: View?) {
            dialog.dismiss()
            if (NetworkUtils.isOnline(drawer)) AnalyticsUtil.trackEvent(drawer, AnalyticEvents.AndroidNewVersionUpdate)
            try {
                drawer.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(label)))
            } catch (e: Exception) {
                e.message
            }
        }

        @JvmStatic
        fun openAppSettingsOnClick(drawer: MainActivityWithDrawer, dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, drawer.packageName)
            drawer.startActivity(intent)
        }

        @JvmStatic
        fun openAppDetailsSettings(drawer: MainActivityWithDrawer, dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
            drawer.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", drawer.packageName, null))
            )
        }

        @JvmStatic
        fun closeDrawerDeferred(drawer: MainActivityWithDrawer) {
            drawer.binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        @JvmStatic
        fun enableArButtonDeferred(drawer: MainActivityWithDrawer) {
            drawer.isArButtonEnabled = true
        }

        /** The notification permission answer: granted registers, a permanent no offers settings. */
        @JvmStatic
        fun onNotificationPermissionResult(drawer: MainActivityWithDrawer, granted: Boolean?) {
            if (granted == true) return
            if (Build.VERSION.SDK_INT >= 33 && drawer.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                drawer.showPermissionRationale(
                    drawer.getString(R.string.push_permission_dialog),
                    View.OnClickListener { v -> drawer.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) },
                    ::dismissPermissionDialogOnClick
                )
            } else {
                drawer.showDeniedDialog(DrawerDialogClickListener(drawer, 0), DialogInterface.OnClickListener { d, i -> dismissDialogOnClick(d, i) })
            }
        }

        @JvmStatic
        fun handleDeepLinkData(drawer: MainActivityWithDrawer, data: PendingDynamicLinkData?) {
            data?.link?.let { drawer.openRunnerLink(it) }
        }

        @JvmStatic
        fun onVersionLaterClick(dialog: Dialog, drawer: MainActivityWithDrawer, v: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onTimeSettingsClick(dialog: Dialog, drawer: MainActivityWithDrawer, v: View?) {
            dialog.dismiss()
            drawer.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
        }

        @JvmStatic
        fun onCameraPermissionAccepted(dialog: Dialog, drawer: MainActivityWithDrawer, v: View?) {
            dialog.dismiss()
            drawer.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        @JvmStatic
        fun dismissDialogOnClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }

        @JvmStatic
        fun onCameraRationaleCancel(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.cancel()
        }

        @JvmStatic
        fun dismissPushDialog(dialog: Dialog, v: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissPermissionDialogOnClick(dialog: Dialog, v: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDismissPermissionDialog(dialog: Dialog, v: View?) {
            dialog.dismiss()
        }
    }
}
