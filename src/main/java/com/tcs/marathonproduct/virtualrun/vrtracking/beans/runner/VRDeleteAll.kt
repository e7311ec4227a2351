/*
 * Holds one mutable, non-null uuid string as a data class value.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.runner

data class VRDeleteAll(var uuid: String)
