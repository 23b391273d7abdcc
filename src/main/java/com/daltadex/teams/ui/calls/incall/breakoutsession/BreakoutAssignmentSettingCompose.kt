/*
 * Renders the breakout-session assignment settings screen in Jetpack Compose: permission toggles,
 * an auto-end duration and a countdown timer choice. The public entry observes the view model's
 * settings LiveData and hands the values and the model's callbacks to a private view that keeps no
 * settings of its own, so user changes go out through callbacks and come back only when the
 * LiveData emits. Local remembered state opens a duration input dialog, a tablet select dialog and
 * a phone popup menu. Tablets pick countdown seconds from the dialog, other devices from a menu
 * anchored under the value.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutSessionSettingActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutSessionSettingCheckBox
import com.daltadex.scf.commonhead.models.BreakoutSessionSettings
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Passed as inputMaxLength to the duration input dialog, so the typed duration string is capped at
 * four characters.
 */
const val SESSION_DURATION_MAX_LENGTH = 4

/**
 * Entry point that binds the settings view to BreakoutSettingsViewModel, forwarding the model's
 * lambdas unchanged and passing isTablet through to pick the countdown picker style.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BreakoutAssignmentSettingView(
    breakoutSettingsViewModel: BreakoutSettingsViewModel,
    isTablet: Boolean
) {
    // Runs on every recomposition of this function, not only when the screen first appears.
    TeamsLogger.debug(
        "CallBreakoutSession",
        "BreakoutAssignmentSettingView"
    )
    // observeAsState starts from a default BreakoutSessionSettings, so the first frame draws
    // defaults until the LiveData has a value, then recomposes on each emission.
    SettingView(
        settings = breakoutSettingsViewModel.breakoutSettingsLiveData.observeAsState(
            BreakoutSessionSettings()
        ).value,
        handleCheckBoxClicked = breakoutSettingsViewModel.handleCheckBoxClicked,
        onCountDownSelect = breakoutSettingsViewModel.onCountDownSelect,
        isValidDuration = breakoutSettingsViewModel.isValidDuration,
        updateSessionDuration = breakoutSettingsViewModel.onBreakoutSessionDurationSet,
        isTablet = isTablet
    )
}

/**
 * Draws the screen purely from the settings argument; every edit is reported through the
 * callbacks, and the view changes only when a new settings value arrives.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SettingView(
    settings: BreakoutSessionSettings,
    handleCheckBoxClicked: (Boolean, BreakoutSessionSettingActionCheckBoxType) -> Unit,
    onCountDownSelect: (Int) -> Unit,
    isValidDuration: (String) -> Boolean,
    updateSessionDuration: (String) -> Unit,
    isTablet: Boolean
) {
    // Holds whether the duration dialog is shown; remember keeps it across recompositions but not
    // across recreation of the composition.
    val editDurationDialogStatus = remember { mutableStateOf(false) }
    // Seeded from settings.duration only on first composition; later settings changes do not reach
    // it, which is why the duration click handler reseeds it.
    val durationText =
        remember { mutableStateOf(TextFieldValue(settings.duration.toString())) }
    // Open flag for the phone popup menu; the tablet dialog uses the separate flag below so the
    // two pickers never share state.
    val dialogOpenStatus = remember { CommonOpenStatus() }
    val commonDialogOpenStatus = remember { CommonOpenStatus() }

    // Composed on every pass; its visibility follows editDurationDialogStatus, input is checked
    // with isValidDuration and a confirmed string goes to updateSessionDuration.
    CommonInputDialog(
        dialogOpenState = editDurationDialogStatus,
        textFieldValue = durationText,
        title = stringResource(id = R.string.breakout_setting_edit_duration_dialog_title),
        errorMessage = stringResource(id = R.string.breakout_setting_edit_duration_invalid_text),
        isValidInput = isValidDuration,
        onInputValueConfirm = updateSessionDuration,
        inputMaxLength = SESSION_DURATION_MAX_LENGTH
    )

    // Tablet countdown picker; currentValue passes the active delayCloseTime, and the dismiss
    // lambda is remembered per status object so the same lambda instance is reused across
    // recompositions.
    CommonSelectDialog(
        commonDialogOpenStatus = commonDialogOpenStatus,
        countdownTimerSecondsList = settings.countdownTimerSecondsList,
        currentValue = settings.delayCloseTime,
        onCountDownSelect = onCountDownSelect,
        onDismissRequest =
        remember(commonDialogOpenStatus) {
            {
                commonDialogOpenStatus.isExpanded = false
            }
        }
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header for the first two toggles, which control what attendees may do.
        WebexText.SecondaryText(
            text = stringResource(
                R.string.breakout_setting_allow_attendee_label
            ),
            modifier = Modifier
                .padding(start = 16.dp, top = 13.dp, bottom = 13.dp)
                .padding(top = 13.dp),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Start
        )

        // Each toggle pairs its checkbox model with an action type, so one shared callback can
        // tell which setting changed.
        ToggleSwitchItem(
            settings.returnMainmeetingCheckBox,
            BreakoutSessionSettingActionCheckBoxType.AllowReturnMainmeeting,
            handleCheckBoxClicked
        )

        ToggleSwitchItem(
            settings.joinLaterCheckBox,
            BreakoutSessionSettingActionCheckBoxType.AllowJoinLater,
            handleCheckBoxClicked
        )

        WebexDivider.secondaryDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp)
        )

        ToggleSwitchItem(
            settings.autoEndBreakoutCheckBox,
            BreakoutSessionSettingActionCheckBoxType.AutoEndBreakoutAfter,
            handleCheckBoxClicked
        )

        // Unit label shown next to the auto-end duration value.
        WebexText.PrimaryText(
            text = settings.autoEndBreakoutDurationLabel,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            fontSize = FontSize.LARGE
        )

        // The value is clickable and enabled only while auto-end is checked. The click copies the
        // current duration into the text field before opening the dialog; for example, if duration
        // changed from 30 to 45 after first composition, the field would otherwise still show 30.
        WebexText.PrimaryText(
            text = settings.duration.toString(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            fontSize = FontSize.MEDIUM,
            enabled = settings.autoEndBreakoutCheckBox.checked,
            isClickable = settings.autoEndBreakoutCheckBox.checked,
            textColor = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
            onClick = {
                durationText.value = TextFieldValue(settings.duration.toString())
                editDurationDialogStatus.value = true
            }
        )

        WebexDivider.secondaryDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 23.dp, bottom = 16.dp)
        )

        ToggleSwitchItem(
            settings.countdownTimerCheckBox,
            BreakoutSessionSettingActionCheckBoxType.CheckCountdownTimer,
            handleCheckBoxClicked
        )

        // Unit label for the countdown value below it.
        WebexText.PrimaryText(
            text = settings.secondsLabel,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            fontSize = FontSize.LARGE
        )

        // Tablets open the select dialog; other devices show a popup menu anchored to the value
        // text.
        if (isTablet) {
            WebexText.PrimaryText(
                text = settings.delayCloseTime.toString(),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp),
                fontSize = FontSize.MEDIUM,
                enabled = settings.countdownTimerCheckBox.checked,
                isClickable = settings.countdownTimerCheckBox.checked,
                textColor = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                onClick = remember(commonDialogOpenStatus) {
                    {
                        // Only sets the flag; the dialog composed above reads it and appears.
                        commonDialogOpenStatus.isExpanded = true
                    }
                }
            )
        } else {
            // The Box makes the value text and the popup menu siblings, so the menu is placed
            // relative to the text it opens from.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                WebexText.PrimaryText(
                    text = settings.delayCloseTime.toString(),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp),
                    fontSize = FontSize.MEDIUM,
                    enabled = settings.countdownTimerCheckBox.checked,
                    isClickable = settings.countdownTimerCheckBox.checked,
                    textColor = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                    onClick = remember(dialogOpenStatus) {
                        {
                            dialogOpenStatus.isExpanded = true
                        }
                    }
                )

                // Composed on every pass but shown only while dialogOpenStatus.isExpanded is true.
                CountDownPopupMenu(dialogOpenStatus, settings.countdownTimerSecondsList, onCountDownSelect)
            }
        }

        // Explanatory tip below the countdown option, drawn in the secondary text color.
        WebexText.PrimaryText(
            text = stringResource(R.string.breakout_setting_countdown_tip),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 7.dp, end = 16.dp, bottom = 23.dp),
            fontSize = FontSize.MEDIUM,
            textColor = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

/**
 * Popup listing one item per countdown value, in list order; an empty list yields a menu with no
 * items. Visibility is read from the shared open-status object.
 */
@Composable
fun CountDownPopupMenu(
    commonDialogOpenStatus: CommonOpenStatus,
    countdownTimerSecondsList: List<Int>,
    onCountDownSelect: (Int) -> Unit
) {
    WebexPopupMenu.PrimaryPopupMenu(
        commonDialogOpenStatus.isExpanded,
        onDismissRequest = remember(commonDialogOpenStatus) {
            {
                commonDialogOpenStatus.isExpanded = false
            }
        }
    ) {
        // Each item's click lambda is remembered with its delayCloseTime as a key, so every row
        // keeps its own value rather than the loop's last one.
        countdownTimerSecondsList.forEach { delayCloseTime ->
            CountDownMenuAction(
                text = delayCloseTime.toString(),
                onClick = remember(commonDialogOpenStatus, onCountDownSelect, delayCloseTime) {
                    {
                        // Closes the menu before reporting the choice, so the menu is closed
                        // whatever the callback then does.
                        commonDialogOpenStatus.isExpanded = false
                        onCountDownSelect.invoke(delayCloseTime)
                    }
                }
            )
        }
    }
}

/**
 * Menu row whose visible text is the bare number, with a fuller localized accessibility label
 * built from that same text.
 */
@Composable
private fun CountDownMenuAction(
    text: String,
    onClick: () -> Unit
) {
    // Formats the accessibility string with the value text, so a screen reader announces more than
    // just the number.
    val countDownActionLabel = stringResource(
        R.string.breakout_assign_setting_countdown_popup_accessibility,
        text
    )
    WebexPopupMenuItem.PrimaryPopupMenuItem(
        onClick = onClick
    ) {
        WebexText.PrimaryText(
            text = text,
            //keep accessibility
            modifier = Modifier
                .semantics(
                    properties = remember(countDownActionLabel) {
                        {
                            // stateDescription and the Button role are set on the text node so
                            // assistive services treat the row as a button with that description.
                            stateDescription = countDownActionLabel
                            role = Role.Button
                        }
                    }
                )
        )
    }
}

/**
 * One labeled switch row; the switch mirrors the checkbox model and reports toggles together with
 * actionType instead of changing any local state.
 */
@Composable
private fun ToggleSwitchItem(
    webexSwitchItem: BreakoutSessionSettingCheckBox,
    actionType: BreakoutSessionSettingActionCheckBoxType,
    handleCheckBoxClicked: (Boolean, BreakoutSessionSettingActionCheckBoxType) -> Unit
) {
    // mergeDescendants joins the title and switch into one accessibility node, so they are focused
    // and read together.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all remaining width, pushing the switch to the end; long
        // titles wrap to at most two lines.
        WebexText.PrimaryText(
            text = webexSwitchItem.title,
            modifier = Modifier.weight(1f),
            fontSize = FontSize.LARGE,
            maxLines = 2
        )

        // checked and enabled come straight from the model, so the switch shows a new position
        // only after updated settings arrive.
        WebexSwitch.PrimarySwitch(
            checked = webexSwitchItem.checked,
            enabled = webexSwitchItem.enable,
            onCheckedChange =
            remember(handleCheckBoxClicked, actionType) {
                {
                    // Reports the requested new checked value with the row's action type.
                    handleCheckBoxClicked.invoke(it, actionType)
                }
            },
            modifier =
            Modifier
                .padding(start = 12.dp)
                .testTag("webex_breakout_return_to_meeting_tag")
        )
    }
}

/**
 * Preview with all four toggles checked and enabled, delayCloseTime 33, duration 30, no-op
 * callbacks and the phone layout.
 */
@Preview
@Composable
fun Preview() {
    val settings = BreakoutSessionSettings()

    // Sets fields directly on the default object's checkbox models before the view reads them.
    settings.returnMainmeetingCheckBox.checked = true
    settings.returnMainmeetingCheckBox.enable = true
    settings.returnMainmeetingCheckBox.title =
        stringResource(id = R.string.LS_BreakoutAllowReturnMainmeeting)
    settings.joinLaterCheckBox.checked = true
    settings.joinLaterCheckBox.enable = true
    settings.joinLaterCheckBox.title =
        stringResource(id = R.string.LS_BreakoutAllowJoinLater)
    settings.autoEndBreakoutCheckBox.checked = true
    settings.autoEndBreakoutCheckBox.enable = true
    settings.autoEndBreakoutCheckBox.title =
        stringResource(id = R.string.LS_BreakoutAutoEndBreakoutAfter)
    settings.autoEndBreakoutDurationLabel = stringResource(id = R.string.LS_BreakoutMinutes)

    settings.countdownTimerCheckBox.checked = true
    settings.countdownTimerCheckBox.enable = true
    settings.secondsLabel =
        stringResource(id = R.string.LS_BreakoutSeconds)
    settings.countdownTimerCheckBox.title =
        stringResource(id = R.string.LS_BreakoutCheckCountdownTimer)
    settings.delayCloseTime = 33
    settings.duration = 30

    // The theme wrapper is needed because the view reads WebexTeamsTheme.colors for its secondary
    // text.
    WebexTeamsTheme {
        SettingView(
            settings = settings,
            handleCheckBoxClicked = { _, _ -> Unit },
            onCountDownSelect = { },
            isValidDuration = { true },
            updateSessionDuration = { },
            isTablet = false
        )
    }
}
