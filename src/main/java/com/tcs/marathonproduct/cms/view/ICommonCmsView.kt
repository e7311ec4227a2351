/*
 * View callbacks that receive CMS events on success or an error message on failure.
 */
package com.tcs.marathonproduct.cms.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.common.beans.CommonEventBean

interface ICommonCmsView : IBaseView {
    fun onCmsResponseSuccess(eventsResponse: ArrayList<CommonEventBean>?)
    fun onCmsResponseFailure(errorMessage: String?)
}
