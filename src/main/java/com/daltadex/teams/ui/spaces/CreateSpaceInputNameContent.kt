package com.daltadex.teams.ui.spaces

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexEditText

/**
 * The space name field of the create-space screen. It starts from the title the view model holds;
 * every edit and the clear button go to the fragment through updateTitle, and the field asks for
 * focus whenever the window gains it.
 */
@Composable
internal fun inputNameContent(fragment: CreateSpaceFragment) {
    val focusRequester = remember { FocusRequester() }
    val windowInfo = LocalWindowInfo.current
    val spaceTitleInputName = remember {
        mutableStateOf(TextFieldValue(fragment.createSpaceViewModel.spaceTitle))
    }
    WebexEditText.PrimaryEditText(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = spaceTitleInputName.value,
        onValueChange = TitleChangeAction(fragment, spaceTitleInputName),
        hintText = fragment.getString(R.string.create_space_name_hint),
        onClear = ClearTitleAction(fragment, spaceTitleInputName),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
        ),
    )
    LaunchedEffect(focusRequester) {
        focusOnWindowFocus(windowInfo, focusRequester)
    }
}
