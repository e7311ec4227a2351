/*
 * Walks the in-person login flow on the main screen: opening it from the drawer, a refused and
 * then an accepted sign-in, the confirmation form with the runner's bib and QR code, reopening the
 * form from the drawer, and logout from the toolbar. It ends by checking what back does after a
 * second logout. The single test sets a device ID, waits for a key to be stored before any
 * sign-in, and moves from step to step by waiting on which fragment the main screen shows. Native
 * graphics mode lets the screen be drawn for screenshots and lets the QR image be laid out and
 * measured.
 */
package com.brimeria.marathon2014.tracking_split_details.inpersonlogin

import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.openFromDrawer
import com.brimeria.marathon2014.testing.openMainScreen
import com.brimeria.marathon2014.testing.shownFragment
import com.brimeria.marathon2014.testing.shot
import org.robolectric.annotation.GraphicsMode
import com.brimeria.marathon2014.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.brimeria.marathon2014.testing.pickInDrawer

/** Job 21: in-person login (encrypted), the confirmation form with its QR code, logout. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InPersonLoginTest {
    @Test fun wrongPasswordIsRefusedRightOneShowsTheConfirmationFormAndLogoutReturns() {
        val app = RuntimeEnvironment.getApplication()
        // The device ID is put in secure settings before the main screen opens, so code that reads
        // it from then on gets a value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "login-test-device")
        val main = openMainScreen()
        val login = openFromDrawer(main, R.id.menu_virtual_run)
        assertTrue(login is InPersonLoginFragment)
        // No sign-in is tried until a value is stored under the preference name Util.newKey builds
        // from public_key.
        waitUntil { SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(app, Util.newKey("public_key")) != null }
        // Fills the fields of whatever fragment is shown when it is called, so the same helper
        // also works on the login screen that logout brings back later.
        fun signIn(password: String) {
            val v = shownFragment(main)!!.requireView()
            v.findViewById<EditText>(R.id.editText_email).setText("runner.one@example.com")
            v.findViewById<EditText>(R.id.editText_password).setText(password)
            v.findViewById<TextView>(R.id.btn_confirmation).performClick()
        }
        shot(main, "inperson-login")
        // The first password is refused. The toast text is checked, and the login fragment must
        // still be shown.
        signIn("Marathon#2025")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid email or password" }
        assertTrue(shownFragment(main) is InPersonLoginFragment)

        signIn("Marathon#2026")
        // The form counts as ready only once its pager has an adapter.
        waitUntil { (shownFragment(main) as? ConformationFragment)?.view?.findViewById<ViewPager>(R.id.viewpager_confirmation)?.adapter != null }
        val form = shownFragment(main)!!
        // The form's pages are child fragments. The wait is for one with a created view, and that
        // page's bib and QR code are then read.
        waitUntil { form.childFragmentManager.fragments.any { it.view != null } }
        val page = form.childFragmentManager.fragments.first { it.view != null }.requireView()
        assertEquals("101", page.findViewById<TextView>(R.id.confirmation_bib_value).text.toString())
        // The cast fails if the QR image is not a bitmap drawable, and the bitmap must not be
        // null.
        assertNotNull((page.findViewById<ImageView>(R.id.iv_qrcode).drawable as BitmapDrawable).bitmap)
        shot(main, "confirmation-form")
        // The QR code is on screen, below the runner's details.
        val qr = page.findViewById<ImageView>(R.id.iv_qrcode)
        // getLocationInWindow fills at with x and y. With a positive height, y plus height must
        // not pass the decor view's height, which keeps the whole code inside the window.
        val at = IntArray(2).also { qr.getLocationInWindow(it) }
        assertTrue(qr.height > 0 && at[1] + qr.height <= main.window.decorView.height)

        // Logged in, the drawer opens the form again.
        pickInDrawer(main, R.id.menu_virtual_run)
        // !== form requires a new form fragment rather than the old one, and its pager must hold
        // exactly one page.
        waitUntil { shownFragment(main) !== form && (shownFragment(main) as? ConformationFragment)?.view?.findViewById<ViewPager>(R.id.viewpager_confirmation)?.adapter?.count == 1 }

        // Logout from the toolbar, confirmed in its dialog, returns to the login screen.
        shadowOf(main).optionsMenu.performIdentifierAction(R.id.menu_splits, 0)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_positive).performClick()
        waitUntil { shownFragment(main) is InPersonLoginFragment }

        // Signed in from that login screen and logged out again, back brings back neither the
        // runner's form nor a second login screen.
        signIn("Marathon#2026")
        waitUntil { (shownFragment(main) as? ConformationFragment)?.view?.findViewById<ViewPager>(R.id.viewpager_confirmation)?.adapter != null }
        shadowOf(main).optionsMenu.performIdentifierAction(R.id.menu_splits, 0)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_positive).performClick()
        waitUntil { shownFragment(main) is InPersonLoginFragment }
        // After this second logout, back must leave the login screen and must not land on the
        // confirmation form.
        main.onBackPressed()
        waitUntil { shownFragment(main) !is InPersonLoginFragment }
        assertFalse(shownFragment(main) is ConformationFragment)
    }
}
