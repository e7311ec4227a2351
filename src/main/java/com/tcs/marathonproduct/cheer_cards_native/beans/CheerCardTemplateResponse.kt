package com.tcs.marathonproduct.cheer_cards_native.beans

import android.os.Parcelable

import com.tcs.marathonproduct.common.beans.Status

import kotlinx.parcelize.Parcelize

/**
 * CheerCardTemplateResponse for response received after calling API
 */
@Parcelize
data class CheerCardTemplateResponse(
        var status: Status? = null,
        var templateList: ArrayList<TemplateList>? = null
) : Parcelable
