/*
 * Callbacks a records screen implements so the presenter can deliver either the loaded Records or
 * an error message.
 */
package com.tcs.marathonproduct.results.records.view;

import com.tcs.marathonproduct.common.IBaseView;
import com.tcs.marathonproduct.results.records.beans.Records;

public interface IResultsRecordsView extends IBaseView {
    void onRecordsResponseFailure(String errMsg);
    void onRecordsResponseSuccess(Records response);
}
