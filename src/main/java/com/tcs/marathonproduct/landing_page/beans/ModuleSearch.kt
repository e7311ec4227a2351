/*
 * Pairs a nullable tag name with a tag value; both default to null.
 */
package com.tcs.marathonproduct.landing_page.beans

data class ModuleSearch(
    var tag_name: String? = null,
    var tag_value: String? = null
)
