/*
 * Extends the base view contract with a single callback that receives the fetched template entries
 * when loading succeeds.
 */
package com.tcs.marathonproduct.cheercards.view

import com.tcs.marathonproduct.cheercards.beans.TemplateList
import com.tcs.marathonproduct.common.IBaseView

interface ICheerCardView: IBaseView {
    fun onTemplateImageResponseSuccess(templateLists:ArrayList<TemplateList>)
}
