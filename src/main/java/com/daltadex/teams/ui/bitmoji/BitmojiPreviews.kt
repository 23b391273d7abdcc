package com.daltadex.teams.ui.bitmoji

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.webexColors

/** Locale the previews use to check right-to-left layout. */
const val AR_LOCALE = "ar"

/** Size of a Nexus 5 screen in landscape, in dp, for the landscape previews. */
const val NEXUS_5_LANDSCAPE_WIDTH = 640
const val NEXUS_5_LANDSCAPE_HEIGHT = 360

/** Spacing steps of the Bitmoji screens' layouts. */
object SpaceTokens {
    val SPACE_16_DP = 16.dp
    val SPACE_24_DP = 24.dp
}

/** Preview of a whole screen in portrait, light theme. */
@Preview(showBackground = true)
annotation class LightScreenPreview(val name: String)

/** Preview of a whole screen in landscape, light theme. */
@Preview(showBackground = true, widthDp = NEXUS_5_LANDSCAPE_WIDTH, heightDp = NEXUS_5_LANDSCAPE_HEIGHT)
annotation class LandscapeScreenPreview(val name: String)

/** Preview of a whole screen in portrait, dark theme. */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
annotation class DarkScreenPreview(val name: String)

/** Preview of a whole screen in landscape, dark theme. */
@Preview(
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES,
    widthDp = NEXUS_5_LANDSCAPE_WIDTH,
    heightDp = NEXUS_5_LANDSCAPE_HEIGHT
)
annotation class DarkLandscapeScreenPreview(val name: String)

/** Fills the preview with the theme's background, so the screen shows as it would in the app. */
@Composable
fun BitmojiPreviewSurface(content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = webexColors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            content()
        }
    }
}
