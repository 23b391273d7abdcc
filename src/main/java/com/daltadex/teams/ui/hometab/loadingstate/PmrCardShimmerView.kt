/*
 * Draws the placeholder layout shown while a PMR card is loading, in either a portrait or a
 * landscape arrangement. PmrCardLoadingView reads the orientation and the dual-pane state and
 * hands off to one of the two variants. Each variant gets a brush from AnimatedShimmer and paints
 * every block with that one brush, so all blocks share the same fill. The blocks are Spacers whose
 * visible shape comes from size, padding, clip and background applied in that order. Padding
 * placed before clip and background shrinks the painted area below the declared size.
 */
package com.daltadex.teams.ui.hometab.loadingstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

@Composable
fun PmrCardLoadingView() {
    // Read here because isDualPane needs an Android Context, which the composition supplies
    // through LocalContext.
    val context = LocalContext.current
    // The landscape layout is only used when the screen is not split into two panes
    if (UIUtils.isInLandscape() && !OSUtils.isDualPane(context)) {
        PmrCardLoadingViewInLandscape()
    } else {
        // Portrait screens, and landscape screens in dual-pane mode, both get the portrait layout.
        PmrCardLoadingViewInPortrait()
    }
}

@Composable
fun PmrCardLoadingViewInPortrait() {
    // The portrait layout emits two cards that share the brush: a 205dp card with centred title
    // lines and an image block, then an 84dp strip of three blocks.
    AnimatedShimmer { brush ->
        Card(
            modifier = Modifier
                .fillMaxWidth(0.95f)
                .padding(vertical = 8.dp),
            backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal
        ) {
            // SpaceEvenly splits the height left in the fixed 205dp column into equal gaps around
            // the five children.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(205.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding comes before clip and background, so only the lower part is painted:
                // 20dp tall minus 14dp of top padding leaves an 80 by 6dp bar.
                Spacer(
                    modifier = Modifier
                        .width(80.dp)
                        .height(20.dp)
                        .padding(top = 14.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(brush)
                )
                // Same pattern: 20dp minus 12dp of top padding gives a 225 by 8dp bar.
                Spacer(
                    modifier = Modifier
                        .width(225.dp)
                        .height(20.dp)
                        .padding(top = 12.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(brush)
                )
                // Vertical padding of 6dp on each side turns the 140dp square into a 140 by 128dp
                // painted block.
                Spacer(
                    modifier = Modifier
                        .size(140.dp)
                        .padding(vertical = 6.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(brush)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(18.dp)
                ) {
                    // Weights 1 and 0.4 split the row width about 71% and 29%, and each bar's own
                    // padding is then taken from its share.
                    Row(modifier = Modifier.fillMaxSize()) {
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp, end = 28.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(brush)
                        )
                        Spacer(
                            modifier = Modifier
                                .weight(0.4f)
                                .padding(end = 8.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(brush)
                        )
                    }
                }
                // The 6dp top and 8dp start paddings leave a 10 by 12dp painted block, and align
                // pins it to the column's start edge instead of the centre that the other children
                // use.
                Spacer(
                    modifier = Modifier
                        .size(18.dp)
                        .padding(top = 6.dp)
                        .align(Alignment.Start)
                        .padding(start = 8.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(brush)
                )
            }
        }
        // Vertical padding does not change the width, so this card matches the first card's 95%
        // width even though its modifiers come in the reverse order.
        Card(
            backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth(0.95f)
        ) {
            // SpaceEvenly spreads the three fixed-width blocks across the card with equal gaps,
            // and CenterVertically centres their different heights in the 84dp row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(84.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .height(56.dp)
                        .width(52.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(brush)
                )
                Spacer(
                    modifier = Modifier
                        .width(229.dp)
                        .height(54.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(brush)
                )
                Spacer(
                    modifier = Modifier
                        .height(30.dp)
                        .width(38.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(brush)
                )
            }
        }
    }
}

@Composable
fun PmrCardLoadingViewInLandscape() {
    // The landscape layout uses a single card split into two equal columns, because each column
    // has weight(1f).
    AnimatedShimmer { brush ->
        Card(
            modifier = Modifier.fillMaxWidth(0.936f),
            backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 14.dp)
            ) {
                // Left column: two title bars and a large block, stacked from the top with 8dp
                // gaps.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(end = 24.dp, start = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Spacer(
                        modifier = Modifier
                            .width(80.dp)
                            .height(20.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(brush)
                    )
                    Spacer(
                        modifier = Modifier
                            .width(225.dp)
                            .height(20.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(brush)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(120.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(brush)
                    )
                }
                // spacedBy with CenterVertically keeps the 8dp gaps but centres the whole group
                // vertically in the column.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(end = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
                ) {
                    // 8dp of start padding inside the 60dp width leaves a 52 by 18dp bar.
                    Spacer(
                        modifier = Modifier
                            .width(60.dp)
                            .height(18.dp)
                            .padding(start = 8.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(brush)
                    )
                    // The bar spans the column width minus 168dp of end padding, so a 400dp column
                    // paints a 232dp bar.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(22.dp)
                            .padding(end = 168.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(brush)
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(22.dp)
                            .padding(end = 168.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(brush)
                    )
                    // A row with a bar on the left and a block pushed to the right edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(22.dp)
                            .padding(end = 8.dp)
                    ) {
                        // Takes 65% of the row width, measured after the row's own 8dp end
                        // padding.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth(0.65f)
                                .height(22.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(brush)
                        )
                        // This weighted empty spacer takes up the leftover width and pushes the
                        // next block to the row's end.
                        Spacer(
                            Modifier
                                .fillMaxHeight()
                                .weight(1f)
                        )
                        Spacer(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(end = 8.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(brush)
                        )
                    }
                }
            }
        }
    }
}
