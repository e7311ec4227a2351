/*
 * Shows split details for one or more runners as swipeable pages, one fragment per runner, with a
 * row of dot tabs under the pager. Each time the activity starts, setupViewPager reads the intent
 * extras and picks one of three runner sources: the tracked-runner list with checkpoint JSON from
 * shared preferences, the race-ambassador ("ME") list with its own checkpoint JSON, or parcelable
 * lists passed in the intent. displayRunnerDetails then pairs each runner with its checkpoint
 * record by chipcode and fills the pager. A ViewFlipper switches between progress, data and error
 * views. A victory click from a page asks for camera permission, captures a photo into a cache
 * file and passes it to VictoryClickActivity together with that runner's details.
 */
package com.brimeria.marathon2014.tracking_split_details

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.camera_frames.VictoryClickActivity
import com.brimeria.marathon2014.camera_frames.interfaces.VictoryClickListener
import com.brimeria.marathon2014.common.FragmentMainActivityInterface
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.tracking_split_details.fragment.TrackingSplitDetailsMultipleRunnersFragment
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import com.tcs.marathonproduct.tracking_and_search.util.getAddedRunnerBasicDetail
import com.tcs.marathonproduct.tracking_and_search.util.getAddedRunnerBasicDetailME

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

class TrackingSplitDetailsMultipleRunnersActivity : BaseActivity(),
        FragmentMainActivityInterface, VictoryClickListener,
        View.OnClickListener {

    /**
     * Read from the intent on each start; when set and the tracking flag is not, the
     * race-ambassador source is used.
     */
    private var splitsFromRaceAmbassador = false
    /**
     * Read once from the "pid" extra, which is then removed. It is cleared after the one fragment
     * whose checkpoint bib matches it has received the green-mile value.
     */
    private var selectedBib: String? = null
    private var selectedGreenMile: String? = null
    /**
     * -1 means no page position arrived in the intent; onResume closes the activity in that case.
     * Otherwise it holds the page index to open.
     */
    var selectedPosition = -1
    private var mFragmentMainActivityInterface: FragmentMainActivityInterface? = null
    /**
     * Holds the runner list from the ambassador and intent sources; it is set to null when the
     * list comes from tracking.
     */
    var trackedrunners: ArrayList<RunnerIndividual>? = ArrayList()
    /**
     * Content URI of the temp file the camera app writes into. It is read again in
     * onActivityResult, so it must survive until the capture returns.
     */
    private var selfieCameraImageUri: Uri? = null
    var currentCameraId = 0
    /**
     * Runner of the most recent victory click; its fields are copied into the VictoryClickActivity
     * intent after capture.
     */
    private var mRunnerInfo: RunnerInfo? = null
    private lateinit var tabLayoutSplits: TabLayout
    private lateinit var viewPagerSpliDetails: ViewPager
    private lateinit var viewflipperSplitDetails: ViewFlipper
    private lateinit var tvError: TextView
    private lateinit var ivToolbarGif: ImageView
    private fun filterRunnerInfo(trackedRunnerCheckPointList: ArrayList<RunnerInfo>?): HashMap<String, RunnerInfo> {
        val runnerInfoTrackedRunnerCheckPointList = HashMap<String, RunnerInfo>()
        if (trackedRunnerCheckPointList != null) {
            for (runnerInfo in trackedRunnerCheckPointList) {
                val chipcodeId = runnerInfo.chipcode
                if (chipcodeId != null && Util.notEmpty(chipcodeId)) {
                    runnerInfoTrackedRunnerCheckPointList[chipcodeId] = runnerInfo
                }
            }
        }
        return runnerInfoTrackedRunnerCheckPointList
    }

    /**
     * Builds a name from the pattern "IMG_" + yyyyMMdd_HHmmss + "_", and createTempFile appends
     * random digits and ".jpg". If the file cannot be created, the IOException is swallowed and
     * the method returns null, so the capture intent gets a null output URI.
     */
    private fun getSelfieCameraImageUri(): Uri? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        var imageFile: File? = null
        val photoURI: Uri?
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", externalCacheDir)
        } catch (e: IOException) {
            e.message
        }
        photoURI = if (imageFile != null) {
            // Wraps the file in a FileProvider content URI so the external camera app may write to
            // it. The authority string must match a provider declared in the manifest, with a path
            // that covers the external cache dir.
            FileProvider.getUriForFile(
                    this, "com.tcs.newyorkmarathon2013.provider", imageFile)
        } else {
            null
        }
        return photoURI
    }

    /**
     * Returns true only when CAMERA is already granted. Otherwise it shows either the rationale
     * dialog (OK opens this app's settings page, Cancel does nothing) or the system request, and
     * returns false. With the request, the camera is then opened from onRequestPermissionsResult.
     */
    private fun hasCameraPermission(): Boolean {
        val hasPermission = checkSelfPermission(Manifest.permission.CAMERA)
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(
                            Manifest.permission.CAMERA)) {
                val builder = AlertDialog.Builder(this)
                builder.setCancelable(true)
                builder.setMessage(R.string.social_need_camera_permission)
                builder.setPositiveButton(R.string.common_ok) { dialog, which ->
                    openAppSettings(this, dialog, which)
                }
                builder.setNegativeButton(R.string.common_cancel) { dialog, which ->
                    ignoreDialogClick(dialog, which)
                }
                builder.show()
            } else {
                // Request code 102 is what onRequestPermissionsResult matches on.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 102)
            }
            return false
        }
        return true
    }

    /**
     * Called after the permission is granted. The output URI is created before the resolve check,
     * and nothing is launched when no app handles ACTION_IMAGE_CAPTURE. The front-camera hints are
     * only added on devices reporting a front camera.
     */
    private fun openCameraUsingIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        selfieCameraImageUri = getSelfieCameraImageUri()
        if (packageManager?.let { takePictureIntent.resolveActivity(it) } != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, selfieCameraImageUri)

            if (mContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                currentCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT
                // Both puts use the same key, and the later one replaces the earlier, so the extra
                // ends up holding currentCameraId, the front-facing id.
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING",
                        Camera.CameraInfo.CAMERA_FACING_BACK)
                takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA",
                        true)
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING",
                        currentCameraId)
                takePictureIntent.putExtra("camerafacing", "front")
                takePictureIntent.putExtra("previous_mode", "Selfie")
            }
            // Request code 103 is checked in onActivityResult.
            startActivityForResult(takePictureIntent, 103)
        }
    }

    /**
     * Both branches use the same title. In drawer mode the toolbar gets the common background;
     * otherwise ViewUtils adds a back arrow into the constraint layout.
     */
    @SuppressLint("RestrictedApi")
    private fun setBackgroundAndToolbar() {
        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        val constraintLayout: ConstraintLayout = findViewById(R.id.cl_toolbar)
        val mTitle: String
        val actionbar: ActionBar?
        setSupportActionBar(myToolbar)
        actionbar = supportActionBar
        if (actionbar != null) {
            if (GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
                mTitle = resources.getString(R.string.heading_split_details)
                ViewUtils.customizeActionBar(applicationContext, mTitle, actionbar)
                myToolbar.setBackgroundResource(R.color.common_toolbar_background)
            } else {
                mTitle = resources.getString(R.string.heading_split_details)
                ViewUtils.customizeActionBarWithBackArrow(applicationContext, mTitle, actionbar, constraintLayout, true)
            }
            actionbar.setDefaultDisplayHomeAsUpEnabled(true)
            actionbar.setDisplayHomeAsUpEnabled(true)
        }
        // Tints white every ImageButton that is a child of the toolbar at this point, after
        // setSupportActionBar and the up-button setup above.
        val colorFilter: ColorFilter = PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_ATOP)
        val count = myToolbar.childCount
        for (i in 0 until count) {
            val child = myToolbar.getChildAt(i)
            if (child is ImageButton) {
                child.setColorFilter(colorFilter)
            }
        }
    }

    /**
     * On each tab selection every dot is resized. With 5 or fewer tabs the selected dot is 12dp
     * and the rest are 10dp. With more tabs, the sizes shrink away from the selection. For 8 tabs
     * with tab 2 selected: dots 0, 1 and 3 are 10dp, dot 2 is 12dp, dot 4 is 7dp, and dots 5 to 7
     * are 1dp.
     */
    private fun setCircularTabIndicators() {
        tabLayoutSplits.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Resize the dot indicators around the selected tab
                val tabStrip = tabLayoutSplits.getChildAt(0) as ViewGroup
                for (i in 0 until tabStrip.childCount) {
                    val tabView = tabStrip.getChildAt(i) as LinearLayout
                    val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.gravity = Gravity.CENTER
                    if (i == tab.position) {
                        layoutParams.width = ViewUtils.convertDpToPixel(12f, mContext).toInt()
                        layoutParams.height = ViewUtils.convertDpToPixel(12f, mContext).toInt()
                    } else if (tabStrip.childCount > 5) {

                        if (tab.position < 4) {
                            if (i < 4) {
                                layoutParams.width = ViewUtils.convertDpToPixel(10f, mContext).toInt()
                                layoutParams.height = ViewUtils.convertDpToPixel(10f, mContext).toInt()
                            } else if (i == 4) {
                                layoutParams.width = ViewUtils.convertDpToPixel(7f, mContext).toInt()
                                layoutParams.height = ViewUtils.convertDpToPixel(7f, mContext).toInt()
                            } else {
                                layoutParams.width = ViewUtils.convertDpToPixel(1f, mContext).toInt()
                                layoutParams.height = ViewUtils.convertDpToPixel(1f, mContext).toInt()
                            }
                        } else if (tab.position > tabStrip.childCount - 5) {
                            if (i > tabStrip.childCount - 5) {
                                layoutParams.width = ViewUtils.convertDpToPixel(10f, mContext).toInt()
                                layoutParams.height = ViewUtils.convertDpToPixel(10f, mContext).toInt()
                            } else if (i == tabStrip.childCount - 5) {
                                layoutParams.width = ViewUtils.convertDpToPixel(7f, mContext).toInt()
                                layoutParams.height = ViewUtils.convertDpToPixel(7f, mContext).toInt()
                            } else {
                                layoutParams.width = ViewUtils.convertDpToPixel(1f, mContext).toInt()
                                layoutParams.height = ViewUtils.convertDpToPixel(1f, mContext).toInt()
                            }
                        } else {
                            if (i == tab.position - 1 || i == tab.position + 1) {
                                layoutParams.width = ViewUtils.convertDpToPixel(10f, mContext).toInt()
                                layoutParams.height = ViewUtils.convertDpToPixel(10f, mContext).toInt()
                            } else if (i == tab.position - 2 || i == tab.position + 2) {
                                layoutParams.width = ViewUtils.convertDpToPixel(7f, mContext).toInt()
                                layoutParams.height = ViewUtils.convertDpToPixel(7f, mContext).toInt()
                            } else {
                                layoutParams.width = ViewUtils.convertDpToPixel(1f, mContext).toInt()
                                layoutParams.height = ViewUtils.convertDpToPixel(1f, mContext).toInt()
                            }
                        }
                    } else {
                        layoutParams.width = ViewUtils.convertDpToPixel(10f, mContext).toInt()
                        layoutParams.height = ViewUtils.convertDpToPixel(10f, mContext).toInt()
                    }
                    // Assigning the params back is what requests a relayout with the new size.
                    tabView.layoutParams = layoutParams
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * onPageScrolled fires repeatedly during a swipe with the index of the leftmost visible page.
     * Each call stores it globally and in preferences under PAGE_POSITION_SCROLL.
     */
    private fun setPageListener() {
        viewPagerSpliDetails.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                GlobalCodes.previouslyViewedRunnerPosition = position
                SharedPreferenceManager.saveIntDataFromPref(mContext, "PAGE_POSITION_SCROLL", position)
            }

            override fun onPageSelected(position: Int) {
                // setupViewPager runs again on every onStart and reads the page to open from here.
                intent.putExtra("RunnerSelectedRunner", position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Binds the lateinit views, so it must run before anything touches them. It also attaches the
     * dot listener before any tabs exist.
     */
    private fun setupView() {
        tabLayoutSplits = findViewById(R.id.tab_layout_split_details_dots)
        viewPagerSpliDetails = findViewById(R.id.viewpager_split_details)
        viewflipperSplitDetails = findViewById(R.id.viewflipper_split_details)
        tvError = findViewById(R.id.tv_common_error_message)
        ivToolbarGif = findViewById(R.id.iv_toolbar_gif)
        ivToolbarGif.visibility = View.GONE
        setCircularTabIndicators()
    }

    /**
     * intent.extras returns a copy, so the removeExtra calls below affect the next onStart, not
     * this bundle. The tracking branch wins over the ambassador branch. "fromswitch" is only read
     * when the tracking key is present.
     */
    private fun setupViewPager() {
        val gettingBundle = intent.extras
        if (gettingBundle != null) {
            var fromswitch = false
            var fromTracking = false
            if (gettingBundle.containsKey("Splits_from_tracking")) {
                fromTracking = gettingBundle.getBoolean("Splits_from_tracking")
                fromswitch = gettingBundle.getBoolean("fromswitch")
            }
            if (gettingBundle.containsKey("Splits_from_race_ambassador")) {
                splitsFromRaceAmbassador = gettingBundle.getBoolean("Splits_from_race_ambassador")
            }
            if (gettingBundle.containsKey("RunnerSelectedRunner")) {
                // A present key with any value sets the position; this is also where
                // onPageSelected's stored page comes back on restart.
                selectedPosition = gettingBundle.getInt("RunnerSelectedRunner", 0)
            }
            if (gettingBundle.containsKey("greenMile")) {
                selectedGreenMile = gettingBundle.getString("greenMile")
                // Removed so a later onStart does not apply the same green-mile value again; the
                // field keeps it for displayRunnerDetails.
                intent.removeExtra("greenMile")
            }
            if (gettingBundle.containsKey("pid")) {
                selectedBib = gettingBundle.getString("pid")
                intent.removeExtra("pid")
            }
            if (fromTracking) {
                if (fromswitch) {
                    Toast.makeText(mContext, "switch", Toast.LENGTH_SHORT).show()
                }
                // Runners come from the saved tracked list and checkpoints from the JSON under
                // TRACKED_RUNNERS_CHECKPOINT. Gson returns null for a null string, and a null list
                // leaves every page without checkpoint data.
                val trackedRunnersMe = getAddedRunnerBasicDetail(mContext)
                val trackedCheckpointData = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                        mContext, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT)
                val trackedCheckpointDataList = Gson().fromJson<ArrayList<RunnerInfo>>(trackedCheckpointData, object : TypeToken<ArrayList<RunnerInfo>?>() {}.type)
                displayRunnerDetails(trackedRunnersMe, selectedPosition, null, true, false, trackedCheckpointDataList)
            } else if (splitsFromRaceAmbassador) {
                // Same as the tracking path but reads the _VR checkpoint key and the ME runner
                // list, and passes fromRaceAmbassador=true.
                val trackedCheckpointData = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                        mContext, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR)
                val trackedRunnersMe = getAddedRunnerBasicDetailME(mContext)
                val trackedCheckpointDataList: ArrayList<RunnerInfo>? = Gson().fromJson<ArrayList<RunnerInfo>>(
                        trackedCheckpointData, object : TypeToken<ArrayList<RunnerInfo>?>() {}.type)
                trackedCheckpointDataList.toString()
                displayRunnerDetails(trackedRunnersMe, selectedPosition, null, false, true, trackedCheckpointDataList)
            } else {
                // Otherwise both lists must arrive as parcelable extras. A missing runner list is
                // null, and displayRunnerDetails shows the error view.
                val randomResult = "LeaderboardRunnerDetails"
                val randomResultCheckpoint = "LeaderboardRunnerCheckpointDetails"
                val randomRunnerInfo: ArrayList<RunnerIndividual>?
                val randomRunnerInfoCheckpoint: ArrayList<RunnerInfo>?

                randomRunnerInfo = if (gettingBundle.containsKey(randomResult)) {
                    gettingBundle.getParcelableArrayList(randomResult)
                } else {
                    null
                }
                randomRunnerInfoCheckpoint = if (gettingBundle.containsKey(randomResultCheckpoint)) {
                    gettingBundle.getParcelableArrayList(randomResultCheckpoint)
                } else {
                    null
                }
                displayRunnerDetails(randomRunnerInfo, selectedPosition, null, false, false, randomRunnerInfoCheckpoint)
            }
        }
    }


    /**
     * Every fragment is built up front and kept in the list, so getItem hands back the same
     * prebuilt instance and the page count equals the runner count. A new adapter is made on each
     * displayRunnerDetails call.
     */
    inner class SplitDetailsMainAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val mFragmentList = ArrayList<Fragment>()

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

    }

    /**
     * Adds one page per runner in list order, so page index equals list index and selectedPosition
     * is an index into trackedRunnersList. The branch on isVirtualRun decides which arguments and
     * preference flags each page gets. A null list shows the error view instead.
     */
    fun displayRunnerDetails(trackedRunnersList: ArrayList<RunnerIndividual>?, selectedPosition: Int,
                             runnerInfoList: HashMap<String, RunnerInfo>? = null,
                             fromTracking: Boolean, fromRaceAmbbassador: Boolean,
                             trackedRunnerCheckPointList: ArrayList<RunnerInfo>?) {
        val fm = supportFragmentManager
        val adapter = SplitDetailsMainAdapter(fm)
        if (trackedRunnersList != null) {
            if (!fromTracking) {
                trackedrunners = trackedRunnersList
            } else {
                trackedrunners = null
            }
            for (runner in trackedRunnersList) {
                // A runner whose isVirtualRun is null throws NullPointerException here because of
                // the !!.
                if (!runner.isVirtualRun!!) {
                    SharedPreferenceManager.saveBooleanDataInPref(mContext, "VIRTUAL_RUN_ENABLED", true)
                    var runnerInfo: RunnerInfo? = null
                    // The first checkpoint record with the same chipcode is used. When none
                    // matches, index 0 of the empty list throws IndexOutOfBoundsException, which
                    // is caught, and runnerInfo stays null. For example, checkpoints [A, B] for a
                    // runner with chipcode C gives a null checkpoint argument.
                    if (trackedRunnerCheckPointList != null && trackedRunnerCheckPointList.isNotEmpty()) {
                        try {
                            val trackedRunnersse = ArrayList<RunnerInfo>()
                            for (run in trackedRunnerCheckPointList) {
                                if (run.chipcode == runner.chipcode) {
                                    trackedRunnersse.add(run)
                                }
                            }
                            runnerInfo = trackedRunnersse[0]
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                    val f: Fragment = TrackingSplitDetailsMultipleRunnersFragment()
                    val args = Bundle()
                    args.putParcelable("RunnerSelectedRunnerDetails", runner)
                    args.putParcelable("RunnerSelectedRunnerCheckpointDetails", runnerInfo)
                    args.putBoolean("Splits_from_tracking", fromTracking)
                    args.putInt("splitposition", selectedPosition)
                    args.putBoolean("Splits_from_race_ambassador", fromRaceAmbbassador)
                    args.putString("pid", selectedBib)

                    // Compares against the matched checkpoint's bib. When both are null (no pid
                    // extra and no checkpoint match), they are equal too, so that page gets
                    // greenMile and selectedBib is cleared. Once cleared, later pages get "pid" as
                    // null.
                    if (selectedBib == runnerInfo?.bibNumber) {
                        args.putString("greenMile", selectedGreenMile)
                        selectedBib = null
                    }
                    f.arguments = args
                    // Written for every runner, so after the loop these flags reflect the last
                    // non-virtual runner processed.
                    SharedPreferenceManager.saveBooleanDataInPref(mContext, "RACE_TRACKING_ME_FLAG", fromRaceAmbbassador)
                    SharedPreferenceManager.saveBooleanDataInPref(mContext, "FROM_VIRTUAL_RUN", false)
                    adapter.addFragment(f)
                } else {
                    var runnerInfo: RunnerInfo? = null
                    if (trackedRunnerCheckPointList != null && trackedRunnerCheckPointList.isNotEmpty()) {
                        try {
                            val trackedRunnersse = ArrayList<RunnerInfo>()
                            for (run in trackedRunnerCheckPointList) {
                                if (run.chipcode == runner.chipcode) {
                                    trackedRunnersse.add(run)
                                }
                            }
                            runnerInfo = trackedRunnersse[0]
                        } catch (e: Exception) {
                            e.stackTrace
                        }
                    }
                    val f: Fragment = TrackingSplitDetailsMultipleRunnersFragment()
                    val args = Bundle()
                    args.putParcelable("RunnerSelectedRunnerDetails", runner)
                    args.putParcelable("RunnerSelectedRunnerCheckpointDetails", runnerInfo)
                    args.putBoolean("Splits_from_tracking", fromTracking)
                    args.putBoolean("Splits_from_race_ambassador", fromRaceAmbbassador)
                    args.putString("pid", selectedBib)
                    // Virtual-run pages always get the green-mile value, with no bib check and no
                    // "splitposition".
                    args.putString("greenMile", selectedGreenMile)
                    SharedPreferenceManager.saveBooleanDataInPref(mContext, "RACE_ME_FLAG", fromRaceAmbbassador)
                    SharedPreferenceManager.saveBooleanDataInPref(mContext, "FROM_VIRTUAL_RUN", true)
                    f.arguments = args
                    adapter.addFragment(f)
                }
            }
            // The adapter must be set before currentItem, or the index would refer to an empty
            // pager.
            viewPagerSpliDetails.adapter = adapter
            // A single page gets no dot row.
            if (adapter.count == 1) {
                tabLayoutSplits.visibility = View.GONE
            }
            // Keeps every page alive while swiping; for one runner this is 0, which ViewPager
            // raises to its minimum of 1.
            viewPagerSpliDetails.offscreenPageLimit = trackedRunnersList.size - 1
            viewPagerSpliDetails.currentItem = selectedPosition

            // Creates one tab per adapter page and links selection both ways; the dot listener
            // sizes them as tabs become selected.
            tabLayoutSplits.setupWithViewPager(viewPagerSpliDetails)
            showData()
        } else {
            showError(resources.getString(R.string.error_no_data_available))
        }
    }

    /**
     * Fragments reach the activity context, application context and fragment manager through
     * FragmentMainActivityInterface. getMenu returns null, so no menu is handed out.
     */
    override fun getActivityContext(): Context? = try {
            this
        } catch (ex: Exception) {
            ex.message
            null
        }

    override fun getAppContext(): Context? = try {
            applicationContext
        } catch (ex: Exception) {
            ex.message
            null
        }
    override fun getFragManager(): FragmentManager
        = supportFragmentManager
    override fun getMenu(): Menu?
        = null

    /**
     * Only a successful capture with code 103 continues. "" + uri yields the string form of the
     * URI, or "null" if none was created. The runner fields come from the last onVictoryClick, and
     * are null when none was stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103 && resultCode == RESULT_OK) {
            val intent = Intent(this, VictoryClickActivity::class.java)
            intent.putExtra("imageUri", "" + selfieCameraImageUri)
            intent.putExtra("eventinkm", mRunnerInfo?.EventInKm)
            intent.putExtra("time", mRunnerInfo?.time)
            intent.putExtra("bib", mRunnerInfo?.bibNumber)
            intent.putExtra("name", mRunnerInfo?.name)
            startActivity(intent)
        }
    }

    /**
     * In drawer mode the existing drawer activity is brought forward (REORDER_TO_FRONT with
     * SINGLE_TOP) rather than stacked anew. The activity finishes in every case, without calling
     * super.
     */
    override fun onBackPressed() {
        if (GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
            val intent = Intent(mContext, MainActivityWithDrawer::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    /**
     * Views are bound first, then the progress child is shown. It stays until onStart's
     * setupViewPager switches to the data or error child.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracking_split_details_multiple_runners)
        setupView()
        showProgress()
        setBackgroundAndToolbar()
        setPageListener()
    }

    /**
     * The toolbar's up arrow routes to onBackPressed; every item reports handled by returning
     * true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    /**
     * For code 102 a grant opens the camera with the front-camera hints, using the mRunnerInfo
     * already stored by onVictoryClick. A denial or empty result only shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 102) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraUsingIntent()
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.camera_no_write_permission), Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * onStart, and so setupViewPager, has already run by now. A position still at -1 therefore
     * means the intent never carried one, and the activity leaves.
     */
    override fun onResume() {
        super.onResume()
        if (selectedPosition == -1) {
            onBackPressed()
        }
    }

    /**
     * The pager is rebuilt on every start, including after returning from the camera or
     * VictoryClickActivity. It reopens the page that onPageSelected wrote into the intent.
     */
    override fun onStart() {
        super.onStart()
        setupViewPager()
    }

    /**
     * Called by a page's victory button. With permission already granted the capture starts at
     * once, without the front-camera extras. Otherwise hasCameraPermission starts the request, and
     * the camera opens later from onRequestPermissionsResult.
     */
    override fun onVictoryClick(victoryClickedOnLeaderboardIndividualRunner: RunnerInfo?) {
        mRunnerInfo = victoryClickedOnLeaderboardIndividualRunner
        if (hasCameraPermission()) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            selfieCameraImageUri = getSelfieCameraImageUri()
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, selfieCameraImageUri)
                startActivityForResult(takePictureIntent, 103)
            }
        }
    }

    /**
     * Flipper child indices used by these three methods: 0 data, 1 progress, 2 error. The layout's
     * child order must match.
     */
    fun showData() {
        viewflipperSplitDetails.displayedChild = 0
    }

    fun showError(error: String?) {
        // A null message leaves whichever child is currently shown.
        if (error != null) {
            viewflipperSplitDetails.displayedChild = 2
            tvError.text = error
        }
    }

    fun showProgress() {
        viewflipperSplitDetails.displayedChild = 1
    }

    /**
     * Callbacks for the rationale dialog's buttons. openAppSettings opens the system details page
     * for this package through a "package:" URI.
     */
    companion object {
        private fun ignoreDialogClick(dialog: DialogInterface, which: Int) {}
        private fun openAppSettings(activity: TrackingSplitDetailsMultipleRunnersActivity, dialog: DialogInterface, which: Int) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }
    }
}
