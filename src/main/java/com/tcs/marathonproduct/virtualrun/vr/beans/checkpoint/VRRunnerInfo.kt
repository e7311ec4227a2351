/*
 * Holds one runner's tracking snapshot as a data class: identity, progress and pace values as
 * strings, flags for which actions are offered, and optional split lists. Gson fills it from JSON,
 * reading the bib from the "bibNumber" key, and Parcelize lets it travel between Android
 * components in a Parcel.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.checkpoint

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tcs.marathonproduct.virtualrun.vrtracking.beans.checkpoint.VRSplitDetails
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every primary-constructor property in declaration order, so any new
 * field must be a type it can parcel, as VRSplitDetails must be for splitDetails.
 */
@Parcelize
data class VRRunnerInfo(
    var isVirtualRun: Boolean?,
    var name: String,
    @SerializedName("bibNumber")
    var bib: String,
    var gender: String,
    var time: String,
    var city: String,
    var nation: String,
    var event: String,
    var chipcode: String,
    var shortName: String,
    var percentCompleted: String,
    var EventInKm: String,
    var lastPointCrossedClockTime : String,
    var predictedFinishTime : String,
    var predictedFinishTimeOfDay : String,
    var distance : String,
    var lastLocationUpdateTime : String,
    var lastMilePace: String,
    var avgKMPace: String,
    var lastKMPace: String,
    var avgMilePace : String,
    var statusCode:String,
    var viewPhotos : Boolean,
    var shareResults : Boolean,
    var createCard : Boolean,
    var viewCard : Boolean,
    var victoryClick : Boolean,
    var viewOnMap : Boolean,
    var shareTracking : Boolean,
    var shareBadge : Boolean,
    var pace : String,
    var status : String,
    var startTime : String,
    var lastCrossed : String,
    var elapsedTime : String,
    var estimationFlag : Boolean,
    var endTime: String?,
    var activeTime : String,
    var splitValues: List<String>?,
    var paceValues: List<String>?,
    var netTimeValues: List<String>?,
    var checkPoint: List<String>?,
    var isSplitVisible: Boolean?,
    var splitDetails : ArrayList<VRSplitDetails>?): Parcelable
