/*
 * Parcelable template response pairing a Status with a template list, both nullable and null by
 * default.
 */
package com.tcs.marathonproduct.cheercards.beans

import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheerCardTemplateResponse
    (
    var status: Status? = null,
    var templateList: ArrayList<TemplateList>? = null
) : Parcelable
