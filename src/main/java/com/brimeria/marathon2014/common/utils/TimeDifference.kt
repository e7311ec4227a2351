/*
 * Turns the gap between two dates into a localised "time ago" phrase, computed once in the
 * constructor and left in differenceString. The gap is tried against years, then 30-day months,
 * days, hours, minutes and seconds in turn. The first unit whose rounded count is positive sets
 * the text and ends the block. The private unit counters only feed that choice.
 */
package com.brimeria.marathon2014.common.utils

import android.content.Context
import com.brimeria.marathon2014.R
import java.util.Date
import kotlin.math.roundToInt

class TimeDifference(curdate: Date, olddate: Date, context: Context) {
    /**
     * Stays null when olddate is later than curdate, because the init block returns before setting
     * it.
     */
    var differenceString: String? = null
    private var hours = 0
    private var minutes = 0
    private var seconds = 0
    private var days = 0
    private var months = 0
    private var years = 0

    init { run {
        var differenceInMilliSec = 0f
        differenceInMilliSec = (curdate.time - olddate.time).toFloat()

        if (differenceInMilliSec < 0) {
            return@run
        }

        // A unit is only counted once a full one has elapsed, and the count is then rounded to
        // nearest. So 1.6 years gives 2, while 0.9 years falls through to months.
        var diff = differenceInMilliSec / (365f * 24f * 60f * 60f * 1000f)
        //difference in years
        if (diff >= 1) {
            years = diff.roundToInt()
        }
        if (years > 0) {
            differenceString = if (years == 1) {
                context.getString(R.string.time_a_year_ago)
            } else {
                "$years " + context.getString(R.string.time_years_ago)
            }
            return@run
        }
        diff = differenceInMilliSec / (30f * 24f * 60f * 60f * 1000f)
        // difference in month
        if (diff >= 1) {
            months = diff.roundToInt()
        }
        if (months > 0) {
            // A rounded count of 12, from about 345 to 365 days, is shown as 11 so the phrase
            // stays below one year.
            if (months > 11) months = 11
            differenceString = if (months == 1) {
                context.getString(R.string.time_a_month_ago)
            } else {
                "$months " + context.getString(R.string.time_months_ago)
            }
            return@run
        }
        diff = differenceInMilliSec / (24f * 60f * 60f * 1000f)
        //difference in days
        if (diff >= 1) {
            days = diff.roundToInt()
        }
        if (days > 0) {
            // A rounded count of 30, which only occurs between 29.5 and 30 days, is shown as 29.
            if (days == 30) {
                days = 29
            }
            differenceString = if (days == 1) {
                context.getString(R.string.time_a_day_ago)
            } else {
                "$days " + context.getString(R.string.time_days_ago)
            }
            return@run
        }
        diff = differenceInMilliSec / (60f * 60f * 1000f)
        //difference in hours
        if (diff >= 1) {
            hours = diff.roundToInt()
        }
        if (hours > 0) {
            differenceString = if (hours == 1) {
                context.getString(R.string.time_an_hour_ago)
            } else {
                "$hours " + context.getString(R.string.time_hours_ago)
            }
            return@run
        }
        diff = differenceInMilliSec / (60f * 1000f)
        //difference in min
        if (diff >= 1) {
            minutes = diff.roundToInt()
        }
        if (minutes > 0) {
            differenceString = if (minutes == 1) {
                context.getString(R.string.time_a_minute_ago)
            } else {
                "$minutes " + context.getString(R.string.time_minutes_ago)
            }
            return@run
        }
        diff = differenceInMilliSec / 1000f
        //difference in sec
        if (diff >= 1) {
            seconds = diff.roundToInt()
        }
        // Any gap under one second, including zero, is shown as one second.
        if (seconds <= 0) {
            seconds = 1
        }
        // Exactly one second uses the seconds phrase alone, with no number in front.
        differenceString = if (seconds == 1) {
            context.getString(R.string.time_seconds_ago)
        } else {
            "$seconds " + context.getString(R.string.time_seconds_ago)
        }
    } }
}
