package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * 420 dpi is a factor of 2.625, so 1080 × 2080 px is about 411 × 792 dp.
 */
@Preview(
    showBackground = true, device = "spec:width=1080px,height=2080px,dpi=420"
)
@Preview(
    showBackground = true,
    device = "spec:parent=Nexus 4,orientation=landscape",
    backgroundColor = 0xFFF5F5F5
)
@Composable
fun SearchFieldPreview() {
    WebexTeamsTheme(
        initialTheme = ThemeType.LAVENDER
    ) {
    }
}
