/*
 * Lets the user search runners by name or number, keeps a list of tracked runners in shared
 * preferences, and shows each runner's checkpoint splits in a swipeable pager. onCreate and
 * onResume reload the saved lists, onCreateView builds the views, and setRunnerView picks the
 * ViewFlipper page from the tracked list. Searches and checkpoint requests go through the
 * presenter, and the onSearchRunnerResponse and onCheckPointsResponse methods handle the answers.
 * Checkpoint results are saved as JSON, and setupViewPager reads them back to build one split page
 * per runner. Arguments stored by some of the newInstance factories can start a search or remove a
 * tracked runner as soon as the view exists.
 */
package com.brimeria.marathon2014.tracking_and_search.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.FragmentMainActivityInterface
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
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
import com.brimeria.marathon2014.tracking_and_search.view.adapters.tracking_me.SearchRunnerAdapterMe
import com.brimeria.marathon2014.tracking_and_search.view.adapters.tracking_me.TrackedRunnerAdapterMe
import com.brimeria.marathon2014.tracking_split_details.TrackingSplitDetailsMultipleRunnersActivity
import com.brimeria.marathon2014.tracking_split_details.fragment.RunnerDeletedInterface
import com.brimeria.marathon2014.tracking_split_details.fragment.TrackingSplitDetailsMultipleRunnersFragment
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.GlobalCodes.Companion.TRACKED_RUNNERS_CHECKPOINT_VR
import com.tcs.marathonproduct.common.utils.GlobalCodes.Companion.TRACKED_RUNNERS_VR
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

import java.util.ArrayList
import java.util.HashMap

/**
 * Serves both as the view of the search presenter and as host of the split pager. The ViewFlipper
 * page indexes used below are 0 for the search prompt when nothing is tracked, 1 for search
 * results, 2 for the tracked-runner list and 3 for the split details pager.
 */
class SearchRunnerFragmentMe : AbstractFragment(),
    ISearchAndTrackingView, ISearchRunnerTrackingAndResultMain,
    View.OnClickListener,
    ISearchAndTrackingView.ISearchAndTrackingViewDynamicLink, RunnerDeletedInterface {
    /**
     * Tracked runners decoded from the TRACKED_RUNNERS_VR preference. It stays null until loaded
     * or while nothing is saved. Its order is the display order in the tracked list and in the
     * pager, and onSort writes any reordering back to preferences straight away.
     */
    private var mTrackedRunnersList: java.util.ArrayList<RunnerIndividual>? = null
    /**
     * Checkpoint records decoded from the TRACKED_RUNNERS_CHECKPOINT_VR preference in onCreate and
     * onResume. setupViewPager reads that preference directly rather than this field.
     */
    private var mTrackedRunnersCheckPointList: java.util.ArrayList<RunnerInfo>? = null

    /**
     * Request code sent with the overlay-permission settings screen that the tracked adapter's
     * askPermission callback opens.
     */
    private val systemAlertWindowPermission = 2084
    /**
     * Permissions checked as one group by checkPermissions. onRequestPermissionsResult looks only
     * at the result for the first entry.
     */
    private val sPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Request code passed together with sPermissions to ActivityCompat.requestPermissions.
     */
    private val permissionRequestCode = 71

    private lateinit var btnClearButton: Button
    private lateinit var etSearch: EditText

    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    /**
     * Nullable so that showProgress and hideProgress do nothing if they are called before
     * setupViews has found the bar.
     */
    private var progressBar: View? = null

    private var mRunnerList: List<RunnerIndividual>? = null
    /**
     * Search text from the Tracking_Search_Key argument. searchRunnerCall falls back to it only
     * when the box is empty and no pid and runner_name pair is set.
     */
    private var mSearchKey: String? = null
    private var mPresenter: ISearchAndTrackingPresenter? = null
    private lateinit var rvSearchRunner: RecyclerView
    private lateinit var rvTrackedRunners: RecyclerView
    /**
     * Set together with runnerName, and only when both arguments are present. searchRunnerCall
     * then searches by this value and passes true as the presenter flag.
     */
    private var pid: String? = null
    private var runnerName: String? = null

    private lateinit var tabLayoutSplits: TabLayout
    private lateinit var viewPagerSpliDetails: ViewPager

    private lateinit var rlSearch: RelativeLayout
    private lateinit var rlTyperunners: ConstraintLayout
    private lateinit var viewSeparator: View
    private lateinit var tvDone: TextView
    lateinit var vfTracking: ViewFlipper
    private lateinit var ivSearchRunner: ImageView
    private var mSelectedLanguage: String? = null
    private var mPresenterPush: PushInterfaces.ViewPresenter? = null
    private var mFragmentMainActivityInterface: FragmentMainActivityInterface? = null
    /**
     * Assigned only by setRunnerView when the tracked list is non-empty. The code that uses it
     * runs after that check or inside a try block.
     */
    internal lateinit var mTrackedRunnerAdapterTemp: TrackedRunnerAdapterMe

    /**
     * Opens the multi-runner details activity at the given index. FLAG_ACTIVITY_REORDER_TO_FRONT
     * brings an instance already in the task forward instead of stacking a new one.
     */
    private fun callParticipantDetailsActivity(position: Int) {
        val mIntent = Intent(mContext, TrackingSplitDetailsMultipleRunnersActivity::class.java)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        val mBundle = Bundle()
        mBundle.putBoolean("Splits_from_race_ambassador", true)
        mBundle.putInt("RunnerSelectedRunner", position)
        mIntent.putExtras(mBundle)
        startActivity(mIntent)
    }

    /**
     * Runs a search for mSearchKey and then copies the key into the search box so it shows what
     * was searched. When offline it only shows a toast. No request is sent while mSelectedLanguage
     * is null.
     */
    private fun callSearchRunnerForArgumentSearchKey() {
        if (NetworkUtils.isOnline(mContext)) {
            showProgress()
            // A token is sent only for marathons listed in TOKEN_MARATHON_LIST. It is read from
            // the token_id preference, with a fixed fallback string when none is saved. For any
            // other marathon tokenId stays null.
            val tokenId = if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
                (SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext,
                    "token_id"
                )
                    ?: "YOUR_TOKEN_ID")
            } else null
            val language = mSelectedLanguage
            if (language != null) {
                mPresenter?.searchRunner(
                    mSearchKey, tokenId, language, false,
                    GlobalCodes.MARATHON_NAME, "runner"
                )
            }
            etSearch.setText(mSearchKey)
        } else {
            Toast.makeText(
                mContext, mContext.resources.getString(R.string.error_no_internet_connectivity),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Entry point for searches driven by arguments. searchRunnerCall decides which key is used,
     * and the keyboard is hidden afterwards.
     */
    private fun callSearchRunnerForArgumentsData() {
        searchRunnerCall()
        ViewUtils.hideKeyboard(mContext)
    }

    /**
     * Returns true only when every permission in sPermissions is granted. Otherwise it returns
     * false after one of two actions. If Android says a rationale should be shown for any
     * permission, a dialog offers the app's settings page. If not, the system permission request
     * is made directly.
     */
    private fun checkPermissions(): Boolean {
        var havePermission = true
        if (!hasPermissions(mContext, *sPermissions)) {
            if (shouldShowRequestPermission()) {
                AlertDialog.Builder(mContext)
                    .setTitle(resources.getString(R.string.common_request_permission))
                    .setMessage(resources.getString(R.string.camera_need_camera_n_storage_permission))
                    .setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
                        // opens the app's system settings page so the permissions can be granted there
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", mContext.packageName, null)
                        startActivity(intent)
                    }
                    .setNegativeButton(resources.getString(R.string.common_cancel)) { _, _ -> }
                    .create().show()
            } else {
                ActivityCompat.requestPermissions(mContext, sPermissions, permissionRequestCode)
            }
            havePermission = false
        }
        return havePermission
    }

    /**
     * Indexes checkpoint records by bib number so displayRunnerDetails can look them up. A record
     * whose bib is null or rejected by Util.notEmpty is dropped. A repeated bib keeps the last
     * record: two records with bib 101 leave only the second. A null list gives an empty map.
     */
    private fun filterRunnerInfo(trackedRunnerCheckPointList: java.util.ArrayList<RunnerInfo>?): HashMap<String, RunnerInfo> {
        val filteredHashMap = HashMap<String, RunnerInfo>()
        if (trackedRunnerCheckPointList != null) {
            for (runnerInfo in trackedRunnerCheckPointList) {
                val bibnum: String? = runnerInfo.bibNumber
                if (bibnum != null && Util.notEmpty(bibnum)) {
                    filteredHashMap[bibnum] = runnerInfo
                }
            }
        }
        return filteredHashMap
    }

    /**
     * Builds one checkpoint request that covers every tracked runner, with one SearchKey per
     * runner in list order, made from its chipcode and virtual-run flag. It returns null for a
     * null or empty list, and also when any step throws.
     */
    private fun genrateGetChekpointInput(): CheckpointInput? {
        try {
            if (mTrackedRunnersList != null && !mTrackedRunnersList!!.isEmpty()) {
                val input = CheckpointInput()
                input.marathonName = GlobalCodes.MARATHON_NAME
                input.flag = "false"
                // requireContext throws if the fragment is detached, and the catch below then
                // turns that into a null result.
                input.unit = Util.getDistanceUnitForAPI(requireContext())
                input.lang = mSelectedLanguage
                val searchKeys = ArrayList<SearchKey>()
                for (i in 0 until mTrackedRunnersList!!.size) {
                    val chipcode = mTrackedRunnersList!![i].chipcode
                    val virtualRun = mTrackedRunnersList!![i].isVirtualRun
                    searchKeys.add(SearchKey(chipcode, virtualRun))
                }
                val tokenId = if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
                    (SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                        mContext,
                        "token_id"
                    ) ?: "YOUR_TOKEN_ID")
                } else null
                input.tokenId = tokenId
                input.searchKey = searchKeys
                return input
            }
            return null
        } catch (e: Exception) {
            var msg = e.message
            return null
        }
    }

    /**
     * Decodes the saved tracked-runner JSON and, as a side effect, stores it in
     * mTrackedRunnersList. With no saved string it returns null but leaves the field as it was, so
     * callers assign the result back to the field themselves. A parse error is swallowed and also
     * yields null.
     */
    private fun getAddedRunnerBasicDetail(): java.util.ArrayList<RunnerIndividual>? {
        try {
            val runnerObject = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                GlobalCodes.TRACKED_RUNNERS_VR
            )
            if(runnerObject!=null) {
                val gson = Gson()

                // The anonymous TypeToken subclass keeps the ArrayList element type at runtime, so
                // Gson builds RunnerIndividual objects rather than generic maps.
                mTrackedRunnersList = gson.fromJson<java.util.ArrayList<RunnerIndividual>>(
                    runnerObject,
                    object : TypeToken<ArrayList<RunnerIndividual>>() {

                    }.type
                )

                return mTrackedRunnersList
            } else
                return  null
        } catch (e: Exception) {
            var msg = e.message

        }
        return null
    }

    /**
     * Follows the same pattern as getAddedRunnerBasicDetail for checkpoint records.
     * mTrackedRunnersCheckPointList is set only when a string is saved, and failures return null.
     */
    private fun getAddedRunnerCheckPointDetail(): java.util.ArrayList<RunnerInfo>? {
        try {
            val runnerObject = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR
            )
            if(runnerObject!=null) {
                val gson = Gson()

                mTrackedRunnersCheckPointList = gson.fromJson<java.util.ArrayList<RunnerInfo>>(
                    runnerObject,
                    object : TypeToken<ArrayList<RunnerInfo>>() {


                    }.type
                )


                return mTrackedRunnersCheckPointList
            } else
                return null

        } catch (e: Exception) {

        }
        return null
    }

    /**
     * Acts on the fragment arguments once the view is built. A pid together with a runner_name
     * takes priority and starts a search. Otherwise, given a Tracking_Search_Key, action 1
     * searches for that key and action 2 removes the tracked runner whose bib matches it.
     */
    private fun getRunnerArguments() {
        if (arguments?.getString("pid") != null) {
            if (arguments?.getString("runner_name") != null) {
                pid = arguments?.getString("pid")
                runnerName = arguments?.getString("runner_name")
                callSearchRunnerForArgumentsData()
                return
            }
        }
        if (arguments?.getString("Tracking_Search_Key") == null)
            return
        // A missing action key reads as 0 and null arguments give null, so neither case matches a
        // branch and nothing happens.
        when (arguments?.getInt("Tracking_Action_Key")) {

            1 -> {
                mSearchKey = arguments?.getString("Tracking_Search_Key")
                callSearchRunnerForArgumentsData()
            }
            2 -> {
                deleteRunnerWithoutPopUp()
            }
        }
    }

    /**
     * A null context counts as having every permission, and a null entry counts as not granted.
     * The loop stops at the first permission that is missing.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (!(permission != null && ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Both branches hide the type-runners prompt and the separator, so they stay hidden whether or
     * not runners are saved. A failure to read preferences is ignored.
     */
    private fun hideIcons() {
        try {
            var saved = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                TRACKED_RUNNERS_VR
            )
            if (saved !=null && saved.isNotEmpty()) {
                rlTyperunners.visibility = View.GONE
                viewSeparator.visibility = View.GONE

            } else {
                viewSeparator.visibility = View.GONE
                rlTyperunners.visibility = View.GONE
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Shared by the search icon, the keyboard search action, voice results and typed-text searches
     * from searchRunnerCall. It hides the keyboard, then either shows a toast for offline or empty
     * input, or shows progress and passes the box text to searchRunner. Exceptions at either level
     * are swallowed.
     */
    private fun onSearchRunnerButtonClicked() {
        try {
            AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingMeSearch)
            ViewUtils.setKeyboardVisibility(false, mContext)
            try {
                if (NetworkUtils.isOnline(mContext)) {

                    if (Util.notEmpty(etSearch.text.toString())) {
                        showProgress()

                        val tokenId =
                            if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
                                (SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                                    mContext,
                                    "token_id"
                                )
                                    ?: "YOUR_TOKEN_ID")
                            } else null
                        searchRunner(etSearch.text.toString(), tokenId)
                    } else {
                        Toast.makeText(
                            mContext,
                            mContext.resources.getString(R.string.tracking_empty_search_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } else {
                    Toast.makeText(
                        mContext,
                        mContext.resources.getString(R.string.error_no_internet_connectivity),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Starts the system speech recognizer under request code 2, which onActivityResult matches.
     * The box is cleared only after the launch succeeds. If no recognizer is installed, a toast
     * appears and the text is kept.
     */
    private fun onVoiceSearchButtonClick() {
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        try {
            startActivityForResult(speechIntent, 2)
            etSearch.setText("")
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                mContext, getString(R.string.error_voice_search_not_supported), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Picks the search source in this order: typed text first, then the pid and runner_name pair
     * from the arguments, then mSearchKey, and finally a toast for an empty search. Only the pid
     * search passes true as the presenter flag.
     */
    private fun searchRunnerCall() {
        if (Util.notEmpty(etSearch.text.toString()) || !etSearch.text.toString().trim().isEmpty()) {
            onSearchRunnerButtonClicked()
        } else if (pid != null && runnerName != null) {
            if (NetworkUtils.isOnline(mContext)) {
                showProgress()

                val tokenId = if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
                    (SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                        mContext,
                        "token_id"
                    ) ?: "YOUR_TOKEN_ID")
                } else null
                val language = mSelectedLanguage
                if (language != null) {
                    mPresenter?.searchRunner(
                        pid, tokenId, language, true,
                        GlobalCodes.MARATHON_NAME, "runner"
                    )
                }
                // The box shows the runner's name, not the pid that was actually searched.
                etSearch.setText(runnerName)
            } else {
                Toast.makeText(
                    mContext, mContext.resources.getString(R.string.error_no_internet_connectivity),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else{
            if(mSearchKey!=null) {
                callSearchRunnerForArgumentSearchKey()
            }
            else{
                Toast.makeText(
                    mContext,
                    mContext.resources.getString(R.string.tracking_empty_search_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Sends clicks on these three views to onClick, which tells them apart by view id.
     */
    private fun setClickListeners() {
        ivSearchRunner.setOnClickListener(this)
        btnClearButton.setOnClickListener(this)
        tvDone.setOnClickListener(this)
    }

    /**
     * Rebuilds the tracked-runner screen from mTrackedRunnersList. With runners it shows page 2,
     * hides the search bar, creates a fresh adapter with the callbacks below and, when online,
     * requests checkpoints for all runners. Without runners it shows page 0 and the search bar. It
     * is called from lifecycle methods, from Done, after sorting and after the last deletion.
     */
    private fun setRunnerView() {
        try {
            if (mTrackedRunnersList != null && !mTrackedRunnersList!!.isEmpty()) {
                vfTracking.displayedChild = 2
                rlSearch.visibility = View.GONE
                mTrackedRunnerAdapterTemp =
                    TrackedRunnerAdapterMe(mTrackedRunnersList, mContext,
                        object : TrackedRunnerAdapterMe.OnItemClickListener {
                            // Moves a runner between two indexes in mTrackedRunnersList and saves
                            // the new order at once. For example, moving 0 to 2 in [A,B,C] removes
                            // A, leaving [B,C], then inserts it at 2, giving [B,C,A]. It then
                            // notifies the adapter and calls setRunnerView, which builds a new
                            // adapter and may request checkpoints again.
                            override fun onSort(fromPosition: Int, toPosition: Int) {

                                if (mTrackedRunnersList!=null && fromPosition>=0) {
                                    if (fromPosition <= mTrackedRunnersList!!.size) {
                                        if(toPosition>=0) {
                                            if (toPosition <= mTrackedRunnersList!!.size) {
                                                val model = mTrackedRunnersList!![fromPosition]
                                                mTrackedRunnersList!!.removeAt(fromPosition)
                                                if (model != null)
                                                    mTrackedRunnersList!!.add(toPosition, model)
                                                saveAllRunners(
                                                    mContext,
                                                    mTrackedRunnersList,
                                                    TRACKED_RUNNERS_VR
                                                )
                                                mTrackedRunnerAdapterTemp.notifyItemMoved(
                                                    fromPosition,
                                                    toPosition
                                                )
                                                mTrackedRunnerAdapterTemp.notifyItemChanged(fromPosition)
                                                mTrackedRunnerAdapterTemp.notifyItemChanged(toPosition)
                                                mTrackedRunnerAdapterTemp.notifyDataSetChanged()
                                                setRunnerView()
                                            }
                                        }
                                    }
                                }
                            }

                            // Hides the keyboard and passes a non-null runner to
                            // deleteRunnerConfirmation. update_push_runner_vr is set to true in
                            // every case, including when runner is null.
                            override fun onItemClickDeleteRunner(
                                runner: RunnerIndividual?,
                                position: Int
                            ) {
                                ViewUtils.setKeyboardVisibility(false, mContext)
                                if (runner != null) {
                                    deleteRunnerConfirmation(runner, position)
                                }
                                SharedPreferenceManager.saveBooleanDataInPref(
                                    mContext,
                                    "update_push_runner_vr",
                                    true
                                )
                            }

                            override fun onItemShowMap(runner: RunnerIndividual?) {}

                            // Opens the overlay-permission settings screen for this package. The
                            // annotation is there because that settings action exists only from
                            // API 23.
                            @RequiresApi(Build.VERSION_CODES.M)
                            override fun askPermission() {
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + mContext.packageName)
                                )
                                startActivityForResult(intent, systemAlertWindowPermission)
                            }

                            // Builds the split pager and switches to page 3 before the details
                            // activity starts, so page 3 is what this fragment shows underneath
                            // that activity.
                            override fun onItemClickShowDetails(
                                runner: RunnerIndividual?,
                                position: Int
                            ) {
                                ViewUtils.setKeyboardVisibility(false, mContext)
                                setupViewPager()
                                vfTracking.displayedChild = 3
                                // Opens the details activity at the tapped runner's index.
                                callParticipantDetailsActivity(position)
                            }

                        })

                rvTrackedRunners.adapter = mTrackedRunnerAdapterTemp
                mTrackedRunnerAdapterTemp.notifyDataSetChanged()
                tvDone.visibility = View.GONE
                // Checkpoints are requested after each rebuild while online, and a non-empty
                // answer can then switch the screen to page 3. When offline the spinner that
                // setupViews started is stopped here.
                if (NetworkUtils.isOnline(mContext)) {
                    val input = genrateGetChekpointInput()
                    if(input!=null&&input.searchKey!=null) {
                        getCheckpoints(input)
                    }
                } else {
                    mSwipeRefreshLayout.isRefreshing = false
                }
            } else {
                // With no tracked runners, the search prompt page is shown and the refresh spinner
                // is stopped.
                vfTracking.displayedChild = 0
                tvDone.visibility = View.GONE
                rlSearch.visibility = View.VISIBLE
                mSwipeRefreshLayout.isRefreshing = false
            }
        } catch (e: Exception) {
            var msg = e.message

        }
    }

    /**
     * The presenter and the model refer to each other, so the model is built with the presenter
     * and then attached to it. This must run before any search or checkpoint call, because
     * mPresenter?. calls do nothing while it is null.
     */
    private fun setupMVP() {
        val presenter = SearchAndTrackingPresenter(this)
        presenter.setModel(SearchAndTrackingModel(presenter))
        mPresenter = presenter
    }

    /**
     * Reads the checkpoint JSON straight from preferences, so it uses what
     * onCheckPointsResponseSuccess last saved rather than the field. A missing string makes Gson
     * return null, which gives an empty map. The pager always opens at index 0 with fromTracking
     * set to false.
     */
    private fun setupViewPager() {
        val gson = Gson()
        val abc = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
            mContext,
            TRACKED_RUNNERS_CHECKPOINT_VR
        )
        val list =
            gson.fromJson<ArrayList<RunnerInfo>>(abc, object : TypeToken<ArrayList<RunnerInfo>>() {}.type)
        val infos = filterRunnerInfo(list)
        displayRunnerDetails(mTrackedRunnersList, 0, infos, false, false)
    }

    /**
     * Finds every view and wires the listeners. It must run before setRunnerView and the response
     * callbacks, which use the lateinit views. It also reads the current language, and no search
     * is sent while that value is missing.
     */
    private fun setupViews(rootView: View) {
        mSelectedLanguage = LanguageUtils.getCurrentLanguage(mContext)
        vfTracking = rootView.findViewById(R.id.vf_tracking)
        btnClearButton = rootView.findViewById(R.id.btn_clear)
        ivSearchRunner = rootView.findViewById(R.id.iv_search)
        viewPagerSpliDetails = rootView.findViewById(R.id.viewpager_split_details)
        tabLayoutSplits = rootView.findViewById(R.id.tab_layout_split_details_dots)
        etSearch = rootView.findViewById(R.id.et_search)
        progressBar = rootView.findViewById(R.id.progress_bar)
        tvDone = rootView.findViewById(R.id.tv_done)
        rlSearch = rootView.findViewById(R.id.rl_search)
        rlTyperunners = rootView.findViewById(R.id.rl_typerunners)
        viewSeparator = rootView.findViewById(R.id.view_separator)

        rvSearchRunner = rootView.findViewById(R.id.rv_search_runner)
        val searchLayoutManager = LinearLayoutManager(mContext)
        rvSearchRunner.setHasFixedSize(true)

        rvSearchRunner.setLayoutManager(searchLayoutManager)

        rvTrackedRunners = rootView.findViewById(R.id.rv_tracked_runners)
        val suggestLayoutManager = LinearLayoutManager(mContext)
        suggestLayoutManager.isSmoothScrollbarEnabled = false
        rvTrackedRunners.setHasFixedSize(true)
        rvTrackedRunners.setLayoutManager(suggestLayoutManager)



        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_container)
        mSwipeRefreshLayout.isRefreshing = true
        // Pull-to-refresh fetches checkpoints only, not search results. The spinner is stopped by
        // the response callbacks, the offline branch, or when there is nothing to fetch.
        mSwipeRefreshLayout.setOnRefreshListener {
            if (NetworkUtils.isOnline(mContext)) {
                val input = genrateGetChekpointInput()
                if (input != null && input.searchKey != null)
                    getCheckpoints(input)
                else
                    mSwipeRefreshLayout.isRefreshing = false
            } else {
                mSwipeRefreshLayout.isRefreshing = false
                Toast.makeText(
                    mContext,
                    mContext.resources.getString(R.string.error_no_internet_connectivity),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The keyboard's search key goes through the same path as a tap on the search icon.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ivSearchRunner.performClick()
                true
            } else {
                false
            }
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The clear button is shown only while the box holds text, and this also applies to
            // text set in code by setText.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    btnClearButton.visibility = View.GONE
                } else {
                    btnClearButton.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        });

        setClickListeners()
    }

    /**
     * Returns true as soon as Android asks for a rationale for any single permission in
     * sPermissions.
     */
    private fun shouldShowRequestPermission(): Boolean {
        for (permission in sPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this.mContext,
                    permission
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Forwards the request to the presenter, and does nothing while mPresenter is null.
     */
    override fun getCheckpoints(checkpointInput: CheckpointInput?) {
        mPresenter?.getCheckpoints(checkpointInput)
    }

    /**
     * hide progress (its a in general view for in activity)
     */
    fun hideProgress() {
        if (progressBar != null) progressBar!!.visibility = View.GONE
    }


    /**
     * Handles only request code 2, the voice search. Recognised text goes into the box and is
     * searched at once. A cancelled or data-less result shows the
     * tracking_floating_permission_error string.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val voiceSearch = ViewUtils.getVoiceSearchedText(data)
                etSearch.setText(voiceSearch)
                onSearchRunnerButtonClicked()
            } else {
                Toast.makeText(
                    mContext,
                    mContext.getString(R.string.tracking_floating_permission_error),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

    /**
     * Runs when a child fragment, such as a pager page, attaches. If mContext is not a
     * FragmentMainActivityInterface, the cast failure is rethrown as a ClassCastException.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        try {
            mFragmentMainActivityInterface = mContext as FragmentMainActivityInterface
        } catch (e: Exception) {
            throw ClassCastException("$this must implement FragMACtInt")
        }
    }

    /**
     * Shows the error text and stops the refresh spinner, which may have been started by a pull or
     * by setupViews.
     */
    override fun onCheckPointsResponseFailure(error: String?) {
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show()
        mSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * Replaces the saved checkpoint JSON with the returned list, then rebuilds the pager from it
     * and shows page 3. Nothing is saved when the result is empty or no runners are tracked, so
     * the previous checkpoints stay in place. Errors are swallowed after the spinner has already
     * stopped.
     */
    override fun onCheckPointsResponseSuccess(checkpointResult: CheckpointResult) {
        mSwipeRefreshLayout.isRefreshing = false
        try {
            if (checkpointResult.runnerInfo != null &&
                checkpointResult.runnerInfo!!.isNotEmpty() &&
                mTrackedRunnersList != null &&
                !mTrackedRunnersList!!.isEmpty()
            ) {
                val gson = Gson()
                val runnerObject = gson.toJson(checkpointResult.runnerInfo)
                SharedPreferenceManager.saveStringDataInPref(
                    mContext,
                    TRACKED_RUNNERS_CHECKPOINT_VR, runnerObject
                )
                mTrackedRunnerAdapterTemp.notifyDataSetChanged()
                if(runnerObject!=null) {
                    setupViewPager()
                    vfTracking.displayedChild = 3
                }

            }
        } catch (e: Exception) {
            var msg = e.message
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_mike_btn -> {
                onVoiceSearchButtonClick()
                // The voice button event is logged only when online, but the recognizer is
                // launched either way.
                if (NetworkUtils.isOnline(mContext)) {
                    AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingMeVoiceButton)
                }
            }
            R.id.iv_search -> {
                onSearchRunnerButtonClicked()
            }
            R.id.btn_clear -> {
                // The clear button hides itself directly and also hides the keyboard.
                etSearch.setText("")
                btnClearButton.visibility = View.GONE
                ViewUtils.hideKeyboard(mContext)
            }
            // Done clears the box, reloads the tracked list from preferences and rebuilds the
            // tracked view, so the screen leaves the search results page.
            R.id.tv_done -> {
                etSearch.setText("")
                mTrackedRunnersList = getAddedRunnerBasicDetail()

                setRunnerView()
                ViewUtils.hideKeyboard(mContext)
            }
        }
    }

    /**
     * Loads both saved lists before the view exists, so that onCreateView can choose the right
     * page. SOFT_INPUT_ADJUST_NOTHING makes the keyboard overlay the layout instead of resizing
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTrackedRunnersList = getAddedRunnerBasicDetail()
        mTrackedRunnersCheckPointList = getAddedRunnerCheckPointDetail()


        ViewUtils.hideKeyboard(mContext)
        mContext.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * Order matters here. The presenter and views must exist before setRunnerView picks a page,
     * and the argument actions run last so that their search or deletion works on built views and
     * a loaded list.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_search_runner, container, false)
        setupMVP()

        setupViews(rootView)


        setRunnerView()

        getRunnerArguments()

        return rootView
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which for the request made in checkPermissions is
        // CAMERA. An interrupted request, with no results, counts as not granted.
        if (grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(
                mContext, mContext.getString(R.string.camera_no_write_permission),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Rereads both lists each time the fragment resumes, so the screen matches what is currently
     * saved, and then rebuilds the view.
     */
    override fun onResume() {
        super.onResume()

        if(NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSearchRunnerMeScreen)
        }
        hideIcons()

        mTrackedRunnersList = getAddedRunnerBasicDetail()
        mTrackedRunnersCheckPointList = getAddedRunnerCheckPointDetail()
        setRunnerView()
        // If FrombackMePressed is set, the host drawer activity switches to the race ambassadors
        // menu item. The flag is cleared just below, so the switch happens once for each time it
        // is set.
        if (SharedPreferenceManager.getSavedBooleanDataFromPref(
                mContext,
                "FrombackMePressed"
            )
        ) {
            (activity as MainActivityWithDrawer?)!!.displayView(R.id.menu_race_ambassadors)
        }

        SharedPreferenceManager.saveBooleanDataInPref(
            mContext,
            "FrombackMePressed", false
        )
    }

    override fun onRunnerDeletd(runnerPos: Int?) {}

    /**
     * Shows the error and clears both the progress bar and the refresh spinner.
     */
    override fun onSearchRunnerResponseFailure(error: String?) {
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show()

        hideProgress()
        mSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * ViewFlipper child 1 holds the search results. An empty result hides the progress bar and
     * shows a no-data toast.
     */
    override fun onSearchRunnerResponseSuccess(runners: List<RunnerIndividual>) {
        mSwipeRefreshLayout.isRefreshing = false
        if (!runners.isEmpty()) {
            hideProgress()


            rlTyperunners.visibility = View.GONE
            viewSeparator.visibility = View.GONE

            vfTracking.displayedChild = 1
            // The list is cast to ArrayList, which throws ClassCastException if the presenter
            // delivers another List type.
            val adapter = SearchRunnerAdapterMe(
                runners as java.util.ArrayList<RunnerIndividual>,
                mContext,
                false,
                object : SearchRunnerAdapterMe.OnItemClickListener {
                    // Choosing a runner sets RACE_TRACKING_ME_FLAG and then acts as a tap on Done.
                    // That reloads the tracked list and leaves the results page.
                    override fun onItemClickDoneRunner(runner: RunnerIndividual?, position: Int) {
                        SharedPreferenceManager.saveBooleanDataInPref(
                            mContext,
                            "RACE_TRACKING_ME_FLAG", true
                        )

                        tvDone.performClick()
                    }
                })

            rvSearchRunner.adapter = adapter
            adapter.notifyDataSetChanged()
            // Done is visible only while results are shown, and setRunnerView hides it again.
            tvDone.visibility = View.VISIBLE
        } else {
            hideProgress()
            Toast.makeText(
                mContext,
                mContext.resources.getString(R.string.error_no_data_available),
                Toast.LENGTH_SHORT
            ).show()
        }


    }

    /**
     * Works like onSearchRunnerResponseSuccess, but passes fromDynamicLink to the adapter and does
     * nothing when an item is chosen. An empty list shows no message and leaves the current page.
     * A failed cast is caught here.
     */
    override fun onSearchRunnerUsingDynamicLinkResponseSuccess(
        runners: List<RunnerIndividual>,
        fromDynamicLink: Boolean
    ) {
        mSwipeRefreshLayout.isRefreshing = false
        hideProgress()
        try {

            if (!runners.isEmpty()) {


                vfTracking.displayedChild = 1
                val adapter = SearchRunnerAdapterMe(
                    runners as java.util.ArrayList<RunnerIndividual>,
                    mContext,
                    fromDynamicLink,
                    object : SearchRunnerAdapterMe.OnItemClickListener {
                        override fun onItemClickDoneRunner(runner: RunnerIndividual?, position: Int) {}
                    }
                )
                rvSearchRunner.adapter = adapter
                adapter.notifyDataSetChanged()
                tvDone.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            var msg = e.message


        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Sends a search with the flag set to false and clears the results list straight away, so
     * earlier results are not shown while the request runs. Nothing happens when the presenter or
     * the language is missing.
     */
    override fun searchRunner(searchTerm: String?, token_id: String?) {
        val presenter = mPresenter
        val language = mSelectedLanguage
        if (presenter != null && language != null) {
            presenter.searchRunner(
                searchTerm, token_id, language,
                false, GlobalCodes.MARATHON_NAME, "runner"
            )
            rvSearchRunner.adapter = null
        }
    }

    /**
     * When the fragment becomes visible in a pager, a non-empty tracked list sets
     * RACE_TRACKING_ME_FLAG and goes straight to the split pager on page 3. Otherwise
     * setRunnerView shows the search page.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (mTrackedRunnersList != null && !mTrackedRunnersList!!.isEmpty()
            ) {
                if (mTrackedRunnersList!!.size > 0) {
                    SharedPreferenceManager.saveBooleanDataInPref(
                        mContext,
                        "RACE_TRACKING_ME_FLAG", true
                    )
                    setupViewPager()
                    vfTracking.displayedChild = 3

                }

            }
            else
            {
                setRunnerView()
            }
        }
    }

    /**
     * show progress (its a in general view for in activity)
     */
    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Builds one split-details page per tracked runner, in list order. Each page gets its runner
     * and the checkpoint record with the same bib, or null when there is none. Both branches build
     * the same fragment type. They differ in the preference flags they set, and only runners whose
     * isVirtualRun is false receive splitposition.
     */
    private fun displayRunnerDetails(
        trackedRunnersList: ArrayList<RunnerIndividual>?, selectedPosition: Int,
        runnerInfoList: HashMap<String, RunnerInfo>?, fromTracking: Boolean, fromRaceAmbbassador: Boolean
    ) {
        // A new adapter is made on every call. It uses childFragmentManager, so the pages belong
        // to this fragment.
        val adapter = SplitDetailsMainAdapter(childFragmentManager)
        if (trackedRunnersList != null) {
            for (runner in trackedRunnersList) {
                var runnerCheckPoint: RunnerInfo? = null
                val splitDetailFragment: Fragment
                // isVirtualRun must not be null, because the !! throws for a null value.
                if (runner.isVirtualRun!!) {
                    if (runnerInfoList != null && !runnerInfoList.isEmpty()) {
                        // Looks up by bib. A runner with no bib, or with no matching record, gets
                        // a null checkpoint parcelable.
                        runner.bibNumber?.let { runnerCheckPoint = runnerInfoList[it] }
                    }
                    splitDetailFragment = TrackingSplitDetailsMultipleRunnersFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("RunnerSelectedRunnerDetails", runner)
                    bundle.putParcelable("RunnerSelectedRunnerCheckpointDetails", runnerCheckPoint)
                    bundle.putBoolean("Splits_from_tracking", fromTracking)
                    bundle.putBoolean("Splits_from_race_ambassador", true)
                    SharedPreferenceManager.saveBooleanDataInPref(
                        mContext,
                        "RACE_ME_FLAG", true
                    )
                    splitDetailFragment.arguments = bundle
                }
                else{
                    SharedPreferenceManager.saveBooleanDataInPref(
                        mContext, "VIRTUAL_RUN_ENABLED", true)
                    if (runnerInfoList != null && !runnerInfoList.isEmpty()) {
                        // Non-virtual runners are looked up in the same bib-keyed map.
                        runner.bibNumber?.let { runnerCheckPoint = runnerInfoList[it] }
                    }
                    splitDetailFragment = TrackingSplitDetailsMultipleRunnersFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("RunnerSelectedRunnerDetails", runner)
                    bundle.putParcelable("RunnerSelectedRunnerCheckpointDetails", runnerCheckPoint)
                    bundle.putBoolean("Splits_from_tracking", fromTracking)

                    bundle.putInt("splitposition",selectedPosition)
                    SharedPreferenceManager.saveBooleanDataInPref(
                        mContext,
                        "RACE_TRACKING_ME_FLAG", true
                    )
                    bundle.putBoolean("Splits_from_race_ambassador", true)
                    splitDetailFragment.arguments = bundle
                }
                // Pages are added in tracked-list order, so a page index equals the runner's
                // position in mTrackedRunnersList.
                adapter.addFragment(splitDetailFragment)
            }
            viewPagerSpliDetails.adapter = adapter
            // The dot indicator is hidden when there is exactly one runner, since there is nothing
            // to swipe to.
            if (adapter.count == 1) {
                tabLayoutSplits.visibility = View.GONE
            }

            // Keeps every page alive: for example, 4 runners give a limit of 3. For 0 or 1 runners
            // the limit would be below 1, and ViewPager raises it to its minimum of 1.
            viewPagerSpliDetails.offscreenPageLimit = trackedRunnersList.size - 1
            // The tab layout is attached after the current item is set, so its dots start at the
            // selected page.
            viewPagerSpliDetails.currentItem = selectedPosition
            tabLayoutSplits.setupWithViewPager(viewPagerSpliDetails)

            showData()
        } else {
            showError(resources.getString(R.string.error_no_data_available))
        }
    }

    /**
     * Removes a tracked runner from the saved lists and from the tracked runners adapter.
     */
    private fun deleteRunnerConfirmation(runner: RunnerIndividual, postion: Int) {
        try {
            // Only a runner that is still saved as tracked is removed. Otherwise nothing changes.
            if (isRunnerFav(runner, mContext, GlobalCodes.TRACKED_RUNNERS_VR)) {
                // Deletes by chipcode from both saved lists, so the runner and checkpoint
                // preferences stay in step.
                deleteRunner(mContext, runner.chipcode, GlobalCodes.TRACKED_RUNNERS_VR)
                deleteRunnerCheckpoint(mContext, runner.chipcode, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR)
                // Removal is by position in the adapter's own list, so postion must match the
                // adapter's current order.
                mTrackedRunnerAdapterTemp.mRunnerObj?.removeAt(postion)
                mTrackedRunnerAdapterTemp.notifyItemRemoved(postion)
                mTrackedRunnerAdapterTemp.mRunnerObj?.let {
                    mTrackedRunnerAdapterTemp.notifyItemRangeChanged(postion, it.size)
                }
                mTrackedRunnerAdapterTemp.notifyDataSetChanged()
                mTrackedRunnerAdapterTemp.hideSwipe(postion)
                // Once the adapter list is empty, setRunnerView is called to rebuild the screen.
                if (mTrackedRunnerAdapterTemp.mRunnerObj != null) {
                    if (mTrackedRunnerAdapterTemp.mRunnerObj!!.isEmpty()) {
                        setRunnerView()
                    }
                }
            }
        } catch (e: Exception) {
            var msg = e.message
        }
    }

    /**
     * Removes the tracked runner whose bib equals Tracking_Search_Key, without asking first, and
     * shows a toast with the result. The toast is a deleted message with the key, or a not-found
     * message when no bib matches or nothing is tracked. The first match wins: key 101 with bibs
     * [99, 101] deletes index 1.
     */
    private fun deleteRunnerWithoutPopUp() {
        arguments?.let { bundle ->
            mSearchKey = bundle.getString("Tracking_Search_Key")
            var searchKey: String? = null
            if (mTrackedRunnersList != null && !mTrackedRunnersList!!.isEmpty()) {
                var pos = -1

                var runnerIndividual:RunnerIndividual? = null

                for (runner in mTrackedRunnersList!!) {
                    // Matching is by bib number, not chipcode, using exact string equality.
                    if (runner.bibNumber != null && runner.bibNumber!!.equals(mSearchKey)) {
                        runnerIndividual=runner
                        pos = mTrackedRunnersList!!.indexOf(runner)
                        break
                    }
                }
                if (pos != -1&&runnerIndividual!=null) {

                    if (isRunnerFav(runnerIndividual, mContext, GlobalCodes.TRACKED_RUNNERS_VR)) {
                        deleteRunnerConfirmation(runnerIndividual, pos)
                        searchKey = String.format(
                            resources.getString(R.string.tracking_runner_deleted),
                            mSearchKey
                        )

                    } else {
                        // a runner that is not tracked is left alone without a message
                        return@let
                    }
                } else {
                    searchKey =
                        String.format(resources.getString(R.string.tracking_no_runner_found), mSearchKey)
                }
            } else {
                searchKey =
                    String.format(
                        mContext.getResources().getString(R.string.tracking_no_runner_found),
                        mSearchKey
                    )
            }
            Toast.makeText(mContext, searchKey, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Pager adapter over a list of fragments that addFragment fills before the adapter is set on
     * the pager. getItem returns those same instances, and getCount is the list size.
     */
    inner class SplitDetailsMainAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val mFragmentList = ArrayList<Fragment>()
        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

    }

    /**
     * Factory methods that store arguments. getRunnerArguments reads the search-key pair and the
     * pid and runner_name pair.
     */
    companion object {
        fun newInstance(): SearchRunnerFragmentMe {
            return SearchRunnerFragmentMe()
        }

        /**
         * actionKey 1 searches for searchKey, and 2 removes the tracked runner whose bib equals
         * it. Any other value does nothing.
         */
        fun newInstance(searchKey: String, actionKey: Int): SearchRunnerFragmentMe {
            val args = Bundle()
            args.putString("Tracking_Search_Key", searchKey)
            args.putInt("Tracking_Action_Key", actionKey)
            val fragment = SearchRunnerFragmentMe()
            fragment.arguments = args
            return fragment
        }

        /**
         * Both values are needed, because getRunnerArguments ignores a pid that has no
         * runner_name.
         */
        fun newInstance(chipCode: String?, runnerName: String?): SearchRunnerFragmentMe {
            val args = Bundle()
            args.putString("pid", chipCode)
            args.putString("runner_name", runnerName)
            val fragment = SearchRunnerFragmentMe()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(runners: MutableList<RunnerIndividual>) : SearchRunnerFragmentMe{
            val fragment = SearchRunnerFragmentMe()
            val args = Bundle()
            // runners must be an ArrayList, because the cast throws for any other MutableList
            // type.
            args.putParcelableArrayList("bundle_search_runners_results", runners as ArrayList<RunnerIndividual>?)
            fragment.arguments = args
            return fragment
        }
    }

}
