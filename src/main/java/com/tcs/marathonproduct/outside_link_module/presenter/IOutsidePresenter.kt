/*
 * Contract through which the view starts a load and the model reports back a response or a failure
 * message.
 */
package com.tcs.marathonproduct.outside_link_module.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.outside_link_module.beans.OutsideResponse

interface IOutsidePresenter : IBasePresenter {
    fun getData(marathonName: String?, moduleName: String?)
    fun onResponseSuccess(newsResponse: OutsideResponse?)
    fun onResponseFailure(error: String?)

}
