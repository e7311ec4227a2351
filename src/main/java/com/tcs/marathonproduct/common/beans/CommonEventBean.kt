/*
 * Parcelable data class for one event entry shared across screens. Every field is nullable and
 * defaults to null, so an instance can be built empty. @Parcelize generates the parcel writing and
 * reading, so each property type, including the nested category and checkpoint lists, must be one
 * that Parcelize supports.
 */
package com.tcs.marathonproduct.common.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.masterdata_events.CategoryDetail
import com.tcs.marathonproduct.leaderboard.beans.CheckpointBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonEventBean(
    var eventId: String? = null,
    var apiName: String? = null,
    var title: String? = null,
    var link: String? = null,
    var version: String? = null,
    var type: String? = null,
    var keyword: String? = null,
    var cmsURL: String? = null,
    var tagKey : String? = null,
    var categoryDetailList: List<CategoryDetail>? = null,
    var recordTime: String? = null,
    var recordName: String? = null,
    var splitDetails : ArrayList<CheckpointBean>? =  null
):Parcelable
