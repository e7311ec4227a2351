package com.brimeria.marathon2014.common.activty_drawer

import com.brimeria.marathon2014.FeatureBioFragment
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.about.AboutFragment
import com.brimeria.marathon2014.landing.fragments.LandingFragmentWithWidgets
import com.brimeria.marathon2014.settings.SettingsFragment
import com.brimeria.marathon2014.spectator_corner.SpectatorCornerFragment
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.openMainScreen
import com.brimeria.marathon2014.testing.shownFragment
import com.brimeria.marathon2014.testing.waitUntil
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 5: after the first run the main screen opens home, its drawer opens each screen, back returns home. */
@RunWith(AppTestRunner::class)
class MainScreenTest {
    @Test
    fun drawerOpensItsScreensAndBackReturnsHome() {
        val main = openMainScreen()
        fun shown() = shownFragment(main)

        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        for ((id, type) in listOf(R.id.menu_settings to SettingsFragment::class.java, R.id.menu_about to AboutFragment::class.java,
                R.id.menu_spectator_corner to SpectatorCornerFragment::class.java, R.id.menu_featured_bios to FeatureBioFragment::class.java)) {
            main.onNavigationItemSelected(menu.findItem(id))
            waitUntil { type.isInstance(shown()) }
        }
        main.onBackPressed()
        waitUntil { main.currentMenuId == R.id.menu_home }
        assertTrue(shown() is LandingFragmentWithWidgets)
    }
}
