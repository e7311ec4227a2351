package com.tcs.marathonproduct.tracking_and_search.view

import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput

/**
 * Both inputs are nullable, so implementations must decide how to handle a missing term or input.
 */
interface ISearchRunnerTrackingAndResultMain {

    /* Search API */
    fun searchRunner(searchTerm: String?, token_id: String?)
    /* To get all the checkpoints */
    fun getCheckpoints(checkpointInput: CheckpointInput?)

}
