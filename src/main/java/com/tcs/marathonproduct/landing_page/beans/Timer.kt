/*
 * Holds a status, a required time string, an optional race time and a list of Module tag/value
 * pairs, and can be passed through a Parcel by hand-written code.
 */
package com.tcs.marathonproduct.landing_page.beans

import android.os.Parcel
import android.os.Parcelable
import com.tcs.marathonproduct.common.beans.Status

data class Timer(
    var status: Status? = null,
    var time: String,
    var raceTime: String? = null,
    var dataList: ArrayList<Module>? = null
): Parcelable {
    /**
     * Reads status, time and raceTime in the same order writeToParcel writes them, so dataList is
     * always null after unparceling; toString() keeps time non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Status::class.java.classLoader),
        parcel.readString().toString(),
        parcel.readString(),
        null
    ) {
    }

    // dataList is not written to the parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(status, flags)
        parcel.writeString(time)
        parcel.writeString(raceTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name Android looks up to rebuild Timer objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Timer> {
        override fun createFromParcel(parcel: Parcel): Timer {
            return Timer(parcel)
        }

        override fun newArray(size: Int): Array<Timer?> {
            return arrayOfNulls(size)
        }
    }
}
