/*
 * Parcelable reply of both survey endpoints, pairing a Status with the PollSustainability payload.
 */
package com.tcs.marathonproduct.survey.beans

import android.os.Parcelable

import com.tcs.marathonproduct.common.beans.Status

import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyResponse(
    var status: Status,
    var pollSustainability: PollSustainability
) : Parcelable
