/*
 * Lists the callbacks a spectator guide screen receives from its presenter: one success and one
 * failure method each for split info, entry update and saved split.
 */
package com.tcs.marathonproduct.spectator_guide.view

import com.tcs.marathonproduct.common.IBaseView
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideGetSavedSplitResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideSplitInfoResponse
import com.tcs.marathonproduct.spectator_guide.beans.SpectatorGuideUpdateEntryResponse

interface ISpectatorGuideView: IBaseView {

    fun OnSplitInfoResponseSuccess(spectatorGuideSplitInfoResponse: SpectatorGuideSplitInfoResponse)

    /**
     * The presenter sends a generic localized message here, which is null when no activity context
     * was available.
     */
    fun OnSplitInfoResponseFailure(error: String?)

    fun OnUpdateEntryResponseSuccess(spectatorGuideUpdateEntryResponse: SpectatorGuideUpdateEntryResponse)

    fun OnUpdateEntryResponseFailure(error: String?)

    fun onGetSavedSplitResponseSuccess(spectatorGuideGetSavedSplitResponse: SpectatorGuideGetSavedSplitResponse)

    fun onGetSavedSplitResponseFailure(error: String?)
}
