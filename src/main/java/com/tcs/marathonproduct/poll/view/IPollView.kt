/*
 * Callbacks the presenter uses to hand the view a loaded poll or an error text.
 */
package com.tcs.marathonproduct.poll.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.poll.beans.PollResponse

interface IPollView : IBaseView{
    fun responseSuccess(pollResponse: PollResponse?)
    override fun showData()
    fun responseFailure(error: String?)
}
