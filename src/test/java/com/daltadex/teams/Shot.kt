package com.daltadex.teams

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File

/**
 * Scratch helper for looking at screens (copy to src/test/java/com/daltadex/teams/Shot.kt; never commit it).
 * In a scratch test annotated @GraphicsMode(GraphicsMode.Mode.NATIVE) (and, for a tablet,
 * @Config(qualifiers = "w1280dp-h800dp-land")), call Shot.take(activity, "name") (and stopKoin() in @After, as every test does) to write target/screens/name.png:
 * the activity's window and the dialogs/popups shown over it since.
 */
object Shot {
    fun take(activity: Activity, name: String) {
        AppRun.idleUntil(timeoutMs = 500) { false }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val windows = AppRun.windows()
        for (window in windows.drop(windows.indexOf(view).coerceAtLeast(0))) {
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
