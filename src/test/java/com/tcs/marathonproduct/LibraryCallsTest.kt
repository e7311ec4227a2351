/*
 * Calls library presenters and a paging data source directly and checks what their server answers
 * turn into at the view. Each view is a java.lang.reflect.Proxy made by view(): it answers the two
 * context getters with an activity built in setUp and records every other call's name and
 * arguments in calls. awaitCall idles the main looper until a call of a given name is recorded,
 * removes it and returns its arguments. Because matching is by name and each match is removed, a
 * test can wait on callbacks in any order and can wait on the same callback twice, as the poll and
 * paging tests do. Where a test uses setModel, it sets the model before the request call.
 */
package com.tcs.marathonproduct

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.paging.PageKeyedDataSource
import com.brimeria.marathon2014.testing.AppTestRunner
import com.tcs.marathonproduct.charity_mumbai.beans.NgoDatum
import com.tcs.marathonproduct.charity_mumbai.presenter.CharityMumbaiPresenter
import com.tcs.marathonproduct.charity_mumbai.view.ICharityMumbaiView
import com.tcs.marathonproduct.cheercards.beans.DataCheerCards
import com.tcs.marathonproduct.cheercards.viewall.datasource.CheerCardsItemDataSource
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.dr_common.beans.DRWorkDoc
import com.tcs.marathonproduct.dr_common.beans.RunnerCount
import com.tcs.marathonproduct.dr_common.presenter.FitnessPresenter
import com.tcs.marathonproduct.dr_common.presenter.LoginPresenter
import com.tcs.marathonproduct.dr_common.view.IFitnessView
import com.tcs.marathonproduct.dr_common.view.ILoginView
import com.tcs.marathonproduct.landing_page.beans.Module
import com.tcs.marathonproduct.local_weather.forecastio_beans.WeatherResponse
import com.tcs.marathonproduct.local_weather.presenter.CurrentLocationWeatherPresenter
import com.tcs.marathonproduct.local_weather.view.ICurrentLocationWeatherView
import com.tcs.marathonproduct.media.videos.beans.Video
import com.tcs.marathonproduct.media.videos.beans.VideoResponse
import com.tcs.marathonproduct.media.videos.model.MediaVideoModel
import com.tcs.marathonproduct.media.videos.presenter.MediaVideoPresenter
import com.tcs.marathonproduct.media.videos.view.IMediaVideoView
import com.tcs.marathonproduct.outside_link_module.beans.OutsideResponse
import com.tcs.marathonproduct.outside_link_module.model.OutsideModel
import com.tcs.marathonproduct.outside_link_module.presenter.OutsidePresenter
import com.tcs.marathonproduct.outside_link_module.view.IOutsideView
import com.tcs.marathonproduct.poll.beans.PollResponse
import com.tcs.marathonproduct.poll.beans.Result
import com.tcs.marathonproduct.poll.presenter.IPollPresenter
import com.tcs.marathonproduct.poll.presenter.PollPresenter
import com.tcs.marathonproduct.poll.view.IPollView
import com.tcs.marathonproduct.race_ready.weather_info.beans.WeatherDataResponse
import com.tcs.marathonproduct.race_ready.weather_info.model.WeatherInfoModel
import com.tcs.marathonproduct.race_ready.weather_info.presenter.WeatherInfoPresenter
import com.tcs.marathonproduct.race_ready.weather_info.view.IWeatherInfoView
import com.tcs.marathonproduct.results.records.beans.Records
import com.tcs.marathonproduct.results.records.model.ResultsRecordsModel
import com.tcs.marathonproduct.results.records.presenter.ResultsRecordsPresenter
import com.tcs.marathonproduct.results.records.view.IResultsRecordsView
import com.tcs.marathonproduct.cheercards.beans.TemplateList
import com.tcs.marathonproduct.cheercards.presenter.CheerCardPresenter
import com.tcs.marathonproduct.cheercards.view.ICheerCardView
import com.tcs.marathonproduct.gallery.presenter.GalleryPresenter
import com.tcs.marathonproduct.gallery.view.IGalleryView
import com.tcs.marathonproduct.news.beans.NewsList
import com.tcs.marathonproduct.news.beans.NewsRequest
import com.tcs.marathonproduct.news.presenter.NewsPresenter
import com.tcs.marathonproduct.news.view.INewsView
import com.tcs.marathonproduct.race_highlight.model.RaceHighlightModel
import com.tcs.marathonproduct.race_highlight.presenter.RaceHighlightPresenter
import com.tcs.marathonproduct.race_highlight.view.IRaceHighlightView
import com.tcs.marathonproduct.race_ready.star_line.model.RaceReadyModel
import com.tcs.marathonproduct.race_ready.star_line.presenter.RaceReadyPresenter
import com.tcs.marathonproduct.race_ready.star_line.view.IRaceReadyView
import com.tcs.marathonproduct.race_ready.watch_live.models.WatchLiveModel
import com.tcs.marathonproduct.race_ready.watch_live.presenter.WatchLivePresenter
import com.tcs.marathonproduct.race_ready.watch_live.view.IWatchLiveView
import com.tcs.marathonproduct.results.current.beans.ResultsCurrentRequestBody
import com.tcs.marathonproduct.results.current.presenter.CurrentResultsPresenter
import com.tcs.marathonproduct.results.current.view.ICurrentResultsView
import com.tcs.marathonproduct.results.past.beans.PastResults
import com.tcs.marathonproduct.results.past.model.ResultsPastModel
import com.tcs.marathonproduct.results.past.presenter.ResultsPastPresenter
import com.tcs.marathonproduct.results.past.view.IResultsPastView
import com.tcs.marathonproduct.results.past_with_search.beans.VentureResult
import com.tcs.marathonproduct.results.past_with_search.model.PastResultWithSearchModel
import com.tcs.marathonproduct.results.past_with_search.presenter.PastResultWithSearchPresenter
import com.tcs.marathonproduct.results.past_with_search.view.IPastResultWithSearchView
import com.tcs.marathonproduct.tracking_and_search.beans.certificate.CertificateResponse
import com.tcs.marathonproduct.tracking_and_search.model.TrackingCertificateModel
import com.tcs.marathonproduct.tracking_and_search.presenter.TrackingCertificatePresenter
import com.tcs.marathonproduct.tracking_and_search.view.ITrackingCertificateView
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRStartEndTime
import com.tcs.marathonproduct.virtualrun.vr.model.VRModel
import com.tcs.marathonproduct.virtualrun.vr.presenter.VRPresenter
import com.tcs.marathonproduct.virtualrun.vr.view.IVRView
import com.tcs.marathonproduct.local_weather.openweatherapi_beans.CurrentWeatherResponse
import com.tcs.marathonproduct.race_ambassadors.presenter.RaceAmbassadorPresenter
import com.tcs.marathonproduct.race_ambassadors.view.IRaceAmbassadorView
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.SearchKey
import com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint.VRCheckPointInput
import com.tcs.marathonproduct.virtualrun.vrtracking.model.VRSearchAndTrackingModel
import com.tcs.marathonproduct.virtualrun.vrtracking.presenter.VRSearchAndTrackingPresenter
import com.tcs.marathonproduct.virtualrun.vrtracking.view.IVRSearchAndTrackingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The library calls that no screen reaches, each through its module's presenter with the
 * view a caller hands in, against the stand-in server.
 */
@RunWith(AppTestRunner::class)
class LibraryCallsTest {

    /**
     * Rebuilt before each test by setUp and handed out by the proxy whenever a presenter asks its
     * view for a context.
     */
    private lateinit var activity: Activity
    /** Every view callback, in order: method name and arguments. */
    private val calls = mutableListOf<Pair<String, Array<Any?>>>()
    /** Presenters hold their views weakly; a caller keeps its view, and so does this test. */
    private val views = mutableListOf<Any>()

    @Before fun setUp() {
        // A bare Activity is taken through create, start and resume so it can serve as a live
        // context, for resources, preferences and the content resolver.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A device has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** A view of type [T] that gives the activity as its context and records every other call. */
    private inline fun <reified T> view(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        when (m.name) {
            "getActivityContext", "getAppContext" -> activity as Context
            else -> { calls.add(m.name to (args ?: arrayOf())); null }
        }
    }.also { views.add(it) } as T

    /** Runs the main looper until the view has been called [name], and returns that call's arguments. */
    private fun awaitCall(name: String): Array<Any?> {
        // Gives up after 15 seconds of wall-clock time rather than a set number of rounds.
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            // Idling runs every task queued on the main looper, so callbacks posted there reach
            // the proxy before the list is searched.
            shadowOf(Looper.getMainLooper()).idle()
            // Takes the earliest recorded call with this name and removes it, so a later wait for
            // the same name gets the next one. Calls with other names stay in the list.
            calls.firstOrNull { it.first == name }?.let { calls.remove(it); return it.second }
            // The short sleep between rounds gives work outside the main looper time to finish.
            Thread.sleep(20)
        }
        // The failure lists every call still waiting, with its arguments, which shows which
        // callback came instead, such as a failure callback.
        throw AssertionError("no $name; calls: " + calls.map { it.first + it.second.toList() })
    }

    /**
     * Waits on the list of causes first and the description second. Because awaitCall matches by
     * name, the server may deliver them in either order.
     */
    @Test fun charityGivesDescriptionAndCauses() {
        CharityMumbaiPresenter(view<ICharityMumbaiView>()).getCharity(GlobalCodes.MARATHON_NAME)
        @Suppress("UNCHECKED_CAST")
        val causes = awaitCall("setCharityEventlist")[0] as List<NgoDatum>
        assertTrue(causes.isNotEmpty())
        assertEquals("Run for one of our charity partners.", awaitCall("setCharityDescription")[0])
    }

    @Test fun outsideLinksAreFetchedForTheirPageAndCachedWithTheirVersion() {
        // Marks version 3 as the newest for the impact module, so before any fetch the stored copy
        // is not the latest.
        LibraryUtils.setNewVersion(activity, arrayListOf(Module("impact", "3")))
        assertFalse(LibraryUtils.isLatestVersion(activity, "impact"))
        val presenter = OutsidePresenter(view<IOutsideView>())
        presenter.setModel(OutsideModel(presenter))
        // The second argument names the page whose links are fetched, and it is the same module
        // name whose version is tracked.
        presenter.getData(GlobalCodes.MARATHON_NAME, "impact")
        val links = (awaitCall("onResponseSuccess")[0] as OutsideResponse).data!!
        // The page's links must include both titles and must leave out one that belongs to no page
        // of this name.
        assertTrue(links.map { it.title }.containsAll(listOf("Race impact report", "Volunteer")))
        assertTrue(links.none { it.title == "Official store" })
        // The answer is stored with the version it came with, so the next call reads the cache.
        assertTrue(LibraryUtils.isLatestVersion(activity, "impact"))
        // Raising the newest version to 4 makes the cached copy stale again, which shows the cache
        // was tied to version 3.
        LibraryUtils.setNewVersion(activity, arrayListOf(Module("impact", "4")))
        assertFalse(LibraryUtils.isLatestVersion(activity, "impact"))
    }

    @Test fun pollVoteIsStoredAndPercentagesRecomputed() {
        // The constructor that takes an IPollView is found by reflection and made accessible, so
        // the presenter can be built whatever that constructor's visibility.
        val presenter = PollPresenter::class.java.getDeclaredConstructor(IPollView::class.java)
            .apply { isAccessible = true }.newInstance(view<IPollView>()) as IPollPresenter
        // Arguments are a device ID and a language code, and the same device ID is used for the
        // vote below.
        presenter.getData("device-1", "en")
        val before = (awaitCall("responseSuccess")[0] as PollResponse).Array!!.first { it.qID == "q1" }
        // Before the vote, the test expects -1 as question q1's selected option.
        assertEquals(-1, before.selectedOption)
        // Option percentages are parsed as numbers and must add up to 100, give or take 0.5.
        assertEquals(100.0, before.options.sumOf { it.percentage.toDouble() }, 0.5)
        // Voting for option key b on q1 brings a second responseSuccess, which awaitCall gets
        // because the first was already removed.
        presenter.postData("device-1", GlobalCodes.MARATHON_NAME, listOf(Result().apply { qID = "q1"; optionKey = "b" }))
        val after = (awaitCall("responseSuccess")[0] as PollResponse).Array!!.first { it.qID == "q1" }
        // Key b is expected at index 1. Option 1's share must rise and option 0's must fall, so
        // the percentages were computed again with the new vote.
        assertEquals(1, after.selectedOption)
        assertTrue(after.options[1].percentage.toDouble() > before.options[1].percentage.toDouble())
        assertTrue(after.options[0].percentage.toDouble() < before.options[0].percentage.toDouble())
    }

    @Test fun weatherInfoGivesTheForecast() {
        val presenter = WeatherInfoPresenter(view<IWeatherInfoView>())
        presenter.setModel(WeatherInfoModel(presenter))
        // The request takes the marathon name and a language code, and the answer must hold at
        // least one day.
        presenter.geWeatherInfoData(GlobalCodes.MARATHON_NAME, "en")
        @Suppress("UNCHECKED_CAST")
        val days = awaitCall("onWeatherInfoResponseSuccess")[0] as List<WeatherDataResponse>
        assertTrue(days.isNotEmpty())
    }

    @Test fun videosAreListedAndALikeIsCounted() {
        val presenter = MediaVideoPresenter(view<IMediaVideoView>())
        presenter.setModel(MediaVideoModel(presenter))
        presenter.getVideoLinks(GlobalCodes.MARATHON_NAME)
        // Videos come grouped in the response, so the groups are flattened into one list before v3
        // is found.
        val videos = (awaitCall("onVideoResponseSuccess")[0] as VideoResponse).videoList.flatMap { it.videos }
        // The like count is recorded before liking, to compare with after.
        val likes = videos.first { it.video_id == "v3" }.totalLikes
        presenter.getVideoLikes(GlobalCodes.MARATHON_NAME, "v3")
        // likeColor takes the position first and the list second. The entry at that position must
        // be v3 with one more like, for example 12 before and 13 after, and likedStatus 1.
        val liked = awaitCall("likeColor")
        @Suppress("UNCHECKED_CAST")
        val video = (liked[1] as List<Video>)[liked[0] as Int]
        assertEquals("v3", video.video_id)
        assertEquals(likes + 1, video.totalLikes)
        assertEquals(1, video.likedStatus)
    }

    @Test fun localWeatherGivesCurrentConditionsAndTheForecast() {
        val presenter = CurrentLocationWeatherPresenter(view<ICurrentLocationWeatherView>())
        // The current conditions call also takes a key string, and the forecast call below does
        // not.
        presenter.getCurrentLocationWeatherData(59.33, 18.06, "key")
        val current = awaitCall("responseSuccess")[0] as CurrentWeatherResponse
        // Checks temperature, humidity and wind speed from the parsed reply, with humidity exactly
        // 70.
        assertTrue(current.main.temp > 273 && current.main.humidity == 70 && current.wind.speed > 0)
        presenter.getCurrentLocationWeather_forecast(59.33, 18.06)
        val forecast = awaitCall("onForecastWeatherResponseSuccess")[0] as WeatherResponse
        // The forecast must echo the requested latitude to within 0.001 and carry seven daily
        // entries, with its current humidity as the string 0.7 and not a number.
        assertEquals(59.33, forecast.latitude, 0.001)
        assertEquals(7, forecast.daily.data.size)
        assertEquals("0.7", forecast.currently.humidity)
        assertTrue(forecast.currently.temperature.toDouble() > 0 && forecast.currently.windSpeed.toDouble() > 0)
    }

    @Test fun raceAmbassadorCheckpointsAreGivenAndThePresenterEnds() {
        val presenter = RaceAmbassadorPresenter(view<IRaceAmbassadorView>())
        // Searches checkpoints by one chip code, and the first runner in the result must carry
        // that same chip code.
        presenter.getCheckpoints(CheckpointInput(GlobalCodes.MARATHON_NAME, searchKey = listOf(SearchKey("CH1000"))))
        assertEquals("CH1000", (awaitCall("onCheckPointsResponseSuccess")[0] as CheckpointResult).runnerInfo!![0].chipcode)
        // onDestroy is called after the result is in and must return without throwing.
        presenter.onDestroy(false)
    }

    @Test fun virtualRunLocationsOfAnUnknownRunnerEndInTheFailureCallback() {
        val presenter = VRSearchAndTrackingPresenter(view<IVRSearchAndTrackingView>())
        presenter.setModel(VRSearchAndTrackingModel(presenter))
        // A search for a chip code no runner has must end in the failure callback and not the
        // success one.
        presenter.getCheckpoints(VRCheckPointInput(arrayListOf("NOBODY")))
        // The failure message must equal the no-data string resource exactly.
        assertEquals(activity.getString(R.string.error_no_data_available), awaitCall("onCheckPointsResponseFailure")[0])
    }

    @Test fun recordsArePastResultsByYear() {
        val presenter = ResultsRecordsPresenter(view<IResultsRecordsView>())
        presenter.setModel(ResultsRecordsModel(presenter))
        // Records are asked for with an empty string, and the answer's past results array must not
        // be empty.
        presenter.getRecords("")
        val records = awaitCall("onRecordsResponseSuccess")[0] as Records
        assertTrue(records.past_results_array.isNotEmpty())
    }

    @Test fun cheerCardsArePagedUntilTheLastPage() {
        // The data source is driven on its own, with hand-written callbacks in place of a pager.
        // Each callback records its page and adds a page marker to calls, so awaitCall can wait on
        // it.
        val source = CheerCardsItemDataSource()
        val pages = mutableListOf<List<DataCheerCards>>()
        var next: Int? = null
        // The first load asks for 5 items with placeholders off. Only the three-argument onResult
        // records a page, and the overload with position and total count does nothing.
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(5, false), object : PageKeyedDataSource.LoadInitialCallback<Int, DataCheerCards>() {
            override fun onResult(data: List<DataCheerCards>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) {}
            override fun onResult(data: List<DataCheerCards>, previousPageKey: Int?, nextPageKey: Int?) {
                pages.add(data); next = nextPageKey; calls.add("page" to arrayOf())
            }
        })
        awaitCall("page")
        while (next != null) {
            // The key is copied first, then next is set to -1. The loop therefore ends only when
            // the callback sets next to a null adjacent key, and if no callback comes, awaitCall
            // fails the test instead.
            val key = next!!
            next = -1
            source.loadAfter(PageKeyedDataSource.LoadParams(key, 5), object : PageKeyedDataSource.LoadCallback<Int, DataCheerCards>() {
                override fun onResult(data: List<DataCheerCards>, adjacentPageKey: Int?) {
                    pages.add(data); next = adjacentPageKey; calls.add("page" to arrayOf())
                }
            })
            awaitCall("page")
            // Fifty pages is a hard limit, so a key that never turns null fails the test instead
            // of looping forever.
            assertTrue(pages.size < 50)
        }
        // At least two pages were loaded. No chip code repeats across all of them, which means
        // pages do not overlap: 12 items must give 12 distinct chip codes.
        assertNull(next)
        assertTrue(pages.size > 1)
        assertEquals(pages.flatten().size, pages.flatten().map { it.chipcode }.toSet().size)
    }

    @Test fun fitnessGivesRunnerCountAndLoginTheTermsDocument() {
        // The runner count's total users must be positive, and the !! fails the test if it is
        // missing.
        FitnessPresenter(view<IFitnessView>()).getRunnersCount()
        assertTrue((awaitCall("getRunnersCountSuccess")[0] as RunnerCount).totalUsers!! > 0)
        LoginPresenter(view<ILoginView>()).getTermsconditionLink()
        // The terms document's URL must end with the path of a PDF file under files.
        assertTrue((awaitCall("getTermConditionSuccess")[0] as DRWorkDoc).url!!.endsWith("/files/terms.pdf"))
    }

    @Test fun newsContentAndHighlightsAndStartLineAndWatchLiveAreListed() {
        // The news request takes the marathon name, a language code and an empty string, and must
        // return at least one item.
        NewsPresenter(view<INewsView>()).getData(NewsRequest(GlobalCodes.MARATHON_NAME, "en", ""))
        @Suppress("UNCHECKED_CAST")
        assertTrue((awaitCall("responseSuccess")[0] as List<NewsList>).isNotEmpty())
        // Each presenter below gets a model built around that presenter itself, by way of apply's
        // this, before its request.
        val highlights = RaceHighlightPresenter(view<IRaceHighlightView>()).apply { setModel(RaceHighlightModel(this)) }
        highlights.getLiveStreamingDetails("en", GlobalCodes.MARATHON_NAME)
        assertTrue((awaitCall("onRaceHighlightResponseSuccess")[0] as List<*>).isNotEmpty())
        val startLine = RaceReadyPresenter(view<IRaceReadyView>()).apply { setModel(RaceReadyModel(this)) }
        startLine.getRaceReadyData("en", GlobalCodes.MARATHON_NAME)
        assertTrue((awaitCall("onRaceReadyResponseSuccess")[0] as List<*>).isNotEmpty())
        val watchLive = WatchLivePresenter(view<IWatchLiveView>()).apply { setModel(WatchLiveModel(this)) }
        // Watch live takes a third argument naming the section to fetch, and like the two before
        // it must return a non-empty list.
        watchLive.getLiveVideoDetails("en", GlobalCodes.MARATHON_NAME, "areYouReady")
        assertTrue((awaitCall("onWatchLiveResponseSuccess")[0] as List<*>).isNotEmpty())
    }

    @Test fun galleryImagesAndCheerCardTemplatesAreListed() {
        GalleryPresenter(view<IGalleryView>()).getImageData(GlobalCodes.MARATHON_NAME, "gallery", "en")
        assertTrue((awaitCall("onImageResponseSuccess")[0] as List<*>).isNotEmpty())
        // Cheer card templates need no arguments, and every template must have an image source.
        CheerCardPresenter(view<ICheerCardView>()).getImageData()
        @Suppress("UNCHECKED_CAST")
        assertTrue((awaitCall("onTemplateImageResponseSuccess")[0] as List<TemplateList>).all { it.src != null })
    }

    @Test fun currentResultsArePastResultsAndSearchByName() {
        CurrentResultsPresenter(view<ICurrentResultsView>())
            .getCurrentResults(ResultsCurrentRequestBody(null, GlobalCodes.MARATHON_NAME, "10K", null, "en"))
        @Suppress("UNCHECKED_CAST")
        val byGender = awaitCall("onCurrentResultsResponseSuccess")[0] as List<com.tcs.marathonproduct.results.current.beans.Result>
        // Results come in groups, and at least one group must hold runners.
        assertTrue(byGender.any { it.list.isNotEmpty() })
        val past = ResultsPastPresenter(view<IResultsPastView>()).apply { setModel(ResultsPastModel(this)) }
        past.getPastResults(GlobalCodes.MARATHON_NAME, "", "en")
        @Suppress("UNCHECKED_CAST")
        assertTrue((awaitCall("onResultDataResponseSuccess")[0] as List<PastResults>).any { it.year == "2025" })
        val search = PastResultWithSearchPresenter(view<IPastResultWithSearchView>()).apply { setModel(PastResultWithSearchModel(this)) }
        // Searches by first name, last name and year, and every match must have the searched last
        // name.
        search.getSearchResults("Jonas", "Varnby", 2025)
        @Suppress("UNCHECKED_CAST")
        val found = awaitCall("onSearchResultDataResponseSuccess")[0] as List<VentureResult>
        assertTrue(found.isNotEmpty() && found.all { it.lastName == "Varnby" })
    }

    @Test fun certificateUrlIsGiven() {
        val presenter = TrackingCertificatePresenter(view<ITrackingCertificateView>()).apply { setModel(TrackingCertificateModel(this)) }
        // Takes the race, a runner's name, a finish time and the marathon name, and the
        // certificate link must end in .pdf.
        presenter.getCertificateUrl("10K", "Vidar Strandberg", "00:35:34", GlobalCodes.MARATHON_NAME)
        assertTrue((awaitCall("onCertificateUrlResponse")[0] as CertificateResponse).certificate!!.endsWith(".pdf"))
    }

    @Test fun virtualRunTimerIsGiven() {
        val presenter = VRPresenter(view<IVRView>()).apply { setModel(VRModel(this)) }
        presenter.startAndEndTime()
        // The start and end time answer must have its status set to true.
        val timer = awaitCall("onTimerSucces")[0] as VRStartEndTime
        assertTrue(timer.status)
    }
}
