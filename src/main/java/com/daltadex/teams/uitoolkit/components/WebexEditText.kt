package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun OutlinedTextFieldBackground(
    modifier: Modifier,
    color: Color,
    content: @Composable () -> Unit
) {
    Box {
        // matchParentSize gives this box the size of the outer Box without taking part in
        // measuring it, so the size comes from content alone. Because padding is applied before
        // background, the rounded fill starts 8dp below the top edge.
        Box(
            modifier
                .matchParentSize()
                .padding(top = 8.dp)
                .background(
                    color = color,
                    shape = RoundedCornerShape(8.dp)
                )
        )
        // Content is drawn after the background box, so it sits on top of the fill.
        content()
    }
}

@Preview(showBackground = true)
@Composable
fun TextFieldPreview() {
    WebexTeamsTheme {
        Column {
        // Every container and indicator colour is transparent, so the rounded fill behind it is
        // the only visible field shape.
        OutlinedTextFieldBackground(modifier = Modifier,
            color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            content = {
              TextField(value = "Alex Sample", onValueChange = {},
                  textStyle = WebexTeamsTheme.typography.bodyTinyRbold,
                  colors = TextFieldDefaults.colors(
                      focusedContainerColor = Color.Transparent,
                      unfocusedContainerColor = Color.Transparent,
                      disabledContainerColor = Color.Transparent,
                      unfocusedIndicatorColor = Color.Transparent,
                      focusedIndicatorColor = Color.Transparent,
                      disabledIndicatorColor  = Color.Transparent
                  ))
            })

            Spacer(modifier = Modifier.height(8.dp))

            // Only the unfocused indicator line is given a colour, so the underline shows when the
            // field is not focused and disappears on focus.
            TextField(value = "", onValueChange = {},
                textStyle = WebexTeamsTheme.typography.bodyTinyRbold,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    unfocusedIndicatorColor = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineInputNormal,
                    focusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor  = Color.Transparent
                ))
        }
    }
}
