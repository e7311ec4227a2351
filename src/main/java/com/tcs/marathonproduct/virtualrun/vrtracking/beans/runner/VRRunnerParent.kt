/*
 * Pairs a Status with a runner list; both default to null, so read them with null checks.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.runner

import com.tcs.marathonproduct.common.beans.Status

import java.util.ArrayList

class VRRunnerParent (
    var status : Status? = null,
    var runnerList : ArrayList<VRRunnerIndividual>? = null,
)
