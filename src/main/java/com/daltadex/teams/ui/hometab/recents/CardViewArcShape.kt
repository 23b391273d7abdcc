package com.daltadex.teams.ui.hometab.recents

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Card outline with corners of [radius] px and a round notch of the same radius cut at the top-end
 * corner, where the unread marker sits.
 */
class CardViewArcShape(private val radius: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val card = Path().apply {
            addRoundRect(RoundRect(Rect(Offset.Zero, size), CornerRadius(radius, radius)))
        }
        val notchX = if (layoutDirection == LayoutDirection.Ltr) size.width else 0f
        val notch = Path().apply {
            addOval(Rect(center = Offset(notchX, 0f), radius = radius))
        }
        return Outline.Generic(Path.combine(PathOperation.Difference, card, notch))
    }
}
