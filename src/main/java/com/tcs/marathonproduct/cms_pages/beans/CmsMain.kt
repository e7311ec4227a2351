/*
 * Parcelable CMS response with a status and an event list, serialized with Gson for the
 * preferences cache.
 */
package com.tcs.marathonproduct.cms_pages.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.CommonEventBean
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class CmsMain(
    var status: Status?,
    var eventList: ArrayList<CommonEventBean>?
) : Parcelable
