/*
 * Composes the search field at the top of the search screen. Its text lives in a remembered
 * TextFieldValue seeded from the view model's last searched value. A search string pushed into the
 * fragment is applied during composition and written back to the view model. Text changes, clear,
 * back or exit, key and IME actions are delegated to handler objects built over the same text
 * state and fragment.
 */
package com.daltadex.teams.ui.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexSearch

@Composable
fun SearchContent(
    fragment: SearchFragment,
    view: ComposeView
) {

    // The dialog-style search-and-join layout needs both the view-model flag and the fragment
    // showing as a dialog. It widens the padding below to 24dp on the sides and top, instead of
    // 16dp and 4dp.
    val isSearchAndJoin = fragment.searchViewModel.isSearchAndJoin && fragment.isShowAsDialog()

    val searchText = remember {
        val s = fragment.searchViewModel.lastSearchedValue.value
        // The caret goes to the end of the restored text; a restored value of length 5 gets
        // TextRange(5), and a null value starts empty.
        mutableStateOf(s?.let { TextFieldValue(it, selection = TextRange(it.length)) } ?: TextFieldValue(""))
    }
    // A search string handed to the fragment replaces the field content and runs once
    if (fragment.searchString.isNotEmpty()) {
        val s = fragment.searchString
        searchText.value = TextFieldValue(s, selection = TextRange(s.length))
        fragment.searchViewModel.lastSearchedValue.value = searchText.value?.text ?: ""
        if (searchText.value?.text?.isEmpty() == true) {
            fragment.clearSearchResult()
            fragment.searchViewModel.resetSearchState()
        } else {
            fragment.searchViewModel.clearSearchMap()
            fragment.searchViewModel.search(searchText.value?.text ?: "")
        }
        // Resetting to empty makes the outer check fail on the next recomposition, so a handed-in
        // string is applied only once.
        fragment.searchString = ""
    }

    val focusRequester = remember { FocusRequester() }
    // Focus state survives configuration changes through rememberSaveable, while the
    // FocusRequester above is recreated.
    var hasFocus by rememberSaveable { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current

    val sidePadding = if (isSearchAndJoin) 24.dp else 16.dp
    val topPadding = if (isSearchAndJoin) 24.dp else 4.dp

    val modifier = Modifier
            .padding(start = sidePadding, top = topPadding, end = sidePadding)
            .fillMaxWidth()
            .focusRequester(focusRequester)
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        WebexSearch.Search(
                modifier = Modifier
                        .fillMaxWidth()
                        .onKeyEvent(BackKeyHandler(view, fragment)),
                focusRequester = focusRequester,
                hasFocus = hasFocus,
                onFocusUpdate = { hasFocus = it },
                textFieldValue = searchText.value!!,
                onTextChange = SearchInputChangeHandler(searchText, fragment),
                isSearchWithDialog = isSearchAndJoin,
                onLeadingIconClicked = SearchInputClearAndExitHandler(searchText, fragment, isSearchAndJoin),
                onTrailingIconClicked = SearchInputClearHandler(searchText, fragment),
                leadingIconContentDescription = fragment.getString(R.string.back_button_accessibility),
                trailingIconContentDescription = fragment.getString(
                        R.string.accessibility_clear_search_input_button
                ),
                onImeAction = ImeActionHandler(keyboardController, fragment)
        )
    }
    // Keyed on the remembered requester, so focus is requested once when the composable enters
    // composition rather than on each recomposition.
    LaunchedEffect(focusRequester) {
        FocusRequestEffect(focusRequester)()
    }
}
