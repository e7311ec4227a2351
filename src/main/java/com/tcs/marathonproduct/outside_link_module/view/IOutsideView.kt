/*
 * Callbacks the presenter uses to give the view a loaded response or an error message.
 */
package com.tcs.marathonproduct.outside_link_module.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.outside_link_module.beans.OutsideResponse

interface IOutsideView : IBaseView {
    fun onResponseSuccess(newsResponse: OutsideResponse?)
    fun onResponseFailure(error: String?)
}
