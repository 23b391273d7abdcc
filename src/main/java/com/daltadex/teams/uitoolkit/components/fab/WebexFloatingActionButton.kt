package com.daltadex.teams.uitoolkit.components.fab

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.FabMenuColors

/**
 * This circular Floating Action Button displays the [iconId] icon. Clicking it calls
 * [WebexToolkitUtils.addAudioOnClick] and then [onClick].
 *
 * @param onClick - Lambda to execute once the button is clicked
 * @param modifier - Modifier attributes that need to be applied on the button
 * @param iconId - Drawable resource of the icon
 * @param iconModifier - Modifier attributes that need to be applied on the icon
 * @param contentDescription - Accessibility description of the icon
 * @param colors - Color palettes for the Floating Action Button.
 */
object WebexFloatingActionButton {
    @Composable
    fun PrimaryButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        @DrawableRes iconId: Int,
        iconModifier: Modifier = Modifier,
        contentDescription: String,
        colors: FabMenuColors = WebexTeamsTheme.colors.fabMenuColors,
    ) {
        // LocalContext.current can only be read during composition, so the context is captured
        // here for the click lambda, which is not composable.
        val context = LocalContext.current
        // The click sound plays before the caller's onClick runs. Every instance gets the same
        // test tag after the caller's modifier, so tests matching it find one node per button.
        FloatingActionButton(
            onClick = {
                WebexToolkitUtils.addAudioOnClick(context)
                onClick.invoke()
            },
            modifier = modifier.testTag("webex_fab_button"),
            shape = CircleShape,
            containerColor = colors.fabMenuButtonBackground,
            content = {
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = contentDescription,
                    modifier = iconModifier,
                    tint = colors.fabMenuButtonText,
                )
            },
        )
    }
}
