/*
 * Lets the user search for runners or running clubs, shows the results, and manages a list of
 * tracked runners that is kept as JSON in shared preferences. Search, checkpoint and push calls go
 * through two presenters built in setupMVP, and the results come back through the view callbacks
 * on this fragment. A ViewFlipper switches between child 0 (nothing tracked), child 1 (search
 * results) and child 2 (tracked runners). The order matters: onCreate loads the tracked list from
 * preferences before onCreateView wires the views, builds the tracked adapter and only then acts
 * on the fragment arguments. The boolean preference "RUNNER_TYPE" selects club or runner mode, and
 * both search and paging read it.
 */
package com.brimeria.marathon2014.tracking_and_search.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.FragmentMainActivityInterface
import com.brimeria.marathon2014.common.ToolbarMenuVisibilityListener
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.beans.push.UpdateFavoriteRequest
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.push.PushInterfaces
import com.brimeria.marathon2014.push.model.PushModel
import com.brimeria.marathon2014.push.presenter.PushPresenter
import com.brimeria.marathon2014.tracking_and_search.view.adapters.SearchRunnerAdapter
import com.brimeria.marathon2014.tracking_and_search.view.adapters.TrackedRunnerAdapter
import com.brimeria.marathon2014.tracking_split_details.TrackingSplitDetailsMultipleRunnersActivity
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.MyApp
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.SearchKey
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import com.tcs.marathonproduct.tracking_and_search.model.SearchAndTrackingModel
import com.tcs.marathonproduct.tracking_and_search.presenter.ISearchAndTrackingPresenter
import com.tcs.marathonproduct.tracking_and_search.presenter.SearchAndTrackingPresenter
import com.tcs.marathonproduct.tracking_and_search.util.deleteRunner
import com.tcs.marathonproduct.tracking_and_search.util.deleteRunnerCheckpoint
import com.tcs.marathonproduct.tracking_and_search.util.isRunnerFav
import com.tcs.marathonproduct.tracking_and_search.util.saveAllRunners
import com.tcs.marathonproduct.tracking_and_search.view.ISearchAndTrackingView
import com.tcs.marathonproduct.tracking_and_search.view.ISearchRunnerTrackingAndResultMain
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as the view for search, checkpoint and push presenters, and also handles click events and
 * deep-link callbacks from the search results adapter.
 */
class SearchRunnerFragment : AbstractFragment(), ISearchAndTrackingView.ISearchAndTrackingViewDynamicLink,
        ISearchAndTrackingView, ISearchRunnerTrackingAndResultMain,
        PushInterfaces.PushInterfaceActivity, PushInterfaces.PresenterView, View.OnClickListener,
        SearchRunnerAdapter.TrackedDeepLinkRunner {
    /**
     * Request code passed when the tracked adapter asks for the system overlay permission settings
     * screen.
     */
    private val systemAlertWindowPermission = 2084
    /**
     * Key from the "Tracking_Search_Key" argument. It is searched when the action is 1 and matched
     * against bib numbers for deletion when the action is 2.
     */
    private var mSearchKey: String? = null
    /**
     * Set together with runnerName from the arguments, and used only when both keys are present.
     */
    private var pid: String? = null
    private var runnerName: String? = null
    // Property in the fragment class
    var runnersList: List<RunnerIndividual> = ArrayList()
    private var isSwitchOn = false
    /**
     * Size of the prefix last returned by clubPagination, so runnersList.size minus clubSize is
     * the number of results not yet shown.
     */
    var clubSize = 0
    /**
     * Whether the load-more button may still appear in club mode. The scroll listener sets it to
     * false once nothing is left to show.
     */
    var isclub = true
    /**
     * Zero-based page index. The visible club prefix ends at (pageCount + 1) * maxItemPerPage
     * items, for example 40 on page 1.
     */
    private var pageCount = 0
    private val maxItemPerPage = 20
    lateinit var mAdapterNew: SearchRunnerAdapter
    /**
     * checkPermissions passes only when every one of these permissions is granted.
     */
    private val sPermissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val permissionRequestCode = 71
    private var emojiDialog: Dialog? = null
    private var mMenuVisibilityListener: ToolbarMenuVisibilityListener? = null
    private var mFragmentMainActivityInterface: FragmentMainActivityInterface? = null
    /**
     * Index of the tracked runner opened by a deep link. -1 means nothing is pending, and
     * callForSpectatorGuidePopup consumes it and resets it to -1.
     */
    private var positionShareRunner = -1
    private var progressBar: View? = null

    /**
     * Set by Done and by deepLinkRunner. callForSpectatorGuidePopup reads it and clears it when
     * the "greenMile" argument is present.
     */
    private var isDoneBtnClicked = false

    /**
     * Filled by runnerList() from the saved tracked runners and used as the source of chip codes
     * for the push update request. If nothing is saved, it keeps its previous value.
     */
    private var mRunnerList: List<RunnerIndividual>? = null
    private var mPresenter: ISearchAndTrackingPresenter? = null
    private var mPresenterPush: PushInterfaces.ViewPresenter? = null
    /**
     * In-memory copy of the TRACKED_RUNNERS JSON, or null when nothing is saved. It feeds the
     * tracked adapter, the checkpoint request and the push update.
     */
    private var mTrackedRunnersList: ArrayList<RunnerIndividual>? = null
    /**
     * Loaded in onCreate from the TRACKED_RUNNERS_CHECKPOINT preference.
     */
    private var mTrackedRunnersCheckPointList: ArrayList<RunnerInfo>? = null
    private var mSelectedLanguage: String? = null

    private lateinit var vfTracking: ViewFlipper
    private lateinit var btnLoadMore: Button
    private lateinit var btnClearButton: Button
    private lateinit var ivSearchRunner: ImageView
    private lateinit var etSearch: EditText
    private lateinit var tvDone: TextView
    private lateinit var rlTyperunners: LinearLayout
    private lateinit var rlTyperunnersforView: ConstraintLayout
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rvSearchRunner: RecyclerView
    private lateinit var rvTrackedRunners: RecyclerView
    private lateinit var participantOrRunningClub: SwitchCompat
    private lateinit var scrollSearch: NestedScrollView
    private lateinit var viewSeparator: View
    private lateinit var tvRunner: TextView
    private lateinit var tvClub: TextView

    /**
     * Rebuilt each time setRunnerView finds tracked runners. Since it is lateinit, code that uses
     * it must run after that has happened.
     */
    internal lateinit var mTrackedRunnerAdapterTemp: TrackedRunnerAdapter


    /**
     * Setting up the MVP for Kotlin
     */
    private fun setupMVP() {

        // The presenter receives this view first, and the model then receives the presenter, so
        // model results travel presenter to fragment through the ISearchAndTrackingView callbacks.
        val mKotlinPresenter = SearchAndTrackingPresenter(this@SearchRunnerFragment)

        mKotlinPresenter.setModel(SearchAndTrackingModel(mKotlinPresenter))

        mPresenter = mKotlinPresenter

        // Same wiring for push: its results arrive through sendRunnerSuccess and sendRunnerError
        // on this fragment.
        val mKotlinPushPresenter: PushPresenter = PushPresenter(this)

        mKotlinPushPresenter.setModel(PushModel(mKotlinPushPresenter))

        mPresenterPush = mKotlinPushPresenter
    }


    /**
     * Setting up the Views
     */
    private fun setupViews(rootView: View) {

        // The language is read once here. If it is null, searchRunner returns without sending a
        // request.
        mSelectedLanguage = LanguageUtils.getCurrentLanguage(mContext)

        vfTracking = rootView.findViewById(R.id.vf_tracking)

        btnClearButton = rootView.findViewById(R.id.btn_clear)

        ivSearchRunner = rootView.findViewById(R.id.iv_search)

        etSearch = rootView.findViewById(R.id.et_search)


        progressBar = rootView.findViewById(R.id.progress_bar)

        tvDone = rootView.findViewById(R.id.tv_done)

        rlTyperunners = rootView.findViewById(R.id.rl_typerunners1)

        rlTyperunnersforView = rootView.findViewById(R.id.rl_typerunners)

        viewSeparator = rootView.findViewById(R.id.view_separator)

        participantOrRunningClub = rootView.findViewById(R.id.participantOrRunningClub)

        tvRunner = rootView.findViewById(R.id.tv_runner)

        tvClub = rootView.findViewById(R.id.tv_club)

        btnLoadMore = rootView.findViewById(R.id.btnLoadMore)

        scrollSearch = rootView.findViewById(R.id.scrollSearch)

        rvSearchRunner = rootView.findViewById(R.id.rv_search_runner)

        val layoutManagerSearchRunner = LinearLayoutManager(mContext)

        rvSearchRunner.setHasFixedSize(true)

        rvSearchRunner.layoutManager = layoutManagerSearchRunner

        // Each press moves one page further and replaces the adapter's list with a longer prefix.
        // With 45 results, page 1 shows 40 items and page 2 shows all 45.
        btnLoadMore.setOnClickListener {
            pageCount++
            mAdapterNew.updateList(clubPagination(pageCount, maxItemPerPage, runnersList))
            if ((runnersList.size <= ((pageCount * maxItemPerPage) + maxItemPerPage))) {

            }
            if (((runnersList.size - clubSize) <= ((pageCount * maxItemPerPage) + maxItemPerPage))) {

            }
        }


        // Load-more visibility is decided only when the scroll view reaches its exact bottom, not
        // on every scroll step.
        scrollSearch.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // scrollY where listview has been scrolled
                val maxScrollY = view!!.getChildAt(0).measuredHeight - view!!.measuredHeight // height of your scrollable screens.

                if (scrollY == maxScrollY) {// user has scrolled to end of listview
                    // True means club mode. Only club mode pages its results.
                    val savedRunnerType: Boolean = LibrarySharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "RUNNER_TYPE")
                    if (savedRunnerType) {
                        if (isclub) {
                            // For example, 45 results with 20 shown gives 25 remaining, so the
                            // button is shown.
                            val clubcount = (runnersList.size) - clubSize
                            // The load-more button appears while any items remain unshown.
                            // Once none remain, isclub becomes false and the button stays hidden
                            // until a new search, Clear or Done sets isclub back to true.
                            if (clubcount > 0) {
                                btnLoadMore.visibility = View.VISIBLE
                            } else {
                                isclub = false
                                btnLoadMore.visibility = View.GONE
                            }
                        } else {
                            btnLoadMore.visibility = View.GONE
                        }
                    } else {
                        // Runner mode already shows every result, so there is no button, and the
                        // list is sent back to its first item.
                        btnLoadMore.visibility = View.GONE
                        rvSearchRunner.smoothScrollToPosition(0)
                        rvSearchRunner.scrollToPosition(0)
                    }
                }
            }
        })


        /*Tracked Runners related view*/
        rvTrackedRunners = rootView.findViewById(R.id.rv_tracked_runners)

        // Smooth scrollbar sizing is turned off for the tracked list.
        val layoutManagerTrackedRunners = LinearLayoutManager(mContext)
        layoutManagerTrackedRunners.isSmoothScrollbarEnabled = false

        rvTrackedRunners.setHasFixedSize(true)

        rvTrackedRunners.layoutManager = layoutManagerTrackedRunners

        mSwipeRefreshLayout = rootView.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        // The indicator starts on. It is cleared by a checkpoint or search response, by the
        // offline branches here and in setRunnerView, or when no runners are tracked.
        mSwipeRefreshLayout.setRefreshing(true)
        // Pull-to-refresh re-fetches checkpoints for the tracked runners and, when online, also
        // runs the push update.
        mSwipeRefreshLayout.setOnRefreshListener {
            if (NetworkUtils.isOnline(mContext)) {
                // This is null when no runners are tracked. The checkpoint request is then
                // skipped and the indicator stopped, but the push update still runs.
                val chkPT = genrateGetChekpointInput()
                // genrateGetChekpointInput returns null when no runners are tracked, so the null
                // test here is what skips the request.
                val strRnrLst: String? = chkPT?.searchKey?.toString()
                if (strRnrLst == null || (strRnrLst.isEmpty())) {
                    mSwipeRefreshLayout.isRefreshing = false
                } else {
                    getCheckpoints(chkPT)
                }
                updatePushList()
            } else {

                mSwipeRefreshLayout.setRefreshing(false)


                Toast.makeText(mContext, mContext.resources?.getString(R.string.error_no_internet_connectivity), Toast.LENGTH_SHORT).show()
            }
        }


        // The type-runners row ends up hidden either way. It is INVISIBLE, so it still takes
        // space, when tracked runners are saved, and GONE otherwise.
        hideIcons()

        // The keyboard's search action goes through the search icon's click, so it takes the same
        // onClick path that resets paging state.
        etSearch.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ivSearchRunner.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }


        /**
         * our custom listener for knowing the users text
         * and enable disabling the cancel button
         */
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The Clear button is visible only while the field holds text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    btnClearButton.visibility = View.VISIBLE
                } else {
                    btnClearButton.visibility = View.GONE

                }
            }

        })

        setClickListeners()
    }

    /**
     * Only these three views send their clicks to onClick here.
     */
    private fun setClickListeners() {
        ivSearchRunner.setOnClickListener(this)
        btnClearButton.setOnClickListener(this)
        tvDone.setOnClickListener(this)
    }

    /**
     * Clears the refresh indicator first. Checkpoints are saved only when both the response and
     * the tracked list are non-empty, after which the tracked list is redrawn and a pending
     * details screen may open.
     */
    override fun onCheckPointsResponseSuccess(checkpointResult: CheckpointResult) {

        mSwipeRefreshLayout.isRefreshing = false
        try {
            val checkpointCollection: List<RunnerInfo>? = checkpointResult.runnerInfo
            if (!(checkpointCollection == null || (checkpointCollection.isEmpty()))) {
                if (!(mTrackedRunnersList == null) && !(mTrackedRunnersList!!.isEmpty())) {
                    // Stored as JSON under TRACKED_RUNNERS_CHECKPOINT, which is the same key
                    // getAddedRunnerCheckPointDetail and deleteRunnerCheckpoint use.
                    val treeJsonString: String = Gson().toJson(checkpointCollection)
                    SharedPreferenceManager.saveStringDataInPref(mContext, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT, treeJsonString)
                    mTrackedRunnerAdapterTemp.notifyDataSetChanged()
                    // This runs after every non-empty checkpoint response, which is how a deep
                    // link or a Done press leads on to the details screen.
                    callForSpectatorGuidePopup()
                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onCheckPointsResponseFailure(errorMessage: String?) {
        Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show()
        mSwipeRefreshLayout.isRefreshing = false
    }


    /**
     * Loads the tracked runners before any view exists, so setRunnerView in onCreateView can
     * choose the flipper child.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mTrackedRunnersList = getAddedRunnerBasicDetail()
        mTrackedRunnersCheckPointList = getAddedRunnerCheckPointDetail()
        ViewUtils.hideKeyboard(mContext)

        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
        mContext.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * Keeps the context as the toolbar listener only when it implements the interface. Otherwise
     * the exception is built and caught here, the listener stays null, and the safe call in
     * onResume does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            if (context !is ToolbarMenuVisibilityListener) {
                throw RuntimeException(context.toString() + context.resources?.getString(R.string.error_must_implement_fragmentActivityInterface))
            }
            mMenuVisibilityListener = context
        } catch (e: RuntimeException) {
            e.message
        }

    }

    /**
     * Runs when a child fragment attaches. If either cast fails, the failure is rethrown as a
     * ClassCastException.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        try {
            mFragmentMainActivityInterface = mContext as FragmentMainActivityInterface
            mMenuVisibilityListener = context as ToolbarMenuVisibilityListener?
        } catch (e: Exception) {
            throw ClassCastException("$this must implement FragMACtInt")
        }

    }

    /**
     * On Create view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The order matters: presenters come before views, views before setRunnerView, and
        // arguments last, because a delete action reaches deleteRunnerConfirmation, which uses the
        // adapter that setRunnerView creates.
        val rootView = inflater.inflate(R.layout.fragment_search_runner, container, false)

        setupMVP()

        setupViews(rootView)

        setRunnerView()

        getRunnerArguments()

        return rootView
    }

    /**
     * Called after on create view
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Depending on the "update_push_runner" flag, this either sends the tracked chip codes to
        // the push service or rebuilds the tracked list.
        updatePushList()

        // Bold face applied to whichever label the toggle selects.
        val tf = Typeface.createFromAsset(mContext.assets, mContext.resources.getString(R.string.font_bold))

        // Restores the switch, label colours and hint from the persisted mode.
        val savedRunnerType: Boolean = LibrarySharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "RUNNER_TYPE")
        if(savedRunnerType){
            participantOrRunningClub.isChecked = true
            tvClub.setTextColor(resources.getColor(R.color.light_blue))
            tvRunner.setTextColor(resources.getColor(R.color.dark_gray))
            etSearch.setHint(R.string.tracking_search_hint_CLUB)
        } else {
            participantOrRunningClub.isChecked = false
            tvRunner.setTextColor(resources.getColor(R.color.light_blue))
            tvClub.setTextColor(resources.getColor(R.color.dark_gray))
            etSearch.setHint(R.string.tracking_search_hint)
        }

        // By the time this runs, isChecked already holds the new state. Switching mode discards
        // the current results (runnersList and clubSize) and saves the choice under "RUNNER_TYPE".
        participantOrRunningClub.setOnClickListener {

            if(participantOrRunningClub.isChecked){

                if (NetworkUtils.isOnline(mContext)) {
                    AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingClubToggleClick)
                }

                tvRunner.setTextColor(resources.getColor(R.color.dark_gray))
                tvClub.setTextColor(resources.getColor(R.color.light_blue))
                tvClub.typeface = tf

                clubSize = 0
                runnersList = ArrayList()

                LibrarySharedPreferenceManager.saveBooleanDataInPref(mContext, "RUNNER_TYPE", true)

                etSearch.setHint(R.string.tracking_search_hint_CLUB)
            } else {
                if (NetworkUtils.isOnline(mContext)) {
                    AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingRunnerToggleClick)
                }

                LibrarySharedPreferenceManager.saveBooleanDataInPref(mContext, "RUNNER_TYPE", false)

                tvRunner.setTextColor(resources.getColor(R.color.light_blue))
                tvRunner.typeface = tf
                tvClub.setTextColor(resources.getColor(R.color.dark_gray))

                clubSize = 0
                runnersList = ArrayList()

                // On switching to runner mode, the scroll view is moved back to the top.
                scrollSearch.smoothScrollTo(0,rvSearchRunner.top);
                scrollSearch.fullScroll(View.FOCUS_UP)

                etSearch.setHint(R.string.tracking_search_hint)
            }
        }

    }


    /**
     * Handles the voice search result
     */
    @RequiresApi(api = 23)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 matches the one onVoiceSearchButtonClick uses.
        super.onActivityResult(requestCode, resultCode, data)
        //Voice search results
        if (requestCode == 2) {
            val textParticipant: String?

            if (resultCode == Activity.RESULT_OK && data != null) {
                // The recognised text fills the field and starts a search. Any other outcome,
                // including a cancel, shows a toast.
                textParticipant = ViewUtils.getVoiceSearchedText(data)
                etSearch.setText(textParticipant)
                onSearchRunnerButtonClicked()
            } else {
                Toast.makeText(mContext, mContext.resources?.getString(R.string.tracking_floating_permission_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()


        // Announces the tracking heading for accessibility services whenever the screen resumes.
        view?.announceForAccessibility(getString(R.string.heading_tracking))

        // move to tracked users details on forward direction
        if (GlobalCodes.redirectedOutside) {
            if (mTrackedRunnersList != null && !(mTrackedRunnersList!!.isEmpty())) {
                callParticipantDetailsActivity(GlobalCodes.previouslyViewedRunnerPosition)
                GlobalCodes.redirectedOutside = false
            }
        }
        val mainActivity = activity as MainActivityWithDrawer?
        mainActivity?.hideToolbarShadow(false)
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSearchRunnerScreen)
        }

        // The null-safe call skips this when onAttach did not store a listener.
        mMenuVisibilityListener?.setToolbarGif(false)

    }


    /**
     * The progress view is optional, so both show and hide check it for null.
     */
    override fun showProgress() {
        if (progressBar != null) {
            progressBar!!.visibility = View.VISIBLE
        }
    }

    fun hideProgress() {
        if (progressBar != null) {
            progressBar!!.visibility = View.GONE
        }
    }


    /**
     * The response replaces runnersList. In club mode only the current page prefix is shown;
     * pageCount is reset to 0 by a new search, so that means the first 20. Runner mode shows every
     * result. An empty collection hides the progress bar and leaves the current flipper child as
     * it was.
     */
    override fun onSearchRunnerResponseSuccess(runnersCollection: List<RunnerIndividual>) {


        runnersList = runnersCollection

        mSwipeRefreshLayout.isRefreshing = false
        rlTyperunners.visibility = View.GONE
        viewSeparator.visibility = View.GONE
        rlTyperunnersforView.visibility = View.GONE

        hideProgress()
        if (runnersCollection.isNotEmpty()) {

            val savedRunnerType: Boolean = LibrarySharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "RUNNER_TYPE")
            if(savedRunnerType){
                // Club mode hands the adapter only the current prefix, and clubPagination also
                // updates clubSize.
                mAdapterNew = SearchRunnerAdapter(clubPagination(pageCount, maxItemPerPage, runnersList ), mContext, false, this)
            } else {
                mAdapterNew = SearchRunnerAdapter(runnersList as ArrayList<RunnerIndividual>, mContext, false, this)
            }

            // Child 1 of the flipper holds the search results.
            vfTracking.displayedChild = 1

            rvSearchRunner.adapter = mAdapterNew

            mAdapterNew.notifyDataSetChanged()
            // Done becomes visible so the user can return to the tracked list.
            tvDone.visibility = View.VISIBLE
        }


    }

    /**
     * Returns the first (page + 1) * pageSize items, capped at the list size. With 45 items and a
     * page size of 20: page 0 gives 20, page 1 gives 40, page 2 gives 45, and page 3 gives an
     * empty list and sets clubSize to 0.
     */
    private fun clubPagination(page: Int, pageSize: Int, list: List<RunnerIndividual>): ArrayList<RunnerIndividual> {
        val subList = ArrayList<RunnerIndividual>()

        val activePage: Int = page * pageSize

        val remaining: Int = list.size - activePage

        // max(0, ...) handles a page past the end; remaining = 45 - 60 = -15 becomes 0, so nothing
        // is added.
        val howmanyposttodisplay = min(pageSize, max(0, remaining));


        if (howmanyposttodisplay > 0) {
            for (i in 0 until (activePage + howmanyposttodisplay)) {
                subList.add(list.elementAt(i))
            }
        }
        clubSize = subList.size
        return  subList
    }

    /**
     * Shows deep-link results in full, with no paging. The local val shadows the mAdapterNew
     * property, which this method leaves unchanged.
     */
    override fun onSearchRunnerUsingDynamicLinkResponseSuccess(runnersCollection: List<RunnerIndividual>, isDeepLink: Boolean) {

        mSwipeRefreshLayout.isRefreshing = false
        hideProgress()

        try {
            if (runnersCollection.isNotEmpty()) {

                val mAdapterNew: SearchRunnerAdapter = SearchRunnerAdapter(runnersCollection as ArrayList<RunnerIndividual>, mContext, isDeepLink, this)
                vfTracking.displayedChild = 1
                rvSearchRunner.adapter = mAdapterNew

                mAdapterNew.notifyDataSetChanged()
                tvDone.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Shows the error, hides the progress bar and stops the refresh indicator, but leaves the
     * displayed child as it was.
     */
    override fun onSearchRunnerResponseFailure(errorMessage: String?) {
        Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show()
        hideProgress()
        mSwipeRefreshLayout.isRefreshing = false
    }


    /**
     * Refreshes mRunnerList from preferences, then builds a request only when the "IMEI_NO"
     * preference has a value; otherwise it returns null.
     */
    private fun getPushFavRequest(): UpdateFavoriteRequest? {
        try {
            runnerList()

            val uidNumber: String? = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "IMEI_NO")
            if (uidNumber != null) {
                val request: UpdateFavoriteRequest = UpdateFavoriteRequest()
                val mChipCode: ArrayList<String> = ArrayList()
                request.uuid = uidNumber
                request.chipcode = mChipCode
                request.deviceType = "Android"

                if (mRunnerList != null) {
                    // Chip codes are deduplicated while keeping their order, so runners with codes
                    // A, B and A produce [A, B].
                    for (i in 0 until mRunnerList!!.size) {
                        if (!(mChipCode.contains(mRunnerList!![i].chipcode))) {
                            // A null chip code makes !! throw here; the catch below then leads to
                            // a null return.
                            mChipCode.add(mRunnerList!![i].chipcode!!)
                        }
                    }
                }

                return request
            }
        } catch (e: Exception) {
            e.message
        }

        return null
    }


    /**
     * Does nothing when no runners are tracked. If the update flag is set and "PUSH_DONE_2023" is
     * true, it sends the chip codes; if the flag is clear, it rebuilds the tracked view. A null
     * preference value throws at !! and is swallowed by the catch.
     */
    private fun updatePushList() {
        try {
            if (mTrackedRunnersList == null || mTrackedRunnersList!!.isEmpty()) {
                //Don't do anything
            } else {
                val updateRunner: Boolean? = SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "update_push_runner")
                if (updateRunner!!) {
                    val isSubscribed: Boolean? = SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "PUSH_DONE_2023")
                    if (isSubscribed!!) {
                        val basicDetail = getPushFavRequest()
                        sendRunner(mContext, basicDetail)
                    }
                } else {
                    setRunnerView()
                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * When the page becomes visible, clears "RACE_TRACKING_ME_FLAG" through the application
     * context, skipping this if that context is null.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val mContext = MyApp.context
            mContext?.let { SharedPreferenceManager.saveBooleanDataInPref(it, "RACE_TRACKING_ME_FLAG", false) }
        }
    }

    /**
     * With no tracked runners, it hides Done, shows child 0 and stops the refresh indicator.
     * Otherwise it builds a new adapter over mTrackedRunnersList and requests checkpoints when
     * online. Offline, it only stops the refresh indicator.
     */
    private fun setRunnerView() {

        try {
            if (mTrackedRunnersList == null || mTrackedRunnersList!!.isEmpty()) {
                tvDone.visibility = View.GONE
                vfTracking.displayedChild = 0
                mSwipeRefreshLayout.isRefreshing = false
            } else {
                // Child 2 of the flipper holds the tracked runners list.
                vfTracking.displayedChild = 2

                mTrackedRunnerAdapterTemp = TrackedRunnerAdapter(mTrackedRunnersList, mContext, object : TrackedRunnerAdapter.OnItemClickListener {
                    @RequiresApi(api = 23)
                    override fun askPermission() {
                        // Opens the overlay-permission settings screen for this package.
                        // onActivityResult acts only on request code 2, so nothing here reacts to
                        // the return.
                        val details = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mContext.packageName))
                        startActivityForResult(details, systemAlertWindowPermission)

                    }

                    @RequiresApi(21)
                    override fun onEmojiClick(runnerDetails: RunnerInfo?) {


                    }

                    // Virtual-run entries pass the bib number as "runner_data" and others pass the
                    // chip code. A null runner or flag makes !! throw.
                    override fun onItemShowMap(runner: RunnerIndividual?) {
                        ViewUtils.setKeyboardVisibility(false, mContext)
                        if (NetworkUtils.isOnline(mContext)) {
                            val virtualRun: Boolean? = runner?.isVirtualRun
                            if (virtualRun!!) {
                                val mapIntent: Intent = Intent(mContext, OnMapTrackingNavActivity::class.java)
                                mapIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                mapIntent.putExtra("runner_data", runner!!.bibNumber)
                                mapIntent.putExtra("TITLE", mContext.resources.getString(R.string.heading_map))
                                mapIntent.putExtra("from_split_details", false)
                                mapIntent.putExtra("PleaseOpenTrackingOnly", "OK")

                                mContext.startActivity(mapIntent)

                                if (NetworkUtils.isOnline(mContext)) {
                                    AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingMapButton)
                                }

                                startActivity(mapIntent)
                            } else {
                                val mapIntent: Intent = Intent(mContext, OnMapTrackingNavActivity::class.java)
                                mapIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                mapIntent.putExtra("runner_data", runner?.chipcode)
                                mapIntent.putExtra("TITLE", mContext.resources.getString(R.string.heading_map))
                                mapIntent.putExtra("from_split_details", false)
                                mapIntent.putExtra("from_split_details_new", false)
                                mapIntent.putExtra("PleaseOpenTrackingOnly", "OK")
                                mContext.startActivity(mapIntent)
                                if (NetworkUtils.isOnline(mContext)) {
                                    AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingOpenMap)
                                }
                            }
                        } else {
                            Toast.makeText(mContext, mContext.resources?.getString(R.string.error_no_internet_connectivity), Toast.LENGTH_SHORT).show()

                        }

                    }

                    // Setting "update_push_runner" makes the next updatePushList send the reduced
                    // chip code list to the push service.
                    override fun onItemClickDeleteRunner(runner: RunnerIndividual?, position: Int) {
                        ViewUtils.setKeyboardVisibility(false, mContext)
                        if (runner != null) {
                            deleteRunnerConfirmation(runner, position)
                        }
                        SharedPreferenceManager.saveBooleanDataInPref(mContext, "update_push_runner", true)
                    }

                    override fun onItemClickShowDetails(runner: RunnerIndividual?, position: Int) {
                        // Saved so onResume can reopen this runner's details after returning from
                        // elsewhere.
                        GlobalCodes.previouslyViewedRunnerPosition = position
                        ViewUtils.setKeyboardVisibility(false, mContext)
                        callParticipantDetailsActivity(position)
                    }

                    // Moves a runner and saves the new order. For example, [A, B, C, D] moved from
                    // 0 to 2 becomes [B, C, D] after removal and then [B, C, A, D].
                    override fun onSort(fromPosition: Int, toPosition: Int) {
                        if (mTrackedRunnersList != null && fromPosition >= 0 && fromPosition <= mTrackedRunnersList!!.size && toPosition >= 0 && toPosition <= mTrackedRunnersList!!.size) {
                            var movedRunner = mTrackedRunnersList?.get(fromPosition);
                            mTrackedRunnersList?.removeAt(fromPosition);
                            if (movedRunner != null) {
                                mTrackedRunnersList?.add(toPosition, movedRunner)
                            }
                            saveAllRunners(mContext, mTrackedRunnersList, GlobalCodes.TRACKED_RUNNERS);
                            mTrackedRunnerAdapterTemp.notifyItemMoved(fromPosition, toPosition);

                            mTrackedRunnerAdapterTemp.notifyItemChanged(fromPosition);
                            mTrackedRunnerAdapterTemp.notifyItemChanged(toPosition);
                            mTrackedRunnerAdapterTemp.notifyDataSetChanged();
                            // The order is saved before this call, which then builds a fresh
                            // adapter and, when online, fetches checkpoints again.
                            setRunnerView();
                        }
                    }
                })
                rvTrackedRunners.setAdapter(mTrackedRunnerAdapterTemp)
                mTrackedRunnerAdapterTemp.notifyDataSetChanged()
                tvDone.visibility = View.GONE
                if (NetworkUtils.isOnline(mContext)) {


                    // A checkpoint request is sent only when the input has search keys; offline,
                    // only the indicator is stopped.
                    val chkPT = genrateGetChekpointInput()

                    val strRnrLst: String? = chkPT?.searchKey?.toString()
                    if (strRnrLst == null || (strRnrLst.isEmpty())) {
                    } else {
                        getCheckpoints(chkPT)
                    }
                } else {
                    mSwipeRefreshLayout.isRefreshing = false
                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Both branches keep the row hidden and differ only in whether it keeps its space. The saved
     * JSON string decides which one applies.
     */
    private fun hideIcons() {
        try {
            val mRunnerData: CharSequence? = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, GlobalCodes.TRACKED_RUNNERS)
            if (mRunnerData != null && mRunnerData.isNotEmpty()) {
                rlTyperunners.visibility = View.INVISIBLE
                viewSeparator.visibility = View.GONE
            } else {
                rlTyperunners.visibility = View.GONE
                viewSeparator.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.message
        }

    }


    /**
     * Delete Tracked User from selected position
     */
    private fun deleteRunnerConfirmation(runner: RunnerIndividual, postion: Int) {


        // Acts only if the runner is still in the saved TRACKED_RUNNERS. It then removes the
        // runner by chip code from both saved lists and by position from the adapter's own list.
        try {

            if (isRunnerFav(runner, mContext, GlobalCodes.TRACKED_RUNNERS)) {


                deleteRunner(mContext, runner.chipcode, GlobalCodes.TRACKED_RUNNERS)
                deleteRunnerCheckpoint(mContext, runner.chipcode, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT)
                val mRunnerObj: ArrayList<RunnerIndividual>? = mTrackedRunnerAdapterTemp?.mRunnerObj
                if (mRunnerObj != null) {
                    mRunnerObj?.removeAt(postion)
                }
                // Notifies the removal, then the range from the removed position to the end so the
                // positions shown stay correct, then redraws everything.
                mTrackedRunnerAdapterTemp?.notifyItemRemoved(postion)
                if (mTrackedRunnerAdapterTemp?.mRunnerObj != null) {
                    mTrackedRunnerAdapterTemp?.notifyItemRangeChanged(postion, mTrackedRunnerAdapterTemp?.mRunnerObj!!.size)
                }
                mTrackedRunnerAdapterTemp?.notifyDataSetChanged()
                mTrackedRunnerAdapterTemp?.hideSwipe(postion)


                // Once the adapter's list is empty, the type row is hidden and setRunnerView
                // chooses the flipper child again.
                if (mTrackedRunnerAdapterTemp?.mRunnerObj != null && (mTrackedRunnerAdapterTemp?.mRunnerObj!!.isEmpty())) {
                    rlTyperunners.visibility = View.GONE
                    viewSeparator.visibility = View.GONE

                    setRunnerView()

                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Get the tracked list of users from shared preference
     * */
    private fun getAddedRunnerBasicDetail(): ArrayList<RunnerIndividual>? {
        // Parses the saved JSON, stores the result in mTrackedRunnersList and returns it. A
        // missing value returns null; a parse error also returns null and leaves the field
        // unchanged.
        try {

            val jsonTrackedRunnerInfo: CharSequence? = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, GlobalCodes.TRACKED_RUNNERS)
            if (jsonTrackedRunnerInfo != null) {
                val gson = Gson()
                val listType = object : TypeToken<ArrayList<RunnerIndividual>>() {}.type
                mTrackedRunnersList = gson.fromJson(jsonTrackedRunnerInfo.toString(), listType)

                return mTrackedRunnersList
            }
        } catch (e: Exception) {
            e.message
        }

        return null
    }


    /*
    * Get the tracked list of users from shared preference
    * */
    private fun getAddedRunnerCheckPointDetail(): ArrayList<RunnerInfo>? {

        // Same as above for checkpoints, with errors swallowed silently and null returned.
        try {

            val jsonTrackedRunnerInfo: CharSequence? = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT)
            if (jsonTrackedRunnerInfo != null) {
                val gson = Gson()
                val listType = object : TypeToken<ArrayList<RunnerInfo>>() {}.type
                mTrackedRunnersCheckPointList = gson.fromJson(jsonTrackedRunnerInfo.toString(), listType)

                return mTrackedRunnersCheckPointList
            }
        } catch (e: Exception) {
        }


        return null
    }


    /**
     * get all the saved favorite runners saves on share preference
     */
    private fun runnerList() {
        // Assigns mRunnerList only when the saved JSON parses to a non-empty list. In every other
        // case the previous value stays.
        var mRunners: List<RunnerIndividual>? = null
        val mData: String?
        try {
            mData = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, GlobalCodes.TRACKED_RUNNERS)
        } catch (e: NullPointerException) {
            return
        }

        if (mData != null && mData.isNotEmpty()) {
            val listType = object : TypeToken<ArrayList<RunnerIndividual>>() {}.type
            mRunners = Gson().fromJson(mData, listType)
        }

        if (mRunners == null || (mRunners.isEmpty())) {
            return

        }
        mRunnerList = mRunners
    }

    /**
     * Reloads the tracked list and remembers the position of the runner with the given bib in
     * positionShareRunner. The next successful checkpoint response then opens that runner's
     * details through callForSpectatorGuidePopup.
     */
    override fun deepLinkRunner(bib: String) {
        AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingdoneClick)

        etSearch.setText("")
        mTrackedRunnersList = getAddedRunnerBasicDetail()
        var list = ArrayList<RunnerIndividual>()
        for(item in mTrackedRunnersList!!){
            if(item.bibNumber==bib)
            {
                list.add(item)
            }

        }
        positionShareRunner = mTrackedRunnersList!!.indexOf(list.get(0))

        if (NetworkUtils.isOnline(mContext)) {
            updatePushList()
        }
        ViewUtils.hideKeyboard(mContext);
        isDoneBtnClicked = true

    }

    /**
     * "pid" together with "runner_name" takes priority over "Tracking_Search_Key". For the key,
     * action 1 searches, action 2 deletes without a dialog, and any other value does nothing.
     */
    private fun getRunnerArguments() {
        if (arguments?.getString("pid") != null && arguments?.getString("runner_name") != null) {
            pid = arguments?.getString("pid")
            runnerName = arguments?.getString("runner_name")
            callSearchRunnerForArgumentsData()
        } else if (arguments?.getString("Tracking_Search_Key") != null) {

            val action = arguments?.getInt("Tracking_Action_Key")

            if (action != null && action == 1) {
                mSearchKey = arguments?.getString("Tracking_Search_Key")
                callSearchRunnerForArgumentsData()
            } else if (action != null && action == 2) {
                deleteRunnerWithoutPopUp()
            }

        }

    }

    private fun callSearchRunnerForArgumentsData() {
        searchRunnerCall()
        ViewUtils.hideKeyboard(mContext);
    }

    /**
     * Resets two preference flags, passes the selected position together with any greenMile and
     * pid arguments, then clears the arguments so the greenMile branch of
     * callForSpectatorGuidePopup no longer applies.
     */
    private fun callParticipantDetailsActivity(position: Int) {

        SharedPreferenceManager.saveBooleanDataInPref(mContext, "LEADERBOARD_DETAILS", false)
        SharedPreferenceManager.saveBooleanDataInPref(mContext, "RACE_TRACKING_ME_FLAG", false)

        val participantDetails = Intent(mContext, TrackingSplitDetailsMultipleRunnersActivity::class.java)
        participantDetails.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        val bundle = Bundle()
        bundle.putBoolean("Splits_from_tracking", true)
        bundle.putInt("RunnerSelectedRunner", position)
        arguments?.getString("greenMile")?.let { bundle.putString("greenMile", it) }
        arguments?.getString("pid")?.let { bundle.putString("pid", it) }
        participantDetails.putExtras(bundle)
        arguments?.clear()
        startActivity(participantDetails)
    }


    /**
     * Searches the field text when online and non-empty. The token is sent only for marathons
     * listed in TOKEN_MARATHON_LIST, falling back to a fixed literal when none is saved.
     */
    private fun onSearchRunnerButtonClicked() {
        try {
            AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingSearch)
            ViewUtils.setKeyboardVisibility(false, mContext)
            if (NetworkUtils.isOnline(mContext)) {
                if (Util.notEmpty(etSearch.text.toString())) {
                    showProgress()
                    val tokenID: String? = if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
                        SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "token_id") ?: "YOUR_TOKEN_ID"
                    } else {
                        null
                    }

                    searchRunner(etSearch.text.toString(), tokenID)
                    // Paging state is reset to page 0 after the request is issued.
                    clubSize = 0;
                    pageCount = 0
                    runnersList = ArrayList()
                    isclub = true
                } else {
                    Toast.makeText(mContext, mContext.resources.getString(R.string.tracking_empty_search_error), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(mContext, mContext.resources.getString(R.string.error_no_internet_connectivity), Toast.LENGTH_SHORT).show()

            }
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * With an empty field, an argument search runs instead: pid is searched with the flag set to
     * true, otherwise mSearchKey is used, and otherwise a toast is shown. A non-empty field goes
     * through the normal search.
     */
    private fun searchRunnerCall() {
        if (!Util.notEmpty(etSearch.text.toString()) && etSearch.text.toString().trim().isEmpty()) {
            if (pid != null && runnerName != null) {
                if (NetworkUtils.isOnline(mContext)) {
                    showProgress()
                    val tokenID: String? = if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
                        SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "token_id") ?: "YOUR_TOKEN_ID"
                    } else {
                        null
                    }
                    mPresenter?.let { presenter ->
                        mSelectedLanguage?.let { language ->
                            val runnerOrClub = if(participantOrRunningClub.isChecked) "club" else "runner";
                            presenter.searchRunner(pid, tokenID, language, true, GlobalCodes.MARATHON_NAME,runnerOrClub)
                        }
                    }

                    // Puts the runner name in the field so the user sees what was searched rather
                    // than the pid.
                    etSearch.setText(runnerName)

                } else {
                    Toast.makeText(mContext, mContext.resources?.getString(R.string.error_no_internet_connectivity), Toast.LENGTH_SHORT).show()
                }
            } else if (mSearchKey != null) {
                callSearchRunnerForArgumentSearchKey()
            } else {
                Toast.makeText(mContext, mContext.resources?.getString(R.string.tracking_empty_search_error), Toast.LENGTH_SHORT).show()
            }
        } else {
            onSearchRunnerButtonClicked()
        }
    }

    /**
     * Searches the argument key with the flag set to false in the current mode, then shows that
     * key in the field.
     */
    private fun callSearchRunnerForArgumentSearchKey() {
        if (NetworkUtils.isOnline(mContext)) {
            showProgress()

            val tokenID = if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
                SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "token_id")
                        ?: "YOUR_TOKEN_ID"

            } else {
                null
            }

            mPresenter?.let { presenter ->
                mSelectedLanguage?.let { language ->
                    val runnerOrClub = if(participantOrRunningClub.isChecked) "club" else "runner";
                    presenter.searchRunner(mSearchKey, tokenID, language, false, GlobalCodes.MARATHON_NAME, runnerOrClub)
                }
            }

            etSearch.setText(mSearchKey)
        } else {
            Toast.makeText(mContext, mContext.resources.getString(R.string.error_no_internet_connectivity), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Finds the first tracked runner whose bib equals the key and deletes it through
     * deleteRunnerConfirmation. The deleted toast appears only if the runner was still saved; a
     * missing runner, or an empty tracked list, shows the not-found toast.
     */
    private fun deleteRunnerWithoutPopUp() {
        val action = arguments
        if (action != null) {
            mSearchKey = action.getString("Tracking_Search_Key")
            if (mTrackedRunnersList != null && !(mTrackedRunnersList!!.isEmpty())) {
                var data: RunnerIndividual? = null
                var index = -1
                for (runner in mTrackedRunnersList!!) {
                    if (runner.bibNumber != null && runner.bibNumber == mSearchKey) {
                        data = runner
                        index = mTrackedRunnersList!!.indexOf(runner)
                        break
                    }
                }
                if (data != null && index != -1) {
                    if (isRunnerFav(data, mContext, GlobalCodes.TRACKED_RUNNERS)) {
                        deleteRunnerConfirmation(data, index)
                        Toast.makeText(mContext,
                                java.lang.String.format(mContext.resources.getString(R.string.tracking_runner_deleted), mSearchKey), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(mContext, java.lang.String.format(mContext.resources.getString(R.string.tracking_no_runner_found), mSearchKey), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(mContext, java.lang.String.format(mContext.resources.getString(R.string.tracking_no_runner_found), mSearchKey), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Returns null when nothing is tracked or building fails. Otherwise each tracked runner
     * becomes one SearchKey of chip code and virtual-run flag, in list order, so three tracked
     * runners give three keys.
     */
    private fun genrateGetChekpointInput(): CheckpointInput? {
        try {
            if (mTrackedRunnersList == null || mTrackedRunnersList!!.isEmpty()) {
                return null
            }
            val checkpointPostInputModel = CheckpointInput()
            checkpointPostInputModel.marathonName = GlobalCodes.MARATHON_NAME
            checkpointPostInputModel.flag = "false"
            // requireContext throws if the fragment is detached, which ends in the catch and a
            // null return.
            checkpointPostInputModel.unit = Util.getDistanceUnitForAPI(requireContext())
            checkpointPostInputModel.lang = mSelectedLanguage

            val mListNew: ArrayList<SearchKey> = ArrayList()

            val n = mTrackedRunnersList!!.size
            for (i in 0 until n) {
                val id = mTrackedRunnersList!![i].chipcode
                val virtualRun = mTrackedRunnersList!![i].isVirtualRun
                val runner = SearchKey(id, virtualRun)
                mListNew.add(runner)
            }
            checkpointPostInputModel.tokenId = if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
                SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "token_id") ?: "YOUR_TOKEN_ID"
            } else {
                null
            }
            checkpointPostInputModel.searchKey = mListNew

            return checkpointPostInputModel
        } catch (e: Exception) {
            e.message
        }

        return null
    }


    /**
     * Request permissions
     */
    private fun checkPermissions(): Boolean {
        val isGranted = hasPermissions(mContext, *sPermissions)
        if (!isGranted) {
            if (shouldShowRequestPermission()) {
                AlertDialog.Builder(mContext)
                        .setTitle(resources.getString(R.string.common_request_permission))
                        .setMessage(resources.getString(R.string.camera_need_camera_n_storage_permission))
                        .setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
                            // Open the app's settings page
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts("package", mContext.packageName, null)
                            startActivity(intent)
                        }
                        .setNegativeButton(resources.getString(R.string.common_cancel)) { _, _ ->
                            checkPermissions()
                        }
                        .create().show()
            } else {
                ActivityCompat.requestPermissions(mContext, sPermissions, permissionRequestCode)
            }
        } else {
            shouldShowRequestPermission()
            return true
        }

        return false
    }


    /**
     * Returns false at the first null or ungranted permission. A null context skips the loop and
     * returns true.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (permission == null || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    // Should we show an explanation?
    private fun shouldShowRequestPermission(): Boolean {
        for (permissionItem in sPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                            mContext,
                            permissionItem
                    )) {
                Toast.makeText(mContext, "True", Toast.LENGTH_SHORT).show()
                return true
            }
        }
        return false
    }


    /**
     * The field is cleared only when the recogniser activity starts. If no recogniser is
     * available, a toast is shown instead.
     */
    private fun onVoiceSearchButtonClick() {

        val voiceIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        try {
            startActivityForResult(voiceIntent, 2)
            etSearch.setText("")
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(mContext, getString(R.string.error_voice_search_not_supported), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Returns without a request when the presenter or the language is missing. It removes the old
     * adapter so earlier results disappear while the new search runs.
     */
    override fun searchRunner(searchKey: String?, tokenID: String?) {
        val presenter = mPresenter ?: return
        val language = mSelectedLanguage ?: return
        presenter.searchRunner(searchKey, tokenID, language, false, GlobalCodes.MARATHON_NAME, if(participantOrRunningClub.isChecked) "club" else "runner");

        rvSearchRunner.adapter = null
    }

    override fun getCheckpoints(checkpointInput: CheckpointInput?) {
        mPresenter?.getCheckpoints(checkpointInput)
    }

    override fun pushRegister(context: Context?) {

    }

    override fun pushRegisterSuccess() {

    }

    override fun pushRegisterError() {

    }

    /**
     * The progress view stays up until sendRunnerSuccess or sendRunnerError hides it.
     */
    override fun sendRunner(context: Context?, updateFavReq: UpdateFavoriteRequest?) {
        showProgress()
        mPresenterPush?.sendRunner(context, updateFavReq)
    }

    override fun sendRunnerSuccess() {
        hideProgress()
        // After a successful send, the view is rebuilt and the update flag is cleared, so later
        // updatePushList calls take the setRunnerView branch.
        setRunnerView()
        SharedPreferenceManager.saveBooleanDataInPref(mContext, "update_push_runner", false)
    }

    override fun sendRunnerError() {
        hideProgress()
    }

    override fun pushDeRegister(context: Context?) {

    }

    override fun pushDeRegisterSuccess() {

    }

    override fun pushDeRegisterError(error: String?) {

    }

    /**
     * With a "greenMile" argument, finds the tracked runner whose bib equals the "pid" argument
     * and opens its details only if Done or a deep link set the flag, clearing the flag either
     * way. Without one, a pending deep-link position opens once and is reset.
     */
    fun callForSpectatorGuidePopup() {
        if (arguments?.getString("greenMile") != null) {
            val runnerList = mTrackedRunnersList!!

            var list = ArrayList<RunnerIndividual>()
            for(item in runnerList){
                if(item.bibNumber==arguments?.getString("pid"))
                {
                    list.add(item)
                }

            }
            val index = runnerList.indexOf(list.get(0))

            if (isDoneBtnClicked) {
                callParticipantDetailsActivity(index)
            }
            isDoneBtnClicked = false
        } else if (positionShareRunner != -1) {
            callParticipantDetailsActivity(positionShareRunner)
            positionShareRunner = -1
        }
    }

    /**
     * Search and Clear reset the paging state. Clear returns to the tracked view, and Done also
     * reloads the tracked list from preferences, rebuilds the view and runs the push update before
     * resetting.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Starts voice input and records an analytics event when online.
            R.id.ll_mike_btn -> {
                onVoiceSearchButtonClick()
                if (NetworkUtils.isOnline(mContext)) {
                    AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingVoiceButton)
                }
            }

            R.id.iv_search -> {
                onSearchRunnerButtonClicked()
                clubSize = 0;
                isclub = true
                pageCount = 0
                runnersList = ArrayList()
            }
            R.id.btn_clear -> {
                etSearch.setText("")
                btnClearButton.visibility = View.GONE
                ViewUtils.hideKeyboard(mContext);
                setRunnerView();
                rlTyperunnersforView.visibility = View.VISIBLE
                clubSize = 0;
                btnLoadMore.visibility = View.GONE
                pageCount = 0;
                isclub = true
                runnersList = ArrayList()
            }

            R.id.tv_done -> {
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingdoneClick)
                etSearch.setText("")
                mTrackedRunnersList = getAddedRunnerBasicDetail()
                setRunnerView()
                updatePushList()
                ViewUtils.hideKeyboard(mContext);
                isDoneBtnClicked = true
                clubSize = 0;
                btnLoadMore.visibility = View.GONE
                pageCount = 0;
                isclub = true
                runnersList = ArrayList()
                rlTyperunnersforView.visibility = View.VISIBLE;
            }
        }
    }

    /**
     * Factory methods. The argument keys they write are the ones read by getRunnerArguments,
     * callParticipantDetailsActivity and callForSpectatorGuidePopup.
     */
    companion object {

        fun newInstance(): SearchRunnerFragment {
            return SearchRunnerFragment()

        }

        /**
         * actionKey 1 searches for searchKey and 2 deletes the tracked runner with that bib.
         */
        fun newInstance(searchKey: String, actionKey: Int): SearchRunnerFragment {
            val mSearchRunnerFragment = SearchRunnerFragment()
            val bundle = Bundle()
            bundle.putString("Tracking_Search_Key", searchKey)
            bundle.putInt("Tracking_Action_Key", actionKey)
            mSearchRunnerFragment.arguments = bundle
            return mSearchRunnerFragment
        }

        /**
         * The chip code is stored under "pid", and greenMile is added only when it is not null.
         */
        fun newInstance(chipCode: String?, runnerName: String?, greenMile: String?): SearchRunnerFragment {
            val mSearchRunnerFragment = SearchRunnerFragment()
            val bundle = Bundle()
            bundle.putString("pid", chipCode)
            bundle.putString("runner_name", runnerName)
            if (greenMile != null) {
                bundle.putString("greenMile", greenMile)
            }
            mSearchRunnerFragment.arguments = bundle
            return mSearchRunnerFragment
        }

        fun newInstance(runners: List<RunnerIndividual>): SearchRunnerFragment {
            val fragment = SearchRunnerFragment()
            val args = Bundle()
            args.putParcelableArrayList("bundle_search_runners_results", runners as ArrayList<RunnerIndividual>)
            fragment.arguments = args
            return fragment
        }
    }
}
