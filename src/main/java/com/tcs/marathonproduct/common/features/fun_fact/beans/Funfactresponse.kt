/*
 * Server reply with a status and optional Data; the service broadcasts only when data is present.
 */
package com.tcs.marathonproduct.common.features.fun_fact.beans

import android.os.Parcelable

import com.tcs.marathonproduct.common.beans.Status

import kotlinx.parcelize.Parcelize

@Parcelize
data class Funfactresponse (
    var status: Status? = null,
    var data: Data? = null
) : Parcelable
