/*
 * Builds a meeting's join-information panel from a MeetingDetails value as one scrollable column
 * of three sections: link, number, password and host key; a video dial-in address; and phone
 * dial-in numbers with access code, audio password and a global call-in link. JoinInfoScreen
 * chooses between this column and a fallback text. Each section hides a row whose string field is
 * empty. A long press on most rows sends a copied-info telemetry event, copies the value to the
 * clipboard and shows a short toast. Tapping the meeting link runs the caller's join action, and
 * tapping a phone number either opens the dialer or, with one-tap join, opens a dialog driven by
 * state remembered in the audio section.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.meetings.details.DialInJoinSequence
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.meetings.information.headers.SubHeaderText
import com.daltadex.teams.ui.meetings.information.headers.ViewHeaderText
import com.daltadex.teams.ui.personalroom.Hyperlink
import com.daltadex.teams.ui.personalroom.ListMenuItemWithAction
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.UIUtils

/**
 * This header and subheader overload stacks ViewHeaderText over SubHeaderText with a fixed 16dp
 * start inset. It takes no modifier and no show flag, so callers can neither hide nor re-pad it. A
 * call with two positional strings resolves here, because the other overload takes a Modifier
 * first.
 */
@Composable
fun JoinInfoItemView(
    headerText: String,
    subHeaderText : String,
) {
    Column(
        modifier = Modifier.padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ViewHeaderText(headerText)
        SubHeaderText(subHeaderText)
    }
}

/**
 * This title and value overload is used by every copyable row in this file. The caller's modifier
 * comes before fillMaxWidth, so a combinedClickable placed before padding in that chain also
 * covers the padded area. When show is false nothing is emitted, so the row takes no space at all.
 */
@Composable
fun JoinInfoItemView(
    modifier: Modifier = Modifier,
    title: String,
    value : String,
    show: Boolean = true
) {
    if (show) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyDefaultRegular(
                text = title,
                textColor = webexColors.themeTextColors.themeTextPrimaryNormal,
            )
            BodySecondaryRegular(
                text = value,
                textColor = webexColors.themeTextColors.themeTextTeamDefaultNormal,
            )
        }
    }
}

/**
 * Unlike JoinInfoItemView, hiding goes through AnimatedVisibility, so toggling show animates the
 * row in or out. The caller's modifier sits on the animated wrapper, outside the clickable Column,
 * so its padding does not respond to taps.
 */
@Composable
fun JoinInfoHyperlinkItem(
    modifier: Modifier = Modifier,
    title: String,
    value : String,
    show: Boolean = true,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    ) {
    // This is remembered so the same source survives recomposition. With indication set to null
    // below, no ripple or press highlight is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    AnimatedVisibility(visible = show, modifier = modifier) {
        Column(
            modifier = Modifier
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = { onLongClick() },
                    onClick = { onClick() }
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyDefaultRegular(
                text = title,
                textColor = webexColors.themeTextColors.themeTextPrimaryNormal,
            )
            Hyperlink(value)
        }
    }
}

/**
 * This fallback is shown when JoinInfoScreen gets joinInfoExists as false. It is a single
 * secondary text from a string resource, padded and filling the available space.
 */
@Composable
fun NoJoinInfoScreen() {
    WebexText.SecondaryText(
        text = stringResource(id = R.string.meeting_join_information_agenda),
        modifier = Modifier
            .padding(start = 16.dp, top = 14.dp, end = 16.dp)
            .fillMaxSize()
    )
}

/**
 * When joinInfoExists is true, the three sections are composed in a fixed order (general, video,
 * audio) inside one vertically scrolling column, and all of them read the same meetingDetails.
 * Only the audio section receives the one-tap flag, the dial-in list and the navController. When
 * it is false, only NoJoinInfoScreen is shown.
 */
@Composable
fun JoinInfoScreen(
    joinInfoExists: Boolean,
    oneTapJoinEnabled: Boolean,
    dialInJoinSequences: List<DialInJoinSequence>,
    meetingDetails: MeetingDetails,
    navController: NavController,
    joinMeetingAction: () -> Unit,
) {
    if (joinInfoExists) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            JoinInfoSection(
                it = meetingDetails,
                joinMeetingAction = joinMeetingAction,
            )
            JoinInfoVideoSection(
                meetingDetails = meetingDetails
            )
            JoinInfoAudioSection(
                oneTapJoinEnabled = oneTapJoinEnabled,
                dialInJoinSequences = dialInJoinSequences,
                meetingDetails = meetingDetails,
                navController = navController
            )
        }
    } else NoJoinInfoScreen()
}

/**
 * The parameter named it holds the meeting details. The click lambdas below take no arguments, so
 * it there always refers to this parameter. After the link row, each row is followed by a Spacer
 * whose padding is 12dp only when that row's value is non-empty. A secondary divider closes the
 * section even when every row is hidden.
 */
@Composable
fun JoinInfoSection(
    it: MeetingDetails,
    joinMeetingAction: () -> Unit,
) {
    // The context is captured during composition so the click lambdas can later read strings, copy
    // to the clipboard and show toasts.
    val context = LocalContext.current
    // One source is shared by the number, password and host-key rows. Indication is null on each,
    // so no press effect is drawn from it.
    val interactionSources = remember { MutableInteractionSource() }
    // The Spacer has no content, so its height is just the 8dp top padding, and the 12dp side
    // padding only narrows it.
    Spacer(
        modifier = Modifier
            .padding(start = 12.dp, top = 8.dp, end = 12.dp)
            .fillMaxWidth()
    )
    // A tap runs joinMeetingAction. A long press sends telemetry, copies the link under the
    // meeting_link label and shows a toast. The row is hidden when the link string is empty.
    JoinInfoHyperlinkItem(
        title = stringResource(id = R.string.meeting_scheduler_meeting_link),
        value = it.meetingLink,
        show = it.meetingLink.isNotEmpty(),
        onLongClick = {
            MeetingsTelemetry.sendMeetingInfoCopiedEvent(context.getString(R.string.meeting_scheduler_meeting_link))
            UIUtils.copyToClipboard(context, it.meetingLink, context.getString(R.string.meeting_scheduler_meeting_link))
            Toaster.showShort(context, R.string.copied)
        },
        onClick = joinMeetingAction,
        modifier = Modifier.padding(
            start = 16.dp,
            top = 6.dp,
            end = 8.dp
        )
    )
    // An empty Spacer with padding(12.dp) is 24dp tall (12 above plus 12 below), while 0.dp
    // collapses it to nothing. Here the choice follows showMeetingLink.
    Spacer(
        modifier = Modifier
            .padding(if (it.showMeetingLink) 12.dp else 0.dp)
            .fillMaxWidth()
    )
    // onClick is empty, so only a long press acts. It copies the number under the meeting_number
    // label, while the title comes from pmr_info_meeting_number.
    JoinInfoItemView(
        title = stringResource(id = R.string.pmr_info_meeting_number),
        value = it.meetingNumber,
        show = it.meetingNumber.isNotEmpty(),
        modifier = Modifier
            .combinedClickable(
                interactionSource = interactionSources,
                indication = null,
                onLongClick = {
                    MeetingsTelemetry.sendMeetingInfoCopiedEvent(context.getString(R.string.meeting_number))
                    UIUtils.copyToClipboard(context, it.meetingNumber, context.getString(R.string.meeting_number))
                    Toaster.showShort(context, R.string.copied)
                },
                onClick = {
                }
            )
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 8.dp
            )
    )
    Spacer(
        modifier = Modifier
            .padding(if (it.meetingNumber.isNotEmpty()) 12.dp else 0.dp)
            .fillMaxWidth()
    )
    // The value and the show check both come from webexMeetingDetail.password, so an empty
    // password removes the row and, through the Spacer below, its gap.
    JoinInfoItemView(
        title = stringResource(id = R.string.meeting_password),
        value = it.webexMeetingDetail.password,
        show = it.webexMeetingDetail.password.isNotEmpty(),
        modifier = Modifier
            .combinedClickable(
                interactionSource = interactionSources,
                indication = null,
                onLongClick = {
                    MeetingsTelemetry.sendMeetingInfoCopiedEvent(context.getString(R.string.meeting_password))
                    UIUtils.copyToClipboard(context, it.webexMeetingDetail.password, context.getString(R.string.meeting_password))
                    Toaster.showShort(context, R.string.copied)
                },
                onClick = {
                }
            )
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 8.dp
            )
    )
    Spacer(
        modifier = Modifier
            .padding(if (it.webexMeetingDetail.password.isNotEmpty()) 12.dp else 0.dp)
            .fillMaxWidth()
    )
    // The host key is only shown to users who can edit or delete the meeting
    if (it.canDelete || it.canEdit) {
        // Two gates apply here: the permission check around this block and the show check on an
        // empty host key.
        JoinInfoItemView(
            title = stringResource(id = R.string.LS_MeetingDetailHostKey),
            value = it.webexMeetingDetail.hostKey,
            show = it.webexMeetingDetail.hostKey.isNotEmpty(),
            modifier = Modifier
                .combinedClickable(
                    interactionSource = interactionSources,
                    indication = null,
                    onLongClick = {
                        MeetingsTelemetry.sendMeetingInfoCopiedEvent(context.getString(R.string.LS_MeetingDetailHostKey))
                        UIUtils.copyToClipboard(context, it.webexMeetingDetail.hostKey, context.getString(R.string.LS_MeetingDetailHostKey))
                        Toaster.showShort(context, R.string.copied)
                    },
                    onClick = {
                    }
                )
                .padding(
                    start = 16.dp,
                    top = 4.dp,
                    end = 8.dp
                )
                )
        // This Spacer sits inside the permission block, so users without edit or delete rights get
        // neither the row nor its gap.
        Spacer(
            modifier = Modifier
                .padding(if (it.webexMeetingDetail.hostKey.isNotEmpty()) 12.dp else 0.dp)
                .fillMaxWidth()
        )
    }
    WebexDivider.secondaryDivider()
}

/**
 * The header, the spacers and the closing divider are all composed only when the video address is
 * non-empty. Inside, the row's own show check repeats that test and so is true whenever it runs.
 * The dialing IP line is gated separately on its own field.
 */
@Composable
fun JoinInfoVideoSection(
    meetingDetails: MeetingDetails,
) {
    val context = LocalContext.current
    val isVideoAddresssShow = meetingDetails.webexMeetingDetail.video.videoAddress.isNotEmpty()
    if (isVideoAddresssShow) {
        Spacer(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 8.dp
                )
                .fillMaxWidth()
        )
        // The section title uses the secondary text color, which sets it apart from the rows below
        // it.
        ListHeaderMedium(
            id = R.string.meeting_join_from_video,
            modifier = Modifier.padding(start = 16.dp, end = 8.dp),
            textColor = webexColors.themeTextColors.themeTextSecondaryNormal,
        )
        Spacer(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 8.dp
                )
                .fillMaxWidth()
        )
        // Because remember is inside the if, this source exists only while the section shows. It
        // is created afresh if the address goes empty and then non-empty again.
        val interactionSources = remember { MutableInteractionSource() }
        // The title is read through context.getString. A long press copies the video address under
        // the same pmr_info_dial label it shows.
        JoinInfoItemView(
            title = context.getString(R.string.pmr_info_dial),
            value = meetingDetails.webexMeetingDetail.video.videoAddress,
            show = meetingDetails.webexMeetingDetail.video.videoAddress.isNotEmpty(),
            modifier = Modifier
                .combinedClickable(
                    interactionSource = interactionSources,
                    indication = null,
                    onLongClick = {
                        MeetingsTelemetry.sendMeetingInfoCopiedEvent(context.getString(R.string.pmr_info_dial))
                        UIUtils.copyToClipboard(
                            context,
                            meetingDetails.webexMeetingDetail.video.videoAddress,
                            context.getString(R.string.pmr_info_dial)
                        )
                        Toaster.showShort(context, R.string.copied)
                    },
                    onClick = {
                    }
                )
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 8.dp
                )
        )
        val dialingIPaddress = stringResource(R.string.LSP_MeetingDetailDailIPInfo).replace(
            "{{0}}",
            meetingDetails.webexMeetingDetail.video.dialingIPAddress
        )
        val isDialingIPaddressShow = meetingDetails.webexMeetingDetail.video.dialingIPAddress.isNotEmpty()
        if (isDialingIPaddressShow) {
            BodySecondaryRegular(
                text = dialingIPaddress,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 8.dp
                ),
                textColor = webexColors.themeTextColors.themeTextTeamDefaultNormal,
            )
        }
        // This gap is 24dp tall when the IP line shows and zero otherwise, so the divider sits
        // directly under the address row when there is no IP.
        Spacer(
            modifier = Modifier
                .padding(if (isDialingIPaddressShow) 12.dp else 0.dp)
                .fillMaxWidth()
        )
        WebexDivider.secondaryDivider()
    }
}

/**
 * Everything here is composed only when an access code or an audio password exists. With neither,
 * the phone numbers and the global call-in link are not shown either, even if they have data. Each
 * dial-in entry with a non-empty number becomes one row, labelled toll or toll-free by isTollFree.
 * The access code, audio password and an animated global call-in entry follow.
 */
@Composable
fun JoinInfoAudioSection(
    oneTapJoinEnabled: Boolean,
    dialInJoinSequences: List<DialInJoinSequence>,
    meetingDetails: MeetingDetails,
    navController: NavController,
) {
    val context = LocalContext.current
    // This holds the non-toll-free entry whose number was tapped, or null. Only that entry
    // composes its dialog, and the value survives recomposition through remember.
    val isOneTapDialogClose = remember { mutableStateOf<DialInJoinSequence?>(null) }
    // This is the toll-free flag. It is shared by every toll-free entry in the loop.
    val isOneTapDialogTollFreeClose = remember { mutableStateOf(false) }
    // These flags are computed once per composition and reused for the section gate, the rows'
    // show arguments and the sizes of their trailing gaps.
    val isAccessCodeShow = meetingDetails.webexMeetingDetail.audio.accessCode.isNotEmpty()
    val isAudioPasswordShow = meetingDetails.webexMeetingDetail.audio.audioPassword.isNotEmpty()
    if (isAccessCodeShow || isAudioPasswordShow) {
        Spacer(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 8.dp
                )
                .fillMaxWidth()
        )
        ListHeaderMedium(
            id = R.string.pmr_join_by_phone,
            modifier = Modifier.padding(start = 16.dp, end = 8.dp),
            textColor = webexColors.themeTextColors.themeTextSecondaryNormal,
        )
        // Rows appear in list order. An entry matches at most one of the two branches, because
        // they test isTollFree and its negation. An entry with an empty phoneNumber produces
        // nothing.
        dialInJoinSequences.forEach {
            if (!it.isTollFree && it.phoneNumber.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 8.dp)
                        .fillMaxWidth()
                )
                // A long press does nothing on phone rows. show repeats the branch's non-empty
                // check, so it is true here.
                JoinInfoHyperlinkItem(
                    title = context.getString(R.string.meeting_info_call_in_toll_number),
                    value = it.phoneNumber,
                    show = it.phoneNumber.isNotEmpty(),
                    onLongClick = {
                    },
                    onClick = {
                        // With one-tap join the number is offered in a dialog instead of the native dialer
                        if (!oneTapJoinEnabled) {
                            // Without one-tap join, the tap hands the raw phone number straight to
                            // the dialer, and the dialog state is never touched.
                            PSTNUtils.openNativeDialer(context, it.phoneNumber)
                        } else {
                            // The tapped entry itself is stored. The check below compares with ==,
                            // so it matches whatever DialInJoinSequence equality accepts.
                            isOneTapDialogClose.value = it
                        }
                    },
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    )
                )
                // Both conditions are checked because an entry could be held while
                // oneTapJoinEnabled is false. In that case no dialog is composed.
                if (isOneTapDialogClose.value == it && oneTapJoinEnabled) {
                    // This is sent once each time the dialog enters composition.
                    LaunchedEffect(Unit) {
                        MeetingsTelemetry.sendOneTapToJoinDialogOpenedEvent()
                    }
                    // Cancel sets the held entry back to null, which drops this branch, and with
                    // it the dialog, from the next composition.
                    OneTapJoinAudioCallDialog(
                        phoneNumber = it.phoneNumber,
                        oneTapPhoneNumber = it.autoDialInNumber,
                        onCancelClick = { isOneTapDialogClose.value = null }
                    )
                }
            }
            if (it.isTollFree && it.phoneNumber.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 8.dp)
                        .fillMaxWidth()
                )
                // This toll-free row is built like the toll row above. Only its title resource and
                // the state it sets on tap differ.
                JoinInfoHyperlinkItem(
                    title = context.getString(R.string.meeting_info_call_in_toll_free_number),
                    value = it.phoneNumber,
                    show = it.phoneNumber.isNotEmpty(),
                    onLongClick = {
                    },
                    onClick = {
                        if (!oneTapJoinEnabled) {
                            PSTNUtils.openNativeDialer(context, it.phoneNumber)
                        } else {
                            // No entry is recorded here; only the flag is set to true.
                            isOneTapDialogTollFreeClose.value = true
                        }
                    },
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    )
                )
                if (isOneTapDialogTollFreeClose.value && oneTapJoinEnabled) {
                    MeetingsTelemetry.sendOneTapToJoinDialogOpenedEvent()
                    // Cancel sets the flag back to false, which removes this dialog on the next
                    // composition.
                    OneTapJoinAudioCallDialog(
                        phoneNumber = it.phoneNumber,
                        oneTapPhoneNumber = it.autoDialInNumber,
                        onCancelClick = { isOneTapDialogTollFreeClose.value = false }
                    )
                }
            }
        }
        // The Spacer's height is its 8dp top padding. It separates the last phone row from the
        // access code.
        Spacer(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 8.dp
                )
                .fillMaxWidth()
        )
        // One source is shared by the access code and password rows below. It is created after the
        // loop, at a fixed position in this branch.
        val interactionSources = remember { MutableInteractionSource() }
        // show uses the precomputed flag, so an empty access code removes the row. A long press
        // copies the code under the pstn_access_code label.
        JoinInfoItemView(
            title = context.getString(R.string.pstn_access_code),
            value = meetingDetails.webexMeetingDetail.audio.accessCode,
            show = isAccessCodeShow,
            modifier = Modifier
                .combinedClickable(
                    interactionSource = interactionSources,
                    indication = null,
                    onLongClick = {
                        MeetingsTelemetry.sendMeetingInfoCopiedEvent(context.getString(R.string.pstn_access_code))
                        UIUtils.copyToClipboard(context, meetingDetails.webexMeetingDetail.audio.accessCode, context.getString(R.string.pstn_access_code))
                        Toaster.showShort(context, R.string.copied)
                    },
                    onClick = {
                    }
                )
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 8.dp
                )
        )
        // An empty Spacer with 8dp padding is 16dp tall, compared with 24dp after the password
        // row, and it is zero when there is no access code.
        Spacer(
            modifier = Modifier
                .padding(if (isAccessCodeShow) 8.dp else 0.dp)
                .fillMaxWidth()
        )
        // The audio password row follows the same copy-on-long-press pattern, labelled with
        // meeting_numeric_password.
        JoinInfoItemView(
            title = context.getString(R.string.meeting_numeric_password),
            value = meetingDetails.webexMeetingDetail.audio.audioPassword,
            show = isAudioPasswordShow,
            modifier = Modifier
                .combinedClickable(
                    interactionSource = interactionSources,
                    indication = null,
                    onLongClick = {
                        MeetingsTelemetry.sendMeetingInfoCopiedEvent(context.getString(R.string.meeting_numeric_password))
                        UIUtils.copyToClipboard(context, meetingDetails.webexMeetingDetail.audio.audioPassword, context.getString(R.string.meeting_numeric_password))
                        Toaster.showShort(context, R.string.copied)
                    },
                    onClick = {
                    }
                )
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 8.dp
                )
        )
        Spacer(
            modifier = Modifier
                .padding(if (isAudioPasswordShow) 12.dp else 0.dp)
                .fillMaxWidth()
        )
        // The global call-in entry needs its own non-empty check, because the outer gate looks
        // only at the access code and the password.
        val isGlobalCallInWebLinkShow = meetingDetails.webexMeetingDetail.audio.globalCallinNumberWebLink.isNotEmpty()
        // AnimatedVisibility animates this entry in or out when the web link appears or
        // disappears, rather than removing it instantly.
        AnimatedVisibility(
            visible = isGlobalCallInWebLinkShow,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp)
        ) {
            Column {
                // ListMenuItemWithAction receives, as its action argument, the result of
                // OpenGlobalCallInNumbers for this navController and these details.
                ListMenuItemWithAction(
                    context.getString(R.string.pmr_global_call_in_numbers),
                    OpenGlobalCallInNumbers(
                        navController = navController,
                        details = meetingDetails
                    )
                )
                // padding(32.dp) on an empty Spacer gives 64dp of height, which leaves room after
                // the last entry in the scrolling column.
                Spacer(modifier = Modifier.padding(32.dp).fillMaxWidth())
            }
        }
    }
}

/**
 * This preview helper renders one title and value row with placeholder text inside WebexTheme,
 * using the dark theme unless another ThemeType is passed.
 */
@Composable
fun JoinInfoHeaderViewPreview( type:ThemeType = ThemeType.DARK){
    Column(
        modifier = Modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexTheme(type) {
            JoinInfoItemView(
                title = "headerText",
                value = "subHeaderText",
                modifier = Modifier.padding(7.dp)
            )
        }
    }
}

/**
 * show is false, so the AnimatedVisibility inside starts hidden and the hyperlink row draws
 * nothing. Only the padded Column is laid out.
 */
@Composable
fun JoinFromVideoSectionViewPreview( type:ThemeType = ThemeType.DARK){
    Column(
        modifier = Modifier.padding(start = 16.dp,
            top = 16.dp,
            bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexTheme(type) {
            JoinInfoHyperlinkItem(
                title = "headerText",
                value = "subHeaderText",
                show = false,
                onLongClick = {},
                onClick = {},
                modifier = Modifier.padding(start = 7.dp,
                    end = 7.dp,
                    top = 14.dp,
                    bottom = 7.dp)
            )
        }
    }
}
