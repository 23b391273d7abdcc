package com.daltadex.teams

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File

object DebugShots {
    fun shot(name: String) {
        val windows = AppRun.windows()
        val view = windows.first()
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            val at = IntArray(2).also(window::getLocationOnScreen)
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); window.draw(canvas); canvas.restore()
        }
        File("/tmp/shots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SHOT $name t=" + System.currentTimeMillis())
    }
}
