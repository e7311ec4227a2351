/*
 * Request body for a cheer card search: marathon name, page number and chip code, all nullable.
 */
package com.tcs.marathonproduct.cheercards.beans

data class SearchCheerCardRequestBody(

    var marathonName:String?,

    var pageNumber:Int?,

    var chipcode:String?)
