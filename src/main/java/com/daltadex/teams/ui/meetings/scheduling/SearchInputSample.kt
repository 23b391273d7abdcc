/*
 * Renders two search input fields stacked in a column aligned to the top start, so a filled field
 * and an empty one can be compared side by side. Both use the same hint string and test tag, and
 * their change and clear callbacks do nothing, so typing or clearing never alters either field.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.R

/**
 * Preview search input.
 */
internal val searchInputSample: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Starts with the text "Test" already entered.
        CommonScheduleComposable.SearchInput(
            searchedValue = TextFieldValue("Test"),
            hint = stringResource(id = R.string.meeting_scheduler_add_invitees_input_hint),
            textFieldTestTag = "meeting_scheduler_add_invitees_input",
            onSearchChange = {},
            onSearchCleared = {},
        )
        // Same as the first field except its value is empty.
        CommonScheduleComposable.SearchInput(
            searchedValue = TextFieldValue(""),
            hint = stringResource(id = R.string.meeting_scheduler_add_invitees_input_hint),
            textFieldTestTag = "meeting_scheduler_add_invitees_input",
            onSearchChange = {},
            onSearchCleared = {},
        )
    }
}
