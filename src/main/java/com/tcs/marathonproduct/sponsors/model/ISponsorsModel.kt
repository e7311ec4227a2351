/*
 * getData returns nothing, so its implementation must deliver results through callbacks.
 */
package com.tcs.marathonproduct.sponsors.model

interface ISponsorsModel {
    fun getData(param: String)
}
