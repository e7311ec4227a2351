/*
 * Pairs a qID with an optionKey; postData submits lists of these.
 */
package com.tcs.marathonproduct.poll.beans

class Result {
    @set:JvmName("setqID")
    var qID: String? = null
    var optionKey: String? = null
}
