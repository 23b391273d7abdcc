package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

/**
 * The data for captuting all the button attributes that are specific to each button type.
 *
 * @param backgroundColor the background color
 * @param disabledBackgroundColor the disabled background color
 * @param pressedStateBackgroundColor the pressed state background color
 * @param contentColor the text content color
 * @param disabledContentColor the disabled text content color
 * @param buttonTextStyle the text style
 * @param contentPadding the padding values
 * @param shape the shape of the button
 * @param border the border of the button
 *
 * */
data class WebexButtonStyle(
    var backgroundColor: Color,
    var disabledBackgroundColor: Color,
    var pressedStateBackgroundColor: Color,
    var contentColor: Color,
    var disabledContentColor: Color,
    var buttonTextStyle: TextStyle =
        TextStyle(),
    var contentPadding: PaddingValues = PaddingValues(8.dp),
    var shape: Shape = roundedCornerFiftyPercentShape,
    var border: BorderStroke? = null
)
