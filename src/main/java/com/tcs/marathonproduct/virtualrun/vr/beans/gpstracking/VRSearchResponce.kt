/*
 * Carries a status flag, a message and a list of VRUser entries.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

import com.google.gson.annotations.SerializedName

data class VRSearchResponce(var status: Boolean,var message: String,
                          @SerializedName("RunnerList")
                          var user:ArrayList<VRUser> = ArrayList())
