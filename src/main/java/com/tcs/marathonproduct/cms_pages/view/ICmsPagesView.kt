/*
 * Extends the base view with one callback that receives the loaded CMS event list.
 */
package com.tcs.marathonproduct.cms_pages.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.common.beans.CommonEventBean

interface ICmsPagesView : IBaseView {
    fun onResponseSuccess(eventListResponse: ArrayList<CommonEventBean>)
}
