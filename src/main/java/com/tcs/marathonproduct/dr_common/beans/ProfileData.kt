/*
 * Holds a runner's profile fields; every field except activity is nullable and mutable.
 */
package com.tcs.marathonproduct.dr_common.beans

data class ProfileData(
    var runnerName: String?,
    var bib: Int?,
    var eventinKM: String?,
    var isCompleted: Boolean?,
    var medalUrl: String?,
    var activity: ProfileActivity
)
