/*
 * Shows a developer-options demo of the toolkit's navigation components: a labelled bottom
 * navigation bar, then a labelled row of five text tabs. Which tab is selected is kept in
 * remembered local state that both the row and each tab read.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationBar
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun NavigationComponent(modifier: Modifier) {
    // The caller's modifier is not used here; it goes only to the navigation bar, and the column
    // always gets its own 16dp padding.
    Column(modifier = Modifier.padding(16.dp)) {
        WebexText.PrimaryText(text = "Bottom Navigation", textDecoration = TextDecoration.Underline)
        WebexNavigationBar.PrimaryNavigationBar(modifier = modifier, content = { navigationBarContent() })

        WebexText.PrimaryText(
            text = "Tab",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // Selected tab index starts at 0, the first tab; remember keeps it across recompositions.
        var state by remember { mutableStateOf(0) }
        val titles = listOf("TAB 1", "TAB 2", "TAB 3", "TAB 4", "TAB 5")
        WebexTabRow.PrimaryTabRow(tabSelected = state, modifier = Modifier.height(56.dp)) {
            titles.forEachIndexed { index, title ->
                WebexTab.PrimaryTabWithText(
                    selected = state == index,
                    onClick = { state = index },
                    text = title
                )
            }
        }
    }
}
