/*
 * Describes one runner as mutable, nullable text fields, with isVirtualRun as a nullable flag.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.runner

/**
 * Every property except isVirtualRun defaults to null, so isVirtualRun must always be passed;
 * equals, hashCode and copy cover all sixteen properties.
 */
data class VRRunnerIndividual(
    var name  : String? = null,
    var nation : String? = null,
    var chipcode : String? = null,
    var event : String? = null,
    var category : String? = null,
    var race_no : String? = null,
    var gender : String? = null,
    var bibNumber : String? = null,
    var color : String? = null,
    var time : String? = null,
    var finishTime : String? = null,
    var shortName : String? = null,
    var lastName : String? = null,
    var firstName : String? = null,
    var percentCompleted : String? = null,
    var isVirtualRun : Boolean?
)
