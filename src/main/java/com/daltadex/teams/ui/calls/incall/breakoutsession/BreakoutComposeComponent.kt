package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

object BreakoutComposeComponent {
    private val LEADING_ICON_SIZE = 24.dp
    private val TRAILING_ICON_SIZE = 20.dp
    /**
     * Search bar
     */
    @Composable
    fun CustomBreakoutSearch(
        modifier: Modifier = Modifier,
        focusRequester: FocusRequester,
        hasFocus: Boolean = false,
        onFocusUpdate: (Boolean) -> Unit,
        textFieldValue: TextFieldValue,
        onTextChange: (TextFieldValue) -> Unit,
        placeholder: @Composable (() -> Unit)? = null,
        onLeadingIconClicked: () -> Unit,
        onTrailingIconClicked: () -> Unit,
        isReadOnly: Boolean = false,
        leadingIconContentDescription: String? = null,
        trailingIconContentDescription: String? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        onImeAction: () -> Unit = {},
    ) {
        val backgroundColor = if (hasFocus) {
            WebexTeamsTheme.colors.searchColors.searchBackgroundActive
        } else {
            WebexTeamsTheme.colors.searchColors.searchBackground
        }
        // focusRequester sits before onFocusChanged so ExchangeSearch can hold the requester, and
        // each focus change is reported through onFocusUpdate. The caller must write that value
        // back into hasFocus, or the background and leading icon never switch to their focused
        // state.
        val searchModifier = modifier
            .testTag("webex_breakout_search_bar")
            .background(
                color = backgroundColor,
                shape = roundedCornerFiftyPercentShape
            )
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                onFocusUpdate(focusState.hasFocus)
            }

        val readOnly = isReadOnly
        // Only onSearch is wired in KeyboardActions. If keyboardOptions is given an imeAction
        // other than Search, onImeAction is never called.
        BasicTextField(
            value = textFieldValue,
            onValueChange = onTextChange,
            modifier = searchModifier,
            readOnly = readOnly,
            textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onSearch = {
                onImeAction()
            }),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(WebexTeamsTheme.colors.searchColors.searchText),
            decorationBox = { innerTextField ->
                Row(
                    modifier = modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShowLeadingIcon(
                        textFieldValue,
                        hasFocus,
                        leadingIconContentDescription,
                        onLeadingIconClicked
                    )
                    // The box takes all width left between the two icons. The placeholder and the
                    // text field overlap inside it, and the text field is drawn last so it sits on
                    // top.
                    Box(modifier = Modifier.weight(1f)) {
                        // Placeholder is only shown while nothing has been typed
                        if (textFieldValue.text.isEmpty() && placeholder != null) {
                            placeholder()
                        }
                        innerTextField()
                    }
                    ShowTrailingIcon(
                        textFieldValue,
                        trailingIconContentDescription,
                        onTrailingIconClicked
                    )
                }
            }
        )
    }

    @Composable
    private fun ShowTrailingIcon(
        textFieldValue: TextFieldValue,
        cancelIconContentDescription: String?,
        onTrailingIconClicked: () -> Unit
    ) {
        val context = LocalContext.current
        // The clear icon exists only while there is text. Clearing the text therefore hides the
        // icon that was just tapped.
        AnimatedVisibility(
            visible = textFieldValue.text.isNotEmpty(),
            content = {
                trailingIconContent(
                    context = context,
                    onTrailingIconClicked,
                    cancelIconContentDescription
                )
            },
        )
    }

    @Composable
    private fun ShowLeadingIcon(
        textFieldValue: TextFieldValue,
        isFocused: Boolean,
        searchIconContentDescription: String?,
        onLeadingIconClicked: () -> Unit
    ) {
        val context = LocalContext.current
        // The leading icon has two forms. While focused or holding text it is the clickable icon
        // from leadingIconContent, which ExchangeSearch labels as a back button. Otherwise it is a
        // plain search glyph that does nothing on click.
        if (isFocused || textFieldValue.text.isNotEmpty()) {
            AnimatedVisibility(
                visible = isFocused || textFieldValue.text.isNotEmpty(),
                content = {
                    leadingIconContent(
                        context,
                        onLeadingIconClicked,
                        searchIconContentDescription
                    )
                }
            )
        } else if (textFieldValue.text.isEmpty()) {
            // This glyph is decorative, so a null content description keeps screen readers from
            // announcing it. The 10dp end padding separates it from the placeholder.
            Icon(
                painter = painterResource(R.drawable.search_bold),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 10.dp,
                        bottom = 0.dp
                    )
                    .size(LEADING_ICON_SIZE),
                tint = WebexTeamsTheme.colors.searchColors.searchTextActive,
            )
        }
    }

    @Composable
    fun ExchangeSearch(breakoutAssignViewModel: BreakoutAssignViewModel) {
        val focusRequester = remember {
            FocusRequester()
        }
        val hasFocus = remember {
            mutableStateOf(false)
        }
        // The leading click clears focus through this manager. onFocusChanged then sets hasFocus
        // to false, and with the text also empty the leading icon returns to the static search
        // glyph.
        val currentFocus = LocalFocusManager.current
        // The saved view-model text seeds the field only on first composition. After that the
        // local state is the source, and every edit is pushed to the view model.
        val textFieldValue = remember {
            mutableStateOf(TextFieldValue(breakoutAssignViewModel.exchangeSearchText))
        }
        CustomBreakoutSearch(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(start = 16.dp, end = 16.dp),
            focusRequester = focusRequester,
            hasFocus = hasFocus.value,
            onFocusUpdate = { hasFocus.value = it },
            textFieldValue = textFieldValue.value,
            onTextChange = {
                textFieldValue.value = it
                breakoutAssignViewModel.exchangeSearchText(it.text)
            },
            placeholder = {
                WebexText.PrimaryText(
                    text = stringResource(id = R.string.search_or_type_url),
                    modifier = Modifier.padding(start = 0.dp),
                    fontSize = FontSize.MEDIUM,
                    color = WebexTeamsTheme.colors.searchColors.searchText
                )
            },
            onLeadingIconClicked = {
                textFieldValue.value = TextFieldValue("")
                breakoutAssignViewModel.exchangeSearchText("")
                currentFocus.clearFocus()
            },
            onTrailingIconClicked = {
                if (textFieldValue.value.text.isNotEmpty()) {
                    // Focus is kept here, so the leading icon stays in its back form after the
                    // text is cleared. The emptiness check skips a redundant view-model update.
                    textFieldValue.value = TextFieldValue("")
                    breakoutAssignViewModel.exchangeSearchText("")
                }
            },
            leadingIconContentDescription = stringResource(
                id = R.string.back_button_accessibility
            ),
            trailingIconContentDescription = stringResource(
                id = R.string.accessibility_clear_search_input_button
            ),
        )
    }

    /**
     * Exchange List
     */
    @Composable
    fun ExchangeList(
        breakoutAssignViewModel: BreakoutAssignViewModel,
        hideExchangeView: () -> Unit
    ) {
        // This is null until the LiveData emits, so exchangeListContent must accept a null list.
        val exchangeListData = breakoutAssignViewModel.exchangeListData.observeAsState().value
        val exchangeCollapsedIdsList = breakoutAssignViewModel.exchangeCollapsedIdsList
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            exchangeListContent(
                exchangeListData = exchangeListData,
                collapsedIdsList = exchangeCollapsedIdsList,
                breakoutAssignViewModel = breakoutAssignViewModel,
                hideExchangeView = hideExchangeView
            )
        }
    }

    @Composable
    internal fun AssignedNormalItem(
        modifier: Modifier,
        item: BreakoutSessionParticipant,
        liveAvatar: LiveData<Avatar?>,
        onDetailItemClick: ((BreakoutSessionContact) -> Unit)? = null
    ) {
        val canRemove = onDetailItemClick != null
        // The participant must be a BreakoutSessionContact, or this cast throws
        // ClassCastException. Removal is offered only when a click callback is supplied.
        AssignedDetailItem(
            item as BreakoutSessionContact,
            liveAvatar,
            canRemove,
            onDetailItemClick,
            modifier = modifier
        )
    }

    /**
     * Item
     */
    @Composable
    internal fun ExchangeAssignedHeaderItem(
        itemCollapsed: Boolean,
        item: BreakoutSessionItem,
        index: Int = 0,
        totalCount: Int = 0,
        onHeaderItemClick: (String) -> Unit
    ) {
        val labelStatue = if (itemCollapsed) {
            stringResource(
                id = R.string.breakout_assign_collapse_accessibility,
                item.information
            )
        } else {
            stringResource(
                id = R.string.breakout_assign_expand_accessibility,
                item.information
            )
        }
        val label = stringResource(
            id = R.string.breakout_session_list_item_exchange_accessibility,
            item.information,
            index,
            totalCount
        )
        // A click reports item.typeID, and the caller decides which header to collapse or expand.
        // clearAndSetSemantics makes the whole row a single accessibility node.
        Row(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 44.dp)
                .padding(start = 16.dp, end = 16.dp)
                .clickable(
                    onClick = {
                        onHeaderItemClick(item.typeID)
                    })
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics {
                    // The row's spoken description changes with the collapsed state, so screen
                    // readers hear the current state of the section.
                    contentDescription = labelStatue
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow points right when collapsed and down when expanded. It is decorative, so
            // it has no content description.
            Icon(
                painter = painterResource(id = if (itemCollapsed) R.drawable.ic_arrow_right_regular else R.drawable.ic_arrow_down_regular),
                contentDescription = null,
                tint = webexColors.themeTextColors.themeTextPrimaryNormal,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 8.dp,
                        bottom = 0.dp
                    )
                    .size(24.dp),
            )
            // Weight 1f lets the name fill the rest of the row, and long names are cut to one line
            // with an ellipsis.
            WebexText.PrimaryText(
                text = item.information,
                modifier = Modifier
                    .weight(1f)
                    .semantics(mergeDescendants = false) {
                        contentDescription = label
                    },
                fontSize = FontSize.MEDIUM,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
