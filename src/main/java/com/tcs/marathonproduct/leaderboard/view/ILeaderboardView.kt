/*
 * Leaderboard screen callbacks: one fills the ranking rows, and the other takes the current split
 * as a string.
 */
package com.tcs.marathonproduct.leaderboard.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.leaderboard.beans.LeaderboardResult

interface ILeaderboardView : IBaseView {
    fun loadLeaderboard(results: ArrayList<LeaderboardResult>)
    fun setSplitData(seekbar: String)
}
