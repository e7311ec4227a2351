/*
 * Holds one runner's tracking data as a mutable, parcelable data class: name, bib and location
 * text, timing and pace values kept as strings, per-checkpoint entries, split/pace/net-time lists,
 * and boolean flags. Since every property has a default, the class can be built with no arguments
 * and then filled in field by field.
 */
package com.tcs.marathonproduct.tracking_and_search.beans.checkpoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so RunnerCheckpoint
 * must itself be parcelable. The empty-string and false defaults do not stop nullable fields from
 * holding null, so readers must handle null. Only time, city, lastLocationUpdateTime, statusCode,
 * probios and probiosLink are non-null.
 */
@Parcelize
data class RunnerInfo(
    var  isVirtualRun: Boolean? = false,
    var name: String?= "",
    var gender: String?= "",
    var bibNumber: String?= "",
    var nation: String?= "",
    var lastCrossed: String?= "",
    var time: String = "",
    var city: String = "",
    var lastLocationUpdateTime: String = "",
    var chipcode: String? = "",
    var activeTime: String?= "",
    var endTime: String?= "",
    var event: String?= "",
    var shortName : String? = "",
    var checkPoint: List<RunnerCheckpoint>? = emptyList(),
    var lastMilePace: String?= "",
    var lastKMPace: String?= "",
    var avgKMPace: String?= "",
    var avgMilePace: String?= "",
    var elapsedTime: String?= "",
    var startTime: String?= "",
    var predictedFinishTime: String?= "",
    var predictedFinishTimeOfDay: String?= "",
    var percentCompleted: String?= "",
    var lastPointCrossedClockTime: String?= "",
    var timeOfDay: String?= "",
    var EventInKm: String?= "",
    var distance: String?= "",
    var shareBadge: String?= "",
    var viewOnMap: Boolean?= false,
    var viewPhotos: Boolean?= false,
    var estimationFlag: Boolean?= false,
    var shareResults: Boolean?= false,
    var createCard: Boolean?= false,
    var viewCard: Boolean?= false,
    var shareBib: Boolean?= false,
    var victoryClick: Boolean?= false,
    var shareTracking: Boolean?= false,
    var splitValues: List<String>? = emptyList(),
    var paceValues: List<String>? = emptyList(),
    var netTimeValues: List<String>? = emptyList(),
    var color: String? = "",
    var statusCode: String = "",
    var probios: Boolean = false,
    var probiosLink: String = "",
    var donateLink : String?= "",
    var lastName : String? = "",
    var spectatorGuide : Boolean? = false,
    var club : String? = "",
): Parcelable
