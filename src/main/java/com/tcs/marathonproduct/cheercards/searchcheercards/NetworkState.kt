/*
 * Pairs a load status with an optional message. LOADED and LOADING are shared instances, while
 * failed states are built as needed with their own text.
 */
package com.tcs.marathonproduct.cheercards.searchcheercards

class NetworkState(val status: Status, val msg: String?) {

    companion object {

        val LOADED = NetworkState(Status.SUCCESS, "Success")
        val LOADING = NetworkState(Status.RUNNING, "Running")
    }

    enum class Status {
        RUNNING,
        SUCCESS,
        FAILED
    }
}
