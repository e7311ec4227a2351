/*
 * Wraps one private marathon name and makes it Parcelable by writing and reading that single
 * string.
 */
package com.tcs.marathonproduct.landing_page.beans

import android.os.Parcel
import android.os.Parcelable

data class TimerRequestBody (
    private val marathonName: String
): Parcelable {
    /**
     * Reads back the one string writeToParcel wrote; toString() gives the non-null value the
     * primary constructor needs.
     */
    constructor(parcel: Parcel) : this(parcel.readString().toString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(marathonName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor; newArray returns slots that start
     * as null.
     */
    companion object CREATOR : Parcelable.Creator<TimerRequestBody> {
        override fun createFromParcel(parcel: Parcel): TimerRequestBody {
            return TimerRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<TimerRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
