/*
 * Draws the in-call control panel for audio-only calls in Compose and records which control types
 * were drawn. composeCallControlView is the entry point. It stores its arguments in this object's
 * fields, sets the mute button's state and icon from the call's AudioMuted control, and clears
 * visibleButtons. It then composes AllControls when drawControls is true and hands any collected
 * types to the view model. AllControls and createButton read the stored fields, so
 * composeCallControlView must run first. Because this is a singleton object, the fields hold
 * whatever the latest call passed in. AudioAnimations separately supplies microphone animation
 * frame lists.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallControlType
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.button.getIconButtonPadding
import com.daltadex.teams.uitoolkit.components.button.getIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

object InCallControlsAudioMode {
    /**
     * Tag strings given to each button so UI tests can find it; ALL_CALL_CONTROLS has the same
     * value as the literal tag on the AllControls column.
     */
    object ButtonTestTag {
        const val ADD_PERSON = "AddPerson"
        const val ALL_CALL_CONTROLS = "6_Button_Call_Controls"
        const val AUDIO_MUTED = "AudioMuted"
        const val AUDIO_SETTINGS = "AudioSettings"
        const val COMPLETE_TRANSFER = "CompleteTransfer"
        const val DIALPAD = "Dialpad"
        const val END = "End"
        const val ESCALATION_INVITE_AND_MEET = "EscalationInviteAndMeet"
        const val ESCALATION_POWER_UP = "EscalationPowerUp"
        const val HOLD = "Hold"
        const val MORE = "More"
        const val PARK = "Park"
        const val RECORD_SETTINGS = "RecordSettings"
        const val SHARE = "Share"
        const val SHARE_WHITE_BOARD = "ShareWhiteboard"
        const val STOP_SHARE_SCREEN = "StopShareScreen"
        const val SWITCH_TO_VIDEO = "SwitchToVideo"
        const val TRANSFER = "Transfer"
    }

    /**
     * Entry point for the panel; every later read of the lateinit fields depends on the
     * assignments at the top of this method having happened at least once.
     */
    @Composable
    fun composeCallControlView(
        callInfo: CallInfo,
        callControlViewModel: CallControlViewModel,
        drawControls: Boolean,
        audioMuteButton: MuteButton,
        switchAudioDeviceButton: AudioDeviceButton,
        onClickHandlerMap: Map<ButtonControlType, () -> Unit>,
        isHardMuteIndicatorVisible: MutableState<Boolean>,
        isMusicModeIndicatorVisible: MutableState<Boolean>,
        showTransferButton: Boolean = false,
        isOptimizeMyVoiceMode: Boolean
    ) {
        // These assignments overwrite shared singleton fields on every composition, so
        // createButton, setAudioMuteIcon and the click lambdas always see the values from the most
        // recent call.
        this.audioMuteButton = audioMuteButton
        this.switchAudioDeviceButton = switchAudioDeviceButton
        this.isHardMuteIndicatorVisible = isHardMuteIndicatorVisible
        this.isMusicModeIndicatorVisible = isMusicModeIndicatorVisible
        this.onClickHandlerMap = onClickHandlerMap
        this.showTransferButton = showTransferButton

        // firstOrNull means a call with no AudioMuted control leaves the mute button's selected,
        // enabled and icon state exactly as it was.
        val audioMuteControl = callInfo.audioControlButtons.firstOrNull {
            it.buttonControlType == ButtonControlType.AudioMuted
        }
        audioMuteControl?.let { audioMutedControl ->
            audioMuteButton.setSelected((audioMutedControl as Button).buttonState == ButtonState.On)
            audioMuteButton.setEnabled(audioMutedControl.isEnabled)
            // After the cast on the previous line, audioMutedControl is smart-cast to Button, so
            // buttonState can be read directly; the icon choice uses both the on/off state and the
            // enabled flag.
            setAudioMuteIcon(audioMutedControl.buttonState == ButtonState.On, audioMutedControl.isEnabled, isOptimizeMyVoiceMode)
        }

        // Cleared before drawing so the set lists only what this composition draws; when
        // drawControls is false it stays empty and the view model is not updated at all.
        visibleButtons.clear()
        if (drawControls) {
            WebexTeamsTheme(toolkitThemeType) {
                AllControls(callInfo)
            }
        }

        // Relies on AllControls having added types to the set while it was composed just above;
        // setVisibleControls receives this shared HashSet instance.
        if (visibleButtons.size > 0) {
            callControlViewModel.setVisibleControls(visibleButtons)
        }
    }

    /**
     * Centres its buttons across the full width and aligns them to the top, so buttons whose
     * labels wrap to two lines still line up by their icons.
     */
    @Composable
    private fun RowOfButtons(content: @Composable RowScope.() -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Invoking content with this Row as receiver gives the caller's lambda RowScope.
            content.invoke(this)
        }
    }

    /**
     * Lays out three rows: mute, audio settings, the middle controls and an end-call variant; then
     * transfer, add person and a fixed switch-to-video button; then the outer non-EndCall
     * controls. It throws if audioControlButtons lacks an AudioMuted or AudioSettings entry, or if
     * callControlButtons is empty. The minimum height of 345dp keeps the panel from shrinking when
     * rows hold fewer buttons.
     */
    @Composable
    internal fun AllControls(info: CallInfo) {
        Column(
            modifier = Modifier
                .testTag("6_Button_Call_Controls")
                .defaultMinSize(minHeight = 345.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RowOfButtons {
                // filter followed by [0] throws IndexOutOfBoundsException when no control of this
                // type exists; a second match is ignored.
                val audioMuteControl = info.audioControlButtons.filter {
                    it.buttonControlType == ButtonControlType.AudioMuted
                }[0]

                val audioSettingsControl = info.audioControlButtons.filter {
                    it.buttonControlType == ButtonControlType.AudioSettings
                }[0]

                // Of this pair, only the mute type is added to visibleButtons; the audio settings
                // button is drawn but not recorded.
                ButtonHolder {
                    createButton(audioMuteControl)
                    visibleButtons.add(audioMuteControl.buttonControlType)
                }
                Spacer(modifier = Modifier.width(Constants.BUTTON_PADDING))
                ButtonHolder {
                    createButton(audioSettingsControl)
                }

                Spacer(modifier = Modifier.width(Constants.BUTTON_PADDING))

                // The whole layout branches on the callControlType of the first call control; the
                // other entries' types are never consulted.
                val callControlType = info.callControlButtons.first().callControlType

                val middle: List<CallControlButton> = when (callControlType) {
                    CallControlType.OutgoingTransferCompleted -> {
                        emptyList()
                    }

                    else -> {
                        val controls = info.callControlButtons.filter {
                            (it.buttonControlType != ButtonControlType.EndCall)
                        }
                        // Keeps all but the first and last non-EndCall controls. For example,
                        // [Dialpad, Hold, Park, More, EndCall] filters to [Dialpad, Hold, Park,
                        // More], and this yields [Hold, Park]. With two or fewer non-EndCall
                        // controls the result is empty.
                        controls.drop(1).dropLast(1)
                    }
                }

                // map is used only for its side effects and its result is discarded; each button
                // is followed by a spacer, including the last one.
                middle.map {
                    ButtonHolder {
                        createButton(it)
                        visibleButtons.add(it.buttonControlType)
                    }
                    Spacer(modifier = Modifier.width(Constants.BUTTON_PADDING))
                }

                // Every EndCall-typed control, in order; the branches below need one or two of
                // them depending on the call state.
                val endCallControl: List<CallControlButton> = info.callControlButtons.filter {
                    (it.buttonControlType == ButtonControlType.EndCall)
                }

                when {
                    // For an outgoing call still being placed, a cancel button is drawn that uses
                    // the first EndCall control's tooltip and fires the EndCall handler. It throws
                    // if there is none, and it is not added to visibleButtons.
                    callControlType == CallControlType.OngoingOutgoingActive -> {
                        ButtonHolder {
                            WebexButton.CancelIconButton(
                                onClick = { onClickHandlerMap[ButtonControlType.EndCall]?.invoke() },
                                contentDescription = endCallControl.first().tooltip,
                                size = WebexIconButtonSize.XXX_LARGE,
                                icon = R.drawable.ic_cancel_32_bold,
                                testTag = ButtonTestTag.END)
                        }
                    }
                    callControlType == CallControlType.OngoingAnswer -> {
                        // Destructuring a List calls component1 and component2, so at least two
                        // EndCall controls are required or this throws; the first is drawn as
                        // reject and the second as answer.
                        val (rejectEnabled, answerEnabled) = endCallControl.toList()
                        ButtonHolder {
                            createButton(rejectEnabled)
                            // Both the reject and the answer button record the EndCall type, and
                            // the HashSet keeps it once.
                            visibleButtons.add(rejectEnabled.buttonControlType)
                        }
                        Spacer(modifier = Modifier.width(Constants.BUTTON_PADDING))
                        ButtonHolder {
                            createButton(answerEnabled)
                            visibleButtons.add(answerEnabled.buttonControlType)
                        }
                    }
                    // In any other state, the end button is drawn only when fewer than two middle
                    // controls exist; with two or more, this row shows no end button. When no
                    // branch matches, nothing is drawn here.
                    middle.count() < 2 -> {
                        ButtonHolder {
                            createButton(endCallControl[0], WebexIconButtonSize.XXX_LARGE)
                            visibleButtons.add(endCallControl[0].buttonControlType)
                        }
                    }
                }
            }
            // Vertical gap between the first and second rows.
            Spacer(modifier = Modifier.height(Constants.BUTTON_PADDING))
            RowOfButtons {
                val consultControl = info.callControlButtons.first().callControlType

                // Transfer is suppressed while a transfer is already in progress on the call;
                // otherwise every Transfer control is kept, though only the first is drawn.
                val transfer: List<CallControlButton> = when (consultControl) {
                    CallControlType.OutgoingTransferInCall ->
                        listOf()
                    else ->
                        info.callControlButtons.filter {
                            (it.buttonControlType == ButtonControlType.Transfer)
                        }
                }

                val addPerson = info.callControlButtons.filter {
                    (it.buttonControlType == ButtonControlType.AddPerson)
                }

                // Transfer and AddPerson are drawn for every type except
                // OutgoingTransferCompleted; Transfer is also skipped when its list is empty.
                // AddPerson then needs at least one entry, or indexing throws.
                if (consultControl != CallControlType.OutgoingTransferCompleted) {
                    if (transfer.isNotEmpty()) {
                        ButtonHolder {
                            createButton(transfer[0])
                            visibleButtons.add(transfer[0].buttonControlType)
                        }

                        Spacer(modifier = Modifier.width(Constants.BUTTON_PADDING))
                    }

                    ButtonHolder {
                        createButton(addPerson[0])
                        visibleButtons.add(addPerson[0].buttonControlType)
                    }
                }

                // Drawn on every layout regardless of CallInfo, always enabled, with a fixed
                // English description. It bypasses createButton, so it gets no text label below it
                // and is not added to visibleButtons.
                ButtonHolder({
                    WebexButton.SecondaryOutlinedImageButton(
                        onClick = { onClickHandlerMap[ButtonControlType.SwitchToVideo]?.invoke() },
                        modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                        contentDescription = "Switch to video",
                        size = WebexIconButtonSize.XXX_LARGE,
                        icon = R.drawable.ic_turn_off_video_active_32,
                        testTag = ButtonTestTag.SWITCH_TO_VIDEO,
                        enabled = true)
                })
            }
            // Larger 90dp gap separating the third row from the first two.
            Spacer(modifier = Modifier.height(90.dp))
            RowOfButtons {
                val callControlType = info.callControlButtons.first().callControlType

                val middle: List<CallControlButton> = when (callControlType) {
                    CallControlType.OutgoingTransferCompleted -> {
                        listOf()
                    }

                    else -> {
                        val controls = info.callControlButtons.filter {
                            (it.buttonControlType != ButtonControlType.EndCall)
                        }
                        // Complement of the first row's middle: List.minus drops every control
                        // found in drop(1).dropLast(1). The earlier example leaves [Dialpad,
                        // More]; a single control [Hold] stays as [Hold]. minus removes by
                        // equality, so an end control equal to any middle entry is removed as
                        // well.
                        controls.toMutableList().minus(controls.drop(1).dropLast(1))
                    }
                }

                if (middle.isNotEmpty()) {
                    middle.map {
                        ButtonHolder {
                            createButton(it)
                            visibleButtons.add(it.buttonControlType)
                        }
                        Spacer(modifier = Modifier.width(Constants.BUTTON_PADDING))
                    }
                }
            }
        }
    }

    /**
     * Stacks a button above its label and centres both horizontally, so labels narrower than the
     * button sit under its middle.
     */
    @Composable
    internal fun ButtonHolder(content: @Composable () -> Unit) {
        Column(verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content.invoke()
        }
    }

    /**
     * Picks the widget, icon, tag and click handler by buttonControlType, then always adds an 8dp
     * spacer and a text label. It returns false for any type not listed, in which case no button
     * is drawn but the spacer and label still are. Callers in this file ignore the result.
     */
    @Composable
    internal fun createButton(button: CallControlButton, forceLargeMode: WebexIconButtonSize = WebexIconButtonSize.XXX_LARGE): Boolean {
        // remember without keys keeps the first state object seen at this call site for as long as
        // it stays in composition. Reading it through the delegate subscribes this button to value
        // changes, such as those written by setAudioMuteIcon.
        val audioSettingsIconRemember by remember { switchAudioDeviceButton.mutableIcon }
        val audioMutedIconRemember by remember { audioMuteButton.mutableIcon }
        val isHardMuteIndicatorVisibleRemember by remember { isHardMuteIndicatorVisible }
        val isMusicModeIndicatorVisibleRemember by remember { isMusicModeIndicatorVisible }
        val created: Boolean = when(button.buttonControlType) {
            ButtonControlType.AudioMuted -> {
                // Mute button with an overlay slot. Its end icon padding is zero so the indicators
                // can sit flush at the trailing edge. The start padding is computed for
                // left-to-right layout whatever the actual direction is.
                WebexButton.SecondaryOutlinedImageButtonWithExtraContent(
                    onClick = { onClickHandlerMap[ButtonControlType.AudioMuted]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = audioMutedIconRemember,
                    testTag = ButtonTestTag.AUDIO_MUTED,
                    enabled = button.isEnabled,
                    iconPadding = PaddingValues(
                        start = getIconButtonPadding(forceLargeMode).calculateLeftPadding(LayoutDirection.Ltr),
                        top = getIconButtonPadding(forceLargeMode).calculateTopPadding(),
                        end = 0.dp,
                        bottom = getIconButtonPadding(forceLargeMode).calculateBottomPadding())
                ) {
                    // Invisible indicator that takes the same space as the visible ones below
                    WebexAudioIndicator(
                        modifier = Modifier
                            .alpha(0f)
                            .padding(end = Constants.BUTTON_PADDING))
                    // Hard-mute badge in the top-end corner; it is hidden by alpha rather than
                    // removed, so it always stays in the layout.
                    WebexAudioIndicator(
                        modifier = Modifier
                            .padding(
                                top = Constants.BUTTON_PADDING,
                                end = Constants.BUTTON_PADDING
                            )
                            .align(Alignment.TopEnd)
                            .size(22.dp)
                            .alpha(if (isHardMuteIndicatorVisibleRemember) 1f else 0f),
                        icon = R.drawable.ic_close_white_12,
                        contentColor = WebexTeamsTheme.colors.themeButtonColors.themeButtonPrimaryNormal)
                    // Music-mode badge at the same spot and size as the hard-mute badge, so if
                    // both flags are true the two are drawn on top of each other.
                    WebexAudioIndicator(
                        modifier = Modifier
                            .padding(
                                top = Constants.BUTTON_PADDING,
                                end = Constants.BUTTON_PADDING
                            )
                            .align(Alignment.TopEnd)
                            .size(22.dp)
                            .alpha(if (isMusicModeIndicatorVisibleRemember) 1f else 0f),
                        icon = R.drawable.ic_music_32,
                        contentColor = WebexTeamsTheme.colors.themeButtonColors.themeButtonPrimaryNormal)
                }
                true
            }
            ButtonControlType.AudioSettings -> {
                // Padding is applied first, then clip and background, so the coloured circle sits
                // inside the padding and the background is painted within the rounded clip. The
                // colour follows shouldHighlightSpeaker on each recomposition.
                WebexButton.SecondaryOutlinedImageButton(
                    onClick = { onClickHandlerMap[ButtonControlType.AudioSettings]?.invoke() },
                    modifier = Modifier
                        .padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING)
                        .clip(roundedCornerFiftyPercentShape)
                        .background(
                            if (switchAudioDeviceButton.shouldHighlightSpeaker()) {
                                WebexTeamsTheme.colors.themeButtonColors.themeButtonPrimaryNormal
                            } else {
                                WebexTeamsTheme.colors.themeButtonColors.themeButtonInvertedNormal
                            }
                        ),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = audioSettingsIconRemember,
                    testTag = ButtonTestTag.AUDIO_SETTINGS,
                    enabled = button.isEnabled
                )
                true
            }
            ButtonControlType.Dialpad -> {
                WebexButton.SecondaryOutlinedImageButton(
                    onClick = { onClickHandlerMap[ButtonControlType.Dialpad]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_dialpad_20,
                    testTag = ButtonTestTag.DIALPAD,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.Hold -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.Hold]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_pause_regular,
                    testTag = ButtonTestTag.HOLD,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.SwitchToVideo -> {
                WebexButton.SecondaryOutlinedImageButton(
                    onClick = { onClickHandlerMap[ButtonControlType.SwitchToVideo]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_turn_off_video_active_32,
                    testTag = ButtonTestTag.SWITCH_TO_VIDEO,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.Transfer -> {
                WebexButton.SecondaryOutlinedImageButton(
                    onClick = { onClickHandlerMap[ButtonControlType.Transfer]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_next_20,
                    testTag = ButtonTestTag.TRANSFER,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.AddPerson -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.AddPerson]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_meet_24,
                    testTag = ButtonTestTag.ADD_PERSON,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.RecordSettings -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.RecordSettings]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_record_regular,
                    testTag = ButtonTestTag.RECORD_SETTINGS,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.Park -> {
                WebexButton.SecondaryOutlinedImageButton(
                    onClick = { onClickHandlerMap[ButtonControlType.Park]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_call_park,
                    testTag = ButtonTestTag.PARK,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.EscalationPowerUp -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.EscalationPowerUp]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    size = forceLargeMode,
                    icon = R.drawable.ic_camera_regular,
                    testTag = ButtonTestTag.ESCALATION_POWER_UP,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.EscalationInviteAndMeet -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.EscalationInviteAndMeet]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_participant_add_regular,
                    testTag = ButtonTestTag.ESCALATION_INVITE_AND_MEET,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.Share -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.Share]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_share_screen_regular,
                    testTag = ButtonTestTag.SHARE,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.StopShareScreen -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.StopShareScreen]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_share_screen_regular,
                    testTag = ButtonTestTag.STOP_SHARE_SCREEN,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.ShareWhiteboard -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.ShareWhiteboard]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_whiteboard_regular,
                    testTag = ButtonTestTag.SHARE_WHITE_BOARD,
                    enabled = button.isEnabled)
                true
            }
            ButtonControlType.More -> {
                WebexButton.SecondaryOutlinedImageButton(
                    onClick = { onClickHandlerMap[ButtonControlType.More]?.invoke() },
                    modifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING),
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_more_32,
                    testTag = ButtonTestTag.MORE,
                    enabled = button.isEnabled)
                true
            }
            // The plain end-call button used by the middle-count branch in the first row; its icon
            // and tag match the cancel button drawn for outgoing calls.
            ButtonControlType.EndCall -> {
                WebexButton.CancelIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.EndCall]?.invoke() },
                    contentDescription = button.tooltip,
                    size = forceLargeMode,
                    icon = R.drawable.ic_cancel_32_bold,
                    testTag = ButtonTestTag.END)
                true
            }
            else -> false
        }
        // Spacer and label are drawn for every control type, including unrecognised ones.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = if (button.text == stringResource(R.string.LS_AudioSettingsName)) {
                if (switchAudioDeviceButton.shouldChangeAudioSettingsName()) {
                    stringResource(R.string.speaker)
                } else {
                    button.text
                }
            } else {
                button.text
            },
            modifier = Modifier.width(getIconButtonSize(forceLargeMode) + Constants.BUTTON_PADDING),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = getDefaultTextStyle(
                webexColors = WebexTeamsTheme.colors,
                fontSize = FontSize.MEDIUM)
        )
        return created
    }

    /**
     * Covers all four combinations of selected and enabled, each with an optimize-my-voice and a
     * regular drawable. For example, selected=true, enabled=false, optimize=false gives
     * ic_microphone_off_32_disabled. Writing mutableIcon.value recomposes the mute button through
     * the state remembered in createButton.
     */
    private fun setAudioMuteIcon(isSelected: Boolean, isEnabled: Boolean, isOptimizeMyVoiceMode: Boolean) {
        when {
            isSelected && isEnabled -> {
                audioMuteButton.mutableIcon.value = if (isOptimizeMyVoiceMode) {
                    R.drawable.ic_microphone_off_opt_me
                } else {
                    R.drawable.ic_microphone_off_32
                }
            }
            !isSelected && isEnabled -> {
                audioMuteButton.mutableIcon.value = if (isOptimizeMyVoiceMode) {
                    R.drawable.ic_microphone_on_opt_me
                } else {
                    R.drawable.ic_microphone_on_32
                }
            }
            isSelected && !isEnabled -> {
                audioMuteButton.mutableIcon.value = if (isOptimizeMyVoiceMode) {
                    R.drawable.ic_microphone_off_opt_me_disabled
                } else {
                    R.drawable.ic_microphone_off_32_disabled
                }
            }
            !isSelected && !isEnabled -> {
                audioMuteButton.mutableIcon.value = if (isOptimizeMyVoiceMode) {
                    R.drawable.ic_microphone_on_opt_me_disabled
                } else {
                    R.drawable.ic_microphone_on_32_disabled
                }
            }
        }
    }

    /**
     * BUTTON_PADDING serves as the gap between buttons and rows, the badge inset and the extra
     * label width; BUTTON_HORIZONTAL_PADDING pads each side of most buttons.
     */
    object Constants {
        val BUTTON_PADDING = 16.dp
        val BUTTON_HORIZONTAL_PADDING = 14.dp
    }

    /**
     * Reading either of these before composeCallControlView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var audioMuteButton: MuteButton
    private lateinit var switchAudioDeviceButton: AudioDeviceButton
    /**
     * Shared, public and refilled on each composition; as a set it collapses repeated types and
     * keeps no draw order.
     */
    val visibleButtons: HashSet<ButtonControlType> = HashSet()

    /**
     * Click lambdas look handlers up by type when tapped, so a missing key makes that button do
     * nothing.
     */
    internal lateinit var onClickHandlerMap: Map<ButtonControlType, () -> Unit>

    internal var showTransferButton: Boolean = false
    /**
     * Owned by the caller; createButton reads these states to set the badges' alpha, so flipping
     * their values shows or hides the badges.
     */
    private lateinit var isHardMuteIndicatorVisible: MutableState<Boolean>
    private lateinit var isMusicModeIndicatorVisible: MutableState<Boolean>

    /**
     * Supplies two microphone animation sequences of ten frames each, ordered f01 to f10.
     */
    object AudioAnimations {
        // Builds a new list on every call, so a caller can change the returned list without
        // affecting later calls.
        fun getAudioDrawableList(): ArrayList<Int> {
            val audioList = ArrayList<Int>()
            audioList.add(R.drawable.ic_animation_mic_on_f01_32)
            audioList.add(R.drawable.ic_animation_mic_on_f02_32)
            audioList.add(R.drawable.ic_animation_mic_on_f03_32)
            audioList.add(R.drawable.ic_animation_mic_on_f04_32)
            audioList.add(R.drawable.ic_animation_mic_on_f05_32)
            audioList.add(R.drawable.ic_animation_mic_on_f06_32)
            audioList.add(R.drawable.ic_animation_mic_on_f07_32)
            audioList.add(R.drawable.ic_animation_mic_on_f08_32)
            audioList.add(R.drawable.ic_animation_mic_on_f09_32)
            audioList.add(R.drawable.ic_animation_mic_on_f10_32)
            return audioList
        }

        // Optimize-my-voice counterpart of getAudioDrawableList: the same frame count and order,
        // also a fresh list on each call.
        fun getAudioOptimizeMyVoiceDrawableList(): ArrayList<Int> {
            val list = arrayListOf(
                R.drawable.ic_animation_microphone_opt_me_on_f01,
                R.drawable.ic_animation_microphone_opt_me_on_f02,
                R.drawable.ic_animation_microphone_opt_me_on_f03,
                R.drawable.ic_animation_microphone_opt_me_on_f04,
                R.drawable.ic_animation_microphone_opt_me_on_f05,
                R.drawable.ic_animation_microphone_opt_me_on_f06,
                R.drawable.ic_animation_microphone_opt_me_on_f07,
                R.drawable.ic_animation_microphone_opt_me_on_f08,
                R.drawable.ic_animation_microphone_opt_me_on_f09,
                R.drawable.ic_animation_microphone_opt_me_on_f10
            )
            return list
        }
    }
}
