package com.brimeria.marathon2014.cheer_cards_native

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.cheer_cards_native.fragments.CheerCardNativeFragment
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.waitUntil
import com.tcs.marathonproduct.cheer_cards_native.beans.StickerList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.brimeria.marathon2014.testing.screenshot
import com.brimeria.marathon2014.testing.pickInDrawer

/** Job 27: cheer cards show the server's templates; a template or a gallery photo opens the card with the server's stickers. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheerCardNativeFragmentTest {
    private val base = "http://127.0.0.1:${AppTestRunner.PORT}"

    @Test
    fun templatesAndStickersFromTheServerMakeACard() {
        // A phone has a device id, so home asks for no phone-state permission whose answer would be pending.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "media-test-device")
        val main = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().get()
        while (shadowOf(main).nextStartedActivity != null) { }
        pickInDrawer(main, R.id.menu_cheer_cards_native)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer) as CheerCardNativeFragment
        val templates = fragment.requireView().findViewById<RecyclerView>(R.id.rv_template_cards)
        // Four templates and the footer row.
        waitUntil { templates.adapter?.itemCount == 5 }
        templates.measure(1080, 1920); templates.layout(0, 0, 1080, 1920)

        // Tapped until the stickers' answer has come too, so the card gets them.
        var card: Intent? = null
        waitUntil {
            templates.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_template).performClick()
            card = shadowOf(main).nextStartedActivity
            card?.getParcelableArrayListExtra<StickerList>("cheer_cards_stickers_list") != null
        }
        assertEquals(ShareCardNativeActivity::class.java.name, card!!.component!!.className)
        assertEquals("$base/img/templates-t-proud.png", card!!.getStringExtra("url"))

        val share = Robolectric.buildActivity(ShareCardNativeActivity::class.java, card).setup().visible().get()
        val preview = share.findViewById<ImageView>(R.id.iv_cheer_card_preview)
        // The template picture comes from the server.
        waitUntil { preview.drawable is BitmapDrawable }
        share.findViewById<View>(R.id.btn_add_sticker).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = share.supportFragmentManager.findFragmentByTag("sticker_dialog") as DialogFragment
        val stickers = dialog.dialog!!.findViewById<RecyclerView>(R.id.rv_stickers)
        assertEquals(5, stickers.adapter!!.itemCount)
        // The chosen sticker lies on the card, big enough to see and to take its remove button.
        stickers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_sticker).performClick()
        val sticker = share.findViewById<RelativeLayout>(R.id.rl_cheer_card_preview_parent).children.filterIsInstance<Stickers>().single()
        // The server's sticker, not the placeholder shown while it loads.
        waitUntil { shadowOf(sticker.findViewById<ImageView>(R.id.iv_sticker).drawable).createdFromResId != R.drawable.gallery_default_image }
        assertTrue(sticker.width > 100 && sticker.height > 100)
        screenshot(share, "cheer-card-sticker")

        // A photo picked from the gallery, opened from the grid's footer, makes a card too.
        templates.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.btn_open_gallery).performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals(picker.intent, shadowOf(main).nextStartedActivity)
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        shadowOf(Looper.getMainLooper()).idle()
        val fromGallery = shadowOf(main).nextStartedActivity
        assertEquals(photo.toString(), fromGallery.getStringExtra("url"))
        assertTrue(fromGallery.getBooleanExtra("cheer_card_is_from_gallery", false))
    }
}
