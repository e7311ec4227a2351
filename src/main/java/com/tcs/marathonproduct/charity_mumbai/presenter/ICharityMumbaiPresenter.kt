/*
 * Contract the model calls back into; a null error on failure means the presenter picks a generic
 * message.
 */
package com.tcs.marathonproduct.charity_mumbai.presenter

import com.tcs.marathonproduct.charity_mumbai.beans.CharityMumbaiResponse
import com.tcs.marathonproduct.common.IBasePresenter

interface ICharityMumbaiPresenter : IBasePresenter {
    fun getCharity(marathonName : String?)
    fun onCharitySuccess(charityMumbaiResponse: CharityMumbaiResponse?)
    fun onCharityFailure(error: String?)
}
