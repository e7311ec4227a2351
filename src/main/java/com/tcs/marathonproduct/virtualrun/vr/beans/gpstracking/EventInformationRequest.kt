package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

// Request class carrying a chip code
data class EventInformationRequest(
    val chipcode: String?
)
