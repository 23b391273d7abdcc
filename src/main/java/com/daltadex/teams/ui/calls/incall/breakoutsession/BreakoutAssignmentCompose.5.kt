package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentFooter
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu

/**
 * Builds the breakout assignment toolbar with its reset, more and settings buttons and their popups.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CustomizeToolbar(
    popBackStack: () -> Unit, onSettingClick: () -> Int, onResetClick: () -> Unit,
    onMoreIconClick: () -> List<BreakoutAssignmentMoreOptionItem>,
    onMoreMenuItemClick: (BreakoutAssignmentActionType) -> Unit, menuState: CommonOpenStatus,
    isDualPanel: Boolean = false, isPortraitMode: Boolean = false,
    breakoutSettingsViewModel: BreakoutSettingsViewModel,
    breakoutAssignmentFooter: BreakoutAssignmentFooter
) {
    // Settings括号距离屏幕左侧的距离
    val dialogFragmentXOnScreen = remember { mutableStateOf(0) }
    val morePopupShow = remember { mutableStateOf(false) }
    // Starts empty, so the popup has no rows until the more button has been tapped.
    val moreOptionMenus =
        remember { mutableStateOf<List<BreakoutAssignmentMoreOptionItem>>(emptyList()) }

    // Exposes the testTag values below as resource ids, so UI automation outside Compose can find
    // these buttons.
    Toolbar(modifier = Modifier.semantics(
        properties = {
            testTagsAsResourceId = true
        }
    ),
        title = stringResource(R.string.LS_BreakoutSessionName),
        showStartIcon = true,
        startIconColor = Color.Transparent,
        startIcon = if (isDualPanel) {
            // Dual-panel mode shows a close icon instead of a back arrow, but both call
            // popBackStack.
            R.drawable.ic_cancel_24
        } else {
            R.drawable.ic_back_arrow_thin
        },
        startIconClickDescription = R.string.breakout_assign_close_accessibility,
        onStartIconClick = popBackStack) {
        // Whether each toolbar button appears, and whether it is enabled, comes only from
        // breakoutAssignmentFooter.
        if (breakoutAssignmentFooter.resetButton.visible) {
            WebexButton.SecondaryIconButton(
                onClick = { onResetClick() },
                modifier = Modifier.testTag("breakout_assign_reset_tag"),
                clickDescription = stringResource(R.string.breakout_assign_setting_reset_accessibility),
                size = WebexIconButtonSize.X_LARGE,
                icon = R.drawable.ic_refresh_bold,
                enable = breakoutAssignmentFooter.resetButton.enable
            )
        }
        if (breakoutAssignmentFooter.moreButton.visible) {
            // The Box wraps the button and its popup together, so the popup is placed from the
            // button's position.
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // The option list is fetched again from onMoreIconClick on every tap, so the popup
                // shows the options as they are when it opens, not a cached copy.
                WebexButton.SecondaryIconButton(
                    onClick = {
                        moreOptionMenus.value = emptyList()
                        moreOptionMenus.value = onMoreIconClick()

                        morePopupShow.value = true
                    },
                    modifier = Modifier.testTag("breakout_assign_more_tag"),
                    clickDescription = stringResource(R.string.breakout_assign_setting_more_accessibility),
                    size = WebexIconButtonSize.X_LARGE,
                    icon = R.drawable.ic_more_circle_bold,
                    enable = breakoutAssignmentFooter.moreButton.enable
                )
                WebexPopupMenu.PrimaryPopupMenu(expanded = morePopupShow.value, onDismiss = {
                    morePopupShow.value = false
                }) { // menu content
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Each item gets a divider above it, the first one included. An empty list
                        // still opens an empty popup.
                        moreOptionMenus.value.forEach {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Top
                            ) {
                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(0.5.dp)
                                )
                                // The popup is closed before onMoreMenuItemClick runs, so it is
                                // already hidden if the action navigates or reopens something.
                                Box(modifier = Modifier
                                    .width(IntrinsicSize.Max)
                                    .animateContentSize(animationSpec = tween())
                                    .wrapContentSize(Alignment.TopStart)
                                    .clickable(enabled = true, onClick = {
                                        morePopupShow.value = false
                                        onMoreMenuItemClick(it.actionType)
                                    })
                                ) {
                                    // The minimum height of 44dp gives each row a usable touch
                                    // target even when the title is short.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(IntrinsicSize.Max)
                                            .padding(start = 16.dp, end = 16.dp)
                                            .heightIn(min = 44.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // A fixed 20dp icon column keeps every title starting at
                                        // the same x, whatever the icon's drawn width.
                                        Column(
                                            modifier = Modifier
                                                .width(20.dp)
                                                .wrapContentHeight(),
                                            verticalArrangement = Arrangement.Center
                                        ) {
                                            Icon(
                                                painter = painterResource(id = it.iconResId),
                                                contentDescription = null,
                                                modifier = Modifier.size(20.dp)
                                            )
                                        }

                                        // weight(1f) with a single line keeps a long title from
                                        // pushing the icon out of the row.
                                        Text(
                                            text = stringResource(it.titleResId),
                                            modifier = Modifier
                                                .weight(1f)
                                                .fillMaxWidth()
                                                .wrapContentHeight()
                                                .padding(start = 16.dp),
                                            maxLines = 1
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (breakoutAssignmentFooter.settingsButton.visible) {
            // Groups the settings button with its dropdown so the two are laid out together.
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // onSettingClick runs on every tap, but its x value is stored only in single-panel
                // mode and only while the dropdown is closed, so an open menu keeps its position.
                // In dual-panel mode the stored value stays at its last value, which starts at 0.
                WebexButton.SecondaryIconButton(
                    onClick = {
                        val xOnScreen = onSettingClick()
                        if (!isDualPanel && !menuState.isExpanded()) {
                            dialogFragmentXOnScreen.value = xOnScreen
                        }
                    },
                    clickDescription = stringResource(R.string.breakout_assign_settings_accessibility),
                    size = WebexIconButtonSize.X_LARGE,
                    icon = R.drawable.ic_settings_bold,
                    enable = breakoutAssignmentFooter.settingsButton.enable
                )
                // Portrait fixes only the width, so the height follows the content. Landscape also
                // caps the height at 450dp. Open and close follow menuState, not local state.
                CustomizeDropdownMenu(
                    modifier = if (isPortraitMode) {
                        Modifier.width(360.dp)
                    } else {
                        Modifier.size(width = 360.dp, height = 450.dp)
                    },
                    expanded = menuState.isExpanded(),
                    onDismissRequest = {
                        if (menuState == CommonOpenStatus.COLLAPSING) return@CustomizeDropdownMenu // already dismissing
                        menuState.onDismissRequest()
                    },
                    xOnScreen = dialogFragmentXOnScreen.value
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top
                    ) {
                        Row(modifier = Modifier.padding(start = 8.dp, end = 8.dp)) {
                            Text(
                                modifier = Modifier.weight(1f),
                                text = stringResource(R.string.breakout_assignment_option_allow_participants_change_title),
                                textAlign = TextAlign.Start
                            )
                            // The LiveData is written before fetchData so the switch shows the new
                            // state at once. A null value or a null inner value reads as off.
                            Switch(
                                enabled = true,
                                checked = breakoutSettingsViewModel.allowParticipantsChangeSettingChecked
                                    .observeAsState().value?.get() ?: false,
                                onCheckedChange = { newStatus ->
                                    breakoutSettingsViewModel.allowParticipantsChangeSettingChecked.value =
                                        Ref(newStatus)
                                    breakoutSettingsViewModel.fetchData(
                                        isAllowParticipantChangingSession = newStatus
                                    )
                                })
                        }

                        Row(modifier = Modifier.padding(start = 8.dp, end = 8.dp)) {
                            Text(
                                modifier = Modifier.weight(1f),
                                text = stringResource(R.string.breakout_assignment_option_other_assigned_title),
                                textAlign = TextAlign.Start
                            )
                            // Same order as the switch above: update the observed value first,
                            // then pass only this one flag to fetchData.
                            Switch(
                                enabled = true,
                                checked = breakoutSettingsViewModel.otherAssignedSettingChecked
                                    .observeAsState().value?.get() ?: false,
                                onCheckedChange = { newStatus ->
                                    breakoutSettingsViewModel.otherAssignedSettingChecked.value =
                                        Ref(newStatus)
                                    breakoutSettingsViewModel.fetchData(
                                        isOthersManualAssigned = newStatus
                                    )
                                })
                        }
                        if (breakoutSettingsViewModel.breakOutSessionExceedTen) {
                            Row(modifier = Modifier.padding(start = 8.dp, end = 8.dp)) {
                                Text(
                                    modifier = Modifier.weight(1f),
                                    text = "Show session member names to users",
                                    textAlign = TextAlign.Start
                                )
                                // This row exists only while breakOutSessionExceedTen is true. Its
                                // switch follows the same write-then-fetch order as the other two.
                                Switch(
                                    enabled = true,
                                    checked = breakoutSettingsViewModel.showNameToAllSetting.observeAsState().value?.get()
                                        ?: false,
                                    onCheckedChange = { newStatus ->
                                        breakoutSettingsViewModel.showNameToAllSetting.value =
                                            Ref(newStatus)
                                        breakoutSettingsViewModel.fetchData(showNameToAllSetting = newStatus)
                                    })
                            }
                        }

                    }
                }
            }
        }
    }
}
