/*
 * Carries a marathon name and its lang value as a Parcelable, writing and reading the two strings
 * in the same order.
 */
package com.tcs.marathonproduct.landing_page.beans

import android.os.Parcel
import android.os.Parcelable

data class MarathonName(private val marathonName: String, private val lang: String) : Parcelable {
    /**
     * A null read becomes the text "null" through toString, so neither field is ever null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(marathonName)
        parcel.writeString(lang)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds the required static creator field.
     */
    companion object CREATOR : Parcelable.Creator<MarathonName> {
        override fun createFromParcel(parcel: Parcel): MarathonName {
            return MarathonName(parcel)
        }

        override fun newArray(size: Int): Array<MarathonName?> {
            return arrayOfNulls(size)
        }
    }

}
