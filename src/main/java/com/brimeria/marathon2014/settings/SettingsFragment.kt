/*
 * Shows a settings screen where the user turns push registration, the distance unit, night mode,
 * the app language and fun facts on or off, and saves each choice in shared preferences.
 * onCreateView binds the views, sets the starting switch states from preferences and builds a push
 * presenter and model pair. onViewCreated then corrects some states and attaches the listeners.
 * Turning push on or off goes through checks on notification state, runtime permissions and device
 * data before the presenter is called. The presenter's callbacks then hide the progress row and
 * store the result under PUSH_DONE_2023. The mGoForSettings flag keeps state across a trip to the
 * system app settings, so onResume can pick up registration again once notifications are allowed.
 */
package com.brimeria.marathon2014.settings

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.ToolbarMenuVisibilityListener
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
import com.brimeria.marathon2014.landing.LandingSelectionActivity
import com.brimeria.marathon2014.push.PushInterfaces
import com.brimeria.marathon2014.push.model.PushModel
import com.brimeria.marathon2014.push.presenter.PushPresenter
import com.tcs.marathonproduct.common.utils.GlobalCodes

/**
 * Acts as the view for the push presenter, which sends register and deregister results back
 * through the callbacks below, and as the click handler for the quick-links row.
 */
class SettingsFragment : AbstractFragment(), PushInterfaces.PresenterView, View.OnClickListener {

    // region VARIABLES  //
    private var isThemeChange = false
    /**
     * The push progress row takes the place of pushSwitch while a presenter request runs, and is
     * hidden again in every register and deregister callback.
     */
    private lateinit var rlPushProg: RelativeLayout ;  private lateinit var rlThemeProg: RelativeLayout ;private lateinit var llQuickLinks: LinearLayout
    private lateinit var pushSwitch: SwitchCompat;  private lateinit var pushMile: SwitchCompat ; private lateinit var rlLanguageSettings: LinearLayout
    private lateinit var themeSwitch: SwitchCompat ;  private lateinit var tvTextTheme: TextView ; private lateinit var languageDescription: TextView
    private lateinit var switchLang: SwitchCompat ;private lateinit var tvLanguage: TextView;private lateinit var switchFunfact: SwitchCompat
    private lateinit var ivLanguage: ImageView
    private lateinit var incDistanceLayout: View
    /**
     * Stays null until setupMVP runs in onCreateView, so the safe calls in pushRegister and
     * pushDeRegister do nothing before then.
     */
    private  var mPresenterPush: PushInterfaces.ViewPresenter? = null
    /**
     * Holds the unit last written to the Distance_Unit preference by onKMSelected or
     * onMileSelected.
     */
    private var mSelectedValue: String? = null
    private val yyyyMMddTHHmmssSSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * setUpToggles compares Util.getDistanceUnit with this value, so only an exact "mi" starts the
     * mile switch checked.
     */
    private val km="km"
    private val mile="mi"
    // endregion  //

    ///// VIEW PRESENTER CALLBACKS  /////
    // region VIEW PRESENTER CALLBACKS //
    override fun pushDeRegisterError(error: String?) {
        // The deregistration failed, so the switch is checked again to match PUSH_DONE_2023, which
        // stays true.
        rlPushProg.visibility = View.GONE
        pushSwitch.visibility = View.VISIBLE
        Toast.makeText(mContext, getString(R.string.error_no_data_available), Toast.LENGTH_SHORT).show()
        pushSwitch.isChecked = true
    }

    /**
     * Storing false makes the next tap on the push switch take the register path, and makes
     * setUpToggles start the switch unchecked.
     */
    override fun pushDeRegisterSuccess() {
        pushSwitch.visibility = View.VISIBLE
        rlPushProg.visibility = View.GONE
        SharedPreferenceManager.saveBooleanDataInPref(mContext,"PUSH_DONE_2023",false)
        pushSwitch.isChecked = false

    }

    /**
     * Also called locally when device data or READ_PHONE_STATE is missing, so the switch goes back
     * to off without changing the stored flag.
     */
    override fun pushRegisterError() {
         rlPushProg.visibility = View.GONE
        pushSwitch.visibility = View.VISIBLE
        Toast.makeText(mContext, getString(R.string.error_unable_to_register_push), Toast.LENGTH_SHORT).show()
        pushSwitch.isChecked = false
    }

    /**
     * Storing true makes the next tap deregister and keeps the switch checked the next time the
     * screen opens.
     */
    override fun pushRegisterSuccess() {
         rlPushProg.visibility = View.GONE
        pushSwitch.visibility = View.VISIBLE
        SharedPreferenceManager.saveBooleanDataInPref(mContext,"PUSH_DONE_2023",true)
        pushSwitch.isChecked = true

    }

    // endregion   //

    ///// LIFECYCLE CALLBACKS  /////
    // region  LIFECYCLE CALLBACKS //
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host activity does not implement ToolbarMenuVisibilityListener, the failed cast
        // is caught and the listener stays null.
        try {
            // Catches the instance of Fragment Activity which initiates it
            mMenuVisibilityListener = context as ToolbarMenuVisibilityListener
            mMenuVisibilityListener!!.setToolbarGif(true)
        } catch (e: RuntimeException) {
            e.message
        }
    }

    /**
     * Called when the fragment is visible to the user and actively running
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivityWithDrawer?)?.hideToolbarShadow(false)

        // Screen tracking runs only with a connection; the rest of onResume does not depend on it.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSettingScreen)
        }
        // The flag is set only after the user is sent to system settings from the permission
        // callback. On return, registration is retried on API 33 and above once POST_NOTIFICATIONS
        // is granted and device data is stored. The flag is cleared only on that path, so a failed
        // check tries again on the next resume.
        if (mGoForSettings) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    if (DeviceDataUtils.setDeviceData(mContext)) {
                        rlPushProg.visibility = View.VISIBLE
                        pushSwitch.visibility = View.GONE
                        pushRegister(mContext)
                        mGoForSettings = false
                    }
                }
            }

        }
    }

    /**
     * Stores the hosting activity as the context
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later call for preferences, dialogs, analytics and the presenter uses this
        // activity as its context.
        mContext=activity as Activity
    }

    /**
     * Inflates the layout and sets up the views, toggles and push presenter.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupView must run first, because the later steps read the lateinit views; setupMVP
        // creates the presenter that the push paths need.
        val view = inflater.inflate(R.layout.fragment_settings_layout, container, false)
        setupView(view)
        setUpOnClickListener()
        setUpToggles()
        setupMVP()
        return view
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, but before any
     * saved state has been restored in to the view.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These states are restored before any listener is attached in this method, so setting
        // isChecked here never starts an activity or saves anything.
        switchFunfact.isChecked= SharedPreferenceManager.getSavedBooleanDataFromPref(mContext,"fun-fact-on-off")
        isThemeChange = SharedPreferenceManager.getSavedBooleanDataFromPref(mContext,"isthemeChange");
            if(isThemeChange){
                themeSwitch.isChecked = true
                tvTextTheme.text= getString(R.string.settings_light_theme_desc)
            }


        // When system notifications are off, the switch shows unchecked even if PUSH_DONE_2023 is
        // true.
        if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            pushSwitch.isChecked = false

        }

        // A click listener rather than a checked-change listener, so only user taps save the unit;
        // when it runs, isChecked already holds the new state.
        pushMile.setOnClickListener {
            if (pushMile.isChecked) {
                onMileSelected()
                SharedPreferenceManager.saveBooleanDataInPref(
                    mContext,
                    "MILE_DONE",
                    true
                )
                if (NetworkUtils.isOnline(mContext)) {
                    AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidSettingsMile)
                }
            } else {
                onKMSelected()
                SharedPreferenceManager.saveBooleanDataInPref(
                    mContext,
                    "MILE_DONE",
                    false
                )
                if (NetworkUtils.isOnline(mContext)) {
                    AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidSettingsKm)
                }
            }
        }

        // When notifications are blocked, the toggle from the tap is undone. On API 33 and above,
        // hasNotificationPermission starts the permission request and returns false, so no dialog
        // shows here. Below API 33 it returns true and the settings dialog opens.
        pushSwitch.setOnClickListener {
            if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                pushSwitch.isChecked = !pushSwitch.isChecked
                if (hasNotificationPermission()) {
                    showSettingDialog()
                }
            } else {
                // The spinner replaces the switch until a presenter callback or an error path
                // brings the switch back. The stored flag decides whether this tap registers or
                // deregisters.
                rlPushProg.visibility = View.VISIBLE
                pushSwitch.visibility = View.GONE

                if(!SharedPreferenceManager.getSavedBooleanDataFromPref(mContext,"PUSH_DONE_2023")){
                    checkPermissionsForPushRegister()
                }
                else{
                    pushDeRegister(mContext)
                }
            }
        }

        // A tap on the description resets the theme preference to light, applies MODE_NIGHT_NO and
        // starts the main activity again, without changing themeSwitch itself.
        languageDescription.setOnClickListener {
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "isthemeChange", false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            startActivity(Intent(mContext, MainActivityWithDrawer::class.java))
        }

        // A checked-change listener, so any later programmatic change also reaches it. Only when
        // online does it save the choice, track it, apply the night mode through AppCompatDelegate
        // and start the main activity again.
        themeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->

            if (NetworkUtils.isOnline(mContext)) {
                if (isChecked) {
                    SharedPreferenceManager.saveBooleanDataInPref(mContext,"isthemeChange",true)
                    AnalyticsUtil.trackEvent(mContext,AnalyticEvents.AndroidSettingsChangeThemeON)
                    AppCompatDelegate.setDefaultNightMode((AppCompatDelegate.MODE_NIGHT_YES))
                    val intent = Intent(mContext, MainActivityWithDrawer::class.java)
                    startActivity(intent)
                } else {
                    SharedPreferenceManager.saveBooleanDataInPref(mContext,"isthemeChange",false)
                    AnalyticsUtil.trackEvent(mContext,AnalyticEvents.AndroidSettingsChangeThemeOFF)
                     AppCompatDelegate.setDefaultNightMode((AppCompatDelegate.MODE_NIGHT_NO))
                    val intent = Intent(mContext, MainActivityWithDrawer::class.java)
                    startActivity(intent)
                }
            }
        }

        // The preference is saved whatever the connection state; only the analytics event needs to
        // be online.
        switchFunfact.setOnClickListener {
            SharedPreferenceManager.saveBooleanDataInPref(mContext,"fun-fact-on-off",switchFunfact.isChecked)
            if(NetworkUtils.isOnline(activity)) {
                if(switchFunfact.isChecked) {
                    AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidSettingsFunFactONClick)
                }
                else {
                    AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidSettingsFunFactOFFClick)
                }

            }
        }
    }

    /**
     * Checks the phone state permission and device data before registering for push
     */

    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressLint("WrongConstant")
    private fun checkPermissionsForPushRegister() {
        // Without a stored device ID, READ_PHONE_STATE is requested first, and request code 101
        // ties the answer to onRequestPermissionsResult. In every branch, setDeviceData must
        // succeed before registration; otherwise pushRegisterError brings the switch back.
        if (DeviceDataUtils.getUniqueDeviceID(mContext) == null) {
                if (mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        101
                    )
                } else {
                    if (DeviceDataUtils.setDeviceData(mContext)) {
                        pushRegister(mContext)
                    } else {
                        pushRegisterError()
                    }
                }
            }
         else {
            if (DeviceDataUtils.setDeviceData(mContext)) {
                pushRegister(mContext)
            } else {
                pushRegisterError()
            }
        }

    }

    /**
     * Registers only when the first result is granted and device data can be stored. An empty
     * grantResults, which Android returns when the request is interrupted, counts as a failure.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && DeviceDataUtils.setDeviceData(mContext)) {
                pushRegister(mContext)
            } else {
                pushRegisterError()
            }
        }
    }

    /**
     * Only the quick-links row is routed here; it opens LandingSelectionActivity with the extra
     * Settings set to 1.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_quick_links -> {
                if (NetworkUtils.isOnline(activity)) {
                    AnalyticsUtil.trackEvent(activity, AnalyticEvents.AndroidSettingsChangeQuickLinks)
                }
                val intent = Intent(mContext, LandingSelectionActivity::class.java)
                intent.putExtra("Settings", 1)
                startActivity(intent)
            }
        }
    }

    ///// PRIVATE FUNCTIONS  /////
    // region PRIVATE FUNCTIONS //



    /**
     * Requests the notification permission on Build.VERSION_CODES.TIRAMISU and above
     */
    private fun hasNotificationPermission(): Boolean {
        // On API 33 and above, this starts the POST_NOTIFICATIONS request and returns false at
        // once, so the answer arrives later in notificationPermissionLauncher. Below that there is
        // no runtime permission to ask for, so the grant is recorded and true is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            false
        } else {
            hasNotificationPermissionGranted = true
            true
        }
    }

    /**
     * Handles the result of the notification permission request
     */
    val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        hasNotificationPermissionGranted = isGranted
        // The launcher is registered while the fragment is being built, as the Activity Result API
        // requires. A denial with no rationale to show means the system will not ask again. The
        // first such denial only sets FIRST_TIME_SETTING_PERMISSION; later ones set mGoForSettings
        // and open this app's details page, so onResume can finish registration.
        if (!isGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    if (!SharedPreferenceManager.getSavedBooleanDataFromPref(
                            mContext, "FIRST_TIME_SETTING_PERMISSION"
                        )
                    ) {
                        SharedPreferenceManager.saveBooleanDataInPref(
                            mContext, "FIRST_TIME_SETTING_PERMISSION", true
                        )
                    } else {
                        mGoForSettings = true
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + requireActivity().packageName)
                        startActivity(intent)
                    }
                }
            }
        } else {
            // On a grant, registration goes ahead only if device data can be stored; otherwise
            // nothing more happens here.
            if (DeviceDataUtils.setDeviceData(mContext)) {
                pushRegister(mContext)
            }
        }
    }

    private fun setUpOnClickListener() {
        // The quick-links row uses the fragment's own onClick, so new rows need their own id case
        // there.
        llQuickLinks.setOnClickListener(this)
    }

    private fun setupMVP() {
        // The presenter and model refer to each other: the presenter is built with this fragment
        // as its view, then given a model created with the presenter.
        val presenter = PushPresenter(this)
        presenter.setModel(PushModel(presenter))
        mPresenterPush = presenter
     }

    private fun setupView(view: View) {
        rlPushProg = view.findViewById(R.id.rl_push_prog)
        rlThemeProg = view.findViewById(R.id.rl_theme_prog)
        llQuickLinks = view.findViewById(R.id.ll_quick_links)
        pushSwitch = view.findViewById(R.id.pushSwitch)
        pushMile = view.findViewById(R.id.mileSwitch)
        themeSwitch = view.findViewById(R.id.themeSwitch)
        rlLanguageSettings=view.findViewById(R.id.ll_language_settings);
        tvLanguage=view.findViewById((R.id.menu_language));
        switchLang=view.findViewById(R.id.switch_language)
        switchFunfact=view.findViewById(R.id.switch_funfact)
        ivLanguage=view.findViewById(R.id.language_spanish)
        languageDescription=view.findViewById(R.id.language_description)
        tvTextTheme=view.findViewById(R.id.tv_text_theme)
        incDistanceLayout = view.findViewById(R.id.inc_distance_layout)
        // The distance-unit row appears only when the build-wide GlobalCodes.MILE_TOGGLE_ENABLE
        // flag is set.
        incDistanceLayout.visibility = if (GlobalCodes.MILE_TOGGLE_ENABLE) View.VISIBLE else View.GONE
    }

    private fun setUpToggles() {
        // The starting language state is applied before the listener is attached, so the isChecked
        // set inside checkSelectedLanguage does not trigger a restart here.
        checkSelectedLanguage(LanguageUtils.getCurrentLanguage(mContext))
        // On any later change, reads the current language again, refreshes the row, passes that
        // language to changeAppLanguage and restarts the main activity.
        switchLang.setOnCheckedChangeListener{buttonView, isChecked ->
                 if(NetworkUtils.isOnline(mContext)) {
                     AnalyticsUtil.trackEvent(mContext,AnalyticEvents.AndroidSettingsChangeLanguage)
                 }
             val data = LanguageUtils.getCurrentLanguage(mContext)
             checkSelectedLanguage(data)
             LanguageUtils.changeAppLanguage(mContext,data)
             restart()
         }
        // PUSH_DONE_2023 sets the starting push state; onViewCreated may still uncheck the switch
        // when notifications are off.
        if (SharedPreferenceManager.getSavedBooleanDataFromPref(mContext,"PUSH_DONE_2023")) {
            rlPushProg.visibility = View.INVISIBLE
            pushSwitch.isChecked = true

        } else {
            pushSwitch.isChecked=false
        }
        // Any unit other than "mi" leaves the mile switch off.
        val distanceUnit = Util.getDistanceUnit(requireContext())
        if (distanceUnit == mile) {
            pushMile.isChecked = true
        } else {
            pushMile.isChecked = false
        }

        // Writes MILE_DONE back from the stored unit each time the view is built, so the two
        // preferences agree.
        SharedPreferenceManager.saveBooleanDataInPref(mContext, "MILE_DONE", distanceUnit == mile)
    }

    private fun checkSelectedLanguage(lang: String?) {
        // The language row shows only with two languages. The flag, the switch state and the
        // description text depend on the language.
        if(GlobalCodes.DUAL_LANGUAGE_SUPPORT) {
            rlLanguageSettings.visibility = View.VISIBLE
            // A null lang counts as equal only if PRIMARY_LANGUAGE is also null; any other
            // language takes the second branch, with the switch checked.
            if (lang.equals(GlobalCodes.PRIMARY_LANGUAGE, ignoreCase = true)){
                ivLanguage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.language_flag_english))
                switchLang.isChecked=false;
                languageDescription.text = mContext.resources.getString(R.string.settings_language_description_spanish)
         }

            else{
                ivLanguage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.language_flag_spanish))
                switchLang.isChecked=true;
                languageDescription.text = mContext.resources.getString(R.string.settings_language_description_english)
            }
        }
        else{
            rlLanguageSettings.visibility=View.GONE
        }
    }

    private fun restart() {
        // NEW_TASK together with CLEAR_TASK removes the current task's activities, so the main
        // screen starts again from a clean stack.
        val mStartActivity = Intent(mContext, MainActivityWithDrawer::class.java)
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mStartActivity)
    }

    private fun onKMSelected() {
        // Both unit handlers write the same Distance_Unit key, so the value last chosen wins and
        // is what setUpToggles reads next time.
        mSelectedValue = km
        SharedPreferenceManager.saveStringDataInPref(mContext, "Distance_Unit", mSelectedValue)
    }

    private fun onMileSelected() {
        mSelectedValue = mile
        SharedPreferenceManager.saveStringDataInPref(mContext, "Distance_Unit", mSelectedValue)
    }



    /**
     * Registers for push notifications, or asks to enable notifications when they are off
     */
    private fun pushRegister(context: Context) {
        // Both push paths check the system notification state again. When notifications are off
        // they show showAlert instead of calling the presenter. An exception from analytics is
        // caught, so it cannot undo a request that was already sent.
        if (NotificationManagerCompat.from( mContext).areNotificationsEnabled()) {
            mPresenterPush?.pushRegister(context)
            try {
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidSettingsPushNotificationON)
            } catch (e: Exception) {
                e.message
            }

        } else {
            showAlert()
        }
    }
    private fun pushDeRegister(context: Context) {
        if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            // The presenter's answer arrives through pushDeRegisterSuccess or pushDeRegisterError.
            mPresenterPush?.pushDeRegister(context)
            try {
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidSettingsPushNotificationOFF)
            } catch (e: Exception) {
                e.message
            }
        } else {
            showAlert()
        }
    }

    override fun sendRunnerError() {}

    override fun sendRunnerSuccess() {}

    /**
     * Set in onAttach; stays null if the host activity does not implement the listener interface.
     */
    private var mMenuVisibilityListener: ToolbarMenuVisibilityListener? = null
    /**
     * Set by the permission callback before it opens system settings, and cleared by onResume once
     * a retry starts.
     */
    private var mGoForSettings: Boolean = false
    /**
     * Written by hasNotificationPermission and by the launcher callback with the latest answer.
     */
    var hasNotificationPermissionGranted=false

    /**
     * The positive button opens this app's system details page in a new task. NO_HISTORY and
     * EXCLUDE_FROM_RECENTS keep that page out of the back stack and the recents list.
     */
    private fun showAlert() {
        val builder = AlertDialog.Builder(mContext)
        builder.setMessage(resources.getString(R.string.pleaseenablenotifcationaccess))
        builder.setPositiveButton(R.string.Cont) { dialog, which ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + mContext.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            mContext.startActivity(intent)
        }
        builder.setNegativeButton(R.string.cancel) { dialog, which -> dialog.dismiss() }
        val alert11 = builder.create()
        // The default passed here is true, so the dialog shows when PUSH_DONE_2023 is true or has
        // never been written, and stays hidden once it is false.
        if (SharedPreferenceManager.getSavedBooleanDataFromPref(
                mContext,
                "PUSH_DONE_2023",
                true
            )
        ) {
            alert11.show()
        }
    }
    private fun showSettingDialog() {

        // Reached from the push switch below API 33 when notifications are disabled; OK opens this
        // app's details settings and cancel only closes the dialog.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setTitle("Notification Permission")
        builder.setMessage("Notification permission is required, Please allow notification permission from setting")
        builder.setPositiveButton(R.string.common_ok) { dialog, which ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + requireActivity().packageName)
            startActivity(intent)
        }
        builder.setNegativeButton(R.string.common_cancel) { dialog, _ -> }
        builder.show()

    }
    private fun showNotificationPermissionRationale() {

        // OK starts the POST_NOTIFICATIONS request again through the same launcher, but only on
        // API 33 and above; on older versions the button just closes the dialog.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setTitle("Alert")
        builder.setMessage("Notification permission is required, to show notification")
        builder.setPositiveButton(R.string.common_ok) { dialog, which ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        builder.setNegativeButton(R.string.common_cancel) { dialog, _ -> }
        builder.show()

    }

    /**
     * Companion object to create new instances of the fragment
     */
    companion object {
        /**
         * Takes no arguments, because every starting state comes from shared preferences rather
         * than a Bundle.
         */
        @JvmStatic
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
    // endregion  //
}
