/*
 * Parcelable holder for the CMS reply, with the event list, distance, percentage and status, each
 * defaulting to null or zero when absent.
 */
package com.tcs.marathonproduct.cms.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.CommonEventBean
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonCmsResponse(
    var eventList: ArrayList<CommonEventBean>? = null,
    var distance: Int = 0,
    var percentage: Int = 0,
    var status: Status? = null
) : Parcelable{
}
