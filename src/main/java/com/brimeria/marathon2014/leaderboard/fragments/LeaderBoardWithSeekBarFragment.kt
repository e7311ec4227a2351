/*
 * Shows leaderboard results for marathon events. Users pick an event in a spinner, a category in a
 * horizontal list and a checkpoint on a seek bar of splits. onCreate reads cached master data and
 * builds the presenter. onCreateView binds the views, and onViewCreated fills the spinner and seek
 * bar before requesting the first event's latest results. Spinner selection, category clicks, seek
 * bar use and pull-to-refresh all go through fetchLeaderboard. fetchLeaderboard records the last
 * checkpoint, event and category in companion fields so that later requests can reuse them. The
 * view callbacks loadLeaderboard, showError and setSplitData then update the list, the inner
 * flipper and the seek bar.
 */
package com.brimeria.marathon2014.leaderboard.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.ToolbarMenuVisibilityListener
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.fragments.adapters.EventAdapter
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.leaderboard.adapter.GenderWiseLeaderboardAdapter
import com.brimeria.marathon2014.leaderboard.adapter.LeaderboardCategoriesAdapter
import com.brimeria.marathon2014.leaderboard.seekbar.SeekBarWithIntervals
import com.brimeria.marathon2014.tracking_split_details.TrackingSplitDetailsMultipleRunnersActivity
import com.tcs.marathonproduct.common.beans.CommonEventBean
import com.tcs.marathonproduct.common.beans.masterdata_events.CategoryDetail
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.leaderboard.beans.CheckpointBean
import com.tcs.marathonproduct.leaderboard.beans.LeaderboardResult
import com.tcs.marathonproduct.leaderboard.beans.MasterDataBean
import com.tcs.marathonproduct.leaderboard.model.LeaderboardModel
import com.tcs.marathonproduct.leaderboard.presenter.ILeaderboardPresenter
import com.tcs.marathonproduct.leaderboard.presenter.LeaderboardPresenter
import com.tcs.marathonproduct.leaderboard.view.ILeaderboardView
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import com.tcs.marathonproduct.tracking_and_search.view.ISearchAndTrackingView

import java.util.Locale

/**
 *  [Fragment] of multiple runners with [SeekBarWithIntervals] implementation
 */
class LeaderBoardWithSeekBarFragment : AbstractFragment(), ILeaderboardView,
    ISearchAndTrackingView, SeekBarWithIntervals.ISeekbarEventListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Built in setupMVP during onCreate; while it is null, every ?. call on it is skipped and no
     * request is made.
     */
    private var mPresenter: ILeaderboardPresenter? = null
    /**
     * The lateinit views below are assigned in setupLeaderboardViews from onCreateView; touching
     * them before that throws.
     */
    private lateinit var tvErrorMessage: TextView
    private lateinit var tvErrorMessageInner: TextView
    private var mMenuVisibilityListener: ToolbarMenuVisibilityListener? = null
    private lateinit var rvLeaderboard: RecyclerView
    private lateinit var spEvents: Spinner
    private lateinit var viewFlipperLeaderboardOuter: ViewFlipper
    private lateinit var viewFlipperLeaderboardInner: ViewFlipper
    private lateinit var tvRecordName: TextView
    private lateinit var tvRecordTime: TextView
    private lateinit var rlCourseRecordContainer: LinearLayout
    private lateinit var rvLeaderboardEventCategories: RecyclerView

    /**
     * An empty adapter is set first; populateCategories replaces it with a new one each time an
     * event has categories.
     */
    private var mLeaderboardCategoriesAdapter: LeaderboardCategoriesAdapter? = null

    /**
     * Used as an index into both the spinner list and mMasterData, so the two must stay in the
     * same order.
     */
    private var mSelectedEventPosition: Int = 0
    /**
     * Passed to each new category adapter as its initially selected item; reset to 0 whenever a
     * new event is selected.
     */
    private var mSelectedCategoryPosition: Int = 0
    private var mMasterData: ArrayList<MasterDataBean>? = null
    private var mSelectedEventName: String = ""
    /**
     * All runners of the latest result flattened into one list, handed whole to the details
     * screen.
     */
    private var mRunnersList: ArrayList<RunnerIndividual>? = null
    /**
     * Read when the views are set up; while it is null, fetchLeaderboard sends no request and the
     * progress view stays.
     */
    private var mSelectedLanguage: String? = null
    private var mCommonEventBeanList: ArrayList<CommonEventBean>? = null
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var splitsSeekbar: SeekBarWithIntervals
    /**
     * While true, setSplitData moves the seek bar to the checkpoint the presenter reports.
     * Releasing the seek bar sets it false, so later responses leave the user's choice alone.
     * Event and category changes set it back to true.
     */
    private var mSetSplits: Boolean = true
    /**
     * Count of split entries for the current event; highlightSplit uses it to leave the last
     * interval unhighlighted.
     */
    private var mNoOfSplits: Int = 0

    /**
     * Checkpoint and search callbacks of ISearchAndTrackingView do nothing in this screen.
     */
    override fun onCheckPointsResponseSuccess(checkpointResult: CheckpointResult) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the spinner and seek bar exist; they are filled before the
        // first request.
        populateEvents()
        showProgressInner()
        fetchLeaderboardResultForFirstDefaultEvent()

    }

    /**
     * Requests the first spinner entry at "LATEST_POINT", using its first category id or "" when
     * it has none. Nothing is sent if the presenter or the event list is missing or the list is
     * empty.
     */
    private fun fetchLeaderboardResultForFirstDefaultEvent() {
        if (mPresenter != null) {
            if (mCommonEventBeanList != null) {
                val commonEventBeanList = mCommonEventBeanList as ArrayList<CommonEventBean>
                if (commonEventBeanList.isEmpty()) {
                    return
                }
                val singleEventBean = commonEventBeanList[0]
                if (singleEventBean.categoryDetailList != null && !singleEventBean.categoryDetailList!!.isEmpty()) {
                    fetchLeaderboard("LATEST_POINT", singleEventBean.categoryDetailList!![0].id, singleEventBean.eventId)
                } else {
                    fetchLeaderboard("LATEST_POINT", "", singleEventBean.eventId)
                }
            }
        }
    }

    /**
     * Keeps the host as the toolbar listener only if it implements ToolbarMenuVisibilityListener.
     * Otherwise the thrown exception is caught at once, the listener stays null and the toolbar
     * calls are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mMenuVisibilityListener = if (context is ToolbarMenuVisibilityListener) {
                context
            } else {
                throw RuntimeException(
                    context.toString() + context.resources?.getString(R.string.error_must_implement_fragmentActivityInterface)
                )
            }
        } catch (e: RuntimeException) {
            e.message
        }
    }

    /**
     * Master data and the presenter are prepared before any view exists, so mMasterData is ready
     * when onViewCreated fills the spinner; any exception is swallowed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            fetchMasterData()
            setupMVP()
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Binds every view, adapter and listener; must run before onViewCreated, which relies on these
     * lateinit fields.
     */
    private fun setupLeaderboardViews(v: View) {
        mSelectedLanguage = LanguageUtils.getCurrentLanguage(mContext)
        spEvents = v.findViewById(R.id.sp_events_list)

        spEvents.onItemSelectedListener = this
        viewFlipperLeaderboardOuter = v.findViewById(R.id.view_flipper_outer)
        viewFlipperLeaderboardInner = v.findViewById(R.id.view_flipper_inner)
        tvErrorMessage = v.findViewById(R.id.tv_common_error_message)
        tvErrorMessageInner = v.findViewById(R.id.tv_error_message_inner)
        splitsSeekbar = v.findViewById(R.id.sb_checkpoints)
        // Hands this fragment, which implements SeekBarWithIntervals.ISeekbarEventListener, to the
        // seek bar.
        splitsSeekbar.sendCallingFragment(this)
        tvRecordName = v.findViewById(R.id.tv_record_name)
        tvRecordTime = v.findViewById(R.id.tv_record_time)
        rlCourseRecordContainer = v.findViewById(R.id.ll_course_record)
        rvLeaderboardEventCategories = v.findViewById(R.id.rv_leaderboard_event_categories);
       rvLeaderboardEventCategories.layoutManager =
           LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        // A placeholder adapter without data; the category list stays hidden until
        // populateCategories has categories to show.
        mLeaderboardCategoriesAdapter = LeaderboardCategoriesAdapter()
        rvLeaderboardEventCategories.adapter = mLeaderboardCategoriesAdapter
        hideCategories()
        mSwipeRefreshLayout=  v.findViewById(R.id.swipe_container)
        // Posted so the refresh indicator is cleared after the layout is attached.
        mSwipeRefreshLayout.post { mSwipeRefreshLayout.isRefreshing = false }
        mSwipeRefreshLayout.setOnRefreshListener {
            if (NetworkUtils.isOnline(mContext)) {
                refreshLeaderBoard()
            }
            // Cleared right after refreshLeaderBoard sets it, so the swipe indicator vanishes at
            // once and the inner progress view shows loading instead.
            mSwipeRefreshLayout.isRefreshing = false
        }

        rvLeaderboard = v.findViewById(R.id.rv_leaderboard)
        val llManager = LinearLayoutManager(mContext)
        llManager.isSmoothScrollbarEnabled = false
        rvLeaderboard.layoutManager = llManager
        // An empty adapter until loadLeaderboard installs one with results.
        rvLeaderboard.adapter = GenderWiseLeaderboardAdapter()
        rvLeaderboard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Pull-to-refresh is allowed only when the first laid-out row's top is at or below
                // the list top. For example, a row scrolled 30 px off the top gives -30 and
                // disables refresh, while an empty list gives 0 and keeps it enabled.
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                        0
                    ).top
                mSwipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //no impl
            }
        })

        // The layout's shared refresh icon is hidden on this screen.
        v.findViewById<ImageView>(R.id.iv_common_refresh).visibility = View.GONE

    }

    private fun setupMVP() {
        val presenter =
            LeaderboardPresenter(this)
        // The model gets the presenter it reports to, and the presenter gets this fragment as its
        // view.
        presenter.setModel(LeaderboardModel(presenter))
        mPresenter = presenter
    }

    /**
     * Opens the multi-runner details screen at the given index into mRunnersList. REORDER_TO_FRONT
     * brings an existing instance forward rather than stacking a new one.
     */
    private fun callParticipantDetailsActivity(position: Int) {
        val intent = Intent(mContext, TrackingSplitDetailsMultipleRunnersActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        val bundle = Bundle()
        bundle.putBoolean("Splits_from_tracking",  false)
        bundle.putInt("RunnerSelectedRunner", position)
        bundle.putParcelableArrayList("LeaderboardRunnerDetails", mRunnersList)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the fragment system adds the returned view.
        val mView =inflater.inflate(R.layout.fragment_leaderboard_with_seekbar, container, false)

        setupLeaderboardViews(mView)
        return mView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        mMenuVisibilityListener?.setToolbarGif(true)
    }

    /**
     * Child order of the inner flipper: 0 shows results, 1 shows progress and 2 shows an error
     * message.
     */
    private fun showProgressInner() {
        viewFlipperLeaderboardInner.displayedChild = 1

    }

    private fun showInner() {
        viewFlipperLeaderboardInner.displayedChild = 0
    }

    /**
     * A null message is ignored, leaving the current child (often progress) on screen. For
     * example, a null resources object makes the ?. lookup return null, so no error is shown.
     */
    private fun showErrorInner(message: String?) {
        if (message != null) {
            viewFlipperLeaderboardInner.displayedChild = 2
            tvErrorMessageInner.text = message
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Switches the outer flipper to its error child (index 2); a null message changes nothing.
     */
    private fun showErrorOuter(message: String?) {
        if (message != null) {
            viewFlipperLeaderboardOuter.displayedChild = 2
            tvErrorMessage.text = message
        }
    }

    override fun showData() {
        viewFlipperLeaderboardInner.displayedChild = 0
    }


    /**
     * The request is stored in companion fields before the connectivity check, so refresh and seek
     * bar requests reuse it even after an offline attempt. Offline shows the no-connection error
     * in the inner area instead.
     */
    private fun fetchLeaderboard(checkpoint: String?, categoryId: String?, eventId: String?) {
        showProgressInner()
        sCurrentCheckpoint = checkpoint
        sCurrentEventId = eventId
        sCurrentCategoryId = categoryId
        if (NetworkUtils.isOnline(mContext)) {
            if (mSelectedLanguage != null) {
                mPresenter?.getLeaderBoardData(
                    checkpoint,
                    categoryId,
                    eventId,
                    mSelectedLanguage!!,
                    GlobalCodes.MARATHON_NAME
                )
            }
        } else {
            showErrorInner(mContext.resources?.getString(R.string.error_no_internet_connectivity))
        }


    }

    /**
     * Parses the JSON cached under "masterdata" and keeps only beans whose leaderBoard is "true",
     * ignoring case ("TRUE" counts). With no cached string, mMasterData stays null, which
     * populateEvents treats as no data.
     */
    private fun fetchMasterData() {
        val eventsDataGson =
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "masterdata")
        if (eventsDataGson != null) {
            val listData: List<MasterDataBean> = Gson().fromJson(eventsDataGson, LeaderboardMasterDataListType().type)
            mMasterData = ArrayList()
            for (bean in listData) {
                if (bean.leaderBoard.equals("true", ignoreCase = true)) {
                    mMasterData!!.add(bean)
                }
            }
        } else {
            showErrorOuter(mContext.resources?.getString(R.string.error_offline_mode_masterdata))
        }
    }


    override fun onResume() {
        super.onResume()
        // The heading is announced for accessibility users each time the screen resumes.
        view?.announceForAccessibility(getString(R.string.heading_leaderboard))
        val activity =
            activity as MainActivityWithDrawer?
        activity?.hideToolbarShadow(false)
        // Screen analytics are sent only when online.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidLeaderboardScreen)
        }
        mMenuVisibilityListener?.setToolbarGif(true)
    }

    /**
     * Builds a new adapter for each result set, and its click handler opens the details screen
     * only when online. The runner list is flattened after the adapter is installed. An exception
     * is swallowed, leaving the progress view showing.
     */
    override fun loadLeaderboard(results: ArrayList<LeaderboardResult>) {
        try {
            val genderWiseLeaderboardAdapter =
                GenderWiseLeaderboardAdapter(
                    mContext, results,
                    object: GenderWiseLeaderboardAdapter.OnLeaderboardRunnerClickListener {
                        override fun onLeaderboardRunnerClicked(runner: RunnerIndividual, position: Int) {
                            try {
                                ViewUtils.setKeyboardVisibility(
                                    false,
                                    mContext
                                )
                                if (NetworkUtils.isOnline(mContext)) {
                                    // position counts within the runner's gender group; the details get the flattened list.
                                    callParticipantDetailsActivity(mRunnersList?.indexOf(runner) ?: position)
                                } else {
                                    Toast.makeText(
                                        mContext,
                                        mContext.resources?.getString(R.string.error_no_internet_connectivity),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                    })
            rvLeaderboard.adapter = genderWiseLeaderboardAdapter
            // Must be refreshed with every result so that indexOf in the click handler looks up
            // the current runners.
            setRunnersListForCheckPointDetails(results)
            showInner()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * While the seek bar is at its start (position 0), the start-split hint replaces whatever
     * message the presenter sent.
     */
    override fun showError(message: String?) {
        if (getSeekbarPosition() == 0) {
            showErrorInner(mContext.resources?.getString(R.string.leaderboard_seekbar_start_split_msg))
        } else {
            showErrorInner(message)
        }
    }

    override fun showProgress() {
        viewFlipperLeaderboardInner.displayedChild = 1
    }

    /**
     * Rebuilds the spinner list from leaderboard-enabled events, then appends one placeholder
     * entry. An empty or null input shows the outer no-data error instead. The refresh indicator
     * is cleared in both cases.
     */
    private fun bindEventsToDropdown(eventsList: ArrayList<MasterDataBean>?) {
        try {
            mCommonEventBeanList = ArrayList()
            if (eventsList != null && !eventsList.isEmpty()) {
                val len = eventsList.size
                for (i in 0 until len) {
                    if (eventsList[i].leaderBoard.equals("true", ignoreCase = true)) {
                        val eventBean =
                            CommonEventBean()
                        eventBean.title = eventsList[i].eventName
                        eventBean.eventId = eventsList[i].eventId
                        eventBean.categoryDetailList = eventsList[i].categoryDetails
                        eventBean.splitDetails = eventsList[i].splitDetails
                        mCommonEventBeanList?.add(eventBean)
                    }
                }
                // placeholder entry appended after the real events
                val eventBean =
                    CommonEventBean()
                eventBean.title = "last item"
                eventBean.eventId = "last item"
                eventBean.categoryDetailList = ArrayList()
                eventBean.splitDetails = ArrayList()
                mCommonEventBeanList?.add(eventBean)
                if (mCommonEventBeanList != null && !mCommonEventBeanList!!.isEmpty()) {
                    val eventAdapter =
                        EventAdapter(mContext, mCommonEventBeanList!!)
                    spEvents.adapter = eventAdapter
                    // The count includes the placeholder, so four real events are enough to enable
                    // scrolling.
                    if (mCommonEventBeanList != null && mCommonEventBeanList!!.size >= 5) {
                        Util.enableDropDownScroll(spEvents, true)
                    }
                }


                // Shows the first event's categories. mSelectedEventName is still empty on the
                // first call, so no request is sent from here.
                populateCategories(eventsList[0].categoryDetails, mMasterData?.get(0)?.eventId)
            } else {
                showErrorOuter(mContext.resources?.getString(R.string.error_no_data_available))
            }
            mSwipeRefreshLayout.isRefreshing = false
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Installs a new category adapter and shows the list when categories exist, otherwise hides
     * it. Each click handler fetches "LATEST_POINT" for the clicked category and the eventId
     * captured here.
     */
    private fun populateCategories(categoryDetailList: List<CategoryDetail>?, eventId: String?) {
        try {
            if (!categoryDetailList.isNullOrEmpty()) {
                mLeaderboardCategoriesAdapter =
                    LeaderboardCategoriesAdapter(
                        mContext,
                        mSelectedCategoryPosition,
                        categoryDetailList,
                        object: LeaderboardCategoriesAdapter.OnItemClickListener {
                            override fun onItemClick(categoryDetail: CategoryDetail?, selectedPosition: Int) {
                                rvLeaderboardEventCategories.scrollToPosition(selectedPosition)
                                // Choosing a category lets the next response move the seek bar
                                // again.
                                mSetSplits = true
                                mSelectedCategoryPosition = selectedPosition
                                showProgressInner()
                                fetchLeaderboard("LATEST_POINT", categoryDetail?.id, eventId)
                            }
                        })
                rvLeaderboardEventCategories.adapter = mLeaderboardCategoriesAdapter
                showCategories()
                // mSelectedEventName holds the selected category's id (set in onItemSelected), so
                // it is passed as the category id. It stays empty until an event has been
                // selected, so no request is sent before then.
                if (mSelectedEventName.isNotEmpty()) {
                    fetchLeaderboard("LATEST_POINT", mSelectedEventName, eventId)
                }
            } else {
                hideCategories()
            }
        }
        catch (e: Exception)
        {
            e.message
        }
    }

    private fun showCategories() {
        rvLeaderboardEventCategories.visibility = View.VISIBLE
    }

    private fun hideCategories() {
        rvLeaderboardEventCategories.visibility = View.GONE
    }

    /**
     * Without master data, the dropdown is hidden and the offline error is shown. Otherwise the
     * spinner is filled and the seek bar is built from the splits of the event at
     * mSelectedEventPosition, which is 0 on the first call.
     */
    private fun populateEvents() {
        if (mMasterData == null || mMasterData!!.isEmpty()) {
            hideEventDropDown()
            showErrorOuter(mContext.resources?.getString(R.string.error_offline_mode_masterdata))
        } else {
            bindEventsToDropdown(mMasterData)
            if (mMasterData?.get(mSelectedEventPosition)?.splitDetails == null || mMasterData?.get(mSelectedEventPosition)?.splitDetails!!.isEmpty()) {
                showErrorOuter(mContext.resources?.getString(R.string.error_no_data_available))
            } else {
                populateSplitsForEvent(mMasterData?.get(mSelectedEventPosition)?.splitDetails)
            }
        }

    }


    /**
     * The position is saved to preferences and the category is reset to 0. The seek bar is then
     * rebuilt and moved to its start before any request. An event with categories fetches through
     * populateCategories. For example, a first category id "11" sets mSelectedEventName to "11"
     * and requests "LATEST_POINT", "11" and the event id. An event without categories requests
     * with an empty category id.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        hideCategories()
        try {
            mSetSplits = true
            SharedPreferenceManager.savedIntDataFromPref(
                mContext,
                "selectedDropDownItem",
                position
            )
            showProgressInner()
            mSelectedEventPosition = position
            mSelectedCategoryPosition = 0
            val eventBean = mCommonEventBeanList?.get(position)

            populateSplitsForEvent(eventBean?.splitDetails)
            // The thumb returns to the start because the new event's splits replace the old
            // intervals.
            setSplitSeekBarPosition(0)

            if (eventBean?.categoryDetailList != null && !eventBean.categoryDetailList!!.isEmpty()) {
                mSelectedEventName = eventBean.categoryDetailList!![mSelectedCategoryPosition].id.toString()
                populateCategories(eventBean.categoryDetailList, eventBean.eventId)
            } else {
                fetchLeaderboard("LATEST_POINT", "", eventBean?.eventId)
            }
            try {
                AnalyticsUtil.trackEvent(
                    mContext,
                    resources.getString(R.string.android_leaderboard_) + "DropDown"
                )
            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //noimpl
    }

    /**
     * Turns each split's first component into a label by lowercasing it and removing "km", so
     * "21KM" becomes "21". A split whose first component is null gets no label. A null list leaves
     * the seek bar untouched. Each call replaces the seek bar's change listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun populateSplitsForEvent(splitsList: ArrayList<CheckpointBean>?) {
        try {
            splitsList?.let {
                mNoOfSplits = splitsList.size
                val seekbarIntervals = ArrayList<String>()
                for (splitData in splitsList) {
                    val distance: String = splitData.component1()
                        ?.lowercase(Locale.getDefault())
                        ?.replace(
                            "km", ""
                        )
                        ?: continue
                    seekbarIntervals.add(distance)
                }

                // Shows the start-split hint when the thumb is already at position 0.
                if (getSeekbarPosition() == 0)
                    showErrorInner(getString(R.string.leaderboard_seekbar_start_split_msg))

                splitsSeekbar.setIntervals(seekbarIntervals)

                splitsSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // no implementation
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        //no impl
                    }

                    // Releasing the thumb stops setSplitData from moving it and redraws the
                    // highlight. It then fetches the split whose index equals the progress,
                    // keeping the stored category and event. Position 0 shows the start-split hint
                    // instead of sending a request.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        mSetSplits = false
                        showProgressInner()
                        resetPreviousSplitHighlight()
                        highlightSplit()
                        val eventBean = mMasterData?.get(mSelectedEventPosition)
                        val splitsList = eventBean?.splitDetails

                        if (seekBar.progress != 0)
                            fetchLeaderboard(splitsList?.get(seekBar.progress)?.id,
                                sCurrentCategoryId, sCurrentEventId)
                        else
                            showError(getString(R.string.leaderboard_seekbar_start_split_msg))
                    }
                })
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Returns the seek bar's current progress.
     */
    private fun getSeekbarPosition(): Int? {
        return splitsSeekbar.progress
    }

    /**
     * Index of the interval label that is currently highlighted; 0 means none, since
     * highlightSplit never highlights index 0.
     */
    private var mOldSplit: Int = 0

    /**
     * Restores the regular colour and font on the previously highlighted interval label, if any.
     */
    private fun resetPreviousSplitHighlight() {
        try {
            if (mOldSplit != 0) {
                if (splitsSeekbar
                        .linearLayout?.getChildAt(mOldSplit) != null
                ) {
                    val interval = (splitsSeekbar
                        .linearLayout?.getChildAt(mOldSplit) as LinearLayout)
                        .findViewById<TextView>(R.id.tv_interval_value)
                    interval?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.textColorSecondary
                        )
                    )
                    interval.typeface =
                        ResourcesCompat.getFont(mContext, R.font.roboto_regular)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Highlights the interval label under the thumb. The first and last intervals are never
     * highlighted. For example, with 5 splits only positions 1 to 3 turn bold, and positions 0 and
     * 4 leave mOldSplit unchanged. A missing child makes the cast throw, and that exception is
     * caught.
     */
    private fun highlightSplit() {
        try {
            val seekbarPosition = getSeekbarPosition() ?: return
            val interval =
                (splitsSeekbar.linearLayout?.getChildAt(seekbarPosition) as LinearLayout)
                    .findViewById<TextView>(R.id.tv_interval_value)
            if (seekbarPosition > 0 && seekbarPosition < mNoOfSplits - 1) {
                interval.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.tracking_details_text_color
                    )
                )
                interval.typeface = ResourcesCompat.getFont(mContext, R.font.roboto_bold)
                mOldSplit = seekbarPosition
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun hideEventDropDown() {
        spEvents.visibility = View.GONE
    }

    /**
     * These fields are shared by every instance of the fragment. They hold the last request so
     * that refresh and seek bar requests can repeat its event and category.
     */
    companion object {
        private var sCurrentCheckpoint: String? = null
        private var sCurrentEventId: String? = null
        private var sCurrentCategoryId: String? = null

        /**
         * The fragment is created with an empty arguments bundle.
         */
        fun newInstance(): LeaderBoardWithSeekBarFragment {
            val args = Bundle()
            val fragment =
                LeaderBoardWithSeekBarFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Flattens each result's runner group (its second component) into one new list, in order. For
     * example, groups of 3 and 2 runners give 5 entries, and the second runner of the second group
     * lands at index 4. Null or empty groups are skipped.
     */
    private fun setRunnersListForCheckPointDetails(result: ArrayList<LeaderboardResult>?) {
        if (mRunnersList != null) {
            mRunnersList?.clear()
            mRunnersList = ArrayList()
        } else {
            mRunnersList = ArrayList()
        }

        if (result != null && !result.isEmpty()) {
            for (subResult in result) {
                val runners = subResult.component2()
                if (runners != null && !runners.isEmpty()) {
                    mRunnersList?.addAll(runners)
                }
            }
        }
    }

    /**
     * Repeats the last stored request. When offline, it stops the indicator and shows a toast
     * instead.
     */
    private fun refreshLeaderBoard() {
        if (NetworkUtils.isOnline(mContext)) {
            mSwipeRefreshLayout.isRefreshing = true
            fetchLeaderboard(sCurrentCheckpoint, sCurrentCategoryId, sCurrentEventId)
        } else {
            mSwipeRefreshLayout.isRefreshing = false
            Toast.makeText(
                mContext,
                mContext.resources?.getString(R.string.error_no_internet_connectivity),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onSearchRunnerResponseSuccess(runners: List<RunnerIndividual>) {
        //nothing
    }

    override fun onCheckPointsResponseFailure(error: String?) {
        //nothing
    }

    override fun onSearchRunnerResponseFailure(error: String?) {
        //nothing
    }

    /**
     * While mSetSplits is true, moves the thumb to the split whose id equals the given value. For
     * example, ids a, b, c with "c" give position 2. With no match the thumb stays where it is,
     * but the highlight is still redrawn.
     */
    override fun setSplitData(seekbar: String) {
        if (mSetSplits) {
            val eventBean = mMasterData?.get(mSelectedEventPosition)
            val splitDetails = eventBean?.splitDetails
            if (splitDetails != null && !splitDetails.isEmpty()) {
                val len = splitDetails.size
                for (i in 0 until len) {
                    if (splitDetails[i].id == seekbar) {
                        setSplitSeekBarPosition(i)
                        break
                    }
                }
                resetPreviousSplitHighlight()
                highlightSplit()
            }
        }
    }


    /**
     * Sets progress only when it differs from the current position.
     */
    private fun setSplitSeekBarPosition(position: Int) {
        val seekbarPosition = getSeekbarPosition()
        if (seekbarPosition == null || seekbarPosition != position) {
            splitsSeekbar.progress = position
        }
    }

    /**
     * Handles a selection reported with index finalI: it logs analytics, redraws the highlight and
     * fetches split finalI for the stored category and event. Index 0 shows the start-split hint
     * instead. Unlike a drag release, it leaves mSetSplits unchanged. If mMasterData is null, the
     * progress view stays shown.
     */
    override fun seekbarCalled(finalI: Int) {
        AnalyticsUtil.trackEvent(
            mContext, AnalyticEvents.AndroidLeaderboardSeekbarClick
        )
        showProgressInner()
        resetPreviousSplitHighlight()
        highlightSplit()

        mMasterData?.let {
            val eventBean = it[mSelectedEventPosition]

            if (finalI != 0) {
                val splitsList = eventBean.splitDetails

                fetchLeaderboard(splitsList?.get(finalI)?.id, sCurrentCategoryId, sCurrentEventId)
            } else {
                showError(getString(R.string.leaderboard_seekbar_start_split_msg))
            }
        }
    }
}
