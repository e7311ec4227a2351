/*
 * Shows one runner's split details: it reads the runner from the hosting activity's intent, takes
 * the runner's checkpoint data from shared preferences or from the presenter's network call, and
 * passes that checkpoint to four fragments (progress bar, pace graph, elapsed time, split
 * details). The lifecycle order matters. onCreate stores the activity and the tracked runner list,
 * onCreateView binds the views and builds the presenter, and onViewCreated loads data before it
 * creates the fragments, so they start with any stored checkpoint. Network results come back
 * through onCheckPointsResponseSuccess, which refreshes every fragment through updateUI, while a
 * ViewFlipper switches between the progress, content and error panes.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.common.fragments.AbstractFragment;
import com.brimeria.marathon2014.common.utils.AnalyticEvents;
import com.brimeria.marathon2014.common.utils.AnalyticScreens;
import com.brimeria.marathon2014.common.utils.AnalyticsUtil;
import com.brimeria.marathon2014.common.utils.LanguageUtils;
import com.brimeria.marathon2014.common.utils.NetworkUtils;
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager;
import com.brimeria.marathon2014.common.utils.Util;
import com.brimeria.marathon2014.tracking_and_search.view.OnMapTrackingNavActivity;
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.elapsed_time_container.ElapsedTimeFragment;
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.pace_graph.PaceGraphFragment;
import com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.progress_bar.ProgressFragment;
import com.tcs.marathonproduct.common.utils.GlobalCodes;
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput;
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointResult;
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo;
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.SearchKey;
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual;
import com.tcs.marathonproduct.tracking_and_search.model.SearchAndTrackingModel;
import com.tcs.marathonproduct.tracking_and_search.presenter.ISearchAndTrackingPresenter;
import com.tcs.marathonproduct.tracking_and_search.presenter.SearchAndTrackingPresenter;
import com.tcs.marathonproduct.tracking_and_search.util.SearchRunnerUtilKt;
import com.tcs.marathonproduct.tracking_and_search.view.ISearchAndTrackingView;
import com.tcs.marathonproduct.tracking_and_search.view.ISearchRunnerTrackingAndResultMain;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the presenter's view for checkpoint callbacks, as ProgressFragment's target for
 * refresh and map actions, and as the click listener for the error pane's refresh icon.
 */
public class SplitDetailsMainNewFragment extends AbstractFragment implements ISearchAndTrackingView, ISearchRunnerTrackingAndResultMain, ProgressFragment.ProgressBarInterface, View.OnClickListener{

    /**
     * Hosting activity, set in onCreate. It is the context for preferences, analytics and toasts,
     * and the source of the launch intent.
     */
    private Activity mContext;

    /**
     * Runner taken from the intent bundle. Its chip code drives every checkpoint request made from
     * this screen.
     */
    private RunnerIndividual mIndividualRunner = null;

    /**
     * Holds only the most recently added fragment, because each add method overwrites it. After
     * onViewCreated it refers to the split details fragment.
     */
    private Fragment mFragment;

    /*INTERFACES*/
    private ISearchAndTrackingPresenter mPresenter;
    /**
     * Tracked runners loaded in onCreate. In stored mode, a null or empty list makes network
     * results be ignored. generateCheckpointInput falls back to this list only when no single
     * runner is given.
     */
    private List<RunnerIndividual> mTrackedRunnersList;

    //UI FOR PROGRESS , ERROR AND CONTENT VIEW
    private TextView txtError;
    private ImageView ivErrorRefresh;
    private ViewFlipper viewFlipperSplits;
    private TextView tvRunnerName;

    /*Logic variables*/
    private String selectedLanguage;
    /**
     * When true, stored checkpoints are neither read at start nor written when results arrive.
     */
    private boolean mOnlyNetworkCall = false;

    //checkpoint data of the shown runner
    private RunnerInfo mIndividualRunnerCheckpoint;

    /**
     * Links the presenter and the model both ways: the model reports to the presenter, and the
     * presenter reports to this view. It must run before any request, because getCheckpoints
     * silently drops the call while mPresenter is null.
     */
    private void setupMVP() {
        SearchAndTrackingPresenter presenter = new SearchAndTrackingPresenter(this);
        presenter.setModel(new SearchAndTrackingModel(presenter));
        mPresenter = presenter;
    }

    private void setupView(View view) {
        viewFlipperSplits = view.findViewById(R.id.view_flipper_splits);
        // ERROR
        txtError = view.findViewById(R.id.tv_common_error_message);
        ivErrorRefresh = view.findViewById(R.id.iv_common_refresh);

        tvRunnerName = view.findViewById(R.id.tv_runner_name);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_split_details_main_new, container, false);
        //findViews
        setupView(view);
        //network
        setupMVP();
        return view;
    }

    //METHOD FOR NETWORK
    @Override
    public void getCheckpoints(CheckpointInput checkpointInput) {

        // A null presenter means onCreateView has not run yet, and the request is then dropped
        // rather than queued.
        if (mPresenter != null) {
            mPresenter.getCheckpoints(checkpointInput);
        }

    }

    @Override
    public void onCheckPointsResponseFailure(String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void onCheckPointsResponseSuccess(CheckpointResult searchCheckpointResult) {

        try {

            // A missing or empty result returns at once, so whatever pane is showing, including
            // progress, stays as it is.
            if (searchCheckpointResult.getRunnerInfo() == null || searchCheckpointResult.getRunnerInfo().size() <= 0) {
                return;
            }
            List<RunnerInfo> checkpointedTrackedRunners = searchCheckpointResult.getRunnerInfo();

            // In network-only mode the response is used as it is: the first runner is taken and
            // storage is not touched.
            if (mOnlyNetworkCall) {
                mIndividualRunnerCheckpoint = checkpointedTrackedRunners.get(0);
            } else {
                //Store the received checkpoint in the shared preferences and load it back for the runner

                List<RunnerIndividual> listRunnerIndividual = mTrackedRunnersList;
                // In stored mode, results are ignored unless at least one runner is tracked.
                if (listRunnerIndividual == null || listRunnerIndividual.size() <= 0) {
                    return;
                }

                // Fetching the stored data from the SharedPreference
                String strTrackedCheckpoint = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT);

                // If there is no stored checkpoint JSON at all, the screen shows the no-data error
                // instead of starting a new stored list.
                if (strTrackedCheckpoint != null) {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<RunnerInfo>>() {
                    }.getType();
                    // This local list hides the field of the same name. It holds the stored
                    // checkpoints of all tracked runners, not their basic details.
                    ArrayList<RunnerInfo> mTrackedRunnersList = gson.fromJson(strTrackedCheckpoint, type);

                    // Only a single-runner response is merged. A response with several runners
                    // returns without updating the UI.
                    if(checkpointedTrackedRunners.size()==1) {
                        // Checking if the wanted runner already exists in the list
                        if (mTrackedRunnersList != null && mTrackedRunnersList.size() > 0) {
                            RunnerInfo runnerIndividual = checkpointedTrackedRunners.get(0);
                            for (int i = 0; i < mTrackedRunnersList.size(); i++) {
                                if (runnerIndividual.getChipcode().equalsIgnoreCase(mTrackedRunnersList.get(i).getChipcode())) {
                                    // Every entry with the same chip code, compared ignoring case,
                                    // is removed, and i-- keeps the loop on the element that
                                    // shifted into the freed slot. Example: stored [A, B, a] and a
                                    // new A. Index 0 is removed, giving [B, a]. Index 0 is checked
                                    // again and B is kept. Index 1 is then removed, leaving [B]
                                    // before the new A is appended.
                                    mTrackedRunnersList.remove(i--);
                                }
                            }
                        }

                        // Adding the new data to the list
                        if (mTrackedRunnersList != null) {

                            mTrackedRunnersList.add(checkpointedTrackedRunners.get(0));
                        }

                        // Saving the Runners Data to the SharedPreference
                        String strCurrentRunnersResult = gson.toJson(mTrackedRunnersList);
                        // The merged list replaces the whole stored value, so a later lookup by
                        // chip code finds only the fresh entry.
                        SharedPreferenceManager.saveStringDataInPref(mContext, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT, strCurrentRunnersResult);

                        // Loading the stored checkpoint of the runner by its chip code
                        RunnerIndividual mCheckpointRunnerIndividual = new RunnerIndividual();
                        // The reload needs a chip code. Without one, the method returns after
                        // saving and the UI is not refreshed.
                        if (checkpointedTrackedRunners.get(0).getChipcode() == null) {
                            return;
                        }
                        mCheckpointRunnerIndividual.setChipcode(checkpointedTrackedRunners.get(0).getChipcode());
                        mCheckpointRunnerIndividual.setName(checkpointedTrackedRunners.get(0).getName());
                        // Reads back the entry just saved, using the same lookup getRunnersData
                        // uses at start.
                        mIndividualRunnerCheckpoint  = SearchRunnerUtilKt.getCheckPointDetailForInividualRunner(mContext, mCheckpointRunnerIndividual);
                    } else {
                        return;
                    }

                } else {
                    showError(mContext.getString(R.string.error_no_data_available));
                    return;
                }
            }

            // Reached only after a checkpoint has been chosen. It pushes that checkpoint to the
            // fragments and switches to the content pane.
            updateUI();

        } catch (Exception e) {
            e.getMessage();
            // Any exception in the steps above, such as stored JSON that fails to parse, ends here
            // with the no-data error.
            showError(mContext.getString(R.string.error_no_data_available));
        }
    }

    //METHOD FOR NETWORK
    @Override
    public void searchRunner(String searchBy, String searchText) {

    }

    @Override
    public void onSearchRunnerResponseSuccess(@NotNull List<RunnerIndividual> searchRunnerData) {

    }

    @Override
    public void onSearchRunnerResponseFailure(String errorMessage) {

    }

    @Override
    public void showData() {
        // Flipper children are expected in this order: progress (0), content (1), error (2).
        // showProgress and showError rely on the same order.
        viewFlipperSplits.setDisplayedChild(1);
    }

    @Override
    public void showError(String message) {
        // The message is set after switching panes, so the error pane always shows the latest
        // text.
        viewFlipperSplits.setDisplayedChild(2);
        txtError.setText(message);
    }

    @Override
    public void showProgress() {
        viewFlipperSplits.setDisplayedChild(0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The language must be read before getRunnersData, because generateCheckpointInput copies
        // it into the request.
        selectedLanguage = LanguageUtils.Companion.getCurrentLanguage(mContext);

        // Runs before the fragments are created, so a checkpoint found in storage reaches each
        // newInstance. A network result arrives later and goes through updateUI instead.
        getRunnersData();
        addRunnerName();
        addProgressFragment();
        addGraphFragment();
        addElapsedTimeFragment();
        addSplitDetailsFragment();
        addClickListeners();

    }

    /**
     * Split details go into this fragment's child manager, while the other three go into the
     * enclosing manager. updateUI looks each one up in the same manager it was added to.
     */
    private void addSplitDetailsFragment() {
        if (getChildFragmentManager() != null) {
            mFragment = SplitDetailsNewFragment.newInstance(mIndividualRunnerCheckpoint, mIndividualRunner);
            getChildFragmentManager().beginTransaction().replace(R.id.ll_split_details, mFragment).commit();
        }
    }

    private void addElapsedTimeFragment() {
        if (getFragmentManager() != null) {
            mFragment = ElapsedTimeFragment.newInstance(mIndividualRunnerCheckpoint);
            getFragmentManager().beginTransaction().replace(R.id.ll_elapsed_pace_container, mFragment).commit();
        }
    }

    private void addGraphFragment() {
        if (getFragmentManager() != null) {
            mFragment = PaceGraphFragment.newInstance(mIndividualRunnerCheckpoint);
            getFragmentManager().beginTransaction().replace(R.id.ll_chart_container, mFragment).commit();
        }
    }

    private void addProgressFragment() {
        if (getFragmentManager() != null) {
            mFragment = ProgressFragment.newInstance(mIndividualRunnerCheckpoint, mOnlyNetworkCall);
            ((ProgressFragment) mFragment).setProgressInterface(this);
            // Registering this fragment first lets the progress bar's refresh and map actions
            // reach onRefreshClick and onMapClick.
            getFragmentManager().beginTransaction().replace(R.id.ll_top_progress_container, mFragment).commit();

        }
    }

    private void getRunnersData() {

        try{
            // The intent must carry a bundle under runnerBundle. If it is missing, the exception
            // is caught here and nothing is loaded or requested.
            Bundle bundle =  mContext.getIntent().getBundleExtra("runnerBundle");
            mIndividualRunner =  bundle.getParcelable("RunnerDetails");
            mOnlyNetworkCall = bundle.getBoolean("only_network_call", false);
            // In network-only mode the stored lookup is skipped, so the checkpoint stays null and
            // the request below is always attempted.
            if (!mOnlyNetworkCall)
                //load data from prefs.
                mIndividualRunnerCheckpoint = SearchRunnerUtilKt.getCheckPointDetailForInividualRunner(mContext,mIndividualRunner);
            if (mIndividualRunnerCheckpoint == null) {
                //no stored checkpoint data, fetch it from the network
                if (mIndividualRunner != null) {
                    // The request is sent only when there is a runner and the built input has at
                    // least one search key.
                    CheckpointInput mCheckpointInputForIndividualRunner = generateCheckpointInput(true, mIndividualRunner);
                    if (mCheckpointInputForIndividualRunner != null) {
                        if (mCheckpointInputForIndividualRunner.getSearchKey().size() > 0) {
                            getCheckpoints(mCheckpointInputForIndividualRunner);
                        }
                    }
                }
            } else {
                //prefs data available
                showData();
            }
        }catch(Exception e){
            e.getMessage();
        }

    }

    private void addRunnerName() {
        String runnerName;
        // The name is set only when a runner was supplied. A blank name shows the NA string, and
        // any other name is trimmed.
        if (mIndividualRunner == null) {
            return;
        }
        tvRunnerName.setTypeface(null, Typeface.BOLD_ITALIC);
        if (Util.Companion.notEmpty(mIndividualRunner.getName())) {
            runnerName = mIndividualRunner.getName().trim();
        } else
            runnerName = getString(R.string.NA);

        tvRunnerName.setText(runnerName);

    }

    /**
     * Adding the Click Listener on the error Refresh Icon
     */
    private void addClickListeners() {
        ivErrorRefresh.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // Unlike onRefreshCalled, this retry does not check connectivity first, and it shows
        // progress even if no request ends up being sent.
        if (v.getId() == R.id.iv_common_refresh) {
            //RETRY FOR NETWORK CALL
            if (mIndividualRunner != null) {
                CheckpointInput checkpointInput = generateCheckpointInput(true, mIndividualRunner);
                showProgress();
                if (checkpointInput != null && checkpointInput.getSearchKey().size() > 0) {
                    getCheckpoints(checkpointInput);
                }
            }
        }
    }

    //FRAGMENT LIFE CYCLE

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //get the activity context and the tracked runners
        try{
                // Runs before onCreateView, so mContext and the tracked list are ready when views
                // are built and data is loaded.
                mContext = getActivity();
                mTrackedRunnersList = SearchRunnerUtilKt.getAddedRunnerBasicDetail(mContext);
        }catch( Exception e){
            e.getMessage();
        }


    }

    //method for update UI
    private void updateUI() {

        //fragment
        if (getFragmentManager() != null) {

            //update progress bar action
            ProgressFragment progressFragment = (ProgressFragment) getFragmentManager().findFragmentById(R.id.ll_top_progress_container);
            // A fragment missing from its container is skipped, so the update still reaches the
            // others that are present.
            if (progressFragment != null) {
                progressFragment.updateUI(mIndividualRunnerCheckpoint);
            }

            //update elapsed and pace time
            ElapsedTimeFragment elapsedTimeFragment = (ElapsedTimeFragment) getFragmentManager().findFragmentById(R.id.ll_elapsed_pace_container);
            if (elapsedTimeFragment != null) {
                elapsedTimeFragment.updateUI(mIndividualRunnerCheckpoint);
            }

            //update split details
            SplitDetailsNewFragment splitDetailsFragment = (SplitDetailsNewFragment) getChildFragmentManager().findFragmentById(R.id.ll_split_details);
            if (splitDetailsFragment != null) {
                splitDetailsFragment.updateUI(mIndividualRunnerCheckpoint);
            }

            //update graph
            PaceGraphFragment paceGraphFragment = (PaceGraphFragment) getFragmentManager().findFragmentById(R.id.ll_chart_container);
            if (paceGraphFragment != null) {
                paceGraphFragment.updateUI(mIndividualRunnerCheckpoint);
            }

            // The content pane is shown only when the fragment manager exists; otherwise the
            // flipper stays on its current pane.
            showData();
        }

    }

    @Override
    public void onRefreshClick() {

        //Track refresh button
        onRefreshCalled();
        AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidSplitDetailsRefresh);
    }

    @Override
    public void onMapClick() {

        //Track Map
        AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidTrackingSplitDetailsMap);
        Intent intent = new Intent(mContext, OnMapTrackingNavActivity.class);
        // REORDER_TO_FRONT brings an existing instance of the map activity to the top instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The map screen receives only the chip code, so mIndividualRunner must be set before the
        // map action is used.
        intent.putExtra("runner_data", mIndividualRunner.getChipcode());
        intent.putExtra("TITLE", mContext.getResources().getString(R.string.heading_map));
        intent.putExtra("from_split_details", true);
        intent.putExtra("from_split_details_new",false);
        mContext.startActivity(intent);
    }

    public void onRefreshCalled() {

        // When offline, a refresh only shows a toast and leaves the current pane in place.
        if (NetworkUtils.isOnline(mContext)) {

            //Show Progress
            showProgress();

            if (mIndividualRunner != null) {

                //Call the API
                CheckpointInput checkpointInput = generateCheckpointInput(true, mIndividualRunner);
                if (checkpointInput != null && checkpointInput.getSearchKey().size() > 0) {
                    getCheckpoints(checkpointInput);
                }

            }
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.error_no_internet_connectivity), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onResume() {
        super.onResume();

        // Screen views are recorded only while the device is online.
        if (NetworkUtils.isOnline(mContext)){
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSplitsDetailsScreen);
        }
    }

    //builds the request for the checkpoint network call
    private CheckpointInput generateCheckpointInput(boolean isFromCheckpoint, RunnerIndividual mIndividualRunner) {
        // Returns null if building the input throws. Callers check for null and for an empty key
        // list before calling the network.
        CheckpointInput checkpointInput;
        try {

            checkpointInput = new CheckpointInput();
            checkpointInput.setMarathonName(GlobalCodes.MARATHON_NAME);
            // isFromCheckpoint goes into the request as the text "true" or "false".
            checkpointInput.setFlag(String.valueOf(isFromCheckpoint));
            checkpointInput.setLang(selectedLanguage);

            ArrayList<SearchKey> arrayListSearchKey = new ArrayList<>();
            // A given runner takes priority: one key for that runner, otherwise one key per
            // tracked runner, otherwise an empty list.
            if (mIndividualRunner != null) { //checkpoint for single search runner data
                arrayListSearchKey.add(new SearchKey(mIndividualRunner.getChipcode(), mIndividualRunner.isVirtualRun()));
            } else if (mTrackedRunnersList != null && mTrackedRunnersList.size() > 0) { //fetch for whole tracked runners list
                for (int i = 0; i < mTrackedRunnersList.size(); i++) {
                    arrayListSearchKey.add(new SearchKey(mTrackedRunnersList.get(i).getChipcode(), mTrackedRunnersList.get(i).isVirtualRun()));
                }
            }

            // A token is sent only for marathons listed in TOKEN_MARATHON_LIST. It is the stored
            // token_id if present, else the fixed text YOUR_TOKEN_ID. Other marathons send null.
            checkpointInput.setTokenId(GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)?(SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "token_id") == null) ? "YOUR_TOKEN_ID" : SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "token_id"):null);
            checkpointInput.setSearchKey(arrayListSearchKey);
        } catch (Exception ex) {
            checkpointInput = null;
            ex.getMessage();
        }

        return checkpointInput;
    }

}
