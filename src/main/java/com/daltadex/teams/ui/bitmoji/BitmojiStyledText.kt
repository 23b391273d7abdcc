package com.daltadex.teams.ui.bitmoji

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R

/** Drawables shared by the Bitmoji screens. */
object BitmojiParts {
    /** The cloud shown on the failure screens. */
    val ERROR_IMAGE = R.drawable.ic_cloud_failure_192_pink_red
}

/** Space between the top of a failure screen and its message. */
val marginAboveErrorMessageDp = 48.dp

/**
 * A message made of string resources, each drawn in its own style, one per line.
 */
data class MessageData(val parts: List<Part>) {
    data class Part(@StringRes val textId: Int, val style: SpanStyle)
}

/**
 * The 500 failure message: the bold title in the primary colour over the explanation in the
 * secondary colour. Sizes are given in dp, through density, so they do not grow with the font
 * scale and the message keeps fitting above the image.
 */
fun getMessageData(primaryColor: Color, secondaryColor: Color, density: Density): MessageData =
    with(density) {
        MessageData(
            listOf(
                MessageData.Part(
                    R.string.bitmoji_error_500,
                    SpanStyle(color = primaryColor, fontWeight = FontWeight.Bold, fontSize = 20.dp.toSp())
                ),
                MessageData.Part(
                    R.string.bitmoji_error_500_message,
                    SpanStyle(color = secondaryColor, fontSize = 16.dp.toSp())
                )
            )
        )
    }

/** Draws messageData centred in the given width, at most maxWidth wide. */
@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    messageData: MessageData,
    maxWidth: Dp,
    textAlign: TextAlign
) {
    val texts = messageData.parts.map { stringResource(id = it.textId) }
    val text = buildAnnotatedString {
        messageData.parts.forEachIndexed { index, part ->
            if (index > 0) append("\n")
            withStyle(part.style) { append(texts[index]) }
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(text = text, modifier = Modifier.widthIn(max = maxWidth), textAlign = textAlign)
    }
}
