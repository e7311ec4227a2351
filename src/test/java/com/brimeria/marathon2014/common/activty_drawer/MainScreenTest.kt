/*
 * Opens the main screen with the shared openMainScreen helper and checks drawer navigation and the
 * toolbar. The first test screenshots the open drawer, then selects four entries, waiting for each
 * fragment type. It expects a single back press to land on home with currentMenuId set to
 * menu_home. The second test goes from the login screen to settings and checks that the toolbar
 * shows only the settings title.
 */
package com.brimeria.marathon2014.common.activty_drawer

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.brimeria.marathon2014.FeatureBioFragment
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.about.AboutFragment
import com.brimeria.marathon2014.landing.fragments.LandingFragmentWithWidgets
import com.brimeria.marathon2014.settings.SettingsFragment
import com.brimeria.marathon2014.spectator_corner.SpectatorCornerFragment
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.openMainScreen
import com.brimeria.marathon2014.testing.pickInDrawer
import com.brimeria.marathon2014.testing.screenshot
import com.brimeria.marathon2014.testing.shownFragment
import com.brimeria.marathon2014.testing.waitUntil
import com.brimeria.marathon2014.tracking_split_details.inpersonlogin.InPersonLoginFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Job 5: after the first run the main screen opens home, its drawer opens each screen, back returns home. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    @Test
    fun drawerOpensItsScreensAndBackReturnsHome() {
        val main = openMainScreen()
        // A local function so that every check reads the fragment shown at that moment, not the
        // one from when the test began.
        fun shown() = shownFragment(main)

        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        // false turns off the animation, so the drawer is fully open for the screenshot and fully
        // closed before the entries are picked.
        drawer.openDrawer(GravityCompat.START, false)
        screenshot(main, "main-drawer")
        drawer.closeDrawer(GravityCompat.START, false)
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        for ((id, type) in listOf(R.id.menu_settings to SettingsFragment::class.java, R.id.menu_about to AboutFragment::class.java,
                R.id.menu_spectator_corner to SpectatorCornerFragment::class.java, R.id.menu_featured_bios to FeatureBioFragment::class.java)) {
            main.onNavigationItemSelected(menu.findItem(id))
            waitUntil { type.isInstance(shown()) }
            screenshot(main, "main-" + type.simpleName)
        }
        // After four screens, one back press goes straight home, not to the previous screen.
        main.onBackPressed()
        waitUntil { main.currentMenuId == R.id.menu_home }
        assertTrue(shown() is LandingFragmentWithWidgets)
    }

    /** The login screen's own toolbar title leaves with it; the next screen shows only its title. */
    @Test
    fun eachScreenShowsOnlyItsOwnTitle() {
        val main = openMainScreen()
        pickInDrawer(main, R.id.menu_virtual_run)
        waitUntil { shownFragment(main) is InPersonLoginFragment }
        pickInDrawer(main, R.id.menu_settings)
        waitUntil { shownFragment(main) is SettingsFragment }
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // Keeps only the toolbar's TextView children that are shown and non-empty; a title left
        // over from the login screen would make this list longer than one.
        val titles = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
        assertEquals(listOf("Settings"), titles)
        screenshot(main, "main-settings-after-login")
    }
}
