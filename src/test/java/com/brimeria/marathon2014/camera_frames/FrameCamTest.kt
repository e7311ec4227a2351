/*
 * Follows a photo through the frame camera. The preview is opened from the main drawer, and a real
 * JPEG is pushed straight into its picture callback. The intent that starts the final view then
 * builds that screen, which must show the saved image, toast, and on share start a chooser around
 * an image send intent with a stream URI. Each step reads the intent the previous screen started,
 * so the steps must run in this order.
 */
package com.brimeria.marathon2014.camera_frames

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.openMainScreen
import com.brimeria.marathon2014.testing.pickInDrawer
import com.brimeria.marathon2014.testing.screenshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** Job 25: a photo taken in the frame cam is framed, saved and shown in the final view, which shares it. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FrameCamTest {
    @Test
    fun capturedPhotoIsFramedSavedAndShared() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // A phone with a front and a back camera.
        for (id in 0..1) ShadowCamera.addCameraInfo(id, Camera.CameraInfo().apply { facing = id; orientation = 90 })
        val main = openMainScreen()
        pickInDrawer(main, R.id.menu_framecam)
        // The preview is built from the intent the drawer started, so it carries whatever extras
        // the main screen adds.
        val preview = Robolectric.buildActivity(CamerPreviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        // The preview, the capture button and the frames are on screen.
        assertTrue(preview.findViewById<View>(R.id.iv_capture_inside).isShown && preview.findViewById<View>(R.id.rv_images).height > 0)
        screenshot(preview, "frame-cam")

        // The camera hands its JPEG to the preview's picture callback (Robolectric's camera hands an empty one).
        val photo = ByteArrayOutputStream().also {
            // A 480 by 640 solid green bitmap at JPEG quality 90 gives a small image that still
            // decodes; the test only needs the saved file to be non-empty and shown.
            Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // jpegCallback is private, so reflection reads it from the live activity; renaming that
        // field breaks this test when it runs, not when it compiles.
        val callback = CamerPreviewActivity::class.java.getDeclaredField("jpegCallback").apply { isAccessible = true }.get(preview) as Camera.PictureCallback
        callback.onPictureTaken(photo, null)

        // Handling the picture must start the final view, with the saved file's path in the
        // filePath extra.
        val finalView = shadowOf(preview).nextStartedActivity
        assertEquals(CameraFinalViewActivity::class.java.name, finalView.component!!.className)
        val saved = File(finalView.getStringExtra("filePath")!!)
        // A length above zero shows the framed image was written, not just that a file was
        // created.
        assertTrue(saved.length() > 0)

        val shown = Robolectric.buildActivity(CameraFinalViewActivity::class.java, finalView).setup().visible().get()
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast())
        assertNotNull(shown.findViewById<ImageView>(R.id.iv_final_image).drawable)
        screenshot(shown, "frame-cam-final")
        shown.findViewById<View>(R.id.btn_share).performClick()
        val chooser = shadowOf(shown).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT; its type and stream are what the
        // receiving app gets.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        assertNotNull(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
