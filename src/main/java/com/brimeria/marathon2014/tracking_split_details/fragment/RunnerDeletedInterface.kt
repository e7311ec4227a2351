/*
 * Callback contract that reports the position of a deleted runner, which may be null.
 */
package com.brimeria.marathon2014.tracking_split_details.fragment

interface RunnerDeletedInterface {
    fun onRunnerDeletd(runnerPos: Int?)
}
