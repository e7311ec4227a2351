/*
 * Declares timer and API-key requests for the landing page's timer screen.
 */
package com.tcs.marathonproduct.landing_page.model

import com.tcs.marathonproduct.common.IBaseModel

interface ILandingPageTimerModel : IBaseModel{

    fun getTimer(marathonName:String, selectedLanguage:String?)

    fun getApiKey()



}
