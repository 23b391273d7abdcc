package com.daltadex.teams

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The start command (README "Start"): it does the host's part and no more. Robolectric builds the
 * Application that the manifest names; the launcher activity starts with the intent given on the
 * command line; the main looper runs; each activity that comes up is drawn to target/screens/.
 *   mvn -B test -Dtest=StartApp [-Dstart.uri=URI] [-Dstart.extras=key=value,...] [-Dstandin.signedIn=true]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        val intent = Intent(launch).setClassName(app, launcher.name)
        System.getProperty("start.uri")?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        System.getProperty("start.extras")?.split(',')?.forEach {
            val (key, value) = it.split('=', limit = 2)
            intent.putExtra(key, value)
        }
        val screens = File("target/screens").apply { mkdirs() }
        var next: Intent? = intent
        var count = 0
        while (next != null && count < 8) {
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // The core starts on a background thread and posts to the main looper when done: keep
            // running the looper (without moving its clock) until one of the app's activities is started or 10 s pass.
            val until = System.nanoTime() + Duration.ofSeconds(10).toNanos()
            next = nextOwnActivity(app)
            while (next == null && System.nanoTime() < until) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                next = nextOwnActivity(app)
            }
            screenshot(activity, File(screens, "${++count}-${type.simpleName}.png"))
            println("start: ${type.name} is up")
        }
    }

    /**
     * The next started intent that the manifest resolves to one of the app's activities; one that names none
     * (the permission request that the system answers) is logged and passed over.
     */
    private fun nextOwnActivity(app: Application): Intent? {
        while (true) {
            val started = shadowOf(app).nextStartedActivity ?: return null
            val info = app.packageManager.resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
            if (info?.packageName == app.packageName) return Intent(started).setClassName(info.packageName, info.name)
            println("start: $started names no activity of the app: passed over")
        }
    }

    /** The activity's window, then the windows shown over it since (its dialogs), each centred as a dialog is. */
    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val windows = AppRun.windows()
        for (window in windows.drop(windows.indexOf(view).coerceAtLeast(0))) {
            canvas.save()
            canvas.translate((view.width - window.width) / 2f, (view.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
