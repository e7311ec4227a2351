/*
 * Shows one runner's race details and checkpoint splits in a slide-up panel, and offers share
 * actions. The actions are a results badge image, a certificate rendered in a WebView and captured
 * as an image, a bib share handed to the host activity, a shortened tracking link, and a
 * cheer-card request sent through a CMS presenter. Runner data arrives as fragment arguments in
 * onViewCreated; it fills the text views and decides, through its share-badge flag, whether the
 * results and certificate rows respond to taps. The open share dialog is kept in mDialogShare, and
 * ivShareResults carries the image to share across the storage permission request with code 1.
 * Shared images are written as PNG files to the public Downloads folder and handed to a chooser
 * through a FileProvider URI.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.common.fragments.AbstractFragment;
import com.brimeria.marathon2014.common.utils.AnalyticEvents;
import com.brimeria.marathon2014.common.utils.AnalyticsUtil;
import com.brimeria.marathon2014.common.utils.NetworkUtils;
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager;
import com.brimeria.marathon2014.common.utils.Util;
import com.brimeria.marathon2014.tracking_and_search.view.adapters.CheckpointAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.tcs.marathonproduct.cms.model.CommonsCmsModel;
import com.tcs.marathonproduct.cms.presenter.CommonCmsPresenter;
import com.tcs.marathonproduct.cms.presenter.ICommonCmsPresenter;
import com.tcs.marathonproduct.cms.view.ICommonCmsView;
import com.tcs.marathonproduct.common.beans.CommonEventBean;
import com.tcs.marathonproduct.common.utils.GlobalCodes;
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo;
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the click listener for all six action rows and as the CMS view. Of the CMS view
 * callbacks, only the two response callbacks do anything, and both just re-enable the cheer-card
 * row.
 */
public class SplitDetailsNewFragment extends AbstractFragment implements View.OnClickListener, ICommonCmsView {

    /**
     * The six tappable action rows. When the share badge is not "true", the results and
     * certificate rows have their listeners removed.
     */
    private LinearLayout llInspiredBooth, llShareResults, llShareCertificate, llShareBib, llMotivationalMsgs, llShareRunner;
    /**
     * Checkpoint data from the arguments or from updateUI. It is the first source for every panel
     * field; mIndividualRunner is the fallback for bib, nation, gender and event.
     */
    private RunnerInfo mIndividualRunnerCheckpoint;
    /**
     * Set in onCreate from getActivity(). It is used for strings, dialogs, network checks and the
     * layout manager, so it is null until onCreate has run.
     */
    private Activity mContext;
    private RunnerIndividual mIndividualRunner;
    /**
     * ivShareResults is reassigned in two places: to the results dialog's image view, or to the
     * certificate image view just before a permission request. The permission handler shares
     * whatever it holds at that moment.
     */
    private ImageView ivShareResultsBottom, ivShareCertificateBottom, ivShareResults;
    /**
     * Holds the most recent results or certificate dialog. hideShareDialog acts only on this one;
     * the offline notice dialogs are local and are not stored here.
     */
    private Dialog mDialogShare;
    /**
     * Content and progress layouts of the certificate dialog. They are bound each time that dialog
     * is built, and both showCertificate and showProgressCertificate need them set first.
     */
    private RelativeLayout llMainCertificate, llProgressCertificate;
    private TextView tvRaceName, tvGenderValue, tvBibValue, tvCitizenshipValue,
            tvLastCrossedValue, tvLastCrossedTime;
    private LinearLayout llBasicDetails, llCheckpointsDetails;
    /**
     * In the flipper, child 0 holds the checkpoint list and child 2 holds the error text.
     */
    private ViewFlipper viewFlipperCheckpointPanel;
    private TextView tvErrorMessageCheckpointPanel;
    private RecyclerView rvCheckpointDetails;
    /**
     * Set in onAttach only when the host implements the interface; otherwise it stays null and the
     * bib share does nothing.
     */
    private SplitsBottomTabClickListener mBottomTabClickListener;
    private ICommonCmsPresenter mPresenterCms;
    /**
     * Built lazily on the first results dialog, reused for later ones, and shut down in onDestroy.
     */
    private Picasso mPicasso;

    /**
     * Packs both parcelables under the keys that getRunnersData reads back. Either one may be
     * null, and the panel then falls back to the NA text or hides itself.
     */
    public static SplitDetailsNewFragment newInstance(RunnerInfo checkpointData,
                                                      RunnerIndividual individualRunnerData) {
        // The fragment is created with the no-argument constructor, so all runner data reaches it
        // only through the arguments Bundle.
        SplitDetailsNewFragment fragment = new SplitDetailsNewFragment();
        Bundle args = new Bundle();
        args.putParcelable("checkpointData", checkpointData);
        args.putParcelable("individualRunnerData", individualRunnerData);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Re-enables the row that onInspiredBoothClicked disabled, so the user can request again after
     * a failure. The error text is not shown.
     */
    @Override
    public void onCmsResponseFailure(String errorMessage) {
        llInspiredBooth.setEnabled(true);
    }

    /**
     * The returned beans are not used here; a success only unlocks the cheer-card row again.
     */
    @Override
    public void onCmsResponseSuccess(ArrayList<CommonEventBean> commonEventBeans) {
        llInspiredBooth.setEnabled(true);
    }

    /**
     * mContext is captured here, before onCreateView, so setupView can pass it to the
     * RecyclerView's layout manager.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * Shuts down the Picasso instance built for the results dialog and clears the field, so the
     * next results dialog would build a fresh one.
     */
    @Override
    public void onDestroy() {
        if (mPicasso != null) {
            mPicasso.shutdown();
            mPicasso = null;
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is returned unattached; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_common_checkpoint_slideup_panel_layout_new, container, false);

        // setupView must bind every view before onViewCreated, because getRunnersData writes into
        // those views and addClickListeners uses the rows.
        setupView(view);
        // The presenter is ready before any tap can reach onInspiredBoothClicked, which calls it.
        setupMVP();
        return view;
    }

    /**
     * Both the results and the certificate share buttons request permission with code 1. On grant
     * this shares whatever ivShareResults holds, which the results dialog or the certificate share
     * assigns. On denial, or for any other code, the open share dialog is closed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ivShareResults != null) {
                        shareImage(ivShareResults);
                    }
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    hideShareDialog();
                }
                break;
            }
            default: {
                hideShareDialog();
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runner data is loaded first, so mIndividualRunnerCheckpoint is set before the
        // share-badge check reads it.
        getRunnersData(getArguments());
        // All six listeners are attached before the badge check. If these two calls were swapped,
        // the rows removed for a missing badge would be attached again.
        addClickListeners();
        // A null checkpoint skips the check, which leaves the results and certificate rows active.
        setShareResultsEnabledOrDisabled();
    }

    /**
     * The data, error and progress view callbacks are empty; this fragment shows no loading or
     * error state for the CMS request.
     */
    @Override
    public void showData() {
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showProgress() {

    }

    /**
     * Public entry for fresh checkpoint data. A null value is stored, but the panel is not
     * redrawn, so the earlier text stays on screen.
     */
    public void updateUI(RunnerInfo mIndividualRunnerCheckpoint) {
        this.mIndividualRunnerCheckpoint = mIndividualRunnerCheckpoint;
        if (mIndividualRunnerCheckpoint != null) {
            showCheckPointPanel(mIndividualRunnerCheckpoint);
        }
    }

    /**
     * Every row points at this fragment; onClick then dispatches on the view id.
     */
    private void addClickListeners() {
        llInspiredBooth.setOnClickListener(this);
        llShareResults.setOnClickListener(this);
        llShareCertificate.setOnClickListener(this);
        llShareBib.setOnClickListener(this);
        llMotivationalMsgs.setOnClickListener(this);
        llShareRunner.setOnClickListener(this);
    }

    /**
     * Without arguments, both fields keep their current values, which are null on a new instance,
     * and updateUI then draws nothing.
     */
    private void getRunnersData(Bundle argumentData) {
        if (argumentData != null) {
            mIndividualRunnerCheckpoint = argumentData.getParcelable("checkpointData");
            mIndividualRunner = argumentData.getParcelable("individualRunnerData");
        }
        updateUI(mIndividualRunnerCheckpoint);
    }

    /**
     * The presenter receives this fragment as its view, and the model receives the presenter, so
     * CMS responses come back through onCmsResponseSuccess or onCmsResponseFailure.
     */
    private void setupMVP() {
        CommonCmsPresenter presenter = new CommonCmsPresenter(this);
        presenter.setModel(new CommonsCmsModel(presenter));
        mPresenterCms = presenter;
    }

    private void setupView(View view) {
        // The refresh icon inside the drag handle is hidden because this panel offers no refresh.
        View mRlDragView = view.findViewById(R.id.rl_drag_view);
        ImageView ivCommonRefresh = mRlDragView.findViewById(R.id.iv_common_refresh);
        ivCommonRefresh.setVisibility(View.GONE);

        tvRaceName = view.findViewById(R.id.tv_race_name);
        tvGenderValue = view.findViewById(R.id.tv_gender_value);

        tvBibValue = view.findViewById(R.id.tv_bib_value);
        tvCitizenshipValue = view.findViewById(R.id.tv_citizenship_value);
        tvLastCrossedValue = view.findViewById(R.id.tv_last_crossed_value);
        tvLastCrossedTime = view.findViewById(R.id.tv_last_crossed_time);

        llBasicDetails = view.findViewById(R.id.ll_basic_details);
        llCheckpointsDetails = view.findViewById(R.id.ll_checkpoints_details);

        viewFlipperCheckpointPanel = view.findViewById(R.id.view_flipper_checkpoint_panel);
        tvErrorMessageCheckpointPanel = view.findViewById(R.id.tv_common_error_message);

        rvCheckpointDetails = view.findViewById(R.id.rv_checkpoint_details);
        // Uses mContext, which onCreate set before this runs.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Fixed size lets the list skip relayout of the RecyclerView itself when adapter contents
        // change.
        rvCheckpointDetails.setHasFixedSize(true);
        rvCheckpointDetails.setLayoutManager(layoutManager);

        llInspiredBooth = view.findViewById(R.id.ll_inspired_booth);
        llShareResults = view.findViewById(R.id.ll_share_results);
        llShareCertificate = view.findViewById(R.id.ll_share_certificate);
        llShareBib = view.findViewById(R.id.ll_share_bib);
        llMotivationalMsgs = view.findViewById(R.id.ll_motivational_msgs);
        // These two icons are swapped between active and inactive drawables by the share-badge
        // check.
        ivShareResultsBottom = view.findViewById(R.id.iv_share_results_bottom);
        ivShareCertificateBottom = view.findViewById(R.id.iv_shares_certificate_bottom);
        llShareRunner = view.findViewById(R.id.ll_share_runner);
    }

    /**
     * Also called from MyWebViewClient.onPageStarted, so the spinner returns whenever the
     * certificate page starts loading again.
     */
    private void showProgressCertificate() {
        llProgressCertificate.setVisibility(View.VISIBLE);
        llMainCertificate.setVisibility(View.GONE);
    }

    /**
     * Each field takes the trimmed checkpoint value when it is non-empty, then the runner value,
     * then the NA string. For example, a null checkpoint bib with a runner bib of "1234" shows
     * "1234". An exception at any step stops filling, so the remaining fields keep their previous
     * text.
     */
    private void showCheckPointPanel(RunnerInfo mIndividualRunnerCheckpoint) {
        try {
            if (mIndividualRunnerCheckpoint != null) {
                llBasicDetails.setVisibility(View.VISIBLE);
                llCheckpointsDetails.setVisibility(View.VISIBLE);

                // The last-crossed time is made visible only when a time exists. The next block
                // may hide it again.
                if (Util.Companion.notEmpty(mIndividualRunnerCheckpoint.getTime())) {
                    tvLastCrossedTime.setVisibility(View.VISIBLE);
                    tvLastCrossedTime.setText(mIndividualRunnerCheckpoint.getTime().trim());
                } else {
                    tvLastCrossedTime.setText(mContext.getString(R.string.NA));
                }

                if (Util.Companion.notEmpty(mIndividualRunnerCheckpoint.getLastCrossed())) {
                    tvLastCrossedValue.setText(mIndividualRunnerCheckpoint.getLastCrossed().trim());
                    // A last-crossed value equal to the NA resource text, ignoring case, hides the
                    // time even when a time was set above.
                    if (mIndividualRunnerCheckpoint.getLastCrossed().equalsIgnoreCase(mContext.getResources().getString(R.string.NA))) {
                        tvLastCrossedTime.setVisibility(View.GONE);
                    }
                } else {
                    tvLastCrossedValue.setText(mContext.getString(R.string.NA));
                    tvLastCrossedTime.setVisibility(View.GONE);
                }

                // The null test runs first, so the string concatenation here only tests for empty
                // text, not for the literal "null".
                if (mIndividualRunnerCheckpoint.getBibNumber() != null && !TextUtils.isEmpty("" + mIndividualRunnerCheckpoint.getBibNumber())) {
                    tvBibValue.setText(mIndividualRunnerCheckpoint.getBibNumber());
                } else {
                    // The runner fallback is read without a null check. With a null
                    // mIndividualRunner, this throws into the catch below, and the citizenship,
                    // gender, race and checkpoint list are left unfilled.
                    if (mIndividualRunner.getBibNumber() != null && Util.Companion.notEmpty("" + mIndividualRunner.getBibNumber())) {
                        tvBibValue.setText(mIndividualRunner.getBibNumber());
                    } else {
                        tvBibValue.setText(mContext.getString(R.string.NA));
                    }
                }
                if (Util.Companion.notEmpty(mIndividualRunnerCheckpoint.getNation()) && mIndividualRunnerCheckpoint.getNation() != null) {
                    tvCitizenshipValue.setText(mIndividualRunnerCheckpoint.getNation().trim());
                } else {
                    if (Util.Companion.notEmpty(mIndividualRunner.getNation()) && mIndividualRunner.getNation() != null) {
                        tvCitizenshipValue.setText(mIndividualRunner.getNation().trim());
                    } else {
                        tvCitizenshipValue.setText(mContext.getString(R.string.NA));
                    }
                }
                if (Util.Companion.notEmpty(mIndividualRunnerCheckpoint.getGender()) && mIndividualRunnerCheckpoint.getGender() != null) {
                    tvGenderValue.setText(mIndividualRunnerCheckpoint.getGender().trim());
                } else {
                    // Unlike the checkpoint value, the runner's gender and event are shown
                    // untrimmed.
                    if (Util.Companion.notEmpty(mIndividualRunner.getGender())) {
                        tvGenderValue.setText(mIndividualRunner.getGender());
                    } else {
                        tvGenderValue.setText(mContext.getString(R.string.NA));
                    }
                }

                if (Util.Companion.notEmpty(mIndividualRunnerCheckpoint.getEvent()) && mIndividualRunnerCheckpoint.getEvent() != null) {
                    tvRaceName.setText(mIndividualRunnerCheckpoint.getEvent().trim());
                } else {
                    if (Util.Companion.notEmpty(mIndividualRunner.getEvent())) {
                        tvRaceName.setText(mIndividualRunner.getEvent());
                    } else {
                        tvRaceName.setText(mContext.getString(R.string.NA));
                    }
                }

                // These two blocks write the same last-crossed value and time text again, and they
                // leave the visibility chosen above unchanged.
                if (Util.Companion.notEmpty(mIndividualRunnerCheckpoint.getLastCrossed()) && mIndividualRunnerCheckpoint.getLastCrossed() != null) {
                    tvLastCrossedValue.setText(mIndividualRunnerCheckpoint.getLastCrossed().trim());
                } else {
                    tvLastCrossedValue.setText(mContext.getString(R.string.NA));
                }

                if (Util.Companion.notEmpty(mIndividualRunnerCheckpoint.getTime())) {
                    tvLastCrossedTime.setText(mIndividualRunnerCheckpoint.getTime().trim());
                } else {
                    tvLastCrossedTime.setText(mContext.getString(R.string.NA));
                }

                // A null checkpoint list leaves the flipper on whichever child it already showed.
                // A non-empty list switches to child 0 with a new adapter, and an empty list
                // switches to child 2 with the no-splits message.
                if (mIndividualRunnerCheckpoint.getCheckPoint() != null) {
                    if (mIndividualRunnerCheckpoint.getCheckPoint().size() > 0) {
                        showCheckpointDetails();

                        // The raw ArrayList cast throws ClassCastException if getCheckPoint
                        // returns another List type; that exception ends in the catch below.
                        CheckpointAdapter adapter = new CheckpointAdapter((ArrayList) mIndividualRunnerCheckpoint.getCheckPoint(), mContext);
                        rvCheckpointDetails.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        rvCheckpointDetails.setVisibility(View.VISIBLE);
                    } else {
                        showSplitsError(mContext.getString(R.string.tracking_no_split_info_error_msg));
                        llBasicDetails.setVisibility(View.VISIBLE);
                        llCheckpointsDetails.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                llBasicDetails.setVisibility(View.GONE);
                llCheckpointsDetails.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception ends the panel update silently; the message is read but discarded.
            e.getMessage();
        }
    }

    /**
     * Both share rows get their listener back, so calling this once for each icon sets the same
     * two listeners twice.
     */
    private void setButtonActive(ImageView imageView) {
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.split_details_share_result));
        llShareResults.setOnClickListener(this);
        llShareCertificate.setOnClickListener(this);
    }

    /**
     * With the listeners removed, taps on either share row do nothing, and the icon changes to its
     * inactive drawable.
     */
    private void setButtonInactive(ImageView imageView) {
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.split_details_share_result_inactive));
        llShareResults.setOnClickListener(null);
        llShareCertificate.setOnClickListener(null);
    }

    private void setShareResultsEnabledOrDisabled() {
        if (mIndividualRunnerCheckpoint != null) {
            // Only a badge value equal to "true", ignoring case, enables the rows. For example,
            // "TRUE" enables them, while "yes" or an empty value disables them.
            if (Util.Companion.notEmpty(mIndividualRunnerCheckpoint.getShareBadge()) && "true".equalsIgnoreCase(mIndividualRunnerCheckpoint.getShareBadge())) {
                setButtonActive(ivShareResultsBottom);
                setButtonActive(ivShareCertificateBottom);
            } else {
                setButtonInactive(ivShareResultsBottom);
                setButtonInactive(ivShareCertificateBottom);
            }
        }
    }

    /**
     * Does nothing until setupView has bound both views. The float setTextSize overload takes
     * scaled pixels, so this means 12sp.
     */
    private void showSplitsError(String errorMsg) {
        if (viewFlipperCheckpointPanel != null && tvErrorMessageCheckpointPanel != null) {
            viewFlipperCheckpointPanel.setDisplayedChild(2);
            tvErrorMessageCheckpointPanel.setText(errorMsg);
            tvErrorMessageCheckpointPanel.setTextSize(12f);
        }
    }

    private void showCheckpointDetails() {
        if (viewFlipperCheckpointPanel != null) {
            viewFlipperCheckpointPanel.setDisplayedChild(0);
        }
    }

    /**
     * The host activity may implement SplitsBottomTabClickListener. If it does not, the failed
     * cast is ignored and the field stays null.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        try {
            mBottomTabClickListener = (SplitsBottomTabClickListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    /**
     * Dismisses only a dialog that is showing, so it can be called repeatedly or before any dialog
     * exists.
     */
    private void hideShareDialog() {
        if (mDialogShare != null && mDialogShare.isShowing())
            mDialogShare.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Each handled row logs its analytics event first and then runs its action. Ids without a
        // case are ignored.
        switch (v.getId()) {
            case R.id.ll_share_bib:
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingSplitDetailsShareBIB);
                onShareBibClicked();
                break;
            case R.id.ll_share_results:
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingSplitDetailsShareResults);
                onShareResultsClicked();
                break;
            case R.id.ll_inspired_booth:
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingSplitDetailsCheerCard);
                onInspiredBoothClicked();
                break;
            case R.id.ll_share_certificate:
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.ATrackingSplitDetailShareCertificate);
                shareCertificateButtonClicked();
                break;
            case R.id.ll_share_runner:
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackSplitDetailsShareRunner);
                onShareTrackingClicked();
                break;
        }
    }

    /**
     * Progress is shown on the parent fragment here and ended in handleShortenLinkResult, or here
     * at once when the runner details are missing.
     */
    private void onShareTrackingClicked() {
        if (NetworkUtils.isOnline(mContext)) {
            if (getParentFragment() instanceof SplitDetailsMainNewFragment) {
                ((SplitDetailsMainNewFragment) getParentFragment()).showProgress();
            }
            // The chain is: a deep link built from chipcode and name, wrapped in a long dynamic
            // link with store fallbacks, then shortened asynchronously. For example, chip "A1" and
            // name "Jo" give the query pid=A1&runner_name=Jo.
            if (mIndividualRunner != null && mIndividualRunner.getChipcode() != null &&
                    mIndividualRunner.getName() != null)
                shortenLink(createDynamicUri(createShareRunnerUri(mIndividualRunner.getChipcode(), mIndividualRunner.getName())), mIndividualRunner.getName());
            else if (getParentFragment() instanceof SplitDetailsMainNewFragment)
                ((SplitDetailsMainNewFragment) getParentFragment()).showData();

        } else
            Toast.makeText(mContext, getString(R.string.error_no_internet_connectivity), Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing is shared when the listener or the runner data is missing.
     */
    private void onShareBibClicked() {
        // The host receives the row id together with the bib number and name; this fragment shares
        // nothing itself.
        if (mBottomTabClickListener != null && mIndividualRunner != null && mIndividualRunner.getBibNumber() != null && mIndividualRunner.getName() != null)
            mBottomTabClickListener.onSplitsBottomTabClicked(R.id.ll_share_bib, mIndividualRunner.getBibNumber(), mIndividualRunner.getName());
    }

    /**
     * Does nothing when the runner is missing, not even analytics. When online, it builds a dialog
     * that starts in its progress state and loads the badge with Picasso: a successful load swaps
     * in the image, and a failed load dismisses the dialog. When offline, it shows a separate
     * notice dialog instead.
     */
    private void onShareResultsClicked() {
        if (mIndividualRunner != null) {
            try {
                if (NetworkUtils.isOnline(mContext)) {
                    mDialogShare = new Dialog(mContext);
                    View view = View.inflate(mContext, R.layout.share_results_dialog, null);
                    // From here on, ivShareResults is this dialog's image, so a later permission
                    // grant shares the loaded badge.
                    ivShareResults = view.findViewById(R.id.iv_share_result);
                    ImageView ivCancel = view.findViewById(R.id.iv_cancel);
                    Button btnShare = view.findViewById(R.id.btn_share);

                    RelativeLayout llMain = view.findViewById(R.id.ll_main);
                    RelativeLayout progress = view.findViewById(R.id.progress);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    // Without an activity, the metrics stay zeroed, width is 0, and the dialog's
                    // layout width below becomes 0.
                    if (getActivity() != null)
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    int width = displayMetrics.widthPixels;

                    progress.setVisibility(View.VISIBLE);
                    llMain.setVisibility(View.GONE);
                    ivCancel.setOnClickListener(this::hideShareResultsDialog);

                    String baseUrl = "https://rtrt.me/_img/render/badges?e=STS-MUMBAI-TEST";
                    // A non-empty badge URL stored in preferences replaces the default base URL.
                    if (Util.Companion.notEmpty(SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.Companion.newKey("RunnerBadge"))))
                        baseUrl = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.Companion.newKey("RunnerBadge"));

                    boolean runnerDetailsPresent = Util.Companion.notEmpty(mIndividualRunner.getChipcode()) && !"".equalsIgnoreCase(mIndividualRunner.getChipcode()) &&
                            Util.Companion.notEmpty(mIndividualRunner.getName()) && !"".equalsIgnoreCase(mIndividualRunner.getName());
                    if (runnerDetailsPresent) {
                        // The name is lower-cased with the default locale, trimmed, and has each
                        // run of whitespace replaced by one hyphen before it is appended. For
                        // example, "Ana  Maria " becomes "ana  maria ", then "ana  maria", then
                        // "ana-maria".
                        String url = baseUrl + "&bgcolor=fff&filename=tata-mumbai-marathon" + mIndividualRunner.getName().toLowerCase(Locale.getDefault()).trim().replaceAll("\\s+", "-") + "&download=1&pid=" + mIndividualRunner.getChipcode();
                        // One Picasso instance is built on first use and reused for later dialogs,
                        // and its listener only prints load failures.
                        if (mPicasso == null) {
                            Picasso.Builder builder = new Picasso.Builder(mContext);
                            builder.listener(new Picasso.Listener() {
                                @Override
                                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                                    exception.printStackTrace();
                                }
                            });
                            mPicasso = builder.build();
                        }
                        // The load is asynchronous. The callbacks run later and toggle the
                        // captured llMain and progress views of this dialog.
                        mPicasso.load(url)
                                .into(ivShareResults, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        llMain.setVisibility(View.VISIBLE);
                                        progress.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        // A failed load closes the dialog with no message to the
                                        // user.
                                        hideShareDialog();
                                    }
                                });
                    } else {
                        // The new dialog is not showing yet, so this dismiss has no effect. The
                        // dialog stays hidden only because it is shown solely when
                        // runnerDetailsPresent is true.
                        hideShareDialog();
                        Toast.makeText(mContext, "Please try again later.", Toast.LENGTH_SHORT).show();
                    }

                    // The share button checks the storage permission before sharing.
                    btnShare.setOnClickListener(this::shareResultsWithPermission);

                    // Window features must be requested before setContentView, otherwise the
                    // platform throws. This is why the order here is fixed.
                    Objects.requireNonNull(mDialogShare.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
                    mDialogShare.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.oneday_dialog_bg));
                    mDialogShare.setContentView(view);
                    mDialogShare.setCanceledOnTouchOutside(true);
                    // The dialog spans 6/7 of the screen width with integer division. For example,
                    // 1080 px gives 6480 / 7 = 925 px.
                    mDialogShare.getWindow().setLayout(6 * width / 7, WindowManager.LayoutParams.WRAP_CONTENT);
                    if (runnerDetailsPresent)
                        mDialogShare.show();
                    // Returning true for the back-key release consumes it, so back does not close
                    // the dialog. The cancel icon, the share action or an outside touch do.
                    mDialogShare.setOnKeyListener(SplitDetailsNewFragment::isShareResultsDismissKey);

                } else {
                    // This notice dialog is local, so hideShareDialog cannot close it; only its OK
                    // text or an outside touch closes it.
                    Dialog dialog = new Dialog(mContext);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((Activity) Objects.requireNonNull(getContext())).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int width = displayMetrics.widthPixels;

                    View view = View.inflate(mContext, R.layout.custom_dialog, null);

                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvDescription = view.findViewById(R.id.tv_description);
                    TextView tvOk = view.findViewById(R.id.tv_ok);

                    tvName.setText(getString(R.string.error_no_internet_connectivity));
                    tvDescription.setText(R.string.common_check_network);

                    tvOk.setOnClickListener(v -> dismissShareResultsDialog(dialog, v));

                    Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.oneday_dialog_bg));
                    dialog.setContentView(view);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.getWindow().setLayout(6 * width / 7, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.show();
                    dialog.setOnKeyListener(SplitDetailsNewFragment::isShareResultsBackKeyUp);
                }

            } catch (Exception e) {
                // Any failure while building the dialog is swallowed; the analytics step below
                // still runs.
                e.getMessage();
            }
            // Connectivity is checked again, so the analytics event is logged only when the device
            // is still online.
            if (NetworkUtils.isOnline(mContext)) {
                try {

                    AnalyticsUtil.trackEvent(getActivity(), AnalyticEvents.AndroidTrackingShareResultButton);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Context.checkSelfPermission exists from API 23. Request code 1 matches
     * onRequestPermissionsResult, which shares ivShareResults after a grant.
     */
    private void shareResultsWithPermission(View view) {
        try {
            if (mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                shareImage(ivShareResults);
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }
    }

    /**
     * mIndividualRunner and mIndividualRunnerCheckpoint are read without null checks. A null
     * throws into the catch below, and no dialog is shown.
     */
    private void shareCertificateButtonClicked() {
        try {
            if (NetworkUtils.isOnline(mContext)) {
                mDialogShare = new Dialog(mContext);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) Objects.requireNonNull(getContext())).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;

                View view = View.inflate(mContext, R.layout.share_certificate_dialog, null);

                ImageView imgCertificate = view.findViewById(R.id.imgCertificate);
                WebView webView = view.findViewById(R.id.webview_certificate);
                ImageView imgCancel = view.findViewById(R.id.img_cancel);
                Button btnShare = view.findViewById(R.id.btnShare);

                // These fields are rebound for each new certificate dialog, so the WebView client
                // toggles the latest one.
                llMainCertificate = view.findViewById(R.id.ll_main);
                llProgressCertificate = view.findViewById(R.id.progress);

                // The progress view stays up until the page has loaded or the certificate is
                // shown.
                showProgressCertificate();

                imgCancel.setOnClickListener(this::cancelShareDialog);
                String name = "";
                if (mIndividualRunner.getName() != null) {
                    name = mIndividualRunner.getName();
                }
                String time = "";
                // The time stays empty unless a last-crossed value exists; in that case it takes
                // the checkpoint time.
                if (mIndividualRunnerCheckpoint.getLastCrossed() != null) {
                    time = mIndividualRunnerCheckpoint.getTime();
                }
                String runnerEventName = "";
                if (mIndividualRunner.getEvent() != null) {
                    runnerEventName = mIndividualRunner.getEvent();
                }
                // A certificate URL is built only when name and time are non-empty. The values are
                // URL-encoded before they are appended.
                boolean certificateDetailsPresent = Util.Companion.notEmpty(name) && !time.equalsIgnoreCase("") && Util.Companion.notEmpty(name) && !name.equalsIgnoreCase("");
                if (certificateDetailsPresent) {
                    // Uri.encode turns a space into %20. For example, "Ana Maria" is appended as
                    // "Ana%20Maria".
                    String url = getString(R.string.SHARE_RESULT) + "name=" + Uri.encode(name) + "&timetaken=" + Uri.encode(time) + "&eventName=" + Uri.encode(runnerEventName);
                    // The client and settings are installed before loadUrl, so the page start and
                    // finish callbacks reach the progress toggles.
                    includeWebSettings(webView);
                    webView.loadUrl(url);
                    // The content is shown right away. onPageStarted then brings the spinner back,
                    // and onPageFinished removes it again.
                    showCertificate();
                } else {
                    hideShareDialog();
                    Toast.makeText(mContext, "Please try again later.", Toast.LENGTH_SHORT).show();
                }

                // Tapping share captures the rendered WebView into imgCertificate and then shares
                // that image.
                btnShare.setOnClickListener(v -> shareCertificateImage(webView, imgCertificate, v));

                if (mDialogShare.getWindow() != null) {
                    mDialogShare.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    mDialogShare.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.oneday_dialog_bg));
                }
                mDialogShare.setContentView(view);
                mDialogShare.setCanceledOnTouchOutside(true);
                // getWindow() is called again here, outside the null check above.
                mDialogShare.getWindow().setLayout(6 * width / 7, WindowManager.LayoutParams.WRAP_CONTENT);
                if (certificateDetailsPresent)
                    mDialogShare.show();
                mDialogShare.setOnKeyListener(SplitDetailsNewFragment::isShareCertificateKeyUp);
            } else {
                Dialog dialog = new Dialog(mContext);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) Objects.requireNonNull(getContext())).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;

                View view = View.inflate(mContext, R.layout.custom_dialog, null);

                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvDescription = view.findViewById(R.id.tv_description);
                TextView tvOk = view.findViewById(R.id.tv_ok);

                tvName.setText(mContext.getResources().getString(R.string.error_no_internet_connectivity));
                tvDescription.setText(mContext.getResources().getString(R.string.common_check_network));

                tvOk.setOnClickListener(v -> dismissCertificateDialog(dialog, v));

                if (dialog.getWindow() != null) {
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.oneday_dialog_bg));
                }
                dialog.setContentView(view);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setLayout(6 * width / 7, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.show();
                dialog.setOnKeyListener(SplitDetailsNewFragment::isShareCertificateBackKeyUp);
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }
        if (NetworkUtils.isOnline(mContext)) {
            try {

                AnalyticsUtil.trackEvent(getActivity(), AnalyticEvents.AndroidTrackingShareResultButton);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * JavaScript is enabled for the certificate page. Overview mode together with a wide viewport
     * scales the page to fit the dialog width.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void includeWebSettings(WebView webView) {
        try {
            webView.setWebViewClient(new MyWebViewClient());
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The WebView is hidden and the image view shown before the capture. When the capture returns
     * null, the image view keeps whatever drawable it already had.
     */
    private void generateimage(WebView webView, ImageView imgCertificate) {
        //Swap the web view for the image view
        webView.setVisibility(View.GONE);
        imgCertificate.setVisibility(View.VISIBLE);

        //Convert the Webview to Image
        final Bitmap webBitmap = Util.Companion.getBitmapFromWebView(webView);

        if (webBitmap != null) {
            imgCertificate.setImageBitmap(webBitmap);
        }
    }

    private void shareCertificateImage(WebView webView, ImageView imgCertificate, View v) {
        try {
            generateimage(webView, imgCertificate);

            // Capture happens before the permission check, and the image is kept in
            // ivShareResults so that the result handler shares it after a grant.
            if (getActivityContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ivShareResults = imgCertificate;
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                // With the permission already granted, the captured certificate is shared
                // directly, and ivShareResults is left unchanged.
                shareImage(imgCertificate);
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }
    }

    /**
     * Used as a View click method reference for the certificate dialog's cancel icon.
     */
    private void cancelShareDialog(View v) {
        hideShareDialog();
    }

    /**
     * Used as a View click method reference for the results dialog's cancel icon.
     */
    private void hideShareResultsDialog(View v) {
        hideShareDialog();
    }

    /**
     * Static, so it closes only the dialog passed in; any exception from dismiss is ignored.
     */
    private static void dismissShareResultsDialog(Dialog view, View v) {
        try {
            view.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Writes the image to a file and opens a chooser with the file URI as the stream. mDialogShare
     * is dismissed whether or not a URI was produced.
     */
    private void shareImage(ImageView ivShareImage) {
        Uri bmpUri = getLocalBitmapUri(ivShareImage);
        if (bmpUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.setType("image/*");
            mContext.startActivity(Intent.createChooser(shareIntent, mContext.getResources().getString(R.string.common_share_image)));
        }

        hideShareDialog();
    }

    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            showCertificate();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgressCertificate();
            super.onPageStarted(view, url, favicon);
        }
    }

    private void showCertificate() {
        llMainCertificate.setVisibility(View.VISIBLE);
        llProgressCertificate.setVisibility(View.GONE);
    }

    private Uri getLocalBitmapUri(ImageView imageView) {
        // The drawable must be a BitmapDrawable; a null or other drawable throws here. Only
        // IOException is caught in this method, so those exceptions reach the caller.
        Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        Uri bmpUri = null;
        if (bmp == null) {
            return null;
        }

        try {
            // The file name carries the current time in milliseconds, as share_image_<millis>.png,
            // so repeated shares do not overwrite each other.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "share_image_" + System.currentTimeMillis() + ".png");
            // Creates the Downloads folder if it is missing; the boolean result is ignored.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);

            // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority must match a FileProvider declared for the app. getUriForFile throws
            // IllegalArgumentException when the file lies outside that provider's configured
            // paths.
            bmpUri = FileProvider.getUriForFile(mContext, "com.tcs.newyorkmarathon2013.provider", file);

        } catch (IOException e) {
            e.getMessage();
        }
        return bmpUri;
    }

    /**
     * True only for the back key's ACTION_UP. The dialog then treats the key as handled and does
     * not cancel itself.
     */
    private static boolean isShareResultsDismissKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
    }

    /**
     * Same test as the results dialog's key listener; it is attached to the certificate dialog.
     */
    private static boolean isShareCertificateKeyUp(DialogInterface dialog, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
    }

    /**
     * Same back-release test, attached to the offline notice dialog on the results path.
     */
    private static boolean isShareResultsBackKeyUp(DialogInterface dialog, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
    }

    /**
     * Closes the offline notice dialog passed in from the certificate path; exceptions are
     * ignored.
     */
    private static void dismissCertificateDialog(Dialog mDialogShare, View v) {
        try {
            mDialogShare.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Same back-release test, attached to the offline notice dialog on the certificate path.
     */
    private static boolean isShareCertificateBackKeyUp(DialogInterface dialog, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
    }

    /**
     * Shortening runs asynchronously. Because the listener is registered with the activity, it is
     * removed when that activity stops, and the result is then never delivered.
     */
    private void shortenLink(Uri uri, String name) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(uri)
                .setDomainUriPrefix(getString(R.string.DYNAMIC_LINK_DOMAIN))
                .buildShortDynamicLink()
                .addOnCompleteListener(mContext, task -> handleShortenLinkResult(name, task));
    }

    private void handleShortenLinkResult(String name, Task<ShortDynamicLink> task) {
        // Sharing happens only for a successful task with a result. The parent's progress ends
        // either way.
        if (task.isSuccessful() && task.getResult() != null)
            share(task.getResult().getShortLink(), name);
        if (getParentFragment() instanceof SplitDetailsMainNewFragment) {
            ((SplitDetailsMainNewFragment) getParentFragment()).showData();
        }
    }

    private Uri createShareRunnerUri(String chipCode, String name) {
        Uri.Builder builder = new Uri.Builder();
        // The host comes from a string resource and the first path segment is fixed.
        // appendQueryParameter encodes both values.
        builder.scheme("https")
                .authority(getString(R.string.DYNAMIC_LINK))
                .appendPath("muUh")
                .appendQueryParameter("pid", chipCode)
                .appendQueryParameter("runner_name", name);
        return builder.build();
    }

    private Uri createDynamicUri(Uri deepLink) {
        // A stored URL is used whenever it is not null, even if it is empty; otherwise the
        // resource value is used. The same rule applies to the App Store link below.
        String playStoreUrl = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.Companion.newKey("android_playstore_url")) != null ? SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.Companion.newKey("android_playstore_url")) : getString(R.string.PLAY_STORE_URL);

        String appStoreUrl = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.Companion.newKey("appStoreLink")) != null ? SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.Companion.newKey("appStoreLink")) : getString(R.string.APP_STORE_URL);

        // buildDynamicLink composes the long link locally without a network call. Minimum Android
        // version 1 and the fallback URLs decide where a user without the app is sent.
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix(getString(R.string.DYNAMIC_LINK_DOMAIN))
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .setMinimumVersion(1)
                                .setFallbackUrl(Uri.parse(playStoreUrl))
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder(getString(R.string.IOS_APP_BUNDLE_ID))
                                .setAppStoreId(getString(R.string.IOS_APP_STORE_ID))
                                .setFallbackUrl(Uri.parse(appStoreUrl))
                                .setMinimumVersion("1.0.1")
                                .build())
                .setLink(deepLink)
                .buildDynamicLink().getUri();
    }

    private void share(Uri uri, String name) {
        // The share text is the resource prefix followed directly by the short link.
        String shareText = mContext.getResources().getString(R.string.tracking_deeplink_share_text) + uri;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(getResources().getString(R.string.common_share_text_type));
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // The runner's name is formatted into the subject resource with String.format.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(mContext.getResources().getString(R.string.tracking_deeplink_share_subject), name));
        startActivity(Intent.createChooser(shareIntent, mContext.getResources().getString(R.string.common_share_chooser_text)));
    }

    /**
     * The first name is used when present. Otherwise the first word of the full name is used, but
     * only when the name has at least two words. For example, "Ana Maria Lopez" gives "Ana", while
     * "Ana" gives null.
     */
    private void onInspiredBoothClicked() {
        if (mIndividualRunner == null)
            return;
        if (NetworkUtils.isOnline(mContext)) {
            // The row stays disabled until one of the CMS callbacks re-enables it, which blocks
            // repeated requests.
            llInspiredBooth.setEnabled(false);
            String name = null;
            if (mIndividualRunner.getFirstName() != null) {
                name = mIndividualRunner.getFirstName();
            } else if (mIndividualRunner.getName() != null) {
                String[] arr = mIndividualRunner.getName().split(" ");
                if (arr.length > 1)
                    name = arr[0];
            }
            // Sends the marathon code, the chosen name, the chipcode and a device id read from
            // preferences. The reply arrives in the CMS response callbacks.
            mPresenterCms.getCmsData(GlobalCodes.MARATHON_NAME, name, mIndividualRunner.getChipcode(), SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "IMEI_NO"));
        } else
            Toast.makeText(mContext, mContext.getResources().getString(R.string.error_no_internet_connectivity), Toast.LENGTH_SHORT).show();
    }
}
