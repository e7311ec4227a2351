/*
 * Defines the presenter side of the spectator guide in three pairs. Each request method takes an
 * encrypted payload, a symmetric key and an IV. For each request, a success callback carries the
 * matching response bean and a failure callback carries an error message.
 */
package com.tcs.marathonproduct.spectator_guide.presenter

import com.tcs.marathonproduct.common.IBasePresenter
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideGetSavedSplitResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideSplitInfoResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideUpdateEntryResponse

interface ISpectatorGuidePresenter: IBasePresenter {

    /**
     * All three arguments are nullable; the shown implementation forwards them to the model
     * unchanged.
     */
    fun getSplitInfo( enc_data: String? , symKey: String? , iv: String?)

    fun OnSpectatorGuideSplitInfoResponseSuccess(spectatorGuideSplitInfoResponse: SpectatorGuideSplitInfoResponse)

    fun OnSpectatorGuideSplitInfoResponseFailure( errorMessage: String? )

    fun updateEntry( enc_data: String? , symKey: String? , iv: String?)

    fun OnSpectatorGuideUpdateEntryResponseSuccess(spectatorGuideUpdateEntryResponse: SpectatorGuideUpdateEntryResponse)

    fun OnSpectatorGuideUpdateEntryResponseFailure( errorMessage: String? )

    fun getSavedSplit( enc_data: String? , symKey: String? , iv: String?)

    fun onSpectatorGuideGetSavedSplitResponseSuccess(spectatorGuideGetSavedSplitResponse: SpectatorGuideGetSavedSplitResponse)

    fun onSpectatorGuideGetSavedSplitResponseFailure( errorMessage: String? )

}
