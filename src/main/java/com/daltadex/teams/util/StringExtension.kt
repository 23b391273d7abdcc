/*
 * Converts text between forms: a UTF-8 byte offset becomes a Java char offset, and HTML becomes a
 * Compose AnnotatedString that keeps its bold and italic spans.
 */
package com.daltadex.teams.util

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

fun String.utf8OffsetToJavaStringOffset(offset: Int): Int {
    val bytes = toByteArray()
    // Kotlin encodes as UTF-8 by default, so for "éa" an offset of 2 keeps "é" and decodes to
    // length 1; offsets outside 0 to the byte count throw.
    val byteArray = bytes.copyOfRange(0, offset)

    return String(byteArray).length
}

fun String.toAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        val spannedString = HtmlUtils.fromHtml(this@toAnnotatedString)
        append(spannedString)

        // Only StyleSpans carry over, and any style other than bold or italic gets an empty
        // SpanStyle.
        spannedString.getSpans(0, spannedString.length, StyleSpan::class.java).forEach {
            addStyle(
                style = when(it.style) {
                    Typeface.BOLD -> { SpanStyle(fontWeight = FontWeight.Bold)}
                    Typeface.ITALIC -> { SpanStyle(fontStyle = FontStyle.Italic)}
                    Typeface.BOLD_ITALIC -> { SpanStyle(fontWeight = FontWeight.Bold,fontStyle = FontStyle.Italic)}
                    else -> {SpanStyle()}
                },
                start = spannedString.getSpanStart(it),
                end = spannedString.getSpanEnd(it),
            )
        }
    }
}
