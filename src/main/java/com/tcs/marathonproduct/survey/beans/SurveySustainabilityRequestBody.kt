/*
 * Parcelable holder for a marathon name and a uuid, either of which may be null.
 */
package com.tcs.marathonproduct.survey.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveySustainabilityRequestBody(
    var marathonName: String?,
    var uuid: String?
) : Parcelable
