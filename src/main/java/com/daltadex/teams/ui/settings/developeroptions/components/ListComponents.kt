/*
 * Compose building blocks for developer-options lists. ListUI draws a lazy column that shows one
 * centered placeholder when the state has no items, or one row per item otherwise. Each row gets
 * its own remembered horizontal scroll state, which row content can pass to ListUIPanel (a
 * bordered, clickable card) and to ScrollablePropertyText so a title and value scroll sideways.
 * DelimitedPropertyText instead fits a title and value on one line and truncates them. toggleIn
 * flips whether an item is in a set.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle

/**
 * Log tag for the item count that ListUI logs.
 */
const val TAG = "TTI-ListComponents"

/**
 * Returns a new set and leaves the receiver unchanged: setOf(1, 2).toggleIn(2) gives {1}, and
 * setOf(1, 2).toggleIn(3) gives {1, 2, 3}.
 */
fun <T> Set<T>.toggleIn(item: T): Set<T> {
    return if (item !in this) {
        plus(item)
    } else {
        minus(item)
    }
}

@Composable
fun DelimitedPropertyText(
    title: String,
    data: Any?,
    delimiter: String = ": ",
    textAlign: TextAlign = TextAlign.Start,
    titleStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold),
    textStyle: TextStyle = WebexTeamsTheme.colors.getDefaultTextStyle(fontSize = FontSize.LARGE)
) {

    // Only the title and delimiter get titleStyle; the value keeps the base textStyle. A null
    // value is shown as the text "null", because Any?.toString() returns that for null.
    val textAndStyle = buildAnnotatedString {
        withStyle(style = titleStyle) {
            append(title)
            append(delimiter)
        }
        append(data.toString())
    }

    // With maxLines = 1, a long pair is cut with an ellipsis instead of wrapping.
    Text(
        text = textAndStyle,
        style = textStyle,
        textAlign = textAlign,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun ScrollablePropertyText(
    title: String,
    data: Any?,
    horizontalScrollState: ScrollState,
    titleStyle: TextStyle = WebexTeamsTheme.colors.getDefaultTextStyle(fontSize = FontSize.LARGE, fontWeight = FontWeight.Bold),
    dataStyle: TextStyle = WebexTeamsTheme.colors.getDefaultTextStyle(fontSize = FontSize.LARGE)
) {
    // The caller owns the scroll state. Passing the same state that the enclosing ListUIPanel uses
    // keeps their sideways offsets linked.
    Row(
        Modifier.fillMaxWidth().horizontalScroll(horizontalScrollState),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = titleStyle
        )
        // Keeps at least 20dp between title and value when SpaceBetween has no spare width to
        // share out.
        Spacer(Modifier.width(20.dp))
        Text(
            text = data.toString(),
            style = dataStyle,
            textAlign = TextAlign.Right,
            fontFamily = FontFamily.Monospace
        )
    }
}

/**
 * The lambdas are noinline because they are stored as values (onClick, content) instead of being
 * called inline.
 */
@Composable
inline fun ListUIPanel(
    noinline onClick: () -> Unit = {},
    state: ScrollState? = null,
    noinline content: @Composable ColumnScope.() -> Unit
) {
    // Horizontal scrolling is added only when a state is given; otherwise the card just fills the
    // width.
    Surface(
        onClick = onClick,
        modifier = state?.let { Modifier.fillMaxWidth().horizontalScroll(state) } ?: Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        contentColor = Color.Transparent,
        border = BorderStroke(1.dp, color = Color.DarkGray)
    )
    {
        Column(
            modifier = Modifier.padding(15.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

@Composable
inline fun <T> ListUI(
    uiState: ListUIState<T>,
    noItemsText: String,
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.Top,
    horizontal: Alignment.Horizontal = Alignment.Start,
    noinline itemContent: @Composable LazyItemScope.(index: Int, item: T, horizontalScrollState: ScrollState) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = vertical,
        horizontalAlignment = horizontal,
    ) {
        // The NoItems branch adds exactly one item, so the placeholder is the only row in the
        // column.
        when (uiState) {
            is ListUIState.NoItems -> {
                item {
                    // fillParentMaxHeight makes this single item as tall as the viewport, so the
                    // centered text sits in the middle of the screen and not at the top.
                    Box(
                        modifier = Modifier.fillMaxWidth().fillParentMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        WebexText.PrimaryText(
                            text = noItemsText,
                            fontSize = FontSize.XLARGE,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            is ListUIState.HasItems -> {
                // Runs whenever the lazy list content is rebuilt, not once for each item.
                TeamsLogger.info(TAG, "list size from ListUI: ${uiState.items.size}")

                // Rows are keyed by uiState.key, so these keys must be unique within the list, as
                // LazyColumn requires. Keyed rows also keep their remembered state when items are
                // reordered.
                itemsIndexed(items = uiState.items, key = uiState.key) { index, item ->

                    val horizontalScrollState = rememberScrollState()

                    // The scroll state is remembered inside the item, so each row keeps its own
                    // sideways offset while it stays composed.
                    itemContent(index, item, horizontalScrollState)
                }
            }
        }
    }
}
