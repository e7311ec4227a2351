/*
 * Carries a language and a marathon name, both nullable and mutable.
 */
package com.tcs.marathonproduct.landing_page.beans

data class MasterDataRequestBody(
    var lang: String?,
    var marathonName: String?,
)
