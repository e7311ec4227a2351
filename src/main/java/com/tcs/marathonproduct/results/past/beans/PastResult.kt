/*
 * Parcelable event entry holding a name and a nullable category list, which starts empty unless
 * null is passed.
 */
package com.tcs.marathonproduct.results.past.beans

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PastResult(var event_name : String? = null,
                      var categories : MutableList<Category>? = ArrayList()) : Parcelable
