/*
 * Lists the landing page's data requests, each naming marathon or language, whose results reach
 * the presenter or preferences rather than return values.
 */
package com.tcs.marathonproduct.landing_page.model

import com.tcs.marathonproduct.common.IBaseModel

interface ILandingPageModel : IBaseModel {

      fun getSearchKeys(marathonName: String?, selectedLanguage: String?)

      fun getMasterData(marathonName: String?, selectedLanguage: String?)

      fun getLive()

      fun getToken(marathonName:String?,selectedLanguage:String?)

      fun downloadCount(marathonName:String?)

}
