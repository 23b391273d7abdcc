/*
 * Holds reusable sample content for popup menus. Two title-with-trailing-icon lambdas become two
 * PrimaryPopupMenuItem rows, gathered in a ColumnScope lambda that fits PrimaryPopupMenu's content
 * slot.
 */
package com.daltadex.teams.uitoolkit.components.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal object WebexPopupMenuSamples {
    /**
     * Kept as vals, so the same composable lambdas can be handed to any menu or preview. The
     * items' click handlers do nothing.
     */
    internal object WebexPopupMenuLambdas {
        /**
         * Both items use the clear_filled drawable and differ only in their text.
         */
        internal val sampleMenuItem1 = @Composable {
            WebexText.PrimaryTitleWithTrailingIcon(
                iconResId = R.drawable.clear_filled,
                text = "Sample Menu Item 1"
            )
        }
        internal val sampleMenuItem2 = @Composable {
            WebexText.PrimaryTitleWithTrailingIcon(
                iconResId = R.drawable.clear_filled,
                text = "Sample Menu Item 2"
            )
        }
        // Menu content with two sample items
        internal val sampleMenuContent: @Composable ColumnScope.() -> Unit = {
            WebexPopupMenuItem.PrimaryPopupMenuItem(
                onClick = {},
                content = sampleMenuItem1
            )
            WebexPopupMenuItem.PrimaryPopupMenuItem(
                onClick = { },
                content = sampleMenuItem2
            )
        }
    }
}
