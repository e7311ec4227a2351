package com.brimeria.marathon2014

import android.app.Activity
import android.content.Intent
import com.brimeria.marathon2014.testing.AppTestRunner
import com.brimeria.marathon2014.testing.screenshot
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start command (not part of the suite): launches the manifest's LAUNCHER activity as the
 * phone would, follows each activity it starts, prints their names and writes a PNG of every
 * screen (and of a dialog in front of it) to target/screens/.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name
        var next: Intent? = Intent(main).setClassName(app, launcher)
        var step = 1
        while (next != null && step <= 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, next).create().start().postCreate(null).resume()
            val activity = controller.get()
            println("Activity $step: ${type.name}")
            // An activity that started another while being created is covered by it at once, as on
            // the phone: it is not made visible (the splash keeps its own content from drawing).
            if (shadowOf(activity).peekNextStartedActivity() == null && !activity.isFinishing) {
                controller.visible()
                ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
                Thread.sleep(1500)
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                println("  screen: " + screenshot(activity, "%02d-%s".format(step, type.simpleName)))
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                    println("  dialog: " + screenshot(it.window!!.decorView, "%02d-%s-dialog".format(step, type.simpleName)))
                }
            }
            next = shadowOf(activity).nextStartedActivity
            step++
        }
    }
}
