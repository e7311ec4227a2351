package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

// Response class for event-specific details
data class EventInformationResponse(
    val arrivalTime: String,
    val baggageDrop: String,
    val bibNo: String,
    val excelHall: String,
    val penStartClose: String,
    val startColor: String,
    val startTime: String,
    val startWave: String,
    val transportHub: String,
    val startWindow: String,
    val bagCollection: String,
    val status: Status,
    val timeToArrival: String,
    val recordNo: String
)
