/*
 * Builds the finish-line and post-race cards, and the plain selfie screen, from intents that carry
 * a freshly written image file. It checks the runner details on the cards and each screen's
 * download and share actions. saveAndShare does the same round trip for all three screens.
 * Download must add a decodable image as the media store's last row, and share must start a
 * chooser whose stream URI has the expected provider authority. The distance unit is stored as km
 * first, so distances show with the km suffix.
 */
package com.brimeria.marathon2014.camera_frames

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 26: the selfie with frames and the finish-line and post-race cards show the runner, and are saved and shared. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelfieCardsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes a 64 by 64 solid blue PNG to the cache dir and returns its file URI as a string, the
     * form passed in the imageUri extra; every call overwrites the same file.
     */
    private fun selfie(): String {
        val file = File(app.cacheDir, "selfie.png")
        val photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file).toString()
    }

    /** Download, then share: the gallery must hold the card as a JPEG, and the chooser must send it. */
    private fun saveAndShare(activity: Activity) {
        // RoboMenuItem stands in for a menu tap and calls the handler directly, without inflating
        // a menu.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_download))
        assertEquals("Download Successful", ShadowToast.getTextOfLatestToast())
        // The last row of the external images table is taken as the newest insert; its DATA column
        // holds the saved file's path.
        val saved = activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DATA),
            null, null, null)!!.use { it.moveToLast(); it.getString(0) }
        val card = BitmapFactory.decodeFile(saved)
        // Decoding proves the file is a real image with a positive size, not just a row in the
        // table.
        assertTrue(card != null && card.width > 0 && card.height > 0)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_share))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        assertEquals("com.tcs.newyorkmarathon2013.provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun cardsShowTheRunnerAndAreSavedAndShared() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Stored before any card is built; with km, the distance shows as given plus the suffix,
        // for example 21.0975km.
        SharedPreferenceManager.saveStringDataInPref(app, "Distance_Unit", "km")
        for (type in listOf(FinishLineSelfieActivity::class.java, PostRaceSelfieActivity::class.java)) {
            val intent = Intent(app, type).putExtra("imageUri", selfie()).putExtra("name", "Jane Runner")
                .putExtra("bib", "1234").putExtra("eventinkm", "21.0975").putExtra("time", "01:45:10")
            val card = Robolectric.buildActivity(type, intent).setup().visible().get()
            assertEquals("Jane Runner", card.findViewById<TextView>(R.id.tv_name_value).text.toString())
            assertEquals("1234", card.findViewById<TextView>(R.id.tv_bib_value).text.toString())
            assertEquals("21.0975" + app.getString(R.string.common_km), card.findViewById<TextView>(R.id.tv_distance_value).text.toString())
            // Spaces are removed before comparing, so a layout that spaces out the time still
            // matches 01:45:10.
            assertTrue(card.findViewById<TextView>(R.id.tv_elapsed_value).text.toString().replace(" ", "") == "01:45:10")
            saveAndShare(card)
        }

        // The plain selfie gets only the image, no runner details, and is checked only for saving
        // and sharing.
        val selfie = Robolectric.buildActivity(SelfieActivity::class.java, Intent(app, SelfieActivity::class.java)
            .putExtra("imageUri", selfie())).setup().visible().get()
        saveAndShare(selfie)
    }
}
