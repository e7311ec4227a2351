/*
 * Declares the leaderboard request on the base model; it returns nothing, so results must arrive
 * another way.
 */
package com.tcs.marathonproduct.leaderboard.model

import com.tcs.marathonproduct.common.IBaseModel

interface ILeaderboardModel : IBaseModel {

    fun getLeaderBoardData(
        checkPoint: String?,
        categoryId: String?,
        eventId: String?,
        selectedLanguage: String?,
        marathonName: String?
    )
}
