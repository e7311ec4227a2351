/*
 * Holds one runner's details as a mutable, Parcelable data record. Every property is a nullable
 * String that defaults to an empty string, except isVirtualRun, which is a nullable Boolean that
 * defaults to false. Because every property has a default, an instance can be built with no
 * arguments and filled in field by field.
 */
package com.tcs.marathonproduct.tracking_and_search.beans.runner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from every primary-constructor property, so
 * adding, removing or reordering one changes what travels in Bundles and Intents.
 */
@Parcelize
data class RunnerIndividual (
                                 var name : String? = "",
                                 var nation: String? = "",
                                 var chipcode: String? = "",
                                 var event: String? = "",
                                 var category: String? = "",
                                 var race_no: String? = "",
                                 var gender: String? = "",
                                 var bibNumber : String? = "",
                                 var color : String? = "",
                                 var time : String? = "",
                                 var finishTime : String? = "",
                                 var shortName : String? = "",
                                 var lastName  : String? = "",
                                 var firstName : String? = "",
                                 var age:String? = "",
                                 var city:String? = "",
                                 var percentCompleted : String? = "",
                                 var isVirtualRun : Boolean? = false,
                                 var club : String? = ""
                              ) : Parcelable
