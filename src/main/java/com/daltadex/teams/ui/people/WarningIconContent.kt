package com.daltadex.teams.ui.people

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Animated content for the warning icon in the invited-list header. The row scope is kept so the
 * icon can still use row alignment.
 */
internal class WarningIconContent(
    private val scope: RowScope,
    private val onWarningIconClicked: () -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1318509198,
                changed,
                -1,
                "com.daltadex.teams.ui.people.InviteGuestContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InviteGuestComposables.kt:210)",
            )
        }
        // The icon and its accessibility description are read from resources on every composition.
        val painter = painterResource(R.drawable.ic_external_user_bold, composer, 0)
        val contentDescription = stringResource(R.string.invite_guest_external_user_warning_title, composer, 0)
        val modifier = Modifier.size(16.dp)
        // Remembered click handler, recreated only when the callback changes
        composer.startReplaceableGroup(1157296644)
        sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
        val callbackChanged = composer.changed(onWarningIconClicked)
        var onClick = composer.rememberedValue()
        // Composer.Empty means nothing is remembered yet, so the first composition always creates
        // a WarningIconClick.
        if (callbackChanged || onClick === Composer.Empty) {
            onClick = WarningIconClick(onWarningIconClicked)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        // The test tag lets UI tests find this icon. The tint is the theme's warning text colour.
        @Suppress("UNCHECKED_CAST")
        Icon(
            painter,
            contentDescription,
            with(scope) {
                // clickable is applied before align. align is only reachable through the row scope
                // and centres the 16 dp icon vertically.
                modifier.clickable(onClick = onClick as () -> Unit).align(Alignment.CenterVertically)
            }.testTag("invite_guest_invited_list_header_warning_icon"),
            WebexTeamsTheme.getColors(composer, WebexTeamsTheme.`$stable`).themeTextColors.themeTextWarningNormal,
            composer,
            8,
            0,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
