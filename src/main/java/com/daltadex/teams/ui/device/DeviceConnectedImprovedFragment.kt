/*
 * Shows the control panel for a paired device as a Compose screen and turns taps into commands on
 * a Koin-provided view model. The UI is drawn from two LiveData streams, scene info and volume
 * level. Nothing appears until both have emitted. MainContent lays the same widgets out in one
 * column on portrait screens and tablets, or splits them across two columns on phones in
 * landscape. onViewCreated binds the view model's one-off events (share preparation, wireless
 * share data, alerts, audio mute confirmation) to dialogs and the sharing helper for the lifetime
 * of the view. Most composables read one field of the scene and pick a widget variant from its
 * isHidden flag or ButtonState.
 */
package com.daltadex.teams.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceInfo
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.blue60
import com.daltadex.teams.uitoolkit.theme.whiteAlpha20
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SharingHelper
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment whose whole view is a ComposeView; all device state lives in the view model, and the
 * composables here only read it and forward user actions.
 */
class DeviceConnectedImprovedFragment : BaseFragment() {
    internal val deviceConnectedViewModel: DeviceConnectedViewModel by viewModel()
    /**
     * Created as soon as the fragment object is constructed, unlike joinMeetingHelper, which is
     * built lazily on first access in onViewCreated.
     */
    private val sharingHelper: SharingHelper = SharingHelper(this)
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // No XML layout is inflated; the returned ComposeView hosts the entire screen.
        setContent {
            val scene = deviceConnectedViewModel.deviceConnectedInfoData.observeAsState().value
            val volume = deviceConnectedViewModel.deviceVolumeData.observeAsState().value
            // observeAsState without an initial value yields null until the first emission, so the
            // screen stays blank until both scene and volume have been published.
            if (scene != null && volume != null) {
                WebexTeamsTheme {
                    ContentView(scene, volume)
                }
            }
        }
    }

    @Composable
    internal fun ContentView(scene: DeviceConnectedSceneInfo, volume: DeviceVolumeControlBar) {
        Scaffold(topBar = { Toolbar() },
            bottomBar = { BottomBar(scene) },
            containerColor = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal) { padding ->
            MainContent(scene, volume, padding)
        }
    }

    @Composable
    private fun MainContent(
        scene: DeviceConnectedSceneInfo,
        volume: DeviceVolumeControlBar,
        padding: PaddingValues
    ) {
        // Tablets use the single centred column in either orientation; only a phone in landscape
        // takes the two-column branch below.
        if (UIUtils.isInPortrait() || OSUtils.isTabletDevice()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                BookEndTimeBanner(scene)
                DeviceImage(scene.selectedDeviceInfo.deviceImageType)
                DeviceNameText(scene.selectedDeviceInfo.deviceName)
                VolumeBar(volume.deviceVolumeLevel, scene.avControlInfo.isPremeeting)
                CallControlBar(scene)
                ScreenShareButton(scene.shareButton)
                OpenMeetingWindow(scene.openCallWindowButton)
                BindSpaceButton(scene.spaceButton)
                DisconnectText()
            }
        } else {
            // Landscape
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 20.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left column holds status and call controls, and the right column holds the
                // action buttons. Together they keep the same top-to-bottom order as the portrait
                // column.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    BookEndTimeBanner(scene)
                    DeviceImage(scene.selectedDeviceInfo.deviceImageType)
                    DeviceNameText(scene.selectedDeviceInfo.deviceName)
                    VolumeBar(volume.deviceVolumeLevel, scene.avControlInfo.isPremeeting)
                    CallControlBar(scene)
                }
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    ScreenShareButton(scene.shareButton)
                    OpenMeetingWindow(scene.openCallWindowButton)
                    BindSpaceButton(scene.spaceButton)
                    DisconnectText()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here, after the view exists; this first access also constructs the lazy helper.
        joinMeetingHelper.initialize()

        // The event payload is ignored; any emission starts screen capture through the helper, and
        // wirelessShareData then carries the sharing result.
        deviceConnectedViewModel.onPrepareShareEvent.observe(viewLifecycleOwner) {
            sharingHelper.startScreenSharing()
        }
        deviceConnectedViewModel.wirelessShareData.observe(viewLifecycleOwner) {
            sharingHelper.handleStartSharingEvent(it)
        }
        deviceConnectedViewModel.onAlertPopupEvent.observe(viewLifecycleOwner) {
            showAlertPopup(it)
        }
        deviceConnectedViewModel.onCameraLidOpenHint.observe(viewLifecycleOwner) {
            showAlertPopup(it)
        }
        // The dialog's positive button carries cancelButtonLabel and records false; the negative
        // button carries okButtonLabel, mutes without another prompt and records true.
        deviceConnectedViewModel.deviecAudioMuteAlert.observe(viewLifecycleOwner) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(it.title)
                .setMessage(it.message)
                .setPositiveButton(it.cancelButtonLabel) { dialog, _ ->
                    dialog.dismiss()
                    // false marks that the user backed out of muting.
                    deviceConnectedViewModel.sendDeviceAudioMuteAlertMetrics(false)
                }
                .setNegativeButton(it.okButtonLabel) { _, _ ->
                    deviceConnectedViewModel.muteAudioWithoutAlert()
                    deviceConnectedViewModel.sendDeviceAudioMuteAlertMetrics(true)
                }
                .create()
                .show()
        }
    }

    /**
     * Shares its name with the imported widget Toolbar, so the body calls the widget by its fully
     * qualified name; a bare Toolbar() call would resolve to this function.
     */
    @Composable
    private fun Toolbar() {
        com.daltadex.teams.ui.widget.Toolbar(
            navigationClick = {
                if (OSUtils.isDualPane(context)) {
                    val parentFragment = parentFragment
                    if (parentFragment is DeviceRouterFragment) {
                        parentFragment.dismissDialog()
                    }
                } else {
                    popBackStack()
                }
            },
            navigationIcon = R.drawable.ic_cancel_24
        )
    }

    @Composable
    internal fun BottomBar(scene: DeviceConnectedSceneInfo) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AutoConnectText(scene.autoConnectText)
            AutoConnectToggle(scene.autoConnectButton?.buttonState == ButtonState.On)
        }
    }

    @Composable
    private fun BookEndTimeBanner(scene: DeviceConnectedSceneInfo) {
        // The banner needs both a label and a visible flag; its button reuses the logout button's
        // text and asks for confirmation instead of signing out directly.
        if (scene.bookEndTimeLabel != null && !scene.bookEndTimeLabel.isHidden) {
            WebexBanner.AnnouncementBanner(
                modifier = Modifier.padding(bottom = 20.dp),
                label = scene.bookEndTimeLabel.text,
                showButton = true,
                buttonText = scene.logoutButton.text,
                onButtonClicked = { showSignOutDialog() }
            )
        }
    }

    /**
     * Returns early when the fragment is detached, so requireContext below cannot throw. The
     * message is read from the view model's current info at tap time, not from the composed scene.
     */
    private fun showSignOutDialog() {
        if (context == null) {
            return
        }
        val signOutMessage = deviceConnectedViewModel.getDeviceConnectedInfo().logoutAlertMessage
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.LS_Signout)
            .setMessage(signOutMessage)
            .setPositiveButton(R.string.LS_Signout) { _, _ ->
                deviceConnectedViewModel.stopHotdesking()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    @Composable
    private fun AutoConnectText(scene: String) {
        WebexText.PrimaryText(text = scene, modifier = Modifier.padding(start = 20.dp), fontSize = FontSize.LARGE)
    }

    @Composable
    private fun AutoConnectToggle(autoConnectState: Boolean) {
        // remember has no key, so checkedState keeps the first autoConnectState. Later scene
        // values do not overwrite it, and onCheckedChange only updates this local state.
        var checkedState by remember { mutableStateOf(autoConnectState) }
        WebexSwitch.PrimarySwitch(checked = checkedState,
            modifier = Modifier.padding(end = 8.dp),
            onCheckedChange = {
                checkedState = it
            })
    }

    @Composable
    private fun DeviceImage(imageType: DeviceImageType) {
        Image(
            painter = painterResource(id = DeviceProductInfo.getDeviceImageResource(imageType)),
            contentDescription = null,
            modifier = Modifier
                .size(width = 220.dp, height = 96.dp)
                .padding(bottom = 20.dp)
        )
    }

    @Composable
    private fun DeviceNameText(deviceName: String) {
        WebexText.PrimaryText(text = deviceName, fontSize = FontSize.XLARGE, isBold = true)
    }

    @Composable
    private fun VolumeLowerImage() {
        val lowerIcon = painterResource(R.drawable.ic_volume_lower)
        // A 60 dp square, which is also the tap area of the clickable.
        val iconSize = 60
        Image(
            painter = lowerIcon,
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = iconSize.dp,
                    height = iconSize.dp
                )
                .clickable(
                    enabled = true,
                    onClick = { deviceConnectedViewModel.decreaseVolumeLevel() }
                )
        )
    }

    @Composable
    private fun VolumeHigherImage() {
        val upperIcon = painterResource(R.drawable.ic_volume_higher)
        val iconSize = 60
        Image(
            painter = upperIcon,
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = iconSize.dp,
                    height = iconSize.dp
                )
                .clickable(
                    enabled = true,
                    onClick = { deviceConnectedViewModel.increaseVolumeLevel() },
                )
        )
    }

    /**
     * Decides whether the thumb shows the device's reported level or the user's dragged value.
     * oldVolumeLevel mirrors the reported level, curVolumeLevel is the drag position, and
     * resolvedValue is the reported level at the moment the drag ended.
     */
    @Composable
    private fun VolumeSlider(currentLevel: Int) {
        var oldVolumeLevel by remember { mutableStateOf(0) }
        oldVolumeLevel = currentLevel
        var curVolumeLevel by remember { mutableStateOf(0F) }
        // Starts at -1, so before the first drag any reported level other than -1 is shown
        // directly.
        var resolvedValue by remember { mutableStateOf(-1) }
        var sliderIsDragging by remember { mutableStateOf(false) }
        Slider(
            value = if (!sliderIsDragging && oldVolumeLevel != resolvedValue) {
                oldVolumeLevel.toFloat()
            } else {
                curVolumeLevel
            }, onValueChange = {
                curVolumeLevel = it
                sliderIsDragging = true
            },
            onValueChangeFinished = {
                sliderIsDragging = false
                resolvedValue = oldVolumeLevel
                deviceConnectedViewModel.setVolumeLevel(curVolumeLevel.toInt())
            },
            modifier = Modifier
                .size(width = 194.dp, height = 0.dp)
                .padding(start = 8.dp, end = 8.dp),
            colors = SliderDefaults.colors(
                thumbColor = blue60,
                activeTrackColor = blue60,
                inactiveTrackColor = whiteAlpha20
            ),
            valueRange = 0F..100F
        )
    }

    @Composable
    private fun VolumeBar(volumeLevel: Int, isPremeeting: Boolean) {
        // The inline slider appears only before a meeting. During a meeting, CallControlBar offers
        // AdjustCallVolumeButton, which opens a popup instead.
        if (isPremeeting) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 20.dp, bottom = 20.dp)
                    .testTag("volume_bar"),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                VolumeLowerImage()
                VolumeSlider(volumeLevel)
                VolumeHigherImage()
            }
        }
    }

    /**
     * Buttons appear left to right as audio, call volume, then video, each only when its condition
     * below holds.
     */
    @Composable
    private fun CallControlBar(scene: DeviceConnectedSceneInfo) {
        val avControlInfo = scene.avControlInfo
        Row(
            modifier = Modifier.testTag("call_control_bar"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            if (avControlInfo.audioMuteButton != null
                && !avControlInfo.audioMuteButton.isHidden
            ) {
                // Both audio variants call the same muteAudio(); only the icon differs, so what a
                // tap does is decided by the view model.
                if (avControlInfo.audioMuteButton.buttonState == ButtonState.On) {
                    MuteAudioButton()
                } else {
                    UnMuteAudioButton()
                }
            }
            // Shown only while in a meeting.
            if (avControlInfo.isInmeeting) {
                AdjustCallVolumeButton()
            }

            if (avControlInfo.videoMuteButton != null
                && !avControlInfo.videoMuteButton.isHidden
            ) {
                if (avControlInfo.videoMuteButton.buttonState == ButtonState.On) {
                    MuteVideoButton()
                } else {
                    UnMuteVideoButton()
                }
            }
        }
    }

    @Composable
    private fun MuteAudioButton() {
        WebexButton.SecondaryOutlinedImageButton(
            onClick = { deviceConnectedViewModel.muteAudio() },
            modifier = Modifier.padding(12.dp),
            size = WebexIconButtonSize.X_LARGE,
            icon = R.drawable.ic_audio_microphone_on_bold
        )
    }

    @Composable
    private fun UnMuteAudioButton() {
        WebexButton.SecondaryOutlinedImageButton(
            onClick = { deviceConnectedViewModel.muteAudio() },
            modifier = Modifier.padding(12.dp),
            size = WebexIconButtonSize.X_LARGE,
            icon = R.drawable.ic_microphone_muted_bold
        )
    }

    @Composable
    private fun MuteVideoButton() {
        // The start padding is 0 because the button before it already has 12 dp of end padding, so
        // the gap stays 12 dp instead of 24.
        WebexButton.SecondaryOutlinedImageButton(
            onClick = { deviceConnectedViewModel.muteVideo() },
            modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            size = WebexIconButtonSize.X_LARGE,
            icon = R.drawable.ic_camera_on_bold
        )
    }

    @Composable
    private fun UnMuteVideoButton() {
        WebexButton.SecondaryOutlinedImageButton(
            onClick = { deviceConnectedViewModel.muteVideo() },
            modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            size = WebexIconButtonSize.X_LARGE,
            icon = R.drawable.ic_camera_muted_bold
        )
    }

    /**
     * Records the button's window position and size so the volume popup can be placed above it.
     */
    @Composable
    private fun AdjustCallVolumeButton() {
        // These are plain locals, not Compose state, captured by both lambdas.
        // onGloballyPositioned overwrites them after every layout, and the click reads the latest
        // values. Before the first layout they are all 0.
        var xPosition = 0
        var yPosition = 0
        var height = 0
        var width = 0

        WebexButton.SecondaryOutlinedImageButton(onClick = {
            view?.let {
                showVolumePopupView(it, xPosition, yPosition, width, height)
            }
        },
            modifier = Modifier
                .padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                .onGloballyPositioned {
                    // positionInWindow returns floats in window pixels; they are truncated to
                    // whole pixels for the popup.
                    it.positionInWindow().apply {
                        xPosition = x.toInt()
                        yPosition = y.toInt()
                    }
                    height = it.size.height
                    width = it.size.width
                },
            size = WebexIconButtonSize.X_LARGE,
            icon = R.drawable.ic_speaker_bold
        )
    }

    private fun showVolumePopupView(
        parentView: View,
        anchorViewXPosition: Int,
        anchorViewYPosition: Int,
        anchorViewWidth: Int,
        anchorViewHight: Int
    ) {
        // Guards the requireContext call below when the fragment is detached.
        if (context == null) return
        // A new popup is built on every tap and given the view model so it can read and change the
        // volume itself.
        DeviceVolumeControlPopupWindow(requireContext(), deviceConnectedViewModel).apply {
            showAboveOf(
                parentView,
                anchorViewXPosition,
                anchorViewYPosition,
                anchorViewWidth,
                anchorViewHight
            )
            setOnDismissListener {
            }
        }
    }

    @Composable
    private fun ScreenShareButton(shareButton: Button) {
        // Only a visible Control is drawn; any other Button renders nothing, and the smart cast
        // keeps the calls below on the Control.
        if (shareButton is Control && !shareButton.isHidden) {
            // ButtonState.On selects the start variant and any other state selects stop. Both take
            // their label from the scene.
            if (shareButton?.buttonState == ButtonState.On)
                StartShareScreenButton(shareButton.text)
            else
                StopShareScreenButton(shareButton.text)
        }
    }

    @Composable
    private fun StartShareScreenButton(buttonTitle: String) {
        WebexButton.PrimaryButton(
            onClick = {
                deviceConnectedViewModel.toggleShare()
            },
            modifier = Modifier
                .size(width = 220.dp, height = 54.dp)
                .padding(bottom = 20.dp),
            text = buttonTitle
        )
    }

    @Composable
    private fun StopShareScreenButton(buttonTitle: String) {
        // Stopping does two things: it tells the view model, then stops the screen share
        // foreground service.
        WebexButton.CancelButton(
            onClick = {
                deviceConnectedViewModel.stopWirelessShare()
                ScreenShareForegroundService.stopScreenShareForegroundService()
            },
            modifier = Modifier
                .size(width = 220.dp, height = 54.dp)
                .padding(bottom = 20.dp),
            text = buttonTitle
        )
    }

    @Composable
    private fun BindSpaceButton(bindSpaceButton: Button) {
        // Same rule as ScreenShareButton: only a visible Control is drawn, with On meaning the
        // space can still be opened.
        if (bindSpaceButton is Control && !bindSpaceButton.isHidden) {
            if (bindSpaceButton?.buttonState == ButtonState.On) {
                // Opening a space navigates to search rather than binding directly; the bind
                // happens from the search screen.
                OpenSpaceButton(bindSpaceButton.text)
            } else {
                CloseSpaceButton(bindSpaceButton.text)
            }
        }
    }

    @Composable
    private fun OpenSpaceButton(buttonTitle: String) {
        WebexButton.SecondaryOutlinedButton(
            modifier = Modifier
                .size(width = 220.dp, height = 60.dp)
                .padding(bottom = 20.dp),
            text = buttonTitle,
            onClick = {
                openSpace()
            }
        )
    }

    @Composable
    private fun OpenMeetingWindow(openCallWindowButton: Button) {
        // handleJoinMeeting returning true means the helper handled the join, and nothing else
        // runs. On false, this falls back to joining on the paired device, opening the in-call
        // screen for that call id and recording metrics.
        if (openCallWindowButton is Control && !openCallWindowButton.isHidden) {
            WebexButton.PrimaryButton(
                modifier = Modifier
                    .size(width = 220.dp, height = 60.dp)
                    .padding(bottom = 20.dp),
                text = openCallWindowButton.text,
                onClick = {
                    if (!joinMeetingHelper.handleJoinMeeting(
                            deviceConnectedViewModel.getJoinableCallIdOnPairedDevice(),
                            "DevicePanelButton"
                        )
                    ) {
                        deviceConnectedViewModel.joinCall()
                        // Without a context the in-call screen is not started, but the join and
                        // the metrics still go through.
                        context?.let {
                            InCallActivity.start(
                                it,
                                deviceConnectedViewModel.getJoinableCallIdOnPairedDevice()
                            )
                        }
                        deviceConnectedViewModel.sendOpenMeetingWindowMetrics()
                    }
                }
            )
        }
    }

    @Composable
    private fun CloseSpaceButton(buttonTitle: String) {
        WebexButton.SecondaryOutlinedButton(
            text = buttonTitle,
            modifier = Modifier
                .size(width = 220.dp, height = 60.dp)
                .padding(bottom = 20.dp),
            onClick = {
                deviceConnectedViewModel.onBindClose()
            }
        )
    }

    /**
     * Passes the action as the enum's ordinal under "SEARCH_ACTION". The search screen must read
     * it back as an Int, and reordering SearchActions changes which action it means.
     */
    private fun openSpace() {
        val bundle = Bundle().apply {
            putInt(
                "SEARCH_ACTION",
                SearchViewModel.SearchActions.BIND_TO_SPACE.ordinal
            )
        }
        // Uses the NavController, so this screen must be inside a navigation graph that contains
        // searchListFragment.
        findNavController().navigate(R.id.searchListFragment, bundle)
    }

    @Composable
    private fun DisconnectText() {
        // Styled as error text but clickable; a tap disconnects at once, with no confirmation
        // dialog.
        WebexText.ErrorText(modifier = Modifier.padding(top = 30.dp),
            text = stringResource(id = R.string.LS_Disconnect),
            fontSize = FontSize.LARGE,
            isClickable = true,
            onClick = {
                deviceConnectedViewModel.disconnectDevice()
            })
    }

    /**
     * Shared by general alerts and the camera lid hint. It relies on being called only from
     * observers bound to the view lifecycle, when requireContext is valid.
     */
    private fun showAlertPopup(messageAlert: MessageAlert) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setCancelable(true)
            .setNegativeButton(R.string.ok, null)
            .create().apply {
                setCanceledOnTouchOutside(true)
                show()
            }
    }

    @Preview("Light")
    @Preview("Dark")
    @Composable
    fun Preview() {
        // Builds a sample scene by hand so the preview needs no device connection.
        val callScene = DeviceConnectedSceneInfo().apply {
            this.selectedDeviceInfo =
                AuxiliaryDeviceInfo().apply {
                    deviceId = "12345"
                    deviceName = "test device"
                    deviceImageType = DeviceImageType.DeskPro
                }
            // isPremeeting is true so the preview includes the volume bar, which shows
            // deviceVolumeLevel 50 from the sample volume.
            this.avControlInfo.isPremeeting = true
            this.avControlInfo.audioMuteButton = Button().apply {
                isHidden = false
            }
            this.avControlInfo.videoMuteButton = Button().apply {
                isHidden = false
            }
            // An On state selects the start-share variant in ScreenShareButton.
            this.shareButton = Button().apply {
                text = "Start Share"
                buttonState = ButtonState.On
                isHidden = false
            }
        }

        val callVolumeControlBar = DeviceVolumeControlBar().apply {
            deviceVolumeLevel = 50
        }

        WebexTeamsTheme(themeType = ThemeType.DARK) {
            ContentView(
                scene = callScene,
                volume = callVolumeControlBar
            )
        }
    }
}
