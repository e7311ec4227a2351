/*
 * The leaderboard presenter contract: a view is attached, data is requested with its filters, and
 * results come back through the success or failure callback.
 */
package com.tcs.marathonproduct.leaderboard.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.leaderboard.beans.LeaderboardResponseBean
import com.tcs.marathonproduct.leaderboard.view.ILeaderboardView

interface ILeaderboardPresenter : IBasePresenter {
    fun setView(view: ILeaderboardView?)
    fun getLeaderBoardData(checkPoint: String?, categoryId: String?, eventId: String?, selectedLanguage: String?, marathonName: String?)
    fun onLeaderboardResponseSuccess(responseBean: LeaderboardResponseBean?)
    fun onLeaderboardResponseFailure(message: String?)
}
