package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun CallMeTextFieldBackground(modifier: Modifier, color: Color, content: @Composable () -> Unit) {
    Box() {
        // matchParentSize sizes this layer to the Box after the content is measured, so the 8dp
        // rounded background follows the content's size.
        Box(
            modifier = modifier
                .matchParentSize()
                .background(color = color, shape = RoundedCornerShape(8.dp))
        )
        // The content comes after the background, so it draws on top of it.
        content()
    }
}

@Preview
@Composable
fun TextFieldPreview() {
    WebexTeamsTheme {
        Text("Your Text Here", color = Color.Red)
    }
}
