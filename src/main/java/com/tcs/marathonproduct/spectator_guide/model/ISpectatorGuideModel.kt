/*
 * Declares three spectator-guide requests, each taking the same three strings and returning
 * nothing, so results must reach the caller some other way.
 */
package com.tcs.marathonproduct.spectator_guide.model

import com.tcs.marathonproduct.common.IBaseModel

interface ISpectatorGuideModel : IBaseModel {
   fun getSavedSplit(encData: String?, symKey: String?, iv: String?)
   fun getSplitInfo(encData: String?, symKey: String?, iv: String?)
   fun updateEntry(encData: String?, symKey: String?, iv: String?)

}
