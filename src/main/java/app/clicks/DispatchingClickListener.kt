/*
 * Routes a click to one of fifteen static handlers, chosen by the actionId fixed at construction,
 * so each listener instance always performs the same action. The two stored values are cast to the
 * argument types that the chosen handler expects and passed on together with the clicked view. The
 * object that creates the listener must pair actionId with values of matching types. A mismatch
 * only shows up when the click happens, as a failed cast.
 */
package app.clicks

import android.app.Dialog
import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import com.brimeria.marathon2014.about.AboutFragment
import com.brimeria.marathon2014.camera_frames.adapter.CameraFramesAdapter
import com.brimeria.marathon2014.cheer_cards_native.Stickers
import com.brimeria.marathon2014.landing.LandingSelectionActivity
import com.brimeria.marathon2014.landing.fragments.LandingFragmentWithWidgets
import com.brimeria.marathon2014.social.facebook.adapter.SocialFacebookAdapter
import com.brimeria.marathon2014.social.instagram.adapters.SocialInstagramAdapter
import com.brimeria.marathon2014.social.twitter.adapter.SocialTwitterAdapter
import com.brimeria.marathon2014.sponsors.adapters.PartnersListAdapter
import com.brimeria.marathon2014.sponsors.adapters.SponsorsListAdapter
import com.brimeria.marathon2014.tracking_and_search.view.SearchRunnerFragment
import com.brimeria.marathon2014.tracking_and_search.view.adapters.TrackedRunnerAdapter
import com.brimeria.marathon2014.tracking_and_search.view.adapters.tracking_me.TrackedRunnerAdapterMe
import com.brimeria.marathon2014.tracking_split_details.inpersonlogin.InPersonLoginFragment
import com.tcs.marathonproduct.social.facebook.beans.FacebookFeedsData
import com.tcs.marathonproduct.social.instagram.beans.InstagramFeedsData
import com.tcs.marathonproduct.social.twitter.beans.TwitterResponse
import com.tcs.marathonproduct.sponsors.beans.SponsorsPartnersListData
import kotlin.jvm.internal.Ref

class DispatchingClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val actionId: Int
) : View.OnClickListener {
    /**
     * v may be null and is forwarded unchanged to every handler.
     */
    override fun onClick(v: View?) {
        // Any actionId outside 0 to 13, including negative values, falls through to the final
        // branch, the reset-password handler in InPersonLoginFragment, which gets second as an
        // EditText.
        when (actionId) {
            // Here first is the link string and second the owning fragment. second is cast to a
            // non-null type, so a null second throws before openVisitLink runs.
            0 -> AboutFragment.openVisitLink(first as String?, second as AboutFragment, v)
            1 -> CameraFramesAdapter.onFrameItemClick(
                first as CameraFramesAdapter?,
                second as CameraFramesAdapter.CameraFramesViewHolder?,
                v
            )
            2 -> Stickers.onRemoveClick(
                (first as Stickers.OnStickerClickListener?)!!,
                second as Stickers?,
                v
            )
            3 -> LandingSelectionActivity.handleAcceptClick(
                first as LandingSelectionActivity?,
                second as Dialog?,
                v
            )
            4 -> LandingFragmentWithWidgets.checkPermissionsAndDismiss(
                first as LandingFragmentWithWidgets?,
                second as Dialog?,
                v
            )
            5 -> SocialFacebookAdapter.openFacebookPost(
                first as SocialFacebookAdapter?,
                second as FacebookFeedsData?,
                v
            )
            // Actions 6 and 7 reverse the usual order: first is the feed bean and second the
            // adapter. first is cast to a non-null type, so it must not be null.
            6 -> SocialInstagramAdapter.onFeedItemClick(
                first as InstagramFeedsData,
                second as SocialInstagramAdapter?,
                v
            )
            7 -> SocialTwitterAdapter.openTweet(
                first as TwitterResponse,
                second as SocialTwitterAdapter?,
                v
            )
            8 -> PartnersListAdapter.onPartnerClick(
                first as PartnersListAdapter?,
                second as SponsorsPartnersListData?,
                v
            )
            9 -> SponsorsListAdapter.onSponsorClick(
                first as SponsorsListAdapter?,
                second as SponsorsPartnersListData?,
                v
            )
            10 -> SearchRunnerFragment.onParticipantToggleClicked(
                first as SearchRunnerFragment?,
                second as Typeface?,
                v
            )
            // The handler receives the mutable holder itself rather than its element, so it reads
            // whatever value the holder carries at click time.
            11 -> TrackedRunnerAdapter.onEmojiButtonClick(
                first as TrackedRunnerAdapter?,
                second as Ref.ObjectRef<*>?,
                v
            )
            // Actions 12 and 13 call handlers with the same name on different adapters. The view
            // holder must be the nested type of the matching adapter, or the cast fails.
            12 -> TrackedRunnerAdapter.onDeleteClick(
                first as TrackedRunnerAdapter?,
                second as TrackedRunnerAdapter.TrackedRunnerViewHolder?,
                v
            )
            13 -> TrackedRunnerAdapterMe.onDeleteClick(
                first as TrackedRunnerAdapterMe?,
                second as TrackedRunnerAdapterMe.TrackedRunnerViewHolder?,
                v
            )
            else -> InPersonLoginFragment.onResetPasswordClick(
                first as InPersonLoginFragment?,
                second as EditText?,
                v
            )
        }
    }
}
