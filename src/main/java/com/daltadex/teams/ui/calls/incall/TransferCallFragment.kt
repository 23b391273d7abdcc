/*
 * Shows the screen for handing an active call to another party. onCreate reads the fragment
 * arguments and passes the target call id, contact id and phone number to TransferCallViewModel.
 * It then copies the model's transferDestinationInfo into three local LiveData fields, and the
 * Compose tree observes those. ContentView places a header, the destination card from TransferInfo
 * and the buttons from TransferButtons. The user can change the number through a bottom sheet,
 * which updates both selectedPhoneNumberLiveData and the view model. Transfer goes either to the
 * selected number or to an existing call, while consult-first goes through makeCall, which chooses
 * how the number is dialed.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.TransferCallViewResources
import com.daltadex.scf.commonhead.models.TransferDestinationInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.OSUtils
import java.util.UUID
import org.koin.android.ext.android.inject

/**
 * The layout inflated here must contain a ComposeView with id composeContent, which onViewCreated
 * fills with the Compose UI.
 */
class TransferCallFragment : Fragment(R.layout.fragment_compose_view) {
    internal val callManager: CallManager by inject()
    internal val avatarViewModel: AvatarViewModel by inject()

    /**
     * Set from the CONTACT_ID argument in onCreate and converted with toUuid before it reaches the
     * view model; it stays empty when the argument is absent.
     */
    var contactId: String = ""
    private var phoneNumber: String = ""
    /**
     * Starts as NULL_UUID; transfer() treats an invalid id as meaning no target call, and then
     * transfers to the selected number instead.
     */
    private var ongoingCallId: UUID = NULL_UUID

    /**
     * Koin resolves this lazily on first access in onCreate, and the delegate keeps that one
     * instance for every later read in this fragment.
     */
    internal val transferCallViewModel: TransferCallViewModel by inject()

    /**
     * Local copies of transferDestinationInfo.toParticipant fields, written by the observer in
     * onCreate, so composables can observe each value separately.
     */
    private val displayNameLiveData = MutableLiveData<String>()
    /**
     * Written from two places, the view-model observer and the bottom-sheet click, so the latest
     * write wins; consult and blind transfer read its value only at click time.
     */
    val selectedPhoneNumberLiveData = MutableLiveData<PhoneNumber>()
    private val phoneNumberListLiveData = MutableLiveData<List<PhoneNumber>>()

    /**
     * CONTACT_ID, PHONE_NUMBER and ONGOING_CALL_ID are argument keys; the other four are test tags
     * set on composables below.
     */
    companion object {
        const val DISPLAY_NAME = "displayName"
        const val PHONE_OPTIONS = "phone_options"
        const val CONSULT_TRANSFER = "consult_transfer"
        const val COMPLETE_TRANSFER = "complete_transfer"
        const val CONTACT_ID = "contactId"
        const val PHONE_NUMBER = "phoneNumber"
        const val ONGOING_CALL_ID = "ongoingCallId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string rather than null, so the setters below always
        // receive a value.
        contactId = arguments?.getString(CONTACT_ID) ?: ""
        phoneNumber = arguments?.getString(PHONE_NUMBER) ?: ""
        // orEmpty turns a missing id into an empty string before toUuid, keeping the conversion
        // input non-null.
        ongoingCallId = arguments?.getString(ONGOING_CALL_ID).orEmpty().toUuid()
        // Posting an empty name first lets TransferInfo show a blank name instead of nothing while
        // the model has not answered.
        displayNameLiveData.postValue("")
        // Registered before the setters and the fetch below, so emissions they trigger are
        // observed; postValue delivers only the last value when several arrive before the main
        // thread runs.
        transferCallViewModel.transferDestinationInfo.observe(this) {
            phoneNumberListLiveData.postValue(it.toParticipant.phoneList)
            selectedPhoneNumberLiveData.postValue(it.toParticipant.selectedPhoneNumber)
            displayNameLiveData.postValue(it.toParticipant.contactDisplayName)
        }

        // All three destination fields are given before fetchTransferCallViewInfo is called, so
        // the fetch is issued only after the full destination has been set.
        transferCallViewModel.setTransferDestinationCallId(ongoingCallId, notify = true)
        transferCallViewModel.setTransferDestinationContactId(contactId.toUuid(), notify = true)
        transferCallViewModel.setTransferDestinationPhoneNumber(phoneNumber, notify = true)
        transferCallViewModel.fetchTransferCallViewInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! fails at once if the layout lacks composeContent, instead of silently showing an
        // empty screen.
        val composeView = view.findViewById<ComposeView>(R.id.composeContent)!!
        composeView.apply {
            // Ties disposal of the composition to the view lifecycle, so it is torn down with the
            // view when the fragment goes to the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@TransferCallFragment.viewLifecycleOwner)
            )
            setContent {
                WebexTheme {
                    TransferCallContent(this@TransferCallFragment)
                }
            }
        }
        // Announces the transfer screen title to screen readers after the content has been set.
        AccessibilityUtil.announceForAccessibilityCompat(view.findViewById<View>(R.id.composeContent)!!, getString(R.string.LS_TransferCall))
    }

    /**
     * Builds the whole screen; in preview mode it uses string resources and fixed text instead of
     * observing the view model.
     */
    @Composable
    fun ContentView(preview: Boolean = false) {
        val headerTitle = if (preview) stringResource(R.string.LS_TransferCall)
        else transferCallViewModel.transferCallViewResources.observeAsState().value?.transferCallMainTitle
        // Falls back to an empty string while resources are not loaded; the title is joined with
        // this text, separated by a space, in the toolbar.
        val headerInfo = if (preview) "from my name"
        else transferCallViewModel.transferCallViewResources.observeAsState().value?.fromParticipant?.transferCallFrom
            ?: ""

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The back arrow pops this fragment off the navigation stack.
            Toolbar(
                title = "$headerTitle $headerInfo",
                navigationClick = { findNavController().popBackStack() }
            )
            // Preview skips OSUtils so the preview renders without requiring a fragment context.
            val isDualPane = if (preview) false else OSUtils.isDualPane(requireContext())
            val orientation = LocalConfiguration.current.orientation
            // Only a portrait, single-pane window stacks the info above the buttons; landscape or
            // dual pane switches to rows so the buttons sit side by side.
            if (orientation == Configuration.ORIENTATION_PORTRAIT && !isDualPane) {
                // weight(1f) gives the info block all space the button column leaves, which pushes
                // the buttons to the bottom above their 36dp padding.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TransferInfo(preview)
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 36.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TransferButtons(preview = preview, isLandscapeMode = false)
                }
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    TransferInfo(preview)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    TransferButtons(preview = preview, isLandscapeMode = true)
                }
            }
        }
    }

    /**
     * Draws the destination card, the 'transfer to' title with the contact name, and a number
     * picker when there is a choice of numbers.
     */
    @Composable
    fun TransferInfo(preview: Boolean = false) {
        val ongoingBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
        // Clip and background use the same 64dp radius as shape, so the 116dp-tall pill shows the
        // secondary background although the Surface color is transparent; its onClick does
        // nothing.
        Surface(
            onClick = { },
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 18.dp)
                .padding(bottom = 24.dp)
                .height(116.dp)
                .clip(RoundedCornerShape(64.dp))
                .background(ongoingBackgroundColor),
            shape = RoundedCornerShape(64.dp),
            color = Color.Transparent,
            contentColor = ongoingBackgroundColor
        ) {
            TransferInfoContent(preview, this@TransferCallFragment)
        }
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val transferViewRes =
                if (preview) TransferCallViewResources().apply {
                    transferToTitle = stringResource(R.string.LS_TransferCallTo)
                    chooseNumberMenuTitle = stringResource(R.string.LS_TransferCallToChooseNumber)
                }
                else transferCallViewModel.transferCallViewResources.observeAsState().value
            // Nothing below the card is drawn until transferCallViewResources holds a value.
            transferViewRes?.let { resources ->
                val name = if (preview) "Some Cool Name" else displayNameLiveData.observeAsState().value ?: ""
                // mergeDescendants makes the title and the name read as one accessibility node.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .semantics(mergeDescendants = true) { },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    WebexText.SecondaryText(
                        text = resources.transferToTitle,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                    WebexText.PrimaryText(
                        text = name,
                        modifier = Modifier
                            .padding(start = 34.dp, end = 34.dp, bottom = 8.dp)
                            .testTag(DISPLAY_NAME),
                        fontSize = FontSize.XLARGE
                    )
                }
                val phoneNumbersList = phoneNumberListLiveData.observeAsState().value ?: listOf()
                // The picker is shown only for two or more numbers; with one number or none there
                // is nothing to choose.
                if (preview || phoneNumbersList.size > 1) {
                    val lastSelectedPhoneNumber = if (preview) {
                        PhoneNumber().apply {
                            phoneNumberType = PhoneNumberType.Mobile
                            number = "+1 888-555-2346"
                        }
                    } else {
                        selectedPhoneNumberLiveData.observeAsState().value
                    }
                    val phoneNumberIconColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                    // Starts with the phone icon, which Mobile keeps; a null type falls to else
                    // and gets the 'other' icon, while preview skips the mapping and keeps the
                    // phone icon.
                    var otherNumberIcon = R.drawable.ic_phone_iph_20
                    if (!preview) {
                        when (lastSelectedPhoneNumber?.phoneNumberType) {
                            PhoneNumberType.WebexTeamsCall -> otherNumberIcon = R.drawable.ic_webex_teams
                            PhoneNumberType.Work, PhoneNumberType.WorkExtension, PhoneNumberType.SipUrl ->
                                otherNumberIcon = R.drawable.ic_company_20
                            PhoneNumberType.Mobile -> {}
                            PhoneNumberType.Home -> otherNumberIcon = R.drawable.ic_home_iph_20
                            else -> otherNumberIcon = R.drawable.ic_other_iph_20
                        }
                    }
                    val transferViewModel = if (preview) TransferDestinationInfo() else
                        transferCallViewModel.transferDestinationInfo.observeAsState().value
                    // Empty when destination info has not arrived, so the button then has an empty
                    // content description.
                    val phoneNumberA11yLabel = transferViewModel?.toParticipant?.selectAnotherNumberA11yLabel.orEmpty()
                    // The button is left out while no number is selected, even when the list has
                    // several entries.
                    if (lastSelectedPhoneNumber != null) {
                        WebexButton.GhostLeftAndRightIconsButton(
                            onClick = {
                                if (!preview) showPhoneNumberOptions(resources.chooseNumberMenuTitle)
                            },
                            text = lastSelectedPhoneNumber.number,
                            contentDescription = phoneNumberA11yLabel,
                            size = WebexButtonSize.LARGE,
                            leftIconId = R.drawable.ic_arrow_down,
                            rightIconId = otherNumberIcon,
                            textColor = phoneNumberIconColor,
                            leftIconTint = phoneNumberIconColor,
                            rightIconTint = phoneNumberIconColor,
                            testTag = PHONE_OPTIONS
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the transfer and consult-first buttons, each only when resources say it is not hidden.
     */
    @Composable
    fun TransferButtons(preview: Boolean = false, isLandscapeMode: Boolean) {
        val transferViewRes = if (preview) TransferCallViewResources()
        else transferCallViewModel.transferCallViewResources.observeAsState().value
        // Padding swaps with orientation: landscape gives 8dp on the sides and 36dp above and
        // below; portrait gives 36dp on the sides, 8dp vertically and full width.
        val horizontalPadding = if (isLandscapeMode) 8.dp else 36.dp
        val verticalPadding = if (isLandscapeMode) 36.dp else 8.dp
        val modifier =
            if (isLandscapeMode) Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)
            else Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .fillMaxWidth()
        val transferButton = transferViewRes?.transfer
        // With no resources yet, isHidden ?: true keeps the button hidden; preview always shows
        // it.
        val hideTransferButton = if (preview) false else transferButton?.isHidden ?: true
        val transferLabel = if (preview) stringResource(R.string.LS_Transfer)
        else transferViewRes?.transfer?.text.toString()
        val transferNowA11yLabel = transferViewRes?.transferNowA11yLabel.orEmpty()

        if (!hideTransferButton) {
            WebexButton.JoinButtonWithIcon(
                onClick = { if (!preview) transfer() },
                text = transferLabel,
                modifier = modifier,
                contentDescription = transferNowA11yLabel,
                size = WebexButtonSize.X_LARGE,
                icon = R.drawable.ic_next_bold,
                testTag = COMPLETE_TRANSFER
            )
        }
        val consultButton = transferViewRes?.consultFirst
        // Same rule as the transfer button: hidden until resources say otherwise, always visible
        // in preview.
        val hideConsultButton = if (preview) false else consultButton?.isHidden ?: true
        val consultLabel = if (preview) stringResource(R.string.LS_TalkFirstAudioTransfer)
        else transferViewRes?.consultFirst?.text.toString()

        if (!hideConsultButton) {
            val consultNowA11yLabel = transferViewRes?.consultFirstA11yLabel.orEmpty()
            WebexButton.JoinOutlinedButtonWithIcon(
                onClick = {
                    if (!preview) {
                        // Reads the selection at click time; if no number is selected the click
                        // does nothing.
                        val number = selectedPhoneNumberLiveData.value?.number
                        if (number != null) {
                            // ConsultFirstTransfer is passed as the startCall action, so makeCall
                            // decides whether and when it runs.
                            makeCall(ConsultFirstTransfer(this@TransferCallFragment, number), number)
                        }
                    }
                },
                text = consultLabel,
                modifier = modifier,
                contentDescription = consultNowA11yLabel,
                size = WebexButtonSize.X_LARGE,
                icon = R.drawable.ic_people_bold,
                testTag = CONSULT_TRANSFER
            )
        }
    }

    /**
     * Hiding uses alpha 0 rather than removing the view, so the arrow keeps its space and the
     * layout does not shift when visibility changes.
     */
    @Composable
    fun ShowArrowAnimation(isVisible: Boolean) {
        val baseModifier = Modifier
            .padding(8.dp)
            .wrapContentSize()
        AndroidView(factory = ArrowAnimationFactory, modifier = if (isVisible) baseModifier else baseModifier.alpha(0f))
    }

    /**
     * Uses the same 'more than one number' guard as TransferInfo, so the sheet never opens for a
     * single number.
     */
    fun showPhoneNumberOptions(title: String) {
        if ((phoneNumberListLiveData.value?.size ?: 0) > 1) {
            BottomActionSheetDialog.Builder(requireContext()).apply {
                setTitle(title)
                addDividerItem()
                phoneNumberListLiveData.value?.forEach {
                    val contentDescription = it.number
                    // The row title is the actual number, falling back to the type name when the
                    // number is missing.
                    val number = contentDescription ?: it.phoneNumberType.name
                    var resourceIcon: Int = R.drawable.ic_other_iph_20
                    // Matches TransferInfo's icons except that Mobile is set explicitly here;
                    // types with no branch keep the 'other' default.
                    when (it.phoneNumberType) {
                        PhoneNumberType.Other -> resourceIcon = R.drawable.ic_other_iph_20
                        PhoneNumberType.Mobile -> resourceIcon = R.drawable.ic_phone_iph_20
                        PhoneNumberType.Home -> resourceIcon = R.drawable.ic_home_iph_20
                        PhoneNumberType.Work, PhoneNumberType.WorkExtension, PhoneNumberType.SipUrl ->
                            resourceIcon = R.drawable.ic_company_20
                        PhoneNumberType.WebexTeamsCall -> resourceIcon = R.drawable.ic_webex_teams
                        else -> {}
                    }
                    // Each row carries its PhoneNumber as payload, so the click listener gets the
                    // full entry back rather than the displayed text.
                    addItem(
                        item = number,
                        iconId = resourceIcon,
                        payload = it
                    )
                }
                // Assigning value updates the LiveData at once, so the next line reads the new
                // entry; the cast holds because every payload added above is a PhoneNumber, and
                // the view model is told only when the number is non-null.
                setOnItemPayloadClickListener { _, data ->
                    selectedPhoneNumberLiveData.value = data as PhoneNumber
                    selectedPhoneNumberLiveData.value?.let {
                        it.number?.let { selectedPhoneNumber ->
                            transferCallViewModel.updateSelectedPhoneNumber(selectedPhoneNumber)
                        }
                    }
                }
            }.show()
        }
    }

    /**
     * Shows a long toast centered on screen, using the fragment's context.
     */
    fun showToast(stringRes: String) = Toaster.showLongAtCenter(requireContext(), stringRes)

    /**
     * Chooses the transfer path from ongoingCallId: an invalid id means a blind transfer to the
     * selected number, and a valid id means transfer to that call.
     */
    fun transfer() {
        if (ongoingCallId.isInvalidUuid()) {
            val phoneNumber = selectedPhoneNumberLiveData.value?.number
            if (phoneNumber != null) {
                transferCallViewModel.startBlindTransfer(phoneNumber)
                // Pops back to callingListFragment, which stays on the stack, only when the
                // ongoing call list is non-empty; otherwise this screen stays open.
                if ((transferCallViewModel.ongoingCallsList.value?.size ?: 0) > 0) {
                    findNavController().popBackStack(R.id.callingListFragment, false)
                }
            } else {
                // Without a selected number nothing is started; the user sees a failure toast and
                // the case is logged.
                showToast(getString(R.string.LS_CallErrorTransferCallFailed))
                TeamsLogger.info(
                    "Calling",
                    "Failed to transfer call, no selected number"
                )
            }
        } else {
            // This path does no navigation of its own here.
            transferCallViewModel.startTransferToOngoingCall(ongoingCallId)
        }
    }

    /**
     * Picks how to dial from getJoinCallInfo().type: ask first, hand off to the native dialer, or
     * run startCall directly for any other type.
     */
    fun makeCall(startCall: () -> Unit, dialNumber: String) {
        when (transferCallViewModel.getJoinCallInfo().type) {
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                // startCall runs only from the dialog's callback, so declining the dialog places
                // no call.
                DialogHelper.showNativeDialingAskAlert(requireActivity(), dialNumber) { startCall() }
            }
            // startCall is never run in this branch; the system dialer places the call and
            // setPendingCallAssociation records dialNumber instead.
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(requireActivity(), dialNumber)
                transferCallViewModel.setPendingCallAssociation(dialNumber)
            }
            else -> startCall()
        }
    }

    /**
     * Renders ContentView in the dark theme with preview set to true, so the preview branches
     * replace LiveData and context reads with sample values.
     */
    @Composable
    @Preview(showBackground = true, backgroundColor = 0xFF0D0D0D)
    fun DarkContentViewPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView(preview = true)
        }
    }
}
