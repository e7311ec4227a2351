/*
 * Fun fact payload: the tag_name and value JSON fields map to these properties, and Parcelize lets
 * it travel as an Intent extra.
 */
package com.tcs.marathonproduct.common.features.fun_fact.beans

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("tag_name")
    @Expose
    var tagName: String? = null,
    @SerializedName("value")
    @Expose
    var value: String? = null
) : Parcelable
