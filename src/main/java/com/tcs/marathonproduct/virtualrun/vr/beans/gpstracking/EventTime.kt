/*
 * Holds one immutable snapshot of a run event's timing: a current time, paired start and end times
 * for named segments and groups, and a few race-now and supporter flags, all kept as plain strings
 * with no parsing or checks.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

/**
 * Every property is a non-null String with no default, so each constructor call must supply all 27
 * values. Equality, hashing and copy cover every field, and any ordering or comparison of times
 * needs the strings parsed first.
 */
data class EventTime (

        val currentime : String,
        val endTime : String,
        val endTimeAve1 : String,
        val endTimeAve4 : String,
        val endTimeBroadcast : String,
        val endTimeBronx : String,
        val endTimeBuffer : String,
        val endTimeFinish : String,
        val endTimeMenOpen : String,
        val endTimeWcMen : String,
        val endTimeWcWomen : String,
        val endTimeWomenOpen : String,
        val raceNowDisable : String,
        val raceNowPopUp : String,
        val startTime : String,
        val startTimeAve1 : String,
        val startTimeAve4 : String,
        val startTimeBroadcast : String,
        val startTimeBronx : String,
        val startTimeFinish : String,
        val startTimeMenOpen : String,
        val startTimeWcMen : String,
        val startTimeWcWomen : String,
        val startTimeWomenOpen : String,
        val supporterEmailUpdateTill : String,
        val endTimeTSquare: String,
        val startTimeTSquare : String


)
