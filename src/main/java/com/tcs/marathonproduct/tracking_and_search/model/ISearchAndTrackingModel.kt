/*
 * The search and tracking model contract: a checkpoint lookup and a runner search, each answering
 * later through a presenter rather than a return value.
 */
package com.tcs.marathonproduct.tracking_and_search.model

import com.tcs.marathonproduct.common.IBaseModel
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput

interface ISearchAndTrackingModel: IBaseModel {
    fun getCheckpoints(checkpointInput: CheckpointInput?)
    fun searchRunner(searchTerm : String?, token_id: String?, selectedLanguage: String?, fromDynamicLink: Boolean, marathonName: String?, type : String?)
}
