/*
 * Groups runner entries under one gender value.
 */
package com.tcs.marathonproduct.results.current.beans

import android.os.Parcelable
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import kotlinx.parcelize.Parcelize

/**
 * The list starts empty, not null, so callers can add runners straight away.
 */
@Parcelize
data class Result(

	var gender: String? = null,
	var list: MutableList<RunnerIndividual> = mutableListOf()
) : Parcelable
