/*
 * Holds process-wide configuration as companion fields, which @JvmField and @JvmStatic let Java
 * code read as plain statics. The two property setters are the only shown code that fills them.
 * Assigning settings copies each flag and storage key from the settings object and spreads its few
 * base URLs over several named URL fields. It then derives the pinned host names from those URLs.
 * Assigning languageSettings sets the dual-language flag and the secondary language value. Values
 * are copied when the setter runs, so later changes inside the settings object are not seen until
 * settings is assigned again.
 */
package com.tcs.marathonproduct.common.utils

import android.net.Uri
import com.tcs.marathonproduct.LanguageSettings
import com.tcs.marathonproduct.MarathonProductLibrarySettings

/**
 * Names, keys and service URLs shared by the library. The application assigns [settings] and
 * [languageSettings] at start; every value below is taken from them at that moment.
 */
class GlobalCodes {
    companion object {
        @JvmField var MARATHON_NAME = ""
        @JvmField var TOKEN_MARATHON_LIST = listOf<String>()
        @JvmField var RACE_TIME_OFFLINE = ""
        @JvmField var TRACKED_RUNNERS = ""
        @JvmField var TRACKED_RUNNERS_VR = ""
        @JvmField var TRACKED_RUNNERS_CHECKPOINT = ""
        @JvmField var TRACKED_RUNNERS_CHECKPOINT_VR = ""
        @JvmField var FAV_RUNNER = 0
        @JvmField var NAVIGATION_DRAWER_ENABLED = false
        @JvmField var MILE_TOGGLE_ENABLE = false
        @JvmField var WANT_ANIMATED_LOADER = false
        @JvmField var PROGRESS_FRAGMENT_WITH_SHORT_NAME = false
        @JvmField var IS_RUNNER_SPECTATOR_AVAILABLE = false
        @JvmField var EMOJI_ENABLE = false

        /**
         * These URL fields stay empty until settings is assigned a non-null value; several of them
         * share one source URL.
         */
        @JvmField var BASE_URL_COMMON = ""
        @JvmField var BASE_URL_SOCIAL = ""
        @JvmField var BASE_URL_CMS = ""
        @JvmField var BASE_URL_FUN_FACT = ""
        @JvmField var BASE_URL_MASTERDATA = ""
        @JvmField var BASE_URL_SEARCH = ""
        @JvmField var BASE_URL_TRACKING_GENERIC = ""
        @JvmField var BASE_URL_TRACKING_COMMON = ""
        @JvmField var SPECTATOR_GUIDE = ""
        @JvmField var DIGITAL_CERTIFICATE_URL = ""
        @JvmField var VR_BASE_URL = ""
        @JvmField var BASE_URL_LOGIN = ""
        @JvmField var BASE_URL_CHEER_CARDS = ""
        @JvmField var BASE_URL_CHEERCARD = ""
        @JvmField var BASE_URL_TEMPLATE_CHEERCARD = ""
        @JvmField var BASE_URL_AMBASSADORS = ""
        @JvmField var BASE_URL_PAST_RESULT_WITH_SEARCH = ""
        @JvmField var BASE_URL_FITNESS = ""
        @JvmField var BASE_URL_OPEN_WEATHER = ""
        @JvmField var BASE_URL_FORECAST = ""

        /** Hosts whose certificates ApiClient pins; never empty, as every URL contains "". */
        @JvmField var TRACKING_BASE_SSL = "tracking.invalid"
        @JvmField var NON_TRACKING_BASE_SSL = "nontracking.invalid"
        @JvmField var INSPIRED_BOOTH_SSL = "cheercards.invalid"

        const val APP_LANGUAGE_KEY = "app_language"
        const val PRIMARY_LANGUAGE = "en"
        const val PRIMARY_LANGUAGE_VALUE = "en"
        const val SECONDARY_LANGUAGE = "sv"
        @JvmField var SECONDARY_LANGUAGE_VALUE = ""
        @JvmField var DUAL_LANGUAGE_SUPPORT = false

        @JvmField var previouslyViewedRunnerPosition = 0
        @JvmField var redirectedOutside = false

        @JvmStatic
        var languageSettings: LanguageSettings? = null
            set(value) {
                field = value
                // Assigning null resets dual-language support to false and the secondary value to
                // an empty string.
                DUAL_LANGUAGE_SUPPORT = value?.dualLanguageSupported ?: false
                SECONDARY_LANGUAGE_VALUE = value?.getSeconaryLanguage() ?: ""
            }

        @JvmStatic
        var settings: MarathonProductLibrarySettings? = null
            set(value) {
                field = value
                // Null is stored, but the early return leaves every derived field at the values of
                // the last non-null assignment.
                val s = value ?: return
                MARATHON_NAME = s.marathonName ?: ""
                // The token list always holds exactly one entry, the marathon name just assigned,
                // which may be empty.
                TOKEN_MARATHON_LIST = listOf(MARATHON_NAME)
                RACE_TIME_OFFLINE = s.raceTime ?: ""
                TRACKED_RUNNERS = s.runnerSaveKey ?: ""
                TRACKED_RUNNERS_VR = s.runnerVrSaveKey ?: ""
                TRACKED_RUNNERS_CHECKPOINT = s.runnerCheckpointSaveKey ?: ""
                TRACKED_RUNNERS_CHECKPOINT_VR = s.runnerCheckpointVrSaveKey ?: ""
                FAV_RUNNER = s.favRunnerLimit
                NAVIGATION_DRAWER_ENABLED = s.isNavigationDrawerEnabled
                MILE_TOGGLE_ENABLE = s.isMileToggle
                WANT_ANIMATED_LOADER = s.isAnimatedLoader
                PROGRESS_FRAGMENT_WITH_SHORT_NAME = s.isProgressFragmentWithShortName
                IS_RUNNER_SPECTATOR_AVAILABLE = s.isRunnerSpectatorPopUpAvailable
                EMOJI_ENABLE = s.isEmojiEnable
                // A missing base URL becomes an empty string, so every field fed by it is empty
                // rather than null.
                val nonTracking = s.baseUrlNonTracking ?: ""
                val tracking = s.baseUrlTracking ?: ""
                // The non-tracking URL feeds five fields and the tracking URL the next five, so
                // changing either base moves every service under it.
                BASE_URL_COMMON = nonTracking
                BASE_URL_SOCIAL = nonTracking
                BASE_URL_CMS = nonTracking
                BASE_URL_FUN_FACT = nonTracking
                BASE_URL_MASTERDATA = nonTracking
                BASE_URL_SEARCH = tracking
                BASE_URL_TRACKING_GENERIC = tracking
                BASE_URL_TRACKING_COMMON = tracking
                SPECTATOR_GUIDE = tracking
                DIGITAL_CERTIFICATE_URL = tracking
                VR_BASE_URL = s.vrBaseUrl ?: ""
                // Login calls share the VR base URL rather than a setting of their own.
                BASE_URL_LOGIN = VR_BASE_URL
                BASE_URL_CHEER_CARDS = s.baseUrlCheerCards ?: ""
                BASE_URL_CHEERCARD = BASE_URL_CHEER_CARDS
                BASE_URL_TEMPLATE_CHEERCARD = BASE_URL_CHEER_CARDS
                BASE_URL_AMBASSADORS = s.baseUrlRaceAmbassadors ?: ""
                BASE_URL_PAST_RESULT_WITH_SEARCH = s.baseUrlPastResultSearch ?: ""
                BASE_URL_FITNESS = s.baseUrlFitness ?: ""
                BASE_URL_OPEN_WEATHER = s.baseUrlOpenWeather ?: ""
                BASE_URL_FORECAST = s.baseUrlForecast ?: ""
                TRACKING_BASE_SSL = Uri.parse(tracking).host ?: TRACKING_BASE_SSL
                NON_TRACKING_BASE_SSL = Uri.parse(nonTracking).host ?: NON_TRACKING_BASE_SSL
                INSPIRED_BOOTH_SSL = Uri.parse(BASE_URL_CHEER_CARDS).host ?: INSPIRED_BOOTH_SSL
            }
    }
}
