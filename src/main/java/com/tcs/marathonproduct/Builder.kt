/*
 * Collects library settings through chained setter calls and produces a
 * MarathonProductLibrarySettings. One settings object is created when the Builder is constructed.
 * Each setter writes one field on that object and returns the Builder, so calls can be chained,
 * and build hands back that same object. Setters can be called in any order and repeated, and the
 * last value written wins. No setter checks its input.
 */
package com.tcs.marathonproduct

/**
 * Builder class reponsible to set all parametrs
 */
class Builder {
    /**
     * Every setter mutates this single instance, and build returns it; each Builder owns exactly
     * one.
     */
    private val settings : MarathonProductLibrarySettings

    init {
        // Created up front so setters work before build is ever called. Fields left unset keep
        // whatever defaults MarathonProductLibrarySettings gives them.
        settings = MarathonProductLibrarySettings()
    }

    /**
     * Returns the same instance, not a copy. A second build returns the identical object, and
     * setters called after build still change an object already handed out.
     */
    fun build(): MarathonProductLibrarySettings {
        return settings
    }

    /**
     * Nullable strings are stored as given, so passing null here, or in the other String? setters,
     * records null.
     */
    fun setProjectId(project_id: String?): Builder {
        settings.projectId = project_id
        return this
    }

    fun setMarathonName(marathonName: String?): Builder {
        settings.marathonName = marathonName
        return this
    }

    fun setRaceTime(raceTime: String?): Builder {
        settings.raceTime = raceTime
        return this
    }

    fun setAnimatedLoader(animatedLoader: Boolean): Builder {
        settings.isAnimatedLoader = animatedLoader
        return this
    }


    fun setNavigationDrawerEnabled(isNavigationDrawerEnabled: Boolean): Builder {
        settings.isNavigationDrawerEnabled = isNavigationDrawerEnabled
        return this
    }

    fun setAnimatedSplashScreen(isAnimatedSplashScreen: Boolean): Builder {
        settings.animatedSplashScreen = isAnimatedSplashScreen
        return this
    }
    fun setEmojiEnable(enable:Boolean):Builder{
        settings.isEmojiEnable = enable
        return this
    }

    fun setJeremyMapEnabled(enable: Boolean): Builder {
        settings.isJeremyMapEnabled = enable
        return this
    }

    fun setIsParticipantDetailsOption2(enable: Boolean): Builder {
        settings.isParticipantDetailsOption2 = enable
        return this
    }

    fun setIsRunnerSpectatorPopUpAvailable(enable: Boolean): Builder {
        settings.isRunnerSpectatorPopUpAvailable = enable
        return this
    }

    fun setIsProgressFragmentWithShortName(enable: Boolean): Builder {
        settings.isProgressFragmentWithShortName = enable
        return this
    }

    fun setDualLanguageSupported(nDualLanguageSupported: Boolean): Builder {
        settings.dualLanguageSupported = nDualLanguageSupported
        return this
    }

    /**
     * The value is stored in defaultLanguageValue, not in a field named for a secondary language.
     */
    fun setSecondarLanguageValue(languageValue: String?): Builder {
        settings.defaultLanguageValue = languageValue
        return this
    }

    fun setResultsWithSearch(resultsWithSearch: Boolean): Builder {
        settings.isResultsWithSearch = resultsWithSearch
        return this
    }

    fun setOverallSearchSupport(overallSearchSupport: Boolean): Builder {
        settings.isOverallSearchSupport = overallSearchSupport
        return this
    }

    fun setRunnerSaveKey(runner_save_key: String?): Builder {
        settings.runnerSaveKey = runner_save_key
        return this
    }

    fun setRunnerCheckpointSaveKey(runner_checkpoint_save_key: String?): Builder {
        settings.runnerCheckpointSaveKey = runner_checkpoint_save_key
        return this
    }

    fun setRunnerCheckpointVRSaveKey(runner_checkpoint_vr_save_key: String?): Builder {
        settings.runnerCheckpointVrSaveKey = runner_checkpoint_vr_save_key
        return this
    }

    fun setRunnerVrSaveKey(runner_vr_save_key: String?): Builder {
        settings.runnerVrSaveKey = runner_vr_save_key
        return this
    }

    /**
     * No range check is done, so zero or negative limits are stored as passed.
     */
    fun setFavRunnerLimit(fav_runner_limit: Int): Builder {
        settings.favRunnerLimit = fav_runner_limit
        return this
    }

    fun setBaseUrlTracking(baseUrlTracking: String?): Builder {
        settings.baseUrlTracking = baseUrlTracking
        return this
    }

    fun setBaseUrlNonTracking(baseUrlNonTracking: String?): Builder {
        settings.baseUrlNonTracking = baseUrlNonTracking
        return this
    }

    fun setCheerCardsBaseUrl (baseUrlCheerCards: String?): Builder {
        settings.baseUrlCheerCards = baseUrlCheerCards
        return this
    }

    fun setPastResultSearchBaseUrl (baseUrlPastResultSearch: String?): Builder {
        settings.baseUrlPastResultSearch = baseUrlPastResultSearch
        return this
    }

    fun setRaceAmbassadorsBaseUrl (baseUrlRaceAmbassadors: String?): Builder {
        settings.baseUrlRaceAmbassadors = baseUrlRaceAmbassadors
        return this
    }

    fun setFitnessBaseUrl (baseUrlFitness: String?): Builder {
        settings.baseUrlFitness = baseUrlFitness
        return this
    }

    fun setOpenWeatherBaseUrl (baseUrlOpenWeather: String?): Builder {
        settings.baseUrlOpenWeather = baseUrlOpenWeather
        return this
    }

    fun setForecastBaseUrl (baseUrlForecast: String?): Builder {
        settings.baseUrlForecast = baseUrlForecast
        return this
    }

    fun setvrBaseUrl (baseUrl: String?):Builder{
        settings.vrBaseUrl = baseUrl
        return this
    }

    fun setPushBaseUrl(pushBaseUrl: String?): Builder {
        settings.pushBaseUrl = pushBaseUrl
        return this
    }

    /**
     * Unlike the other string setters, this one takes a non-null String, so Kotlin callers cannot
     * pass null. It sets mileToggleValue, which is separate from the Boolean that setMileToggle
     * sets.
     */
    fun setDistanceToggleValue(value: String): Builder {
        settings.mileToggleValue = value
        return this
    }

    fun setMileToggle(mileToggle: Boolean): Builder {
        settings.isMileToggle = mileToggle
        return this
    }

    fun setInteractivePush(interactivePush: Boolean): Builder {
        settings.interactivePush = interactivePush
        return this
    }
}
