/*
 * Shows one runner on a split details page: the details header, the feature row, a child
 * splits-and-graph fragment, an optional compare switch and pull-to-refresh. onCreate reads the
 * state from the arguments; onCreateView then builds both presenters, wires the views and fills
 * them, so the presenters exist before any refresh or guide request. Checkpoint refreshes return
 * through the ISearchAndTrackingView callbacks, which redraw the header and update the graph
 * fragment. Feature taps open activities, share intents or dialogs whose clicks come back through
 * the companion's static handlers. A shared spectator guide goes through an encrypted read, an
 * optional overwrite prompt and an encrypted save before the guide opens.
 */
package com.brimeria.marathon2014.tracking_split_details.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.camera_frames.interfaces.VictoryClickListener
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.tracking_and_search.view.OnMapTrackingNavActivity
import com.brimeria.marathon2014.tracking_and_search.view.SpectatorGuidewebActivity
import com.brimeria.marathon2014.tracking_split_details.TrackingFeaturesActivity
import com.brimeria.marathon2014.tracking_split_details.views.TrackingRunnerDetails
import com.brimeria.marathon2014.tracking_split_details.views.TrackingRunnerFeatures
import com.tcs.marathonproduct.common.shared_pref.EncryptionHelper
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideGetSavedSplitRequest
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideGetSavedSplitResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideSplitInfoResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideUpdateEntryRequest
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideUpdateEntryResponse
import com.tcs.marathonproduct.spectator_guide.model.SpectatorGuideModel
import com.tcs.marathonproduct.spectator_guide.presenter.SpectatorGuidePresenter
import com.tcs.marathonproduct.spectator_guide.view.ISpectatorGuideView
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.SearchKey
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import com.tcs.marathonproduct.tracking_and_search.model.SearchAndTrackingModel
import com.tcs.marathonproduct.tracking_and_search.presenter.SearchAndTrackingPresenter
import com.tcs.marathonproduct.tracking_and_search.util.deleteRunner
import com.tcs.marathonproduct.tracking_and_search.util.deleteRunnerCheckpoint
import com.tcs.marathonproduct.tracking_and_search.view.ISearchAndTrackingView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * One runner's page in the split details pager: the runner's details, the feature row, the splits
 * and graph tabs, the compare switch and pull-to-refresh. The runner and its checkpoint data come
 * in the arguments under "RunnerSelectedRunnerDetails" and "RunnerSelectedRunnerCheckpointDetails";
 * "Splits_from_race_ambassador" picks the "me" layout. A "greenMile" given with this runner's bib
 * as "pid" (a shared spectator guide) is saved as this device's guide for the runner.
 */
class TrackingSplitDetailsMultipleRunnersFragment : AbstractFragment(), ISearchAndTrackingView,
        ISpectatorGuideView, TrackingRunnerFeatures.FeaturesClickListener {

    private var mRunner: RunnerIndividual? = null
    private var mRunnerInfo: RunnerInfo? = null
    private var mFromTracking = false
    private var mFromRaceAmbassador = false
    /**
     * Index of this page, reported to the parent fragment when the runner is removed from the "me"
     * list.
     */
    private var mPosition = 0
    private var mPid: String? = null
    /**
     * Cleared after a successful save, which ends the shared-guide flow for this fragment.
     */
    private var mGreenMile: String? = null

    private var mPresenter: SearchAndTrackingPresenter? = null
    private var mGuidePresenter: SpectatorGuidePresenter? = null
    /**
     * Random AES key and IV, made once in onCreate and reused for every encrypted guide request
     * from this page.
     */
    private var encodedKey: String = ""
    private var encodedIv: String = ""

    private lateinit var swipeContainer: SwipeRefreshLayout
    private lateinit var viewRunnerDetails: TrackingRunnerDetails
    private lateinit var viewFeatures: TrackingRunnerFeatures
    /**
     * Null until onCreateView adds the child fragment; compare toggles and refreshes reach it only
     * through safe calls.
     */
    private var graphFragment: TrackingRunnerGraphAndSplitsMainFragment? = null

    /** The share result, medal or certificate dialog on screen, if any. */
    private var mDialogShare: Dialog? = null
    /**
     * The image view of the latest share result dialog; both the direct share path and the
     * permission result draw this view into the shared file.
     */
    private var ivShareResults: ImageView? = null
    /**
     * Built on the first share result dialog and reused, then shut down in onDestroy.
     */
    private var mPicasso: Picasso? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys give null, false or 0, so without a runner argument nothing is drawn and
        // every feature tap is ignored.
        arguments?.let {
            mRunner = it.getParcelable("RunnerSelectedRunnerDetails")
            mRunnerInfo = it.getParcelable("RunnerSelectedRunnerCheckpointDetails")
            mFromTracking = it.getBoolean("Splits_from_tracking")
            mFromRaceAmbassador = it.getBoolean("Splits_from_race_ambassador")
            mPosition = it.getInt("splitposition")
            mPid = it.getString("pid")
            mGreenMile = it.getString("greenMile")
        }
        // Strings of 32 and 16 characters, used as the AES key and IV in encrypted(); made here so
        // the same pair serves both guide requests.
        encodedKey = EncryptionHelper.getInstance(mContext).randomString(32)
        encodedIv = EncryptionHelper.getInstance(mContext).randomString(16)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = if (mFromRaceAmbassador) R.layout.fragment_tracking_split_details_multiple_runners_me
                     else R.layout.fragment_tracking_split_details_multiple_runners
        val view = inflater.inflate(layout, container, false)
        // Both presenters must exist before checkSharedGuide at the end of this method and before
        // any refresh.
        setupMVP()
        swipeContainer = view.findViewById(R.id.swipe_container)
        viewRunnerDetails = view.findViewById(R.id.view_runner_details)
        viewFeatures = view.findViewById(R.id.view_features)
        viewFeatures.setFeaturesClickListener(this)
        swipeContainer.setOnRefreshListener { onRefresh() }
        // Only the "me" layout wires lyt_searchheader; the other layout gets the compare controls
        // instead.
        if (mFromRaceAmbassador) {
            view.findViewById<View>(R.id.lyt_searchheader).setOnClickListener(RunnerFragmentClickListener(this, 4))
        } else {
            setupCompare(view)
        }
        // Must run after the lateinit views above are assigned, because it writes into them.
        showRunner()
        // replace swaps out any graph fragment already in the container instead of stacking
        // another one when the view is created again.
        graphFragment = TrackingRunnerGraphAndSplitsMainFragment.newInstance(mRunnerInfo).also {
            childFragmentManager.beginTransaction().replace(R.id.rl_graph_container, it).commit()
        }
        // Runs last, once the guide presenter and the runner are in place.
        checkSharedGuide()
        return view
    }

    private fun setupMVP() {
        // Each presenter gets its model, which holds a reference back to it, before any request is
        // made.
        val presenter = SearchAndTrackingPresenter(this)
        presenter.setModel(SearchAndTrackingModel(presenter))
        mPresenter = presenter
        val guidePresenter = SpectatorGuidePresenter(this)
        guidePresenter.setModel(SpectatorGuideModel(guidePresenter))
        mGuidePresenter = guidePresenter
    }

    /**
     * The compare switch is offered only when the user's own virtual run is saved; its state is
     * the "tracking_compare_flag" that the splits and graph tabs read.
     */
    private fun setupCompare(view: View) {
        val switchCompare = view.findViewById<SwitchCompat>(R.id.switch_compact)
        val ownRun = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR)
        // A runner whose isVirtualRun is null counts as not virtual. Example: saved own-run data
        // and isVirtualRun false give canCompare true; isVirtualRun true hides the whole compare
        // row.
        val canCompare = Util.notEmpty(ownRun) && mRunner?.isVirtualRun != true
        view.findViewById<View>(R.id.lyt_compare).visibility = if (canCompare) View.VISIBLE else View.GONE
        switchCompare.visibility = if (canCompare) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tv_comparetxt).visibility = if (canCompare) View.VISIBLE else View.GONE
        // Set before the listener is attached, so restoring the saved state logs no analytics
        // event and writes nothing back.
        switchCompare.isChecked = canCompare && SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "tracking_compare_flag")
        switchCompare.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsUtil.trackEvent(mContext, if (isChecked) AnalyticEvents.AndroidTrackingCompareToggleON
                                               else AnalyticEvents.AndroidTrackingCompareToggleOFF)
            SharedPreferenceManager.saveBooleanDataInPref(mContext, "tracking_compare_flag", isChecked)
            // The graph fragment gets the current checkpoint data again so it redraws with the new
            // flag.
            graphFragment?.updateData(mRunnerInfo)
        }
    }

    private fun showRunner() {
        // Without a runner nothing is drawn; without checkpoint info only the header is filled,
        // with a null percentage, and the feature row is left as it was.
        val runner = mRunner ?: return
        val info = mRunnerInfo
        viewRunnerDetails.setRunnerDetails(runner.shortName, runner.name, runner.nation, runner.bibNumber,
                runner.event, runner.gender, runner.chipcode, mFromRaceAmbassador, runner.isVirtualRun,
                info?.percentCompleted, runner.color)
        info?.let {
            // A null isVirtualRun is passed on as false.
            viewFeatures.setFeatures(mContext, it.viewOnMap, it.viewPhotos, it.shareResults, it.createCard,
                    it.shareTracking, it.victoryClick, it.shareBib, it.lastCrossed, it.percentCompleted,
                    runner.isVirtualRun ?: false, it.probios, it.probiosLink, it.spectatorGuide)
        }
    }

    /**
     * Pull-to-refresh: asks for this runner's checkpoints again.
     */
    private fun onRefresh() {
        val runner = mRunner
        // Offline or no runner: the spinner is stopped here because no callback will arrive to
        // stop it.
        if (runner == null || !NetworkUtils.isOnline(mContext)) {
            swipeContainer.isRefreshing = false
            Toast.makeText(mContext, getString(R.string.error_no_internet_connectivity), Toast.LENGTH_SHORT).show()
            return
        }
        AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidSplitDetailsRefresh)
        val input = CheckpointInput()
        input.marathonName = GlobalCodes.MARATHON_NAME
        input.flag = "true"
        input.unit = Util.getDistanceUnitForAPI(mContext)
        input.lang = LanguageUtils.getCurrentLanguage(mContext)
        // A token is sent only for marathons listed in TOKEN_MARATHON_LIST; there a missing saved
        // token_id becomes the fixed string, and elsewhere tokenId stays null.
        input.tokenId = if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "token_id") ?: "YOUR_TOKEN_ID"
        } else {
            null
        }
        // Only this runner is requested, keyed by chip code and virtual-run flag.
        input.searchKey = listOf(SearchKey(runner.chipcode, runner.isVirtualRun))
        mPresenter?.getCheckpoints(input)
    }

    override fun onCheckPointsResponseSuccess(checkpointResult: CheckpointResult) {
        swipeContainer.isRefreshing = false
        // The reply may hold several runners; only the first whose chipcode equals this runner's
        // replaces mRunnerInfo, and no match leaves the page unchanged apart from the stopped
        // spinner.
        checkpointResult.runnerInfo?.firstOrNull { it.chipcode == mRunner?.chipcode }?.let {
            mRunnerInfo = it
            showRunner()
            graphFragment?.updateData(it)
        }
    }

    override fun onCheckPointsResponseFailure(error: String?) {
        swipeContainer.isRefreshing = false
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Search results are not used on this page.
     */
    override fun onSearchRunnerResponseSuccess(runners: List<RunnerIndividual>) {}

    override fun onSearchRunnerResponseFailure(error: String?) {
        swipeContainer.isRefreshing = false
    }

    override fun onFeatureClick(id: Int) {
        // Every feature needs the runner, so taps are ignored until one is set.
        val runner = mRunner ?: return
        when (id) {
            R.id.tv_map -> {
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingSplitDetailsMap)
                val intent = Intent(mContext, OnMapTrackingNavActivity::class.java)
                // REORDER_TO_FRONT brings an existing map activity forward instead of starting
                // another one on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // Virtual runs are identified to the map by bib number, and other runs by chip
                // code.
                intent.putExtra("runner_data", if (runner.isVirtualRun == true) runner.bibNumber else runner.chipcode)
                intent.putExtra("TITLE", getString(R.string.heading_map))
                intent.putExtra("from_split_details_new", true)
                intent.putExtra("is_virtual", runner.isVirtualRun == true)
                startActivity(intent)
            }
            // Both taps open TrackingFeaturesActivity; the tapped view id travels as fragment_id,
            // so the two cases stay apart there.
            R.id.tv_create_cheer_card, R.id.tv_featured_bio -> {
                AnalyticsUtil.trackEvent(mContext, if (id == R.id.tv_featured_bio) AnalyticEvents.AndroidTrackingSplitsDetailsFeaturedio
                                                   else AnalyticEvents.AndroidTrackingSplitDetailsCheerCard)
                val bundle = Bundle()
                bundle.putInt("fragment_id", id)
                bundle.putString("runner_bib", runner.bibNumber)
                bundle.putString("split_runner_name", runner.name)
                bundle.putString("featureBioUrl", mRunnerInfo?.probiosLink)
                val intent = Intent(mContext, TrackingFeaturesActivity::class.java)
                intent.putExtra("fragment_bundle", bundle)
                startActivity(intent)
            }
            R.id.tv_spectator_guide -> showSpectatorGuideDialog()
            R.id.tv_share_results -> {
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingSplitDetailShareResult)
                showShareResultDialog()
            }
            R.id.tv_shares_runner -> onShareTrackingClicked()
            R.id.tv_victory_click -> {
                // The tap reaches the activity only when it implements VictoryClickListener;
                // otherwise it just logs the event.
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingSplitsDetailsVictoryClick)
                (activity as? VictoryClickListener)?.onVictoryClick(mRunnerInfo)
            }
            R.id.tv_digital_medal -> showMedalDialog()
            R.id.tv_digital_certificate -> showCertificateDialog()
        }
    }

    private fun newDialog(view: View): Dialog {
        val dialog = Dialog(mContext)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        // The width is six sevenths of the screen, multiplied before dividing so only one integer
        // truncation happens: 1080 px gives 6480 / 7 = 925 px.
        dialog.window?.setLayout(6 * resources.displayMetrics.widthPixels / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
        return dialog
    }

    private fun showSpectatorGuideDialog() {
        AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingSplitDetailsSpectator)
        val view = View.inflate(mContext, R.layout.custom_dialog, null)
        view.findViewById<TextView>(R.id.tv_name).text = getString(R.string.heading_spectator_guide)
        // A missing runner name becomes an empty string in the message.
        view.findViewById<TextView>(R.id.tv_description).text =
                getString(R.string.tracking_spectator_guide_msg, mRunner?.name ?: "")
        val dialog = newDialog(view)
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener(RunnerDialogClickListener(dialog, this, 0))
    }

    private fun openSpectatorGuide() {
        val intent = Intent(mContext, SpectatorGuidewebActivity::class.java)
        intent.putExtra("BibNo", mRunner?.bibNumber)
        // deviceId() gives the saved IMEI_NO value or an empty string; the same value identifies
        // the device in both guide requests.
        intent.putExtra("UUID", deviceId())
        startActivity(intent)
    }

    private fun deviceId(): String =
            SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "IMEI_NO") ?: ""

    /**
     * Shows the result image rendered by the server for this runner, with a share button.
     */
    private fun showShareResultDialog() {
        val runner = mRunner ?: return
        // Checked before any dialog is built, so an offline tap shows only a toast.
        if (!NetworkUtils.isOnline(mContext)) {
            Toast.makeText(mContext, getString(R.string.error_no_internet_connectivity), Toast.LENGTH_SHORT).show()
            return
        }
        val view = View.inflate(mContext, R.layout.share_results_dialog, null)
        ivShareResults = view.findViewById(R.id.iv_share_result)
        val llMain = view.findViewById<RelativeLayout>(R.id.ll_main)
        val progress = view.findViewById<RelativeLayout>(R.id.progress)
        // The dialog opens with the progress view visible and the content hidden; both views are
        // handed to ShareResultCallback along with the image load.
        progress.visibility = View.VISIBLE
        llMain.visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(RunnerFragmentClickListener(this, 0))
        view.findViewById<Button>(R.id.btn_share).setOnClickListener(RunnerFragmentClickListener(this, 1))
        // Overwrites mDialogShare, so from now on hideShareDialog acts on this dialog.
        mDialogShare = newDialog(view)
        // Chip code and name are percent-encoded as query values: a name of "Ann Lee" is sent as
        // "Ann%20Lee", and a null value as an empty parameter.
        val url = getString(R.string.SHARE_RESULT) + "pid=" + Uri.encode(runner.chipcode ?: "") +
                "&name=" + Uri.encode(runner.name ?: "")
        // One Picasso instance per fragment, built on first use.
        val picasso = mPicasso ?: Picasso.Builder(mContext).build().also { mPicasso = it }
        picasso.load(url).into(ivShareResults, ShareResultCallback(llMain, progress, this))
    }

    fun hideShareDialog() {
        // Only the most recently opened share result, medal or certificate dialog is dismissed,
        // because they share this one reference.
        if (mDialogShare?.isShowing == true) {
            mDialogShare?.dismiss()
        }
    }

    private fun shareResultsWithPermission() {
        // Storage permission is asked for only below Android 10 (Q), and only when it is not yet
        // granted; in every other case sharing starts at once.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            val view = View.inflate(mContext, R.layout.custom_dialog_delete, null)
            view.findViewById<TextView>(R.id.tvName).text = getString(R.string.common_request_permission)
            view.findViewById<TextView>(R.id.tvDescription).text = getString(R.string.camera_no_write_permission)
            view.findViewById<TextView>(R.id.tvDelete).text = getString(R.string.common_ok)
            view.findViewById<TextView>(R.id.tvCancel).text = getString(R.string.common_cancel)
            val dialog = newDialog(view)
            view.findViewById<TextView>(R.id.tvDelete).setOnClickListener(RunnerDialogClickListener(this, dialog))
            view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(RunnerDialogClickListener(dialog, this, 2))
        } else {
            // Draws the result image as it is shown, then closes the share dialog; with no result
            // dialog opened yet nothing is drawn.
            ivShareResults?.let { shareView(it) }
            hideShareDialog()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Request code 1 matches the code used by onPermissionDialogConfirmClick; a denial or any
        // other code goes to the default handling and nothing is shared.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ivShareResults?.let { shareView(it) }
            hideShareDialog()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Draws the view into a PNG under the app's pictures folder and offers it to share.
     */
    private fun shareView(view: View) {
        // An unmeasured view cannot be drawn, because Bitmap.createBitmap throws for a zero width
        // or height, so the tap does nothing instead.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        try {
            // The file goes in the app-specific pictures folder with the current time in
            // milliseconds in its name, so repeated shares write new files instead of overwriting
            // one.
            val file = File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png")
            file.parentFile?.mkdirs()
            // use closes the stream even when compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }
            // FileProvider throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority; that case and write errors both end in the error
            // toast.
            val uri = FileProvider.getUriForFile(mContext, "com.tcs.newyorkmarathon2013.provider", file)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.type = "image/*"
            // The receiving app can read the content URI only because of this grant.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.common_share_image)))
        } catch (e: IOException) {
            Toast.makeText(mContext, getString(R.string.error_string), Toast.LENGTH_SHORT).show()
        } catch (e: IllegalArgumentException) {
            Toast.makeText(mContext, getString(R.string.error_string), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showMedalDialog() {
        val view = View.inflate(mContext, R.layout.medal, null)
        view.findViewById<TextView>(R.id.tv_name).text = mRunner?.name
        // Takes the same mDialogShare slot as the result and certificate dialogs.
        mDialogShare = newDialog(view)
        view.findViewById<View>(R.id.iv_close).setOnClickListener(RunnerFragmentClickListener(this, 2))
        view.findViewById<View>(R.id.tv_go_to_app).setOnClickListener(RunnerFragmentClickListener(this, 2))
        // The shared image is the medal layout itself, drawn to a PNG by shareView.
        view.findViewById<View>(R.id.tv_download).setOnClickListener(
                RunnerLayoutClickListener(this, view.findViewById(R.id.ll_medal_screenshot), 0))
    }

    private fun showCertificateDialog() {
        val view = View.inflate(mContext, R.layout.vr_digital_certificate, null)
        view.findViewById<TextView>(R.id.tv_dc_name).text = mRunner?.name
        // Elapsed time is preferred; time is shown only when elapsedTime is null.
        view.findViewById<TextView>(R.id.tv_time).text = mRunnerInfo?.elapsedTime ?: mRunnerInfo?.time
        mDialogShare = newDialog(view)
        view.findViewById<View>(R.id.iv_close).setOnClickListener(RunnerFragmentClickListener(this, 3))
        view.findViewById<View>(R.id.tv_share).setOnClickListener(
                RunnerLayoutClickListener(this, view.findViewById(R.id.ll_certificate_image), 1))
    }

    /**
     * Shares a link that opens this runner in the app.
     */
    private fun onShareTrackingClicked() {
        val runner = mRunner ?: return
        AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackSplitDetailsShareRunner)
        // The analytics event above is logged even when the device is offline.
        if (!NetworkUtils.isOnline(mContext)) {
            Toast.makeText(mContext, getString(R.string.error_no_internet_connectivity), Toast.LENGTH_SHORT).show()
            return
        }
        // A runner without a name shares nothing, and no message is shown.
        val name = runner.name ?: return
        try {
            // Two steps: createDynamicUri builds the long link holding the deep link and the store
            // parameters, and this builder turns that long link into a short one asynchronously.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(createDynamicUri(createShareRunnerUri(runner.chipcode, name)))
                    .setDomainUriPrefix(getString(R.string.DYNAMIC_LINK_DOMAIN))
                    .buildShortDynamicLink()
                    .addOnCompleteListener(mContext) { task -> onShortLinkComplete(this, name, task) }
        } catch (e: IllegalStateException) {
            // An IllegalStateException thrown while building the link is shown as a toast, and
            // nothing is shared.
            Toast.makeText(mContext, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Example: chip code A1 and name "Ann Lee" give https, the DYNAMIC_LINK host, the fixed path
     * segment, then ?pid=A1&runner_name=Ann%20Lee, since appendQueryParameter encodes each value.
     */
    private fun createShareRunnerUri(chipCode: String?, name: String): Uri =
            Uri.Builder().scheme("https")
                    .authority(getString(R.string.DYNAMIC_LINK))
                    .appendPath("muUh")
                    .appendQueryParameter("pid", chipCode)
                    .appendQueryParameter("runner_name", name)
                    .build()

    private fun createDynamicUri(deepLink: Uri): Uri {
        // Store URLs come from preferences under Util.newKey keys when saved, and fall back to the
        // built-in string resources when absent.
        val playStoreUrl = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.newKey("android_playstore_url"))
                ?: getString(R.string.PLAY_STORE_URL)
        val appStoreUrl = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.newKey("appStoreLink"))
                ?: getString(R.string.APP_STORE_URL)
        // Each platform gets its store URL as fallback and a minimum app version; buildDynamicLink
        // assembles the long URI locally without a network request.
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix(getString(R.string.DYNAMIC_LINK_DOMAIN))
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder()
                        .setMinimumVersion(1).setFallbackUrl(Uri.parse(playStoreUrl)).build())
                .setIosParameters(DynamicLink.IosParameters.Builder(getString(R.string.IOS_APP_BUNDLE_ID))
                        .setAppStoreId(getString(R.string.IOS_APP_STORE_ID))
                        .setFallbackUrl(Uri.parse(appStoreUrl)).setMinimumVersion("1.0.1").build())
                .setLink(deepLink)
                .buildDynamicLink().uri
    }

    private fun share(uri: Uri, name: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = getString(R.string.common_share_text_type)
        // The link is appended directly after the share text, so any separator has to be part of
        // the string resource.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.tracking_deeplink_share_text) + uri)
        // The subject resource is a format string, with the runner name filled in.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(getString(R.string.tracking_deeplink_share_subject), name))
        startActivity(Intent.createChooser(shareIntent, getString(R.string.common_share_chooser_text)))
    }

    /**
     * A shared spectator guide for this runner ("greenMile" with this runner's bib as "pid"):
     * reads the guide already saved on this device, then saves the shared one (after asking, if
     * one exists) and opens it.
     */
    private fun checkSharedGuide() {
        // Runs only for a non-empty greenMile whose pid equals this runner's bib: pid 1234 on the
        // page for bib 1234 starts the flow, and any other page ignores it.
        val bib = mRunner?.bibNumber
        if (mGreenMile.isNullOrEmpty() || bib == null || mPid != bib) return
        // First asks whether this device already has a guide saved for the bib; the answer arrives
        // in onGetSavedSplitResponseSuccess or onGetSavedSplitResponseFailure.
        val request = SpectatorGuideGetSavedSplitRequest(deviceId(), bib)
        encrypted(Gson().toJson(request)) { data, key, iv -> mGuidePresenter?.getSavedSplit(data, key, iv) }
    }

    private fun saveSharedGuide() {
        val bib = mRunner?.bibNumber ?: return
        // Sends device, bib, marathon and the shared guide value; a null greenMile goes as an
        // empty string.
        val request = SpectatorGuideUpdateEntryRequest(deviceId(), bib, GlobalCodes.MARATHON_NAME, mGreenMile ?: "")
        encrypted(Gson().toJson(request)) { data, key, iv -> mGuidePresenter?.updateEntry(data, key, iv) }
    }

    /**
     * Encrypts the JSON with this page's AES key, wraps the key with the server's public key and
     * hands all three on.
     */
    private fun encrypted(json: String, send: (String?, String?, String?) -> Unit) {
        val helper = EncryptionHelper.getInstance(mContext)
        // The server's public key is read from preferences under a Util.newKey key.
        val publicKey = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.newKey("public_key"))
        // Argument order is the encrypted JSON, then the RSA-wrapped key, then the IV as plain
        // text; the key and IV are the pair made in onCreate.
        send(helper.encryptAESWithIV(json, encodedKey, encodedIv), helper.encryptRSA(encodedKey, publicKey), encodedIv)
    }

    /**
     * A guide is already saved: nothing is written until the user confirms replacing it with the
     * shared one, and cancelling keeps the saved guide.
     */
    override fun onGetSavedSplitResponseSuccess(spectatorGuideGetSavedSplitResponse: SpectatorGuideGetSavedSplitResponse) {
        val view = View.inflate(mContext, R.layout.custom_dialog_delete, null)
        view.findViewById<TextView>(R.id.tvName).text = getString(R.string.heading_spectator_guide)
        view.findViewById<TextView>(R.id.tvDescription).text = getString(R.string.tracking_overwrite_guide_msg)
        view.findViewById<TextView>(R.id.tvDelete).text = getString(R.string.common_ok)
        view.findViewById<TextView>(R.id.tvCancel).text = getString(R.string.common_cancel)
        val dialog = newDialog(view)
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(RunnerDialogClickListener(dialog, this, 2))
        view.findViewById<TextView>(R.id.tvDelete).setOnClickListener(RunnerDialogClickListener(dialog, this, 3))
    }

    override fun onGetSavedSplitResponseFailure(error: String?) {
        // No guide saved yet for this runner: the shared one is saved straight away.
        saveSharedGuide()
    }

    override fun OnUpdateEntryResponseSuccess(spectatorGuideUpdateEntryResponse: SpectatorGuideUpdateEntryResponse) {
        // Clearing greenMile stops checkSharedGuide from starting the flow again if this
        // fragment's view is created anew.
        mGreenMile = null
        openSpectatorGuide()
    }

    override fun OnUpdateEntryResponseFailure(error: String?) {
        // The guide is not opened after a failed save.
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show()
    }

    override fun OnSplitInfoResponseSuccess(spectatorGuideSplitInfoResponse: SpectatorGuideSplitInfoResponse) {}

    override fun OnSplitInfoResponseFailure(error: String?) {}

    override fun onDestroy() {
        // Both presenters learn whether the activity is only being recreated for a configuration
        // change.
        mPresenter?.onDestroy(activity?.isChangingConfigurations == true)
        mGuidePresenter?.onDestroy(activity?.isChangingConfigurations == true)
        // Stops the Picasso instance built for the share dialog; a later share builds a new one.
        mPicasso?.shutdown()
        mPicasso = null
        super.onDestroy()
    }

    /**
     * Static handlers for the dialog listeners in this package (RunnerDialogClickListener,
     * RunnerFragmentClickListener, RunnerLayoutClickListener) and app/listeners.
     */
    companion object {
        @JvmStatic
        fun onSpectatorGuideClick(dialog: Dialog, fragment: TrackingSplitDetailsMultipleRunnersFragment, v: View) {
            // Closes the prompt, then opens the guide for this runner's bib with the device id.
            dialog.dismiss()
            fragment.openSpectatorGuide()
        }

        @JvmStatic
        fun onPermissionDialogConfirmClick(dialog: Dialog, fragment: TrackingSplitDetailsMultipleRunnersFragment, v: View) {
            dialog.dismiss()
            // Request code 1 is the value that onRequestPermissionsResult checks before sharing.
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }

        @JvmStatic
        fun onOverwriteGuideCancelClick(dialog: Dialog, fragment: TrackingSplitDetailsMultipleRunnersFragment, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onOverwriteGuideConfirmClick(dialog: Dialog, fragment: TrackingSplitDetailsMultipleRunnersFragment, v: View) {
            dialog.dismiss()
            // The save continues in OnUpdateEntryResponseSuccess, which opens the guide.
            fragment.saveSharedGuide()
        }

        @JvmStatic
        fun onShareResultCloseClick(fragment: TrackingSplitDetailsMultipleRunnersFragment, v: View) {
            fragment.hideShareDialog()
        }

        @JvmStatic
        fun onShareResultButtonClick(fragment: TrackingSplitDetailsMultipleRunnersFragment, v: View) {
            fragment.shareResultsWithPermission()
        }

        @JvmStatic
        fun onMedalGoToAppClick(fragment: TrackingSplitDetailsMultipleRunnersFragment, v: View) {
            fragment.hideShareDialog()
        }

        @JvmStatic
        fun onCertificateCloseClick(fragment: TrackingSplitDetailsMultipleRunnersFragment, v: View) {
            fragment.hideShareDialog()
        }

        /**
         * On the "me" page: this runner is not the user, so it leaves the "me" list and the
         * hosting page is told.
         */
        @JvmStatic
        fun onNotYourRunnerClick(fragment: TrackingSplitDetailsMultipleRunnersFragment, v: View) {
            AnalyticsUtil.trackEvent(fragment.mContext, AnalyticEvents.AndroidTrackingNotYouClick)
            // The analytics event is logged even when no runner is set.
            val runner = fragment.mRunner ?: return
            // Both the tracked list and the checkpoint store are cleared for this chip code; since
            // setupCompare offers comparison only while TRACKED_RUNNERS_CHECKPOINT_VR holds data,
            // this can hide the compare row on later pages. The parent learns the page position
            // only if it implements RunnerDeletedInterface.
            deleteRunner(fragment.mContext, runner.chipcode, GlobalCodes.TRACKED_RUNNERS_VR)
            deleteRunnerCheckpoint(fragment.mContext, runner.chipcode, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR)
            (fragment.parentFragment as? RunnerDeletedInterface)?.onRunnerDeletd(fragment.mPosition)
        }

        @JvmStatic
        fun onMedalShareClick(fragment: TrackingSplitDetailsMultipleRunnersFragment, layout: LinearLayout, v: View) {
            AnalyticsUtil.trackEvent(fragment.mContext, AnalyticEvents.AndroidTrackingDigitalMedalShareButton)
            // Draws the medal layout to a PNG and opens the share chooser through shareView.
            fragment.shareView(layout)
        }

        @JvmStatic
        fun onDigitalCertificateShareClick(fragment: TrackingSplitDetailsMultipleRunnersFragment, layout: LinearLayout, v: View) {
            AnalyticsUtil.trackEvent(fragment.mContext, AnalyticEvents.AndroidTrackingDigitalCertificateShare)
            fragment.shareView(layout)
        }

        @JvmStatic
        fun onCameraPermissionSettingsClick(fragment: TrackingSplitDetailsMultipleRunnersFragment, dialog: DialogInterface, which: Int) {
            // Opens this app's system settings page, where the user can change its permissions.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", fragment.mContext.packageName, null)
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun onCameraPermissionDialogCancel(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * The short link is shared once made; a failed request shares nothing.
         */
        @JvmStatic
        fun onShortLinkComplete(fragment: TrackingSplitDetailsMultipleRunnersFragment, name: String, task: Task<ShortDynamicLink>) {
            if (task.isSuccessful) {
                // shortLink can be null even on success, and then nothing is shared.
                task.result?.shortLink?.let { fragment.share(it, name) }
            } else {
                Toast.makeText(fragment.mContext, fragment.getString(R.string.error_string), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
