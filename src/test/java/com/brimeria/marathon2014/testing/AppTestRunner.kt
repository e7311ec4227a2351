package com.brimeria.marathon2014.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import marathon.keystore.AndroidKeyStoreProvider
import marathon.server.MarathonServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Runs tests as the phone would run the app: the device key store stand-in is registered and the
 * stand-in server listens on the port the app's URLs name, both before any application exists.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        const val PORT = 18080
        val server: MarathonServer by lazy { MarathonServer.start(PORT) }

        init {
            // As on the phone, so that Retrofit hands its callbacks to the main thread.
            System.setProperty("java.vm.name", "Dalvik")
            AndroidKeyStoreProvider.install()
            server
        }
    }
}

/** Runs the main looper until [done] holds, so that network answers reach their callbacks. */
fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(25)
    }
}

/** Draws [view] (an activity's or a dialog's window) into target/screens/[name].png. */
fun screenshot(view: View, name: String): File {
    val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File("target/screens/$name.png")
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

fun screenshot(activity: Activity, name: String) = screenshot(activity.window.decorView, name)
