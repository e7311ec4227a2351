/*
 * Opens the spectator corner from the drawer and taps its AR, frame cam and cheer card tiles. The
 * first test runs with camera permission granted and ARCore installed, the second with neither.
 * mainScreen marks first launch and acceptance as done and stores three quick links. It also sets
 * up what ARCore reads on this device, builds the main screen and drains the activities it starts.
 * The first test then checks what each tile opens; the second checks the dialog each tile shows
 * instead, and that nothing is started.
 */
package com.brimeria.marathon2014.spectator_corner

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.augmented_medal.FaceLandmarksActivity
import com.brimeria.marathon2014.camera_frames.CamerPreviewActivity
import com.brimeria.marathon2014.cheer_cards_native.fragments.CheerCardNativeFragment
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.landing.QuickLinksList
import com.brimeria.marathon2014.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.brimeria.marathon2014.testing.pickInDrawer
import com.brimeria.marathon2014.testing.screenshot
import org.robolectric.annotation.GraphicsMode

/** Job 23: the spectator corner's tiles, opened from the drawer, start the AR medal, the frame cam and cheer cards. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpectatorCornerFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun mainScreen(): MainActivityWithDrawer {
        // All of this setup has to come before the build, because the activity reads the
        // preferences and the package data while it is being set up.
        SharedPreferenceManager.saveBooleanDataInPref(app, "FIRST_LAUNCH_DONE_2024", true)
        SharedPreferenceManager.saveBooleanDataInPref(app, "acceptance_2024", true)
        // The first three entries of QuickLinksList become the stored choice, a full selection of
        // three.
        SharedPreferenceManager.saveLandingOptionsDataInPref(app, "LandingQuickLinksSelectedOptions_2024",
            ArrayList(QuickLinksList().quickLinksList.take(3)))
        // A device without the store's AR install service, which ARCore asks when it is not installed.
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE")
        // ARCore reads the app's entries of the merged manifest, which no manifest merger makes here.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("com.google.ar.core", "optional"); putInt("com.google.ar.core.min_apk_version", 261960000) }
        // Built visible so that taps on the drawer and the tiles act on laid-out views.
        val main = Robolectric.buildActivity(MainActivityWithDrawer::class.java).setup().visible().get()
        // Drains whatever the main screen starts during setup, so later checks see only what the
        // tiles start.
        while (shadowOf(main).nextStartedActivity != null) { }
        return main
    }

    private fun openCorner(main: MainActivityWithDrawer): View {
        pickInDrawer(main, R.id.menu_spectator_corner)
        // Idling lets the drawer's fragment transaction commit before the container is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the container holds anything other than the corner.
        val corner = main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer) as SpectatorCornerFragment
        return corner.requireView()
    }

    @Test
    fun eachTileOpensItsScreen() {
        // A phone with a camera permission granted and ARCore installed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Installs a package under ARCore's name whose versionCode equals the min_apk_version that
        // mainScreen writes, so the installed version meets that minimum. The grant and the
        // install come before mainScreen so that the build sees both.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.ar.core"
            @Suppress("DEPRECATION")
            versionCode = 261960000
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.ar.core" }
        })
        val main = mainScreen()
        val corner = openCorner(main)
        screenshot(main, "spectator-corner")

        corner.findViewById<View>(R.id.ib_ar).performClick()
        // The AR tile starts FaceLandmarksActivity.
        assertEquals(FaceLandmarksActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The drawer takes a second tap on a camera tile only after a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The looper's clock is moved on one second before the frame cam tile is tapped.
        corner.findViewById<View>(R.id.tv_selfie).performClick()
        assertEquals(CamerPreviewActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The frame cam leaves a placeholder on the main screen that sends it home once it is in front again.
        shadowOf(Looper.getMainLooper()).idle()
        // Once idled, the main screen's current menu is home again.
        assertEquals(R.id.menu_home, main.currentMenuId)

        // The frame cam step moved the main screen to home, so the corner is opened again before
        // the cheer card tile is tapped.
        openCorner(main).findViewById<View>(R.id.ll_cheer_card).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cheer cards open as a fragment in the same container rather than as an activity.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.rl_container_main_activity_drawer) is CheerCardNativeFragment)
        // The current menu id follows to the cheer card entry.
        assertEquals(R.id.menu_cheer_cards_native, main.currentMenuId)
    }

    @Test
    fun withoutArCoreOrCameraPermissionTheTilesExplainInsteadOfOpening() {
        // No camera grant and no ARCore package here.
        val main = mainScreen()
        val corner = openCorner(main)
        // Both the text and the image of each tile react to a tap: the first test tapped ib_ar and
        // tv_selfie, this one taps tv_ar and ib_selfie.
        corner.findViewById<View>(R.id.tv_ar).performClick()
        assertEquals("Device not supported", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_race).text.toString())
        // A null from nextStartedActivity means the queue is empty, so the AR tile started
        // nothing.
        assertNull(shadowOf(main).nextStartedActivity)

        corner.findViewById<View>(R.id.ib_selfie).performClick()
        // Without the camera permission, the frame cam tile's dialog shows the camera permission
        // message.
        assertEquals(app.getString(R.string.social_need_camera_permission),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_description).text.toString())
        // That tile starts nothing either.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
