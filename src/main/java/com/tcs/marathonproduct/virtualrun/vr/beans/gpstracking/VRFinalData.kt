/*
 * Wraps a nullable list of run entries, so callers must handle null.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class VRFinalData(val run: List<VRRun>?)
