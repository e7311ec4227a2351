/*
 * Mutable request body carrying uuid, marathon name and results; every field stays null when the
 * empty constructor is used.
 */
package com.tcs.marathonproduct.poll.beans

class PollRequestBody {
    var uuid: String? = null
    var marathonName: String? = null
    var results: List<Result>? = null

    constructor()

    constructor(uuid: String?, marathonName: String?, results: List<Result>?) {
        this.uuid = uuid
        this.results = results
        this.marathonName = marathonName
    }

    companion object {
        /**
         * Returns a new empty instance on each access rather than a shared one.
         */
        val `object`: PollRequestBody
            get() = PollRequestBody()
    }
}
