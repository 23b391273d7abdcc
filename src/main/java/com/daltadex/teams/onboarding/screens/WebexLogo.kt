/*
 * Draws the onboarding header and footer logos. Each gets a LogoId layout id for the enclosing
 * layout and a test tag made from its drawable resource id. The footer logo also runs a
 * caller-supplied action on long press.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R

@Composable
fun WebexHeaderLogo(modifier: Modifier = Modifier) {
    // Padding comes before size, so the 104 by 74 dp image sits inside 16 dp of top padding and 24
    // dp of bottom padding.
    Image(
        painter = painterResource(id = R.drawable.ic_logo_webex_teams),
        contentDescription = stringResource(id = R.string.LS_OnboardingAccessibilityLabelForWebexLogo),
        modifier = modifier
            .padding(top = 16.dp, bottom = 24.dp)
            .layoutId(LogoId.HeaderLogo.id)
            .size(width = 104.dp, height = 74.dp)
            .testTag(R.drawable.ic_logo_webex_teams.toString()),
    )
}

/**
 * The layout id and padding live only in the default modifier, so passing any other modifier drops
 * both of them.
 */
@Composable
fun WebexFooterLogo(
    onLongPressAction: () -> Unit = {},
    modifier: Modifier = Modifier.layoutId(LogoId.FooterLogo.id).padding(top = 16.dp, bottom = 16.dp),
) {
    // Because the pointer input is keyed on Unit, the gesture detector is not restarted when a
    // recomposition passes in a new action.
    Image(
        painter = painterResource(id = R.drawable.ic_cisco_logo),
        contentDescription = stringResource(id = R.string.LS_OnboardingAccessibilityLabelForWebexByCiscoLogo),
        modifier = modifier.pointerInput(Unit) {
            // Only a long press on the logo triggers the action.
            detectTapGestures(onLongPress = { onLongPressAction() })
        }
            .testTag(R.drawable.ic_cisco_logo.toString()),
    )
}
