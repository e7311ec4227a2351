/*
 * Mutable holder for end-of-run summary values, all nullable strings that default to null, so any
 * subset can be given at construction and the rest assigned later.
 */
package com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking

class VREndData(
    activeTime: String? = null,
    elapsedTime: String? = null,
    totalDistance: String? = null,
    finishStatus: String? = null,
    avgPace: String? = null
) {
    var totalDistance: String? = totalDistance
    /**
     * The explicit accessors here and below only read and write the backing field, so they act
     * like the default ones totalDistance uses.
     */
    var activeTime: String? = activeTime
        get() = field
        set(value) {
            field = value
        }
    var elapsedTime: String? = elapsedTime
        get() = field
        set(value) {
            field = value
        }
    var finishStatus: String? = finishStatus
        get() = field
        set(value) {
            field = value
        }
    var avgPace: String? = avgPace
        get() = field
        set(value) {
            field = value
        }
}
