/*
 * Declares the model contract for fetching live-video details by language, marathon and module.
 */
package com.tcs.marathonproduct.race_ready.watch_live.models

import com.tcs.marathonproduct.common.IBaseModel

interface IWatchLiveModel: IBaseModel {

    fun getLiveVideoDetails(selectedLanguage: String?, marathonName: String?, moduleName: String?)

}
