/*
 * Parcelable bean pairing a list of string entries with their Summary.
 */
package com.tcs.marathonproduct.social.facebook.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Likes ( var data : List<String>, var summary : Summary ) : Parcelable
