/*
 * Provides reusable Compose building blocks for the meeting-scheduling screens: placeholder rows
 * for a people search with no results or one still running, a tinted free/busy icon, a single-line
 * search field, and an overflow menu built from a generic option list. The caller owns the search
 * text and gets each edit through a callback. The field tracks its own focus in remembered state,
 * so a back press only clears focus while the field is focused and holds non-blank text. The
 * overflow menu keeps its own expanded flag. The icon button opens it, and dismissal or an item
 * click closes it. A click on an item's text also passes the chosen option to the caller.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.icons.WebexTeamsIcons
import com.daltadex.teams.uitoolkit.icons.webexteamsicons.MoreActions
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes

/**
 * Holds no state of its own; each function keeps whatever state it needs in remember within its
 * own call site.
 */
object CommonScheduleComposable {
    /**
     * Shows an 80dp image beside a message. The row aligns children to the top, but the text
     * centers itself vertically against the image. Callers can pass another string resource in
     * place of the default no-people-found text. The empty content description leaves the image
     * unlabeled.
     */
    @Composable
    fun EmptySearchResults(@StringRes emptySearchResultText: Int = R.string.LS_SearchNoResultPeople) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //IMG.
            Image(
                painter = painterResource(R.drawable.ic_desert_open_results_192_cobalt_lime),
                contentDescription = "",
                modifier = Modifier.height(80.dp).width(80.dp).testTag("meeting_scheduler_search_result_empty_image")
            )

            //text.
            BodySecondaryRegular(
                id = emptySearchResultText,
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = 16.dp).testTag("meeting_scheduler_search_result_empty_text"),
                textAlign = TextAlign.Start,
                textColor = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
        }
    }

    /**
     * Uses the same layout and image as EmptySearchResults with a fixed in-progress message. Here
     * the test tag also sits on the row itself, so tests can find the whole placeholder.
     */
    @Composable
    fun SearchInProgress() {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth()
                .testTag("meeting_scheduler_search_in_progress"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //IMG.
            Image(
                painter = painterResource(R.drawable.ic_desert_open_results_192_cobalt_lime),
                contentDescription = "",
                modifier = Modifier.height(80.dp).width(80.dp).testTag("meeting_scheduler_search_in_progress_image")
            )

            //text.
            BodySecondaryRegular(
                id = R.string.search_list_empty_container_body_in_progress,
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = 16.dp).testTag("meeting_scheduler_search_in_progress_text"),
                textAlign = TextAlign.Start,
                textColor = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
        }
    }

    /**
     * Appends a fixed test tag to the caller's modifier, so every icon drawn through here shares
     * that tag. A null description leaves the icon unlabeled for accessibility.
     */
    @Composable
    fun FreeBusyIcon(
        modifier: Modifier,
        @DrawableRes iconId: Int,
        iconDescription: String? = null,
        iconColor: Color
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = iconDescription,
            modifier = modifier.testTag("meeting_scheduler_row_free_busy"),
            tint = iconColor,
        )
    }

    /**
     * Holds no copy of the text: searchedValue must be fed back from onSearchChange, or typing
     * will not show. The Done key on the keyboard clears focus from the field.
     */
    @Composable
    fun SearchInput(
        searchedValue: TextFieldValue,
        hint: String,
        textFieldTestTag: String,
        onSearchChange: ((TextFieldValue) -> Unit),
        onSearchCleared: () -> Unit
    ) {
        val focusManager = LocalFocusManager.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Starts as null until the first focus callback arrives; the back-handler check below
            // treats null as not focused.
            var hasFocus: FocusState? by remember { mutableStateOf(null) }
            WebexEditText.PrimaryEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 6.dp)
                    .onFocusChanged { hasFocus = it },
                value = searchedValue,
                onValueChange = onSearchChange,
                onClear = onSearchCleared,
                singleLine = true,
                hintText = hint,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                testTag = textFieldTestTag
            )

            // The elvis operator binds tighter than &&, so this reads (focused or false) &&
            // non-blank text. For example, a focused field holding only spaces leaves back presses
            // to outer handlers, and the screen navigates as usual.
            BackHandler(
                enabled = hasFocus?.isFocused ?: false &&
                        searchedValue.text.isNotEmptyOrBlank()
            ) {
                // Consumes the back press and only drops focus, so the screen stays open and a
                // second back press is no longer intercepted.
                focusManager.clearFocus()
            }
        }
    }

    /**
     * Generic over the option type, so callers supply both the label for each option and the
     * action to run when it is picked.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun<T> MoreMenu(
        modifier: Modifier = Modifier,
        menuOptions: List<T>,
        onClickAction : (T) -> Unit,
        textForMenuOption: @Composable (T) -> String
    ) {
        // An empty list draws nothing at all, not even the more-actions button.
        if (menuOptions.isEmpty()) {
            return
        }
        // Remembered per call site, so each MoreMenu instance opens and closes on its own.
        var expanded by remember { mutableStateOf(false) }

        Box(
            modifier = modifier.wrapContentSize(Alignment.CenterEnd)
        ) {
            IconButton(onClick = { expanded = true }, modifier = Modifier.testTag("meeting_scheduler_more_icon")) {
                Icon(
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    imageVector = Icons.WebexTeamsIcons.MoreActions,
                    contentDescription = "expand",
                    modifier = Modifier.size(size = 24.dp)
                )
            }
            // Sets the theme's medium shape to 16dp corners for the content inside this block, the
            // same radius the border below draws.
            WebexTeamsTheme(
                shapes = webexTeamsShapes.copy(
                    medium = RoundedCornerShape(16.dp)
                )) {
                // The offset moves the popup 12dp right and 12dp up from its anchor box.
                WebexPopupMenu.PrimaryPopupMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.border(BorderStroke(1.dp,
                        color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal),
                        RoundedCornerShape(16.dp)
                    ),
                    offset = DpOffset(12.dp, (-12).dp)
                ) {
                    // Both callbacks flip the flag. An item is only on screen while expanded is
                    // true, so a flip always closes the menu. Only a click on the text runs
                    // onClickAction; a click elsewhere on the item just closes the menu.
                    menuOptions.forEach { option ->
                        MoreMenuItem(menuText = textForMenuOption(option), onDropDownClick = {
                            expanded = !expanded
                        }, onContentClick = {
                            expanded = !expanded
                            onClickAction(option)
                        })
                    }
                }
            }
        }
    }

    /**
     * Gives the item two click targets: the item's own onClick and a separate clickable text that
     * fills its width. MoreMenu wires these to close-only and to close-and-act.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun MoreMenuItem(
        menuText: String,
        onDropDownClick: () -> Unit,
        onContentClick: () -> Unit
    ) {
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = onDropDownClick,
            content = {
                WebexText.PrimaryText(
                    text = menuText,
                    modifier = Modifier.fillMaxWidth(),
                    isClickable = true,
                    onClick = onContentClick
                )
            }
        )
    }
}
