package com.tcs.marathonproduct.gallery.model

import com.tcs.marathonproduct.common.IBaseModel

/**
 * Results arrive through the presenter's success or failure callbacks, not return values.
 */
interface IGalleryModel: IBaseModel {

    /**
     * Method to fetch Gallery images data from network or cache
     * @param marathonName name of marathon whose data is to be fetched
     * @param moduleName name of the module of app whose data is to be accessed
     */
    fun getImageData(marathonName: String, moduleName: String, language: String)
}
