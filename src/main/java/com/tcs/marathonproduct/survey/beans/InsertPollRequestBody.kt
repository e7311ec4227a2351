/*
 * Parcelable poll submission body in which marathonName, uuid, score and answer are all nullable
 * strings.
 */
package com.tcs.marathonproduct.survey.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsertPollRequestBody(
    var marathonName : String?,
    var uuid : String?,
    var score : String?,
    var answer : String?
) : Parcelable
