/*
 * Holds the non-null text of an about page: links, a feedback email, a mail subject and a share
 * message. @Parcelize generates the code that writes it to a Parcel.
 */
package com.tcs.marathonproduct.about.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutData(
    var marathonName: String,
    var contents: String,
    var playStoreLink: String,
    var appStoreLink: String,
    var feedbackEmailId: String,
    var webPageLink: String,
    var mailSubject: String,
    var shareMsg: String,
    var title: String
) : Parcelable
