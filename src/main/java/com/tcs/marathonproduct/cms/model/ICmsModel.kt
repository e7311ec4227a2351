/*
 * The fetch returns nothing, so implementations must report results through callbacks.
 */
package com.tcs.marathonproduct.cms.model

import com.tcs.marathonproduct.common.IBaseModel

interface ICmsModel: IBaseModel {
    fun getCmsData(
        marathonName: String?,
        runnerName: String?,
        chipcode: String?,
        uid: String?
    )}
