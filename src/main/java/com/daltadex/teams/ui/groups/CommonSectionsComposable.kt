package com.daltadex.teams.ui.groups

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Input fields shared by the section (space group) screens: the group name field and the search
 * field of the add-spaces screen.
 */
object CommonSectionsComposable {

    /**
     * The group name field. Its clear button calls onReset; typing calls onValueChanged.
     */
    @Composable
    fun SectionsInputText(
        placeholder: String,
        textFieldValue: TextFieldValue,
        onReset: () -> Unit,
        onValueChanged: (TextFieldValue) -> Unit
    ) {
        WebexEditText.PrimaryEditText(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            value = textFieldValue,
            onValueChange = onValueChanged,
            hintText = placeholder,
            onClear = onReset
        )
    }

    /**
     * A search field showing query, with hint as placeholder and testTag on the field. Typing
     * calls onQueryChanged; the trailing clear icon calls onReset.
     */
    @Composable
    fun SearchInput(
        query: TextFieldValue,
        hint: String,
        testTag: String,
        onQueryChanged: (TextFieldValue) -> Unit,
        onReset: () -> Unit
    ) {
        val focusRequester = remember { FocusRequester() }
        var hasFocus by remember { mutableStateOf(false) }
        WebexSearch.Search(
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag(testTag),
            focusRequester = focusRequester,
            hasFocus = hasFocus,
            onFocusUpdate = { hasFocus = it },
            textFieldValue = query,
            onTextChange = onQueryChanged,
            placeholder = { WebexText.SecondaryText(hint) },
            onTrailingIconClicked = onReset
        )
    }
}
