/*
 * Shows telemetry report entries in a developer settings screen, filtered by category checkboxes.
 * TTIScreen keeps the pairs whose category is in selectedCategories, sorts their entries and turns
 * them into a ListUIState. It then draws a CheckboxGrid above a TTITelemetryList that renders that
 * state. A checkbox tap only reports its category through onCheckedChange, so the caller must pass
 * a new selectedCategories set for the checkboxes and the list to change.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils.TTITelemetryCategory
import com.daltadex.teams.appshared.telemetry.valueAsString
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.developeroptions.components.ListUIState
import com.daltadex.teams.ui.settings.developeroptions.components.ScrollablePropertyText
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun TTITelemetryList(
    uiState: ListUIState<ReportEntry>,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(15.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
) {
    // Resolved once in the composable body, so the lazy item block below only captures the
    // finished string.
    val noTTITelemetry = stringResource(id = R.string.no_tti_telemetry)
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment)
    {
        when (uiState) {
            is ListUIState.NoItems -> {
                // fillParentMaxHeight stretches this single item to the LazyColumn's full height,
                // so the message sits in the middle of the screen.
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillParentMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        WebexText.PrimaryText(
                            noTTITelemetry,
                            fontSize = FontSize.XLARGE,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            is ListUIState.HasItems -> {
                // Runs each time the lazy content is rebuilt, so the size can be logged more than
                // once for the same list.
                TeamsLogger.info("TTI-ListComponents", "list size from ListUI: ${uiState.items.size}")
                // Keys come from uiState.key. With the keys TTIScreen builds, two entries named
                // "A" become "A#0" and "A#1" and stay distinct, but an entry's key changes when
                // its position in the sorted list changes.
                itemsIndexed(
                    items = uiState.items,
                    key = uiState.key
                ) { _, entry ->
                    val scrollState = rememberScrollState()
                    val shape = RoundedCornerShape(10.dp)
                    val border = BorderStroke(1.dp, Color.DarkGray)
                    Surface(
                        onClick = {},
                        modifier = Modifier
                            .fillMaxWidth(),
                        shape = shape,
                        contentColor = Color.Transparent,
                        border = border,
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(15.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The entry's name and its valueAsString text form one property row.
                            ScrollablePropertyText(entry.mName, entry.valueAsString, scrollState)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one labelled checkbox per category, with list defaulting to every TTITelemetryCategory
 * value. A box is checked only if visibleCategories contains its category. A tap does not change
 * the box itself but passes the category to onCheckedChange.
 */
@Composable
inline fun CheckboxGrid(
    visibleCategories: Set<TTITelemetryCategory>,
    modifier: Modifier = Modifier,
    cells: GridCells = GridCells.Fixed(2),
    list: List<TTITelemetryCategory> = TTITelemetryCategory.values().toList(),
    noinline onCheckedChange: (TTITelemetryCategory) -> Unit = {}
)
{
    LazyVerticalGrid(columns = cells,
        modifier = modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(8.dp),
    ) {
        // Adds one grid cell per category in list order. With the default two fixed columns, five
        // categories fill three rows.
        for (category in list) {
            item {
                Box(contentAlignment = Alignment.CenterStart) {
                    WebexCheckbox.PrimaryCheckboxWithLabel(
                        modifier = Modifier.padding(start=12.dp).padding(vertical=6.dp),
                        label = category.prettyStr,
                        isChecked = visibleCategories.contains(category),
                        onCheckedChange = { onCheckedChange(category) })
                }
            }
        }
    }
}

@Composable
fun TTIScreen(
    fullList: List<Pair<ReportEntry, TTITelemetryCategory>>,
    selectedCategories: Set<TTITelemetryCategory>,
    sortOrder: Comparator<ReportEntry> = Comparator { p1, p2 -> String.CASE_INSENSITIVE_ORDER.compare(p1.mName, p2.mName)},
    onCheckedChange: (TTITelemetryCategory) -> Unit
)
{
    Column(modifier = Modifier.padding(horizontal = 15.dp)) {
        // Keyed on fullList and selectedCategories, so passing a new list or set rebuilds the
        // derived state. sortOrder is not a key, so a new comparator alone does not re-sort.
        val state = remember(fullList, selectedCategories)
        {
            derivedStateOf {
                with(ListUIState) {
                    // Drops the category from each pair after filtering. An empty selection leaves
                    // an empty list.
                    val filteredList = fullList
                        .filter { selectedCategories.contains(it.second) }
                        .map { it.first }
                    TeamsLogger.info("TTI-", "new filtered list of size ${filteredList.size}")
                    // The default order compares mName without case, so "alpha" comes before
                    // "Beta".
                    val sortedList = filteredList.sortedWith(sortOrder)
                    // The key joins the entry name with its sorted index, so duplicate names still
                    // get unique keys.
                    val state = sortedList.toListUIState { index, item -> "${item.mName}#$index" }
                    state
                }
            }
        }
        // No list is passed, so every category gets a checkbox, including ones that have no
        // entries in fullList.
        CheckboxGrid(onCheckedChange = onCheckedChange, visibleCategories = selectedCategories)
        TTITelemetryList(state.value)
    }
}
