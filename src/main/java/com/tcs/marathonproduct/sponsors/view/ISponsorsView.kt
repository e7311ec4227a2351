/*
 * Sponsors view contract that receives the single partner entry the presenter picks from a
 * response.
 */
package com.tcs.marathonproduct.sponsors.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.sponsors.beans.PartnersDataMainList

interface ISponsorsView : IBaseView {
    fun responseSuccess(response: PartnersDataMainList?)
}
