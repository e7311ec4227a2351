/*
 * Holds the library's settings as a single mutable value: nullable strings, one Int and Boolean
 * flags, with no logic of its own. Callers can fill it with named constructor arguments, then
 * change any property later, since all of them are vars.
 */
package com.tcs.marathonproduct

/**
 * With no arguments, strings start null, flags false and favRunnerLimit 0, so readers must handle
 * null strings. Equality, hashCode, toString and copy cover every property, and changing a
 * property after the object is put in a hash set or map changes its hashCode.
 */
data class MarathonProductLibrarySettings(
    var baseUrlTracking: String? = null,
    var vrBaseUrl: String? = null,
    var baseUrlNonTracking: String? = null,
    var baseUrlRaceAmbassadors: String? = null,
    var baseUrlPastResultSearch: String? = null,
    var mikaTimingBaseUrl: String? = null,
    var pushBaseUrl: String? = null,
    var projectId: String? = null,
    var facebookId: String? = null,
    var runnerSaveKey: String? = null,
    var runnerVrSaveKey: String? = null,
    var runnerCheckpointSaveKey: String? = null,
    var runnerCheckpointVrSaveKey: String? = null,
    var favRunnerLimit: Int = 0,
    var raceTime: String? = null,
    var marathonName: String? = null,
    var dualLanguageSupported: Boolean = false,
    var isOverallSearchSupport: Boolean = false,
    var defaultLanguage: String? = null,
    var defaultLanguageValue: String? = null,
    var interactivePush: Boolean = false,
    var animatedSplashScreen: Boolean = false,
    var isAnimatedLoader: Boolean = false,
    var isJeremyMapEnabled: Boolean = false,
    var baseUrlCheerCards: String? = null,
    var baseUrlFitness: String? = null,
    var baseUrlOpenWeather: String? = null,
    var baseUrlForecast: String? = null,
    var isHelpScreenEnabled: Boolean = false,
    var isResultsWithSearch: Boolean = false,
    var isParticipantDetailsOption2: Boolean = false,
    var isProgressFragmentWithShortName: Boolean = false,
    var isRunnerSpectatorPopUpAvailable: Boolean = false,
    var isNavigationDrawerEnabled: Boolean = false,
    var isMileToggle: Boolean = false,
    var isEmojiEnable: Boolean = false,
    var mileToggleValue: String? = null
)
