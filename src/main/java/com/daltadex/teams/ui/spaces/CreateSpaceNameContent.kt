/*
 * Renders the space-name step of space creation: a text field seeded from the view model's title,
 * a description line, and an effect that manages focus. Typed text stays in local Compose state
 * until the keyboard's Done action, which writes non-blank text to the view model and then updates
 * the fragment's title. The field asks for focus again whenever the window becomes focused.
 */
package com.daltadex.teams.ui.spaces

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Content for the space name step.
 */
internal class CreateSpaceNameContent(
    private val fragment: CreateSpaceFragment,
) {

    @Composable
    operator fun invoke() {
        val focusRequester = remember { FocusRequester() }
        // 监听窗口信息变化时重新请求焦点
        val windowInfo = LocalWindowInfo.current

        Column(
            modifier = Modifier.wrapContentSize(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Seeded once from spaceTitle; remember has no key, so later changes to spaceTitle do
            // not overwrite what the user has typed.
            var nameValue by remember {
                mutableStateOf(TextFieldValue(fragment.createSpaceViewModel.spaceTitle))
            }
            WebexEditText.PrimaryEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                value = nameValue,
                onValueChange = { nameValue = it },
                keyboardActions = KeyboardActions(onDone = {
                    if (nameValue.text.isNotBlank()) {
                        // Blank or whitespace-only input such as "   " is ignored on Done, leaving
                        // both the stored title and the fragment title unchanged.
                        fragment.createSpaceViewModel.spaceTitle = nameValue.text
                        fragment.updateTitle(nameValue.text)
                    }
                }),
                hintText = fragment.getString(R.string.create_space_name_hint),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                ),
            )
            WebexText.SecondarySubTitleText(
                text = stringResource(R.string.create_space_name_description),
                modifier = Modifier.padding(top = 8.dp),
            )
            // Keyed on the remembered requester, so the effect starts once and keeps collecting
            // while this content stays composed; it runs after composition, when the field's
            // focusRequester modifier is already attached.
            LaunchedEffect(focusRequester) {
                // snapshotFlow emits only when the focus flag changes, so focus is requested once
                // each time the window regains focus.
                snapshotFlow { windowInfo.isWindowFocused }.collect { isWindowFocused ->
                    if (isWindowFocused) {
                        focusRequester.requestFocus()
                    }
                }
            }
        }
    }
}
