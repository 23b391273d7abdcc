package com.daltadex.teams.ui.hometab.loadingstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.webexColors

/**
 * Holds composable lambdas as singletons so they are not recreated
 * on every invocation.
 */
internal object ActiveMeetingsLoadingSharedLambdas {
    /**
     * Size comes before padding, so the padding falls inside the fixed 230 by 148 dp box and
     * leaves a 214 by 132 dp card.
     */
    val placeholderCard: @Composable (Brush) -> Unit = { brush ->
        val shape = RoundedCornerShape(16.dp)
        Card(
            modifier = Modifier
                .size(
                    width = 230.dp,
                    height = 148.dp
                )
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    bottom = 8.dp
                ),
            shape = shape,
            backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
            elevation = 0.dp
        ) {
            // With 16 dp padding the column has 100 dp of height, which the items exactly fill: 16
            // + 8 + 12 + 8 + 20 + 8 + 28 = 100.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Clip must come before background; reversed, the brush would paint square
                // corners.
                Spacer(
                    modifier = Modifier
                        .width(160.dp)
                        .height(16.dp)
                        .clip(RoundedCornerShape(7.dp))
                        .background(brush)
                )
                Spacer(
                    modifier = Modifier
                        .width(100.dp)
                        .height(12.dp)
                        .clip(RoundedCornerShape(7.dp))
                        .background(brush)
                )
                // This spacer has no background, so it only makes a blank gap, 36 dp in all with
                // the 8 dp spacing on each side.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(28.dp)
                        .clip(RoundedCornerShape(30.dp))
                        .background(brush)
                )
            }
        }
    }
    /**
     * The Int is the item index that lazy-list item builders pass in; it is ignored, so every card
     * looks the same.
     */
    val shimmeringCardItem: @Composable (LazyItemScope.(Int) -> Unit) = {
        AnimatedShimmer(shimmerItem = placeholderCard)
    }
}
