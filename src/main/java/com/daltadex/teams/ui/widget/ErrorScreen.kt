package com.daltadex.teams.ui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * What a full-screen error shows: an image, a title, a message and the error's own text. Empty
 * texts are left out.
 */
data class ErrorScreenProperties(
    val modifier: Modifier = Modifier,
    val title: String,
    val message: String = "",
    val errorMessage: String = "",
    @DrawableRes val imageResId: Int
)

/** A centred error: image, title, then the message and the error text below it. */
@Composable
fun ErrorScreen(screenProperties: ErrorScreenProperties) {
    Column(
        modifier = screenProperties.modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = screenProperties.imageResId), contentDescription = null)
        Spacer(modifier = Modifier.height(24.dp))
        WebexText.PrimaryText(text = screenProperties.title, textAlign = TextAlign.Center, isBold = true)
        if (screenProperties.message.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            WebexText.SecondaryText(text = screenProperties.message, textAlign = TextAlign.Center)
        }
        if (screenProperties.errorMessage.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            WebexText.SecondaryText(text = screenProperties.errorMessage, textAlign = TextAlign.Center)
        }
    }
}
