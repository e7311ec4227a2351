/*
 * Model contract for requesting race ambassador checkpoints for a given CheckpointInput.
 */
package com.tcs.marathonproduct.race_ambassadors.model

import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.CheckpointInput

interface IRaceAmbassadorModel{
    fun getCheckpoints(checkpointInput: CheckpointInput)
}
