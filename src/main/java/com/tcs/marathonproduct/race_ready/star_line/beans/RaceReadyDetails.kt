/*
 * Holds one titled entry with optional description text, parcelable for Android bundles.
 */
package com.tcs.marathonproduct.race_ready.star_line.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RaceReadyDetails(var title: String,
                            var desc: String?) : Parcelable
