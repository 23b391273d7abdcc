/*
 * Lays out a developer-options screen that renders label components in two equal-width columns.
 * LabelComponent builds the layout: the left column shows one label per colour tag, and each
 * tagged label pops a short toast when clicked. The right column shows LabelItem and LabelContent
 * built from the same icon and text arguments. showToast turns the screen's Context into the click
 * handlers, and LabelDark and LabelLight render the same layout under the dark and light themes.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.LabelContent
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.button.LabelTag
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Any screen can call this, and it takes no parameters, so every label, tag and string is fixed
 * here and changing the demo means editing these calls.
 */
@Composable
fun LabelComponent() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both columns carry weight(1f), so the row's width is split evenly between them whatever
        // their content. For example, a 400dp row gives each column 200dp before its 16dp padding.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The context is read once inside the composition and reused by every click handler
            // below, because LocalContext.current can only be read from composable code.
            val context = LocalContext.current
            // This first label passes no labelTag and no onClick, so it shows whatever LabelItem
            // uses by default, next to the eight tagged ones below it.
            LabelItem(
                name = "Label Clickable",
                modifier = Modifier.padding(6.dp)
            )
            // Each showToast() call builds a new lambda on every recomposition, so onClick gets a
            // fresh instance each time this column recomposes.
            LabelItem(
                name = "Label Clickable",
                labelTag = LabelTag.PINK,
                modifier = Modifier.padding(6.dp),
                onClick = context.showToast()
            )
            LabelItem(
                name = "Label Clickable",
                labelTag = LabelTag.ORANGE,
                modifier = Modifier.padding(6.dp),
                onClick = context.showToast()
            )
            LabelItem(
                name = "Label Clickable",
                labelTag = LabelTag.GOLD,
                modifier = Modifier.padding(6.dp),
                onClick = context.showToast()
            )
            LabelItem(
                name = "Label Clickable",
                labelTag = LabelTag.LIME,
                modifier = Modifier.padding(6.dp),
                onClick = context.showToast()
            )
            LabelItem(
                name = "Label Clickable",
                labelTag = LabelTag.COBALT,
                modifier = Modifier.padding(6.dp),
                onClick = context.showToast()
            )
            LabelItem(
                name = "Label Clickable",
                labelTag = LabelTag.MINT,
                modifier = Modifier.padding(6.dp),
                onClick = context.showToast()
            )
            LabelItem(
                name = "Label Clickable",
                labelTag = LabelTag.VIOLET,
                modifier = Modifier.padding(6.dp),
                onClick = context.showToast()
            )
            LabelItem(
                name = "Label Clickable",
                labelTag = LabelTag.PURPLE,
                modifier = Modifier.padding(6.dp),
                onClick = context.showToast()
            )
            LabelItem(
                name = "Label Clickable",
                labelTag = LabelTag.SLATE,
                modifier = Modifier.padding(6.dp),
                onClick = context.showToast()
            )
        }
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The right column alternates LabelItem with LabelContent given matching arguments. It
            // varies which comes first, icon or text, whether the text is passed as text or name,
            // and whether one or two icon ids are given, so each form can be compared with its
            // neighbour.
            LabelItem(
                iconId = R.drawable.ic_placeholder_bold,
                text = "Label",
                modifier = Modifier.padding(6.dp)
            )
            LabelContent(
                R.drawable.ic_placeholder_bold,
                name = "Label",
                modifier = Modifier.padding(6.dp)
            )
            LabelItem(
                name = "Label",
                iconId = R.drawable.ic_placeholder_bold,
                modifier = Modifier.padding(6.dp)
            )
            LabelContent(
                "Label",
                iconId = R.drawable.ic_placeholder_bold,
                modifier = Modifier.padding(6.dp)
            )
            LabelItem(
                iconId = R.drawable.ic_placeholder_bold,
                iconIdSecond = R.drawable.ic_placeholder_bold,
                text = "Label",
                modifier = Modifier.padding(6.dp)
            )
            LabelContent(
                R.drawable.ic_placeholder_bold,
                R.drawable.ic_placeholder_bold,
                "Label",
                modifier = Modifier.padding(6.dp)
            )
            LabelItem(
                "Label",
                R.drawable.ic_placeholder_bold,
                R.drawable.ic_placeholder_bold,
                modifier = Modifier.padding(6.dp)
            )
            LabelContent(
                "Label",
                R.drawable.ic_placeholder_bold,
                R.drawable.ic_placeholder_bold,
                modifier = Modifier.padding(6.dp)
            )
            // The last two items repeat the two-icon forms with LabelTag.VIOLET added, which shows
            // how a colour tag combines with icons.
            LabelItem(
                iconId = R.drawable.ic_placeholder_bold,
                iconIdSecond = R.drawable.ic_placeholder_bold,
                text = "Label",
                labelTag = LabelTag.VIOLET,
                modifier = Modifier.padding(6.dp)
            )
            LabelItem(
                "Label",
                R.drawable.ic_placeholder_bold,
                R.drawable.ic_placeholder_bold,
                labelTag = LabelTag.VIOLET,
                modifier = Modifier.padding(6.dp)
            )
        }
    }
}

/**
 * This returns a handler instead of showing anything: the toast appears only when the returned
 * lambda runs, using the receiver Context it captured as this. For example, context.showToast()
 * passed as onClick shows "On Click" once per click.
 */
private fun Context.showToast(): () -> Unit {
    return { Toast.makeText(this, "On Click", Toast.LENGTH_SHORT).show() }
}

/**
 * This renders LabelComponent inside the theme with ThemeType.DARK, so the same layout can be
 * checked in dark colours.
 */
@Composable
private fun LabelDark() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        LabelComponent()
    }
}

/**
 * This is the same as LabelDark but with ThemeType.LIGHT, so the layout can be checked in light
 * colours.
 */
@Composable
private fun LabelLight() {
    WebexTeamsTheme(themeType = ThemeType.LIGHT) {
        LabelComponent()
    }
}
