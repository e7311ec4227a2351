/*
 * Holds search results: the count and timestamp may be null, but results starts as an empty list
 * and its type keeps it non-null.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.runner

import java.util.ArrayList

class VRSearchRunnerResponse(
    var numResults : Int? = null,
    var timestamp : String? = null,
    var results : List<VRRunnerIndividual> = ArrayList()
)
