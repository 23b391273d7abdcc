/*
 * Stateless Compose building blocks for an info screen: a toolbar, title and value rows, a
 * meeting-link row with an optional start button, a tappable call row, a menu row with a trailing
 * arrow, and an underlined link-style text. Nothing holds state; every click is passed up through
 * callback lambdas, and visibility comes in through Boolean parameters. The rows that take a
 * visibility flag wrap their content in AnimatedVisibility, so hiding them animates instead of
 * removing them at once. The previews at the end render the menu row and the link text under the
 * light and dark themes.
 */
package com.daltadex.teams.ui.personalroom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.DialogToolbar
import com.daltadex.teams.ui.widget.StandardToolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight

@Composable
fun PmrInfoToolbar(isDualPane: Boolean, navigationClick: () -> Unit, actionClick: () -> Unit) {
    // In dual-pane mode the dialog toolbar gets only the title and navigation, so actionClick is
    // never reachable there; the share button exists only in single-pane mode.
    if (isDualPane) {
        DialogToolbar(title = stringResource(R.string.pmr_my_pmr), navigationClick = navigationClick)
    } else {
        StandardToolbar(
            title = stringResource(R.string.pmr_my_pmr),
            navigationClick = navigationClick,
            actions = {
                val shareContentDescription = stringResource(R.string.share)
                AppBarButton(
                    iconId = R.drawable.ic_share_c_native_adr_bold,
                    contentDescription = shareContentDescription,
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .width(20.dp),
                    onClick = { actionClick() },
                )
            }
        )
    }
}

@Composable
fun PmrInfoItem(modifier: Modifier = Modifier, title: String, value: String, show: Boolean = true) {
    // When show turns false the content animates out and then leaves composition; when it turns
    // true it animates back in.
    AnimatedVisibility(visible = show) {
        // The caller's modifier goes on the inner Column, not the AnimatedVisibility wrapper, so
        // it styles the content but not the animated container. PmrInfoItemCall does the opposite.
        Column(modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp)
        ) {
            BodyDefaultRegular(title,
                textColor = webexColors.themeTextColors.themeTextPrimaryNormal)
            BodySecondaryRegular(value,
                textColor = webexColors.themeTextColors.themeTextTeamDefaultNormal
            )
        }
    }
}

@Composable
fun PmrInfoItemMeetingLink(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    show: Boolean = true,
    pmrText: String?,
    onClick: () -> Unit
) {
    AnimatedVisibility(visible = show) {
        // The Row takes a fresh Modifier with 24dp start and 8dp end padding; the caller's
        // modifier is applied to the inner text column instead.
        Row(
            modifier = Modifier
                .padding(start = 24.dp, end = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = modifier
                .weight(1f)
            ) {
                // The test tags let UI tests find the title and value texts of this row.
                BodyDefaultRegular(title,
                    modifier = Modifier
                        .testTag("PmrInfoItemMeetingLinkTitle"),
                    textColor = webexColors.themeTextColors.themeTextPrimaryNormal)
                BodySecondaryRegular(value,
                    modifier = Modifier
                        .testTag("PmrInfoItemMeetingLinkValue"),
                    textColor = webexColors.themeTextColors.themeTextTeamDefaultNormal,
                )
            }
            // A null pmrText shows no button, and the weighted column then fills the full row
            // width.
            pmrText?.let {
                StartMeetingButton(
                    text = pmrText,
                    onClick = onClick
                )
            }

        }
    }
}

@Composable
fun StartMeetingButton(text: String, onClick: () -> Unit) {
    // The content description is set to the same text as the button label, so accessibility
    // services read the visible label.
    WebexButton.JoinButton(
        onClick = { onClick() },
        modifier = Modifier
            .testTag("StartMeetingButton")
            .semantics { contentDescription = text },
            text = text,
            fontWeight = FontWeight.SemiBold
    )
}

@Composable
fun PmrInfoItemCall(
    modifier: Modifier = Modifier,
    value: String,
    phoneValue: String,
    visible: Boolean = true,
    onClick: () -> Unit
) {
    // Here the caller's modifier goes on the animated wrapper. The whole Column is clickable, so
    // tapping the number text fires onClick, because Hyperlink has no click handling of its own.
    AnimatedVisibility(visible = visible, modifier = modifier) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })) {
            BodyDefaultRegular(value, textColor = webexColors.themeTextColors.themeTextPrimaryNormal)
            Hyperlink(phoneValue)
        }
    }
}

@Composable
fun ListMenuItemWithAction(primary: String, onClick: () -> Unit) {
    // The weighted text pushes the arrow icon to the row's end, and a tap anywhere in the row
    // triggers onClick.
    Row(modifier = Modifier.clickable(onClick = { onClick() })) {
        BodyDefaultRegular(primary, modifier = Modifier.weight(1f))
        // The icon's content description is always the same fixed string, whatever primary text
        // the row shows.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_regular),
            contentDescription = stringResource(id = R.string.pmr_global_call_in_numbers),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(24.dp),
            tint = webexColors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

/**
 * Shows text styled as a link (accent color by default, underlined, medium size) but adds no click
 * or URL behaviour; callers wrap it if it must react to taps.
 */
@Composable
fun Hyperlink(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
    textDirection: TextDirection? = null
) {
    // Text's own color and lineHeight parameters are passed alongside the style; when given, they
    // take precedence over the matching style fields.
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        textAlign = textAlign,
        style = TextStyle(
            color = textColor,
            fontSize = getFontSize(FontSize.MEDIUM),
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(
                Font(R.font.roboto_regular, FontWeight.Normal)
            ),
            textDecoration = TextDecoration.Underline,
            textDirection = textDirection ?: TextDirection.Unspecified
        ),
        lineHeight = getLineHeight(LineHeight.MEDIUM)
    )
}
@Preview
@Composable
private fun ElementsLight() {
    WebexTeamsTheme(themeType = ThemeType.LIGHT) {
        // The empty trailing lambda is the onClick callback, so tapping does nothing in the
        // preview.
        ListMenuItemWithAction(primary = "Click to check") {

        }
    }
}

@Preview
@Composable
private fun HyperlinkLight() {
    WebexTeamsTheme(themeType = ThemeType.LIGHT) {
        Hyperlink(
            text = "In other Sites",
        )
    }
}

@Preview
@Composable
private fun HyperlinkDark() {
    // This preview shows the same text as HyperlinkLight so the theme's accent color can be
    // compared in both themes.
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Hyperlink(
            text = "In other Sites",
        )
    }
}
