/*
 * Renders the on-hold screen for one call as Compose content inside a fragment layout. It shows
 * the remote contact's avatar, a resume button, and transfer buttons whose visibility follows the
 * call's live state. onCreate reads the call id from the fragment arguments before anything
 * touches the lazily resolved calling view model, since that lookup uses the id. ContentView picks
 * a column or row layout by orientation and hosts a banner view fed by the notification manager's
 * transfer-completed event. In preview mode the banner is dropped, the avatar and call info are
 * fixed, and clicks do nothing.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.messages.CompleteTransferBannerView
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Shows a held call with the remote avatar and the resume and transfer actions.
 */
class HoldCallFragment : Fragment(R.layout.fragment_compose_view) {
    /**
     * shared view model scoped to the activity
     */
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()
    /**
     * Injected through Koin on first use, unlike addPeopleViewModel, which is shared across the
     * activity's fragments.
     */
    private val transferCallViewModel: TransferCallViewModel by inject()
    private val notificationManager: NotificationManager by inject()
    private val callManager: CallManager by inject()
    /**
     * Resolved on first access with whatever callId holds at that moment, so onCreate must assign
     * callId before its first read of this property.
     */
    val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    /**
     * Filled from the remote media item in onCreate and used by AvatarInfo to fetch the live
     * avatar.
     */
    private var contactId: String = ""
    private var callId: String = ""

    companion object {
        /**
         * RESUME, TRANSFER and ASSOCIATION_TRANSFER are passed as test tags on the matching
         * buttons.
         */
        const val CONTACT_ID = "contactId"
        const val RESUME = "resume"
        const val TRANSFER = "transfer"
        const val COMPLETE_TRANSFER = "completeTransfer"
        const val ASSOCIATION_TRANSFER = "associationTransfer"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "callId" argument yields an empty string, and that empty id is what the view
        // model lookup then receives.
        callId = requireArguments().getString("callId", "")
        // This is the first access to callingViewModel, so the lookup runs here with the callId
        // set on the line above.
        contactId = callingViewModel.getRemoteMediaItem().contactId

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val composeView = view.findViewById<ComposeView>(R.id.composeContent)!!
        composeView.apply {
            // The composition is tied to the view lifecycle, not the fragment, so it is disposed
            // when the view is destroyed and rebuilt with the next view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTheme {
                    ContentView()
                }
            }
        }
        // Gives screen-reader users a spoken cue that the call is on hold; the announced text is a
        // fixed string.
        AccessibilityUtil.announceForAccessibilityCompat(
            view.findViewById<View>(R.id.composeContent)!!,
            "Hold call"
        )
    }

    @Composable
    fun ContentView(preview: Boolean = false) {
        // Reading the current configuration makes this composable recompose when orientation
        // changes, which swaps the layout below.
        val configuration = LocalConfiguration.current
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (!preview) {
                // observeAsState yields null until the first event arrives, which the banner's
                // update block skips.
                val transferCompleteEvent = notificationManager.transferCompletedLiveEvent
                    .observeAsState().value


                // The banner is a classic View wrapped in AndroidView; update reruns whenever
                // transferCompleteEvent changes, and the height is capped at a fifth of the
                // column.
                AndroidView(
                    factory = { CompleteTransferBannerView(it) },
                    modifier = Modifier
                        .wrapContentSize()
                        .fillMaxHeight(0.2f),
                    update = {
                        transferCompleteEvent?.let { event ->
                            it.updateCompleteTransferStatus(event, notificationManager)
                        }
                    }
                )
            }
            // Portrait gives the avatar column weight 1 so it fills the leftover space, with the
            // buttons stacked below and 36dp of bottom padding; landscape uses rows instead.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AvatarInfo(preview)
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 36.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // false selects the portrait button style, where each button fills the width.
                    TransferButtons(preview, false)
                }
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AvatarInfo(preview)
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TransferButtons(preview, true)
                }
            }
        }
    }

    @Composable
    fun AvatarInfo(preview: Boolean = false) {
        // This placeholder is used only in preview, but it is still built on every recomposition.
        val wrongavatar = Avatar()
        wrongavatar.displayType = DisplayType.Image
        wrongavatar.backgroundColor = "#ff643abd"
        wrongavatar.presence = PresenceState.Call
        val avatar = MutableLiveData<Avatar>(wrongavatar)
        AvatarImage(
            avatar = if (preview) {
                avatar
            } else {
                // The live avatar for contactId at the large size; it depends on contactId having
                // been set in onCreate.
                getAvatarViewModel().getContactAvatar(
                    contactId,
                    ImageSize.Large
                )
            },
            modifier = Modifier
                .padding(8.dp)
                .size(100.dp),
            false
        )
    }

    @Composable
    fun TransferButtons(preview: Boolean = false, isLandscapeMode: Boolean) {
        // Padding swaps with orientation: landscape gives 8dp horizontal and 36dp vertical for
        // side-by-side buttons, while portrait gives 36dp horizontal and 8dp vertical for stacked
        // full-width buttons.
        val horizontalPadding = if (isLandscapeMode) 8.dp else 36.dp
        val verticalPadding = if (isLandscapeMode) 36.dp else 8.dp
        val buttonBaseModifier = if (isLandscapeMode) {
            Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
        } else {
            Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .fillMaxWidth()
        }
        WebexButton.JoinButtonWithIcon(
            text = stringResource(R.string.LS_Resume),
            icon = R.drawable.ic_play,
            onClick = {
                if (!preview) {
                    // Resume is sent as a call control action on this call's view model.
                    callingViewModel.callControlAction(ButtonControlType.Resume)
                }
            },
            modifier = buttonBaseModifier,
            size = WebexButtonSize.X_LARGE,
            testTag = RESUME
        )

        // Preview uses a default CallInfo; the live state is null until callInfo emits, and while
        // null both transfer buttons below stay hidden.
        val callInfo = if (preview) {
            CallInfo()
        } else {
            callingViewModel.callInfo.observeAsState().value
        }
        val transferButtonState = callInfo?.transferButton

        // Shown in preview, or when the call info carries a transfer button state that is not
        // hidden; for example, a null callInfo gives false.
        val isTransferVisible =
            preview ||
                (
                    transferButtonState != null &&
                        transferButtonState.isHidden.not()
                    )
        if (isTransferVisible) {
            WebexButton.JoinOutlinedButtonWithIcon(
                text = stringResource(R.string.LS_Transfer),
                icon = R.drawable.ic_next_bold,
                onClick = {
                    if (!preview) {
                        // Transfer data is stored in the activity-scoped view model before
                        // navigating, so it stays available to other fragments of the same
                        // activity.
                        addPeopleViewModel.transferData = callingViewModel.getTransferData()
                        // navigateOrCatch receives the context along with a direction built from
                        // callId.
                        findNavController().navigateOrCatch(
                            context,
                            NavigationTo.SearchToTransfer.getDirection(callId)
                        )
                    }
                },
                modifier = buttonBaseModifier,
                size = WebexButtonSize.X_LARGE,
                testTag = TRANSFER
            )
        }
        // When this value is true the association button is drawn. Outside preview, it needs the
        // transfer-to-ongoing-call feature enabled and a non-hidden callAssociationButton. The &&
        // short-circuits, so the button state is not checked when the feature is off.
        val hideAssociationButton = preview || (
            transferCallViewModel.isTransferToOngoingCallEnabled() &&
                (
                    callInfo?.callAssociationButton
                ).let {
                    // let runs on the nullable button state, so a missing state counts as not
                    // shown.
                    it != null && !it.isHidden
                }
            )
        if (hideAssociationButton) {
            WebexButton.JoinButtonWithIcon(
                text = stringResource(R.string.LS_Transfer),
                icon = R.drawable.ic_next_bold,
                onClick = {
                    if (!preview) {
                        // Completes the pending transfer through the transfer view model, not the
                        // calling view model used by the other buttons.
                        transferCallViewModel.completePendingTransfer()
                    }
                },
                modifier = buttonBaseModifier,
                testTag = ASSOCIATION_TRANSFER,
                size = WebexButtonSize.X_LARGE
            )
        }
    }

    /**
     * Renders the whole screen in the dark theme with preview set, so no injected dependency or
     * live data is read.
     */
    @Preview(name = "Dark", showBackground = true)
    @Composable
    fun DarkContentViewPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView(preview = true)
        }
    }
}
