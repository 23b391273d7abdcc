/*
 * Shows the logged-out screen: a toolbar above a themed area that adapts to the space it gets.
 * Width and height measured inside BoxWithConstraints become layout flags and a vertical bias for
 * PreLoginContent. ConstraintLayout pins the content to the top and hangs the header off the
 * content's top edge. Four previews render the screen in light and dark themes, portrait and
 * landscape.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * To be shown when the user is not logged in.
 */
@Composable
@Suppress("MagicNumber", "FunctionName")
fun PreLoginScreen(
    toolbarNavController: NavController? = null,
    navController: NavController? = null
) {
    Column(
        modifier = Modifier
            .testTag("pre_login_screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BitmojiToolbar(controller = toolbarNavController)
        // Reads maxWidth and maxHeight from the constraints the Column passes down below the
        // toolbar, so the values below follow the space actually available.
        BoxWithConstraints {
            // The comparison is strict: at maxWidth 480.dp this is true, and at exactly 432.dp it
            // is false.
            val shouldAlignVertical = maxWidth > 432.dp
            // The bound is inclusive, so a maxHeight of exactly 300.dp already counts as too
            // short.
            val isScreenTooShort = maxHeight <= 300.dp
            // Scales with the available height: a maxHeight of 800.dp gives a bias of 200.dp.
            val verticalBias = maxHeight / 4

            val constraintLayoutModifier = Modifier
                .fillMaxSize()
                .background(getColor(BitmojiColor.BACKGROUND))

            ConstraintLayout(modifier = constraintLayoutModifier) {
                // The header has no reference of its own to anchor to, only the content's.
                val (header, content) = createRefs()

                PreLoginContent(
                    modifier = Modifier.constrainAs(content) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    verticalBias = verticalBias,
                    isScreenTooShort = isScreenTooShort,
                    shouldAlignVertical = shouldAlignVertical,
                    navController = navController
                )
                // Sits directly above the content, horizontally centred in the parent
                PreLoginHeader(
                    modifier = Modifier.constrainAs(header) {
                        // The header has no top constraint, so where it lands follows the
                        // content's top edge.
                        bottom.linkTo(content.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
            }
        }
    }
}

@LightScreenPreview(name = "")
@Composable
private fun PreLoginScreenPortraitLight() {
    // Both controllers are left at their null defaults here and in the other three previews.
    WebexTheme(themeType = ThemeType.LIGHT) {
        BitmojiPreviewSurface {
            PreLoginScreen()
        }
    }
}

@LandscapeScreenPreview(name = "")
@Composable
private fun PreLoginScreenLandscapeLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        BitmojiPreviewSurface {
            PreLoginScreen()
        }
    }
}

@DarkScreenPreview(name = "")
@Composable
private fun PreLoginScreenPortraitDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        BitmojiPreviewSurface {
            PreLoginScreen()
        }
    }
}

@DarkLandscapeScreenPreview(name = "")
@Composable
private fun PreLoginScreenLandscapeDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        BitmojiPreviewSurface {
            PreLoginScreen()
        }
    }
}
