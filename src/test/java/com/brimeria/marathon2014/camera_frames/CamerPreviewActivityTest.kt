/*
 * Checks that the camera preview starts with the first frame laid over it, and that choosing
 * another frame in the frame list swaps the overlay's background. Expected ids come from
 * CameraUtil.getFrameFormArray, so the test follows whatever order that array holds.
 */
package com.brimeria.marathon2014.camera_frames

import android.Manifest
import android.widget.ImageView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.camera_frames.fragments.CameraFrameFragment
import com.brimeria.marathon2014.common.utils.CameraUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CamerPreviewActivityTest {

    @Test
    fun choosingAFrameLaysItOverThePreview() {
        // Granted before setup, so any permission check while the screen opens finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(CamerPreviewActivity::class.java).setup().get()
        val overlay = activity.findViewById<ImageView>(R.id.iv_frame_overlay)
        // createdFromResId ties the background back to the resource it came from; index 0 is the
        // frame shown at start.
        assertEquals(CameraUtil.getFrameFormArray(activity, 0), shadowOf(overlay.background).createdFromResId)

        (activity.supportFragmentManager.findFragmentById(R.id.rl_frames) as CameraFrameFragment).onFrameClick(1)
        assertEquals(CameraUtil.getFrameFormArray(activity, 1), shadowOf(overlay.background).createdFromResId)
    }
}
