/*
 * Screen-side callbacks: a non-null list of past results on success, or a nullable error message.
 */
package com.tcs.marathonproduct.results.past.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.results.past.beans.PastResults

interface IResultsPastView : IBaseView {

    fun onResultDataResponseSuccess(pastResults: List<PastResults>)
    fun onResultDataResponseFailure(errorMessage: String?)
}
