/*
 * Declares the model contract for requesting race-day highlight video details on top of the shared
 * base model.
 */
package com.tcs.marathonproduct.race_highlight.model

import com.tcs.marathonproduct.common.IBaseModel

interface IRaceHighlightModel : IBaseModel {
    /**
     * fetch the live video
     * */
    fun getLiveStreamVideoDetails(selectedLanguage: String?, marathonName: String?)
}
