/*
 * Bundles the Compose colors for a slider's thumb, active and inactive tracks and ticks, including
 * disabled variants, into one immutable value.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Ticks have no disabled colors here, unlike the thumb and both tracks.
 */
data class SliderColors(
    val sliderThumbBackground: Color,
    val sliderThumbBackgroundDisabled: Color,
    val sliderThumbText: Color,
    val sliderActiveTrack: Color,
    val sliderActiveTrackDisabled: Color,
    val sliderActiveTick: Color,
    val sliderInactiveTrack: Color,
    val sliderInactiveTrackDisabled: Color,
    val sliderInactiveTick: Color
)
