/*
 * Routes a click to one of eight static handlers, chosen by the actionId fixed at construction.
 * Each handler receives the single stored target, cast to its expected type, plus the clicked
 * view.
 */
package app.dradero

import android.view.View
import com.brimeria.marathon2014.cheer_cards_native.fragments.CheerCardNativeFragment
import com.brimeria.marathon2014.common.fragments.FunFactDialogFragment
import com.brimeria.marathon2014.common.utils.CommonPermssion
import com.brimeria.marathon2014.common.utils.VideoPlayerActivity
import com.brimeria.marathon2014.social.facebook.fragment.SocialFacebookFragment
import com.brimeria.marathon2014.social.instagram.fragments.SocialInstagramFragment
import com.brimeria.marathon2014.social.twitter.fragment.SocialTwitterFragment
import com.brimeria.marathon2014.survey.fragment.SurveyStartFragment
import kotlin.jvm.internal.Ref

class FragmentClickListener(
    @JvmField val target: Any?,
    @JvmField val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Values other than 0 to 6 all start the survey through
        // SurveyStartFragment.onStartClicked.
        when (actionId) {
            0 -> CheerCardNativeFragment.dispatchGalleryClick(
                target as CheerCardNativeFragment?,
                v
            )
            // Action 1 passes a mutable holder rather than a fragment, so the handler sees the
            // holder's current element at click time.
            1 -> FunFactDialogFragment.dismissFunFactPopup(
                target as Ref.ObjectRef<*>?,
                v
            )
            2 -> CommonPermssion.requestPermissionOnClick(
                target as CommonPermssion?,
                v
            )
            3 -> VideoPlayerActivity.onCloseClick(
                target as VideoPlayerActivity?,
                v
            )
            // Actions 4 to 6 cast nullably, so a null target reaches the handler without failing
            // here; only a target of the wrong type throws ClassCastException.
            4 -> SocialFacebookFragment.openFacebookLink(
                target as SocialFacebookFragment?,
                v
            )
            5 -> SocialInstagramFragment.openInstagramLink(
                target as SocialInstagramFragment?,
                v
            )
            6 -> SocialTwitterFragment.openTwitterLink(
                target as SocialTwitterFragment?,
                v
            )
            else -> SurveyStartFragment.onStartClicked(
                target as SurveyStartFragment?,
                v
            )
        }
    }
}
