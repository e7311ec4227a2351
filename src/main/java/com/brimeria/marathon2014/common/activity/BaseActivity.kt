/*
 * Base activity that applies the saved locale and ViewPump wrapping to every screen. Shared static
 * flags track whether the app as a whole is in the foreground, and onStart and onStop keep a
 * switch between two screens from counting as leaving the app. A real return calls onAppStart,
 * which asks the landing-page timer presenter for the timer and public key. That presenter is
 * built in onCreate with this activity as its view, and the public key it reports is saved to
 * library preferences.
 */
package com.brimeria.marathon2014.common.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.LocaleManager
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.landing.LandingSelectionActivity
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.landing_page.presenter.ILandingPageTimerPresenter
import com.tcs.marathonproduct.landing_page.presenter.LandingPageTimerPresenter
import com.tcs.marathonproduct.landing_page.view.ILandingPageTimerView
import io.github.inflationx.viewpump.ViewPumpContextWrapper

open class BaseActivity: AppCompatActivity(), ILandingPageTimerView {

    lateinit var mContext: Context
    /**
     * Null until onCreate; the safe calls below skip the requests while it is still null.
     */
    private var mPresenter: ILandingPageTimerPresenter? = null
    private var alreadyExistRunner: String? = null

    var isSignatureValid : Boolean =  false


    /**
     * Static, so every activity extending this class reads and writes the same flags.
     */
    companion object {
        var isScrInFg: Boolean = false //screen in foreground
        var isAppInFg: Boolean = false //app in foreground
        var acceptedForTermsUse: Boolean = false //terms of use accepted of not
        var isChangeScrFg: Boolean = false
    }

    override fun attachBaseContext(base: Context) {
        // The locale is applied first and that context is then wrapped, so the activity gets both.
        val currentContext: Context = LocaleManager.setLocale(base)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(currentContext))
    }


    override fun getActivityContext(): Context? {
        return mContext
    }

    override fun getAppContext(): Context? {
        return mContext.getApplicationContext()
    }


    /**
    * Applies the new configuration and recreates the activity shortly afterwards
     * */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        baseContext.resources.updateConfiguration(newConfig, baseContext.resources.displayMetrics)
        // Handler() binds to the calling thread's looper, so recreate runs there after 300 ms.
        Handler().postDelayed({
            SharedPreferenceManager.saveBooleanDataInPref(this, "activity_recreating", true)
            recreate()
        }, 300)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSignatureValid = true
        Util.saveModuleKeyValue(this)
        // Must run before the presenter is built and before any context getter is called, since
        // reading the lateinit field earlier throws.
        mContext = this
        mPresenter = LandingPageTimerPresenter(this)
    }

    override fun onPublicKeyResponseFailure(error: String?) {
        super.onPublicKeyResponseFailure(error)
    }
    override fun onPublicKeyResponseSuccess(message: String?) {
        super.onPublicKeyResponseSuccess(message)
        // The preference key name goes through LibraryUtils.newKey rather than being used as is.
        LibrarySharedPreferenceManager.saveStringDataInPref(
            getActivityContext(),
            LibraryUtils.newKey("public_key"),
            message
        )
    }


    override fun onTimerResponseSuccess(message: String?) {
        super.onTimerResponseSuccess(message)
    }

    override fun onTimerResponseFailure(error: String?) {
        super.onTimerResponseFailure(error)
    }
    /*clear the secure flag so the screen can be captured again*/
    override fun onResume() {
        super.onResume()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
    open fun getTimerAndPublicApiKey() {
        // Asks for the timer of the configured marathon in the current language, then for the
        // public key; the presenter was given this activity as its view.
        val currentLanguageCode = LanguageUtils.getCurrentLanguage(mContext)
        mPresenter?.getTimer(GlobalCodes.MARATHON_NAME, currentLanguageCode)
        mPresenter?.getPublicApiKey()
    }
    /*
           Called when the app goes from foreground to background
        */
    open fun onAppPause() {}
    /*
           Called when the app comes from background to foreground
        */
    open fun onAppStart() {
   // mContext is this activity, so the check tests the subclass itself.
   if ((mContext as Activity) is LandingSelectionActivity
		)
        {
            // Nothing to refresh on the landing selection screen
        } else {
            // Both must hold: no refresh offline or before that preference is set true.
            if (NetworkUtils.isOnline(mContext) && SharedPreferenceManager.getSavedBooleanDataFromPref(
                    mContext,
                    "acceptance_2024"
                )
            ) {
                val currentLanguageCode = LanguageUtils.getCurrentLanguage(mContext)
                mPresenter?.getTimer(GlobalCodes.MARATHON_NAME, currentLanguageCode)
                mPresenter?.getPublicApiKey()
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @RequiresApi(23)
    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        // Example: A starts with isAppInFg false, so it becomes true and onAppStart runs; opening
        // B then calls B.onStart before A.onStop, which finds isAppInFg true and sets
        // isChangeScrFg.
        if (!isAppInFg) {
            isAppInFg = true
            isChangeScrFg = false
            onAppStart()
        } else {
            isChangeScrFg = true
        }
        isScrInFg = true
        super.onStart()
    }

    override fun onStop() {
        // Continuing the example, A.onStop sees both flags true and skips the pause, then clears
        // isScrInFg; when B later stops, isScrInFg is false, so onAppPause runs.
        if (!isScrInFg || !isChangeScrFg) {
            isAppInFg = false
            onAppPause()
        }
        isScrInFg = false
        super.onStop()
    }
}
