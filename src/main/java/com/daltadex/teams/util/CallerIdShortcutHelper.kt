/*
 * Draws two clickable shortcut bars in Compose. One shows caller ID title and subtitle, and the
 * other shows the outgoing caller mode label from a dual-persona view model. Each bar is a
 * full-size column with optional 1dp top and bottom lines. Between them, two equal-weight spacers
 * keep the accent-coloured text centred vertically. The caller ID bar measures its one-line text
 * and falls back to two lines through remembered state, while the dual-persona bar reads the label
 * again after it forwards each click.
 */
package com.daltadex.teams.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.ui.settings.calls.DualPersonaViewModel
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object CallerIdShortcutHelper {

    /**
     * The whole column exposes a single button label, and the text lines hide their own semantics.
     * Clicks on either text line go to onTextClick.
     */
    @Composable
    fun CallerIdShortcutBar(
        callerIdData: CallerIdData,
        topBorderLineEnabled: Boolean = false,
        bottomBorderLineEnabled: Boolean = false,
        onTextClick: () -> Unit
    ) {
        // Both borders share this 1dp full-width modifier, so they look the same.
        val lineColor = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal
        val borderLineModifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(lineColor)
        // Title and subtitle are joined with one space, so title "A" and subtitle "B" become "A B"
        // on the first try.
        val shortcutShowText =
            callerIdData.callerIdShortcutTitle + " " + callerIdData.callerIdShortcutSubtitle
        Column(
            modifier =
                Modifier.fillMaxSize()
                    .clearAndSetSemantics {
                        // One accessibility label and button role for the whole bar
                        contentDescription =
                            callerIdData.callerIdShortcutAccessibilityString +
                                ". " +
                                callerIdData.a11yLabelChangeCallerId
                        // clearAndSetSemantics drops the semantics of every child. Without it,
                        // screen readers would also read the text lines, which clear theirs for
                        // the same reason.
                        role = Role.Button
                    },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The remember call has no key, so this value is built once for the composition and
            // then changed only by onTextLayout.
            var showText by remember { mutableStateOf(shortcutShowText) }
            // This is held as a State object and read through .value. It only ever goes from false
            // to true, so the split into two lines happens at most once.
            var ellipsis = remember { mutableStateOf(false) }
            if (topBorderLineEnabled) {
                Box(modifier = borderLineModifier)
            }
            // This spacer and the one below take equal weight, so the text block stays centred
            // between the borders.
            Spacer(modifier = Modifier.weight(1f))
            // Title and subtitle on one line; split into two lines when it doesn't fit
            WebexText.PrimaryText(
                modifier = Modifier.padding(horizontal = 50.dp)
                    .clearAndSetSemantics {},
                text = showText,
                fontSize = com.daltadex.teams.uitoolkit.components.FontSize.MEDIUM,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                isClickable = true,
                onClick = onTextClick,
                onTextLayout = {
                    if (it.multiParagraph.didExceedMaxLines && !ellipsis.value) {
                        // When the joined text needs more than one line, the bar switches to the
                        // title alone. Changing state causes a recomposition, and the !ellipsis
                        // guard stops this from running again on later layouts. A title that is
                        // still too long ends in an ellipsis.
                        showText = callerIdData.callerIdShortcutTitle
                        ellipsis.value = true
                    }
                }
            )
            // The subtitle gets its own line only after the overflow above. This line passes no
            // overflow mode, so a long subtitle uses the component's default.
            if (ellipsis.value) {
                WebexText.PrimaryText(
                    modifier = Modifier.padding(horizontal = 50.dp)
                        .clearAndSetSemantics {},
                    text = callerIdData.callerIdShortcutSubtitle,
                    fontSize = com.daltadex.teams.uitoolkit.components.FontSize.MEDIUM,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    isClickable = true,
                    onClick = onTextClick
                )
            }
            // This spacer balances the first one.
            Spacer(modifier = Modifier.weight(1f))
            if (bottomBorderLineEnabled) {
                Box(modifier = borderLineModifier)
            }
        }
    }

    /**
     * This bar has the same layout and borders but no semantics override, so the label text keeps
     * its own accessibility information.
     */
    @Composable
    fun DualPersonaShortcutBar(
        dualPersonaViewModel: DualPersonaViewModel,
        topBorderLineEnabled: Boolean = false,
        bottomBorderLineEnabled: Boolean = false,
        onTextClick: () -> Unit
    ) {
        val lineColor = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal
        val borderLineModifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(lineColor)
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The click handler calls onTextClick before it reads the label again. A label change
            // made inside the callback therefore shows up at once, while a change made later does
            // not appear until the next click.
            var showText by remember { mutableStateOf(dualPersonaViewModel.outgoingCallerModeLabel) }
            if (topBorderLineEnabled) {
                Box(modifier = borderLineModifier)
            }
            Spacer(modifier = Modifier.weight(1f))
            // Outgoing caller mode label, refreshed after each click
            WebexText.PrimaryText(
                modifier = Modifier.padding(horizontal = 50.dp),
                text = showText,
                fontSize = com.daltadex.teams.uitoolkit.components.FontSize.MEDIUM,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                isClickable = true,
                onClick = {
                    onTextClick()
                    showText = dualPersonaViewModel.outgoingCallerModeLabel
                }
            )
            Spacer(modifier = Modifier.weight(1f))
            if (bottomBorderLineEnabled) {
                Box(modifier = borderLineModifier)
            }
        }
    }
}
