/*
 * Request body carrying the marathon name sent to the fun-fact endpoint.
 */
package com.tcs.marathonproduct.common.features.fun_fact.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class   FunFactRequestBody (
    private val  marathonName: String
) : Parcelable
