/*
 * Draws two themed horizontal rules that differ only in colour, the primary or the secondary
 * normal outline colour, each wrapping Material3 Divider with a caller-set modifier and a
 * thickness that defaults to 1 dp. The preview stacks one of each inside 10 dp of padding.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun WebexDividerPreview() {
    WebexTeamsTheme {
        Column(Modifier.padding(10.dp)) {
            WebexDivider.primaryDivider(thickness = 1.dp)
            WebexDivider.secondaryDivider(thickness = 1.dp)
        }
    }
}

object WebexDivider {

    @Composable
    fun primaryDivider(
        modifier: Modifier = Modifier,
        thickness: Dp = 1.dp,
    ) {
        // The colour is read from WebexTeamsTheme during composition, so the rule follows
        // whichever theme encloses it, and callers cannot pass a colour of their own.
        Divider(
            modifier = modifier,
            thickness = thickness,
            color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal
        )
    }

    @Composable
    fun secondaryDivider(
        modifier: Modifier = Modifier,
        thickness: Dp = 1.dp,
    ) {
        Divider(
            modifier = modifier,
            thickness = thickness,
            color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal
        )
    }
}
