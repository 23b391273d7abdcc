/*
 * Draws a 16 dp external-user icon in the theme's warning text color inside a row. The icon's
 * content description is the external-user warning title, so screen readers announce that warning.
 * Taps reach the caller through a WarningIconClick that is kept across recompositions. The
 * receiver is the animated-visibility scope, so the row scope comes in as a parameter. A test tag
 * lets UI tests find the icon.
 */
package com.daltadex.teams.ui.people

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun AnimatedVisibilityScope.WarningIconContent(
    scope: RowScope,
    onWarningIconClicked: () -> Unit,
) {
    val painter = painterResource(R.drawable.ic_external_user_bold)
    val contentDescription = stringResource(R.string.invite_guest_external_user_warning_title)
    val modifier = Modifier.size(16.dp)
    // Remembered click handler, recreated only when the callback changes
    val onClick = remember(onWarningIconClicked) { WarningIconClick(onWarningIconClicked) }
    Icon(
        painter,
        contentDescription,
        with(scope) {
            // Clickable comes after size, so the tap area matches the 16 dp icon. Vertical
            // centering needs RowScope, which is why this chain runs inside with(scope).
            modifier.clickable(onClick = onClick).align(Alignment.CenterVertically)
        }.testTag("invite_guest_invited_list_header_warning_icon"),
        WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal,
    )
}
