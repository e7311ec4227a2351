/*
 * Parcelable holder of the marathon name, language and uuid.
 */
package com.tcs.marathonproduct.poll.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PollCheck(var marathonName: String?, var lang: String, var uuid: String) : Parcelable
