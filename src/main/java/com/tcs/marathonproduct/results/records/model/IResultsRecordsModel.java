/*
 * Model side of the records screen: loads records for the given key.
 */
package com.tcs.marathonproduct.results.records.model;

import com.tcs.marathonproduct.common.IBaseModel;

public interface IResultsRecordsModel extends IBaseModel {
    void getRecords(String marathonName);
}
