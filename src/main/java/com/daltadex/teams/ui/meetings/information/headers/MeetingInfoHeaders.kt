package com.daltadex.teams.ui.meetings.information.headers

import android.text.Spannable
import android.text.style.URLSpan
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Title of a meeting information screen.
 */
@Composable
fun ScreenHeaderText(text: String) {
    WebexText.PrimaryText(text = text, fontSize = FontSize.XLARGE, isBold = true)
}

/**
 * Heading of one section of a meeting information view.
 */
@Composable
fun ViewHeaderText(text: String) {
    WebexText.PrimaryText(text = text, isBold = true)
}

/**
 * Secondary line under a header.
 */
@Composable
fun SubHeaderText(text: String) {
    WebexText.SecondaryText(text = text)
}

/**
 * Text drawn as a link; the caller's modifier carries the click.
 */
@Composable
fun HyperLinkText(text: String, modifier: Modifier = Modifier) {
    WebexText.PrimaryText(text = text, modifier = modifier, showAsHyperLink = true)
}

/**
 * Shows a spannable description; a tap on one of its links hands the link's url to [onClickAction].
 */
@Composable
fun HyperLinkDescription(description: Spannable, onClickAction: (myUrl: String) -> Unit) {
    AndroidView(
        factory = { context -> TextView(context) },
        update = { textView ->
            description.getSpans(0, description.length, URLSpan::class.java).forEach { span ->
                val start = description.getSpanStart(span)
                val end = description.getSpanEnd(span)
                val flags = description.getSpanFlags(span)
                description.removeSpan(span)
                description.setSpan(
                    object : URLSpan(span.url) {
                        override fun onClick(widget: android.view.View) = onClickAction(url)
                    },
                    start, end, flags
                )
            }
            textView.text = description
            textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        }
    )
}
