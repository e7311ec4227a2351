/*
 * Wraps one nullable marathon name, which callers must pass because it has no default value.
 */
package com.tcs.marathonproduct.cheercards.beans

data class MarathonName
    (
    var marathonName: String?
)
