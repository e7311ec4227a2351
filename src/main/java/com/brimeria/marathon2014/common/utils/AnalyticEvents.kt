/*
 * Defines a closed set of constants, each carrying one fixed string in its eventName property, so
 * callers can pick a label by a typed constant instead of writing the string by hand. The enum
 * holds no other logic: code elsewhere reads eventName from the constant it chooses. For most
 * constants the string equals the constant's own name, but several differ in spelling, case or
 * wording, so eventName, not name, is the value to read. Because eventName is a var on a singleton
 * constant, any write to it changes the string for every later reader in the same process.
 */
package com.brimeria.marathon2014.common.utils

/**
 * eventName is the only field, set from the constructor argument of each constant. Kotlin enum
 * constants exist once per loaded class, so eventName acts as shared mutable state: assigning
 * AndroidMapMenu.eventName anywhere replaces the string every other caller sees until the process
 * restarts. Turning a string back into a constant must compare against eventName, because valueOf
 * matches the Kotlin constant name, which can differ from the string.
 */
enum class AnalyticEvents(var eventName: String) {
    /**
     * Constants are declared several per line with no fixed grouping. Declaration order decides
     * ordinal and the order returned by values(), so inserting a constant in the middle shifts the
     * ordinal of every constant after it. Here each string matches its constant name exactly,
     * including the capital U in AndroidEmojiDeleteBUtton, so the two must be kept in step if
     * either is edited.
     */
    AndroidEmojiShareClickButton("AndroidEmojiShareClickButton"), AndroidEmojiDeleteBUtton("AndroidEmojiDeleteBUtton"),
    AndroidEmojiSearch("AndroidEmojiSearch"), AndroidEmojiVoiceSearch("AndroidEmojiVoiceSearch"),
    AndroidEmojiDoneButton("AndroidEmojiDoneButton")
    , AndroidCreateEmojiClick("AndroidCreateEmojiClick"),AndroidMapMenu("AndroidMapMenu"), AndroidSelfieMenu("AndroidSelfieMenu"),
    AndroidDynamicLinkReceived("AndroidDynamicLinkReceived"), AndroidLeaderboardAddToTracking("AndroidLeaderboardAddToTracking"),
    AndroidLeaderboardSeekbarClick("AndroidLeaderboardSeekbarClick"),AndroidSOSSkip("AndroidSOSSkip"),AndroidSOSEmergency("AndroidSOSEmergency"),
    AndroidSOSHelpLine("AndroidSOSHelpLine"), AndroidSOSDeleteContact("AndroidSOSDeleteContact"), AndroidSOSSave("AndroidSOSSave"),
    AndroidSOSOpenContact("AndroidSOSOpenContact"),AndroidSOSEdit("AndroidSOSEdit"),AndroidResultSearch("AndroidResultSearch"), AndroidResultVoiceSearch("AndroidResultVoiceSearch"),
    AndroidNewsItemClick("AndroidNewsItemClick"), AndroidSelfieShare("AndroidSelfieShare"), AndroidSelfieFramesSlideUp("AndroidSelfieFramesSlideUp"),
    /**
     * AndroidSelfieSlideShareButton carries AndroidSelfieSlideshareButton, with a lowercase s in
     * share, so a case-sensitive comparison against the capitalised spelling will not match it.
     */
    AndroidSelfieFramesSlideDown("AndroidSelfieFramesSlideDown"), AndroidSelfieSlideShareButton("AndroidSelfieSlideshareButton"),
    AndroidCharityDonate("AndroidCharityDonate"),AndroidCharityDropdownClick("AndroidCharityDropdownClick"),
    AndroidSocialChicagoFacebookButton("AndroidSocialChicagoFacebookButton"), AndroidSocialChicagotwitterButton("AndroidSocialChicagotwitterButton"),
    AndroidSocialChicagoInstagramButton("AndroidSocialChicagoInstagramButton"),AndroidSocialChicagoFacebookFeedButton("AndroidSocialChicagoFacebookFeedButton"),
    AndroidSocialChicagoTwitterFeedButton("AndroidSocialChicagoTwitterFeedButton"), AndroidSocialFacebookScribble("AndroidSocialFacebookScribble"),
    AndroidSocialShareBibButton("AndroidSocialShareBibButton"), AndroidSocialSharePhotoLibraryPic("AndroidSocialSharePhotoLibraryPic"),
    AndroidSocialShareCameraPic("AndroidSocialShareCameraPic"),AndroidMakeyourBibSharebutton("AndroidMakeyourBibSharebutton"),
    AndroidPartnersItemClick("AndroidPartnersItemClick"),AndroidSettingsChangeThemeON("AndroidSettingsChangeThemeON"),
    AndroidSettingsChangeThemeOFF("AndroidSettingsChangeThemeOFF"),AndroidSettingsKm("AndroidSettingsKm"),
    AndroidSettingsMile("AndroidSettingsMile"), AndroidSettingsChangeLanguage("AndroidSettingsChangeLanguage"),
    AndroidSettingsChangeTimer("AndroidSettingsChangeTimer"),AndroidSettingsChangeQuickLinks("AndroidSettingsChangeQuickLinks"),
    AndroidSettingsFunFactONClick("AndroidSettingsFunFactONClick"),AndroidSettingsFunFactOFFClick("AndroidSettingsFunFactOFFClick"),
    /**
     * On and off states are separate constants rather than one constant with a flag, so a toggle
     * handler has to choose between the pair, for example AndroidSettingsPushNotificationON when
     * the new state is true. The AndroidPushNotificationON and AndroidPushNotificationOFF
     * constants further down are a different pair with different strings.
     */
    AndroidSettingsPushNotificationON("AndroidSettingsPushNotificationON"),AndroidSettingsPushNotificationOFF("AndroidSettingsPushNotificationOFF"),
    AndroidSettingsVirtualSupporterClick("AndroidSettingsVirtualSupporterClick"), AndroidPhysicalRunnerGpsLocationTracking("AndroidPhysicalRunnerGpsLocationTracking"),
    AndroidPhysicalRunnerSelectionEventInfo("AndroidPhysicalRunnerSelectionEventInfo"), AndroidCourseMapHotspot("AndroidCourseMapHotspot"),AndroidRaceAmbassadorsPhotos("AndroidRaceAmbassadorsPhotos"),
    AndroidRaceAmbassadorsMap("AndroidRaceAmbassadorsMap"),AndroidCheerCardShareButton("AndroidCheerCardShareButton"),
    AndroidCheerCardGoToHomeButton("AndroidCheerCardGoToHomeButton"),AndroidCheerCardSearch("AndroidCheerCardSearch"),
    AndroidCheerCardVoiceSearch("AndroidCheerCardVoiceSearch"),AndroidCheerCardCreateNativeScreenShare("AndroidCheerCardCreateNativeScreenShare"),
    /**
     * ACheerCardCreateNativeCreateAnotherCard uses the short A prefix in both the constant and its
     * string, unlike most neighbours that start with Android. The space before the opening
     * parenthesis has no effect on the value.
     */
    ACheerCardCreateNativeCreateAnotherCard ("ACheerCardCreateNativeCreateAnotherCard"), AndroidCheerCardCreateScreenEditName("AndroidCheerCardCreateScreenEditName"),
    AndroidCheerCardCreateEditRunnerName("AndroidCheerCardCreateEditRunnerName"), AndroidCheerCardCreateScreenAddSticker("AndroidCheerCardCreateScreenAddSticker"),
    AndroidCheerCardCreateSaveCardButton("AndroidCheerCardCreateSaveCardButton"), AndroidCheerCardCreateScreenOpenGallery("AndroidCheerCardCreateScreenOpenGallery"),
    AndroidChatBotOpenModule("AndroidChatBotOpenModule"),AndroidChatBotSearchRunner("AndroidChatBotSearchRunner"),
    AndroidTrackingSearch("AndroidTrackingSearch"),AndroidTrackingMeSearch("AndroidTrackingMeSearch"),AndroidTrackingVoiceButton("AndroidTrackingVoiceButton"),
    AndroidTrackingMeVoiceButton("AndroidTrackingMeVoiceButton"),AndroidTrackingAddRunner("AndroidTrackingAddRunner"),
    /**
     * AndroidTrackingSplitsDetailsFeaturedio maps to Android_Tracking_Splits_Details_Featured_bio,
     * a string with underscores that matches neither the constant name nor the underscore-free
     * form the other constants use; the string also has a b that the constant name lacks.
     */
    AndroidTrackingMeAddRunner("AndroidTrackingMeAddRunner"),AndroidTrackingSplitsDetailsFeaturedio("Android_Tracking_Splits_Details_Featured_bio"),
    AndroidTrackingCreateEmoji("AndroidTrackingCreateEmoji"),AndroidTrackingDelete("AndroidTrackingDelete"),
    AndroidTrackingBringToTop("AndroidTrackingBringToTop"),AndroidTrackingOpenMap("AndroidTrackingOpenMap"),
    /**
     * ATrackingSplitsDetailsSplitTableOpen carries ATrackingSplitDetailsSplitTableOpen: the string
     * has Split where the constant has Splits, so a label built from the constant name would be
     * off by one letter.
     */
    AndroidTrackingAddRunnerDynamicLink("AndroidTrackingAddRunnerDynamicLink"),ATrackingSplitsDetailsSplitTableOpen("ATrackingSplitDetailsSplitTableOpen"),
    AndroidTrackingSplitsDetailsShareBib("AndroidTrackingSplitsDetailsShareBib"),ATrackingSplitsDetailsMotivationalMsg("ATrackingSplitsDetailsMotivationalMsg"),
    AndroidTrackingSplitsDetailsVictoryClick("AndroidTrackingSplitsDetailsVictoryClick"),AndroidTrackingShareResultButton("AndroidTrackingShareResultButton"),
    AndroidTrackingViewPhotos("AndroidTrackingViewPhotos"),AndroidTrackingSplitDetailsMap("AndroidTrackingSplitDetailsMap"),AndroidTrackingSplitDetailsSpectator("AndroidTrackingSplitDetailsSpectator"),
    /**
     * AndroidTrackSplitDetailsShareRunner and the constant on the next line use Track rather than
     * Tracking in both name and string, so a filter on the prefix AndroidTracking would skip them.
     */
    AndroidTrackingSplitDetailsCheerCard("AndroidTrackingSplitDetailsCheerCard"),AndroidTrackSplitDetailsShareRunner("AndroidTrackSplitDetailsShareRunner"),
    AndroidTrackSplitDetailsSpectatorShare("AndroidTrackSplitDetailsSpectatorShare"),AndroidTrackingSplitDetailShareResult("AndroidTrackingSplitDetailShareResult"),
    AndroidTrackingNotYouClick("AndroidTrackingNotYouClick"),AndroidTrackingdoneClick("AndroidTrackingdoneClick"),
    AndroidTrackingFavouriteButton("AndroidTrackingFavouriteButton"),ATrackingMapsTrackAddRunnerDeepLink("ATrackingMapsTrackAddRunnerDeepLink"),
    AndroidTrackingBringToTopButton("AndroidTrackingBringToTopButton"),AndroidTrackingDeleteButton("AndroidTrackingDeleteButton"),
    AndroidTrackingMapButton("AndroidTrackingMapButton"),AndroidTrackingCompareToggleON("AndroidTrackingCompareToggleON"),
    AndroidTrackingCompareToggleOFF("AndroidTrackingCompareToggleOFF"),AndroidSplitDetailsRefresh("AndroidSplitDetailsRefresh"),
    /**
     * AndroidTrackingSplitDetailsShareResults and the earlier
     * AndroidTrackingSplitDetailShareResult differ by the s in Details and Results, so they are
     * distinct strings. Likewise AndroidTrackingSplitDetailsShareBIB on the next line and the
     * earlier AndroidTrackingSplitsDetailsShareBib differ in letter case and in Split versus
     * Splits.
     */
    AndroidTrackingSplitDetailsShareResults("AndroidTrackingSplitDetailsShareResults"),ATrackingSplitDetailShareCertificate("ATrackingSplitDetailShareCertificate"),
    AndroidTrackingSplitDetailsShareBIB("AndroidTrackingSplitDetailsShareBIB"),AndroidTrackingDigitalCertificateShare("AndroidTrackingDigitalCertificateShare"),
    AndroidTrackingDigitalMedalShareButton("AndroidTrackingDigitalMedalShareButton"),AndroidTrackDigitalMedalGoToAppButton("AndroidTrackDigitalMedalGoToAppButton"),
    AndroidRunnerButton("AndroidRunnerButton"),AndroidSpectatorButton("AndroidSpectatorButton"),AndroidRunnerSpectatorNextButton("AndroidRunnerSpectatorNextButton"),
    AndroidQuickLinkNextButton("AndroidQuickLinkNextButton"),AndroidOpinonPollClick("AndroidOpinonPollClick"),AndroidGalleryButtonclick("AndroidGalleryButtonclick"),
    AndroidCheerCardNativeButtonClick("AndroidCheerCardNativeButtonClick"),AndroidCheerCardButtonClick("AndroidCheerCardButtonClick"),
    /**
     * AndroidSpectatorMakeYourBibButton carries a string that starts with AndroidNavigation
     * instead of AndroidSpectator, so this string cannot be derived from the constant name.
     */
    AndroidRaceDaySoundButtonClick("AndroidRaceDaySoundButtonClick"),AndroidSpectatorMakeYourBibButton("AndroidNavigationMakeYourBibButton"),
    AndroidLandingQuickLink1Button("AndroidLandingQuickLink1Button"),AndroidLandingQuickLink2Button ("AndroidLandingQuickLink2Button"),
    /**
     * The numbered QuickLink and Widget constants are separate entries, not generated from an
     * index. Mapping a slot number such as 2 to AndroidWidget2Button has to be written by the
     * caller, since the enum offers no lookup by number.
     */
    AndroidLandingQuickLink3Button("AndroidLandingQuickLink3Button"),AndroidWidget1Button("AndroidWidget1Button"),AndroidWidget2Button("AndroidWidget2Button"),
    AndroidWidget3Button("AndroidWidget3Button"),AndroidWidget4Button("AndroidWidget4Button"),AndroidQuicklinkSkipToHome("AndroidQuicklinkSkipToHome"),
    AndroidQuicklinkCustomiseLaterButton("AndroidQuicklinkCustomiseLaterButton"),AndroidLandingSkipButton("AndroidLandingSkipButton"),AndroidLandingTimerLongClick("AndroidLandingTimerLongClick"),
    AndroidLandingQuickLinksLongClick("AndroidLandingQuickLinksLongClick"),AndroidPushNotificationON("AndroidPushNotificationON"),AndroidPushNotificationOFF("AndroidPushNotificationOFF"),
    AndroidNewVersionUpdate("AndroidNewVersionUpdate"),AndroidVictoryClickShareButton("AndroidVictoryClickShareButton"),AndroidFinishLineSelfieShareButton("AndroidFinishLineSelfieShareButton"),
    AndroidVictoryClickDownloadButton("AndroidVictoryClickDownloadButton"),AndroidSelfieDownloadButton("AndroidSelfieDownloadButton"),
    AndroidMyRunVictoryClickShareBUtton("AndroidMyRunVictoryClickShareBUtton"),AndroidMyRunVictoryClickDownloadButton("AndroidMyRunVictoryClickDownloadButton"),
    /**
     * AndroidFinishLineSelfieDownloadButton carries a string ending in BUtton with a capital U,
     * while its constant name ends in Button, so the two differ in the case of one letter.
     */
    AndroidFinishLineSelfieDownloadButton("AndroidFinishLineSelfieDownloadBUtton"),AndroidSpectatorPackDownloadButton("AndroidSpectatorPackDownloadButton"),AndroidAboutFeedBack("AndroidAboutFeedBack"),AndroidAboutRateAndReview("AndroidAboutRateAndReview"),
    AndroidAboutShareButton("AndroidAboutShareButton"),AndroidAboutMarathonPageLink("AndroidAboutMarathonPageLink"),AndroidAboutPrivacyPolicy("AndroidAboutPrivacyPolicy"),
    AndroidAboutClick("AndroidAboutClick"),AndroidAboutContactNumber("AndroidAboutContactNumber"),AndroidLandingSelectionPrivacyPolicy("AndroidLandingSelectionPrivacyPolicy"),
    AndroidLandingSelectionTermsOfUse("AndroidLandingSelectionTermsOfUse"),AndroidPollSubmit("AndroidPollSubmit"),AndroidMyStravaRunMenuClick("AndroidMyStravaRunMenuClick"),
    AndroidMyStravaRunDisclaimer("AndroidMyStravaRunDisclaimer"),AndroidMyStravaRunLogin("AndroidMyStravaRunLogin"),AndroidMyStravaRunSkipStrava("AndroidMyStravaRunSkipStrava"),
    AndroidMyStravaRunLogout("AndroidMyStravaRunLogout"),AndroidMyStravaRunRegister("AndroidMyStravaRunRegister"),AndroidMyStravaRunDeregister("AndroidMyStravaRunDeregister"),
    AndroidStravaRunShowDigitalCertificate("AndroidStravaRunShowDigitalCertificate"),AndroidStravaRunDigitalCertificateShare("AndroidStravaRunDigitalCertificateShare"),
    AndroidMyStravaRunShareProfileButton("AndroidMyStravaRunShareProfileButton"),AndroidMyStravaRunVictoryClick("AndroidMyStravaRunVictoryClick"),
    AndroidMyStravaRunShowMedal("AndroidMyStravaRunShowMedal"),AndroidMyStravaRunMedalShareButton("AndroidMyStravaRunMedalShareButton"),
    AndroidMyStravaRunMedalVisitLinkButton("AndroidMyStravaRunMedalVisitLinkButton"),AndroidRaceReadyOpenWeather("AndroidRaceReadyOpenWeather"),
    AndroidRaceReadyOpenLostNFound("AndroidRaceReadyOpenLostNFound"),AndroidRaceReadyOpenPostRace("AndroidRaceReadyOpenPostRace"),
    AndroidRaceReadyStarLineGetDirections("AndroidRaceReadyStarLineGetDirections"),AndroidRaceReadyStarLineDetailsListItem("AndroidRaceReadyStarLineDetailsListItem"),
    AndroidRaceReadyCheckListSaveItem("AndroidRaceReadyCheckListSaveItem"),AndroidRaceReadyCheckListAddButtonclick("AndroidRaceReadyCheckListAddButtonclick"),
    AndroidRaceReadyCheckListUpdateItem("AndroidRaceReadyCheckListUpdateItem"),AndroidRaceReadyCheckListDeleteItem("AndroidRaceReadyCheckListDeleteItem"),
    AndroidARMedalShare("AndroidARMedalShare"),AndroidARMedalDownload("AndroidARMedalDownload"),
    AndroidGalleryVideoSelection("AndroidGalleryVideoSelection"),AndroidPlayYourRunShareVideoButton("AndroidPlayYourRunShareVideoButton"),
    AndroidVirtualRunRequestForOTP("AndroidVirtualRunRequestForOTP"),AndroidVirtualRunResendOTP("AndroidVirtualRunResendOTP"),
    AndroidMYRUNLOGINButton("AndroidMYRUNLOGINButton"),AndroidVRShareLiveLocationSupporterAdded("AndroidVRShareLiveLocationSupporterAdded"),
    AndroidVRShareLiveLocationSupporterEdit("AndroidVRShareLiveLocationSupporterEdit"),
    AndroidVRShareLiveLocationSupportDelete("AndroidVRShareLiveLocationSupportDelete"),
    AndroidVRSupporterReadLiveLocationData("AndroidVRSupporterReadLiveLocationData"),
    /**
     * AndroidProfileRaceNowButton carries AndroidVirtualRunProfileGetStartedButton, entirely
     * different wording. Selecting this constant by its name yields the string of the get-started
     * label.
     */
    AndroidProfileRaceNowButton ("AndroidVirtualRunProfileGetStartedButton"),
    AndroidVirtualRunStartButton ("AndroidVirtualRunStartButton"), AndroidVirtualRunPauseButton ("AndroidVirtualRunPauseButton"),
    AndroidVirtualRunRestartButton ("AndroidVirtualRunRestartButton"),
    AndroidMyRaceDetailVirtualRunButton("AndroidMyRaceDetailVirtualRunButton"), AndroidMyRaceDetailPracticeRunButton("AndroidMyRaceDetailPracticeRunButton"), AndroidMyRaceDetailShareLiveLocation("AndroidMyRaceDetailShareLiveLocation"),
    AndroidVirtualRunResumeButton ("AndroidVirtualRunResumeButton"), AndroidVirtualRunLogoutButton ("AndroidVirtualRunLogoutButton"),
    AndroidVirtualRunEndButton ("AndroidVirtualRunEndButton"), AndroidChatBotMicButton("AndroidChatBotMicButton"),
    AndroidVirtualRunAudioSwitchOn ("AndroidVirtualRunAudioSwitchOn"),AndroidVirtualRunAudioSwitchOff ("AndroidVirtualRunAudioSwitchOff"),
    AndroidVRProfileDigitalCertificateButton ("AndroidVRProfileDigitalCertificateButton"),AndroidVRProfileMedalButton ("AndroidVRProfileMedalButton"),
    AndroidVRProfileWatchThisVideo ("AndroidVRProfileWatchThisVideo"),AndroidProfileVictoryClickButton ("AndroidProfileVictoryClickButton"),
    AndroidVirtualRunHalfwaySelfieButton ("AndroidVirtualRunHalfwaySelfieButton"),AndroidProfileBallotButton ("AndroidProfileBallotButton"),
    AndroidProfilePhotosButton ("AndroidProfilePhotosButton"),AndroidVRProfileDigitalCertificateShare ("AndroidVRProfileDigitalCertificateShare"),
    AndroidVRFinishUploadAlternativeTime ("AndroidVRFinishUploadAlternativeTime"),AndroidVirtualRunProfileViewTipsButton ("AndroidVirtualRunProfileViewTipsButton"),
    /**
     * AndroidVictoryClicksharebutton and the earlier AndroidVictoryClickShareButton differ only in
     * letter case, so they hold two distinct strings and both can be selected. Merging them would
     * change the string that one group of callers receives.
     */
    AndroidVRProfileMedalShareButton ("AndroidVRProfileMedalShareButton"),AndroidVRProfileMedalGoToAppButton("AndroidVRProfileMedalGoToAppButton"),AndroidVictoryClicksharebutton("AndroidVictoryClicksharebutton"),AndroidProfileStartNewRunButton("AndroidProfileStartNewRunButton"),
    AndroidPracticeRunLogoutButton ("AndroidPracticeRunLogoutButton"),AndroidPracticeRunStartButton ("AndroidPracticeRunStartButton"),
    AndroidPracticeRunPauseButton("AndroidPracticeRunPauseButton"),AndroidPracticeRunResumeButton("AndroidPracticeRunResumeButton"),
    AndroidPracticeRunEndButton ("AndroidPracticeRunEndButton"),AndroidPracticeRunSelfieButton("AndroidPracticeRunSelfieButton"),
    AndroidPRFeedbackSubmitButton("AndroidPRFeedbackSubmitButton"),AndroidPracticeRunViewTopTipsClick("AndroidPracticeRunViewTopTipsClick"),
    /**
     * AndroidSettingsbuttonclick carries AndroidSettingsButtonClick, with capitals that the
     * constant name lacks.
     */
    AndroidTermsPrivacyClick("AndroidTermsPrivacyClick"),AndroidSettingsbuttonclick("AndroidSettingsButtonClick"),AndroidFeaturedBiosClick("AndroidFeaturedBiosClick"),
    AndroidEventsRaceDayClick("AndroidEventsRaceDayClick"),AndroidNEWBALANCESTOREbutton("AndroidNewBalanceStorebutton"),AndroidAbottDashbutton("AndroidAbottDashbutton"),
    AndroidExperiencefloorMap("AndroidExperiencefloorMap"),AndroidVirtualRaceCmsClick("AndroidVirtualRaceCmsClick"),AndroidDonateClick("AndroidDonateClick"),
    /**
     * AndroidRUNNERPHOTObutton carries AndroidRunnerPhotobutton. The constant spells the middle
     * part in capitals while the string uses mixed case, as does the capitalised constant on the
     * line above.
     */
    AndroidWatchtheRacebutton("AndroidWatchtheRacebutton"),AndroidRUNNERPHOTObutton("AndroidRunnerPhotobutton"),
    AndroidCelebrateThisRunSelfieClick("AndroidCelebrateThisRunSelfieClick"), AndroidCelebrateThisRunARMedalClick("AndroidCelebrateThisRunARMedalClick"),
    /**
     * AndroidCelebrateThisRunCheerOnThisRunClick carries A_CelebrateThisRunCheerOnThisRunClick,
     * which replaces Android with A_, while the two constants on the line above keep the full
     * prefix in their strings.
     */
    AndroidCelebrateThisRunCheerOnThisRunClick("A_CelebrateThisRunCheerOnThisRunClick"),
    AndroidPracticeRunAudioSwitchOn ("AndroidPracticeRunAudioSwitchOn"),AndroidPracticeRunAudioSwitchOff ("AndroidPracticeRunAudioSwitchOff"),
    AndroidSupporterLOGINButton ("AndroidSupporterLOGINButton"),AndroidSupporterReqOTPButton ("AndroidSupporterReqOTPButton"),AndroidSupporterResendOTPClick ("AndroidSupporterResendOTPClick"),
    AndroidFaqClick("AndroidFaqClick"),AndroidLiveLocationToggleOn ("AndroidLiveLocationToggleOn"),
    AndroidLiveLocationToggleOff ("AndroidLiveLocationToggleOff"),AndroidSupporterLogoutButton ("AndroidSupporterLogoutButton"),AndroidSustainabilitySurveyMenu("AndroidSustainabilitySurveyMenu"),
    AndroidGetStartedSurveyClick("AndroidGetStartedSurveyClick"),AndroidSurveyNextClick("AndroidSurveyNextClick"),AndroidSurveyDonateClick("AndroidSurveyDonateClick"),
    AndroidSurveyLearnMoreClick("AndroidSurveyLearnMoreClick"),AFeaturedBiosAddRunnerToTrackingClick("AFeaturedBiosAddRunnerToTrackingClick"),
    AndroidLandingPolicyAcceptButtonLink("AndroidLandingPolicyAcceptButtonLink"),AndroidLandingPolicyAcceptButton("AndroidLandingPolicyAcceptButton"),
    AndroidTrackingClubToggleClick("AndroidTrackingClubToggleClick"),AndroidTrackingRunnerToggleClick("AndroidTrackingRunnerToggleClick"),
    /**
     * The ProRaceLive constants on these lines come in pairs with an ONMAP variant. Each variant
     * is its own constant with its own string, and nothing in the enum links one to the other.
     */
    AndroidProRaceLiveWcMen("AndroidProRaceLiveWcMen"),AndroidProRaceLiveWcWomen("AndroidProRaceLiveWcWomen"),AndroidProRaceLiveWomenOpen("AndroidProRaceLiveWomenOpen"),
    AndroidProRaceLiveMenOpen("AndroidProRaceLiveMenOpen"),AndroidONMAPProRaceLiveWcMen("AndroidONMAPProRaceLiveWcMen"),
    AndroidONMAPProRaceLiveWcWomen("AndroidONMAPProRaceLiveWcWomen"),AndroidONMAPProRaceLiveWomenOpen("AndroidONMAPProRaceLiveWomenOpen"),
    /**
     * The CourseCamera set has six constants and its ONMAP set has five:
     * AndroidCourseCameraTimesSquare has no ONMAP counterpart. A caller that derives an ONMAP twin
     * by name would hit IllegalArgumentException from valueOf for that one constant.
     */
    AndroidONMAPProRaceLiveMenOpen("AndroidONMAPProRaceLiveMenOpen"),AndroidCourseCameraStart("AndroidCourseCameraStart"),AndroidCourseCameraTimesSquare("AndroidCourseCameraTimesSquare"),
    AndroidCourseCameraBrooklyn("AndroidCourseCameraBrooklyn"),AndroidCourseCameraManhattan("AndroidCourseCameraManhattan"),AndroidCourseCameraBronx("AndroidCourseCameraBronx"),
    AndroidCourseCameraFinish("AndroidCourseCameraFinish"),AndroidONMAPCourseCameraStart("AndroidONMAPCourseCameraStart"),AndroidONMAPCourseCameraBrooklyn("AndroidONMAPCourseCameraBrooklyn"),
    /**
     * The last entry has no trailing semicolon because the enum declares no members after its
     * entries. Adding a method or companion object below them requires a semicolon after this
     * entry.
     */
    AndroidONMAPCourseCameraManhattan("AndroidONMAPCourseCameraManhattan"),AndroidONMAPCourseCameraBronx("AndroidONMAPCourseCameraBronx"),AndroidONMAPCourseCameraFinish("AndroidONMAPCourseCameraFinish")
}
