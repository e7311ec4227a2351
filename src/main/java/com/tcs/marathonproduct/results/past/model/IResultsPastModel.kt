/*
 * Declares the model call that loads past marathon results, on top of the shared base model
 * contract.
 */
package com.tcs.marathonproduct.results.past.model

import com.tcs.marathonproduct.common.IBaseModel

interface IResultsPastModel : IBaseModel {

    fun getPastResults(marathonName: String, dataType:String?,selectedLanguage:String?)
}
