/*
 * Launch activity that shows the AndroidX splash screen and routes the user onward directly from
 * onCreate. moveToMainActivity holds the routing rule. When isSignatureValid from BaseActivity is
 * true, a missing FIRST_LAUNCH_DONE_2024 flag leads to the landing selection screen; otherwise
 * preference flags are reset and the drawer main activity starts. Every path ends by finishing
 * this activity. setupPreDrawListener and OldMethod reach the same decision, one once isReady
 * turns true and the other after a fixed delay.
 */
package com.brimeria.marathon2014.splash_screen

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.landing.LandingSelectionActivity

class SplashScreen : BaseActivity() {
    /**
     * Gate for the pre-draw listener: while it is false, the content view is held back from
     * drawing.
     */
    var isReady = false
    var sdkVersion: Int = Build.VERSION.SDK_INT

    private fun moveToMainActivity() {
        // When the signature check fails, no activity is started, and the finish below simply
        // closes the splash.
        if (isSignatureValid) {
            // Until FIRST_LAUNCH_DONE_2024 is set, the landing selection screen is shown. The
            // splash finishes before the return, so it does not stay in the back stack.
            if (!SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "FIRST_LAUNCH_DONE_2024")) {
                SharedPreferenceManager.saveBooleanDataInPref(mContext, "update_available_popup_shown", false)
                startActivity(Intent(this, LandingSelectionActivity::class.java))
                finish()
                return
            } else {
                SharedPreferenceManager.saveBooleanDataInPref(mContext, "fromme", false)
                SharedPreferenceManager.saveBooleanDataInPref(mContext, "update_available_popup_shown", false)
                // Companion flag on BaseActivity, so the reset is seen by every screen that reads
                // it.
                BaseActivity.acceptedForTermsUse = false
                val intent = Intent(this, MainActivityWithDrawer::class.java)
                startActivity(intent)
            }
        }
        finish()
    }

    private fun setupPreDrawListener() {
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    return if (isReady) {
                        // Removed first so routing runs once, not again on every later frame.
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        moveToMainActivity()
                        true
                    } else {
                        // The content is not ready; suspend.
                        false
                    }
                }
            }
        )
    }

    fun OldMethod() {
        // Waits 4000 ms on the current thread's looper, then applies the same routing as
        // moveToMainActivity but leaves acceptedForTermsUse unchanged.
        Handler().postDelayed({
            if (isSignatureValid) {
                if (!SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "FIRST_LAUNCH_DONE_2024")) {
                    SharedPreferenceManager.saveBooleanDataInPref(mContext, "update_available_popup_shown", false)
                    startActivity(Intent(this@SplashScreen, LandingSelectionActivity::class.java))
                    finish()
                    return@postDelayed
                }
                SharedPreferenceManager.saveBooleanDataInPref(mContext, "fromme", false)
                SharedPreferenceManager.saveBooleanDataInPref(mContext, "update_available_popup_shown", false)
                startActivity(Intent(this@SplashScreen, MainActivityWithDrawer::class.java))
            }
            finish()
        }, 4000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        window.decorView.contentDescription = "tcs united airlines nyc half splash logo"
        // Always true, so the system splash stays up until this activity finishes and the next
        // screen replaces it.
        splashScreen.setKeepOnScreenCondition { true }
        moveToMainActivity()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        // Back finishes the activity but is still passed on to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Reports every touch that no view handled as consumed.
        return true
    }
}
