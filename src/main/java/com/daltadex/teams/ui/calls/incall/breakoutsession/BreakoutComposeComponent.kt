/*
 * Builds the Compose pieces of the breakout-session assignment screen: a pill-shaped search bar,
 * an exchange search and list driven by BreakoutAssignViewModel, collapsible session header rows,
 * and three dialogs (a result notice, a validated text input and a countdown picker).
 * CustomBreakoutSearch is stateless. Callers such as ExchangeSearch own the text and focus state,
 * pass them back in, and receive every edit, focus change and icon click as a callback. Search
 * edits go straight to the view model, and ExchangeList observes and renders the view model's
 * LiveData list. The dialogs are shown or hidden through state the caller owns: a
 * MutableState<Boolean> or CommonOpenStatus.isExpanded, which their buttons and selections set
 * back to closed.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.HitPosition
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.blue40
import com.daltadex.teams.uitoolkit.theme.blue60
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset

object BreakoutComposeComponent {
    /**
     * These icon sizes are internal, so other components in this module can share them; the
     * leading size is applied to the idle search icon in ShowLeadingIcon.
     */
    internal val LEADING_ICON_SIZE = 24.dp
    internal val TRAILING_ICON_SIZE = 20.dp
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
        // The background follows the focus value the caller passes back in, so the bar repaints
        // only after onFocusUpdate has stored the new value and hasFocus reflects it.
        val backgroundColor = if (hasFocus) {
            WebexTeamsTheme.colors.searchColors.searchBackgroundActive
        } else {
            WebexTeamsTheme.colors.searchColors.searchBackground
        }
        // focusRequester lets the caller move focus into the field from outside. onFocusChanged
        // reports hasFocus, which is true when the field or any of its children holds focus, so
        // focus requested programmatically is reported too.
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
        // Only onSearch is wired, so onImeAction runs only when the keyboard action is Search, as
        // with the default keyboardOptions; a caller passing another imeAction gets no callback.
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
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The leading slot switches between a static search icon and a clickable slot,
                    // depending on focus and current text.
                    ShowLeadingIcon(
                        textFieldValue,
                        hasFocus,
                        leadingIconContentDescription,
                        onLeadingIconClicked
                    )
                    // Weight 1 gives the field all the width left between the two icons. The
                    // placeholder and the inner field sit in the same Box, so the hint appears
                    // exactly where typed text will go.
                    Box(modifier = Modifier.weight(1f)) {
                        // Placeholder is only shown while nothing has been typed
                        if (textFieldValue.text.isEmpty() && placeholder != null) {
                            placeholder()
                        }
                        innerTextField()
                    }
                    // The clear icon only exists while there is text, so an empty bar offers no
                    // trailing action.
                    ShowTrailingIcon(
                        textFieldValue,
                        trailingIconContentDescription,
                        onTrailingIconClicked
                    )
                }
            }
        )
    }

    /**
     * Animates the clear icon in when the first character is typed and out when the text becomes
     * empty. The visible content is supplied by ShowTrailingIconContent, built from the context,
     * the click handler and the content description, and is drawn inside the AnimatedVisibility
     * scope.
     */
    @Composable
    private fun ShowTrailingIcon(
        textFieldValue: TextFieldValue,
        cancelIconContentDescription: String?,
        onTrailingIconClicked: () -> Unit
    ) {
        val context = LocalContext.current
        AnimatedVisibility(
            visible = textFieldValue.text.isNotEmpty(),
            content = {
                with(
                    ShowTrailingIconContent(
                        context = context,
                        onTrailingIconClicked,
                        cancelIconContentDescription
                    )
                ) { Content() }
            },
        )
    }

    /**
     * Chooses between two leading icons. While the field is focused or holds text, LeadingIconSlot
     * provides a clickable icon, which ExchangeSearch labels as a back button. Otherwise a plain
     * search icon is drawn with a null content description, so screen readers skip it. Example: an
     * unfocused bar that still contains "ab" shows the clickable slot, not the plain icon.
     */
    @Composable
    private fun ShowLeadingIcon(
        textFieldValue: TextFieldValue,
        isFocused: Boolean,
        searchIconContentDescription: String?,
        onLeadingIconClicked: () -> Unit
    ) {
        val context = LocalContext.current
        if (isFocused || textFieldValue.text.isNotEmpty()) {
            // Inside this branch the visibility condition is already true, so the slot shows as
            // soon as focus arrives or text is typed.
            AnimatedVisibility(
                visible = isFocused || textFieldValue.text.isNotEmpty(),
                content = {
                    LeadingIconSlot(
                        context,
                        onLeadingIconClicked,
                        searchIconContentDescription
                    ).invoke(this)
                }
            )
        } else if (textFieldValue.text.isEmpty()) {
            // The 10 dp end padding separates the idle icon from the placeholder text.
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

    /**
     * Connects the search bar to the view model's exchange search. Text and focus are held in
     * plain remember state, so the text is seeded from exchangeSearchText only on first
     * composition; later changes to that property are not picked up. Each keystroke stores the new
     * value locally and calls searchExchangeList with the new text.
     */
    @Composable
    fun ExchangeSearch(breakoutAssignViewModel: BreakoutAssignViewModel) {
        val focusRequester = remember {
            FocusRequester()
        }
        val hasFocus = remember {
            mutableStateOf(false)
        }
        val currentFocus = LocalFocusManager.current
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
                breakoutAssignViewModel.searchExchangeList(it.text)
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
                breakoutAssignViewModel.searchExchangeList("")
                currentFocus.clearFocus()
            },
            onTrailingIconClicked = {
                if (textFieldValue.value.text.isNotEmpty()) {
                    // Clear keeps focus, whereas the leading back action also calls clearFocus.
                    // Both reset the results by searching with an empty string. Tapping clear when
                    // the text is already empty triggers no extra search.
                    textFieldValue.value = TextFieldValue("")
                    breakoutAssignViewModel.searchExchangeList("")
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
        // observeAsState without an initial value yields null until the LiveData holds a value, so
        // ExchangeListContent receives null at first. Each new emission recomposes the column.
        val exchangeListData = breakoutAssignViewModel.exchangeListData.observeAsState().value
        // The collapsed ids are read directly from the view model on each composition; they are
        // not observed like the list data.
        val exchangeCollapsedIdsList = breakoutAssignViewModel.exchangeCollapsedIdsList
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // ExchangeListContent returns a block that is invoked with this column's LazyListScope
            // as receiver. hideExchangeView is passed through unchanged.
            ExchangeListContent(
                exchangeList = exchangeListData,
                collapsedIds = exchangeCollapsedIdsList,
                breakoutAssignViewModel = breakoutAssignViewModel,
                hideExchangeView = hideExchangeView
            ).invoke(this)
        }
    }

    /**
     * Adapts a participant row to AssignedDetailItem. The item must actually be a
     * BreakoutSessionContact, because the cast throws ClassCastException otherwise. canRemove is
     * true exactly when a click callback is supplied, so passing null gives a row without that
     * action.
     */
    @Composable
    internal fun AssignedNormalItem(
        modifier: Modifier,
        item: BreakoutSessionParticipant,
        liveAvatar: LiveData<Avatar>,
        onDetailItemClick: ((BreakoutSessionContact) -> Unit)? = null
    ) {
        val canRemove = onDetailItemClick != null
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
        // When collapsed the row uses the collapse accessibility string, and when expanded the
        // expand one; both are formatted with the session's information text. This string becomes
        // the content description of the whole clickable row.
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
        // A separate description for the title text alone, formatted with information, index and
        // totalCount. For example, index 2 and totalCount 5 fill the resource's placeholders with
        // 2 and 5; with the defaults both read 0.
        val label = stringResource(
            id = R.string.breakout_session_list_item_exchange_accessibility,
            item.information,
            index,
            totalCount
        )
        // A click reports the session id, and the caller decides which header to collapse or expand.
        // mergeDescendants makes the whole row a single accessibility node.
        Row(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 44.dp)
                .padding(start = 16.dp, end = 16.dp)
                .clickable(
                    onClick = {
                        onHeaderItemClick(item.sessionId.toString())
                    })
                .semantics(mergeDescendants = true) {
                    contentDescription = labelStatue
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow points right while collapsed and down while expanded. Its description is
            // null because the row's description already states the collapsed or expanded state.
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
            // Weight 1 lets a long session name take the remaining width and end in an ellipsis on
            // a single line.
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

/**
 * Returns the full text with style added over each hit range. Ranges arrive as UTF-8 byte offsets
 * and are converted to Java string offsets, because Kotlin strings index UTF-16 chars. For
 * example, after a leading "é" (two UTF-8 bytes, one char), byte offset 3 corresponds to char
 * offset 2. Blank or empty text gets no styles, and a position whose converted start is negative
 * is skipped.
 */
fun getAnnotatedString(
    text: String,
    boldContentPositions: List<HitPosition>,
    style: SpanStyle
): AnnotatedString {
    val contentAnnotatedString = buildAnnotatedString {
        append(text)
        if (text.isNotEmptyOrBlank()) {
            // Positions are applied in list order; overlapping ranges simply receive the same
            // style more than once.
            for (boldPosition in boldContentPositions) {
                // positions are UTF-8 byte offsets
                val start = text.utf8OffsetToJavaStringOffset(boldPosition.startPos.toInt())
                val end = text.utf8OffsetToJavaStringOffset(boldPosition.endPos.toInt())
                if (start >= 0) {
                    addStyle(
                        style = style,
                        start = start,
                        end = end
                    )
                }
            }
        }
    }
    return contentAnnotatedString
}

/**
 * Shows the outcome of a breakout assignment action in an OK-only alert. The information text is
 * made extra bold at the result's hit positions via getAnnotatedString. The plain message is
 * passed as an empty string alongside the annotated one. Pressing OK sets dialogOpenState to
 * false, which hides the alert on the next composition because showDialog reads that state.
 */
@Composable
fun CommonBreakoutAssignActionAlertDialog(
    dialogOpenState: MutableState<Boolean>,
    actionResult: BreakoutAssignmentActionResult
) {
    val title = actionResult.title
    val content = actionResult.information
    val boldHitPositions = actionResult.boldContentPositions
    val boldSpanStyle = SpanStyle(fontWeight = FontWeight.ExtraBold)
    val contentAnnotatedString = getAnnotatedString(content, boldHitPositions, boldSpanStyle)
    val confirmText = actionResult.confirmButton.title
    WebexAlertDialog.showOkOnlyInfoAlert(
        showDialog = dialogOpenState.value,
        onOkButtonClick = { dialogOpenState.value = false },
        title = title,
        message = "",
        annotatedMessage = contentAnnotatedString,
        okButtonLabel = confirmText
    )
}

/**
 * Edits a single-line value in an OK/Cancel dialog and hands the text to onInputValueConfirm only
 * when isValidInput accepts it. The field value is kept with rememberSaveable and
 * TextFieldValue.Saver, starting from the caller's textFieldValue state. OK stays disabled for
 * empty text, and the error text appears after an invalid edit or a clear. Both OK and the
 * keyboard Done action close the dialog before calling onInputValueConfirm.
 */
@ExperimentalComposeUiApi
@Composable
fun CommonInputDialog(
    dialogOpenState: MutableState<Boolean>,
    textFieldValue: MutableState<TextFieldValue>,
    title: String = "",
    label: String = "",
    errorMessage: String,
    keyboardType: KeyboardType = KeyboardType.Number,
    isValidInput: (String) -> Boolean,
    onInputValueConfirm: (String) -> Unit,
    inputMaxLength: Int = Int.MAX_VALUE
) {

    var newTextFieldValue = rememberSaveable(stateSaver = TextFieldValue.Saver, init = { textFieldValue })
    var isEditTextValid by remember { mutableStateOf(false) }
    val errorMessageState = remember { mutableStateOf("") }
    // Recomputed on every composition, so the emptiness check wins over any flag set in the
    // callbacks. For example, "" gives false even if isValidInput("") is true, while "15" gives
    // whatever isValidInput("15") returns.
    isEditTextValid = newTextFieldValue.value.text.isNotEmpty() && isValidInput(newTextFieldValue.value.text)

    //reset dialog status and error status
    val dismissDialog: () -> Unit = {
        dialogOpenState.value = false
        errorMessageState.value = ""
        newTextFieldValue = textFieldValue
        isEditTextValid = true
    }

    val isDialogOpened = dialogOpenState.value
    val isOKButtonEnabled = isEditTextValid
    val okText =
        stringResource(com.daltadex.teams.R.string.ok)
    val cancelText =
        stringResource(com.daltadex.teams.R.string.cancel)
    // Back press and outside taps are allowed to dismiss the dialog; both are routed to
    // dismissRequest.
    val dialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = true
    )
    // Back press, outside tap and Cancel all go through dismissDialog, so each closes the dialog
    // and clears the error text; none of them calls onInputValueConfirm.
    val dismissRequest = { dismissDialog() }
    // OK does nothing while the input is invalid. On success the dialog is closed first and the
    // text is then passed on; the error message is left as it is.
    val confirmRequest = {
        if (isEditTextValid) {
            dialogOpenState.value = false
            onInputValueConfirm(newTextFieldValue.value.text)
        }
    }
    val cancelRequest = { dismissDialog() }

    WebexAlertDialog.showCustomWebexAlertDialog(
        showDialog = isDialogOpened,
        title = title,
        positiveButtonLabel = okText,
        negativeButtonLabel = cancelText,
        onDismissRequest = dismissRequest,
        onPositiveButtonClick = confirmRequest,
        onNegativeButtonClick = cancelRequest,
        positiveButtonEnabled = isOKButtonEnabled,
        properties = dialogProperties,
        message = {
            val focusManager = LocalFocusManager.current
            val keyEvent: (KeyEvent) -> Boolean = { event ->
                var consumed = false
                if (event.type == KeyEventType.KeyUp) {
                    // Only Enter on key-up is consumed, and it clears focus. Other keys and all
                    // key-down events pass through unconsumed.
                    consumed = when (event.key) {
                        Key.Enter -> {
                            focusManager.clearFocus()
                            true
                        }
                        else -> false
                    }
                }
                consumed
            }
            WebexEditText.PrimaryEditText(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .onKeyEvent(
                        keyEvent
                    ),
                value = newTextFieldValue.value,
                onValueChange = { textFieldValue ->
                    if (inputMaxLength < textFieldValue.text.length) {
                        // An edit that would exceed inputMaxLength is dropped and the previous
                        // value stays. For example, with a limit of 3, typing a fourth digit into
                        // "123" has no effect. The default Int.MAX_VALUE can never be exceeded.
                        return@PrimaryEditText
                    }
                    if (textFieldValue.text != "\n") {
                        // A value that is exactly a single newline is ignored. Any other value is
                        // stored and validated: errorMessage is shown while the value is invalid
                        // and cleared once it is valid.
                        newTextFieldValue.value = textFieldValue
                        isEditTextValid = isValidInput(textFieldValue.text)
                        if (isEditTextValid) {
                            errorMessageState.value = ""
                        } else {
                            errorMessageState.value = errorMessage
                        }
                    }
                },
                onClear = {
                    newTextFieldValue.value = TextFieldValue("")
                    isEditTextValid = false
                    errorMessageState.value = errorMessage
                },
                labelText = label,
                isError = !isEditTextValid,
                singleLine = true,
                errorText = errorMessageState.value,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = keyboardType
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (isEditTextValid) {
                            // The keyboard Done action mirrors the OK button, including its
                            // validity check and the order of closing before confirming.
                            dialogOpenState.value = false
                            onInputValueConfirm(newTextFieldValue.value.text)
                        }
                    }
                )
            )
        })
}

/**
 * Lists countdown options in a dialog without buttons and reports the chosen number of seconds.
 * The dialog is composed only while commonDialogOpenStatus.isExpanded is true, and choosing a row
 * sets it to false before calling onCountDownSelect. Any other dismissal only calls
 * onDismissRequest, so closing in that case is up to the caller.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CommonSelectDialog(
    commonDialogOpenStatus: CommonOpenStatus,
    countdownTimerSecondsList: List<Int>,
    currentValue: Int,
    onCountDownSelect: (Int) -> Unit,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
) {
    val alertDialogCallback: @Composable () -> Unit = {
        Column {
            // Rows follow the list order, each labelled with the plain number. Every entry equal
            // to currentValue gets a check mark, so duplicates would both be marked. An empty list
            // leaves the dialog with no rows.
            for (second in countdownTimerSecondsList) {
                val countdownItemTitle = second.toString()
                val isSelected = second == currentValue
                CountDownMenuAction(
                    text = countdownItemTitle,
                    isSelected = isSelected,
                ) {
                    commonDialogOpenStatus.isExpanded = false
                    onCountDownSelect(second)
                }
            }
        }
    }
    if (commonDialogOpenStatus.isExpanded) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            buttons = {},
            text = alertDialogCallback,
            backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            properties = properties,
        )
    }
}

/**
 * A menu row with the number on the left and, when selected, a 16 dp check on the right, spaced
 * apart by SpaceBetween. The same onClick is attached to both the menu item and the text.
 */
@Composable
private fun CountDownMenuAction(text: String, isSelected: Boolean, onClick: () -> Unit) {
    WebexPopupMenuItem.PrimaryPopupMenuItem(onClick) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            WebexText.PrimaryText(
                text = text,
                modifier = Modifier.align(Alignment.CenterVertically),
                fontSize = FontSize.LARGE,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                onTextLayout = {},
                onClick = onClick,
            )
            if (isSelected) {
                // The check tint follows the system dark-theme setting, not the app theme: blue40
                // in dark mode and blue60 otherwise.
                Icon(
                    painter = painterResource(id = com.daltadex.teams.R.drawable.ic_check_24),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(16.dp, 16.dp),
                    tint = if (isSystemInDarkTheme()) blue40 else blue60
                )
            }
        }
    }
}
