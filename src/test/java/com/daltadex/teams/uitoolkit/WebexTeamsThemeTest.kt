package com.daltadex.teams.uitoolkit

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colorpalette.WebexDarkColorPalette
import com.daltadex.teams.uitoolkit.theme.colorpalette.WebexLightColorPalette
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebexTeamsThemeTest {

    private class Shown(val background: Color, val divider: Color)

    @Test
    fun themeFollowsTheSettingAndADividerDrawsWithIt() {
        // Taken before any theme runs, so a palette changed in place would show below.
        val light = Shown(
            WebexLightColorPalette.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
            WebexLightColorPalette.themeOutlineColors.themeOutlinePrimaryNormal
        )
        val dark = Shown(
            WebexDarkColorPalette.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
            WebexDarkColorPalette.themeOutlineColors.themeOutlinePrimaryNormal
        )
        var setting by mutableStateOf(ThemeType.LIGHT)
        var seen: Shown? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WebexTeamsTheme(themeType = setting) {
                val colors = WebexTeamsTheme.colors
                seen = Shown(
                    colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                    colors.themeOutlineColors.themeOutlinePrimaryNormal
                )
                Box(Modifier.fillMaxSize().background(colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)) {
                    WebexDivider.primaryDivider(Modifier.fillMaxWidth(), thickness = 40.dp)
                }
            }
        }

        for ((type, expected) in listOf(ThemeType.LIGHT to light, ThemeType.DARK to dark, ThemeType.LIGHT to light)) {
            setting = type
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("$type background", expected.background, seen!!.background)
            assertEquals("$type divider", expected.divider, seen!!.divider)
            val pixel = dividerPixel(activity)
            val want = expected.divider.compositeOver(expected.background).toArgb()
            assertClose("$type divider pixel", want, pixel)
        }
        assertNotEquals(light.background, dark.background)
    }

    private fun dividerPixel(activity: ComponentActivity): Int {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val content = activity.requireViewById<android.view.View>(android.R.id.content)
        val at = IntArray(2).also { content.getLocationInWindow(it) }
        return bitmap.getPixel(at[0] + content.width / 2, at[1] + 2)
    }

    private fun assertClose(what: String, want: Int, got: Int) {
        val close = (0..24 step 8).all { abs((want shr it and 0xFF) - (got shr it and 0xFF)) <= 3 }
        assertEquals(what, Integer.toHexString(want), if (close) Integer.toHexString(want) else Integer.toHexString(got))
    }
}
