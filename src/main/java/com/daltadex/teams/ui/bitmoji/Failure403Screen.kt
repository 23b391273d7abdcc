/*
 * Shows the screen for a 403 error: a title and message, a card of tutorial steps with a button
 * that opens a help page, an optional app store badge and a footer. The two public entry points
 * differ only in the toolbar they pass into the toolbar slot of Failure403ScreenContent, which
 * builds the shared layout. Layout choices depend on Config, built from the current
 * LocalConfiguration. The isSmallHorizontal check hides the logo and badge and shrinks paddings,
 * and the isHorizontal check changes the width fractions.
 */
package com.daltadex.teams.ui.bitmoji

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * @param toolbarNavController Navigation controller that gets passed down to the toolbar
 * @param navController Navigation controller used by the toolbar's diagnostics trigger
 */
@Composable
fun BitmojiScreenAuthFailure403(
    toolbarNavController: NavController? = null,
    navController: NavController? = null,
) {
    // The toolbar gets toolbarNavController, and its click uses the separate navController to
    // navigate to the StickerPickerDemoHelper route. Because of the safe call, a null
    // navController makes the click do nothing rather than crash.
    Failure403ScreenContent(
        toolbar = {
            BitmojiAuthToolbar(
                controller = toolbarNavController,
                onClick = {
                    navController?.navigate(BitmojiFragment.BitmojiScreen.StickerPickerDemoHelper.route)
                }
            )
        }
    )
}

/**
 * Same screen as the auth variant, but with BitmojiToolbar and an empty click handler, so it needs
 * only the toolbar controller.
 */
@Composable
fun BitmojiScreenFailure403(
    toolbarNavController: NavController? = null
) {
    Failure403ScreenContent(
        toolbar = {
            BitmojiToolbar(
                controller = toolbarNavController,
                onClick = {}
            )
        }
    )
}

/**
 * The toolbar slot defaults to an empty lambda, which lets the previews below render the layout
 * without any NavController.
 */
@Composable
fun Failure403ScreenContent(
    toolbar: @Composable () -> Unit = {},
) {
    // SpaceBetween spreads the groups over the full height, so the first group sits at the top,
    // the footer at the bottom, and the rest share the gaps between them.
    Column(
        modifier = Modifier
            .testTag("failure_403_screen")
            .fillMaxSize()
            .background(getColor(BitmojiColor.BACKGROUND)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Config is rebuilt from LocalConfiguration on each composition, so a configuration change
        // such as rotation recomposes with fresh values.
        val config = Config(LocalConfiguration.current)
        // The handler is read here because CompositionLocal values can only be read in composable
        // code, not inside the onClick lambdas that use it later.
        val uriHandler = LocalUriHandler.current
        // logo & toolbar
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)  {
            toolbar()
            // The toolbar is always drawn, but the logo is dropped when isSmallHorizontal is true.
            if (!config.isSmallHorizontal()) {
                BitmojiLogo(
                    modifier = Modifier.padding(24.dp).align(Alignment.CenterHorizontally)
                )
            }
        }
        // title + desc
        Column(
            modifier = Modifier.fillMaxWidth(if (config.isHorizontal()) 0.95f else 0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The enclosing column takes 0.95 of the available width when isHorizontal is true and
            // 0.8 otherwise; for example, 400dp available gives 320dp in the second case.
            BodyBoldBold(
                modifier = Modifier.padding(8.dp),
                textAlign = TextAlign.Center,
                id = R.string.bitmoji_error_403
            )
            // The secondary text color comes from the current theme colors, so it follows the
            // light or dark theme.
            BodySecondaryRegular(
                modifier = Modifier.padding(8.dp),
                textAlign = TextAlign.Center,
                textColor = getWebexColors().themeTextColors.themeTextSecondaryNormal,
                id = R.string.bitmoji_error_403_message,
            )
        }

        // tutorial steps: snap channel, bitmoji settings, button
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(getColor(BitmojiColor.CONTAINER_BACKGROUND))
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Aligning to Start overrides the card's CenterHorizontally, so the title sits on the
            // left while the rows stay centered.
            BodyBoldBold(
                modifier = Modifier.padding(8.dp).align(Alignment.Start),
                textAlign = TextAlign.Start,
                id = R.string.bitmoji_error_403_tutorial_title
            )
            // The width fractions here are the reverse of the text column's: 0.7 when isHorizontal
            // is true and 0.95 otherwise.
            Row(
                modifier = Modifier.fillMaxWidth(if (config.isHorizontal()) 0.7f else 0.95f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Padding and height drop from 8dp and 40dp to 4dp and 32dp when isSmallHorizontal
                // is true; the second row uses the same rule.
                Image(
                    painter = painterResource(id = R.drawable.ic_snapchat_app_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(if (config.isSmallHorizontal()) 4.dp else 8.dp)
                        .height(if (config.isSmallHorizontal()) 32.dp else 40.dp)
                )
                // Centering the text vertically overrides the row's Top alignment, so the text
                // lines up with the middle of the icon.
                BodySecondaryRegular(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    textAlign = TextAlign.Start,
                    textColor = getWebexColors().themeTextColors.themeTextSecondaryNormal,
                    id = R.string.bitmoji_error_403_tutorial_snap_path
                )
            }
            // Mirrors the first row with a different icon and string, so a change to one row's
            // sizing usually belongs in both.
            Row(
                modifier = Modifier.fillMaxWidth(if (config.isHorizontal()) 0.7f else 0.95f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_bitmoji_app_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(if (config.isSmallHorizontal()) 4.dp else 8.dp)
                        .height(if (config.isSmallHorizontal()) 32.dp else 40.dp)
                )
                BodySecondaryRegular(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    textAlign = TextAlign.Start,
                    textColor = getWebexColors().themeTextColors.themeTextSecondaryNormal,
                    id = R.string.bitmoji_error_403_tutorial_bitmoji_path
                )
            }

            // The button is aligned to the card's end and opens the help page through uriHandler;
            // its padding drops to zero when isSmallHorizontal is true.
            WebexButton.SecondaryOutlinedButton(
                onClick = {
                    uriHandler.openUri("https://support.snapchat.com/a/manage-bitmoji")
                },
                modifier = Modifier.padding(if (config.isSmallHorizontal()) 0.dp else 8.dp).align(Alignment.End),
                text = stringResource(id = R.string.bitmoji_error_403_tutorial_button),
            )
        }

        // Google Play button
        if (!config.isSmallHorizontal()) {
            // The badge appears only when isSmallHorizontal is false. Role.Button makes
            // accessibility services announce it as a button, the test tag lets UI tests find it,
            // and a click opens the store listing through uriHandler.
            Image(
                painter = painterResource(id = R.drawable.google_play_badge),
                contentDescription = "",
                modifier = Modifier
                    .testTag("google_play_button")
                    .padding(8.dp)
                    .height(40.dp)
                    .clickable(
                        enabled = true,
                        role = Role.Button,
                        onClick = {
                            uriHandler.openUri("https://play.google.com/store/apps/details?id=com.snapchat.android")
                        }
                    )
            )
        }

        // The footer is the last child, so SpaceBetween pins it to the bottom edge.
        TermsAndConditionsFooter()
    }
}

/**
 * The four previews cover portrait on one device and landscape on another, each in light and dark
 * themes, and all use the default empty toolbar.
 */
@Composable
@Preview(device = Devices.PIXEL_4, showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
private fun Failure403ScreenPortraitLight() = WebexTheme(themeType = ThemeType.LIGHT) {
    Failure403ScreenContent()
}

@Composable
@Preview(device = Devices.PIXEL_4_XL, showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
private fun Failure403ScreenLandscapeLight() = WebexTheme(themeType = ThemeType.LIGHT) {
    Failure403ScreenContent()
}

@Composable
@Preview(device = Devices.PIXEL_4, showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun Failure403ScreenPortraitDark() = WebexTheme(themeType = ThemeType.DARK) {
    Failure403ScreenContent()
}

/**
 * Pairs the dark theme with a night uiMode, matching the light previews' day mode.
 */
@Composable
@Preview(device = Devices.PIXEL_4_XL, showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun Failure403ScreenLandscapeDark() = WebexTheme(themeType = ThemeType.DARK) {
    Failure403ScreenContent()
}
