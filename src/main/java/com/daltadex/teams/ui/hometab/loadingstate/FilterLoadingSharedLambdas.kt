/*
 * Draws two stacked placeholder bars for the filter area while it loads. The Brush passed in
 * paints both bars, so the caller sets their look.
 */
package com.daltadex.teams.ui.hometab.loadingstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * Holds composable lambdas as singletons so they are not recreated
 * on every invocation.
 */
internal object FilterLoadingSharedLambdas {
    /**
     * The bars take 35 dp of height in total: 18 dp, a 5 dp gap, then 12 dp.
     */
    val placeholderBars: @Composable (Brush) -> Unit = { brush ->
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // Each bar is clipped before its background, so the brush fills only the rounded
            // shape.
            Spacer(
                modifier = Modifier
                    .width(112.dp)
                    .height(18.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(brush)
            )
            Spacer(
                modifier = Modifier
                    .width(90.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .background(brush)
            )
        }
    }
}
