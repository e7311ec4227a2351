/*
 * Holds a tweet author's name and screen_name as required non-null strings, and is parceled inside
 * TwitterResponse.
 */
package com.tcs.marathonproduct.social.twitter.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(var name: String, var screen_name: String): Parcelable
