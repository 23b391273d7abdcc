/*
 * Renders a developer-options screen that lists spark asserts as a lazy column of bordered cards
 * you can tap. SparkAssertScreen branches on the ListUIState. An empty state fills the list with
 * one centred message. A populated state emits one card per item, and each card keeps its own
 * open/closed flag. A closed card uses AssertTextContracted and an open one uses
 * AssertTextExpanded; both print label/value rows through DelimitedPropertyText. Creation times go
 * through a file-level formatter bound to the device's default zone.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.developeroptions.components.DelimitedPropertyText
import com.daltadex.teams.ui.settings.developeroptions.components.ListUIState
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * Computed once when this file's top-level values are initialised, so a later change of the
 * default time zone does not reach the formatter.
 */
private val deviceTimeZone: ZoneId = TimeZone.getDefault().toZoneId()
/**
 * Prints the time of day to the millisecond, then the month abbreviation, day and year. Binding a
 * zone lets it format temporal values that carry no zone of their own, such as an Instant.
 */
private val instantFormatter = DateTimeFormatter
    .ofPattern("HH:mm:ss.SSS LLL dd, yyyy")
    .withZone(deviceTimeZone)

/**
 * Collapsed card body. The location row is always shown, followed by at most one more row. If both
 * message and expression are null or blank, only the location appears.
 */
@Composable
fun AssertTextContracted(assert: SparkAssert) {
    DelimitedPropertyText(stringResource(com.daltadex.teams.R.string.spark_assert_location),
        assert.location)
    // IF message is not empty, show that (else, show expression)
    if (assert.message.isNullOrBlank().not()) {
        DelimitedPropertyText(stringResource(com.daltadex.teams.R.string.spark_assert_message),
            assert.message)
    } else if (assert.expression.isNullOrBlank().not()) {
        DelimitedPropertyText(stringResource(com.daltadex.teams.R.string.spark_assert_expression),
            assert.expression)
    }
}

/**
 * Expanded card body with six rows in a fixed order. Unlike the collapsed view, it shows message
 * and expression even when they are blank. The path row takes the filename from the location
 * object.
 */
@Composable
fun AssertTextExpanded(assert: SparkAssert) {
    DelimitedPropertyText(stringResource(com.daltadex.teams.R.string.spark_assert_location),
        assert.location)
    DelimitedPropertyText(stringResource(com.daltadex.teams.R.string.spark_assert_funcname),
        assert.funcname)
    DelimitedPropertyText(stringResource(com.daltadex.teams.R.string.spark_assert_expression),
        assert.expression)
    DelimitedPropertyText(stringResource(com.daltadex.teams.R.string.spark_assert_message),
        assert.message)
    DelimitedPropertyText(stringResource(com.daltadex.teams.R.string.spark_assert_path),
        assert.location.filename)
    DelimitedPropertyText(stringResource(com.daltadex.teams.R.string.spark_assert_created),
        instantFormatter.format(assert.timeCreated))
}

/**
 * Composable creating UI for list of spark assert dialogs
 *
 * @param uiState: The list state (includes spark asserts)
 * @param verticalArrangement: The vertical arrangement of the column
 * @param horizontalAlignment: The horizontal alignment of the column
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SparkAssertScreen(
    uiState: ListUIState<SparkAssert>,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(15.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
) {
    // Resolved here, outside the LazyColumn content lambda, because stringResource is composable
    // and the LazyListScope builder is not.
    val noItemsText = stringResource(com.daltadex.teams.R.string.no_spark_asserts)
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxSize(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        when (uiState) {
            is ListUIState.NoItems -> {
                // This single item uses fillParentMaxHeight, which is only available in a lazy
                // item scope, so the empty-state text sits centred in the whole viewport rather
                // than at the top.
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillParentMaxHeight(),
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
                // Logs the item count each time this branch's list content is built.
                TeamsLogger.info(
                    "TTI-ListComponents",
                    "list size from ListUI: ${uiState.items.size}"
                )
                // Items are addressed by index. When the state supplies a key function, each index
                // maps to key(idx, item), so per-card state such as isOpen follows its item when
                // the list changes. With no key, state stays with the position.
                items(
                    uiState.items.size,
                    contentType = { null },
                    key = if (uiState.key != null) {
                        { idx ->
                            uiState.key.invoke(idx, uiState.items[idx])
                        }
                    } else {
                        null
                    }
                ) { idx ->
                    val sa = uiState.items[idx]
                    // set horizontal scroll state (for text overflow)
                    val scrollState = rememberScrollState()
                    // define state for the surface (contracted vs. expanded)
                    var isOpen by remember { mutableStateOf(false) }
                    // A tap anywhere on the card flips isOpen, which swaps the collapsed and
                    // expanded content. The horizontal scroll lets long values scroll sideways
                    // instead of being cut off.
                    Surface(
                        onClick = { isOpen = !isOpen },
                        modifier = if (scrollState == null)
                            Modifier.fillMaxWidth()
                        else
                            Modifier
                                .fillMaxWidth()
                                .horizontalScroll(scrollState),
                        shape = RoundedCornerShape(10.dp),
                        contentColor = Color.Transparent,
                        border = BorderStroke(1.dp, color = Color.DarkGray)
                    ) {
                        Column(
                            modifier = Modifier.padding(15.dp).fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // isOpen starts false, so every card first renders collapsed. Because
                            // it is held with remember, the flag lasts only while the item stays
                            // composed.
                            if (isOpen) {
                                AssertTextExpanded(sa)
                            } else {
                                AssertTextContracted(sa)
                            }
                        }
                    }
                }
            }
        }
    }
}
