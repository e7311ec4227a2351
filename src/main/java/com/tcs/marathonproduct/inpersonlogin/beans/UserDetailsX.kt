/*
 * Immutable runner profile that Android can pass between components as a Parcelable.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so every added property
 * must be parcelable.
 */
@Parcelize
data class UserDetailsX(
    val bibNumber: String,
    val event: String,
    val eventInKm: Double,
    val athleteID: Int?,
    val gender: String,
    val name: String,
    val status: String,
    val targetSplitDistanceOfEvent: Int
) : Parcelable
