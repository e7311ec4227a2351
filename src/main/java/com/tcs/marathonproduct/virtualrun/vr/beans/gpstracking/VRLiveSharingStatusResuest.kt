/*
 * Request body carrying a single non-null status flag.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

data class VRLiveSharingStatusResuest(val status:Boolean)
