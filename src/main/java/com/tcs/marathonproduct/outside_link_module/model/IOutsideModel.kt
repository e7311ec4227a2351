/*
 * Contract for the model that loads outside-link data for a marathon module.
 */
package com.tcs.marathonproduct.outside_link_module.model

import com.tcs.marathonproduct.common.IBaseModel

interface IOutsideModel : IBaseModel {
    fun getData(marathonName: String?, moduleName: String?)
}
