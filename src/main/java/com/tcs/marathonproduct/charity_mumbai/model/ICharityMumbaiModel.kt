/*
 * Model contract for requesting charity data; the marathon name may be null.
 */
package com.tcs.marathonproduct.charity_mumbai.model

import com.tcs.marathonproduct.common.IBaseModel

interface ICharityMumbaiModel : IBaseModel {
    fun getCharity(marathonName: String?)
}
