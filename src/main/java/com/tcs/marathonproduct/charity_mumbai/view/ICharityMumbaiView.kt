/*
 * Screen contract for displaying the NGO list and charity description delivered by the presenter.
 */
package com.tcs.marathonproduct.charity_mumbai.view

import com.tcs.marathonproduct.charity_mumbai.beans.NgoDatum
import com.tcs.marathonproduct.common.IBaseView

interface ICharityMumbaiView : IBaseView {
    fun setCharityEventlist (ngoData: List<NgoDatum>)
    fun setCharityDescription (charityDescription: String?)
}
