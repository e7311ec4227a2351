/*
 * Parcelable template entry with optional id and source, listed in CheerCardTemplateResponse.
 */
package com.tcs.marathonproduct.cheer_cards_native.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateList(
        var id : String? = null,
        var src : String? = null
): Parcelable
