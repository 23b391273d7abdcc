package com.daltadex.teams.uitoolkit.components.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Each composable lambda is an object val, so it is built once and reused on every recomposition
 * instead of being created again.
 */
internal object ComposableSingletons {
    internal object WebexPopupMenuKt {
        internal val lambda_1 = @Composable {
            WebexText.PrimaryTitleWithTrailingIcon(
                titleResource = R.drawable.clear_filled,
                titleString = "Sample Menu Item 1"
            )
        }
        internal val lambda_2 = @Composable {
            WebexText.PrimaryTitleWithTrailingIcon(
                titleResource = R.drawable.clear_filled,
                titleString = "Sample Menu Item 2"
            )
        }
        // Menu content with two sample items
        internal val lambda_3: @Composable ColumnScope.() -> Unit = {
            WebexPopupMenuItem.PrimaryPopupMenuItem(
                onClick = {},
                trailingContent = lambda_1
            )
            WebexPopupMenuItem.PrimaryPopupMenuItem(
                onClick = { },
                trailingContent = lambda_2
            )
        }
    }
}
