/*
 * Tests the cheer card editor with stickers added by calling onFinishEditDialog with a URL, as the
 * sticker dialog would. The first test checks that saving with one name missing shows an error and
 * starts nothing. It then checks that saving with both names swaps the save bar for the share bar
 * and hides the sticker's remove button, after which share starts a chooser. The second test
 * checks that a sticker's remove button takes its view back off the card.
 */
package com.brimeria.marathon2014.cheer_cards_native

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class ShareCardNativeActivityTest {

    @Test
    fun cardNeedsBothNamesThenIsSavedWithItsStickerAndShared() {
        // Only the name extra is given and et_user_name stays empty until it is set below, so the
        // first save must fail.
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareCardNativeActivity::class.java)
                .putExtra("name", "Runner One")
        val activity = Robolectric.buildActivity(ShareCardNativeActivity::class.java, intent).setup().get()
        val card = activity.findViewById<RelativeLayout>(R.id.rl_cheer_card_preview_parent)

        // Only the sticker view is checked here, not whether its picture loads from this address.
        activity.onFinishEditDialog("http://127.0.0.1:18080/sticker.png")
        val sticker = (0 until card.childCount).map { card.getChildAt(it) }.filterIsInstance<Stickers>().single()
        assertEquals(View.VISIBLE, sticker.findViewById<View>(R.id.iv_remove).visibility)

        activity.findViewById<View>(R.id.btn_save_card).performClick()
        assertEquals(activity.getString(R.string.cheer_card_error_empty_names), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        // Share is tried before a successful save too, and must start nothing.
        activity.findViewById<View>(R.id.btn_share).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<EditText>(R.id.et_user_name).setText("A Fan")
        activity.findViewById<View>(R.id.btn_save_card).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_bottom_parent_share).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_bottom_parent_save).visibility)
        // After a save the card is in its finished state: share bar shown, save bar and remove
        // buttons gone.
        assertEquals(View.GONE, sticker.findViewById<View>(R.id.iv_remove).visibility)

        activity.findViewById<View>(R.id.btn_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
    }

    @Test
    fun stickerRemoveButtonTakesItOffTheCard() {
        val activity = Robolectric.buildActivity(ShareCardNativeActivity::class.java).setup().get()
        val card = activity.findViewById<RelativeLayout>(R.id.rl_cheer_card_preview_parent)
        // The count is taken first because the layout already holds children other than stickers.
        val before = card.childCount
        activity.onFinishEditDialog("http://127.0.0.1:18080/sticker.png")
        assertEquals(before + 1, card.childCount)
        // The new sticker is the last child, at index before.
        card.getChildAt(before).findViewById<View>(R.id.iv_remove).performClick()
        assertEquals(before, card.childCount)
    }
}
