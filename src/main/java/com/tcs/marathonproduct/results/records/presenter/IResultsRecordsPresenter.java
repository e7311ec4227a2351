/*
 * Presenter contract for race records: a view asks for records by event code, and the model
 * reports back through the success or failure callback.
 */
package com.tcs.marathonproduct.results.records.presenter;

import com.tcs.marathonproduct.common.IBasePresenter;
import com.tcs.marathonproduct.results.records.beans.Records;

public interface IResultsRecordsPresenter extends IBasePresenter {
    void getRecords(String eventCode);
    void onRecordsResponseFailure(String errMsg);
    void onRecordsResponseSuccess(Records response);
}
