/*
 * Robolectric tests for the augmented-medal screen on two kinds of device. On the default device,
 * creating the activity must finish it and toast the OpenGL ES 3.0 requirement. The second test
 * installs shadows for ActivityManager and for ARCore's Session and Config, so the screen sees a
 * capable phone. It then opens the screen from the main drawer and checks that the session was
 * made for the front camera with 3D face meshes. Both tests plant ARCore's manifest meta-data
 * before the activity is built.
 */
package com.brimeria.marathon2014.augmented_medal

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.os.Bundle
import android.view.View
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.openMainScreen
import com.brimeria.marathon2014.testing.pickInDrawer
import com.brimeria.marathon2014.testing.screenshot
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.Trackable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config as RoboConfig

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceLandmarksActivityTest {

    /**
     * Writes ARCore's min_apk_version into the app's package info through the shadow package
     * manager, replacing the whole metaData bundle rather than adding to it.
     */
    private fun arCoreManifestEntries() {
        val app = RuntimeEnvironment.getApplication()
        // ARCore reads its own entry from the merged manifest, which no manifest merger makes here.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
                Bundle().apply { putInt("com.google.ar.core.min_apk_version", 261960000) }
    }

    @Test
    fun arMedalScreenLeavesWhenTheDeviceCannotRenderIt() {
        arCoreManifestEntries()
        // Only create() runs, so the screen must end itself during onCreate for isFinishing to be
        // true here.
        val activity = Robolectric.buildActivity(FaceLandmarksActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
        assertEquals("Sceneform requires OpenGL ES 3.0 or later", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Forces a view to exactly the given pixel size; it is used below to lay out the decor view at
     * full display size.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** A phone with OpenGL ES 3. */
    @Implements(ActivityManager::class)
    class OpenGlEs3 : ShadowActivityManager() {
        @Implementation
        override fun getDeviceConfigurationInfo() = ConfigurationInfo().apply { reqGlEsVersion = 0x30000 }
    }

    /** ARCore's session on a phone with the AR service: it keeps the features and configuration it is given. */
    @Implements(Session::class)
    class ArSession {
        /**
         * These record what the app passed in, so the test can read them back through
         * Shadow.extract; each stays null until its call happens.
         */
        var features: Set<Session.Feature>? = null
        var config: Config? = null
        /**
         * This replaces the real constructor, so no AR service is reached; only the feature set is
         * kept.
         */
        @Implementation fun __constructor__(context: Context, features: Set<Session.Feature>) { this.features = features }
        @Implementation fun configure(config: Config) { this.config = config }
        /**
         * With an empty list, every frame reports no trackables of any type.
         */
        @Implementation fun <T : Trackable> getAllTrackables(type: Class<T>): Collection<T> = emptyList()
    }

    @Implements(Config::class)
    class ArConfig {
        /**
         * Robolectric injects the Config being shadowed, so the setter can return it and chained
         * calls keep working.
         */
        @RealObject lateinit var real: Config
        var faceMode: Config.AugmentedFaceMode? = null
        @Implementation fun setAugmentedFaceMode(mode: Config.AugmentedFaceMode): Config { faceMode = mode; return real }
    }

    /**
     * instrumentedPackages lets Robolectric apply shadows to ARCore's classes; without it the
     * three shadows listed would not take effect on them.
     */
    @Test
    @RoboConfig(instrumentedPackages = ["com.google.ar.core"], shadows = [OpenGlEs3::class, ArSession::class, ArConfig::class])
    fun arMedalTracksFacesWithTheFrontCamera() {
        arCoreManifestEntries()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = openMainScreen()
        // Picking the drawer entry records the started intent on main; that intent builds the
        // screen below, as the app would start it.
        pickInDrawer(main, R.id.menu_ar_medal)
        // The AR view asks for a frame after every frame; here frames run only when asked for.
        ShadowChoreographer.setPaused(true)
        val medal = Robolectric.buildActivity(FaceLandmarksActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val fragment = medal.supportFragmentManager.findFragmentByTag("face_fragment") as FaceArFragment
        // Extracting the shadow of the fragment's session exposes the features and config recorded
        // by ArSession.
        val session = Shadow.extract<ArSession>(fragment.arSceneView.session)
        assertEquals(setOf(Session.Feature.FRONT_CAMERA), session.features)
        assertEquals(Config.AugmentedFaceMode.MESH3D, Shadow.extract<ArConfig>(session.config).faceMode)
        val screen = medal.resources.displayMetrics
        // The decor view is measured and laid out at the display's exact width and height, so the
        // screenshot shows a full-size screen.
        medal.window.decorView.apply { measure(exactly(screen.widthPixels), exactly(screen.heightPixels)); layout(0, 0, screen.widthPixels, screen.heightPixels) }
        screenshot(medal, "ar-medal")
    }
}
