/*
 * Callback interface passing a possibly null RunnerInfo when a victory click occurs.
 */
package com.brimeria.marathon2014.camera_frames.interfaces

import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo

interface VictoryClickListener {
    fun onVictoryClick(runnerInfo: RunnerInfo?)
}
