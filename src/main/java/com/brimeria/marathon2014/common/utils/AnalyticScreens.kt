/*
 * Names every screen that the app reports to analytics. Each constant carries the string that
 * AnalyticsUtil.trackScreen logs as the event name, as the item_id and as the current screen name.
 * The logged value is screenName, not the constant's own identifier, so several constants log a
 * string that differs from their name. The comment lines in the list only group constants by area
 * of the app and have no effect in code.
 */
package com.brimeria.marathon2014.common.utils

/**
 * screenName is a var on an enum constant, and each constant exists once per process. Assigning it
 * anywhere changes what every later trackScreen call logs for that constant until the process
 * ends.
 */
enum class AnalyticScreens(var screenName: String) {

  /**
   * For the cheer card and runner search entries, the logged string matches the constant name
   * exactly. trackScreen's space removal leaves them unchanged because none contains a space; the
   * same holds for every entry in this list.
   */
  AndroidCheerCardScreen("AndroidCheerCardScreen"),
  AndroidViewCheerCardScreen("AndroidViewCheerCardScreen"),
  AndroidCreateCheerCardScreen("AndroidCreateCheerCardScreen"),
  AndroidCreateCheerCardSearchScreen("AndroidCreateCheerCardSearchScreen"),
  AndroidCreatedCheerCardFullScreen("AndroidCreatedCheerCardFullScreen"),
  AndroidCheerCardNativeScreen("AndroidCheerCardNativeScreen"),
  AndroidCreateCheerCardNativeScreen("AndroidCreateCheerCardNativeScreen"),
  AndroidSearchRunnerScreen("AndroidSearchRunnerScreen"),
  AndroidSearchRunnerMeScreen("AndroidSearchRunnerMeScreen"),

  //-- Upcoming
  AndroidEventsRaceDayScreen("Android_Events_Race_Day_Screen"),
  AndroidTrackingSplitDetailsScreen("AndroidTrackingSplitDetailsScreen"),
  AndroidSplitDetailsSplitsListScreen("AndroidSplitDetailsSplitsListScreen"),
  AndroidMotivationalMessageScreen("AndroidMotivationalMessageScreen"),
  AndroidVictoryClickScreen("AndroidVictoryClickScreen"),
  AndroidSplitsDetailsScreen("AndroidSplitsDetailsScreen"),
  AndroidTrackingEstimationMapScreen("AndroidTrackingEstimationMapScreen"),
  AndroidTrackingSpectatorGuideScreen("AndroidTrackingSpectatorGuideScreen"),
  AndroidCurrentResultsScreen("AndroidCurrentResultsScreen"),
  AndroidCurrentResultsSearchScreen("AndroidCurrentResultsSearchScreen"),
  /**
   * Logs a string starting with "A_" rather than "Android", so searching the analytics data for
   * the full constant name will not find this screen. The same applies to the other entries below
   * whose strings start with "A_".
   */
  AndroidCurrentResultsSearchDetailsScreen("A_CurrentResultsSearchDetailsScreen"),
  AndroidSurveyStartScreen("AndroidSurveyStartScreen"),
  AndroidSurveyCompletedScreen("AndroidSurveyCompletedScreen"),

  //-- Past Race
  AndroidPastResultsScreen("AndroidPastResultsScreen"),
  AndroidLeaderboardScreen("AndroidLeaderboardScreen"),
  AndroidRecordsScreen("AndroidRecordsScreen"),

  //-- Selfie
  AndroidSelfieFramesScreen("AndroidSelfieFramesScreen"),
  AndroidCameraPreviewScreen("AndroidCameraPreviewScreen"),
  AndroidCameraFinalScreen("AndroidCameraFinalScreen"),
  AndroidSelfieScreen("AndroidSelfieScreen"),

  //---Landing Page
  AndroidLandingRunnerSpectatorScreen("AndroidLandingRunnerSpectatorScreen"),
  AndroidLandingCountdownWidgetsScreen("AndroidLandingCountdownWidgetsScreen"),
  AndroidLandingQuickLinksScreen("AndroidLandingQuickLinksScreen"),
  AndroidLandingInformationScreen("AndroidLandingInformationScreen"),
  AndroidLandingScreen("AndroidLandingScreen"),

  //--- Social
  AndroidSocialMainScreen("AndroidSocialMainScreen"),
  AndroidSocialInstagramScreen("AndroidSocialInstagramScreen"),
  AndroidSocialFacebookScreen("AndroidSocialFacebookScreen"),
  AndroidSocialTwitterScreen("AndroidSocialTwitterScreen"),
  AndroidSocialFacebookLoginScreen("AndroidSocialFacebookLoginScreen"),

  //-- AR
  AndroidARBibScreen("AndroidARBibScreen"),
  AndroidARErrorScreen("AndroidARErrorScreen"),
  AndroidARBibVideoScreen("AndroidARBibVideoScreen"),
  AndroidARMedalScreen("AndroidARMedalScreen"),

  //-- Gallery
  AndroidGalleryScreen("AndroidGalleryScreen"),
  AndroidGalleryFullScreen("AndroidGalleryFullScreen"),
  /**
   * Logs "AndroidRaceHighlightModuleScreen", which has a word the constant name lacks. Renaming
   * the constant leaves the reported name unchanged, and the reported name cannot be found by
   * searching for the constant.
   */
  AndroidRaceHighlightScreen("AndroidRaceHighlightModuleScreen"),

  // Race Ready
  AndroidRaceReadyPostRaceScreen("AndroidRaceReadyPostRaceScreen"),
  AndroidRaceReadyMainScreen("AndroidRaceReadyMainScreen"),
  AndroidRaceReadyStarLineDetailScreen("AndroidRaceReadyStarLineDetailScreen"),
  /**
   * Both the constant and its string start with "ARaceReady" rather than "AndroidRaceReady". A
   * filter on the "Android" prefix, in code or in reports, will skip this screen although its
   * neighbours match.
   */
  ARaceReadyStarLineSelectionScreen("ARaceReadyStarLineSelectionScreen"),
  AndroidRaceReadyCheckListMainScreen("AndroidRaceReadyCheckListMainScreen"),
  AndroidRaceReadyWatchLiveMainScreen("AndroidRaceReadyWatchLiveMainScreen"),
  AndroidRaceReadyInfoMainScreen("AndroidRaceReadyInfoMainScreen"),
  AndroidRaceReadyWeatherScreen("AndroidRaceReadyWeatherScreen"),

  AndroidRaceDaySoundsScreen("AndroidRaceDaySoundsScreen"),
  AndroidCourseMapsScreen("AndroidCourseMapsScreen"),
  AndroidBroadcastInformationScreen("AndroidBroadcastInformationScreen"),
  AndroidLiveBroadcastScreen("AndroidLiveBroadcastScreen"),
  AndroidPlacesOfInterestScreen("AndroidPlacesOfInterestScreen"),
  AndroidAboutScreen("AndroidAboutScreen"),

  // Tune Into Live Race
  AndroidTuneInLiveScreen("AndroidTuneInLiveScreen"),
  AndroidTuneInLiveProRaceScreen("AndroidTuneInLiveProRaceScreen"),
  AndroidTuneInLiveCourseCameraScreen("AndroidTuneInLiveCourseCameraScreen"),

  // Other Events
  AndroidSOSContactScreen("AndroidSOSContactScreen"),
  AndroidCharityScreen("AndroidCharityScreen"),
  AndroidShareBibScreen("AndroidShareBibScreen"),
  AndroidMakeyourBibTemplateScreen("AndroidMakeyourBibTemplateScreen"),
  AndroidMakeyourBibShareScreen("AndroidMakeyourBibShareScreen"),
  AndroidPollScreen("AndroidPollScreen"),
  AndroidChatBotScreen("AndroidChatBotScreen"),
  AndroidNewsScreen("AndroidNewsScreen"),
  //-- MVR Module
  AndroidMyRaceDetailsVRPRSelectionScreen("A_MyRaceDetailsVRPRSelectionScreen"),
  AndroidMyVirtualRunLoginScreen("AndroidMyVirtualRunLoginScreen"),
  AndroidMyVirtualRunStravaScreen("AndroidMyVirtualRunStravaScreen"),
  AndroidMyVirtualRunProfileScreen("AndroidMyVirtualRunProfileScreen"),

  AndroidSponsorsMainScreen("AndroidSponsorsMainScreen"),
  AndroidSponsorsSponsorsListScreen("AndroidSponsorsSponsorsListScreen"),
  AndroidSponsorsPartnersListScreen("AndroidSponsorsPartnersListScreen"),
  //-- PlayYourRun
  AndroidPlayYourRunFramesScreen("AndroidPlayYourRunFramesScreen"),
  AndroidPlayYourRunGalleryScreen("AndroidPlayYourRunGalleryScreen"),
  AndroidPlayYourRunShareScreen("AndroidPlayYourRunShareScreen"),

  //-- Other
  AndroidSettingScreen("AndroidSettingScreen"),
  AndroidRaceAmbassadorScreen("AndroidRaceAmbassadorScreen"),
  /**
   * The constant is written in upper case while the logged string is camel case with a "Screen"
   * suffix. Reports show "AndroidCelebrateThisRunScreen", not the constant's spelling.
   */
  AndroidCELEBRATETHISRUN("AndroidCelebrateThisRunScreen"),
  AndroidEmojiScreen("AndroidEmojiScreen"),

  //--  Virtual Run
  AndroidVirtualRunScreen("AndroidVirtualRunScreen"),
  AndroidLoginScreen("AndroidLoginScreen"),
  AndroidClearRunScreen("AndroidClearRunScreen"),
  AndroidVRProfileScreen("AndroidVRProfileScreen"),
  AndroidVRProfileMedalScreen("AndroidVRProfileMedalScreen"),
  AndroidVRProfileDigitalCertificateScreen("A_VRProfileDigitalCertificateScreen"),
  /**
   * Neither the constant nor its string ends in "Screen", unlike most entries. A rule that expects
   * that suffix on every logged screen name does not hold here.
   */
  AndroidProfileVictoryClick("AndroidProfileVictoryClick"),

  AndroidVirtualRunHalfwaySelfieScreen("A_VirtualRunHalfwaySelfieScreen"),
  AndroidTrackingDigitalCertificateScreen("AndroidTrackingDigitalCertificateScreen"),
  AndroidTrackingDigitalMedalClickScreen("AndroidTrackingDigitalMedalClickScreen"),

  //--Virtual Practice
  AndroidPracticeRunScreen("AndroidPracticeRunScreen"),
  AndroidPracticeProfileScreen("AndroidPracticeProfileScreen"),
  AndroidPracticeRunSelfieScreen("AndroidPracticeRunSelfieScreen"),

  AndroidSpectatorPackScreen("AndroidSpectatorPackScreen"),
  /**
   * Upper-case constant with a camel-case logged string, as with the entry at the Other group;
   * reports use the string form.
   */
  AndroidNEWBALANCESTOREScreen("AndroidNewBalanceStoreScreen"),

  AndroidAbottDashScreen("AndroidAbottDashScreen"),
  AndroidWatchtheRaceScreen("AndroidWatchtheRaceScreen"),

  /**
   * Upper-case constant whose logged string is "AndroidRunnerPhotoScreen", so reports and code
   * spell this screen differently.
   */
  AndroidRUNNERPHOTOScreen("AndroidRunnerPhotoScreen"),

  AndroidFaqScreen("AndroidFaqScreen"),
  AndroidSupporterLoginScreen("AndroidSupporterLoginScreen"),
  AndroidSupporterMessageScreen("AndroidSupporterMessageScreen"),
  /**
   * The last constant has no trailing semicolon, which Kotlin accepts only while the enum body
   * declares nothing after its constants. Adding a property or function below it requires a
   * semicolon after this entry.
   */
  AndroidSupporterSelectionScreen("AndroidSupporterSelectionScreen")

}
