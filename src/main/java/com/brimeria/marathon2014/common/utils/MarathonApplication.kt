/*
 * Application subclass that drives start-up: while the base context is attached it installs
 * MultiDex and the language settings, then onCreate prepares the master key, locale, fonts,
 * library settings, analytics, HTTPS socket factory, text-to-speech and night mode. Settings built
 * here are published through GlobalCodes for static access, and the analytics instance and
 * master-key alias live in the companion object. onConfigurationChanged reapplies the saved locale
 * after every configuration change.
 */
package com.brimeria.marathon2014.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.speech.tts.TextToSpeech
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.security.crypto.MasterKeys

import com.google.firebase.analytics.FirebaseAnalytics
import com.brimeria.marathon2014.R
import com.tcs.marathonproduct.Builder
import com.tcs.marathonproduct.LanguageSettings
import com.tcs.marathonproduct.MarathonProductLibrarySettings
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.MyApp

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Locale

import javax.net.ssl.HttpsURLConnection

import kotlin.jvm.JvmStatic

class MarathonApplication : MyApp() {
    /**
     * Kept so that the init listener can set the engine's language once it is ready; null until
     * onCreate creates it.
     */
    private var mTTSpeech: TextToSpeech?=null
    /**
     * Set to applicationContext in onCreate; it stays null before then, or if an earlier start-up
     * step throws.
     */
    var context: Context? = null
        private set

    /**
     * "isthemeChange" holds the dark theme chosen in Settings; it is ORed with the system mode, so
     * that choice holds at every start.
     */
    private fun checkDarkTheme() {
        // uiMode reduced to its night bits, e.g. UI_MODE_NIGHT_YES when the system is in dark
        // mode.
        val mode = isDarkThemeOn()
        if (SharedPreferenceManager.getSavedBooleanDataFromPref(this, "isthemeChange") || mode == Configuration.UI_MODE_NIGHT_YES) {
            // A single start while the system is dark stores true, so later starts stay dark even
            // after the system returns to light mode.
            SharedPreferenceManager.saveBooleanDataInPref(this, "isthemeChange", true)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            SharedPreferenceManager.saveBooleanDataInPref(this, "isthemeChange", false)
        }
    }

    private fun isDarkThemeOn(): Int {
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }
    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so GlobalCodes.languageSettings is already set when onCreate calls
        // LocaleManager; MultiDex is installed before super attaches the context.
        MultiDex.install(base)
        setLanguageSettings()
        super.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-reads the saved language and resets the default locale; the returned context is not
        // used.
        LocaleManager.setLocale(this)
        newConfig.locale.language
    }


    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()

        // Order matters: the locale is set before text-to-speech starts, since its callback uses
        // Locale.getDefault(). A key store failure in setupMasterKey, which the locale's stored
        // language also needs, is logged and the other steps still run; any other exception is
        // logged and skips the remaining steps.
        try {

            try {
                setupMasterKey()
                LocaleManager.setLocale(this)
            } catch (e: Exception) {
                Log.e("MarathonApplication", "Master key or locale setup failed", e)
            }
            setupKeystore()
            // Inflated views get the font named by R.string.font_regular by default, and
            // R.attr.fontPath lets a layout choose another.
            ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(CalligraphyConfig.Builder()
                    .setDefaultFontPath(
                        resources.getString(
                            R.string.font_regular
                        )
                    )
                    .setFontAttrId(
                        R.attr.fontPath
                    )
                    .build()))
                .build())
            context = applicationContext
            onAppCreated()
            // Until this line runs, firebaseAnalytics() returns null.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // From here on, new HttpsURLConnection instances use NoSSLv3Factory as their default
            // socket factory.
            HttpsURLConnection.setDefaultSSLSocketFactory(NoSSLv3Factory())
            // The engine starts asynchronously; the language is applied only when the listener
            // reports SUCCESS.
            mTTSpeech = TextToSpeech(this, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    setTextToSpeechLanguage()
                }
            })
            checkDarkTheme()

        } catch (e: Exception) {
            Log.e("MarathonApplication", "Start-up step failed", e)
        }

    }
    private fun setupKeystore() {
    }

    private fun onAppCreated() {
        // Builds the library settings (endpoints from string resources, storage keys, feature
        // flags and units) and publishes them as GlobalCodes.settings.
        val settings = Builder()
            .setBaseUrlNonTracking(getString(R.string.BASE_URL_NON_TRACKING))
            .setBaseUrlTracking(getString(R.string.BASE_URL_TRACKING))
            .setCheerCardsBaseUrl(getString(R.string.BASE_URL_CHEER_CARDS))
            .setFitnessBaseUrl(getString(R.string.BASE_URL_FITNESS))
            .setOpenWeatherBaseUrl(getString(R.string.BASE_URL_OPEN_WEATHER))
            .setForecastBaseUrl(getString(R.string.BASE_URL_FORECAST))
            .setRaceAmbassadorsBaseUrl(getString(R.string.BASE_URL_AMBASSADORS))
            .setPastResultSearchBaseUrl(getString(R.string.BASE_URL_PAST_RESULT_WITH_SEARCH))
            .setRaceTime("2020-06-12 05:30:00 GMT+5:30")
            .setvrBaseUrl(getString(R.string.BASE_URL_TRACKING_VR))
            .setMarathonName("nychalf24")
            .setRunnerSaveKey("tracked_runners_2024")
            .setRunnerVrSaveKey("tracked_runners_vr_2024")
            .setRunnerCheckpointSaveKey("tracked_runners_checkpoint_2024")
            .setRunnerCheckpointVRSaveKey("tracked_runners_checkpoint_vr_2024")
            .setFavRunnerLimit(100000)
            .setPushBaseUrl(getString(R.string.PUSH_BASE_URL))
            .setProjectId("YOUR_PROJECT_ID")
            .setOverallSearchSupport(false)
            .setInteractivePush(false)

            .setAnimatedSplashScreen(false)
            .setAnimatedLoader(false)
            .setJeremyMapEnabled(true)
            .setIsParticipantDetailsOption2(false)
            .setResultsWithSearch(true)
            .setNavigationDrawerEnabled(true)
            .setIsProgressFragmentWithShortName(false)
            .setIsRunnerSpectatorPopUpAvailable(true)
            .setDualLanguageSupported(true)
            .setSecondarLanguageValue("sv")
            .setMileToggle(true)
            .setEmojiEnable(true)
            .setDistanceToggleValue("mi")
            .build()
        var baseURL = settings.baseUrlTracking
        GlobalCodes.settings = settings

    }

    private fun setLanguageSettings() {
        // Enables dual-language support with secondary language "sv", the same value given to the
        // library settings in onAppCreated.
        val languageSettings = LanguageSettings.Builder()
            .setDualLanguageSupported(true)
            .setSecondaryLanguage("sv")
            .build()
        GlobalCodes.languageSettings = languageSettings
    }
    private fun setTextToSpeechLanguage() {
        // Uses Locale.getDefault(), which LocaleManager.setLocale set earlier in onCreate if that
        // step succeeded.
        if (mTTSpeech != null) {
            val result = mTTSpeech!!.setLanguage(
                Locale.getDefault())
        }
    }
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun setupMasterKey(): String? {
        // MasterKeys.getOrCreate returns the alias of an AES-256-GCM key in the Android Keystore
        // and creates the key on first use; the alias is cached in the companion, so later calls
        // skip the keystore.
        if (masterKeys ==null) {
            masterKeys = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        }
        return masterKeys
    }
    companion object {
        /**
         * Held in the companion so that firebaseAnalytics() works without the application
         * instance.
         */
        private var mFirebaseAnalytics: FirebaseAnalytics? =null
        /**
         * Alias shared by setupMasterKey and setMasterKey; null until the first successful
         * getOrCreate.
         */
        private var masterKeys: String? = null
        @JvmStatic
        fun firebaseAnalytics(): FirebaseAnalytics? {
            return mFirebaseAnalytics
        }


        /**
         * Static counterpart of setupMasterKey; both fill the same cache, and keystore errors pass
         * to the caller as declared.
         */
        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun setMasterKey(): String? {
            if (masterKeys==null){
                masterKeys = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            }
            return masterKeys
        }
    }
}
