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
    internal object WebexPopupMenuLambdas {
        internal val lambda_1 = @Composable {
            WebexText.PrimaryTitleWithTrailingIcon(
                iconResId = R.drawable.clear_filled,
                text = "Sample Menu Item 1"
            )
        }
        internal val lambda_2 = @Composable {
            WebexText.PrimaryTitleWithTrailingIcon(
                iconResId = R.drawable.clear_filled,
                text = "Sample Menu Item 2"
            )
        }
        // Menu content with two sample items
        internal val lambda_3: @Composable ColumnScope.() -> Unit = {
            WebexPopupMenuItem.PrimaryPopupMenuItem(
                onClick = {},
                content = lambda_1
            )
            WebexPopupMenuItem.PrimaryPopupMenuItem(
                onClick = { },
                content = lambda_2
            )
        }
    }
}
