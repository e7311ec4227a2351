package com.brimeria.marathon2014.augmented_medal

import android.os.Bundle
import com.brimeria.marathon2014.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class FaceLandmarksActivityTest {

    @Test
    fun arMedalScreenLeavesWhenTheDeviceCannotRenderIt() {
        val app = RuntimeEnvironment.getApplication()
        // ARCore reads its own entry from the merged manifest, which no manifest merger makes here.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
                Bundle().apply { putInt("com.google.ar.core.min_apk_version", 261960000) }
        val activity = Robolectric.buildActivity(FaceLandmarksActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
        assertEquals("Sceneform requires OpenGL ES 3.0 or later", ShadowToast.getTextOfLatestToast())
    }
}
