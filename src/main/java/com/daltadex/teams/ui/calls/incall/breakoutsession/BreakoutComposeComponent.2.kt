package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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

import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.HitPosition
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.blue40
import com.daltadex.teams.uitoolkit.theme.blue60
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset

fun getAnnotatedString(
    str: String,
    boldContentPositions: List<HitPosition>,
    style: SpanStyle
): AnnotatedString {
    val contentAnnotatedString = buildAnnotatedString {
        append(str)
        // Empty or blank text keeps all ranges unstyled; the text is still appended.
        if (str.isNotEmptyOrBlank()) {
            for (boldPosition in boldContentPositions) {
                // positions are UTF-8 byte offsets
                val start = str.utf8OffsetToJavaStringOffset(boldPosition.startPos.toInt())
                // A negative start means the byte offset could not be mapped, so that range is
                // skipped; end is used as converted.
                val end = str.utf8OffsetToJavaStringOffset(boldPosition.endPos.toInt())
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
    // The dialog is shown while dialogOpenState is true, and dismissing sets it back to false.
    WebexAlertDialog.showOkOnlyInfoAlert(
        isDialogOpened = dialogOpenState.value,
        dismissDialog = { dialogOpenState.value = false },
        title = title,
        subTitle = "",
        contentAnnotatedString = contentAnnotatedString,
        okText = confirmText
    )
}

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

    // On first composition this is the caller's own state object, so edits write into it;
    // afterwards the TextFieldValue is restored through TextFieldValue.Saver.
    var newTextFieldValue = rememberSaveable(stateSaver = TextFieldValue.Saver, init = { textFieldValue })
    var isEditTextValid by remember { mutableStateOf(false) }
    val errorMessageState = remember { mutableStateOf("") }
    // Recomputed on every recomposition, so it overrides values set in the callbacks below; empty
    // text always disables OK, whatever isValidInput returns.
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
    val dialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = true
    )
    val dismissRequest = { dismissDialog() }
    val confirmRequest = {
        if (isEditTextValid) {
            // Confirm does nothing while the input is invalid. The dialog is closed before the
            // callback gets the text.
            dialogOpenState.value = false
            onInputValueConfirm(newTextFieldValue.value.text)
        }
    }
    val cancelRequest = { dismissDialog() }

    WebexAlertDialog.showCustomWebexAlertDialog(
        isDialogOpened = isDialogOpened,
        title = title,
        okText = okText,
        cancelText = cancelText,
        dismissDialog = dismissRequest,
        onConfirm = confirmRequest,
        onCancel = cancelRequest,
        isOKButtonEnabled = isOKButtonEnabled,
        properties = dialogProperties,
        customContent = {
            val focusManager = LocalFocusManager.current
            val keyEvent: (KeyEvent) -> Boolean = { event ->
                var consumed = false
                if (event.type == KeyEventType.KeyUp) {
                    // Only Enter on key-up is consumed, and it just drops focus; every other key
                    // passes through to the field.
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
                onValueChangeCallback = { textFieldValue ->
                    if (inputMaxLength < textFieldValue.text.length) {
                        // Input longer than inputMaxLength is rejected whole and the previous
                        // value stays. It is not truncated. The default Int.MAX_VALUE sets no
                        // limit.
                        return@PrimaryEditText
                    }
                    if (textFieldValue.text != "\n") {
                        // Reached only when the new text is not exactly a single newline, so a
                        // lone newline never replaces the current value.
                        newTextFieldValue.value = textFieldValue
                        isEditTextValid = isValidInput(textFieldValue.text)
                        if (isEditTextValid) {
                            errorMessageState.value = ""
                        } else {
                            // Invalid input shows the caller's error message under the field;
                            // valid input clears it.
                            errorMessageState.value = errorMessage
                        }
                    }
                },
                clearTextCallback = {
                    newTextFieldValue.value = TextFieldValue("")
                    isEditTextValid = false
                    errorMessageState.value = errorMessage
                },
                editLabel = label,
                isError = !isEditTextValid,
                singleLine = true,
                errorMessage = errorMessageState.value,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = keyboardType
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (isEditTextValid) {
                            // The IME Done action confirms exactly as the OK button does,
                            // including the validity check.
                            dialogOpenState.value = false
                            onInputValueConfirm(newTextFieldValue.value.text)
                        }
                    }
                )
            )
        })
}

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
            for (second in countdownTimerSecondsList) {
                val countdownItemTitle = second.toString()
                // Exactly the items equal to currentValue get the check mark; if none match,
                // nothing is marked.
                val isSelected = second == currentValue
                CountDownMenuAction(
                    text = countdownItemTitle,
                    isSelected = isSelected,
                ) {
                    // Collapse before the callback so the list closes even if the callback
                    // recomposes the caller.
                    commonDialogOpenStatus.isExpanded = false
                    onCountDownSelect(second)
                }
            }
        }
    }
    // The dialog exists only while isExpanded is true; onDismissRequest is passed through
    // unchanged and does not reset it here.
    if (commonDialogOpenStatus.isExpanded) {
        // No buttons: tapping an item is the only way to choose a value.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            buttons = {},
            text = alertDialogCallback,
            backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            properties = properties,
        )
    }
}

@Composable
private fun CountDownMenuAction(text: String, isSelected: Boolean, onClick: () -> Unit) {
    WebexPopupMenuItem.PrimaryPopupMenuItem(onClick) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The text takes the same onClick as the menu item, so tapping the label also selects.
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
                // The icon is decorative, so it has no content description. The tint follows the
                // system dark theme setting.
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
