/*
 * Shows the primary tab row inside the app theme with two sample tabs, the second one selected, so
 * the indicator sits under a tab whose content differs in size from the first.
 */
@file:JvmName("WebexTabRowKt")

package com.daltadex.teams.uitoolkit.components.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun WebexTabBarPreview() {
    WebexTeamsTheme {
        // tabSelected positions the indicator, while each Tab's selected flag is set separately,
        // so index 1 has to agree with the second tab's true flag.
        WebexTabRow.PrimaryTabRow(tabSelected = 1) {
            Tab(
                selected = false,
                onClick = {},
                content = {
                    Column {
                        Text("1\n2", textAlign = TextAlign.Center)
                        Text("5")
                    }
                },
            )
            Tab(
                selected = true,
                onClick = {},
                content = {
                    Row {
                        Text("item 3")
                        Text("item 4")
                        Text("item 5")
                    }
                },
            )
        }
    }
}
