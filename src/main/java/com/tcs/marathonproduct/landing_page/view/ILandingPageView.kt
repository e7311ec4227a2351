package com.tcs.marathonproduct.landing_page.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.landing_page.beans.SearchKeys

/**
 * The ILandingPageView has methods that represent
 * the functionality of the view layer of the Landing Page MVP.
 */
interface ILandingPageView : IBaseView {

    /**
     * setSearchKeyData sets the data of the views that uses search key
     *
     * @param searchKeyData searchKeyData
     */
    fun setSearchKeyData(searchKeyData: SearchKeys?)

    /**
     * setNoSearchData sets data of the views that has no search key. These views use static data
     *
     * @param message message
     */
    fun setNoSearchData(message: String?)
}
