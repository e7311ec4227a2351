/*
 * Combines a shared Status with a nullable list of ModuleSearch tag pairs.
 */
package com.tcs.marathonproduct.landing_page.beans

import com.tcs.marathonproduct.common.beans.Status

data class SearchKeys(
    var status: Status? = null,
    var dataList: ArrayList<ModuleSearch>? = null
)
