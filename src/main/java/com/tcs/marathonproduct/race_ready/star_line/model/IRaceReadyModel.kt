/*
 * Contract for the model that loads race-ready data for a given language and marathon.
 */
package com.tcs.marathonproduct.race_ready.star_line.model

import com.tcs.marathonproduct.common.IBaseModel

interface IRaceReadyModel : IBaseModel {
    fun getRaceReadyData(selectedLanguage: String?, marathonName: String?)
}
