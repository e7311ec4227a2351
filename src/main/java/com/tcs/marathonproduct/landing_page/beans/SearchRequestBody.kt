/*
 * Holds a marathon name, language and platform as private, non-null, immutable values.
 */
package com.tcs.marathonproduct.landing_page.beans

data class SearchRequestBody (
    private val marathonName: String,
    private val lang: String,
    private val platform: String)
