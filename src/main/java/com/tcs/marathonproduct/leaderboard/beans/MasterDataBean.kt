/*
 * Holds an event's categories, identifiers, leaderboard and record fields, and split checkpoints,
 * all nullable.
 */
package com.tcs.marathonproduct.leaderboard.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.masterdata_events.CategoryDetail
import kotlinx.parcelize.Parcelize

@Parcelize
data class MasterDataBean(

    var categoryDetails: ArrayList<CategoryDetail>?,

    var eventId: String?,

    var leaderBoard: String?,

    var eventName: String?,

    var apiName: String?,

    var recordTime: String?,

    var recordName: String?,

    var splitDetails: ArrayList<CheckpointBean>?

) : Parcelable
