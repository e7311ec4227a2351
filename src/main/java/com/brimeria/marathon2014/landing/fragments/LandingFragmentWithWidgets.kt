/*
 * Builds the home screen from a timer widget and three quick-link tiles whose icons and labels
 * come from saved preferences, and starts several startup jobs along the way. onCreate creates the
 * landing presenter, onCreateView inflates the binding and wires the tiles, and onViewCreated asks
 * for master data, the timer and possibly a token, then loads the widget and tile choices and may
 * fetch a fun fact. Each timer update goes through setTimer, which runs a version check and, until
 * DOWNLOAD_COUNT_SUCCESS is saved, a permission check that leads to device data, a download count
 * and push registration. A long press opens LandingSelectionActivity, and its result refreshes the
 * tiles. The binding exists only between onCreateView and onDestroyView.
 */
package com.brimeria.marathon2014.landing.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.DeviceDataUtils
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.databinding.FragmentDynamicLandingBinding
import com.brimeria.marathon2014.landing.LandingSelectionActivity
import com.brimeria.marathon2014.landing.QuickLinksList
import com.brimeria.marathon2014.landing.SelectedLandingOptions
import com.brimeria.marathon2014.landing.timer.TimerWidgetCustomLayout
import com.tcs.marathonproduct.common.features.fun_fact.FunFactIntentService
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.landing_page.beans.SearchKeys
import com.tcs.marathonproduct.landing_page.presenter.ILandingPagePresenter
import com.tcs.marathonproduct.landing_page.presenter.ILandingPageTimerPresenter
import com.tcs.marathonproduct.landing_page.presenter.LandingPagePresenter
import com.tcs.marathonproduct.landing_page.presenter.LandingPageTimerPresenter
import com.tcs.marathonproduct.landing_page.view.ILandingPageTimerView
import com.tcs.marathonproduct.landing_page.view.ILandingPageView

import java.util.ArrayList

/**
 * One instance is the view for both presenters and the only click, long-click and menu-expand
 * listener for every tile, so all tile events arrive in onClick and onLongClick.
 */
class LandingFragmentWithWidgets : AbstractFragment(), ILandingPageView, ILandingPageTimerView
    , MenuItem.OnActionExpandListener, View.OnClickListener, View.OnLongClickListener {
    private lateinit var llOne: LinearLayout
    private lateinit var llTwo: LinearLayout
    private lateinit var llThree: LinearLayout
    private lateinit var llBottomIcons: LinearLayout
    private lateinit var tvLandingTitle: TextView
    private lateinit var timerWidget: TimerWidgetCustomLayout
    // Created in onCreate through setupMVP; the timer presenter below stays null until
    // onViewCreated creates it.
    private var mPresenter: ILandingPagePresenter? = null
    private var mPresenterTimer: ILandingPageTimerPresenter? = null
    private var selectedLanguage: String? = null
    // Replaced from preferences in setTimerWidgets before it is passed to timerWidget.init, so the
    // 1 applies only until that first read.
    private var selectedWidget = 1
    // Loaded in setTimerWidgets; when true, setQuickLinks leaves the tiles as the layout defines
    // them.
    private var quickLinksSkip = false
    // Indexes 0, 1 and 2 match tiles one, two and three. setQuickLinks replaces the whole list
    // from preferences, and onClick uses getOrNull, so a short or null list makes a tap do
    // nothing.
    private var moduleListOptionsSelected:ArrayList<SelectedLandingOptions>? = ArrayList()
    private var mQuicklinks = QuickLinksList()

    // activity must already be attached or !! throws. The presenter is created before
    // super.onCreate so it exists when onViewCreated requests master data.
    override fun onCreate(savedInstanceState: Bundle?) {
        mContext = activity!!
        setupMVP()
        super.onCreate(savedInstanceState)
    }

    // The language is read here so it is set before onViewCreated passes it to both presenters.
    // setupView must run after _binding is assigned because it reads binding.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        selectedLanguage = LanguageUtils.getCurrentLanguage(mContext)
        _binding = FragmentDynamicLandingBinding.inflate(inflater, container,false)
        val view = binding.root
        setupView(view)
        return view
    }

    // Under Android's OnActionExpandListener contract, returning false asks the framework not to
    // collapse the item.
    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
        return false
    }

    // Returning false asks the framework not to expand the item.
    override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
        return false
    }

    // A null server time becomes "", the same placeholder onViewCreated uses. Any exception from
    // setTimer is swallowed so the playVersionDialog read below still runs. That read happens only
    // when the host is MainActivityWithDrawer, and its value is thrown away.
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onTimerResponseSuccess(timer: String?) {
        try {
            setTimer(timer ?: "")
        } catch (ex: Exception) {
        }
        if (activity is MainActivityWithDrawer) {
            (activity!! as MainActivityWithDrawer).playVersionDialog
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows an empty timer and runs the version and download checks right away, without
        // waiting for the server time.
        setTimer("")
        mPresenter?.getMasterData(GlobalCodes.MARATHON_NAME, selectedLanguage)
        // A new timer presenter is created each time the view is created. Its response comes back
        // through onTimerResponseSuccess.
        mPresenterTimer = LandingPageTimerPresenter(this)
        mPresenterTimer?.getTimer(GlobalCodes.MARATHON_NAME, selectedLanguage)
        // A token is requested only for marathons in TOKEN_MARATHON_LIST, and only while no
        // token_id is saved.
        if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME) && SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "token_id") == null) {
            mPresenter?.getToken(GlobalCodes.MARATHON_NAME, selectedLanguage)
        }
        // This must run before setQuickLinks because it loads quickLinksSkip, which setQuickLinks
        // reads.
        setTimerWidgets()
        setQuickLinks()

            // The fun fact runs only while the preference is on. For london it is fetched on every
            // view creation. Other marathons fetch it only when calculateDiffInMilis returns
            // exactly 1, and then save the current time so the next check measures from this
            // fetch.
            if (SharedPreferenceManager.getSavedBooleanDataFromPref( mContext, "fun-fact-on-off")) {
                if (GlobalCodes.MARATHON_NAME == "london") {
                    FunFactIntentService.getFunfact(mContext, GlobalCodes.MARATHON_NAME)
                } else {
                    val previousTimeStamp =
                        SharedPreferenceManager.getSavedLongDataFromPref(
                            mContext,
                            "fun-fact-shown-on"
                        )

                    val mills = Util.calculateDiffInMilis(
                        previousTimeStamp,
                        System.currentTimeMillis()
                    )

                    if (mills!=null &&  mills == 1) {
                        FunFactIntentService.getFunfact(mContext, GlobalCodes.MARATHON_NAME)
                        SharedPreferenceManager.saveLongDataInPref(
                            mContext,
                            "fun-fact-shown-on",
                            System.currentTimeMillis()
                        )
                    }
                }
            }
    }

    // The presenter receives this fragment as its view.
    private fun setupMVP() {
        mPresenter = LandingPagePresenter(this)
    }

    // Throws outside the view lifetime. setQuickLinks and onResume catch that exception inside
    // their try blocks.
    private val binding:FragmentDynamicLandingBinding
        get() = _binding!!

    private var _binding:FragmentDynamicLandingBinding?=null

    // For each tile, the container, the icon and the label share the same click and long-click
    // handling. llBottomIcons gets only the long-click, which opens the selection screen.
    private fun setupView(view: View) {
        llOne = view.findViewById(R.id.ll_one)
        llTwo = view.findViewById(R.id.ll_two)
        llThree = view.findViewById(R.id.ll_three)
        timerWidget = view.findViewById(R.id.timer)
        llBottomIcons = view.findViewById(R.id.llBottomIcons)
        tvLandingTitle = view.findViewById(R.id.tv_landing_title)
        llOne.setOnClickListener(this)
        llTwo.setOnClickListener(this)
        llThree.setOnClickListener(this)
        binding.ivOne.setOnClickListener(this)
        binding.ivTwo.setOnClickListener(this)
        binding.ivThree.setOnClickListener(this)
        binding.tvOne.setOnClickListener(this)
        binding.tvTwo.setOnClickListener(this)
        binding.tvThree.setOnClickListener(this)
        binding.ivOne.setOnLongClickListener(this)
        binding.ivTwo.setOnLongClickListener(this)
        binding.ivThree.setOnLongClickListener(this)
        binding.tvOne.setOnLongClickListener(this)
        binding.tvTwo.setOnLongClickListener(this)
        binding.tvThree.setOnLongClickListener(this)
        llOne.setOnLongClickListener(this)
        llTwo.setOnLongClickListener(this)
        llThree.setOnLongClickListener(this)
        llBottomIcons.setOnLongClickListener(this)
    }

    // Shows login_text only while no "token" is saved and loginTextChange_2023 is false. In every
    // other case the label reads my_race_details_text.
    private fun handleLoginText(tv: TextView) {
       tv.text = getString(if (LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext,"token") == null && !LibrarySharedPreferenceManager.getSavedBooleanDataFromPref(requireContext(),"loginTextChange_2023")) R.string.login_text
        else R.string.my_race_details_text)
    }

    // Needs at least three saved entries. With two, for example, ivOne and ivTwo are set, then
    // modules[2] throws, the catch absorbs it, and the third tile and all three labels stay
    // unchanged.
    private fun setQuickLinks() {
        try {
            if (!quickLinksSkip) {
                moduleListOptionsSelected = SharedPreferenceManager.getLandingOptionsDataInPref(
                    mContext,
                    "LandingQuickLinksSelectedOptions_2024"
                )
                moduleListOptionsSelected?.let { modules->
                    binding.ivOne.setImageResource(mQuicklinks.getQuickLinksDrawable(modules[0].moduleId).moduleDrawable)

                    binding.ivTwo.setImageResource(mQuicklinks.getQuickLinksDrawable(modules[1].moduleId).moduleDrawable)

                    binding.ivThree.setImageResource(mQuicklinks.getQuickLinksDrawable(modules[2].moduleId).moduleDrawable)

                        // A module name equal to "Login", ignoring case, is not shown as is.
                        // handleLoginText picks the label from the login state instead.
                        mQuicklinks.getQuickLinksDrawable(modules[0].moduleId).moduleNames .apply {
                            if (equals("Login", true)) {
                                handleLoginText(binding.tvOne)
                            } else {
                                binding.tvOne.text = this
                            }
                        }

                        mQuicklinks.getQuickLinksDrawable(modules[1].moduleId).moduleNames .apply {
                            if (equals("Login", true)) {
                                handleLoginText(binding.tvTwo)
                            } else {
                                binding.tvTwo.text = this
                            }
                        }

                        mQuicklinks.getQuickLinksDrawable(modules[2].moduleId).moduleNames .apply {
                            if (equals("Login", true)) {
                                handleLoginText(binding.tvThree)
                            } else {
                                binding.tvThree.text = this
                            }
                        }
                }

            }
        }catch (ex:Exception){}
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setTimerWidgets() {
      // Reads the widget choice and the quick-link skip flag. Existing children are removed so
      // that calling this again from onActivityResult does not stack a second widget layout before
      // init.
      selectedWidget = SharedPreferenceManager.getSavedIntDataFromPref(
            mContext, "LandingWidgetSelected_2024"
      )
      quickLinksSkip = SharedPreferenceManager.getSavedBooleanDataFromPref(
            mContext, "LandingQuickLinksSkipped_2024"
      )
      if (timerWidget.childCount > 0) timerWidget.removeAllViews()
      timerWidget.init(mContext, selectedWidget)
      try {
         setTimer("")
      } catch (ex: Exception) {
      }
   }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setTimer(currentTimefromServer: String) {
        try {
            versionCheck()
            timerWidget.setTimer(currentTimefromServer)
            if (!SharedPreferenceManager.getSavedBooleanDataFromPref(mContext,"DOWNLOAD_COUNT_SUCCESS")) {
                if (GlobalCodes.IS_RUNNER_SPECTATOR_AVAILABLE && !SharedPreferenceManager.getSavedBooleanDataFromPref(mContext,"Runner_POPUP_DONE")) {
                    SharedPreferenceManager.saveBooleanDataInPref(mContext,"Runner_POPUP_DONE",true)
                    SharedPreferenceManager.saveStringDataInPref(mContext,"IsRunnerParticipant","2")
                }
                checkPermissionsAndCallDownload()
            }
        } catch (ex: Exception) {
            ex.message
        }

    }

    // Tells the presenter whether the activity is being destroyed for a configuration change. This
    // is skipped when the fragment is no longer attached.
    override fun onDestroy() {
        super.onDestroy()
        if (activity != null) {
            val isConfigChange: Boolean = activity!!.isChangingConfigurations
            mPresenter?.onDestroy(isConfigChange)
        }
    }

    // Records that the first launch is done, then drops the binding. After this the binding getter
    // throws.
    override fun onDestroyView() {
        super.onDestroyView()
        SharedPreferenceManager.saveBooleanDataInPref(mContext,"FIRST_LAUNCH_DONE_2024",true)
        _binding = null
    }

    // The loading, data, error and search callbacks from ILandingPageView have no effect on this
    // screen.
    override fun showProgress() {

    }

    override fun showData() {

    }

    override fun showError(message: String?) {
    }

    override fun setSearchKeyData(searchKeys: SearchKeys?) {
    }

    override fun setNoSearchData(message: String?) {
    }

    // Reads the label text on each resume so a tile can switch between login and race details
    // after the user signs in or out elsewhere. The when stops at the first tile reading "Login",
    // ignoring case, so only that one tile is refreshed.
    override fun onResume() {
        super.onResume()
        val view: View? = view
        view?.announceForAccessibility(getString(R.string.home_label))
        (activity as MainActivityWithDrawer?)?.hideToolbarShadow(true)
        if (NetworkUtils.isOnline(activity)) AnalyticsUtil.trackScreen(activity,
                AnalyticScreens.AndroidLandingScreen)
        try {
            when {
                binding.tvOne.text.toString().equals("Login", true)->{
                    handleLoginText(binding.tvOne)
                }
                binding.tvTwo.text.toString().equals("Login", true)->{
                    handleLoginText(binding.tvTwo)
                }
                binding.tvThree.text.toString().equals("Login", true)->{
                    handleLoginText(binding.tvThree)
                }
            }
        }catch (ex:Exception){
            ex.message
        }
    }

    // Compares versionName as a Double with the saved version. For example, 3.2 against a saved
    // 3.1 clears DOWNLOAD_COUNT_SUCCESS, so setTimer runs the download flow again. A non-numeric
    // value throws NumberFormatException, which is not caught here but is caught by the try block
    // in setTimer.
    private fun versionCheck() {
        try {
            val pInfo = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            val version = pInfo.versionName
            if (version.toDouble() > SharedPreferenceManager.getSavedStringDataFromPrefForVersioning(mContext,Util.oldKey(
                    "APP_VERSION")).toDouble()) {
               SharedPreferenceManager.saveBooleanDataInPref(mContext,"DOWNLOAD_COUNT_SUCCESS",false)
            }
        } catch (exception: PackageManager.NameNotFoundException) {
            exception.message
        }
    }

    // Navigation to the tile's module happens even offline. Only the analytics event is skipped
    // when there is no network.
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.ll_one, R.id.iv_one, R.id.tv_one -> {
                moduleListOptionsSelected?.getOrNull(0)?.let {
                    (activity as MainActivityWithDrawer?)?.displayView(it.moduleId)
                }
                if (!NetworkUtils.isOnline(activity)) return
                AnalyticsUtil.trackEvent(activity,AnalyticEvents.AndroidLandingQuickLink1Button)
            }
            R.id.ll_two, R.id.iv_two, R.id.tv_two -> {
                moduleListOptionsSelected?.getOrNull(1)?.let {
                    (activity as MainActivityWithDrawer?)?.displayView(it.moduleId)
                }
                if (!NetworkUtils.isOnline(activity)) return
                AnalyticsUtil.trackEvent(activity,AnalyticEvents.AndroidLandingQuickLink2Button)
            }
            R.id.ll_three, R.id.iv_three, R.id.tv_three -> {
                moduleListOptionsSelected?.getOrNull(2)?.let {
                    (activity as MainActivityWithDrawer?)?.displayView(it.moduleId)
                }
                if (!NetworkUtils.isOnline(activity)) return
                AnalyticsUtil.trackEvent(activity,AnalyticEvents.AndroidLandingQuickLink3Button)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            22 -> {
                setTimerWidgets()
            }
            33 -> {
                setQuickLinks()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    @SuppressLint("ObsoleteSdkInt")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun checkPermissionsAndCallDownload() {
        try {
            if (!Util.isAlive(mContext) || !NetworkUtils.isOnline(mContext)) return

            if (DeviceDataUtils.getUniqueDeviceID(mContext) !=null || mContext.checkSelfPermission(
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                callPushDownload()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    100
                )
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun callPushDownload() {
        try {
            if (DeviceDataUtils.setDeviceData(mContext)) {
                mPresenter?.downloadCount(GlobalCodes.MARATHON_NAME)
                if (!SharedPreferenceManager.getSavedBooleanDataFromPref(mContext,"PUSH_DONE_2023") && activity != null) {
                    (activity as MainActivityWithDrawer?)?.pushRegister(mContext)
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != 100) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
            if (DeviceDataUtils.setDeviceData(mContext)) {
                mPresenter?.downloadCount(GlobalCodes.MARATHON_NAME)
                if (activity != null) {
                    (activity as MainActivityWithDrawer?)?.pushRegister(mContext)
                }
            }
        } else if (!SharedPreferenceManager.getSavedBooleanDataFromPref(mContext,"READ_PHONE_SATE_PERMISSION_FIRST_RUN"))
                            {
                displayPermissionDialog()
                SharedPreferenceManager.saveBooleanDataInPref(mContext,"READ_PHONE_SATE_PERMISSION_FIRST_RUN",true)
            }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun displayPermissionDialog() {
        try {
            if(!Util.isAlive(mContext))return
            val dialog = Dialog(mContext)
            var widthMeasurement = 0
            val displayMetrics = DisplayMetrics()
            // If the window manager or display is null, the metrics stay at their defaults and the
            // computed width is 0.
            mContext.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            val width = displayMetrics.widthPixels
            widthMeasurement = width * 6 / 7
            val contentView = View.inflate(mContext, R.layout.custom_dialog_delete, null)
            contentView.findViewById<TextView>(R.id.tvName).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tvDelete).text = getString(R.string.common_ok)
            contentView.findViewById<TextView>(R.id.tvCancel).text = getString(R.string.common_cancel)
            contentView.findViewById<TextView>(R.id.tvDescription).text = getString(R.string.push_permission_dialog)
            contentView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dialog.dismiss()
            }
            contentView.findViewById<TextView>(R.id.tvDelete).setOnClickListener {
                checkPermissionsAndCallDownload()
                dialog.dismiss()
            }
            // Android requires requestFeature to be called before setContentView, which is why it
            // comes first here.
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            // Swallow the back key so the dialog can only be closed by its buttons
            dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            dialog.setCancelable(false)
            dialog.setContentView(contentView)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setLayout(widthMeasurement, RelativeLayout.LayoutParams.WRAP_CONTENT)
            dialog.show()

        } catch (ex: Exception) {
            ex.message
        }
    }

    // Any long-pressed view opens the selection screen with Settings set to 1. A result with code
    // 33 makes onActivityResult reload the quick links. Returning true consumes the event, so the
    // normal click does not also fire.
    override fun onLongClick(v: View?): Boolean {
        if (NetworkUtils.isOnline(activity)) AnalyticsUtil.trackEvent(activity,AnalyticEvents.AndroidLandingQuickLinksLongClick)
        val intent = Intent(mContext, LandingSelectionActivity::class.java)
        intent.putExtra("Settings", 1)
        startActivityForResult(intent, 33)
        return true
    }

}
