/*
 * Loads past records for the records screen, from a SharedPreferences JSON cache or from the
 * PreviousResults endpoint, and reports to the presenter. getRecords uses the cache only when
 * LibraryUtils.isLatestVersion is true for "past_record" and cached JSON exists. Otherwise it goes
 * to the network when online, and sends a no-connectivity failure when offline. A successful
 * network response is cached as JSON under "result_records_data_key" and "past_record" is marked
 * with setOldVersion before the presenter is notified.
 */
package com.tcs.marathonproduct.results.records.model;

import android.content.Context;

import com.google.gson.Gson;
import com.tcs.marathonproduct.R;
import com.tcs.marathonproduct.common.network.ApiClient;
import com.tcs.marathonproduct.common.utils.GlobalCodes;
import com.tcs.marathonproduct.common.utils.LibraryNetworkUtils;
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager;
import com.tcs.marathonproduct.common.utils.LibraryUtils;
import com.tcs.marathonproduct.results.past.beans.PastResultsParamsBody;
import com.tcs.marathonproduct.results.records.beans.Records;
import com.tcs.marathonproduct.results.records.presenter.IResultsRecordsPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ResultsRecordsModel implements IResultsRecordsModel {
    private final Context mContext;
    private final String TAG = this.getClass().getName();
    private IResultsRecordsPresenter mPresenter;

    public ResultsRecordsModel(IResultsRecordsPresenter presenter) {
        mPresenter = presenter;
        // Captured from the presenter once and used for preferences, connectivity checks and
        // string resources.
        mContext = presenter.getActivityContext();
    }

    @Override
    public Context getAppContext() {
        // Delegates to the presenter, and returns null once the presenter has been cleared.
        if (mPresenter != null) {
            return mPresenter.getAppContext();
        } else {
            return null;
        }
    }

    @Override
    public void getRecords(String filter) {
        // Example: with the version check true and cached JSON present, the cache is read with no
        // network call. With the check false, the network is used even when cached data exists.
        if (LibraryUtils.isLatestVersion(mContext, "past_record")) {
            if (LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "result_records_data_key") != null) {
                fetchRecordsDataFromCache(filter);
            } else {
                if (LibraryNetworkUtils.isOnline(mContext)) {
                    fetchRecordsDataFromNetwork(filter);
                } else {
                    if (mPresenter != null) {
                        mPresenter.onRecordsResponseFailure(mContext.getResources().getString(R.string.error_no_internet_connectivity));
                    }
                }
            }
        } else {
            if (LibraryNetworkUtils.isOnline(mContext)) {
                fetchRecordsDataFromNetwork(filter);
            } else {
                if (mPresenter != null) {
                    mPresenter.onRecordsResponseFailure(mContext.getResources().getString(R.string.error_no_internet_connectivity));
                }
            }
        }
    }

    private void fetchRecordsDataFromCache(String filter) {
        // The preference is read twice, once for the check and once to parse.
        if (LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "result_records_data_key") != null) {
            Gson gson = new Gson();
            String json = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "result_records_data_key");
            if (json != null) {
                // The cached string is parsed back with Gson into the same Records type that
                // cacheRecordsData serialized.
                Records records = gson.fromJson(json, Records.class);
                if (mPresenter != null) {
                    mPresenter.onRecordsResponseSuccess(records);
                }
            }
        } else {
            if (LibraryNetworkUtils.isOnline(mContext)) {
                fetchRecordsDataFromNetwork(filter);
            } else {
                if (mPresenter != null) {
                    mPresenter.onRecordsResponseFailure(mContext.getResources().getString(R.string.error_no_internet_connectivity));
                }
            }
        }
    }

    private void fetchRecordsDataFromNetwork(String filter) {
        ResultsRecordsService eventsListService = ApiClient.getClient(GlobalCodes.BASE_URL_TRACKING_COMMON).create(ResultsRecordsService.class);
        final PastResultsParamsBody pastResultsParamsBody = new PastResultsParamsBody("en", GlobalCodes.MARATHON_NAME, filter);
        Call<Records> call = eventsListService.getRecords(pastResultsParamsBody);
        call.enqueue(new Callback<Records>() {
            @Override
            public void onResponse(Call<Records> call, Response<Records> response) {
                try {
                    if (response.isSuccessful()) {
                        // Caching comes before notifying. An exception thrown by the presenter's
                        // success callback is caught below, so a failure message can follow a
                        // success.
                        cacheRecordsData(response.body());
                        if (mPresenter != null) {
                            mPresenter.onRecordsResponseSuccess(response.body());
                        }
                    }else{
                        if (mPresenter != null) {
                            mPresenter.onRecordsResponseFailure(mContext.getResources().getString(R.string.error_no_data_available));
                        }
                    }

                } catch (Exception exception) {
                    // The message is read and discarded. Only the presenter failure call below has
                    // an effect.
                    exception.getMessage();
                    if (mPresenter != null) {
                        mPresenter.onRecordsResponseFailure(mContext.getResources().getString(R.string.error_no_data_available));
                    }
                }
            }

            @Override
            public void onFailure(Call<Records> call, Throwable t) {
                if (mPresenter != null) {
                    mPresenter.onRecordsResponseFailure(mContext.getResources().getString(R.string.error_no_data_available));
                }
            }
        });
    }

    /**
     * The JSON is stored first and the version marker second. If serialization or saving throws,
     * setOldVersion is skipped and the exception is swallowed, so the caller never learns the
     * cache was not updated.
     */
    private void cacheRecordsData(Records recordsInfo) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(recordsInfo);
            LibrarySharedPreferenceManager.saveStringDataInPref(mContext, "result_records_data_key", json);
            LibraryUtils.setOldVersion(mContext, "past_record");
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    @Override
    public void onDestroy(boolean clearPresenter) {
        // The presenter is dropped only when clearPresenter is false. With true, callbacks keep
        // reaching it.
        if (!clearPresenter) {
            mPresenter = null;
        }
    }

    /**
     * Retrofit interface for PreviousResults, built against BASE_URL_TRACKING_COMMON.
     */
    public interface ResultsRecordsService {
        @POST("PreviousResults")
        Call<Records> getRecords(@Body PastResultsParamsBody pastResultsParamsBody);
    }
}
