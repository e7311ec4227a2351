/*
 * Parcelable poll outcome holding a score, three messages, and donate and read-more links, all
 * null by default.
 */
package com.tcs.marathonproduct.survey.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PollSustainability(
    var score: String? = null,
    var message1: String? = null,
    var message2: String? = null,
    var message3: String? = null,
    var donateLink: String? = null,
    var readMoreLink : String? = null
) : Parcelable
