/*
 * Model contract for loading CMS data by marathon, module and language.
 */
package com.tcs.marathonproduct.cms_pages.model

import com.tcs.marathonproduct.common.IBaseModel

interface ICmsModel : IBaseModel {
    fun getData(marathonName: String, moduleName: String, selectedLanguage: String)
}
