package com.daltadex.teams.ui.hometab.loadingstate

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Gives [shimmerItem] a diagonal gradient that sweeps across every second, so all placeholders
 * drawn with it shimmer in step.
 */
@Composable
fun AnimatedShimmer(shimmerItem: @Composable (Brush) -> Unit) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = SWEEP,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset",
    )
    val brush = Brush.linearGradient(
        colors = listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f)),
        start = Offset(offset - SWEEP / 2, offset - SWEEP / 2),
        end = Offset(offset, offset),
    )
    shimmerItem(brush)
}

private const val SWEEP = 1000f
