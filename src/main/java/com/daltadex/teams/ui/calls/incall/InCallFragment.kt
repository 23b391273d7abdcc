/*
 * Runs the screen for one call. It inflates the container and in-call layouts, points dozens of
 * view-model LiveData streams at the toolbar, control bar, indicators, popups, side pane and
 * audio-only layout, and sends user actions back to those view models. onCreate reads the callId
 * argument and takes a reference on that call's CallingViewModel through CallManager; onDestroy
 * releases it, and every lazy view-model property depends on that id being set first. onCreateView
 * initializes each call-bound view model and then calls setupUI, which registers the observers;
 * handleCallInfoUpdate is the central path that rebuilds the layout fragment, buttons and
 * indicators on each CallInfo. Control visibility is timed state shared across many methods:
 * showCallControls starts a hide countdown on hideControlsHandler, and every popup stops it while
 * open and restarts it from its dismiss listener. The file opts into Koin's internal API because
 * it calls getKoinScope directly.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Size
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.daltadex.scf.commonhead.models.AnnotationButtonType
import com.daltadex.scf.commonhead.models.AppContext
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionEntry
import com.daltadex.scf.commonhead.models.AppExtensionOpenResult
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.AutoPopTooltip
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutNavigationContentType
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallAssociationButton
import com.daltadex.scf.commonhead.models.CallAssociationButtonType
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallControlEmbeddedAppType
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.CallEndInfo
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallNotificationType
import com.daltadex.scf.commonhead.models.CallPanelType
import com.daltadex.scf.commonhead.models.CallingHealthInfoType
import com.daltadex.scf.commonhead.models.ClosedCaptionSectionType
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.models.E2EEKeyNegotiationInfo
import com.daltadex.scf.commonhead.models.E2EEKeyNegotiationState
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.EndCallControlButton
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.MediaStats
import com.daltadex.scf.commonhead.models.MeetingChatDetails
import com.daltadex.scf.commonhead.models.MeetingGlobalNotification
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageAlertWithInput
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageBoxAlertButtonOption
import com.daltadex.scf.commonhead.models.MessageCancelButtonType
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.scf.commonhead.models.PSTNInfo
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItem
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItemType
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.scf.commonhead.models.SpeechEnhancementType
import com.daltadex.scf.commonhead.models.SuccessEventType
import com.daltadex.scf.commonhead.models.TooltipButtonType
import com.daltadex.scf.commonhead.models.WhiteboardActionType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlType
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.base.showRequireHostKeyDialog
import com.daltadex.teams.ui.base.showTwoActionAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.BreakoutSessionIndication
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallNotificationChangedCallback
import com.daltadex.teams.ui.calls.CallingHealthCheckerViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.EmbeddedAppSharedIndication
import com.daltadex.teams.ui.calls.ShareFileState
import com.daltadex.teams.ui.calls.SpeakingBubbleInfo
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager.AudioDevice
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationRequesterViewModel
import com.daltadex.teams.ui.calls.incall.audioonlymode.AudioOnlyEndMeetingDropDownWindow
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignmentDialogFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutEnablementFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutNavigationViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListFragment
import com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants.LobbyParticipantListFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsBottomDialog
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsPopupWindow
import com.daltadex.teams.ui.calls.incall.closedcaption.SpokenLanguagePopup
import com.daltadex.teams.ui.calls.incall.closedcaption.TranslationLanguagePopup
import com.daltadex.teams.ui.calls.incall.embeddedapp.DialogType
import com.daltadex.teams.ui.calls.incall.embeddedapp.EmbeddedAppSharedDialog
import com.daltadex.teams.ui.calls.incall.embeddedapp.InMeetingAppInstanceFragment
import com.daltadex.teams.ui.calls.incall.embeddedapp.InMeetingAppInstanceViewModel
import com.daltadex.teams.ui.calls.incall.embeddedapp.ViewEmbeddedAppInstanceFragment
import com.daltadex.teams.ui.calls.incall.embeddedapp.embeddedappfte.EmbeddedAppFTEPopup
import com.daltadex.teams.ui.calls.incall.fold.FoldableDeviceUIHelper
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.fold.InCallFragmentFoldableUIDelegate
import com.daltadex.teams.ui.calls.incall.meetingglobalnotification.MeetingGlobalNotificationManager
import com.daltadex.teams.ui.calls.incall.meetingglobalnotification.MeetingGlobalNotificationRemovedListener
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoBottomSheetFragment
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoPopupDialogFragment
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingSecurityCodeInfoBottomDialog
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingSecurityCodeInfoPopupDialog
import com.daltadex.teams.ui.calls.incall.moremenu.CallControlSubMenuItem
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetFragment
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallInFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.calls.incall.reaction.ReactionPreviewPopUpWindow
import com.daltadex.teams.ui.calls.incall.reaction.SendReactionPopDialogFragment
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.InterpreterMoreOptionPopupWindow
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationPopupWindow
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationViewModel
import com.daltadex.teams.ui.calls.incall.startshare.Share3DFileFTEDialogFragment
import com.daltadex.teams.ui.calls.incall.statistics.CallStatisticsViewModel
import com.daltadex.teams.ui.calls.incall.whiteboard.MeetingWhiteboardsFragment
import com.daltadex.teams.ui.calls.needDraw
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppPickerViewModel
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfo
import com.daltadex.teams.ui.foldable.getSuitableMode
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.ui.foldable.mapOnView
import com.daltadex.teams.ui.meetingcontent.InMeetingChatCoachmark
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragmentArgs
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.people.InvitePeopleViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.MobileDebugViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.ui.widget.WatermarkDrawable
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.SharingHelper
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.hide
import com.daltadex.teams.util.isShowing
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.microsoft.intune.mam.client.view.MAMWindowManagement
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import java.util.UUID
import kotlin.Lazy
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

/**
 * Hosts the in-call screen and acts as the listener for its menus, key events and drive mode, and
 * exposes shared view models through InCallViewModelProvider.
 */
class InCallFragment : Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    /**
     * Koin scopes this to the fragment, so each in-call screen has its own instance. onCreateView
     * initializes it for callId with CallControlType.None and an empty list of visible controls.
     * Child screens reach it through InCallViewModelProvider. Its LiveData drives the
     * noise-removal button, reactions, interpretation, captions-related toasts, confirmation
     * alerts and host-key dialogs.
     */
    override val callControlViewModel: CallControlViewModel by viewModel<CallControlViewModel>()
    /**
     * Comes from plain Koin injection rather than a view-model owner. This fragment uses it for
     * the step-away self avatar in coverAvatarWhileStepAway, for the lobby notification banners
     * and for the sender avatars on reaction bubbles.
     */
    private val avatarViewModel by inject<AvatarViewModel>()
    private val pairingManager by inject<PairingManager>()
    private val closedCaptionViewModel by viewModel<ClosedCaptionViewModel>()
    private val callStatisticsViewModel by viewModel<CallStatisticsViewModel>()
    override val addPeopleViewModel: AddPeopleViewModel by activityViewModel<AddPeopleViewModel>()
    private val whiteboardStarterViewModel by activityViewModel<WhiteboardStarterViewModel>()
    /**
     * Activity-scoped, with callId as its creation parameter. The parameter lambda reads the
     * lateinit callId, so the property must not be touched before onCreate. Creation parameters
     * only take effect when the activity's store has no instance yet, so a later fragment on the
     * same activity gets the instance that already exists.
     */
    internal val annotationRequesterViewModel by activityViewModel<AnnotationRequesterViewModel> { parametersOf(callId) }
    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    /**
     * Activity-scoped, so it is shared with the other fragments of the in-call activity. It is
     * exposed to child screens through InCallViewModelProvider.
     */
    override val videoBackgroundViewModel: VideoBackgroundViewModel by activityViewModel<VideoBackgroundViewModel>()
    /**
     * Activity-scoped so the breakout enablement and assignment screens see the same navigation
     * state. onCreateView initializes it with the call id as a UUID. In setupUI its content-type
     * and error events drive breakout navigation and dismiss the loading dialog.
     */
    private val sharedBreakoutNavigationViewModel by activityViewModel<BreakoutNavigationViewModel>()
    /**
     * Shared with the breakout screens through the activity. Its loading flag drives the
     * non-cancelable loading dialog in setupUI. Its open status either asks the navigation model
     * for the next screen or shows the failure dialog.
     */
    override val sharedBreakoutSessionViewModel: BreakoutSessionViewModel by activityViewModel<BreakoutSessionViewModel>()
    override val settingsViewModel: SettingsViewModel by inject<SettingsViewModel>()
    private val mobileDebugViewModel by inject<MobileDebugViewModel>()
    private val deviceRouter by inject<DevicePairRouter>()
    /**
     * Activity-scoped host for shared embedded apps. It holds the pending indication and the
     * resolved AppExtension. The mAppExtension observer in setupUI reads its
     * showEmbeddedAppSharedDialog flag to choose between the shared-app dialog and opening the app
     * directly.
     */
    private val appExtensionHostViewModel by activityViewModel<AppInstanceViewModel>()
    /**
     * Used to tell whether an app is the pinned one (isSlidoApp), to look up an AppExtension by id
     * for the side pane, and to build the disabled-app alert. onCreateView initializes it for the
     * CallWindow extension point with the call's UUID.
     */
    private val inMeetingAppInstanceViewModel by activityViewModel<InMeetingAppInstanceViewModel>()
    /**
     * Fragment-scoped source of the in-meeting app picker list. Its loading flag shows a blocking
     * dialog while the list is fetched, and each delivered list triggers checkCanOpenSlido.
     */
    private val appPickerVM by viewModel<AppPickerViewModel>()
    /**
     * Activity-scoped, so a retry from the call-me failure dialog or from a dropped-call alert
     * writes the selected number into the same instance the PSTN screens read.
     */
    private val pstnCallMeViewModel by activityViewModel<PSTNCallMeViewModel>()
    private val meetingInfoViewModel by activityViewModel<MeetingInfoViewModel>()
    private val directChatViewModel by viewModel<DirectChatViewModel>()
    /**
     * Internal and activity-scoped so helper classes that hold this fragment can reach it.
     * onCreateView also gives it CallManager as its notification-changed callback.
     */
    internal val siViewModel by activityViewModel<SimultaneousInterpretationViewModel>()
    private val audioDeviceConnectionManager by inject<AudioDeviceConnectionManager>()
    /**
     * The lazy delegate caches its first result. The view model is therefore looked up once from
     * CallManager by callId and stays the same instance for this fragment's life. The first access
     * must come after onCreate has set callId and raised the view model's reference count.
     */
    override val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    /**
     * Reading this also forces the callingViewModel lookup. It supplies the supported layouts,
     * orientation handling, the switch-layout button state, the speaking-bubble data and the
     * layout change events that call switchLayoutFragment.
     */
    private val videoLayoutViewModel: MediaLayoutViewModel by lazy {
        callingViewModel.mediaLayoutViewModel
    }
    private val callingHealthCheckerViewModel by viewModel<CallingHealthCheckerViewModel>()
    private val meetingGlobalNotificationManager by inject<MeetingGlobalNotificationManager>()
    private val invitePeopleViewModel by activityViewModel<InvitePeopleViewModel>()
    /**
     * Internal because the audio-layout click map and the transfer callbacks use it. Its maximum
     * call count and call id are only set in onCreateView, and only when transfer to an ongoing
     * call is enabled.
     */
    internal val transferCallViewModel by inject<TransferCallViewModel>()
    /**
     * Uses the androidx activityViewModels factory rather than Koin, so it is the activity's
     * shared instance. Its featureInfo and controlBarCompactState are read only on devices where
     * the foldable feature applies; elsewhere the compact state is taken as false.
     */
    private val foldableSupportViewModel: FoldableSupportViewModel by activityViewModels<FoldableSupportViewModel>()
    private val permissionsHelperV2 by inject<PermissionsHelperV2>()
    private val webexTelecomHelper by inject<WebexTelecomHelper>()
    /**
     * Injected the same way as settingsViewModel. This name is only read in the speaking-bubble
     * observer, to check whether telecom is started before sending the speaker name.
     */
    private val settingViewModel by inject<SettingsViewModel>()
    /**
     * Internal so helper classes can reach it. Its first use is the reference-count increase in
     * onCreate, which must pair with the decrease in onDestroy. The lazy callingViewModel also
     * depends on it.
     */
    internal val callManager by inject<CallManager>()

    /**
     * Inner binding of the in-call layout, taken from containerBinding.fragmentInCall in
     * onCreateView. The toolbar, control bar, indicators and video layout live here. The
     * audio-only layout, touch switcher, global notification and embedded pane live on
     * containerBinding.
     */
    lateinit var binding: FragmentInCallBinding
    /**
     * Assigned in onCreate; it is read by the lazy properties and the activity-scoped parameter
     * lambda above, so it has to be assigned before any of them is touched.
     */
    lateinit var callId: String
    private lateinit var containerBinding: FragmentInCallContainerBinding
    /**
     * Starts empty and is replaced with CallInfo.associatedConversation in handleCallInfoUpdate.
     * The whiteboard starter is initialized in onCreateView before any CallInfo has been handled,
     * so it receives the empty value. Later participant-list, chat and whiteboard calls read the
     * updated value.
     */
    private var conversationId: String = ""
    /**
     * Copied from each CallInfo in handleCallInfoUpdate and passed to SwitchVideoLayoutDialog, so
     * the dialog knows the call's current display state on single-pane screens.
     */
    private var displayState: CallDisplayState = CallDisplayState.None

    /**
     * Each of these main-thread handlers carries at most one pending task, because callers clear
     * it with removeCallbacksAndMessages(null) before posting. onDestroyView clears the FTE,
     * tooltip, lobby and toast handlers and stops the hide countdown, so no delayed task runs
     * against a destroyed view.
     */
    private var hideEmbeddedAppFTEPopupHandler = Handler(Looper.getMainLooper())
    private var hideMoveShareTooltipHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the pending hideCallControls task. Only startHideCallControlsCountdown posts to it,
     * and stopHideCallControlsCountdown empties it.
     */
    private var hideControlsHandler = Handler(Looper.getMainLooper())
    private var hideControlToastHandler = Handler(Looper.getMainLooper())
    var updateControlbarSizeHander = Handler(Looper.getMainLooper())
    private var hideLobbyNotificationHandler = Handler(Looper.getMainLooper())

    /**
     * Compose state passed into the audio-layout control view, so that view recomposes when
     * updateAudioMuteButton changes the hard-mute state. It mirrors CallInfo.isDisallowUnmute.
     */
    private var isHardMuteIndicatorVisible: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Compose counterpart of the control bar's music-mode icon. updateAudioMuteButton and
     * setMusicModeIconState set both together, so the classic and Compose controls agree.
     */
    private var isMusicModeIndicatorVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Lazy, so the handler is built with this fragment on first use. The keypad, escalation,
     * captions and highlights, guest invites, PSTN option items and more-menu clicks are delegated
     * to it.
     */
    internal val callControlMoreMenuHandler by lazy { CallControlMoreMenuHandler(this) }
    /**
     * Built with the fragment at construction time. It shows and hides the prepare-sharing dialog,
     * reacts to sharing start events in handleCallInfoUpdate, and starts screen sharing for
     * callId.
     */
    private val sharingHelper = SharingHelper(this)

    /**
     * True while the Compose audio-layout controls replace the classic control bar. updateButtons
     * sets it; showCallControls keeps the classic bar gone while it is true;
     * shouldShowAssociationButtonInToolbar reads it.
     */
    private var showAudioLayoutControls: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Lazy because requireContext is only valid once the fragment is attached. onStart is its
     * first reader.
     */
    private val telephonyManager by lazy {
        requireContext().getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager
    }

    /**
     * Its listener is this fragment from onViewCreated until onDestroyView, so enterDriveMode
     * callbacks only reach a fragment that has a view. handleCallInfoUpdate and the GPS receiver
     * start and stop speed monitoring on it.
     */
    private val locationForDriveModelViewModel by viewModel<LocationForDriveModelViewModel>()

    /**
     * Used below Android 12. It is registered for LISTEN_CALL_STATE in onStart and removed with
     * LISTEN_NONE in onStop.
     */
    private val telephonyListener: PhoneStateListener by lazy { TelephonyListener(this) }

    /**
     * Used on Android 12 and later instead of the PhoneStateListener. It is registered in onStart
     * on the main executor and unregistered in onStop.
     */
    @get:RequiresApi(Build.VERSION_CODES.S)
    private val telephonyCallback: TelephonyCallback by lazy { TelephonyCallbackListener(this) }

    /**
     * Recomputed by updateButtons when the six-button layout is enabled. It is true when the call
     * has audio controls and nothing visual is on screen: no remote video, no remote share and no
     * whiteboard share.
     */
    private var audioLayout: Boolean = false
    /**
     * Class of the layout fragment last applied. switchLayoutFragment compares the view model's
     * choice with it, so an unchanged layout is not applied again on every CallInfo.
     */
    private var currentFragment: Class<out Fragment>? = null
    /**
     * Only created on devices where the foldable feature applies. It is registered in
     * onViewCreated and unregistered in onDestroyView.
     */
    private var customFragmentLifecycleCallbacks: CustomFragmentLifecycleCallbacks? = null
    private var blockLocalVideoPopupWindow: BlockLocalVideoPopupWindow? = null
    private var breakoutSessionJoinLaterPop: PopupWindow? = null
    private var closedCaptionsPopupWindow: ClosedCaptionsPopupWindow? = null
    private var embeddedAppPopup: EmbeddedAppFTEPopup? = null
    private var endCallMenuDialog: BottomActionSheetDialog? = null
    private var interpretationPop: SimultaneousInterpretationPopupWindow? = null
    internal var interpreterMoreOptionPopupWindow: InterpreterMoreOptionPopupWindow? = null
    /**
     * Becomes true the first time a CallInfo lists a Dialpad control. Until then onKeyDown ignores
     * hardware key presses.
     */
    private var isKeypadEnabled: Boolean = false
    /**
     * Saved and restored across recreation, so a recreated fragment does not open the PSTN call-in
     * screen again for a ProvisionalDeviceJoined status that was already handled.
     */
    private var isPSTNCallInShown: Boolean = false
    private var noiseRemovalCoachmark: PopupWindow? = null
    private var permissionHandler: ActivityPermissionHandler? = null
    /**
     * Only ControlBarEvent.SHOW_PIN sets it, and every other ControlBarEvent clears it. While it
     * is true, getShouldAlwaysShowCallControl keeps the controls on screen and a call-quality
     * warning does not force them visible. It is saved in the instance state.
     */
    private var pinCallControlBar: Boolean = false
    /**
     * Non-null while the call-me failure dialog is up, so a repeated failure event does not stack
     * a second dialog. dismissPSTNCallFailedDialog resets it after either button.
     */
    private var pstnCallFailedDialg: AlertDialog? = null
    /**
     * At most one audio-switch menu exists, because each show method closes the previous one
     * first. Its customTag records whether it sits above the mute button or is centred in the
     * parent; updatePopupMenuByFoldableUIState reads that tag.
     */
    private var pstnPopupMenu: WebexPopupMenu? = null
    /**
     * Records that this fragment added FLAG_SECURE. Repeated adds then do nothing, and
     * removeSecureFlag only clears a flag this fragment set.
     */
    private var secureFlagAdded: Boolean = false
    private var share3DFileFTEDialogFragment: Share3DFileFTEDialogFragment? = null
    /**
     * Set when a shared-app dialog arrives while the audio-only layout is on screen. Leaving
     * audio-only mode then shows the dialog. A stop event for that app clears the flag so the
     * dialog does not appear late. It is saved in the instance state.
     */
    private var shouldRedisplayEmbeddedAppSharedDialog: Boolean = false
    private var spokenLanguagePopup: SpokenLanguagePopup? = null
    private var switchLayoutPopupWindow: CallSwitchMenu? = null
    private var translationLanguagePopupWindow: TranslationLanguagePopup? = null
    /**
     * A plain flag because the volume popup is not kept in a field. The countdown check reads it,
     * so the controls stay on screen while that popup is open.
     */
    private var volumePopupWindowShowing: Boolean = false
    private var sendReactionsPopupWindow: SendReactionsPopupWindow? = null
    private var reactionPreviewPopUpWindow: ReactionPreviewPopUpWindow? = null
    private var inMeetingChatCoachmark: InMeetingChatCoachmark? = null
    private var startingBreakoutDialog: Dialog? = null
    private var loadingSlidoDialog: Dialog? = null
    /**
     * Created and registered in onResume only when drive mode is enabled, and unregistered and
     * cleared in onPause.
     */
    private var mGpsSwitchStateReceiver: BroadcastReceiver? = null
    /**
     * Both handlers exist only where the foldable feature applies. Elsewhere they stay null and
     * each safe call on them does nothing.
     */
    private var callRootFoldableUIStateHandler: FoldableUIStateHandler? = null
    private var callVideoFoldableUIStateHandler: FoldableUIStateHandler? = null
    /**
     * Null unless the foldable feature applies. Every use goes through a safe call, so
     * fold-related layout work is skipped on other devices.
     */
    private var foldableUIDelegate: InCallFragmentFoldableUIDelegate? = null

    // Click handlers for the buttons of the audio-only call layout.
    private val audioLayoutOnClickHandlerMap: Map<ButtonControlType, () -> Unit> = mapOf(
        ButtonControlType.AudioMuted to ::handleAudioMute,
        ButtonControlType.AudioSettings to { binding.callControlBar.switchAudioOutputButton.clickAction() },
        ButtonControlType.Dialpad to { showKeypad() },
        ButtonControlType.Hold to {
            // Hold, RecordSettings, Park and EscalationPowerUp go unchanged to callControlAction,
            // the same path the classic control bar's hold and power-up buttons use.
            callingViewModel.callControlAction(ButtonControlType.Hold)
        },
        ButtonControlType.SwitchToVideo to ::switchToVideoCall,
        ButtonControlType.Transfer to ::startCallTransfer,
        ButtonControlType.AddPerson to ::startAddPersonToConference,
        ButtonControlType.RecordSettings to {
            callingViewModel.callControlAction(ButtonControlType.RecordSettings)
        },
        ButtonControlType.Park to {
            callingViewModel.callControlAction(ButtonControlType.Park)
        },
        ButtonControlType.EscalationPowerUp to {
            callingViewModel.callControlAction(ButtonControlType.EscalationPowerUp)
        },
        ButtonControlType.EscalationInviteAndMeet to ::escalateToInviteAndMeet,
        ButtonControlType.Share to ::toggleShareScreenButton,
        ButtonControlType.StopShareScreen to ::toggleShareScreenButton,
        ButtonControlType.ShareWhiteboard to {
            startWhiteboard(
                isCreate = true,
            )
        },
        ButtonControlType.More to {
            // Same as the classic overflow button: the hide countdown stops, so the controls stay
            // while the more-menu bottom sheet is open.
            stopHideCallControlsCountdown()
            showNewOverflowMenu()
        },
        ButtonControlType.EndCall to { endCall() },
        ButtonControlType.CompleteTransfer to {
            // Completes the pending transfer directly, the same action as the classic bar's
            // completeTransfer button.
            transferCallViewModel.completePendingTransfer()
        }
    )

    /**
     * The toolbar's visibility is the single flag for whether the controls are shown.
     * showCallControls and hideCallControls always change the toolbar together with the bar.
     */
    private val callControlButtonsVisible: Boolean
        get() = binding.toolbar.visibility == View.VISIBLE

    /**
     * False when there is no CallInfo. Example: with the feature enabled and a visible association
     * button of type Transfer the result is true; a Merge button, or a hidden Transfer button,
     * gives false.
     */
    private val showTransferButtonInCallControls: Boolean
        get() {
            val callInfo = callingViewModel.callInfo.value ?: return false
            return transferCallViewModel.isTransferToOngoingCallEnabled() &&
                callInfo.callAssociationButton != null &&
                !callInfo.callAssociationButton!!.isHidden &&
                callInfo.callAssociationButton!!.associationType == CallAssociationButtonType.Transfer
        }

    /**
     * Decides between the side pane and full-screen navigation for chat, participants, the lobby
     * and apps. Either a resource flag or a dual-pane or ChromeBook device turns the pane on.
     */
    private fun isUseEmbeddedPane(): Boolean {
        return (resources.getBoolean(R.bool.is_use_embedded_pane) || OSUtils.isDualPaneOrChromeBook(requireContext()))
    }

    /**
     * Only used to place the global notification as a narrow top-end card instead of a full-width
     * banner.
     */
    private fun isLandScapeOrTablet(): Boolean {
        return (UIUtils.isInLandscapeMode(requireContext()) || OSUtils.isDualPaneOrChromeBook(requireContext()))
    }

    /**
     * The Compose audio controls are used only in portrait on a single-pane device. updateButtons
     * combines this with audioLayout.
     */
    private fun isScreenSetupForAudioCallControls(): Boolean {
        return UIUtils.isPortraitMode(requireContext()) && !OSUtils.isDualPane(requireContext())
    }

    /**
     * The association button goes into the toolbar in two cases: while the Compose audio layout is
     * shown, or in landscape on a single-pane device. Otherwise it uses the in-layout button.
     */
    private val shouldShowAssociationButtonInToolbar: Boolean get() {
        return (showAudioLayoutControls.value || (UIUtils.isInLandscapeMode(requireContext()) && !OSUtils.isDualPane(requireContext())))
    }

    /**
     * Returns true when there is no CallInfo, so the controls cannot hide before the first update.
     * Otherwise any one of these keeps them: accessibility on, someone else sharing (isSharing
     * while isShareContent is false), a paired display state other than None or SharingInCall, a
     * pinned bar, or a remote hold. Example: a remote share keeps the controls visible; the user's
     * own share does not.
     */
    private fun getShouldAlwaysShowCallControl(): Boolean {
        val callInfo = callingViewModel.callInfo.value ?: return true
        val userSharingOnly = callingViewModel.isShareContent()
        val isAccessible = AccessibilityUtil.isAccessibilityEnabled(requireContext())
        val isCaptioningOnOrSharing = callInfo.isSharing && !userSharingOnly
        val shouldShowRemoteRuc =
            callInfo.pairedCallDisplayState != PairedCallDisplayState.None && callInfo.pairedCallDisplayState != PairedCallDisplayState.SharingInCall

        TeamsLogger.debug("Calling", "should always show call control, $isAccessible, $isCaptioningOnOrSharing, $shouldShowRemoteRuc, $pinCallControlBar")
        return (isAccessible || isCaptioningOnOrSharing || shouldShowRemoteRuc || pinCallControlBar || callInfo.isOnRemoteHold)
    }

    /**
     * The activity is the permission handler only if it implements ActivityPermissionHandler.
     * Otherwise the field stays null and each permission request in this class is skipped through
     * the safe call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActivityPermissionHandler) {
            permissionHandler = context
        }
    }

    /**
     * Dropped on detach, so no permission request goes to an activity that is going away.
     */
    override fun onDetach() {
        super.onDetach()
        permissionHandler = null
    }

    /**
     * callId must be set here, before the view is created, because the lazy view models and the
     * annotation parameter lambda read it. The reference-count increase is paired with the
     * decrease in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string rather than an exception.
        callId = requireArguments().getString("callId", "")
        callManager.increaseCallViewModelRefCount(callId)
    }

    /**
     * Order matters here. First the bindings, then the foldable handlers and the restored flags.
     * Then view-model initialization with callId, the permission check, and setupUI with its
     * observers. Last come the fragment-result listeners and any share request carried on the
     * activity intent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Closes any keyboard left open by the previous screen when the call screen appears.
        UIUtils.hideSoftKeyboard(requireActivity())
        containerBinding = FragmentInCallContainerBinding.inflate(inflater, container, false)
        binding = containerBinding.fragmentInCall

        // The handlers' viewProvider arguments are lambdas, so they read binding only when a UI
        // message arrives, by which time binding has been assigned above.
        if (FoldableSupportUtils.shouldHandleFoldableFeature(requireContext())) {
            TeamsLogger.info("FoldableSupport", "init foldableUIDelegate")
            foldableUIDelegate = InCallFragmentFoldableUIDelegate(requireContext(), containerBinding)

            callRootFoldableUIStateHandler =
                FoldableUIStateHandler(
                    viewProvider = { binding.constraintLayoutContainer },
                    tag = "CallRoot",
                    onResult = {
                        onCallRootFoldableUIStateChanged()
                    },
                )
            callVideoFoldableUIStateHandler =
                FoldableUIStateHandler(
                    viewProvider = { binding.callVideoLayout },
                    tag = "CallVideo",
                    onResult = {
                        onCallVideoFoldableUIStateChanged()
                    },
                )
        }

        // Restores the flags written by onSaveInstanceState. These literal keys equal the
        // companion constants used there.
        savedInstanceState?.run {
            isPSTNCallInShown = getBoolean("IS_PSTN_CALL_IN_SHOWN", false)
            pinCallControlBar = getBoolean("SHOW_PIN_CALL_CONTROL_BAR", false)
            shouldRedisplayEmbeddedAppSharedDialog = getBoolean("EMBEDDED_APP_SHARED_DIALOG", false)
        }

        // Every call-bound view model is initialized here, before setupUI attaches observers, so
        // their data refers to this call from the first delivery.
        mobileDebugViewModel.initialize(callId)

        callControlViewModel.initialize(
            callId = callId,
            controlType = CallControlType.None,
            visibleControls = emptyList(),
        )

        closedCaptionViewModel.initialize(callId)

        callingHealthCheckerViewModel.initialize(callId)

        // Layout support and orientation are set before the first layout choice.
        // onConfigurationChanged and onPictureInPictureModeChanged set them again later.
        videoLayoutViewModel.updateSupportedLayouts(OSUtils.isDualPane(requireContext()))
        videoLayoutViewModel.updateOrientation(UIUtils.isInLandscapeMode(requireContext()))

        // View models keyed by UUID receive callId.toUuid(); the others take the string id.
        sharedBreakoutNavigationViewModel.initialize(callId.toUuid())

        sharedBreakoutSessionViewModel.initialize(callId)

        appExtensionHostViewModel.initializeVM(AppExtensionPoint.CallWindow, callId.toUuid())
        inMeetingAppInstanceViewModel.initializeVM(AppExtensionPoint.CallWindow, callId.toUuid())

        meetingGlobalNotificationManager.initialize(callId.toUuid())

        pstnCallMeViewModel.initialized(callId)

        // conversationId is still the empty initial value at this point, because no CallInfo has
        // been handled yet.
        whiteboardStarterViewModel.initialize(
            conversationId = conversationId,
            callId = callId,
            isLauchFromMeeting = true,
            isWebRender = mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled(),
        )

        meetingInfoViewModel.initialize(callId)

        invitePeopleViewModel.initialize(callId.toUuid())

        directChatViewModel.initialize(callId.toUuid())

        siViewModel.initialized(callId)
        // The as cast throws ClassCastException if the injected CallManager does not implement
        // CallNotificationChangedCallback.
        siViewModel.setCallNotificationChangedCallback(callManager as CallNotificationChangedCallback)
        appPickerVM.initializeVM(AppExtensionPoint.CallWindow, callId.toUuid())

        // When transfer to an ongoing call is enabled, the maximum call count comes from the view
        // model of the active call, which can be a different call from this screen's.
        if (transferCallViewModel.isTransferToOngoingCallEnabled()) {
            val numberOfCalls = callManager.getCallViewModel(callManager.getActiveCallId()).maxSupportedCallCount
            transferCallViewModel.setMaxSupportedCallCount(numberOfCalls)
            transferCallViewModel.setCallId(callId.toUuid())
        }

        TeamsLogger.debug("Calling", "onCreateView callVM: ${callingViewModel} callId: $callId")
        // Permissions are checked before the UI and observers are set up. A missing permission
        // starts a request, but setup continues without waiting.
        checkCallPermissions()
        setupUI()
        // Fragment results are delivered only once the view lifecycle is at least started, so a
        // result set below from the intent is handled after the screen becomes visible. Each
        // handler ignores results while the activity is finishing, and clears the key afterwards
        // so a stored result is not replayed.
        parentFragmentManager.setFragmentResultListener("share_content", viewLifecycleOwner) { requestKey, bundle ->
            activity?.takeIf { !it.isFinishing }?.let {
                // Starts the content share, shows the preparing dialog and re-checks the layout
                // fragment, because sharing changes which layout the view model returns.
                callingViewModel.startContentShare(bundle)
                sharingHelper.showPrepareSharingDialog()
                switchLayoutFragment()
                parentFragmentManager.clearFragmentResult(requestKey)
            }
        }

        childFragmentManager.setFragmentResultListener("showEmbeddedAppRequestKey", viewLifecycleOwner) { requestKey, bundle ->
            activity?.takeIf { !it.isFinishing }?.let {
                val initiatorName: String? = bundle.getString("initiatorName")
                val appInstanceId: String? = bundle.getString("appInstanceId")
                val resourceUrl: String? = bundle.getString("resourceUrl")
                // On Android 13 and later the typed getParcelable is used. Older versions use the
                // deprecated form with a safe cast, which gives null for a value of the wrong
                // type.
                val parcelableData: AppExtension? =
                    if (hasAndroid13()) {
                        bundle.getParcelable("appExtension", AppExtension::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("appExtension") as? AppExtension
                    }

                // All four values are needed to build the indication. If any is missing, the
                // request is logged and dropped, and the result is still cleared below.
                if (initiatorName.isNullOrEmpty() || appInstanceId.isNullOrEmpty() || resourceUrl.isNullOrEmpty() || parcelableData == null) {
                    TeamsLogger.info("EAF", "can't open shared app given that indication param is null")
                } else {
                    showEmbeddedAppFragment(EmbeddedAppSharedIndication(appInstanceId, resourceUrl, initiatorName, DialogType.NONE), parcelableData)
                }

                childFragmentManager.clearFragmentResult(requestKey)
            }
        }

        childFragmentManager.setFragmentResultListener("showEmbeddedAppFTERequestKey", viewLifecycleOwner) { requestKey, _ ->
            activity?.takeIf { !it.isFinishing }?.let {
                showEmbeddedAPPFTE()
                childFragmentManager.clearFragmentResult(requestKey)
            }
        }

        childFragmentManager.setFragmentResultListener("fetchEmbeddedAppRequestKey", viewLifecycleOwner) { requestKey, bundle ->
            activity?.takeIf { !it.isFinishing }?.let {
                val appId: String? = bundle.getString("appId")

                // This only starts the fetch. The extension comes back through
                // appExtensionHostViewModel.mAppExtension, whose observer decides how to show it.
                if (appId != null) {
                    appExtensionHostViewModel.fetchAppExtension(appId)
                }

                childFragmentManager.clearFragmentResult(requestKey)
            }
        }

        // A share request carried on the activity intent is re-posted as a share_content result to
        // the listener above. It is then removed from the intent, so a later recreation does not
        // share again.
        val activityIntent = requireActivity().intent
        if (activityIntent.hasExtra("share_content")) {
            parentFragmentManager.setFragmentResult(
                "share_content",
                activityIntent.extras!!,
            )
            activityIntent.removeExtra("share_content")
        }

        return containerBinding.root
    }

    /**
     * callAction comes from external_call_action_extra. 1 starts a transfer; 2 offers escalation
     * to a video meeting, naming the remote participant of the given call; any other value does
     * nothing. The !! on that call's CallInfo throws if it has none yet.
     */
    private fun handleWidgetAction(callAction: Int, callId: String) {
        if (callAction == 1) {
            // transfer the call
            startCallTransfer()
        } else if (callAction == 2) {
            // offer to escalate the call to a video meeting
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.mno_widget_video_meeting)
            builder.setMessage(
                getString(
                    R.string.mno_widget_video_meeting_text,
                    callManager.getCallViewModel(callId).callInfo.value!!.remoteParticipantName
                )
            )
            builder.setPositiveButton(R.string.mno_widget_video_meeting_confirm) { _, _ ->
                callingViewModel.callControlAction(ButtonControlType.EscalationPowerUp)
            }
            builder.setNegativeButton(R.string.mno_widget_video_meeting_cancel) { _, _ ->
            }
            val dialog = builder.create()
            dialog.show()
            // AlertDialog buttons can only be fetched after show(), so their colours are set
            // afterwards.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(requireContext().getColor(R.color.button_hyperlink_text_ldt))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(requireContext().getColor(R.color.button_hyperlink_text_ldt))
        }
    }

    /**
     * Runs for configuration changes the activity handles itself. The supported layouts are
     * recomputed with the current picture-in-picture state. The orientation comes from the new
     * configuration rather than from the context.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val isPip = requireActivity().isInPictureInPictureMode
        if (isPip) {
            TeamsLogger.debug("Calling", "re-initialize video stream for entered pip mode")
        }
        // need to update video layout size change since configuration
        // has changed while we are in call
        videoLayoutViewModel.updateSupportedLayouts(
            OSUtils.isDualPane(requireContext()),
            isInPip = isPip
        )
        videoLayoutViewModel.updateOrientation(
            newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        )
    }

    /**
     * Most setup happens in onCreateView. This method handles what needs the view in place: the
     * pre-draw listener, a restored embedded pane, the global notification listener, the
     * drive-mode listener and the foldable child-fragment callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs once, after layout and before the first draw, so the view already has a
        // measured width.
        OneShotPreDrawListener.add(view, OnViewCreatedPreDrawListener(view, this))

        // After recreation the FragmentManager may already have put a fragment back into the pane.
        // It is kept, and sized once measured, if this configuration uses the pane; otherwise it
        // is removed, for example after a change to a single-pane layout.
        val embeddedPane =
            childFragmentManager.findFragmentById(R.id.embedded_pane_container)
        embeddedPane?.let {
            if (isUseEmbeddedPane()) {
                containerBinding.embeddedPaneContainer.isVisible = true
                containerBinding.embeddedPaneContainer.let { container ->
                    OneShotPreDrawListener.add(container) {
                        // size the embedded pane once its container is measured
                        checkEmbeddedPaneWidth(container)
                    }
                }
            } else {
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
        }

        // initial update GN for hasEmbeddedPane change
        containerBinding.globalNotification.registerListener(object :
            MeetingGlobalNotificationRemovedListener {
            override fun onNotificationRemoved(id: UUID) {
                // A banner the user closes is dismissed in the manager, so notificationIdsData no
                // longer lists it.
                meetingGlobalNotificationManager.dismiss(id)
            }
        })
        // Places the banner for the current orientation and toolbar state. showCallControls and
        // hideCallControls call it again whenever the toolbar changes.
        updateGlobalNotificationPosition()

        // Drive-mode callbacks reach this fragment until onDestroyView clears the listener.
        locationForDriveModelViewModel.listener = this
        // With drive mode enabled but fine location not granted, a dialog says drive mode cannot
        // be used. No permission request is made here.
        if(mobileSettingsViewModel.isMobileDriveModeEnable && ActivityCompat.checkSelfPermission(
                TeamsApplication.getInstance(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED){
            activity?.let { DialogHelper.showCantUseDriveModeWithoutPermissionDialog(it) }
        }

        // Registered recursively, so fragments nested inside child fragments also get the foldable
        // adjustments.
        if (FoldableSupportUtils.shouldHandleFoldableFeature(requireContext())) {
            customFragmentLifecycleCallbacks = CustomFragmentLifecycleCallbacks()
            childFragmentManager.registerFragmentLifecycleCallbacks(customFragmentLifecycleCallbacks!!, true)
        }
    }

    /**
     * Only resizes when FoldableDeviceUIHelper asks for it. The width comes from the helper and
     * the container's current size, so this must run after the container is measured; that is why
     * callers use a pre-draw listener.
     */
    @VisibleForTesting
    internal fun checkEmbeddedPaneWidth(container: View) {
        if (FoldableDeviceUIHelper.shouldAdjustEmbeddedPaneWidth) {
            val width = FoldableDeviceUIHelper.getEmbeddedPaneOptimalWidth(requireContext(), container)
            containerBinding.embeddedPaneContainer.apply {
                val layoutParams: ViewGroup.LayoutParams = this.layoutParams
                layoutParams.width = width
                this.layoutParams = layoutParams
            }
        }
    }

    /**
     * Only ever collapses, never expands. When the video container is no wider than the control
     * bar, the mute, video and share buttons drop their extended form. Example: a 600 px container
     * with a 640 px bar collapses them; a 1200 px container leaves them as they are.
     */
    @VisibleForTesting
    internal fun updateControlbarSize() {
        val videoContainerWidth = binding.constraintLayoutContainer.width
        val controlbarWidth = binding.callControlBar.callControlBar.width
        if (videoContainerWidth <= controlbarWidth) {
            setMuteButtonExtended(false)
        }
    }

    /**
     * Picture-in-picture changes the render size, so the supported layouts are recomputed with the
     * new PiP state. The whole fragment view is hidden while in PiP and shown again when PiP ends.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        // need to handle local video render size change since configuration
        // has changed while we are in call
        videoLayoutViewModel.updateSupportedLayouts(
            OSUtils.isDualPane(requireContext()),
            isInPip = isInPictureInPictureMode
        )

        view?.isGone = isInPictureInPictureMode
    }

    /**
     * Does nothing without CallInfo or while in PiP. Otherwise the view model picks a layout
     * fragment class, taking the tablet flag into account. The layout is applied only when that
     * class differs from currentFragment, so repeated CallInfo updates do not rebuild the video
     * layout.
     */
    private fun switchLayoutFragment() {
        val callInfo = callingViewModel.callInfo.value
        if (callInfo == null || requireActivity().isInPictureInPictureMode) {
            return
        }

        val layoutArguments = callingViewModel.getLayoutArguments()
        val layoutClass = callingViewModel.getCurrentLayout(OSUtils.isTabletDevice())
        if (currentFragment != layoutClass) {
            applyLayout(layoutClass, layoutArguments)
            TeamsLogger.debug("Calling", "switch to fragment ${layoutClass.simpleName}, because callId: $callId, isSharing: ${callInfo.isSharing}, displayState: ${callInfo.displayState}, pairedCallDisplayState:${callInfo.pairedCallDisplayState}, isOne2One: ${callInfo.isOne2One}, isRemoteSharing: ${callingViewModel.isRemoteShare}")
        }
    }

    /**
     * The switch button shows only when the view model offers it, nobody is sharing and the
     * toolbar is visible. When it disappears, any open switch popup or dialog is closed as well,
     * so no stale layout choice stays on screen.
     */
    private fun updateSwitchLayoutButton() {
        val switchLayoutButton = videoLayoutViewModel.getSwitchLayoutButton()
        val callInfo = callingViewModel.callInfo.value
        val isSharing = (callInfo != null && callInfo.isSharing)
        val toolbarVisible = binding.toolbar.isVisible
        binding.callLayoutSwitch.isVisible =
            (switchLayoutButton.visible && !isSharing && toolbarVisible)
        if (binding.callLayoutSwitch.isVisible) {
            binding.callLayoutSwitch.text = switchLayoutButton.title
        } else {
            switchLayoutPopupWindow?.dismiss()
            SwitchVideoLayoutDialog.dismiss(childFragmentManager)
        }
    }

    /**
     * actually apply the layout. A layout includes a class of fragment and some arguments.
     */
    private fun applyLayout(layoutClass: Class<out Fragment>, layoutArguments: Bundle?) {
        // Set before the transaction, so switchLayoutFragment sees the new class even when the
        // replace below is skipped.
        currentFragment = layoutClass
        val fragment = childFragmentManager.findFragmentById(R.id.call_video_layout)
        var isSameLayout = false
        // A fragment of the same class that already carries this call's id is left alone, for
        // example one the FragmentManager restored after recreation. A different call id still
        // forces a replace.
        if (fragment != null && fragment.javaClass == layoutClass) {
            val args = fragment.arguments
            isSameLayout = args?.getString("callId") == callId
        }
        if (!isSameLayout) {
            // Which layout class is used changes whether the speaking bubble shows, so the bubble
            // is updated before the new fragment is added.
            binding.speakingBubble.updateSpeakingBubbleVisibility(layoutClass)

            // The instance comes from the FragmentManager's fragment factory, built from the class
            // name, so any custom factory is used. commitAllowingStateLoss lets this run from
            // observers after the state has been saved.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.call_video_layout,
                    childFragmentManager.fragmentFactory
                        .instantiate(requireContext().classLoader, layoutClass.name)
                        .apply {
                            arguments = layoutArguments
                        }
                )
                .commitAllowingStateLoss()
        }

        // The foldable adjustment runs even when the replace was skipped, so the current layout
        // always follows fold changes.
        this.currentFragment?.let { layoutFragment ->
            this.foldableUIDelegate?.updateCallVideoLayoutByFoldableUIState(
                layoutFragment,
                this.callVideoFoldableUIStateHandler
            )
        }
    }

    /**
     * If any video-call permission is missing, a request is started and InCallActivity.markAsLeave
     * is called at once, without waiting for the result. The result itself only goes through
     * handlePermissionResult.
     */
    private fun checkCallPermissions() {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            permissionHandler?.requestUserPermissions(
                PermissionRequest.VIDEO_CALL
            ) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
            InCallActivity.markAsLeave(this)
        } else {
            TeamsLogger.debug("PermissionsTAG", "all call permissions granted")
        }
    }

    /**
     * These three flags are what onCreateView restores. The constants equal the literal keys read
     * there, so renaming one means changing both places.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putBoolean(IS_PSTN_CALL_IN_SHOWN, isPSTNCallInShown)
            putBoolean(SHOW_PIN_CALL_CONTROL_BAR, pinCallControlBar)
            putBoolean(EMBEDDED_APP_SHARED_DIALOG, shouldRedisplayEmbeddedAppSharedDialog)
        }
    }

    /**
     * Only ButtonState.On counts as on. Every other state, including Transitioning and Mixed,
     * reads as off.
     */
    val noiseRemovalBtnState: Boolean
        get() {
            return when (callControlViewModel.getReceivingNoiseRemovalItem().buttonState) {
                ButtonState.On -> true
                ButtonState.Off,
                ButtonState.None,
                ButtonState.Transitioning,
                ButtonState.ConnectAudio,
                ButtonState.Mixed -> false
            }
        }

    /**
     * Runs again each time the call list changes. With exactly one call, the toolbar gets the
     * navigation icon and its click handlers. With several calls, the association button is placed
     * in the toolbar or in the layout.
     */
    private fun setupToolbar() {
        // only display Navigation Icon when no background call
        val callNum = callManager.callIdList.size
        setInCallToolbarViewVisibility(InCallToolbarView.NavigationIcon, callNum == 1)

        // set noise removal button
        setupNoiseRemovalInToolbar()

        // set chat button
        setupChatInToolbar()

        // The navigation, stop-share, participant and help click handlers are set only while a
        // single call is shown.
        when (callNum) {
            1 -> {
                binding.toolbar.setClickListenerForView(InCallToolbarView.NavigationIcon) {
                    (requireActivity() as? InCallActivity)?.onCallBackPressed()
                }
                binding.toolbar.setClickListenerForView(InCallToolbarView.StopShareButton) {
                    stopShare()
                }
                binding.toolbar.setClickListenerForView(InCallToolbarView.ParticipantContainer) {
                    clickParticipantList()
                    // Opening the participant list keeps the popup flag of the pair and clears the
                    // badge flag, so the breakout badge disappears through the menu-badge
                    // observer.
                    callingViewModel.menuBadgeAndPopData.postValue((callingViewModel.menuBadgeAndPopData.value?.first == true) to false)
                }
                binding.toolbar.setClickListenerForView(InCallToolbarView.HelpButton) {
                    showShare3DFileFTEDialog()
                }
            }
            else -> {
                // set association button
                if (mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled()
                    && !showTransferButtonInCallControls
                ) {
                    val callInfo = callingViewModel.callInfo.value
                    if (callInfo != null) {
                        callInfo.callAssociationButton?.let { button ->
                            if (shouldShowAssociationButtonInToolbar) {
                                updateAssociationButton(
                                    binding.toolbar.findViewById<AppCompatButton>(R.id.toolbar_association_button)!!,
                                    button
                                )
                            } else {
                                updateAssociationButton(binding.associationButton, button)
                            }
                        }
                    }
                }
            }
        }

        // The far-end camera control click handler is set in every case; updateToolbarButtons
        // decides whether the button is visible.
        binding.toolbar.setClickListenerForView(InCallToolbarView.FeccButton) {
            clickFeccButton(it)
        }
    }

    /**
     * Shows the noise-removal tooltip under its toolbar button. The controls are shown first so
     * the button can be visible. If the button is still not on screen, nothing happens and the
     * tooltip is not marked dismissed. The countdown stops while the popup is up and restarts when
     * it closes.
     */
    private fun showNoiseRemovalCoachmark(autoPopTooltip: AutoPopTooltip) {
        if (requireActivity().isInPictureInPictureMode) {
            return
        }

        if (!callControlButtonsVisible) {
            showCallControls()
        }

        // set tooltip
        val noiseRemovalBtn = binding.toolbar.findViewById<ImageButton>(R.id.noise_button)!!
        // isShown also requires every ancestor to be visible, so this catches a hidden toolbar as
        // well as a hidden button.
        if (noiseRemovalBtn.visibility != View.VISIBLE || !noiseRemovalBtn.isShown) {
            return
        }

        val noiseRemovalCoachmashView =
            LayoutInflater.from(context).inflate(R.layout.noise_removal_coachmark, null, false)
        noiseRemovalCoachmashView.findViewById<TextView>(R.id.noise_removal_coachmark_details)!!.text =
            (autoPopTooltip.tooltipTitle + "\n\n" + autoPopTooltip.tooltipText)
        // A focusable MAM popup. Touches outside it do not close it, but the interceptor below
        // closes it on any touch-down inside.
        noiseRemovalCoachmark =
            MAMPopupWindow(noiseRemovalCoachmashView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                .apply {
                    isTouchable = true
                }

        noiseRemovalCoachmark?.isOutsideTouchable = false
        noiseRemovalCoachmark?.setTouchInterceptor { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                noiseRemovalCoachmark?.dismiss()
            }
            // The touch still reaches the view after the popup is dismissed.
            v?.onTouchEvent(event) ?: true
        }

        noiseRemovalCoachmark?.setOnDismissListener {
            startHideCallControlsCountdown()
        }

        noiseRemovalCoachmark?.showAsDropDown(noiseRemovalBtn)

        // stop the hide countdown while the coachmark is showing; it restarts when the coachmark is dismissed
        stopHideCallControlsCountdown()

        // mark the tooltip as dismissed
        callControlViewModel.dismissCoachmark(TooltipButtonType.ReceivingNoiseRemovalButton)
    }

    /**
     * Only reacts to changes of visibility. A visible button is hidden when the item becomes
     * hidden, and a hidden button is set up again when the item stops being hidden. A button
     * already in the right state is left alone.
     */
    private fun setupNoiseRemovalItem(receivingNoiseRemovalItem: ReceivingNoiseRemovalItem) {
        // if there is need to hide noise removal button
        if (getInCallToolbarView(InCallToolbarView.NoiseRemovalButton)?.isVisible == true && receivingNoiseRemovalItem.isHidden) {
            setInCallToolbarViewVisibility(InCallToolbarView.NoiseRemovalButton, false)
            return
        }

        // if there is need to show noise removal button
        if (getInCallToolbarView(InCallToolbarView.NoiseRemovalButton)?.isVisible == false && !receivingNoiseRemovalItem.isHidden) {
            setupNoiseRemovalInToolbar()
        }
    }

    /**
     * Must be called once the view exists, because both observers use viewLifecycleOwner. The
     * first observer keeps the toolbar button in step with each item. For noise removal, the
     * detected indicator is only updated while the button is off.
     */
    fun setupNoiseRemovalListeners() {
        callControlViewModel.getNoiseRemovalInfo().observe(viewLifecycleOwner,
            { receivingNoiseRemovalItem ->
                setupNoiseRemovalItem(receivingNoiseRemovalItem)
                when (receivingNoiseRemovalItem.itemType) {
                    ReceivingNoiseRemovalItemType.SpeechEnhancement -> {
                        binding.toolbar.updateNoiseButtonSelected(receivingNoiseRemovalItem.buttonState == ButtonState.On)
                        binding.toolbar.enableSpeechEnhancement(noiseRemovalBtnState,
                            callControlViewModel.getReceivingNoiseRemovalItem().tooltip)
                    }
                    ReceivingNoiseRemovalItemType.NoiseRemoval -> {
                        if (receivingNoiseRemovalItem.buttonState == ButtonState.Off) {
                            binding.toolbar.noiseDetected(receivingNoiseRemovalItem.noiseDetected,
                                receivingNoiseRemovalItem.tooltip)
                        }
                    }
                    else -> {
                    }
                }
            })
        // Show the noise removal coachmark for each new tooltip; a null tooltip is ignored
        callControlViewModel.getNoiseRemovalTooltipInfo().observe(viewLifecycleOwner, { tooltip ->
            if (!requireActivity().isDestroyed && !requireActivity().isFinishing && tooltip != null) {
                // The activity checks keep a late tooltip from opening a popup on a finishing
                // screen.
                showNoiseRemovalCoachmark(tooltip)
            }
        })
    }

    /**
     * Does nothing while the item is hidden. Otherwise it shows the button, attaches a click
     * handler built for the current item type, and turns on the matching toolbar mode with the
     * current on state and tooltip.
     */
    private fun setupNoiseRemovalInToolbar() {
        if (callControlViewModel.getReceivingNoiseRemovalItem().isHidden) {
            return
        }

        setInCallToolbarViewVisibility(InCallToolbarView.NoiseRemovalButton, true)

        val itemType = callControlViewModel.getReceivingNoiseRemovalItem().itemType
        binding.toolbar.setClickListenerForView(InCallToolbarView.NoiseRemovalButton, NoiseRemovalToolbarClick(itemType, this))
        if (itemType == ReceivingNoiseRemovalItemType.SpeechEnhancement) {
            binding.toolbar.enableSpeechEnhancement(noiseRemovalBtnState,
                callControlViewModel.getReceivingNoiseRemovalItem().tooltip)
        } else if (itemType == ReceivingNoiseRemovalItemType.NoiseRemoval) {
            binding.toolbar.enableNoiseDetection(noiseRemovalBtnState,
                callControlViewModel.getReceivingNoiseRemovalItem().tooltip)
        }
    }

    private fun setupChatInToolbar() {
        binding.toolbar.setClickListenerForView(InCallToolbarView.ChatContainer) {
            openInMeetingChat()
        }
    }

    /**
     * Opens as a dialog in the child fragment manager for the current call id.
     */
    fun showSpeechEnhancementMenu() {
        TeamsLogger.info("Calling", "showSpeechEnhancementMenu")
        SpeechEnhancementFragment.newInstance(callId)
            .show(childFragmentManager, "speech_enhancement_fragment")
    }

    // Whether the embedded pane is shown and currently holds a fragment of the given type.
    private fun isEmbeddedPaneVisibleWith(fragment: KClass<*>): Boolean {
        // A visible pane alone is not enough: the fragment inside must match the requested kind.
        // Kinds other than the four handled here always give false.
        val isVisiblePane = containerBinding.embeddedPaneContainer.visibility == View.VISIBLE
        val embeddedFragment = containerBinding.embeddedPaneContainer.getFragment<Fragment>()

        return when (fragment) {
            MessageFragment::class -> {
                // Chat is shown inside a NavHostFragment, so it counts as direct chat only when
                // its graph starts at directChatFragment. Reading the graph before one is set
                // throws IllegalStateException, which is treated as not visible.
                val isDirectChatFragment =
                    try {
                        embeddedFragment is NavHostFragment &&
                                embeddedFragment.navController.graph.startDestinationId == R.id.directChatFragment
                    } catch (e: IllegalStateException) {
                        TeamsLogger.debug("Message", "exception when checking panel visibility: ${e.message}")
                        return false
                    }
                isVisiblePane && isDirectChatFragment
            }
            CallParticipantListFragment::class -> isVisiblePane && embeddedFragment is CallParticipantListFragment
            InMeetingAppInstanceFragment::class -> isVisiblePane && embeddedFragment is InMeetingAppInstanceFragment
            ViewEmbeddedAppInstanceFragment::class -> isVisiblePane && embeddedFragment is ViewEmbeddedAppInstanceFragment
            else -> false
        }
    }

    /**
     * Builds the direct-chat arguments for the in-meeting chat. Tabs are on only for non-legacy
     * chat with more than one tab. Legacy chat uses the call title as the space title. Otherwise a
     * valid chat id marks it as meeting-container chat, and the guest flag is passed along. callId
     * must parse as a UUID.
     */
    private fun getInMeetingChatBundle(chatId: String, chatDetails: MeetingChatDetails): Bundle {
        val meetingContainerId = callingViewModel.getMeetingContainerId()
        val directChatData = DirectChatData(
            !callingViewModel.isLegacyWebexChatAvailable && chatDetails.tabs.size > 1,
            chatDetails.directChatHeader,
            UUID.fromString(callId),
            chatDetails.selectedContactId)
        val builder = DirectChatFragmentArgs.Builder(chatId, directChatData)
        if (callingViewModel.isLegacyWebexChatAvailable) {
            builder.setIsLegacyWebexChat(true)
            builder.setLegacyWebexChatSpaceTitle(callingViewModel.callInfo.value?.title.orEmpty())
        } else {
            if (callingViewModel.inMeetingChatId.isValidUuid) {
                builder.setIsMeetingContainerChat(true)
                builder.setContainerId(meetingContainerId)
            }
            builder.setIsFromGuestCall(TeamsApplication.get().isGuest)
        }
        return builder.build().toBundle()
    }

    /**
     * A restricted chat button with the ShowAlert option shows its alert instead of opening. Chat
     * opens only for a valid UUID chat id, and never as a toggle, so a second tap keeps the pane
     * open.
     */
    private fun openInMeetingChat() {
        val button = callingViewModel.chatButton

        if (button.buttonOptionType == MessageBoxAlertButtonOption.ShowAlert && button.isRestricted) {
            val alertButton = button.messageBoxAlert
            showMessageDialog(alertButton)
            return
        }

        getChatId().takeIf { it.isValidUuid }?.let {
            openChat(getInMeetingChatBundle(it, directChatViewModel.getMeetingChatDetails()), false)
        }
    }

    /**
     * On screens with a side pane, the chat goes into the pane. If isToggle is true and chat is
     * already there, the pane is closed instead. Screens without the pane start a separate
     * activity for the chat.
     */
    private fun openChat(bundle: Bundle, isToggle: Boolean = true) {
        if (isUseEmbeddedPane()) {
            val isFragmentDisplayed = isEmbeddedPaneVisibleWith(MessageFragment::class)
            if (isToggle && isFragmentDisplayed) {
                closeEmbeddedPaneContainer()
                return
            } else {
                containerBinding.embeddedPaneContainer.visibility = View.VISIBLE
                val navHostFragment = NavHostFragment()
                // commitNow creates the NavHostFragment before its navController is read on the
                // next line; with an asynchronous commit it would not exist yet.
                childFragmentManager.beginTransaction()
                    .replace(R.id.embedded_pane_container, navHostFragment)
                    .commitNow()
                navHostFragment.navController.setGraph(R.navigation.nav_direct_chat, bundle)
                // Layout that depends on the pane's width is adjusted on the next pre-draw, once
                // the pane has been measured.
                OneShotPreDrawListener.add(
                    containerBinding.embeddedPaneContainer,
                    OpenChatPreDrawListener(containerBinding.embeddedPaneContainer, this)
                )
                return
            }
        }
        // IllegalArgumentException and IllegalStateException from starting the activity are logged
        // and swallowed. Any other exception, and any exception during UI tests, is rethrown.
        try {
            TeamsActivity.startTeamsActivity(requireContext(), R.id.directChatFragment, bundle, requireActivity().javaClass.name)
        } catch (exception: Exception) {
            CrashlyticsLogUtils.logException(exception)
            TeamsLogger.debug("Message", "navigation to DirectChatFragment failed with exception: ${exception.message}")

            // If application is running tests then test case should fail
            if ((exception !is IllegalArgumentException && exception !is IllegalStateException) || TestUtils.isUITest) {
                throw exception
            }
        }
    }

    /**
     * Puts a new participant list fragment into the side pane with the call and conversation ids.
     * It tells the global notification manager that the participant pane is open, and finishes
     * width-dependent layout on the next pre-draw.
     */
    override fun openParticipantList() {
        containerBinding.embeddedPaneContainer.visibility = View.VISIBLE
        TeamsLogger.debug("FoldableSupport", "embeddedPane visibile=${containerBinding.embeddedPaneContainer.visibility == View.VISIBLE}")
        meetingGlobalNotificationManager.setCallPaneState(CallPanelType.PARTICIPANT)
        val bundle = Bundle()
        bundle.putString(CONTAINER_ID, callId)
        bundle.putString(CONVERSATION_ID, conversationId)
        val fragment = CallParticipantListFragment()
        fragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .replace(R.id.embedded_pane_container, fragment)
            .commitAllowingStateLoss()

        OneShotPreDrawListener.add(
            containerBinding.embeddedPaneContainer,
            OpenParticipantListPreDrawListener(containerBinding.embeddedPaneContainer, this)
        )
    }

    /**
     * Hides and empties the side pane and reports to the notification manager that no pane is
     * open. The mute, video and share buttons get their extended form back unless the foldable
     * helper turns that off.
     */
    override fun closeEmbeddedPaneContainer() {
        containerBinding.embeddedPaneContainer.visibility = View.GONE
        meetingGlobalNotificationManager.setCallPaneState(CallPanelType.NONE)
        val fragment = childFragmentManager.findFragmentById(R.id.embedded_pane_container)
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
        setMuteButtonExtended(!FoldableDeviceUIHelper.disableExtendedMuteButton)
    }

    internal fun setMuteButtonExtended(isExtended: Boolean) {
        TeamsLogger.debug("FoldableSupport", "isExtended=$isExtended")
        binding.callControlBar.callMuteButton.setIsExtended(isExtended)
        binding.callControlBar.callStopVideoButton.setIsExtended(isExtended)
        binding.callControlBar.callShareButton.setIsExtended(isExtended)
    }

    /**
     * A ShowAlert button shows its alert. Otherwise, with the side pane, a tap toggles the
     * participant list; opening it also clears the lobby notification, and the reaction margins
     * follow the new pane width. Without the pane, navigation opens the list full screen.
     */
    private fun clickParticipantList() {
        val viewParticipantsButton = callingViewModel.callInfo.value?.viewParticipantsButton
        if (viewParticipantsButton?.buttonOptionType == MessageBoxAlertButtonOption.ShowAlert) {
            val alertButton = viewParticipantsButton.messageBoxAlert
            showMessageDialog(alertButton)
        } else if (isUseEmbeddedPane()) {
            if (isEmbeddedPaneVisibleWith(CallParticipantListFragment::class)) {
                closeEmbeddedPaneContainer()
            } else {
                openParticipantList()
                binding.lobbyNotification.dismissView()
                callingViewModel.clearLobbyNotificationData()
            }
            updateReactionMargin()
        } else {
            startNavigation(NavigationTo.CallParticipantListFragment)
        }
    }

    /**
     * Toggles the far-end camera control panel and keeps the button's selected state,
     * accessibility text and telemetry in step. The panel is bound to the calling view model each
     * time it opens.
     */
    private fun clickFeccButton(feccButton: View) {
        if (binding.feccPanel.visibility == View.VISIBLE) {
            // close
            feccButton.isSelected = false
            feccButton.contentDescription = getString(R.string.accessibility_fecc_control_button_not_opened)
            binding.feccPanel.visibility = View.GONE
            callingViewModel.sendFECCOpenOrCloseTelemetry(false)
        } else {
            // open
            feccButton.isSelected = true
            feccButton.contentDescription = getString(R.string.accessibility_fecc_control_button_opened)
            binding.feccPanel.visibility = View.VISIBLE
            binding.feccPanel.setup(callingViewModel)
            callingViewModel.sendFECCOpenOrCloseTelemetry(true)
        }
    }

    /**
     * Checks the permissions for the request code again instead of trusting the callback values.
     * Denied microphone, camera or phone permissions lead to the settings dialog. Returns whether
     * everything for that code is granted.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest): Boolean {
        var hasAllPermissions = permissionsHelperV2.hasAllPermissions(requestCode)
        when (requestCode) {
            PermissionRequest.VIDEO_CALL ->
                if (hasAllPermissions) {
                    TeamsLogger.info(TAG_PERMISSIONS, "all call permissions granted")
                }
            PermissionRequest.RECORD_AUDIO -> {
                if (!hasAllPermissions) {
                    TeamsLogger.info(TAG_PERMISSIONS, "Microphone permission denied")
                    showGoToSettingsDialog(
                        activity,
                        R.string.interstitial_page_permissions_description_micro_speaker_denied
                    )
                }
            }
            PermissionRequest.CAMERA -> {
                if (!hasAllPermissions) {
                    TeamsLogger.info(TAG_PERMISSIONS, "Camera permission denied")
                    showGoToSettingsDialog(
                        activity,
                        R.string.call_page_permissions_description_camera_denied
                    )
                }
            }
            PermissionRequest.READ_PHONE_STATE -> {
                if (!hasAllPermissions) {
                    TeamsLogger.info(TAG_PERMISSIONS, "Phone permission denied")
                    showGoToSettingsDialog(
                        activity,
                        R.string.call_page_permissions_description_phone_denied
                    )
                }
            }
            else -> {}
        }
        return hasAllPermissions
    }

    /**
     * This function is used to show a dialog to jump to the app settings page
     * when the user do not grant the permissions we need
     * @param activity the activity that shows the dialog, if it is a BaseActivity.
     * @param settingsStringResId message string resource id
     * @param dismissCallback notify the callback that the dialog has been dismissed,
     * and notify the user whether to continue to jump to the settings page
     */
    private fun showGoToSettingsDialog(
        activity: Activity?,
        @StringRes settingsStringResId: Int,
        dismissCallback: ((jumpToSetting: Boolean) -> Unit)? = null
    ) {
        (activity as? BaseActivity)?.showPermissionDeniedDialog(
            ResUtils.resToString(settingsStringResId),
            dismissCallback
        )
    }

    /**
     * The share floating window is hidden while this screen is started. Registering the call-state
     * listener is wrapped in a catch, so a failure such as a missing phone permission is only
     * logged.
     */
    override fun onStart() {
        TeamsLogger.debug(TAG, "onStart")
        super.onStart()
        callManager.shareFloatingWindowVisibleLiveData.postValue(false)
        try {
            if (hasAndroid12()) {
                telephonyManager
                    .registerTelephonyCallback(requireContext().mainExecutor, telephonyCallback)
            } else {
                telephonyManager.listen(
                    telephonyListener,
                    PhoneStateListener.LISTEN_CALL_STATE
                )
            }
        } catch (e: Exception) {
            TeamsLogger.info(TAG_PERMISSIONS, "listen permission need: ${e.message}")
        }
    }

    /**
     * Mirrors onStart. It calls hide on each popup and coachmark field, dismisses the
     * switch-layout popup, the join-later popup and the PSTN menu, and cleans the caption and
     * voice-command layouts. It then shows the floating window again, removes FLAG_SECURE if this
     * fragment added it, and unregisters the call-state listener.
     */
    override fun onStop() {
        TeamsLogger.debug(TAG, "onStop")
        super.onStop()
        clearTasksOfFoldableStateUIHandler()
        sendReactionsPopupWindow.hide()
        interpreterMoreOptionPopupWindow.hide()
        closedCaptionsPopupWindow.hide()
        translationLanguagePopupWindow.hide()
        spokenLanguagePopup.hide()
        interpretationPop.hide()
        inMeetingChatCoachmark.hide()
        noiseRemovalCoachmark.hide()
        switchLayoutPopupWindow?.dismiss()
        // The dismiss listener is removed first, so closing the popup here does not post a badge
        // update or restart the countdown.
        breakoutSessionJoinLaterPop?.setOnDismissListener(null)
        breakoutSessionJoinLaterPop?.dismiss()
        pstnPopupMenu?.close()
        binding.closedCaptionsLayout.clean()
        binding.webexAssistantVoiceCommandLayout.clean()
        callManager.shareFloatingWindowVisibleLiveData.postValue(true)
        removeSecureFlag()
        try {
            if (hasAndroid12()) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback)
            } else {
                telephonyManager.listen(telephonyListener, PhoneStateListener.LISTEN_NONE)
            }
        } catch (e: Exception) {
            TeamsLogger.info(TAG_PERMISSIONS, "listen permission need on Stop: ${e.message}")
        }
    }

    private fun clearTasksOfFoldableStateUIHandler() {
        callRootFoldableUIStateHandler?.clearTasks()
        callVideoFoldableUIStateHandler?.clearTasks()
    }

    /**
     * The controls are shown on each resume, which also restarts the hide countdown. An external
     * call action on the activity intent is handled once and then removed. Otherwise a call with
     * isBroadworksXsiCall asks for fresh call info unless externalCallMode is 0.
     */
    override fun onResume() {
        super.onResume()
        TeamsLogger.debug(TAG, "onResume")
        showCallControls()
        monitorGPS()
        val intent: Intent = requireActivity().intent
        val externalCallAction = intent.getIntExtra("external_call_action_extra", -1)
        if (externalCallAction != -1) {
            val internalCallId = intent.getStringExtra("internal_call_id_extra")!!
            handleWidgetAction(externalCallAction, internalCallId)
            // Make sure this external call is performed only once by removing it as soon as done.
            intent.removeExtra("external_call_action_extra")
        } else { // check the call info when its not external MNO action
            val callInfo = callingViewModel.callInfo.value
            // A null externalCallMode also passes, so only an explicit 0 skips the refresh.
            if (callInfo?.isBroadworksXsiCall == true &&
                (callManager.externalCallMode.value == null ||
                    callManager.externalCallMode.value != 0)
            ){
                TeamsLogger.debug(TAG, "Get call info for xsi call with MNO widget enabled")
                callingViewModel.forceGetCallInfo()
            }
        }
        updateInterpreterActionView()
    }

    /**
     * Stops the countdown and the toast so no delayed hide runs while paused. It also unregisters
     * the GPS receiver registered in onResume.
     */
    override fun onPause() {
        super.onPause()
        stopHideCallControlsCountdown()
        hideControlToast()
        unMonitorGPS()
        updateInterpreterActionView()
    }

    /**
     * Only dismisses when the tagged fragment exists and is a BreakoutEnablementFragment.
     */
    private fun dismissBreakoutEnableDialog() {
        (childFragmentManager.findFragmentByTag(TAG_BREAKOUT_ENABLE_FRAGMENT)
                as? BreakoutEnablementFragment)?.dismiss()
    }

    /**
     * If the audio-only layout is on screen, its dark system bars are restored. The toolbar timer
     * is stopped, and the toolbar is detached from its parent with zero-size layout params. All
     * handlers are cleared and listeners dropped before super.onDestroyView.
     */
    override fun onDestroyView() {
        TeamsLogger.debug(TAG, "onDestroyView callVM: ${callingViewModel} callId: $callId")
        if (containerBinding.audioOnlyModeLayout.visibility == View.VISIBLE) {
            UIUtils.restoreStatusAndNavigationBar(requireActivity() as Activity)
        }
        binding.toolbar.apply {
            updateCallViewTimer(0)
            (parent as? ViewGroup)?.removeView(this)
            layoutParams = ViewGroup.LayoutParams(0, 0)
        }
        containerBinding.audioOnlyModeLayout.updateCallViewTimer(0)
        stopHideCallControlsCountdown()
        hideControlToastHandler.removeCallbacksAndMessages(null)
        hideMoveShareTooltipHandler.removeCallbacksAndMessages(null)
        hideLobbyNotificationHandler.removeCallbacksAndMessages(null)
        hideEmbeddedAppFTEPopupHandler.removeCallbacksAndMessages(null)
        containerBinding.globalNotification.unregisterListener()
        locationForDriveModelViewModel.listener = null
        customFragmentLifecycleCallbacks?.let {
            childFragmentManager.unregisterFragmentLifecycleCallbacks(it)
        }
        dismissPSTNCallFailedDialog()
        super.onDestroyView()
    }

    /**
     * Releases the reference taken in onCreate. When externalCallMode is 0, all call view models
     * are cleared as well. The feedback upload flag is reset in either case.
     */
    override fun onDestroy() {
        super.onDestroy()

        callManager.decreaseCallViewModelRefCount(callId)
        if (callManager.externalCallMode.value == 0) {
            callManager.clearCallViewModels()
        }

        FeedbackHelper.fileUploadInProgress = false
    }

    /**
     * Registers the fragment's observers, all bound to viewLifecycleOwner so they stop with the
     * view, along with the layout's click handlers. It runs once, from onCreateView.
     */
    private fun setupUI() {
        // A single call uses the toolbar with no margins and no background. Several calls get top
        // and side margins and a rounded card background. setupToolbar then runs again, because
        // the navigation icon and the association button depend on the count.
        callManager.callIdsLiveData.observe(viewLifecycleOwner) {
            if (callManager.callIdList.size == 1) {
                ViewUtils.updateMargin(binding.toolbar, 0, 0, 0, 0)
                binding.constraintLayoutContainer.background = null
            } else {
                // multipleCall mode, add margin and have round corner
                val meetingContainerMarginTop =
                    resources.getDimension(R.dimen.call_list_incall_toolbar_margin).toInt()
                ViewUtils.updateMargin(
                    binding.toolbar,
                    meetingContainerMarginTop,
                    meetingContainerMarginTop,
                    meetingContainerMarginTop,
                    0
                )
                binding.constraintLayoutContainer.setBackgroundResource(R.drawable.round_corner_border_call_list__active_card_bg)
            }
            setupToolbar()
        }

        callManager.showSwitchAudioMenu.observe(viewLifecycleOwner) {
            if (it) {
                // CallManager can ask for the audio switch menu, for example when the call screen
                // is restarted with showSwitchAudioMenu after a dropped PSTN call.
                showAudioSwitchOptionMenu()
            }
        }
        // Dual-pane screens and ChromeOS show the call-in screen as a dialog on the activity's
        // fragment manager; phones navigate to it. The flag is set first, so handlePSTNInfoUpdated
        // does not open it a second time.
        callManager.showPstnCallInView.observe(viewLifecycleOwner) {
            if (it) {
                TeamsLogger.debug("Calling", "[pstn] show pstn call in view")
                isPSTNCallInShown = true
                if (OSUtils.isDualPane(requireContext()) || OSUtils.isChromeOS()) {
                    PSTNCallInFragment.newInstance(callId).show(requireActivity().supportFragmentManager, "PSTN_CALL_IN_DIALOG_FRAGMENT")
                } else {
                    startNavigation(NavigationTo.PSTNCallInFragment)
                }
            }
        }

        // Of CallManager's alerts, only the PSTN native-call-dropped alert is shown here. Its OK
        // ends the call and its cancel does nothing.
        callManager.callMessageAlert.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Calling", "show message alert ${it.messageOKButtonType} ${it.title} ${it.message}")
            if (it.messageOKButtonType == MessageOKButtonType.PstnNativeCallDropped) {
                TeamsLogger.debug("Calling", "[pstn] show message alert")
                showAlertMessageDialog(it, { endCall() }, false, {})
            }
        }

        // handleCallInfoUpdate is the main path for call state: each new CallInfo lays out the
        // screen again.
        callingViewModel.callInfo.observe(viewLifecycleOwner) {
            handleCallInfoUpdate(it)
        }

        if (FoldableSupportUtils.shouldHandleFoldableFeature(requireContext())) {
            foldableSupportViewModel.featureInfo.observe(viewLifecycleOwner) {
                onFoldingFeatureInfoChanged(it)
            }
        }

        // Both control-info changes and newly arrived chat messages only refresh the toolbar
        // buttons, such as the unread chat badge.
        callControlViewModel.mobileCallControlInfo.observe(viewLifecycleOwner) {
            updateToolbarButtons()
        }

        callingViewModel.onChatMessagesArrived.observe(viewLifecycleOwner) {
            updateToolbarButtons()
        }

        callingViewModel.presenterInfoLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Message", "updatePresenterInfo: $it")
            binding.apply {
                statusIndicator.updatePresenterInfo(it.orEmpty())
                speakingBubble.updateSpeakingBubbleMargin(statusIndicator.isTextVisible())
            }
        }

        callingViewModel.getPSTNInfo().observe(viewLifecycleOwner) {
            handlePSTNInfoUpdated(it)
        }

        // The failure dialog uses the call-me number from the current PSTN info, which can be
        // null.
        callingViewModel.getPSTNCallFailedEvent().observe(viewLifecycleOwner) {
            if (it) {
                val callMePhoneNumber = callingViewModel.getPSTNInfo().value?.callMe?.phoneNumber
                showPSTNCallFailedDialogNew(callMePhoneNumber)
            }
        }

        // Call alerts go through showMessageDialog, which filters specific types before choosing
        // the dialog style.
        callingViewModel.callMessageAlert.observe(viewLifecycleOwner) {
            showMessageDialog(it)
        }

        // Low battery turns audio-only mode on or off with the event's value and always shows the
        // low-battery toast.
        callingViewModel.enterAudioOnlyModeEvent.observe(viewLifecycleOwner) {
            switchAudioOnlyMode(it)
            Toaster.showLong(context, R.string.low_battery_mode_toast)
        }

        // Drive mode uses the same switch but renames the audio-only title to the safe-drive
        // title. switchAudioOnlyMode(false) later sets it back to the audio-only title.
        callingViewModel.enterAudioOnlyModeEventInDriveMode.observe(viewLifecycleOwner) {
            switchAudioOnlyMode(it)
            val titleString = getString(R.string.safe_drive_mode)
            containerBinding.audioOnlyModeLayout.updateTitle(titleString)
            Toaster.showLong(context, R.string.switch_to_audio_only_mode_in_drive_mode)
        }

        // The control-bar click handlers and the avatar cover taps are attached once the observers
        // above are in place.
        setupCallControlButtons()
        setupAvatarMask()

        // observe call end state
        callingViewModel.callEndInfo.observe(viewLifecycleOwner) {
            handleEndCallNotification(it)
        }

        // Only for ECC calls, and only the two hand-over notification types update the quality
        // indicator; other types are logged.
        callingViewModel.getCallNotificationData().observe(viewLifecycleOwner) {
            if (callingViewModel.isEccCall) {
                when (it.notificationType) {
                    CallNotificationType.CallHandOverSuccess,
                    CallNotificationType.CallHandOverInProgress -> {
                        TeamsLogger.debug("Message", "updateQualityInfo: ${it.title}")
                        binding.statusIndicator.updateQualityInfo(it)
                        binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
                    }
                    else -> {
                        TeamsLogger.debug("Calling", "notification type: ${it.notificationType} not handled")
                    }
                }
            }
        }

        // Keeps the order of the id list and skips ids whose notification is no longer available.
        meetingGlobalNotificationManager.notificationIdsData.observe(viewLifecycleOwner) {
            val globalNotifications = ArrayList<MeetingGlobalNotification>(it.size).apply {
                for (notificationId in it) {
                    val notification = meetingGlobalNotificationManager.getGlobalNotification(notificationId)
                    notification?.let { note -> add(note) }
                }
            }
            containerBinding.globalNotification.updateNotifications(globalNotifications)
        }
        meetingGlobalNotificationManager.notificationAccessibilityData.observe(viewLifecycleOwner) {
            AccessibilityUtil.announceForAccessibilityCompat(requireContext(), it)
        }
        callingViewModel.getBreakoutSessionIndication().observe(viewLifecycleOwner) {
            onBreakoutSessionNotification(it)
        }
        // On a share timeout the layout is re-checked, the preparing dialog is hidden, and the
        // timeout flag is reset so it can fire again.
        callingViewModel.shareFileTimeOutLiveData.observe(viewLifecycleOwner) {
            if (it) {
                TeamsLogger.debug("Calling", "share file state time out")
                switchLayoutFragment()
                sharingHelper.hidePrepareSharingDialog()
                callingViewModel.resetShareFileTimeOut()
            }
        }
        callingViewModel.watermarkInfoLiveData.observe(viewLifecycleOwner) {
            // The watermark is drawn as the video layout's foreground, so it sits above whatever
            // fragment renders the video. null removes it.
            binding.callVideoLayout.foreground = if (it.needDraw) {
                WatermarkDrawable(it)
            } else {
                // no watermark
                null
            }
        }
        // Guest errors with an empty message are ignored.
        callingViewModel.addGuestErrorLiveData.observe(viewLifecycleOwner) {
            if (it.message.isNotEmpty()) {
                WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), it.title, it.message)
            }
        }
        closedCaptionViewModel.transcriptionItems.observe(viewLifecycleOwner) {
            binding.closedCaptionsLayout.updateTranscriptionItems(it)
            containerBinding.audioOnlyModeLayout.updateTranscriptionItems(it)
        }
        callControlViewModel.voiceCommandInfoLiveData.observe(viewLifecycleOwner) {
            binding.webexAssistantVoiceCommandLayout.update(it)
        }
        callControlViewModel.interpretationToastData.observe(viewLifecycleOwner) {
            showControlToast(it)
        }
        // Events are ignored while a popup is already showing. The popup is shown after the
        // overflow button's next layout pass, via post. Its dismiss listener clears the field so
        // the next event can create a new popup.
        callControlViewModel.interpretationPopData.observe(viewLifecycleOwner) {
            if (interpretationPop.isShowing) {
                return@observe
            }
            interpretationPop = SimultaneousInterpretationPopupWindow(requireContext(), it)
            interpretationPop?.let { popupWindow ->
                binding.callControlBar.callOverflowView.callOverflowButton.post {
                    popupWindow.showAboveOf(binding.callControlBar.callOverflowView.callOverflowButton, binding.root)
                    stopHideCallControlsCountdown()
                }
                popupWindow.setOnDismissListener {
                    interpretationPop = null
                }
            }
        }
        // Uses the audio-switch tag, so hideControlToast with that tag can also remove this toast.
        callManager.speechEnhancementEvent.observe(viewLifecycleOwner) {
            showControlToast(it, "audio_switch_tag")
        }
        closedCaptionViewModel.transcriptionItems.observe(viewLifecycleOwner) {
            binding.closedCaptionsLayout.updateTranscriptionItems(it)
            containerBinding.audioOnlyModeLayout.updateTranscriptionItems(it)
        }
        // Updates the interpreter options popup if it is open, and rebuilds the interpreter layout
        // with callbacks that hold this fragment.
        siViewModel.siMenuSectionLiveData.observe(viewLifecycleOwner) { siMenuSectionList: List<SiMenuSection> ->
            TeamsLogger.debug("MeetingContainer", "si menu section update")
            if (interpreterMoreOptionPopupWindow?.isShowing == true) {
                interpreterMoreOptionPopupWindow?.updateView(siMenuSectionList)
            }
            binding.interpreterLayout.updateView(
                siMenuSectionList,
                SiInterpreterSwitchCallback(this),
                SiMenuTargetClick(this, siMenuSectionList),
                StartHideCountdownCallback(this)
            )
        }
        // Shown only when no chat coachmark is on screen and the chat button is visible. It
        // anchors to the toolbar chat container and tells the view model it was shown. On dismiss
        // it clears the field and restarts the countdown.
        callControlViewModel.imcCoachmarkData.observe(viewLifecycleOwner) {
            if (!inMeetingChatCoachmark.isShowing && showChatButton()) {
                TeamsLogger.debug("MeetingContainer", "Showing in-call coachmark for meeting chat")
                stopHideCallControlsCountdown()
                inMeetingChatCoachmark = InMeetingChatCoachmark(
                    requireContext(),
                    it,
                    InMeetingChatCoachmark.Position.LEFT
                )
                inMeetingChatCoachmark?.apply {
                    show(binding.toolbar.getView(InCallToolbarView.ChatContainer)!!)
                    callControlViewModel.setCoachmarkShown()
                    setOnDismissListener {
                        inMeetingChatCoachmark = null
                        startHideCallControlsCountdown()
                    }
                }
            }
        }
        with(binding.webexAssistantVoiceCommandLayout) {
            // The help indicator opens the voice command help link in a browser, only when a
            // non-empty link is present.
            findViewById<ImageView?>(R.id.webex_assistant_help_indicator)?.setOnClickListener {
                callControlViewModel.voiceCommandInfoLiveData.value?.helpLink?.takeIf { link ->
                    link.isNotEmpty()
                }?.let {
                    this@InCallFragment.openLinkWithBrowser(it)
                }
            }
        }
        // A true value shows a non-cancelable loading dialog; false dismisses the dialog held in
        // the field.
        sharedBreakoutSessionViewModel.loadingBreakoutSessionStatus.observe(viewLifecycleOwner) {
            if (it) {
                TeamsLogger.info("CallBreakoutSession", "show breakout session open loading dialog")
                startingBreakoutDialog = AlertDialog.Builder(requireContext())
                    .setView(R.layout.breakout_loading_dialog_view)
                    .create()
                startingBreakoutDialog?.apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    show()
                }
            } else {
                startingBreakoutDialog?.dismiss()
            }
        }

        // On success the navigation model picks the next breakout screen; on failure the error
        // dialog is shown.
        sharedBreakoutSessionViewModel.meetingBreakoutOpenStatus.observe(viewLifecycleOwner) {
            if (it.success) {
                sharedBreakoutNavigationViewModel.getNextNavigationContent()
            } else {
                showOpenFailDialog(
                    it.displayTitle,
                    it.displayContent
                )
                TeamsLogger.debug("CallBreakoutSession", "breakout session open fail")
            }
        }

        // Every navigation error or navigation result first ends the loading state, which
        // dismisses the loading dialog through the observer above.
        sharedBreakoutNavigationViewModel.breakoutNavigationErrorLiveEvent.observe(viewLifecycleOwner) {
            sharedBreakoutSessionViewModel.loadingBreakoutSessionStatus.postValue(false)
            showOpenFailDialog(it.title, it.descriptionText)
        }

        sharedBreakoutNavigationViewModel.breakoutNavigationContentType.observe(viewLifecycleOwner) {
            sharedBreakoutSessionViewModel.loadingBreakoutSessionStatus.postValue(false)
            when (it) {
                BreakoutNavigationContentType.Enablement -> {
                    // Dual-pane screens show enablement as a dialog and phones navigate to it. The
                    // assignment dialog is added only if it is not already added, so repeated
                    // events do not stack it, and showing it closes any enablement dialog.
                    if (OSUtils.isDualPane(requireContext())) {
                        val enablementFragment = BreakoutEnablementFragment.newInstance(callId, false)
                        enablementFragment.show(childFragmentManager, "breakout_enablement_fragment")
                    } else {
                        startNavigation(NavigationTo.BreakoutEnablementFragment)
                    }
                }
                BreakoutNavigationContentType.Assignment -> {
                    if (OSUtils.isDualPane(requireContext())) {
                        val breakoutSessionFragment: Fragment? = childFragmentManager.findFragmentByTag("breakout_assignment_fragment")
                        if (breakoutSessionFragment?.isAdded != true) {
                            val assignmentFragment = BreakoutAssignmentDialogFragment.newInstance(callId)
                            assignmentFragment.show(childFragmentManager, "breakout_assignment_fragment")
                        }
                        dismissBreakoutEnableDialog()
                    } else {
                        startNavigation(NavigationTo.BreakoutAssignmentFragment)
                    }
                }
                else -> {
                }
            }
        }

        // A change in the reaction menu can switch between showing the reaction button and the
        // raise-hand button.
        callControlViewModel.reactionMenuLiveData.observe(viewLifecycleOwner) {
            updateReactionAndRaiseHandControlButton()
        }

        // Paired devices always hide the quality info, and one-to-one calls hide it when there is
        // no issue. Otherwise the indicator shows the issue. A real issue brings the controls back
        // unless the bar is reported hidden or is pinned; a null bar visibility counts as visible.
        callingHealthCheckerViewModel.healthInfo.observe(viewLifecycleOwner) { healthInfo ->
            val isPairedDevice = callingViewModel.isPairedDevice
            if (isPairedDevice || (callingViewModel.isOne2One && healthInfo.healthInfoType == CallingHealthInfoType.None)) {
                TeamsLogger.debug("Message", "hideQualityInfo: ${healthInfo.badgeLable}")
                binding.statusIndicator.hideQualityInfo()
            } else {
                TeamsLogger.debug("Message", "updateQualityInfo: ${healthInfo.badgeLable}")
                with(binding.statusIndicator) {
                    updateMediaQualityIndicator(healthInfo)
                    updateQualityInfo(healthInfo)
                }
                val isCallControlBarVisible = callingViewModel.isCallControlBarVisible.value ?: true
                // Show the call controls when there is a quality issue
                if (healthInfo.healthInfoType != CallingHealthInfoType.None && isCallControlBarVisible && !pinCallControlBar) {
                    showCallControls()
                }
            }
            binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
        }
        // The pair is read as (show the join-later popup, show the badge). Each value first closes
        // any old popup without triggering its listener and hides the badge. Nothing more happens
        // while the side pane is open or the roster button is hidden.
        callingViewModel.menuBadgeAndPopData.observe(viewLifecycleOwner) {
            breakoutSessionJoinLaterPop?.setOnDismissListener(null)
            breakoutSessionJoinLaterPop?.dismiss()
            setInCallToolbarViewVisibility(InCallToolbarView.BreakoutSessionBadge, false)
            if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE) {
                return@observe
            }
            if (!showRosterButton()) {
                return@observe
            }
            setInCallToolbarViewVisibility(InCallToolbarView.BreakoutSessionBadge, it.second)
            if (it.first) {
                val parentView = LayoutInflater.from(context).inflate(R.layout.breakout_session_join_later_pop, null, false)
                breakoutSessionJoinLaterPop = MAMPopupWindow(parentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
                // Closing the popup clears the popup flag but keeps the badge flag, then restarts
                // the countdown.
                breakoutSessionJoinLaterPop?.setOnDismissListener {
                    callingViewModel.menuBadgeAndPopData.postValue(Pair(false, callingViewModel.menuBadgeAndPopData.value?.second ?: false))
                    startHideCallControlsCountdown()
                }
                breakoutSessionJoinLaterPop?.isOutsideTouchable = true
                // The position is computed after the anchor is laid out. x is the anchor's left
                // edge minus the popup width plus one and a half anchor widths; y is the anchor's
                // bottom edge. Example: an anchor at 600 that is 40 wide and a 300 px popup give x
                // = 600 - 300 + 60 = 360, so the popup ends 20 px past the anchor's right edge.
                binding.toolbar.getView(InCallToolbarView.ParticipantContainer)?.also { anchorView ->
                    anchorView.post {
                        AccessibilityUtil.announceForAccessibilityCompat(parentView, getString(R.string.breakout_session_join_later_accessibility))
                        // This will give the (x,y) coordinates of the anchor button
                        val anchorButtonLocation = IntArray(2)
                        anchorView.getLocationInWindow(anchorButtonLocation)

                        // compute the width and height of breakout session join later popup window
                        parentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        val breakoutSessionJoinLaterWidth: Int = parentView.measuredWidth

                        breakoutSessionJoinLaterPop?.showAtLocation(
                            requireActivity().window.decorView,
                            Gravity.START or Gravity.TOP,
                            anchorButtonLocation[0] - breakoutSessionJoinLaterWidth + anchorView.width * 3 / 2,
                            anchorButtonLocation[1] + anchorView.height
                        )
                        showCallControls()
                        stopHideCallControlsCountdown()
                    }
                }
            }
        }

        // Joining the escalated meeting is passed to the view model.
        binding.escalationLayout.escalationJoinNow.setOnClickListener {
            TeamsLogger.debug("Calling", "join escalate meeting with callId: $callId")
            callingViewModel.escalationJoinNowAction()
        }

        // The invite top bar shows or hides on its two notification types. The escalating progress
        // indicator shows on CallEscalatingToMeeting and hides on success or error.
        callingViewModel.getEscalationInviteLiveData().observe(viewLifecycleOwner) {
            when (it.notificationType) {
                CallNotificationType.EscalateCallToMeetingTopBarAlert -> {
                    binding.escalationLayout.escalationInviteContainer.visibility = View.VISIBLE
                    binding.escalationLayout.escalationInviteText.text = callingViewModel.getEscalationTopBarAlertContext()
                    // underline the join action text
                    binding.escalationLayout.escalationJoinNow.paintFlags = binding.escalationLayout.escalationJoinNow.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
                CallNotificationType.DismissEscalateCallToMeetingTopBarAlert -> {
                    binding.escalationLayout.escalationInviteContainer.visibility = View.GONE
                }
                CallNotificationType.CallEscalatingToMeeting -> {
                    binding.callEscalationIndicator.visibility = View.VISIBLE
                    binding.escalationProgressIndicator.escalatingText.text = it.message
                }
                CallNotificationType.CallEscalatedToMeeting, CallNotificationType.CallEscalateToMeetingError -> {
                    binding.callEscalationIndicator.visibility = View.GONE
                }
                else -> {
                }
            }
        }

        // CallManager can ask for the lobby list, which opens in the pane or full screen.
        callManager.openLobbyParticipant.observe(viewLifecycleOwner) { show ->
            if (show) {
                navToLobbyParticipantListFragment()
            }
        }

        // In audio-only mode, an unmuted mic shows the level and a muted one refreshes the static
        // icon. In the normal bar the static icon is used when muted, when the volume button is
        // showing, in connect-audio mode or when the button is disabled; otherwise the level picks
        // an animation frame.
        callingViewModel.getVoiceLevel().observe(viewLifecycleOwner) {
            // handle audio mute button while speaking
            if (callingViewModel.callInfo.value?.isAudioOnlyMode == true) {
                if (!containerBinding.audioOnlyModeLayout.findViewById<ImageButton>(R.id.muteButton)!!.isSelected) {
                    containerBinding.audioOnlyModeLayout.setAudioLevel(it.toInt())
                } else {
                    updateAudioMuteButton()
                }
            } else if (binding.callControlBar.callMuteButton.isSelected || binding.callControlBar.callVolumeButton.isVisible || binding.callControlBar.callMuteButton.getIsSwitchAudio() || !binding.callControlBar.callMuteButton.isEnabled) {
                updateAudioMuteButton()
            } else {
                updateMuteButtonByLevel(it)
            }
        }

        callingViewModel.accessibilityData.observe(viewLifecycleOwner) {
            AccessibilityUtil.announceForAccessibilityCompat(requireContext(), it)
        }

        // With telecom started, the current speaker's name goes to the telecom connection, or null
        // when it is empty. The bubble and the audio-only layout show the same speaker.
        videoLayoutViewModel.speakingBubbleLiveData.observe(viewLifecycleOwner) { speakingBubbleInfo ->
            // update telecom speaker name
            if (settingViewModel.isTelecomStarted()) {
                webexTelecomHelper.setTelecomState(
                    WebexTelecomManager.TelecomEvent.UpdateSpeakerName(
                        callId,
                        speakingBubbleInfo.displayName.takeIf { it.isNotEmpty() }
                    )
                )
            }

            speakingBubbleInfo.also {
                binding.speakingBubble.updateSpeakingBubble(it, callId)
                containerBinding.audioOnlyModeLayout.setSpeaker(speakingBubbleInfo.displayName)
            }
        }

        // The floating caption button's icon reflects whether captions are on.
        callingViewModel.closedCaptionState.observe(viewLifecycleOwner) {
            if (it) {
                binding.closedCaptionButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_closed_caption_16_checked))
            } else {
                binding.closedCaptionButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_closed_caption_16))
            }
        }

        callingViewModel.e2eeKeyNegotiationInfo.observe(viewLifecycleOwner) {
            updateE2EEKeyNegotiationState(it)
        }

        // The tip is set from the current negotiation state right away, before the observer's
        // first delivery.
        if (callingViewModel.e2eeKeyNegotiationInfo.value?.state == E2EEKeyNegotiationState.Started) {
            val defaultText = callingViewModel.e2eeKeyNegotiationInfo.value?.text ?: ""
            updateCallStateTips(defaultText)
        }

        // An empty notification clears the banner. While the side pane is open, the banner is
        // dropped and its data cleared. Otherwise it is shown with cobranding colours, styled for
        // tablets when the pane is used, and hidden 5 seconds later; each new notification
        // restarts that delay.
        callingViewModel.participantLobbyNotification.observe(viewLifecycleOwner) {
            if (it.isEmpty) {
                binding.lobbyNotification.dismissView()
            } else {
                if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE) {
                    binding.lobbyNotification.dismissView()
                    callingViewModel.clearLobbyNotificationData()
                } else {
                    // getKoinScope comes from Koin's Android extensions; the file opts into
                    // KoinInternalApi at the top.
                    val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
                    val cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)
                    binding.lobbyNotification.updateView(
                        viewLifecycleOwner,
                        it,
                        callingViewModel,
                        avatarViewModel,
                        cobrandingColorsHelper
                    ) {
                        navToLobbyParticipantListFragment()
                    }
                    if (isUseEmbeddedPane()) {
                        binding.lobbyNotification.updateStyleForTablet(binding.constraintLayoutContainer, R.id.lobbyNotification)
                    }
                    hideLobbyNotificationHandler.removeCallbacksAndMessages(null)
                    hideLobbyNotificationHandler.postDelayed({
                        binding.lobbyNotification.dismissView()
                        callingViewModel.clearLobbyNotificationData()
                    }, 5000)
                }
            }
        }

        // The participant badge is set by this observer and by the global notification manager's
        // badge below, whichever delivers last.
        callingViewModel.participantLobbyBadge.observe(viewLifecycleOwner) {
            setInCallToolbarViewVisibility(InCallToolbarView.ParticipantBadge, it)
        }

        meetingInfoViewModel.meetingInfoLiveData.observe(viewLifecycleOwner) {
            binding.toolbar.updatePlatformInfo(it.meetingInfoHeader)
        }

        // Same handling for the global notification banner, but without an automatic timeout.
        meetingGlobalNotificationManager.participantLobbyNotificationData.observe(viewLifecycleOwner) {
            if (it.isEmpty) {
                containerBinding.globalNotification.dismissLobbyNotification()
            } else {
                if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE) {
                    containerBinding.globalNotification.dismissLobbyNotification()
                    meetingGlobalNotificationManager.clearLobbyNotificationData()
                } else {
                    val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
                    val cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)
                    containerBinding.globalNotification.updateLobbyNotification(
                        viewLifecycleOwner,
                        it,
                        callingViewModel,
                        avatarViewModel,
                        cobrandingColorsHelper
                    ) {
                        navToLobbyParticipantListFragment()
                    }
                }
            }
        }

        meetingGlobalNotificationManager.lobbyBadgeData.observe(viewLifecycleOwner) {
            setInCallToolbarViewVisibility(InCallToolbarView.ParticipantBadge, it)
        }

        callingViewModel.cameraLidOpenHint.observe(viewLifecycleOwner) { notification ->
            WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), notification.title, notification.message)
        }
        // Both actions of the device mute alert send metrics through helper objects that hold this
        // fragment.
        callingViewModel.deviecAudioMuteAlert.observe(viewLifecycleOwner) {
            showAlertMessageDialog(
                it,
                MuteAlertMetricsOn(this),
                cancelAction = MuteAlertMetricsOff(this)
            )
        }
        // A layout-button change only refreshes the switch button; a layout change re-checks the
        // layout fragment.
        videoLayoutViewModel.layoutButtonLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Calling", "layout button visibility update:$it")
            updateSwitchLayoutButton()
        }
        videoLayoutViewModel.videoLayoutLiveData.observe(viewLifecycleOwner) {
            switchLayoutFragment()
        }
        callControlViewModel.confirmationAlertEvent.observe(viewLifecycleOwner) {
            showMessageDialog(it)
        }

        callControlViewModel.hostKeyRequiredEvent.observe(viewLifecycleOwner) {
            showHostKeyRequiredDialog(it)
        }

        // A successful BecomePresenter starts screen sharing, and a successful
        // CanUpdateVirtualBackground opens the background screen. Failures are ignored here.
        callControlViewModel.successEvent.observe(viewLifecycleOwner) {
            if (it.successEventType == SuccessEventType.BecomePresenter && it.success) {
                // start screen sharing
                TeamsLogger.info("Sharing", "startScreenSharing")
                sharingHelper.startScreenSharing(callId)
            } else if (it.successEventType == SuccessEventType.CanUpdateVirtualBackground && it.success) {
                startNavigation(NavigationTo.VideoBackgroundFragment)
            }
        }

        // Each audio route change refreshes the output button icon and may show the device toast.
        audioDeviceConnectionManager.audioRoute.observe(viewLifecycleOwner) {
            setupToggleAudioOutputButton(it)
        }

        // Dual-pane and ChromeBook screens get a popup anchored to the button, which holds the
        // hide countdown while open. Other screens get the layout dialog with the current display
        // states.
        binding.callLayoutSwitch.setOnClickListener {
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                // pop up window
                switchLayoutPopupWindow = CallSwitchMenu(requireContext(), videoLayoutViewModel)
                switchLayoutPopupWindow?.show(it)
                stopHideCallControlsCountdown()
                switchLayoutPopupWindow?.setOnDismissListener {
                    startHideCallControlsCountdown()
                }
            } else {
                // show layout switch dialog
                SwitchVideoLayoutDialog.show(
                    childFragmentManager,
                    callId,
                    displayState,
                    callingViewModel.callInfo.value?.pairedCallDisplayState ?: PairedCallDisplayState.None
                )
            }
        }

        binding.callVideoLayout.setOnClickListener {
            toggleCallControls()
        }

        // With accessibility on, tapping the video does not toggle the controls;
        // getShouldAlwaysShowCallControl also keeps them visible in that case.
        binding.callVideoLayout.isClickable = !AccessibilityUtil.isAccessibilityEnabled(requireContext())

        // The caption button opens the caption popup only when the policy allows captions;
        // otherwise the policy alert is shown.
        binding.closedCaptionButton.setOnClickListener {
            if (closedCaptionViewModel.isClosedCaptionsPolicyEnabled()) {
                showClosedCaptionsPopup(it)
            } else {
                showCannotOpenCCPanelAlert()
            }
        }

        // Only single-pane screens open the caption bottom dialog from the caption text.
        binding.closedCaptionsLayout.setOnClickListener {
            if (!OSUtils.isDualPane(requireContext())) {
                TeamsLogger.info("Captions", "click on transcription layout, show cc menu")
                ClosedCaptionsBottomDialog.show(childFragmentManager, callId)
            }
        }

        // Swiping the touch switcher enters or leaves audio-only mode through the same path as the
        // low-battery and drive-mode events.
        containerBinding.touchSwitcher.setOnSwitchListener {
            switchAudioOnlyMode(it)
        }

        containerBinding.audioOnlyModeLayout.setOnMuteButtonClickListener {
            handleAudioMute()
        }

        // The audio-only layout's leave button opens the end-meeting choices anchored to itself.
        containerBinding.audioOnlyModeLayout.findViewById<AppCompatButton?>(R.id.leaveMeeting)?.apply {
            setOnClickListener {
                endMeeting(containerBinding.audioOnlyModeLayout.findViewById<View>(R.id.leaveMeeting)!!)
            }
        }

        // The activity forwards hardware key events to this fragment, which feeds digits into the
        // keypad.
        if (activity is InCallActivity) {
            (activity as InCallActivity).keyEventListener = this
        }

        // Only real size changes count. A change sends CallLayoutChanged to the root foldable
        // handler when fold info exists, and notifies the current video layout fragment if it
        // implements ViewLayoutUpdateListener.
        binding.constraintLayoutContainer.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val newWidth = right - left
            val newHeight = bottom - top
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            if (newWidth != oldWidth || newHeight != oldHeight) {
                TeamsLogger.debug("Calling", "call layout size changed: width:$newWidth, height:$newHeight")
                val featureInfo = foldableSupportViewModel.featureInfo.value
                TeamsLogger.debug("FoldableSupport", "sendUIMessage this=${this.hashCode()}, state=${lifecycle.currentState}")
                featureInfo?.also {
                    callRootFoldableUIStateHandler?.onUIMessage(it, FoldableUIStateHandler.UIMessage.CallLayoutChanged)
                }
                (childFragmentManager.findFragmentById(R.id.call_video_layout) as? ViewLayoutUpdateListener)?.apply {
                    layoutSizeChanged()
                }
            }
        }
        // Control-bar size changes are passed to the video layout fragment with the new width and
        // height.
        binding.callControlBar.callControlBar.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val newWidth = right - left
            val newHeight = bottom - top
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            if (newWidth != oldWidth || newHeight != oldHeight) {
                TeamsLogger.debug("Calling", "call control bar layout size changed: width:$newWidth, height:$newHeight")
                (childFragmentManager.findFragmentById(R.id.call_video_layout) as? ViewLayoutUpdateListener)?.apply {
                    callControlBarSizeChanged(newWidth, newHeight)
                }
            }
        }

        // A shared-app alert closes any in-meeting app panel, stores the indication and asks for
        // the app's extension with the dialog flag set. The mAppExtension observer below then
        // shows the shared-app dialog instead of opening the app.
        callingViewModel.embeddedAppSharedAlert.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Calling", "initiatorName:${it.initiatorName}")
            closeInMeetingAppInstancePanel()
            callingViewModel.closeInMeetingAppInstance.postValue(false)
            appExtensionHostViewModel.showEmbeddedAppSharedDialog = true
            buildSharedEmbeddedAppInfo(it)
        }

        // Each new extension is routed by the flag. With the flag set, the shared dialog is shown.
        // Without it, the app opens directly and an open-tab click is counted. Nothing happens if
        // no indication is stored.
        appExtensionHostViewModel.mAppExtension.observe(viewLifecycleOwner) {
            if (appExtensionHostViewModel.showEmbeddedAppSharedDialog) {
                appExtensionHostViewModel.embeddedAppIndication?.let { indication ->
                    showEmbeddedAppSharedDialog(indication, it)
                }
            } else {
                appExtensionHostViewModel.embeddedAppIndication?.let { indication ->
                    appExtensionHostViewModel.incrementCountOfButtonClick(AppExtensionPoint.CallWindow, EmbeddedButtonClicked.OpenTab)
                    showEmbeddedAppFragment(indication, it)
                }
            }
        }

        // Only a stop for the currently indicated app instance counts. It is announced, marked
        // read, and the stored data is cleared; a pending redisplay is dropped and any open shared
        // dialog is closed.
        callingViewModel.embeddedAppSharedStop.observe(viewLifecycleOwner) {
            if (it == appExtensionHostViewModel.embeddedAppIndication?.appInstanceId) {
                embeddedAppSharedStopAccessibility()
                appExtensionHostViewModel.updateEmbeddedAppReadState(callId, appExtensionHostViewModel.embeddedAppIndication?.resourceUrl ?: "", true)
                appExtensionHostViewModel.clearAppExtensionInstanceData()
                // don't show the shared dialog again once sharing has stopped
                shouldRedisplayEmbeddedAppSharedDialog = false
                hideEmbeddedAppSharedDialog()
            }
        }

        // The overflow button's badge marks embedded app activity.
        callingViewModel.embeddedAppBadge.observe(viewLifecycleOwner) { count ->
            setCallOverflowButtonBadge(count)
        }
        // Slido
        appPickerVM.inMeetingAppPickerList.observe(viewLifecycleOwner) {
            // Each picker list ends the loading state and then looks for the app to open.
            TeamsLogger.debug("EAF", "observe inMeetingAppPickerList is ${it.size}")
            appPickerVM.loadingAppPicker.postValue(false)
            checkCanOpenSlido(it)
        }
        appPickerVM.loadingAppPicker.observe(viewLifecycleOwner) {
            if (it) {
                TeamsLogger.info("EAF", "show open slido loading dialog")
                loadingSlidoDialog = AlertDialog.Builder(requireContext())
                    .setView(R.layout.breakout_loading_dialog_view)
                    .create()
                loadingSlidoDialog?.apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    show()
                }
            } else {
                loadingSlidoDialog?.dismiss()
            }
        }

        // invite people
        invitePeopleViewModel.inviteEmailFailed.observe(viewLifecycleOwner) {
            showAlertMessageDialog(it)
        }

        // Annotation and whiteboard observers are registered last.
        initAnnotationVm()
        initWhiteboardVm()

        // Setup Foldable simulation mode button
        foldableUIDelegate?.setupFoldableSimulateButton(foldableSupportViewModel)
    }

    /**
     * Whiteboard picker, share label and close-for-all button observers. For the picker, dual-pane
     * screens show a dialog and phones navigate, both with the current conversation and session.
     */
    private fun initWhiteboardVm() {
        whiteboardStarterViewModel.onShowWhiteboardPickerWindowEvent.observe(viewLifecycleOwner) {
            val sessionId = whiteboardStarterViewModel.currentSessionId
            if (OSUtils.isDualPane(requireContext())) {
                val whiteboardsFragment = MeetingWhiteboardsFragment.newInstance(callId, conversationId, sessionId)
                whiteboardsFragment.show(childFragmentManager, "MeetingWhiteboardsFragment")
            } else {
                navigateOrCatch(
                    findNavController(),
                    context,
                    CallingListFragmentDirections.actionCallingListFragmentToMeetingWhiteboardsFragment(callId, conversationId, sessionId)
                )
            }
        }
        whiteboardStarterViewModel.shareLabelLiveData.observe(viewLifecycleOwner) { shareLabel ->
            TeamsLogger.debug("Message", "updateWhiteBoardInfo: $shareLabel")
            // The share label shows only while the share comes from someone else; otherwise it is
            // cleared.
            val updateStr = if (callingViewModel.isRemoteShare) shareLabel else ""
            binding.statusIndicator.updateWhiteBoardInfo(updateStr)
            binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
        }
        whiteboardStarterViewModel.closeButtonLiveData.observe(viewLifecycleOwner) { closeButton ->
            val whiteboardWebViewRenderEnabled = mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()
            TeamsLogger.debug("Message", "closeButtonLiveData: ${closeButton.title} ${closeButton.visible} $whiteboardWebViewRenderEnabled")
            // The close-for-all button is updated only with web-view rendering enabled during a
            // remote share.
            if (whiteboardWebViewRenderEnabled && callingViewModel.isRemoteShare) {
                binding.toolbar.updateCloseForAllButton(closeButton.visible)
            }
        }
    }

    /**
     * Both buttons are hidden first. They come back only on a dual-pane screen that is not in
     * compact foldable mode and not stepped away. More than one reaction item shows the reaction
     * button. A Hand item shows the raise-hand button with an icon matching its state. With no
     * Hand item, the method returns before the control bar size check.
     */
    private fun updateReactionAndRaiseHandControlButton() {
        fun getHandLineDrawable(iconId: Int): Drawable {
            return ImageUtils.getTintedImage(requireContext(), iconId, R.color.theme_text_primary_normal_ldt)!!
        }

        binding.callControlBar.callRaiseHandButton.visibility = View.GONE
        binding.callControlBar.callReactionButton.visibility = View.GONE
        val isCompactFoldable = if (FoldableSupportUtils.shouldHandleFoldableFeature(requireContext())) {
            foldableSupportViewModel.controlBarCompactState.value ?: false
        } else false
        if (OSUtils.isDualPane(requireContext()) && !isCompactFoldable) {
            val isStepAway = callingViewModel.callInfo.value?.isStepAway ?: false
            TeamsLogger.debug("MeetingContainer", "isStepAway = $isStepAway")
            if (!isStepAway) {
                val moreMenu = callControlViewModel.reactionMenu

                if (moreMenu.items.size > 1) {
                    binding.callControlBar.callReactionButton.visibility = View.VISIBLE
                } else {
                    moreMenu.items.firstOrNull { it.itemType == MobileCallControlMoreMenuItemType.Hand }?.let {
                        binding.callControlBar.callRaiseHandButton.visibility = View.VISIBLE
                        // A hand that is already raised (On) shows the lower-hand icon. The cast
                        // to Button throws if the Hand item is not a Button.
                        val drawable = if ((it as Button).buttonState == ButtonState.On) {
                            getHandLineDrawable(R.drawable.ic_lower_hand_regular)
                        } else {
                            getHandLineDrawable(R.drawable.ic_raise_hand_regular)
                        }
                        binding.callControlBar.callRaiseHandButton.setImageDrawable(drawable)
                        binding.callControlBar.callRaiseHandButton.contentDescription = it.text
                    } ?: return
                }
                updateControlbarSize()
            }
        }
    }

    /**
     * A null feature info is replaced with a default one, so both handlers always receive a
     * message.
     */
    private fun onFoldingFeatureInfoChanged(foldingFeatureInfo: FoldingFeatureInfo?) {
        val validFoldingFeatureInfo = foldingFeatureInfo ?: FoldingFeatureInfo()
        foldableUIDelegate?.updateEmbeddedPaneContainerWidth(validFoldingFeatureInfo)
        TeamsLogger.debug("FoldableSupport", "sendUIMessage this=${hashCode()}, state=${lifecycle.currentState}")
        callRootFoldableUIStateHandler?.onUIMessage(validFoldingFeatureInfo, FoldableUIStateHandler.UIMessage.FoldingFeatureChanged)
        callVideoFoldableUIStateHandler?.onUIMessage(validFoldingFeatureInfo, FoldableUIStateHandler.UIMessage.FoldingFeatureChanged)
    }

    /**
     * Applied only when the fragment is at least started. The transition animates the changes and,
     * when it ends, moves any open audio-switch menu to its new place.
     */
    private fun onCallRootFoldableUIStateChanged() {
        val currentState = lifecycle.currentState
        TeamsLogger.info("FoldableSupport", "result=${callRootFoldableUIStateHandler?.mappingResult}, this=${hashCode()}, state=${currentState}")
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val transition = FoldableSupportUtils.getDefaultTransition(endAction = { _ ->
                updatePopupMenuByFoldableUIState()
            })
            TransitionManager.beginDelayedTransition(binding.root, transition)
            foldableUIDelegate?.updateDividerByFoldableUIState(callRootFoldableUIStateHandler)
            foldableUIDelegate?.updateDebugByFoldableUIState(callRootFoldableUIStateHandler)
            foldableUIDelegate?.updateToolBarByFoldableUIState(callRootFoldableUIStateHandler)
            updateControlBarByFoldableUIState()
            updateFragmentByFoldableUIState()
        } else {
            TeamsLogger.warn("FoldableSupport", "not valid state on FoldableUIStateChanged")
        }
    }

    /**
     * Also requires at least STARTED. It applies the fold state again to the current layout
     * fragment class.
     */
    private fun onCallVideoFoldableUIStateChanged() {
        val currentState = lifecycle.currentState
        TeamsLogger.info("FoldableSupport", "result=${callRootFoldableUIStateHandler?.mappingResult}, this=${hashCode()}, state=${currentState}")
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            currentFragment?.let { layoutFragment ->
                foldableUIDelegate?.updateCallVideoLayoutByFoldableUIState(layoutFragment, callVideoFoldableUIStateHandler)
            }
        } else {
            TeamsLogger.warn("FoldableSupport", "not valid state on FoldableUIStateChanged")
        }
    }

    /**
     * Moves an open audio-switch menu after a fold change, according to its tag. A menu above the
     * button is re-anchored to the mute button within the delegate's barrier; a centred menu is
     * shifted by the delegate's x offset.
     */
    private fun updatePopupMenuByFoldableUIState() {
        TeamsLogger.info("Calling_Fold_Video", "[InCallFragment::updatePopupMenuByFoldableUIState]:pstn shown=${pstnPopupMenu?.isShown},curResult=${callRootFoldableUIStateHandler?.mappingResult}")

        pstnPopupMenu?.let {
            if (!it.isShown) return@let

            val curPopupMenuType = it.customTag ?: return@let
            if (curPopupMenuType == POPUP_MENU_TAG_FOR_ABOVE_BUTTON) {
                val location = binding.callControlBar.callMuteButton

                // A point at MIN_VALUE coordinates is used when there is no delegate.
                val barrierOfAudioSwitchPopup: Point = foldableUIDelegate?.getBeginBarrierOfAudioSwitchButtonPopup(callRootFoldableUIStateHandler) ?: Point(Integer.MIN_VALUE, Integer.MIN_VALUE)

                it.updatePopupMenuPosition(it.getPSTNOptionMenuAboveOfPosition(location, barrierOfAudioSwitchPopup))
                return@let
            }

            if (curPopupMenuType == POPUP_MENU_TAG_FOR_CENTER_TO_PARENT) {
                val offsetX = foldableUIDelegate?.getOffsetXOfAudioSwitchOptionMenu(callRootFoldableUIStateHandler) ?: 0
                pstnPopupMenu?.updatePopupMenuPosition(Point(offsetX, 0))
            }
        }
    }

    /**
     * Refreshes the compact state, then rebuilds the buttons from the current CallInfo, and then
     * the reaction buttons, which both read that compact state.
     */
    private fun updateControlBarByFoldableUIState() {
        foldableSupportViewModel.updateControlBarCompactState()

        callingViewModel.callInfo.value?.let {
            updateButtons(it)
        }

        updateReactionAndRaiseHandControlButton()
    }

    /**
     * Child fragments need the container's final size. If the root has not been laid out yet, or a
     * layout is pending, a one-shot listener waits for the next layout. Otherwise each child
     * fragment is updated at once.
     */
    private fun updateFragmentByFoldableUIState() {
        val safeFoldingFeatureInfo = foldableSupportViewModel.featureInfo.value ?: FoldingFeatureInfo()

        containerBinding.root.let { containerView ->
            // Wait for a layout pass before applying the foldable state to child fragments
            if (!ViewCompat.isLaidOut(containerView) || containerView.isLayoutRequested) {
                containerView.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself on the first layout, so each fold change
                        // applies once.
                        view.removeOnLayoutChangeListener(this)


                        childFragmentManager.fragments.forEach {
                            foldableUIDelegate?.updateFragmentByFoldableUIState(view, it, safeFoldingFeatureInfo)
                        }

                    }
                })
            } else {
                childFragmentManager.fragments.forEach {
                    foldableUIDelegate?.updateFragmentByFoldableUIState(containerView, it, safeFoldingFeatureInfo)
                }

            }
        }
    }

    /**
     * Annotation observers. A started session hides the current dialog; a request result with
     * showAlert shows an alert; a visible toolset opens the annotation screen; live notifications
     * show or hide the view model's dialog.
     */
    private fun initAnnotationVm() {
        annotationRequesterViewModel.started.observe(viewLifecycleOwner) {
            if (it) {
                annotationRequesterViewModel.hideCurrentDialog()
            }
        }

        annotationRequesterViewModel.requestResult.observe(viewLifecycleOwner) { requestResult ->
            if (requestResult.showAlert) {
                AlertDialogFragment.newInstance(requestResult.title, requestResult.information).show(childFragmentManager, "alertdialog")
            }
        }

        annotationRequesterViewModel.toolsetVisible.observe(viewLifecycleOwner) {
            if (it) {
                showAnnotationFragment()
            }
        }

        annotationRequesterViewModel.liveAnnotationNotification.observe(viewLifecycleOwner) {
            if (!it.hide) {
                val callback: (DialogInterface, AnnotationButtonType) -> Unit = { dialog, _ ->
                    dialog.dismiss()
                }
                annotationRequesterViewModel.buildAlertDialog(it, requireContext(), callback)?.show()
            } else {
                annotationRequesterViewModel.hideCurrentDialog()
            }
        }
    }

    /**
     * Announces only when both the indication and the extension are known, naming the initiator
     * and the app.
     */
    private fun embeddedAppSharedStopAccessibility() {
        appExtensionHostViewModel.embeddedAppIndication?.let { embeddedAppIndication ->
            appExtensionHostViewModel.mAppExtension.value?.let {
                AccessibilityUtil.announceForAccessibilityCompat(requireContext(),
                    getString(R.string.accessibility_embedded_app_stopped, embeddedAppIndication.initiatorName, it.name))
            }
        }
    }

    private fun setInCallToolbarViewVisibility(viewType: InCallToolbarView, isVisible: Boolean) {
        binding.toolbar.setVisibilityForView(viewType, isVisible)
    }

    private fun getInCallToolbarView(viewType: InCallToolbarView): View {
        return binding.toolbar.getView(viewType)
    }

    /**
     * The indication is stored first because the mAppExtension observer reads it. An extension
     * with an empty appId counts as not cached, so it is fetched and delivered later; otherwise
     * the cached one is posted at once.
     */
    private fun buildSharedEmbeddedAppInfo(indication: EmbeddedAppSharedIndication) {
        appExtensionHostViewModel.embeddedAppIndication = indication

        val curAppInstance = appExtensionHostViewModel.getAppExtensionInstance(indication.appInstanceId.toUuid())
        val curAppExtension = appExtensionHostViewModel.getAppExtension(curAppInstance.appId)
        TeamsLogger.debug("Calling", "build shared app extension for view:${curAppExtension.appId}")
        if (curAppExtension.appId.isEmpty()) {
            appExtensionHostViewModel.fetchAppExtension(curAppInstance.appId)
        } else {
            appExtensionHostViewModel.mAppExtension.postValue(curAppExtension)
        }
    }

    private fun showOpenFailDialog(title: String, message: String) {
        WebexAlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(resources.getString(R.string.ok)) { _, _ -> }
            .create().show()
    }

    /**
     * Classifies the shared app. An empty appId means the fetch failed; an app listing both the
     * in-meeting and mobile contexts is supported; anything else is not supported. Only the
     * supported case stays unread. In audio-only mode the dialog waits until the mode is left.
     */
    private fun showEmbeddedAppSharedDialog(indication: EmbeddedAppSharedIndication, appExtension: AppExtension) {
        val isInvalidDialog: Boolean = if (appExtension.appId.isEmpty()) {
            indication.dialogType = DialogType.FETCH_APP_EXTENSION_FAILED
            true
        } else if (appExtension.appContexts.contains(AppContext.InMeeting) && appExtension.appContexts.contains(
                AppContext.Mobile
            )
        ) {
            indication.dialogType = DialogType.SHARED_APP
            false
        } else {
            indication.dialogType = DialogType.NOT_SUPPORTED_APP
            true
        }

        appExtensionHostViewModel.updateEmbeddedAppReadState(callId, indication.resourceUrl, isInvalidDialog)
        if (containerBinding.audioOnlyModeLayout.isVisible) {
            shouldRedisplayEmbeddedAppSharedDialog = true
        } else {
            realShowEmbeddedAppSharedDialog(indication, appExtension)
        }
    }

    /**
     * Any older shared dialog is closed first so at most one is shown, and the pending flag is
     * cleared.
     */
    private fun realShowEmbeddedAppSharedDialog(indication: EmbeddedAppSharedIndication, appExtension: AppExtension) {
        hideEmbeddedAppSharedDialog()
        shouldRedisplayEmbeddedAppSharedDialog = false

        EmbeddedAppSharedDialog.newInstance(
            indication.initiatorName,
            indication.appInstanceId,
            indication.resourceUrl,
            appExtension,
            indication.dialogType
        ).show(childFragmentManager, DIALOG_NAME)
    }

    /**
     * Marks the app read and closes any in-meeting app panel. The pinned app goes to the side pane
     * when one is used, other dual-pane cases show a dialog, and phones navigate with the same
     * bundle.
     */
    private fun showEmbeddedAppFragment(indication: EmbeddedAppSharedIndication, extension: AppExtension) {
        appExtensionHostViewModel.updateEmbeddedAppReadState(callId, indication.resourceUrl, true)
        closeInMeetingAppInstancePanel()
        val bundle = bundleOf(
            "appExtension" to extension,
            "appInstanceId" to indication.appInstanceId,
            "sourceId" to callId.toUuid()
        )
        val pinnedApp = inMeetingAppInstanceViewModel.isSlidoApp(extension.appId)
        when {
            pinnedApp && isUseEmbeddedPane() -> showEmbeddedAppWithSidePanel(bundle)
            OSUtils.isDualPane(requireContext()) -> {
                ViewEmbeddedAppInstanceFragment.newInstance(
                    extension, indication.appInstanceId, callId.toUuid(), true
                ).show(childFragmentManager, "EmbeddedAppInstanceFragment")
            }
            else -> {
                findNavController().navigateOrCatch(
                    R.id.embeddedAppInstanceFragment,
                    bundle
                )
            }
        }
    }

    /**
     * Shows the embedded app instance fragment in the embedded pane container; used for the Slido app only.
     */
    private fun showEmbeddedAppWithSidePanel(args: Bundle) {
        // Nothing happens when the pane already shows such a fragment, so a repeated event does
        // not replace it.
        if (!isEmbeddedPaneVisibleWith(ViewEmbeddedAppInstanceFragment::class)) {
            containerBinding.embeddedPaneContainer.visibility = View.VISIBLE
            val fragment = ViewEmbeddedAppInstanceFragment()
            fragment.arguments = args
            childFragmentManager.beginTransaction()
                .replace(R.id.embedded_pane_container, fragment)
                .commitAllowingStateLoss()

            // Until layout runs the pane has no measured width, so the control bar is checked on
            // the next pre-draw, not right after the commit.
            OneShotPreDrawListener.add(
                containerBinding.embeddedPaneContainer,
                OpenEmbeddedAppPreDrawListener(containerBinding.embeddedPaneContainer, this)
            )
        }
    }

    /**
     * Shown at most once. It returns while a popup is up or once the setting has been cleared, and
     * it clears the setting when it shows. The controls are shown, or their hide is restarted if
     * already visible. The popup closes after 10 seconds with accessibility on, 5 seconds
     * otherwise.
     */
    private fun showEmbeddedAPPFTE() {
        if (embeddedAppPopup.isShowing() || !settingsViewModel.showEmbeddedAppFTE) return
        hideEmbeddedAppFTEPopupHandler.removeCallbacksAndMessages(null)
        embeddedAppPopup = EmbeddedAppFTEPopup(requireContext(), binding.callControlBar.callOverflowView.callOverflowButton)
        embeddedAppPopup?.show()
        updateCallControlBarVisibility(if (callControlButtonsVisible) ControlBarEvent.START_HIDE else ControlBarEvent.SHOW)
        settingsViewModel.showEmbeddedAppFTE = false
        val delay = if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            10000L
        } else {
            5000L
        }
        hideEmbeddedAppFTEPopupHandler.postDelayed({
            embeddedAppPopup?.dismiss()
        }, delay)
    }

    /**
     * Dismissed by the tag used when showing it; DIALOG_NAME has the same value.
     */
    private fun hideEmbeddedAppSharedDialog() {
        (childFragmentManager.findFragmentByTag("EmbeddedAppSharedDialog") as? DialogFragment)?.dismiss()
    }

    /**
     * Maps an alert's OK button type to its action; types not listed do nothing. For a dropped
     * native PSTN call, the cancel type picks the recovery: retry call-me with the last number, or
     * open the call screen again with the call-in view.
     */
    internal fun handleAlertOkAction(alert: MessageBoxAlert) {
        val okButtonType = alert.messageOKButtonType
        TeamsLogger.info("Calling", "ok action with type: $okButtonType")
        when (okButtonType) {
            MessageOKButtonType.RequestUnmute -> {
                callingViewModel.callControlAction(ButtonControlType.AudioMuted)
            }
            MessageOKButtonType.EndForEveryone -> {
                endCall(EndCallButtonOptions.EndCallForEveryoneDoubleConfirmed)
            }
            MessageOKButtonType.BecomePresenter -> {
                callControlViewModel.requestPresenterRole()
            }
            MessageOKButtonType.StepAwayOtherCallEndAlert -> {
                callControlViewModel.confirmAndStepAwayOff()
            }
            MessageOKButtonType.CameraNoDevice,
            MessageOKButtonType.CameraOccupied,
            MessageOKButtonType.CameraCannotConnect -> {
                callControlViewModel.sendMediaErrorNotificationMetrics(alert.messageOKButtonType, true)
            }
            MessageOKButtonType.PairedDeviceEndSelfOnly -> {
                endCall(EndCallButtonOptions.LeaveCallIfPaired)
            }
            MessageOKButtonType.AlwaysAllowAudioOnly -> {
                mobileSettingsViewModel.enableLowBatteryMode(true)
                switchAudioOnlyMode(true)
            }
            MessageOKButtonType.PstnNativeCallDropped -> {
                if (alert.messageCancelButtonType == MessageCancelButtonType.PstnNativeCallMeDropped) {
                    val pstn: PSTNInfo? = callingViewModel.getPSTNInfo().value
                    val number: CallMePhoneNumber? = pstn?.callMe?.phoneNumber
                    if (number != null) {
                        pstnCallMeViewModel.selectedCallMePhoneNumber = number
                        pstnCallMeViewModel.switchToCallMe()
                    }
                } else if (alert.messageCancelButtonType == MessageCancelButtonType.PstnNativeCallInDropped) {
                    InCallActivity.start(
                        requireContext(),
                        callId,
                        bundleOf("showPstnCallInView" to true)
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Conditions are checked in order and the first match wins, so a cancelled audio-only prompt
     * is handled before any OK-type case. A dropped PSTN call opens the call screen again with the
     * audio switch menu.
     */
    internal fun handleAlertCancelAction(alert: MessageBoxAlert) {
        val cancelButtonType = alert.messageCancelButtonType
        val okButtonType = alert.messageOKButtonType
        TeamsLogger.info("Calling", "ok action with type: $cancelButtonType, $okButtonType")
        when {
            cancelButtonType == MessageCancelButtonType.DenySwitchAudioOnlyMode -> {
                mobileSettingsViewModel.enableLowBatteryMode(false)
            }
            okButtonType in listOf(
                MessageOKButtonType.CameraNoDevice,
                MessageOKButtonType.CameraOccupied,
                MessageOKButtonType.CameraCannotConnect
            ) -> {
                callControlViewModel.sendMediaErrorNotificationMetrics(okButtonType, false)
            }
            okButtonType == MessageOKButtonType.PstnNativeCallDropped -> {
                InCallActivity.start(
                    requireContext(),
                    callId,
                    bundleOf("showSwitchAudioMenu" to true)
                )
            }
        }
    }

    /**
     * Second-choice buttons: end the call on the paired device too, or enter audio-only mode this
     * once without changing the setting.
     */
    private fun handleAlertSecondAction(alert: MessageBoxAlert) {
        if (alert.messageSecondChoiceButtonType == MessageOKButtonType.PairedDeviceEndAll) {
            endCall(EndCallButtonOptions.LeaveCallOnDeviceIfPaired)
        } else if (alert.messageSecondChoiceButtonType == MessageOKButtonType.AllowAudioOnlyOnce) {
            switchAudioOnlyMode(true)
        }
    }

    /**
     * Returns true when the alert was handled here and must not be shown. Step-away alerts are
     * skipped. A camera authorization alert turns into a camera permission request, with the
     * settings dialog on denial.
     */
    private fun handleSpecificAlert(message: MessageBoxAlert): Boolean {
        when (message.messageOKButtonType) {
            MessageOKButtonType.DismissStepAwayAlerts,
            MessageOKButtonType.StepAwayCannotUnmuteAudioAlert -> {
                // Needn't show these two alerts
                TeamsLogger.debug("Calling", "Android needn't show some alerts.")
                return true
            }
            MessageOKButtonType.CameraNotAuthorized -> {
                TeamsLogger.info("Calling", "Show cameras alerts: ${message.message}")
                permissionHandler?.requestUserPermissions(
                    PermissionRequest.CAMERA,
                    callback = { requestCode, _ ->
                        if (!permissionsHelperV2.hasAllPermissions(requestCode)) {
                            showGoToSettingsDialog(
                                activity,
                                R.string.call_page_permissions_description_camera_denied,
                                { }
                            )
                        }
                    }
                )
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Specific alerts are filtered first. With telecom started, two step-away titles are
     * suppressed by comparing them with localized strings. OkCancel and TwoActions route their
     * buttons to the handler methods, Ok shows a plain dialog, and other types are ignored.
     */
    private fun showMessageDialog(message: MessageBoxAlert) {
        val okCallback: () -> Unit
        val cancelCallback: () -> Unit
        val messageOKButtonType = message.messageOKButtonType
        val title = message.title
        val messageStr = message.message
        TeamsLogger.debug("Calling", "show message alert $messageOKButtonType $title $messageStr")

        // specific handling for specific alerts
        if (handleSpecificAlert(message)) {
            return
        }

        if (settingsViewModel.isTelecomStarted && (message.title == getString(R.string.LS_StepAwayBackNativeCallActiveAlertTitle)
                    || message.title == getString(R.string.LS_StepAwayOtherCallEndAlertTitle))
        ) {
            TeamsLogger.debug("Calling", "Avoid showing  'You're in a call' and " +
                    "'Call ended. Resume meeting?' pop up ")
            return
        }

        when (message.messageAlertType) {
            MessageAlertType.OkCancel -> {
                okCallback = { handleAlertOkAction(message) }
                cancelCallback = { handleAlertCancelAction(message) }
                this.showAlertMessageDialog(message,
                    okAction = okCallback,
                    cancelAction = cancelCallback)
            }
            MessageAlertType.Ok -> {
                this.showAlertMessageDialog(message)
            }
            MessageAlertType.TwoActions -> {
                okCallback = { handleAlertOkAction(message) }
                val firstActionCallback = { handleAlertSecondAction(message) }
                cancelCallback = { handleAlertCancelAction(message) }
                this.showTwoActionAlertMessageDialog(message, okCallback, firstActionCallback, cancelCallback,
                    isCancelable = true)
            }
            else -> {
                // Other alert types are ignored.
            }
        }
    }

    /**
     * The entered host key goes to the control view model to reclaim the host role.
     */
    private fun showHostKeyRequiredDialog(messageAlert: MessageAlertWithInput) {
        TeamsLogger.info("Calling", "show require host key dialog")
        showRequireHostKeyDialog(messageAlert,
            action = { hostKey -> callControlViewModel.reclaimHostRoleWithKey(hostKey) })
    }

    /**
     * Updates the view model and the system bars. Entering audio-only mode darkens the bars and
     * shows a mute toast. Leaving it restores the bars, resets the title that drive mode may have
     * changed, and shows a shared-app dialog that was postponed during audio-only mode.
     */
    private fun switchAudioOnlyMode(isAudioOnlyMode: Boolean) {
        callingViewModel.switchAudioOnlyMode(isAudioOnlyMode)
        if (isAudioOnlyMode) {
            containerBinding.audioOnlyModeLayout.showMuteToast(R.string.mute_all_video)
            UIUtils.setDarkStatusAndNavigationBar(requireActivity())
        } else {
            UIUtils.restoreStatusAndNavigationBar(requireActivity())
            val title = getString(R.string.audio_only_mode)
            containerBinding.audioOnlyModeLayout.updateTitle(title)

            if (shouldRedisplayEmbeddedAppSharedDialog) {
                appExtensionHostViewModel.embeddedAppIndication?.let { indication ->
                    appExtensionHostViewModel.mAppExtension.value?.let { appExtension ->
                        realShowEmbeddedAppSharedDialog(indication, appExtension)
                    }
                }
            }
        }
    }

    /**
     * While stepped away with a non-empty call id, the self avatar covers the video on single-pane
     * screens. Its presence is updated if it is not already step-away, the reaction buttons are
     * hidden, and the video is hidden from accessibility. Otherwise, including when the call id is
     * empty, the cover is removed.
     */
    private fun coverAvatarWhileStepAway(stepAway: Boolean) {
        if (stepAway && callId.isNotEmpty()) {
            val avatar: Avatar? =
                avatarViewModel.getSelfContactAvatar(ImageSize.Large, callId).value
            if (avatar?.presence != PresenceState.StepAway) {
                TeamsLogger.info("Calling", "callId = $callId, " +
                        "current PresenceState is not step away, update")
                avatarViewModel.updateSelfContactAvatar(callId, true)
            }
            binding.selfAvatarView.setLiveAvatar(
                viewLifecycleOwner, avatarViewModel.getSelfContactAvatar(ImageSize.Large, callId))

            if (!OSUtils.isDualPane(requireContext())) {
                binding.backgroundOfAvatar.visibility = View.VISIBLE
                binding.selfAvatarView.visibility = View.VISIBLE
                binding.statusIndicator.visibility = View.INVISIBLE
            }
            binding.callControlBar.callRaiseHandButton.visibility = View.GONE
            binding.callControlBar.callReactionButton.visibility = View.GONE
            binding.callVideoLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            binding.backgroundOfAvatar.visibility = View.GONE
            binding.selfAvatarView.visibility = View.GONE
            binding.statusIndicator.visibility = View.VISIBLE
            binding.callVideoLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Runs for every CallInfo. In this order it derives audio-only mode, the secure flag, the
     * layout fragment, sharing, buttons, the association button, display-state navigation, the
     * connecting hint, indicators, timers, the step-away cover, caller info and the whiteboard
     * label.
     */
    private fun handleCallInfoUpdate(callInfo: CallInfo) {
        TeamsLogger.debug("Calling", "CallInfo updated, isEccCall = ${callInfo.isEccCall}," +
                " displayState = ${callInfo.displayState}," +
                " showSelfVideo = ${callInfo.showSelfVideo}," +
                " mirror is isVisible = ${callInfo.mirrorVideoButton != null && !callInfo.mirrorVideoButton!!.isHidden}," +
                " conversationId = ${callInfo.associatedConversation}," +
                "isAudioOnlyMode = ${callInfo.isAudioOnlyMode}")

        // Audio-only mode that is no longer allowed is switched off in the view model.
        containerBinding.touchSwitcher.canSwitch = callInfo.isAudioOnlyModeEnabled
        if (callInfo.isAudioOnlyMode && !callInfo.isAudioOnlyModeEnabled) {
            callingViewModel.switchAudioOnlyMode(false)
        }
        updateSecureFlag()

        when {
            // Sharing ends audio-only mode on screen and moves the switcher back. Otherwise the
            // switcher follows CallInfo, and the bars are darkened when audio-only mode starts
            // before its layout is visible.
            callInfo.isSharing && containerBinding.audioOnlyModeLayout.visibility == View.VISIBLE -> {
                switchAudioOnlyMode(false)
                containerBinding.touchSwitcher.selectView(false)
            }
            else -> {
                if (callInfo.isAudioOnlyMode && containerBinding.audioOnlyModeLayout.visibility != View.VISIBLE) {
                    UIUtils.setDarkStatusAndNavigationBar(requireActivity())
                }
                containerBinding.touchSwitcher.selectView(callInfo.isAudioOnlyMode)
            }
        }

        containerBinding.audioOnlyModeLayout.updateTopBar(
            callInfo.showLockedIndicator,
            callInfo.startTime,
            callInfo.recordingState,
            callInfo.liveStreamingState
        )

        // The battery is checked only until the view model records that a low-battery level was
        // set.
        if (callInfo.isAudioOnlyModeEnabled && !callingViewModel.lowBatteryLevelSet) {
            handleLowBatteryMode()
        }

        if (callInfo.isAudioOnlyModeEnabled && mobileSettingsViewModel.isMobileDriveModeEnable()) {
            // Speed monitoring for drive mode starts whenever audio-only mode is allowed and drive
            // mode is enabled.
            locationForDriveModelViewModel.startMonitorSpeed()
        }

        if(callingViewModel.isPairedDevice) {
            TeamsLogger.debug("Message", "hideQualityInfo because paired device")
            binding.statusIndicator.hideQualityInfo()
            binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
        }

        // The layout choice depends on sharing and display state, so it is checked again on each
        // update.
        switchLayoutFragment()
        if (conversationId != callInfo.associatedConversation) {
            conversationId = callInfo.associatedConversation
        }

        sharingHelper.handleStartSharingEvent(
            callInfo.isSharing,
            callingViewModel.getShareContentState() == ShareFileState.STARTED
        )
        binding.toolbar.updateEncryptionInfo(isSecure = callInfo.isSecure)
        binding.toolbar.updateTitleVisibility(
            callInfo.isSharing,
            callInfo.isWirelessShare,
            callInfo.isSharing3DFile
        )

        updateButtons(callInfo)
        setupToggleAudioOutputButton(audioDeviceConnectionManager.currentAudioDevice)

        // With the six-button layout and a toolbar placement the association button goes into the
        // toolbar; otherwise it uses the in-layout button.
        if (mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled() && shouldShowAssociationButtonInToolbar) {
            val button =
                binding.toolbar.findViewById<AppCompatButton>(R.id.toolbar_association_button)!!
            updateAssociationButton(button, callInfo.callAssociationButton)
        } else {
            updateAssociationButton(binding.associationButton, callInfo.callAssociationButton)
        }

        updateClosedCaptionsButton()

        var callHintString = ""

        this.displayState = callInfo.displayState
        // The lobby, unclaimed-host and PIN states navigate to their own screens. Connecting
        // states only choose the hint text, and all other states leave it empty.
        when (callInfo.displayState) {
            CallDisplayState.WaitingInLobby -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.WaitingInLobby")
                startNavigation(NavigationTo.CallingLobbyFragment)
            }
            CallDisplayState.HostForUnclaimedMeeting -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.HostForUnclaimedMeeting")
                startNavigation(NavigationTo.CallingAreYouHostFragment)
            }
            CallDisplayState.WaitingForMeetingPin -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.WaitingForMeetingPin")
                startNavigation(NavigationTo.CallingMeetingPin)
            }
            CallDisplayState.Connecting -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.Connecting")
                callHintString = getString(R.string.call_display_state_connecting)
            }
            CallDisplayState.ConnectingForIncomingOne2One -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.ConnectingForIncomingOne2One")
                callHintString = getString(R.string.call_display_state_connecting)
            }
            CallDisplayState.WaitingDVOR -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.WaitingDVOR")
                callHintString = getString(R.string.call_display_state_calling)
            }
            CallDisplayState.PairedCallConnecting -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.PairedCallConnecting")
                callHintString = getString(R.string.call_display_state_connecting)
            }
            else -> {}
        }

        // The connecting indicator shows only when there is a hint, no visible resume button and
        // no visible association button. Hiding it can also tell telecom that the call is active.
        val isResumeButtonHiddenOrNull = callInfo.resumeButton == null || callInfo.resumeButton!!.isHidden
        updateCallConnectingIndicator(
            !TextUtils.isEmpty(callHintString) && isResumeButtonHiddenOrNull && binding.associationButton.visibility != View.VISIBLE,
            callHintString
        )
        updateCallTitle()

        binding.toolbar.updateModeratedUnmuteModeIndicator(callInfo.moderatedUnmuteModeIndicator)

        binding.statusIndicator.updateRecordingIndicator(callInfo.recordingState)
        binding.statusIndicator.updateLiveStreamIndicator(callInfo.liveStreamingState)
        binding.statusIndicator.updateSaveTranscriptIndicator(callInfo.showSaveTranscriptIndicator)
        binding.statusIndicator.updateMeetingLockIndicator(callInfo.showLockedIndicator)
        updateToolbarButtons()
        updateFeccPanel()
        updateForwardIndicator()
        updateAudioMutedIndicator()

        // Any Dialpad entry turns on hardware keypad input; nothing here turns it off again.
        for(button in callInfo.callControlButtons){
            if(button.buttonControlType == ButtonControlType.Dialpad) isKeypadEnabled = true
        }

        // Both branches show the call timer from the start time. Breakout sessions also update the
        // closing or session countdown bar; other calls hide that bar.
        if (callInfo.isBreakoutSession) {
            binding.toolbar.hideTime(false)
            binding.toolbar.updateCallViewTimer(callInfo.startTime)
            updateBreakoutSessionTime(callInfo)
        } else {
            binding.sessionTimeBar.visibility = View.GONE
            binding.toolbar.hideTime(false)
            binding.toolbar.updateCallViewTimer(callInfo.startTime)
        }

        // Without the joined-later indicator, both the popup flag and the badge flag are cleared.
        if (!callInfo.showBreakoutJoinedLaterIndicator) {
            callingViewModel.menuBadgeAndPopData.postValue(Pair(false, false))
        }

        coverAvatarWhileStepAway(callInfo.isStepAway)

        val content = callInfo.viaMobileDialerCallInfo
        // The Compose caller info bar shows only when there is mobile-dialer text.
        binding.callInfoBar.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
        if (binding.callInfoBar.visibility == View.VISIBLE) {
            binding.callInfoBar.setContent {
                HandleCallInfoUpdateTheme(content)
            }
        }

        // The whiteboard label and close button apply only to remote shares, so both are cleared
        // otherwise.
        var shareRemoteContentInfo = whiteboardStarterViewModel.shareLabelLiveData.value.orEmpty()
        if (!callingViewModel.isRemoteShare) {
            shareRemoteContentInfo = ""
        }

        binding.statusIndicator.updateWhiteBoardInfo(shareRemoteContentInfo)
        binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())

        if (mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()) {
            val closeButton = whiteboardStarterViewModel.closeButtonLiveData.value
            val visible = closeButton != null && closeButton.visible
            binding.toolbar.updateCloseForAllButton(visible && callingViewModel.isRemoteShare)
        }
    }

    /**
     * Chooses the minute or hour plural depending on whether hour is zero; the quantity is the
     * minute or hour count.
     */
    private fun getTimerAcc(resources: Resources, hour: Int = 0, minute: Int = 0, second: Int = 0): String {
        return if (hour == 0) {
            resources.getQuantityString(R.plurals.accessibility_breakout_session_minute, minute, minute, second)
        } else {
            resources.getQuantityString(R.plurals.accessibility_breakout_session_hour, hour, hour, minute, second)
        }
    }

    /**
     * A closing session shows child 0 with a closing countdown. A counting-down session shows
     * child 1 with the session time. Otherwise the bar is hidden. With accessibility on, each tick
     * also updates the spoken text.
     */
    private fun updateBreakoutSessionTime(callInfo: CallInfo) {
        if (callInfo.isBreakoutSessionClosing) {
            binding.sessionTimeBar.visibility = View.VISIBLE
            binding.sessionTimeBar.displayedChild = 0
            binding.closingTimer.start {
                it.text = callingViewModel.getClosingCountDownTime()
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                    binding.breakoutCloseCountdown.contentDescription = getBreakoutSessionTimeAcc(resources.getString(R.string.accessibility_breakout_session_countdown), it.text.toString())
                }
            }
        } else if (callInfo.isBreakoutSessionCountdown) {
            binding.sessionTimeBar.visibility = View.VISIBLE
            binding.sessionTimeBar.displayedChild = 1
            binding.sessionTime.start {
                it.text = callingViewModel.getSessionTime()
                if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                    binding.breakoutOpenDuration.contentDescription = getBreakoutSessionTimeAcc(resources.getString(R.string.accessibility_breakout_session_countdown), it.text.toString())
                }
            }
        } else {
            binding.sessionTimeBar.visibility = View.GONE
        }
    }

    /**
     * Acts only when content share capture is not allowed. A remote share then adds FLAG_SECURE,
     * which blocks screenshots of the window; anything else removes it.
     */
    private fun updateSecureFlag() {
        if (!callingViewModel.isMobileContentShareCaptureEnabled) {
            if (callingViewModel.isRemoteShare) {
                addSecureFlag()
            } else {
                removeSecureFlag()
            }
        }
    }

    private fun addSecureFlag() {
        if (!secureFlagAdded) {
            TeamsLogger.info("ScreenShare", "add secure flag")
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            secureFlagAdded = true
        }
    }

    private fun removeSecureFlag() {
        if (secureFlagAdded) {
            TeamsLogger.info("ScreenShare", "remove secure flag")
            // Cleared through MAMWindowManagement rather than directly on the window.
            MAMWindowManagement.clearFlags(requireActivity().window, WindowManager.LayoutParams.FLAG_SECURE)
            secureFlagAdded = false
        }
    }

    /**
     * Splits the time on colons and drops blank parts. Example: "12:05" gives [12, 5] and reads as
     * 12 minutes 5 seconds; "1:02:03" gives hours, minutes and seconds. Any other number of parts
     * leaves only the title.
     */
    private fun getBreakoutSessionTimeAcc(title: String, time: String): String {
        val list = time.split(":").filter { it.isNotEmptyOrBlank() }.map { it.toInt() }
        return when {
            list.size == 2 -> {
                "$title ," + getTimerAcc(resources, 0, list[0], list[1])
            }
            list.size == 3 -> {
                "$title ," + getTimerAcc(resources, list[0], list[1], list[2])
            }
            else -> {
                title
            }
        }
    }

    /**
     * When the head info shows a meeting-info button, its text becomes the title, and tapping it
     * opens the meeting-info popup while holding the countdown. Otherwise the plain call title is
     * used. Taps in quick succession are ignored.
     */
    private fun updateCallTitle() {
        callingViewModel.callInfo.value?.let {
            val isBubbleScreen = it.headInfo.showMeetingInfoButton
            val screenTitle = if (isBubbleScreen) {
                it.headInfo.meetingInfoButton.text
            } else {
                it.title
            }
            binding.toolbar.updateTitle(screenTitle, isBubbleScreen) {
                stopHideCallControlsCountdown()
                if (!UIUtils.isClickTooFast()) {
                    showPopupDialog(PopupDialogType.MEETING_INFO_DIALOG)
                }
            }

            val infoState = it.headInfo.meetingInfoButton.type
            binding.toolbar.updateEncryptionInfo(infoState, it.isSecure)
        }
    }

    private fun showRosterButton(): Boolean = callingViewModel.callInfo.value?.viewParticipantsButton?.let {
        !it.isHidden
    } ?: false

    private fun showChatButton(): Boolean = callingViewModel.callInfo.value?.chatButton?.let {
        !it.isHidden
    } ?: false

    /**
     * Shown only when a non-hidden far-end camera control exists and nothing is being shared.
     */
    private fun showFeccButton(): Boolean {
        callingViewModel.callInfo.value?.let { callInfo ->
            val feccExists = callInfo.callControlButtons.any { control ->
                control.buttonControlType == ButtonControlType.FarEndCameraControl && !control.isHidden
            }
            return feccExists && !callInfo.isSharing
        }

        return false
    }

    /**
     * The forward label shows only while the controls are visible.
     */
    private fun updateForwardIndicator() {
        val fowardInfo = callingViewModel.callInfo.value?.forwardedNumberLabel
        if (!fowardInfo.isNullOrEmpty()) {
            binding.callForwardIndicator.forwardInfoText.text = fowardInfo
            binding.forwardIndicator.visibility = if (!callControlButtonsVisible) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            binding.forwardIndicator.visibility = View.GONE
        }
    }

    /**
     * Debug overlay for the new layout analysis. It shows the screen-share frame rate during a
     * remote share, otherwise the video frame rate, plus memory in MB. Example: 3,500,000,000
     * bytes available prints 3500 MB.
     */
    private fun addFPSAndMemoryInfoIfNeeded() {
        val isNewLayoutAnalysis = mobileSettingsViewModel.isNewLayoutAnalysis
        if (isNewLayoutAnalysis) {
            callStatisticsViewModel.initialize(callId)
            val frameRate = if (callingViewModel.isRemoteShare) {
                callStatisticsViewModel.getStatisticValue(MediaStats.ReceiveFrameRate_ScreenShare)
            } else {
                callStatisticsViewModel.getStatisticValue(MediaStats.ReceiveFrameRate)
            }
            val memoryInfo = getMemoryInfo()
            val availMem = memoryInfo.availMem / 1000000
            val totalMem = memoryInfo.totalMem / 1000000
            val sb = StringBuilder().apply {
                append("FPS: $frameRate")
                append(", Current runtime memory footprint: $availMem MB, total: $totalMem MB")
            }
            binding.statusIndicator.updateAnalysisInfo(sb, true)
        } else {
            binding.statusIndicator.updateAnalysisInfo(StringBuilder(), false)
        }
    }

    private fun getMemoryInfo(): ActivityManager.MemoryInfo {
        val activityManager: ActivityManager = (context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    /**
     * Check the status of PSTN call detail and show or hide the PSTN call-in and call-me UI.
     *
     * @param pstnInfo The PSTN call detail.
     */
    private fun handlePSTNInfoUpdated(pstnInfo: PSTNInfo) {
        TeamsLogger.debug(
            "Calling",
            "pstn dial in status: ${pstnInfo.pstnDialinStatus}, " +
                    "isCallIn: ${pstnInfo.isCallIn}, isCallMe: ${pstnInfo.isCallMe}, " +
                    "isPSTNCallInShown: $isPSTNCallInShown"
        )
        // For a provisional join, call-in opens its screen once, only when there is an attendee
        // id, and returns. Otherwise call-me shows the calling-you popup with the formatted
        // number. Completed and Failed hide that popup; other statuses do nothing.
        when (pstnInfo.pstnDialinStatus) {
            PSTNDialinStatus.ProvisionalDeviceJoined -> {
                if (pstnInfo.isCallIn && !isPSTNCallInShown) {
                    val attendeeId = pstnInfo.callIn.attendeeId
                    if (attendeeId.isNotEmpty()) {
                        isPSTNCallInShown = true
                        if (OSUtils.isDualPane(requireContext()) || OSUtils.isChromeOS()) {
                            PSTNCallInFragment.newInstance(callId).show(
                                requireActivity().supportFragmentManager,
                                "PSTN_CALL_IN_DIALOG_FRAGMENT"
                            )
                        } else {
                            startNavigation(NavigationTo.PSTNCallInFragment)
                        }
                        return
                    }
                }
                if (pstnInfo.isCallMe) {
                    val callMePhoneNumber = pstnInfo.callMe.phoneNumber
                    val formattedPhoneNumber = PSTNUtils.formatPstnCallNumber(
                        requireContext(),
                        callMePhoneNumber.countryCode,
                        callMePhoneNumber.phoneNumber,
                        callMePhoneNumber.isInternalExtension
                    )
                    showPSTNCallMePopupWindow(formattedPhoneNumber)
                }
            }

            PSTNDialinStatus.Completed -> {
                binding.pstnCallMePopup.root.visibility = View.GONE
            }

            PSTNDialinStatus.Failed -> {
                binding.pstnCallMePopup.root.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Only one is shown until it is dismissed. Change Audio opens the audio switch menu; Try Again
     * selects the same number and retries call-me. The number can be null, which formats as empty
     * parts.
     */
    private fun showPSTNCallFailedDialogNew(callMePhoneNumber: CallMePhoneNumber?) {
        if (pstnCallFailedDialg == null) {
            val formattedPhoneNumber = PSTNUtils.formatPstnCallNumber(
                requireContext(),
                callMePhoneNumber?.countryCode ?: "",
                callMePhoneNumber?.phoneNumber ?: ""
            )
            pstnCallFailedDialg = AlertDialog.Builder(requireContext(), R.style.WebexAlertDialog)
                .setTitle(R.string.pstn_call_me_switch_failed)
                .setMessage(getString(R.string.pstn_call_failed_message, formattedPhoneNumber))
                .setNegativeButton(R.string.LS_ChangeAudio) { _, _ ->
                    showAudioSwitchOptionMenu()
                    dismissPSTNCallFailedDialog()
                }
                .setPositiveButton(R.string.pstn_call_me_try_again) { _, _ ->
                    callMePhoneNumber?.let {
                        pstnCallMeViewModel.selectedCallMePhoneNumber = it
                        pstnCallMeViewModel.switchToCallMe()
                    }
                    dismissPSTNCallFailedDialog()
                }
                .create()
            pstnCallFailedDialg?.show()
        }
    }

    private fun dismissPSTNCallFailedDialog() {
        pstnCallFailedDialg?.dismiss()
        pstnCallFailedDialg = null
    }

    /**
     * Check the battery level at current time and mark the battery as low
     * if the percentage level is 15% or lower.
     */
    private fun handleLowBatteryMode() {
        // Reads the sticky battery intent without registering a receiver. Example: level 30 on a
        // scale of 200 gives 15.0 percent, which counts as low; level 31 does not.
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = requireContext().registerReceiver(null, iFilter)
        val batteryPct: Float? = batteryStatus?.let { intent ->
            val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            level * 100 / scale.toFloat()
        }
        batteryPct?.let {
            TeamsLogger.debug("Calling", "Battery percent calculated as:$it")
            callingViewModel.setBatteryLevelLow(it <= 15f)
        }
    }

    /**
     * For calls with isBroadWorksCall, two buttons are offered only when both handoff and SIP
     * video are available. The number-selected callback holds this fragment, and then navigation
     * opens the add-person search.
     */
    override fun startAddPersonToConference() {
        val callPhonerHandoffEnable = mobileSettingsViewModel.isBroadworksAssociatedCallTypeSelectabaleMobile()
        val isBoradworksCall = callingViewModel.callInfo.value?.isBroadWorksCall ?: false
        if (isBoradworksCall) {
            addPeopleViewModel.showTwoButtons =
                callPhonerHandoffEnable && callingViewModel.isSipCallingVideoEnabled
        }
        addPeopleViewModel.setOnNumberSelectedCallBack(
            AddPersonNumberSelectedCallback(this, isBoradworksCall, callPhonerHandoffEnable)
        )
        startNavigation(NavigationTo.SearchToAddPerson)
    }

    /**
     * A disabled button shows the disabled icon. Otherwise the level is clamped to 0..9 to index
     * the 10-frame animation list. Example: level 12 uses frame 9 and a negative level uses frame
     * 0.
     */
    private fun updateMuteButtonByLevel(audioLevel: Long) {
        val showNewIcon = isOptimizeMyVoiceMode()
        if (!binding.callControlBar.callMuteButton.isEnabled) {
            binding.callControlBar.callMuteButton.setIconResource(if (showNewIcon) R.drawable.ic_microphone_on_opt_me_disabled else R.drawable.ic_microphone_on_32_disabled)
        } else {
            val imageList = if (showNewIcon) {
                InCallControlsAudioMode.AudioAnimations.getAudioOptimizeMyVoiceDrawableList()
            } else {
                InCallControlsAudioMode.AudioAnimations.getAudioDrawableList()
            }
            binding.callControlBar.callMuteButton.setIconResource(
                imageList[audioLevel.coerceIn(
                    0,
                    9
                ).toInt()]
            )
        }
    }

    /**
     * Audio-only mode hands off to its own layout. Connect-audio mode shows the join-audio icon
     * and hides music mode. Otherwise a muted button shows unmute text and, when enabled, the
     * hard-mute indicator; an unmuted one shows mute text and the music-mode icon. The Compose
     * hard-mute state follows isDisallowUnmute.
     */
    private fun updateAudioMuteButton() {
        val showNewIcon = isOptimizeMyVoiceMode()
        val callInfo = callingViewModel.callInfo.value
        if (callInfo?.isAudioOnlyMode == true) {
            containerBinding.audioOnlyModeLayout.updateAudioMuteButton(
                    callInfo.isDisallowUnmute,
                    callingViewModel.isPairedDevice,
                    mobileSettingsViewModel.isMusicModeConfigEnabled())
            return
        }
        val button = binding.callControlBar.callMuteButton
        if (button.getIsSwitchAudio()) {
            button.setIconResource(R.drawable.ic_join_audio_32)
            button.setTextResource(R.string.connect_audio)
            binding.callControlBar.musicModeIcon.visibility = View.GONE
            isMusicModeIndicatorVisible.value = false
        } else {
            button.setIconResource(
                    if (showNewIcon) R.drawable.call_control_bar_remote_mute_optimize_me
                    else R.drawable.call_control_bar_remote_mute
            )
            if (button.isSelected) {
                if (button.isEnabled) {
                    val isHardMute = callInfo?.isDisallowUnmute ?: false
                    binding.callControlBar.hardMuteIndicator.visibility =
                            if (isHardMute) View.VISIBLE else View.GONE
                }
                button.setTextResource(R.string.unmute)
                button.contentDescription = getString(R.string.accessibility_incall_audio_unmute_button)
                binding.callControlBar.musicModeIcon.visibility = View.GONE
                isMusicModeIndicatorVisible.value = false
            } else {
                button.setTextResource(R.string.mute)
                button.contentDescription = getString(R.string.accessibility_incall_audio_mute_button)
                setMusicModeIconState()
                binding.callControlBar.hardMuteIndicator.visibility = View.GONE
            }
            isHardMuteIndicatorVisible.value = callInfo?.isDisallowUnmute ?: false

        }
    }

    /**
     * Visible only with a non-hidden audio settings control, a current audio device other than
     * NONE, and not on ChromeOS. The result is applied to the button and returned.
     */
    private fun showAudioOutputButton(): Boolean {
        val isSwitchDevice =
                audioDeviceConnectionManager.currentAudioDevice != AudioDeviceConnectionManager.AudioDevice.NONE
        val isChromebook = OSUtils.isChromeOS()
        val canShowAudioSettings =
                callingViewModel.callInfo.value?.callControlButtons?.any { controlButton ->
                    controlButton.buttonControlType == ButtonControlType.AudioSettings &&
                            (controlButton as Control?)?.isHidden == false
                } == true

        val showAudioOutputButton = canShowAudioSettings && isSwitchDevice && !isChromebook

        binding.callControlBar.switchAudioOutputButton.visibility =
                if (showAudioOutputButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        return showAudioOutputButton
    }

    /**
     * Is optimize my voice enabled.
     */
    private fun isOptimizeMyVoiceMode(): Boolean {
        // True only when the user has turned on speech enhancement and the selected option is
        // MyVoiceOnly.
        return if (settingsViewModel.isSpeechEnhanceMentEnabledByUser()) {
            val selectSpeechEnhanceMent =
                mobileSettingsViewModel.getSpeechEnhancementOptions().find {
                    it.isSelected && it.type == SpeechEnhancementType.MyVoiceOnly
                }
            selectSpeechEnhanceMent != null
        } else {
            false
        }
    }

    /**
     * Paired devices never show the music-mode icon; otherwise it follows the setting.
     */
    private fun setMusicModeIconState() {
        if (callingViewModel.isPairedDevice) {
            binding.callControlBar.musicModeIcon.visibility = View.GONE
            isMusicModeIndicatorVisible.value = false
        } else {
            binding.callControlBar.musicModeIcon.visibility = if (mobileSettingsViewModel.isMusicModeConfigEnabled()) View.VISIBLE else View.GONE
            isMusicModeIndicatorVisible.value = mobileSettingsViewModel.isMusicModeConfigEnabled()
        }
    }

    /**
     * The transfer data comes from the calling view model. Two buttons are offered only with the
     * old transfer logic on a call with isBroadWorksCall where both features are available;
     * otherwise one.
     */
    override fun startCallTransfer() {
        val isSupportTransferConsult = mobileSettingsViewModel.isBroadworksAssociatedCallTypeSelectabaleMobile()
        val isBroadWorkCall: Boolean = callingViewModel.callInfo.value?.isBroadWorksCall ?: false
        addPeopleViewModel.transferData = callingViewModel.getTransferData()
        if (addPeopleViewModel.useOldTransferLogic() && isBroadWorkCall) {
            addPeopleViewModel.showTwoButtons = isSupportTransferConsult && callingViewModel.isSipCallingVideoEnabled
        } else {
            addPeopleViewModel.showTwoButtons = false
        }
        addPeopleViewModel.setOnNumberSelectedCallBack(
            TransferNumberSelectedCallback(this, isBroadWorkCall, isSupportTransferConsult)
        )
        startNavigation(NavigationTo.SearchToTransfer)
    }

    /**
     * Starts the call, or hands the number to the native dialer depending on the join call type.
     */
    fun makeCall(startCall: () -> Unit, dialNumber: String) {
        // Ask mode lets the user choose. Native dialing sends the number to the phone dialer and
        // records a pending association. Any other type runs startCall.
        val joinCallInfo = callingViewModel.getJoinCallInfo()

        when (joinCallInfo.type) {
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(
                    requireActivity(),
                    dialNumber
                ) { useNativeDialer ->
                    if (useNativeDialer) {
                        CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(requireActivity(), dialNumber)
                        callingViewModel.setPendingCallAssociation(dialNumber)
                    } else {
                        startCall.invoke()
                    }
                }
            }
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(requireActivity(), dialNumber)
                callingViewModel.setPendingCallAssociation(dialNumber)
            }
            else -> {
                startCall.invoke()
            }
        }
    }

    /**
     * Opens annotation for this call at index 0.
     */
    private fun showAnnotationFragment() {
        findNavController().navigateOrCatch(
            context,
            CallingListFragmentDirections.actionCallingListFragmentToAnnotationFragment(
                callId,
                0
            )
        )
    }

    /**
     * Capability is checked first and may show an alert. Launch mode 1 creates, 3 resumes an
     * existing session with native rendering, and 2 annotates. Example: isCreate false, a current
     * session and web rendering off give 3; with web rendering on and isAnnotation true the result
     * is 2.
     */
    override fun startWhiteboard(isCreate: Boolean, isAnnotation: Boolean, image: Image?) {
        val checkResult = whiteboardStarterViewModel.checkCreateWhiteboardCapability()
        TeamsLogger.debug("WhiteBoard", "startWhiteboard   capability: ${checkResult.capability}   showMessage: ${checkResult.showMessage}      caption: ${checkResult.caption}    content: ${checkResult.content}")
        if (!checkResult.capability) {
            if (checkResult.showMessage) {
                AlertDialogFragment.newInstance(checkResult.caption, checkResult.content)
                    .show(childFragmentManager, "alertdialog")
            }
            return
        }
        // A detached fragment cannot navigate, so it stops here.
        if (!isAdded) return
        TeamsLogger.info("InCallAnnotation", "startWhiteboard(), isAnnotation: $isAnnotation, isCreate: $isCreate, isWebViewRend: ${mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()}")

        val launchMode: Int = when {
            isCreate -> 1
            whiteboardStarterViewModel.currentSession != null && !mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled() -> 3
            isAnnotation -> 2
            else -> 1
        }

        val startWhiteboColoraction = {
            if (!mobileSettingsViewModel.isShareExisitingWhiteboardEnabled()) {
                val isWebViewRend = mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()
                if (isWebViewRend) {
                    createWhiteboard(launchMode, image)
                    findNavController().navigateOrCatch(
                        context,
                        CallingListFragmentDirections
                            .actionCallingListFragmentToWhiteboardWebFragment(
                                conversationId,
                                callId
                            )
                            .setLuanchFromMeeting(true)

                    )
                } else {
                    // The native renderer runs in a separate activity, so the call, the
                    // conversation and the launch mode go with it in the bundle; the launch mode picks
                    // the board, so its session id is empty.
                    val bundle = Bundle().apply {
                        putString("conversationId", conversationId)
                        putString("callId", callId)
                        putString("sessionId", "")
                        putInt("launchMode", launchMode)
                    }
                    TeamsActivity.startTeamsActivity(
                        requireContext(),
                        R.id.whiteboardFragment,
                        bundle,
                        requireActivity().javaClass.name
                    )
                }
            } else {
                whiteboardStarterViewModel.createWhiteboardWithoutSession()
            }
        }

        // The view model decides whether confirmation is needed; the start runs only on OK.
        with(whiteboardStarterViewModel.getWhiteboardConfirmInfo(launchMode)) {
            if (isShow) {
                val message = CallControlMoreMenuHandler.createMessageAlert(
                    title, content, okBtnTitle, cancelBtnTitle
                )

                this@InCallFragment.showAlertMessageDialog(
                    message,
                    { startWhiteboColoraction.invoke() }
                )
            } else {
                startWhiteboColoraction.invoke()
            }
        }
    }

    /**
     * Only modes 1 and 2 act here; mode 3 does nothing.
     */
    private fun createWhiteboard(launchMode: Int, image: Image?) {
        TeamsLogger.info(
            "WhiteBoard",
            "launchMode : ${launchMode}"
        )
        when (launchMode) {
            1 -> {
                whiteboardStarterViewModel.createWhiteboard()
            }
            2 -> {
                whiteboardStarterViewModel.startAnnotation(image)
            }
        }
    }

    private fun maximizeWhiteboard() {
        findNavController().navigateOrCatch(
            context,
            CallingListFragmentDirections
                .actionCallingListFragmentToWhiteboardWebFragment(
                    conversationId,
                    callId
                )
                .setLuanchFromMeeting(true)
        )
    }

    /**
     * Removes this call from CallManager; a notice is shown only when requested.
     */
    private fun handleEndCallNotification(endCallInfo: CallEndInfo) {
        TeamsLogger.debug("Calling", "endCall in InCallFragment -> callVM: $callingViewModel callId: $callId, shouldNotifyUser: ${endCallInfo.shouldNotifyUser}, error message: ${endCallInfo.callEndDescription}")
        callManager.removeCall(callId)
        if (endCallInfo.shouldNotifyUser) {
            Toaster.showShort(activity?.applicationContext, endCallInfo.callEndDescription)
        }
    }

    private fun setupAvatarMask() {
        with(binding) {
            backgroundOfAvatar.setOnClickListener {
                toggleCallControls()
            }
            selfAvatarView.setOnClickListener {
                toggleCallControls()
            }
        }
    }

    /**
     * Click handlers for the classic control bar; the audio-layout map above covers the Compose
     * controls.
     */
    private fun setupCallControlButtons() {
        binding.callControlBar.apply {
            callEndButton.setOnClickListener { endCall() }

            // Resuming after step away. If telecom is holding the call, the phone is marked idle
            // first. A connected native call blocks resuming with a dialog. Otherwise the meeting
            // resumes directly.
            callStepAwayOffButton.setOnClickListener {
                if (settingsViewModel.isTelecomStarted && callManager.hasCallOnHoldByTelecom()) {
                    callManager.onNativePhoneIdle()
                    resumeMeeting()
                } else if (callManager.isNativeCallConnected) {
                    showCannotResumeMeetingDialog()
                } else {
                    resumeMeeting()
                }
            }

            callMuteButton.setOnClickListener { handleAudioMute() }

            callStopVideoButton.setOnClickListener { handleVideoMute() }

            callOverflowView.callOverflowButton.setOnClickListener {
                stopHideCallControlsCountdown()
                showNewOverflowMenu()
            }

            callTransferButton.setOnClickListener { startCallTransfer() }

            callEscalationPowerUp.setOnClickListener {
                callingViewModel.callControlAction(ButtonControlType.EscalationPowerUp)
            }

            callHoldButton.setOnClickListener { callingViewModel.callControlAction(ButtonControlType.Hold) }

            callKeypadButton.setOnClickListener { showKeypad() }

            callVolumeButton.setOnClickListener { view ->
                showVolumePopupView(view)
            }

            // With skin tones enabled, the reaction dialog fragment is used. Otherwise a popup is
            // kept in a field, so onStop and the countdown can see it. The button stays
            // highlighted until the popup closes.
            callReactionButton.setOnClickListener { view ->
                view.setBackgroundResource(R.drawable.call_reaction_selected_button_bg)
                stopHideCallControlsCountdown()
                if (mobileSettingsViewModel.isMeetingReactionSkinToneEnabled) {
                    SendReactionPopDialogFragment.show(
                        childFragmentManager,
                        R.id.call_reaction_button
                    )
                } else {
                    SendReactionsPopupWindow(
                        requireContext(),
                        callControlViewModel
                    ).apply {
                        sendReactionsPopupWindow = this
                        setOnDismissListener {
                            view.setBackgroundResource(R.drawable.call_control_bar_button_mute_bg)
                            startHideCallControlsCountdown()
                        }
                        showAboveOf(view)
                    }
                }
            }

            callShareButton.setOnClickListener { toggleShareScreenButton() }

            callRaiseHandButton.setOnClickListener {
                callControlViewModel.reactionMenu.items.firstOrNull { it.itemType == MobileCallControlMoreMenuItemType.Hand }?.let {
                    callControlViewModel.callControlMenuAction(it)
                }
            }

            completeTransfer.setOnClickListener { transferCallViewModel.completePendingTransfer() }

            // The preview opens only for a Hand item that is not raised and has reaction code
            // points. If it fails to show, the countdown restarts at once. The handler returns
            // false in every case.
            callRaiseHandButton.setOnLongClickListener { view ->
                val raiseHandItem =
                    callControlViewModel.reactionMenu.items.firstOrNull { it.itemType == MobileCallControlMoreMenuItemType.Hand }
                if (raiseHandItem == null || raiseHandItem.buttonState == ButtonState.On || raiseHandItem.reactionCodePoints.isEmpty()) {
                    return@setOnLongClickListener false
                }

                stopHideCallControlsCountdown()
                reactionPreviewPopUpWindow = ReactionPreviewPopUpWindow(
                    requireContext(),
                    callControlViewModel
                )
                if (reactionPreviewPopUpWindow?.showPopView(
                        view,
                        raiseHandItem.reactionCodePoints,
                        raiseHandItem.skinToneCodePoints,
                        callControlViewModel.getReactionSkinTones(raiseHandItem.reactionCodePoints),
                        true
                    )
                    == true
                ) {
                    view.setBackgroundResource(R.drawable.call_reaction_selected_button_bg)
                } else {
                    startHideCallControlsCountdown()
                }

                reactionPreviewPopUpWindow?.setOnDismissListener {
                    view.setBackgroundResource(R.drawable.call_control_bar_button_mute_bg)
                    startHideCallControlsCountdown()
                }
                return@setOnLongClickListener false
            }
        }
    }

    /**
     * Connect-audio mode opens the audio switch menu. Otherwise mute toggles when recording is
     * allowed; if not, the permission is requested, with the settings dialog on denial.
     */
    private fun handleAudioMute() {
        binding.callControlBar.callMuteButton.apply {
            if (getIsSwitchAudio()) {
                showAudioSwitchButtonPopup(this)
            } else {
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    callingViewModel.callControlAction(ButtonControlType.AudioMuted)
                } else {
                    permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO) { requestCode, _ ->
                        handlePermissionResult(requestCode)
                    }
                }
            }
        }
    }

    /**
     * Video toggles for paired devices, or when camera permission is granted and the camera is not
     * being shared. A shared camera shows the block popup above the button. Otherwise camera
     * permission is requested.
     */
    private fun handleVideoMute() {
        binding.callControlBar.callStopVideoButton.apply {
            val isShareCamera = callingViewModel.isShareCamera()
            when {
                callingViewModel.shouldMutePairedDevice() || (permissionsHelperV2.hasAllPermissions(
                    PermissionRequest.CAMERA
                ) && !isShareCamera) -> {
                    callingViewModel.callControlAction(ButtonControlType.VideoMuted)
                }
                isShareCamera -> {
                    BlockLocalVideoPopupWindow(
                        requireContext()
                    ).also {
                        blockLocalVideoPopupWindow = it
                        it.showAboveOf(this)
                    }
                }
                else -> permissionHandler?.requestUserPermissions(PermissionRequest.CAMERA) { requestCode, _ ->
                    handlePermissionResult(requestCode)
                }
            }
        }
    }

    /**
     * Starts only when no popup, menu, coachmark or reaction dialog is open. Each call cancels any
     * pending hide and restarts the full delay. Nothing is posted when hiding is turned off in
     * settings. Popups restart it from their dismiss listeners.
     */
    internal fun startHideCallControlsCountdown() {

        val shouldHide = !volumePopupWindowShowing &&
            !(sendReactionsPopupWindow?.isShowing ?: false) &&
            !(closedCaptionsPopupWindow?.isShowing ?: false) &&
            !(translationLanguagePopupWindow?.isShowing ?: false) &&
            !(spokenLanguagePopup?.isShowing ?: false) &&
            !(breakoutSessionJoinLaterPop?.isShowing ?: false) &&
            !(reactionPreviewPopUpWindow?.isShowing() ?: false) &&
            !(interpretationPop?.isShowing() ?: false) &&
            !(inMeetingChatCoachmark?.isShowing ?: false) &&
            !(noiseRemovalCoachmark?.isShowing ?: false) &&
            !(interpreterMoreOptionPopupWindow?.isShowing() ?: false) &&
            !(pstnPopupMenu?.isShown ?: false) &&
            !(childFragmentManager.findFragmentByTag("SendReactionPopDialogFragment")?.isVisible
                ?: false)

        if (shouldHide) {
            stopHideCallControlsCountdown()
            if (mobileSettingsViewModel.isHideCallControlEnabled) {
                hideControlsHandler.postDelayed({
                    hideCallControls()
                }, HIDE_DELAY_IN_MILLIS)
            }
        }
    }

    internal fun stopHideCallControlsCountdown() {
        hideControlsHandler.removeCallbacksAndMessages(null)
    }

    private fun toggleCallControls() {
        if (callControlButtonsVisible) {
            hideCallControls()
        } else {
            showCallControls()
        }
    }

    /**
     * Returns quietly when detached. It shows the toolbar and, unless the Compose layout replaces
     * it, the control bar. It then updates indicators, margins and view-model state, and starts
     * the hide countdown.
     */
    private fun showCallControls() {
        // should early return if context is null when try to access resources/colors etc...
        val context =
            context
                ?: run {
                    TeamsLogger.warn(
                        "Calling",
                        "Context is null. InCallFragment (callID = $callId) seems to be detached from the activity")
                    return
                }

        binding.toolbar.visibility = View.VISIBLE
        updateToolbarButtons()
        if (showAudioLayoutControls.value.not()) {
            binding.callControlBar.callControlBar.visibility = View.VISIBLE
        } else {
            binding.callControlBar.callControlBar.visibility = View.GONE
        }
        binding.statusIndicator.updateToolBarVisible(true)
        binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
        updateSwitchLayoutButton()

        updateClosedCaptionsButton()
        binding.closedCaptionsLayout.updateClosedCaptionMargin(true)

        startHideCallControlsCountdown()
        addFPSAndMemoryInfoIfNeeded()
        updateAudioMutedIndicator()
        updateForwardIndicator()
        updateVideoMargins(isFullScreen = false)

        callingViewModel.updateCallControlBarVisibility(true)
        updateGlobalNotificationPosition()
    }

    /**
     * The participant and chat buttons follow CallInfo, and chat also needs a valid chat id. The
     * unread badge shows for unread meeting chat or unread legacy chat.
     */
    private fun updateToolbarButtons() {
        setInCallToolbarViewVisibility(InCallToolbarView.FeccButton, showFeccButton())
        callingViewModel.callInfo.value?.run {
            setInCallToolbarViewVisibility(
                InCallToolbarView.ParticipantContainer, viewParticipantsButton?.isHidden == false)

            // The `Chat` button is shown only if the `Chat` icon and the chat id are available
            setInCallToolbarViewVisibility(
                InCallToolbarView.ChatContainer, chatButton?.isHidden == false && isChatValid())

            setInCallToolbarViewVisibility(
                InCallToolbarView.UnreadChatBadge,
                !callingViewModel.isIMCConversationRead || isLegacyWebexChatUnread())
        }
    }

    /**
     * Counts as unread when legacy chat exists and either its first conversation is unread or
     * there are no conversations. Any error counts as read.
     */
    private fun isLegacyWebexChatUnread(): Boolean {
        if (!callingViewModel.isLegacyWebexChatAvailable) {
            return false
        }

        val legacyWebexConversationInfo =
            callingViewModel.getLegacyWebexConversationInfo(callId) ?: return false
        return runCatching {
                legacyWebexConversationInfo.conversations.run {
                    isEmpty() || get(0).isUnread
                }
            }
            .getOrDefault(false)
    }

    private fun isChatValid() = getChatId().isValidUuid

    /**
     * Order of lookup: a valid meeting chat id, then the call id for legacy chat, then the view
     * model's conversation id if valid, and finally the fragment's conversationId, which can be
     * empty.
     */
    private fun getChatId(): String? {
        callingViewModel.inMeetingChatId.apply {
            if (isValidUuid) {
                return this
            }
        }

        if (callingViewModel.isLegacyWebexChatAvailable) {
            return callingViewModel.getCallId()
        }

        callingViewModel.conversationId.apply { if (isValidUuid) return this }
        return conversationId
    }

    private fun updateFeccPanel() {
        if (!showFeccButton()) {
            binding.feccPanel.visibility = View.GONE
        }
    }

    /**
     * Returns when detached or when the controls must stay. Otherwise it hides the toolbar, bar
     * and layout switch, moves the indicators, sets full-screen margins, and closes the
     * block-video popup.
     */
    private fun hideCallControls() {
        // should early return if context is null when try to access resources/colors etc...
        val context =
            context
                ?: run {
                    TeamsLogger.warn(
                        "Calling",
                        "Context is null. InCallFragment (callID = $callId) seems to be detached from the activity ")
                    return
                }
        if (getShouldAlwaysShowCallControl()) {
            TeamsLogger.warn(
                "Calling",
                "should always show call control when system accessibility is turned on or call not connected or call is audioOnly ")
            return
        }

        stopHideCallControlsCountdown()

        binding.toolbar.visibility = View.GONE
        binding.callControlBar.callControlBar.visibility = View.GONE
        binding.callLayoutSwitch.visibility = View.GONE

        binding.statusIndicator.updateToolBarVisible(false)
        binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
        binding.closedCaptionButton.visibility = View.GONE
        binding.closedCaptionsLayout.updateClosedCaptionMargin(false)
        updateAudioMutedIndicator()
        updateForwardIndicator()
        updateVideoMargins(isFullScreen = true)

        callingViewModel.updateCallControlBarVisibility(false)
        updateGlobalNotificationPosition()

        blockLocalVideoPopupWindow?.apply {
            dismiss()
            blockLocalVideoPopupWindow = null
        }
    }

    /**
     * These margins tell the layout fragment how much space the toolbar and bar take. Example with
     * the status indicator: toolbar 56 + overlay 8 + presenter 24 gives a top of 88; overlay 8 +
     * bar 72 + bottom 16 gives 96; a root of 1080 minus a bar of 600 gives 480 as the last value.
     */
    internal fun updateVideoMargins(isFullScreen: Boolean) {

        val context =
            context
                ?: run {
                    TeamsLogger.warn(
                        "Calling",
                        "Context is null. InCallFragment (callID = $callId) seems to be detached from the activity ")
                    return
                }
        val screenWidth = binding.root.width
        val callControlBarMarginTop: Int
        val callControlBarMarginBottom: Int
        val callControlBarMarginEnd: Int

        val isStatusIndicatorShow = binding.statusIndicatorContainer.isVisible
        when {
            isFullScreen -> {
                callControlBarMarginTop =
                    resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
                callControlBarMarginBottom =
                    resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
                callControlBarMarginEnd = binding.callControlBar.callControlBar.width
            }
            isStatusIndicatorShow -> {
                callControlBarMarginTop =
                    binding.toolbar.height +
                        resources.getDimensionPixelSize(R.dimen.overlay_video_margin) +
                        resources.getDimensionPixelSize(R.dimen.incall_presenter_info_height)

                callControlBarMarginBottom =
                    resources.getDimensionPixelSize(R.dimen.overlay_video_margin) +
                        binding.callControlBar.callControlBar.height +
                        resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)

                callControlBarMarginEnd = binding.callControlBar.callControlBar.width
            }
            else -> {
                callControlBarMarginTop =
                    binding.toolbar.height +
                        resources.getDimensionPixelSize(R.dimen.overlay_video_margin)

                callControlBarMarginBottom =
                    resources.getDimensionPixelSize(R.dimen.overlay_video_margin) +
                        binding.callControlBar.callControlBar.height +
                        resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
                callControlBarMarginEnd = binding.callControlBar.callControlBar.width
            }
        }
        val callControlBarMarginStart = screenWidth - callControlBarMarginEnd
        val videoLayoutFragment =
            childFragmentManager.findFragmentById(R.id.call_video_layout) as? ViewLayoutUpdateListener
        videoLayoutFragment?.updateViewLayout(
            isFullScreen,
            callControlBarMarginTop,
            callControlBarMarginBottom,
            callControlBarMarginStart)
        updateReactionMargin()
    }

    /**
     * Decline is never offered. With no options left, the call ends directly; otherwise the bottom
     * sheet appears and the countdown is held.
     */
    private fun endCall() {
        var endCallButtonOptions: List<EndCallControlButton>? = null
        callingViewModel.callInfo.value?.endCallControlButtons?.let {
            endCallButtonOptions =
                it.filter { ecb -> ecb.buttonControlType != EndCallButtonOptions.Decline }
        }
        val filterList = endCallButtonOptions
        if (filterList.isNullOrEmpty()) {
            TeamsLogger.info("Calling", "EndCallButtons is empty, end call directly")
            endCall(com.daltadex.scf.commonhead.models.EndCallButtonOptions.EndCall)
        } else {
            stopHideCallControlsCountdown()
            showEndCallMenuDialog(filterList)
        }
    }

    private fun showCannotResumeMeetingDialog() {
        showAlertMessageDialog(
            CallControlMoreMenuHandler.createMessageAlert(
                requireContext(),
                getString(R.string.cannot_resume_meeting_title),
                R.string.cannot_resume_meeting_message,
                R.string.ok))
    }

    private fun resumeMeeting() {
        callingViewModel.callControlAction(ButtonControlType.StepAwayOff)
    }

    /**
     * Audio-only mode shows a drop-down. Two or more options ask whether to end the meeting for
     * everyone. Otherwise the call ends and this fragment is removed.
     */
    private fun endMeeting(targetView: View) {
        val isAudioOnlyMode = callingViewModel.callInfo.value?.isAudioOnlyMode == true
        val endCallControlButtons = callControlViewModel.getEndCallButton().endCallControlButtons.filter {
            it.buttonControlType != EndCallButtonOptions.Decline
        }
        when {
            isAudioOnlyMode -> context?.let { context ->
                AudioOnlyEndMeetingDropDownWindow(context, endCallControlButtons, callControlViewModel).showAsDropDown(targetView)
            }
            endCallControlButtons.isNotEmpty() && endCallControlButtons.size != 1 -> {
                AlertDialog.Builder(requireContext(), R.style.AudioOnlyModeDialogStyle)
                    .setTitle(R.string.LS_EndMeeting)
                    .setMessage(R.string.end_meeting_for_all_message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.LS_EndMeeting) { _, _ ->
                        endCall(EndCallButtonOptions.EndCallForEveryone)
                    }
                    .create()
                    .show()
            }
            else -> {
                TeamsLogger.info("Calling", "EndCallButtons is empty, end meeting directly")
                endCall(EndCallButtonOptions.EndCall)
                parentFragmentManager.beginTransaction()
                    .remove(this@InCallFragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun endCall(endCallButtonOption: EndCallButtonOptions) {
        stopHideCallControlsCountdown()
        callControlViewModel.endCall(endCallButtonOption)
    }

    /**
     * The floating caption button shows only with visible controls, a non-hidden caption control,
     * a dual-pane screen and no foldable override.
     */
    private fun updateClosedCaptionsButton() {
        // Show the closed captions toggling only for devices with two panes
        val isVisible = callingViewModel.callInfo.value?.callControlButtons?.find { button ->
            button.buttonControlType === ButtonControlType.ClosedCaption
        }

        val isDualPane = callControlButtonsVisible && isVisible != null && isVisible.isHidden.not() &&
            OSUtils.isDualPane(requireContext()) && !FoldableDeviceUIHelper.disableFloatClosedCaptionButton
        binding.closedCaptionButton.isVisible = isDualPane
    }

    /**
     * For a visible button with the six-button layout and a transfer in the controls, only the
     * Compose complete-transfer button is handled, and the method returns. It appears in portrait
     * on a single-pane screen, not on hold, when the call has no audio controls or shows remote
     * video, a remote share or a whiteboard share.
     */
    private fun updateAssociationButton(button: AppCompatButton, associationBtn: CallAssociationButton?) {
        if (associationBtn != null && !associationBtn.isHidden) {
            val is6BtnEnabled = mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled() &&
                showTransferButtonInCallControls
            if (is6BtnEnabled) {
                val availableRemoteVideoList = callingViewModel.getRemoteMediaItem().hasVideo
                val isControlButtonEmpty = callingViewModel.callInfo.value?.audioControlButtons?.size == 0
                val hideLefttransferBtn = isControlButtonEmpty ||
                    availableRemoteVideoList || callingViewModel.isRemoteShare ||
                    callingViewModel.isWhiteboardShareStarted

                val isOnHold = callingViewModel.callInfo.value?.isOnHold ?: false
                if (!hideLefttransferBtn || UIUtils.isInLandscapeMode(requireContext()) || OSUtils.isDualPane(requireContext()) || isOnHold) {
                    binding.completeTransferButton.isVisible = false
                    return
                } else {
                    binding.completeTransferButton.setContent {
                        WebexTeamsTheme(toolkitThemeType) {
                            AssociationButtonContent(this@InCallFragment)()
                        }
                    }
                    binding.completeTransferButton.isVisible = true
                    return
                }
            } else {
                binding.completeTransferButton.isVisible = false
            }

            // Otherwise the target is shown with the button's enabled state and text. The toolbar
            // is told to move the buttons when the in-layout button is the target, and the
            // in-layout button is hidden when the toolbar button is the target.
            if (button == binding.associationButton) {
                binding.toolbar.moveAssociationButtonsInToolbar(true)
            } else {
                binding.associationButton.isVisible = false
                binding.toolbar.moveAssociationButtonsInToolbar(false)
            }
            button.isVisible = !associationBtn.isHidden
            button.isEnabled = associationBtn.isEnabled
            if (mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled() &&
                shouldShowAssociationButtonInToolbar &&
                associationBtn.associationType === CallAssociationButtonType.Transfer
            ) {
                button.text = getString(R.string.complete_transfer_call)
            } else {
                button.text = associationBtn.text
            }
            // Each tap completes a transfer or a merge depending on the association type.
            button.apply {
                setOnClickListener {
                    when (associationBtn.associationType) {
                        CallAssociationButtonType.Transfer -> {
                            TeamsLogger.debug("Calling", "invoke complete call transfer")
                            callingViewModel.completeTransfer()
                        }
                        CallAssociationButtonType.Merge -> {
                            TeamsLogger.debug("Calling", "invoke complete call merge")
                            callingViewModel.completeMerge()
                        }
                        else -> TeamsLogger.warn("Calling", "Should not show this ${associationBtn.associationType}")
                    }
                }
            }
        } else {
            // When the button is missing or hidden, the toolbar target restores the toolbar's
            // button arrangement and the in-layout target is hidden.
            if (button != binding.associationButton) {
                binding.toolbar.moveAssociationButtonsInToolbar(true)
            } else {
                binding.associationButton.isVisible = associationBtn?.isHidden == false
            }
        }
    }

    /**
     * Hiding the connecting indicator also marks the telecom connection active, unless telecom
     * itself put this call on hold.
     */
    private fun updateCallConnectingIndicator(connectionIsVisible: Boolean, callConnectingString: String) {
        if (connectionIsVisible) {
            binding.callConnectingIndicator.visibility = View.VISIBLE
            binding.callingProgressIndicator.connectingText.text = callConnectingString
        } else {
            binding.callConnectingIndicator.visibility = View.GONE
            // Tell telecom the call is active again unless telecom itself put it on hold
            if (settingsViewModel.isTelecomStarted() && !callManager.callOnHoldByTelecom.contains(callId)) {
                webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.SetConnectionActive(callId))
            }
        }
    }

    /**
     * With the six-button layout, the Compose audio controls replace the bar for portrait
     * single-pane audio calls and the method returns early. Leaving that layout restores the
     * constraints, the bar, the toast margin and the caller line. After that, every bar button is
     * hidden and shown again from the controls in CallInfo.
     */
    private fun updateButtons(callInfo: CallInfo) {

        if (mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled()) {
            val isWhiteboardShareStarted: Boolean = callingViewModel.isWhiteboardShareStarted
            val hasRemoteVideo: Boolean = callingViewModel.getRemoteMediaItem().hasVideo
            audioLayout =
                callInfo.audioControlButtons.isNotEmpty() &&
                    !hasRemoteVideo && !callingViewModel.isRemoteShare &&
                    !isWhiteboardShareStarted

            val previousShowAudioLayoutView = showAudioLayoutControls.value
            showAudioLayoutControls.value = audioLayout && isScreenSetupForAudioCallControls()

            callingViewModel.updateCallControlViewUsageTelemetry(showAudioLayoutControls.value)

            if (showAudioLayoutControls.value) {
                updateCallVideoLayoutBottomConstraints(R.id.call_control_view, ConstraintSet.TOP)

                binding.callControlView.setContent {
                    InCallControlsAudioMode.composeCallControlView(
                        callInfo,
                        callControlViewModel,
                        showAudioLayoutControls.value,
                        binding.callControlBar.callMuteButton,
                        binding.callControlBar.switchAudioOutputButton,
                        audioLayoutOnClickHandlerMap,
                        isHardMuteIndicatorVisible,
                        isMusicModeIndicatorVisible,
                        showTransferButtonInCallControls,
                        isOptimizeMyVoiceMode()
                    )
                }

                updateAudioMuteButton()

                binding.callControlBar.callControlBar.visibility = View.GONE
                ViewUtils.updateMargin(binding.controlToast, bottom = 50.dp)
                updateCallerIdInfoLine(true)
                return
            } else if (previousShowAudioLayoutView != showAudioLayoutControls.value) {
                updateCallVideoLayoutBottomConstraints(0, ConstraintSet.BOTTOM)
                binding.callControlBar.callControlBar.visibility = View.VISIBLE
                startHideCallControlsCountdown()
                ViewUtils.updateMargin(
                    binding.controlToast,
                    bottom = resources.getDimensionPixelSize(R.dimen.in_call_audio_toast_margin_bottom)
                )

                // Show the call control bar again
                callingViewModel.updateCallControlBarVisibility(true)
                updateCallerIdInfoLine(false)
            }
            // The list of Compose-visible buttons is emptied whenever the Compose layout is not
            // shown, so the more menu gets no buttons from it.
            InCallControlsAudioMode.visibleButtons.clear()
        }

        binding.callControlBar.apply {

            // reset button visibility
            callMuteButtonContainer.isVisible = false
            callEndButton.isVisible = false
            callStopVideoButton.isVisible = false
            callVolumeButton.isVisible = false
            callOverflowView.callOverflowButton.isVisible = false
            callShareButton.isVisible = false
            callHoldButton.isVisible = false
            callTransferButton.isVisible = false
            callKeypadButton.isVisible = false
            callStepAwayOffButton.isVisible = false

            var isCompact = if (FoldableSupportUtils.shouldHandleFoldableFeature(requireContext())) {
                foldableSupportViewModel.controlBarCompactState.value ?: false
            } else {
                false
            }

            for (button in callInfo.callControlButtons) {

                when (button.buttonControlType) {
                    ButtonControlType.AudioMuted -> {
                        // update mute button state
                        updateCallMuteButtonState(
                            if (callInfo.isAudioOnlyMode) {
                                containerBinding.audioOnlyModeLayout.findViewById<ViewGroup>(R.id.muteButtonContainer)!!
                            } else {
                                callMuteButtonContainer
                            },
                            if (callInfo.isAudioOnlyMode) {
                                containerBinding.audioOnlyModeLayout.findViewById<View>(R.id.muteButton)!!
                            } else {
                                callMuteButton
                            },
                            button
                        )
                        updateAudioMuteButton()
                        updateAudioMutedIndicator()
                    }
                    ButtonControlType.VideoMuted -> {
                        // update mute video button state
                        updateButtonState(callStopVideoButton, button)
                        updateMuteVideoButton(binding.callControlBar.callStopVideoButton)
                    }

                    // The bar's share button is used only on dual-pane, non-compact screens. The
                    // Share entry in callViewControlButton is checked after the loop and decides
                    // the button's final state.
                    ButtonControlType.Share -> {
                        if (OSUtils.isDualPane(requireContext()) &&
                            !MercedesAutoUtils.isMercedesAuto() &&
                            !isCompact
                        ) {
                            // update share button state
                            updateButtonState(callShareButton, button)
                            callShareButton.setTextResource(R.string.share)
                        }
                    }

                    ButtonControlType.StopShareScreen -> {
                        if (OSUtils.isDualPane(requireContext()) && !isCompact) {
                            callShareButton.isVisible = false
                        }
                    }

                    ButtonControlType.LeaveSession,
                    ButtonControlType.EndCall -> {
                        val endCallButton = callControlViewModel.getEndCallButton()
                        updateButtonState(if (callInfo.isAudioOnlyMode) {
                            containerBinding.audioOnlyModeLayout.updateLeaveMeetingText(endCallButton.text)
                            containerBinding.audioOnlyModeLayout.findViewById<View>(R.id.leaveMeeting)!!
                        } else {
                            when (button.buttonControlType) {
                                ButtonControlType.LeaveSession -> {
                                    callEndButton.setImageResource(R.drawable.call_control_bar_remote_breakout_leave)
                                    callEndButton.contentDescription = getString(R.string.breakout_leave_accessibility)
                                }
                                else -> {
                                    callEndButton.setImageResource(R.drawable.call_control_bar_remote_end)
                                    callEndButton.contentDescription = getString(R.string.end_call)
                                }
                            }
                            callEndButton
                        }, button)
                    }
                    ButtonControlType.VolumeControl -> {
                        updateButtonState(
                            callVolumeButton,
                            button
                        )
                    }

                    // The overflow button shows unless the user is stepped away on a single-pane
                    // screen, it is an XSI call without invite-and-meet, or a resume button is
                    // visible.
                    ButtonControlType.More -> {
                        val isDualPane = OSUtils.isDualPane(requireContext())
                        val isInStepAwayMode = callInfo.isStepAway
                        val isXsiCallWithoutInviteAndMeet = callInfo.isBroadworksXsiCall && !mobileSettingsViewModel.isBroadWorksMnoInviteAndMeetEnabled()
                        if ((!isInStepAwayMode || isDualPane) &&
                            !isXsiCallWithoutInviteAndMeet &&
                            callInfo.resumeButton?.isHidden != false
                        ) {
                            updateButtonState(binding.callControlBar.callOverflowView.callOverflowButton, button)
                        }
                    }

                    ButtonControlType.Transfer -> {
                        if (callInfo.isBroadworksXsiCall) {
                            updateButtonState(binding.callControlBar.callTransferButton, button)
                        }
                    }

                    ButtonControlType.Hold -> {
                        if (callInfo.isBroadworksXsiCall) {
                            updateButtonState(binding.callControlBar.callHoldButton, button)
                        }
                    }

                    ButtonControlType.Dialpad -> {
                        if (callInfo.isBroadworksXsiCall) {
                            updateButtonState(binding.callControlBar.callKeypadButton, button)
                        }
                    }

                    ButtonControlType.EscalationPowerUp -> {
                        if (callInfo.isBroadworksXsiCall && !mobileSettingsViewModel.isBroadWorksMnoInviteAndMeetEnabled()) {
                            updateButtonState(binding.callControlBar.callEscalationPowerUp, button)
                        }
                    }

                    ButtonControlType.StepAwayOff -> {
                        if (mobileSettingsViewModel.isMeetingStepAwayEnabled()) {
                            updateButtonState(binding.callControlBar.callStepAwayOffButton, button)
                        }
                    }
                    else -> {}
                }
            }
            // The bar's complete-transfer button shows in landscape or on dual pane when not on
            // hold; the Compose button in updateAssociationButton covers portrait.
            if (showTransferButtonInCallControls &&
                (UIUtils.isInLandscapeMode(requireContext()) || OSUtils.isDualPane(requireContext())) &&
                !callInfo.isOnHold
            ) {
                binding.callControlBar.completeTransfer.isVisible = true
                binding.callControlBar.completeTransfer.isEnabled = true
            } else {
                binding.callControlBar.completeTransfer.isVisible = false
                binding.callControlBar.completeTransfer.isEnabled = false
            }

            val shareButton = callInfo.callViewControlButton.find { button ->
                button.buttonControlType == ButtonControlType.Share
            }

            val callConnectingIndicator = binding.callConnectingIndicator
            val isCallConnecting = callConnectingIndicator.visibility == View.VISIBLE

            // Share is hidden when its control is hidden, disabled, already sharing or the call is
            // connecting; otherwise it offers to start screen sharing.
            shareButton?.let { share ->
                if (share.isHidden || callInfo.isSharing || isCallConnecting || !share.isEnabled) {
                    callShareButton.isVisible = false
                } else {
                    callShareButton.isVisible = true
                    callShareButton.isEnabled = true
                    callShareButton.setTextResource(R.string.start_share_screen)
                }
            }
        }
    }

    /**
     * Re-anchors the bottom of the call video layout to the given side of the given view.
     */
    private fun updateCallVideoLayoutBottomConstraints(endId: Int, endSide: Int) {
        // Attaches the video's bottom to the top of the Compose controls, or back to the parent's
        // bottom with id 0 when they go away.
        ConstraintSet().apply {
            clone(binding.constraintLayoutContainer)
            clear(R.id.call_video_layout, ConstraintSet.BOTTOM)
            connect(R.id.call_video_layout, ConstraintSet.BOTTOM, endId, endSide)
            applyTo(binding.constraintLayoutContainer)
        }
    }

    /**
     * The multi-line id shows only in the audio layout, on a call with isBroadWorksCall that has
     * such text.
     */
    private fun updateCallerIdInfoLine(showInCallInCarMode: Boolean) {
        val callInfo = callingViewModel.callInfo.value
        binding.callerIdInfo.apply {
            visibility = if (showInCallInCarMode && callInfo != null && callInfo.mobileMultiLineIdAndLabel.isNotEmpty() && callInfo.isBroadWorksCall) {
                setContent {
                    Text(text = callInfo.mobileMultiLineIdAndLabel)
                }
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Passes the bar's visibility and the mute control, or null when there is none, to the
     * indicator.
     */
    private fun updateAudioMutedIndicator() {
        callingViewModel.callInfo.value?.callControlButtons?.firstOrNull {
            it.buttonControlType == ButtonControlType.AudioMuted
        }.let {
            binding.statusIndicator.updateAudioMutedIndicator(binding.callControlBar.callControlBar.isVisible, it)
        }
    }

    /**
     * Visibility follows isHidden when the control is a Control. Connect-audio state switches the
     * mute button's mode before the common state update.
     */
    private fun updateCallMuteButtonState(viewContainer: ViewGroup, buttonView: View, callControlButton: CallControlButton) {
        TeamsLogger.debug("Calling", "audio button state: ${callControlButton.buttonState}")
        (callControlButton as? Control)?.isHidden?.not()?.let {
            viewContainer.visibility = if (it) View.VISIBLE else View.GONE
            buttonView.visibility = if (it) View.VISIBLE else View.GONE
        }

        if (callControlButton.buttonControlType == ButtonControlType.AudioMuted && buttonView is MuteButton) {
            buttonView.setIsSwitchAudio(callControlButton.buttonState == ButtonState.ConnectAudio)
        }
        updateButtonState(buttonView, callControlButton)
    }

    /**
     * A hidden control hides the view. Share is disabled while connecting. The view is selected
     * only when the control is a Button in the On state.
     */
    private fun updateButtonState(buttonView: View, callControlButton: CallControlButton) {
        if (callControlButton.isHidden) {
            buttonView.visibility = View.GONE
            return
        }

        buttonView.visibility = View.VISIBLE
        if (callControlButton.buttonControlType == ButtonControlType.Share && binding.callConnectingIndicator.isVisible) {
            buttonView.isEnabled = false
        } else {
            buttonView.isEnabled = callControlButton.isEnabled
        }
        buttonView.isSelected = (callControlButton as? Button)?.buttonState == ButtonState.On
    }

    /**
     * Show the closed captions popup menu.
     */
    private fun showClosedCaptionsPopup(view: View) {
        // The popup routes its sections. The highlight section closes the popup and opens captions
        // and highlights through the handler.
        stopHideCallControlsCountdown()

        closedCaptionsPopupWindow = ClosedCaptionsPopupWindow(
            requireContext(),
            closedCaptionViewModel
        ) {
            when (it) {
                ClosedCaptionSectionType.ClosedCaptionToggle -> {
                    closedCaptionViewModel.toggleClosedCaptionState()
                }
                ClosedCaptionSectionType.Spoken -> {
                    // open Spoken Language pop up window
                    showSpokenLanguagePopup(view)
                }
                ClosedCaptionSectionType.Translated -> {
                    // open Translate Language pop up window
                    TeamsLogger.debug("Captions", "navigating to select translated language panel...")
                    showTranslationLanguagePopup(view)
                }
                ClosedCaptionSectionType.CaptionHighlight -> {
                    TeamsLogger.debug("Captions", "navigating to captions and highlights panel...")
                    closedCaptionsPopupWindow.hide()
                    callControlMoreMenuHandler.showCaptionsAndHighlights()
                }
                else -> {
                    // do nothing
                }
            }
        }

        closedCaptionsPopupWindow?.apply {
            showAboveOf(view)
            setOnDismissListener {
                startHideCallControlsCountdown()
            }
        }
    }

    /**
     * Show the translation language popup.
     */
    private fun showTranslationLanguagePopup(view: View) {
        // Like the other caption popups, it holds the countdown until dismissed.
        stopHideCallControlsCountdown()

        translationLanguagePopupWindow = TranslationLanguagePopup(
            requireContext(),
            closedCaptionViewModel
        )

        translationLanguagePopupWindow?.apply {
            showAboveOf(view)
            setOnDismissListener {
                startHideCallControlsCountdown()
            }
        }
    }

    private fun showSpokenLanguagePopup(view: View) {
        stopHideCallControlsCountdown()

        spokenLanguagePopup = SpokenLanguagePopup(
            requireContext(),
            closedCaptionViewModel
        )

        spokenLanguagePopup?.apply {
            showAboveOf(view)
            setOnDismissListener {
                startHideCallControlsCountdown()
            }
        }
    }

    /**
     * The volume popup is not stored; the flag and the button background track it until it is
     * dismissed.
     */
    private fun showVolumePopupView(view: View) {
        if (context == null) {
            TeamsLogger.warn("Calling", "Context is null. InCallFragment (callID = $callId) seems to be detached from the activity ")
            return
        }
        stopHideCallControlsCountdown()

        VolumeControlPopupWindow(
            requireContext(),
            callingViewModel
        ).apply {
            showAboveOf(view)

            volumePopupWindowShowing = true
            binding.callControlBar.callVolumeButton.setBackgroundResource(R.drawable.call_control_bar_volume_button_bg)

            setOnDismissListener {
                volumePopupWindowShowing = false
                binding.callControlBar.callVolumeButton.setBackgroundResource(R.drawable.call_control_bar_button_bg)
                startHideCallControlsCountdown()
            }
        }
    }

    /**
     * The number is inserted into an HTML string. Cancel asks the view model to cancel call-me.
     */
    private fun showPSTNCallMePopupWindow(phoneNumber: String) {
        with(binding.pstnCallMePopup) {
            this.callMeNumber.text = HtmlUtils.fromHtml(requireContext().getString(R.string.pstn_we_are_calling_you_at, phoneNumber))
            this.cancelButton.setOnClickListener {
                callControlViewModel.cancelSwitchToCallMe()
            }
            this.root.isVisible = true
        }
    }

    /**
     * No CallInfo, or no sharing, starts a share; otherwise the share stops.
     */
    private fun toggleShareScreenButton() {
        TeamsLogger.debug("Calling", "shareScreen")
        val info = callingViewModel.callInfo.value
        if (info == null || !info.isSharing) {
            startShare()
        } else {
            stopShare()
        }
    }

    /**
     * When attemptToShare returns true the view model has taken the request; otherwise screen
     * sharing starts directly.
     */
    override fun startShare() {
        if (callControlViewModel.attemptToShare()) {
            TeamsLogger.info("Sharing", "attemptToShare")
        } else {
            TeamsLogger.info("Sharing", "startScreenSharing")
            sharingHelper.startScreenSharing(callId)
        }
    }

    /**
     * With the close-for-all button visible, the whiteboard share is stopped. Otherwise the screen
     * share and its foreground service stop.
     */
    override fun stopShare() {
        val closeForAllButtonShowing = if (mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()) {
            whiteboardStarterViewModel.closeButtonLiveData.value?.visible ?: false
        } else {
            false
        }
        TeamsLogger.debug("Message", "closeForAllButtonShowing:$closeForAllButtonShowing, updatePresenterInfo:")
        if (closeForAllButtonShowing) {
            stopWhiteboardShare()
        } else {
            callingViewModel.stopShare()
            binding.statusIndicator.updatePresenterInfo("")
            ScreenShareForegroundService.stopScreenShareForegroundService()
        }

        binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
    }

    /**
     * Asks for confirmation when the view model requires it.
     */
    private fun stopWhiteboardShare() {
        val type = WhiteboardActionType.StopShare
        val action = whiteboardStarterViewModel.getActionConfirm(type)
        if (action.showConfirmationDialog) {
            val content = CallControlMoreMenuHandler.createMessageAlert(
                action.displayTitle,
                action.displayContent,
                action.okButton.title,
                action.cancelButton.title
            )
            showAlertMessageDialog(content, ::stopWhiteboardShareImp)
        } else {
            stopWhiteboardShareImp()
        }
    }

    private fun stopWhiteboardShareImp() {
        whiteboardStarterViewModel.stopShare()
        binding.statusIndicator.updateWhiteBoardInfo("")
        binding.toolbar.updateCloseForAllButton(false)
    }

    /**
     * One dialog instance is created on first use and reused after that.
     */
    private fun showShare3DFileFTEDialog() {
        if (null == share3DFileFTEDialogFragment) {
            share3DFileFTEDialogFragment = Share3DFileFTEDialogFragment.createInstance()
        }
        share3DFileFTEDialogFragment?.show(childFragmentManager, "Share3DFileFTEDialogFragment")
    }

    /**
     * The ordinals of the buttons shown in the Compose layout go to the bottom sheet with the
     * invite-and-meet flag.
     */
    private fun showNewOverflowMenu() {
        val buttons = InCallControlsAudioMode.visibleButtons.map { button ->
            button.ordinal
        }.toList()
        val isBroadworksRoomSystem = callingViewModel.callInfo.value?.isBroadworksXsiCall == true
        val isBroadWorksMnoInviteAndMeetEnabled =
            isBroadworksRoomSystem && mobileSettingsViewModel.isBroadWorksMnoInviteAndMeetEnabled()
        MoreMenuBottomSheetFragment.show(childFragmentManager, callId, buttons, isBroadWorksMnoInviteAndMeetEnabled)
    }

    /**
     * The badge also changes the button's accessibility text.
     */
    private fun setCallOverflowButtonBadge(showBadge: Boolean) {
        binding.callControlBar.callOverflowView.embeddedAppBadge.visibility =
            if (showBadge) View.VISIBLE else View.GONE
        if (showBadge) {
            binding.callControlBar.callOverflowView.callOverflowButton.contentDescription =
                getString(R.string.accessibility_more_option)
        } else {
            binding.callControlBar.callOverflowView.callOverflowButton.contentDescription =
                getString(R.string.call_control_bar_overflow)
        }
    }

    /**
     * When the output button cannot show, any audio-switch toast is hidden. A pending device toast
     * is shown once, with telemetry, and brings the controls back.
     */
    private fun setupToggleAudioOutputButton(currentAudioDevice: AudioDevice) {
        TeamsLogger.debug("Calling", "currentAudioDevice = $currentAudioDevice")

        if (!showAudioOutputButton()) {
            hideControlToast("audio_switch_tag")
            return
        }
        if (audioDeviceConnectionManager.needShowAudioDeviceToast) {
            audioDeviceConnectionManager.needShowAudioDeviceToast = false
            callingViewModel.sendAudioOutputTypeChangeTelemetry(currentAudioDevice.metricName)
            val contentDes = getString(currentAudioDevice.contentDescription)
            showControlToast(contentDes, "audio_switch_tag")
            showCallControls()
        }

        binding.callControlBar.switchAudioOutputButton.changeAudioDeviceIcon(currentAudioDevice)
    }

    /**
     * One toast at a time. New text replaces the old and restarts the 4-second hide. The tag lets
     * hideControlToast remove only toasts of its own kind.
     */
    private fun showControlToast(text: String, tag: String = "") {
        binding.controlToast.visibility = View.VISIBLE
        binding.controlToast.text = text
        AccessibilityUtil.announceForAccessibilityCompat(binding.controlToast, text)
        binding.controlToast.tag = tag
        hideControlToastHandler.removeCallbacksAndMessages(null)
        hideControlToastHandler.postDelayed({
            binding.controlToast.visibility = View.GONE
        }, 4000L)
    }

    /**
     * An empty tag always hides. A non-empty tag hides only a toast carrying that tag.
     */
    private fun hideControlToast(tag: String = "") {
        if (tag.isNotEmpty() && binding.controlToast.tag != tag) {
            return
        }
        binding.controlToast.visibility = View.GONE
        hideControlToastHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Started shows the tip; Succeeded clears it and shows the text as a toast.
     */
    private fun updateE2EEKeyNegotiationState(negotiationInfo: E2EEKeyNegotiationInfo) {
        when (negotiationInfo.state) {
            E2EEKeyNegotiationState.Started -> {
                updateCallStateTips(negotiationInfo.text)
            }
            E2EEKeyNegotiationState.Succeeded -> {
                updateCallStateTips("")
                showControlToast(negotiationInfo.text)
            }
            else -> {
            }
        }
    }

    private fun updateCallStateTips(text: String) {
        binding.callStatusTips.text = text
        binding.callStatusTips.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun showKeypad(dtmfEntered: String = "") {
        callControlMoreMenuHandler.showKeypad(dtmfEntered)
    }

    private fun escalateToInviteAndMeet() {
        callControlMoreMenuHandler.escalateToInviteAndMeet()
    }

    /**
     * The directions come from the NavigationTo entry with this call id.
     */
    override fun startNavigation(navigationTo: NavigationTo) {
        val navController = findNavController()
        navController.navigateOrCatch(context, navigationTo.getDirection(callId))
    }

    /**
     * Builds the bottom sheet from the end options. Unsupported types are logged and left out. A
     * tapped item ends the call with its payload.
     */
    private fun showEndCallMenuDialog(endCallControlButtonList: List<EndCallControlButton>) {
        TeamsLogger.info("Calling", "Build end call dialog: $endCallControlButtonList")
        val dialog = BottomActionSheetDialog.Builder(requireContext())
        endCallControlButtonList.forEach {
            when (it.buttonControlType) {
                EndCallButtonOptions.EndCall -> {
                    dialog.addItem(
                        it.text,
                        iconId = R.drawable.ic_end_call,
                        payload = it.buttonControlType
                    )
                }
                EndCallButtonOptions.EndCallForEveryone -> {
                    dialog.addItem(
                        it.text,
                        iconId = R.drawable.call_control_bar_remote_end,
                        payload = it.buttonControlType
                    )
                }
                EndCallButtonOptions.LeaveCallIfPaired -> {
                    dialog.addItem(
                        it.text,
                        iconId = R.drawable.ic_end_paired_call,
                        payload = it.buttonControlType
                    )
                }
                EndCallButtonOptions.LeaveCallOnDeviceIfPaired -> {
                    dialog.addItem(
                        it.text,
                        iconId = R.drawable.ic_leave_paired_call,
                        payload = it.buttonControlType
                    )
                }
                EndCallButtonOptions.LeaveSession -> {
                    dialog.addItem(
                        it.text,
                        iconId = R.drawable.ic_breakout_leave_regular_white,
                        payload = it.buttonControlType
                    )
                }
                EndCallButtonOptions.Unknown,
                EndCallButtonOptions.Decline,
                EndCallButtonOptions.AssignHostEnhancement,
                EndCallButtonOptions.EndCallForEveryoneDoubleConfirmed,
                EndCallButtonOptions.LeaveWithError -> {
                    TeamsLogger.warn("Calling", "unhandled buttonControlType = ${it.buttonControlType}")
                }
                else -> {
                }
            }
        }
        dialog.setOnItemPayloadClickListener { _, payload ->
            when (payload) {
                is EndCallButtonOptions -> endCall(payload)
                is NavigationTo -> startNavigation(payload)
            }
        }
        endCallMenuDialog = dialog.show()
        endCallMenuDialog?.setOnDismissListener {
            startHideCallControlsCountdown()
        }
    }

    /**
     * Switching needs the video permissions. After the switch, the speaker becomes the default
     * output when the output button is shown.
     */
    override fun switchToVideoCall() {
        if (handleSwitchToVideo()) {
            return
        }
        callingViewModel.callControlAction(ButtonControlType.SwitchToVideo)
        if (showAudioOutputButton()) {
            audioDeviceConnectionManager
                .changeDefaultAudioDevice(AudioDevice.SPEAKER)
        }
    }

    /**
     * Returns true when permissions were missing and a request was started; the caller then stops.
     */
    private fun handleSwitchToVideo(): Boolean {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            TeamsLogger.info("Calling", "Request permissions for calling")
            permissionHandler?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { _, _ ->
                if (!handlePermissionResult(PermissionRequest.CAMERA) ||
                    !handlePermissionResult(PermissionRequest.RECORD_AUDIO)
                ) {
                    TeamsLogger.info("Calling", "Camera or Record Audio permissions are not granted")
                }
            }

            InCallActivity.markAsLeave(this)

            return true
        }

        return false
    }

    /**
     * A selected button means video is off, so the text offers to start video.
     */
    private fun updateMuteVideoButton(buttonView: MuteButton) {
        if (buttonView.isSelected) {
            buttonView.setTextResource(R.string.start_video)
            buttonView.contentDescription =
                    getString(R.string.accessibility_incall_start_video_button)
        } else {
            buttonView.setTextResource(R.string.stop_video)
            buttonView.contentDescription =
                    getString(R.string.accessibility_incall_stop_video_button)
        }
    }

    /**
     * Annotation is used instead of a whiteboard when enabled and no whiteboard share has started;
     * otherwise a new whiteboard starts with the optional image.
     */
    override fun onStartWhiteboard(image: Image?) {
        if (callingViewModel.isNewAnnotationEnabled &&
                !callingViewModel.isWhiteboardShareStarted
        ) { // annotation is used when enabled and no whiteboard share has started yet
            annotationRequesterViewModel.startAnnotation()
        } else {
            startWhiteboard(isCreate = true, image = image)
        }
    }

    /**
     * Only with web rendering: opens the shared whiteboard and navigates to it.
     */
    override fun onEditWhiteboard() {
        if (mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled) {
            val sharingWhiteboard = whiteboardStarterViewModel
                    .getMeetingSharingWhiteboard()
            whiteboardStarterViewModel
                    .openSharingWhiteboard(sharingWhiteboard)

            findNavController().navigateOrCatch(
                context,
                CallingListFragmentDirections.actionCallingListFragmentToWhiteboardWebFragment(
                    conversationId,
                    callId
                ).setLuanchFromMeeting(true)
            )
        }
    }

    override fun onMaximizeWhiteboard() {
        maximizeWhiteboard()
    }

    /**
     * Looks up the chat details for the contact and opens that conversation, never as a toggle.
     */
    override fun openDirectChat(contactId: String) {
        val closedConversationId = directChatViewModel
                .getMeetingChatDetails(contactId.toUuid())
        openChat(
            getInMeetingChatBundle(
                closedConversationId.conversationId.toString(), closedConversationId
            ), false
        )
    }

    /**
     * A null bar visibility counts as visible, so the margins are not full-screen.
     */
    override fun initVideoMargins() {
        updateVideoMargins(
            !(callingViewModel.isCallControlBarVisible.value ?: true)
        )
    }

    // Reaction related - Begin
    /**
     * Uses the larger bottom margin for the reaction bubbles when the free space beside the
     * call control bar is narrower than the bubble container, otherwise the smaller one.
     */
    private fun updateReactionMargin() {
        // Example: a root of 1200 with a 320-wide pane gives a width of 880; a 600 bar leaves 280,
        // half of which is 140. If the bubble container is wider than 140, the larger margin is
        // used.
        val panelVisibility =
                if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE)
                    resources.getDimensionPixelSize(R.dimen.in_call_participant_width) else 0
        val width = containerBinding.root.width - panelVisibility
        val marginLeft = width - binding.callControlBar.callControlBar.width
        val reactionMarginBottom =
                if (marginLeft / 2 < resources.getDimensionPixelSize(R.dimen.reaction_bubble_container_width))
                    resources.getDimensionPixelSize(R.dimen.reaction_bubble_max_margin_bottom)
                else
                    resources.getDimensionPixelSize(R.dimen.reaction_bubble_min_margin_bottom)
        val constraintSet = ConstraintSet().apply { clone(binding.constraintLayoutContainer) }
        constraintSet.connect(
            R.id.reactionBubbleLayout,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            reactionMarginBottom
        )
        constraintSet.applyTo(binding.constraintLayoutContainer)
    }

    /**
     * Shows a reaction bubble with the sender's avatar; raised hands are not shown as bubbles.
     */
    override fun showReactionBubbles(meetingReactionInfo: MeetingReactionInfo) {
        // Margins are updated before each bubble, because the pane or the bar may have changed.
        if (meetingReactionInfo.isRaisedHand) return
        updateReactionMargin()
        binding.reactionBubbleLayout.showBubble(
            avatarViewModel.getContactAvatar(
                meetingReactionInfo.senderId,
                ImageSize.Small,
                callingViewModel.getCallId()
            ), meetingReactionInfo
        )
    }

    // Reaction related - End
    // Speaking bubble - Begin
    /**
     * Passes the new speaking bubble data on to the SpeakingBubbleLayout.
     */
    override fun onSpeakingBubbleChanged(speakingBubbleData: SpeakingBubbleInfo) {
        // This path passes true as the third argument to the bubble update; the speaking-bubble
        // observer in setupUI leaves it out.
        binding.speakingBubble.updateSpeakingBubble(speakingBubbleData, callId, true)
    }

    // Speaking bubble - End
    override fun interceptSwitchToAudioOnlyMode(intercept: Boolean) {
        // The switcher blocks audio-only switching while this is set.
        containerBinding.touchSwitcher.interceptSwitch = intercept
    }

    // Move call to pairing destination
    override fun handleMoveCallOut() {
        // In guest mode with pairing, proximity pairing starts or the microphone is requested
        // first. Then tablets show the router dialog, phones navigate to it, and the origin is
        // recorded.
        if (mobileSettingsViewModel.isGuestMode() && deviceRouter.isDevicePairingForGuestModeEnabled()) {
            if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                requireProximityPermission()
            } else {
                pairingManager.startProximityPairing()
            }
        }
        if (OSUtils.isTabletDevice()) {
            (context as FragmentActivity?)?.supportFragmentManager?.let {
                DeviceRouterFragment.newInstance(true).show(it, "Device")
            }
        } else {
            findNavController().navigateOrCatch(
                context,
                CallingListFragmentDirections.actionCallingListFragmentToDeviceRouterFragment(true)
            )
        }
        deviceRouter.setOrigin(DeviceSceneOrigin.CallView)
    }

    // Move call to pairing destination - End
    /**
     * More menu click interface
     */
    override fun onItemClick(item: MobileCallControlMenuItem) {
        callControlMoreMenuHandler.handleMoreMenuItemClicked(item)
    }

    /**
     * Uses the cached picker list when there is one. Otherwise it shows loading and fetches, and
     * the list observer carries on from there.
     */
    private fun openSlido() {
        val inMeetingAppPickerCache = appPickerVM.inMeetingAppPickerList.value
        if (inMeetingAppPickerCache.isNullOrEmpty()) {
            TeamsLogger.debug("EAF", "fetch app picker list")
            appPickerVM.loadingAppPicker.postValue(true)
            appPickerVM.getAppPickerInfo(true)
        } else {
            TeamsLogger.debug("EAF", "check can open slido")
            checkCanOpenSlido(inMeetingAppPickerCache)
        }
    }

    private fun checkCanOpenSlido(appPickerList: List<AppPickerInfo>) {
        // Finds the app whose group id equals a fixed constant. Usage telemetry records success or
        // group failure; then the app opens or the disabled dialog appears.
        val app = appPickerList.find { app ->
            appPickerVM.getGroupIdByAppId(app.appId) ==
                    "Y2lzY29zcGFyazovL3VzL0FQUExJQ0FUSU9OLzQxODc1MGQ0LTM3ZDctNGY2MC1hOWE3LWEwZTE1NDFhNjRkNg"
        }
        appPickerVM.sendSlidoUsageTelemetry(
            callId.toUuid(),
            AppExtensionEntry.MoreMenu,
            if (app != null) AppExtensionOpenResult.Success
            else AppExtensionOpenResult.GroupFailure
        )
        if (app != null) openEmbeddedApp(app.appId)
        else showGroupDisabledSlidoDialog()
    }

    /**
     * Opens the app directly rather than through the dialog, because the flag is cleared before
     * building.
     */
    override fun viewSharedEmbeddedApp(item: MobileCallControlMenuItem) {
        appExtensionHostViewModel.showEmbeddedAppSharedDialog = false
        buildSharedEmbeddedAppInfo(
            EmbeddedAppSharedIndication(
                item.embeddedAppMenuItem.appInstanceId.toString(),
                item.embeddedAppMenuItem.resourceUrl,
                item.embeddedAppMenuItem.initiatorName,
                DialogType.NONE
            )
        )
    }

    private fun showCantStartPollingAndQAAlert(appInstanceId: UUID) {
        val appId = appExtensionHostViewModel.getAppExtensionInstance(appInstanceId).appId
        TeamsLogger.info("EAF", "Polling and QA alert with instanceId:$appInstanceId, appId:$appId")
        showMessageDialog(inMeetingAppInstanceViewModel.getAppExtensionDisabledAlert(appId))
    }

    private fun showGroupDisabledSlidoDialog() {
        WebexAlertDialog.showOkOnlyInfoAlert(
            requireContext(),
            getString(R.string.LS_CannotOpenPollingQAOrgDisabledTitle),
            getString(R.string.LS_CannotOpenPollingQAOrgDisabledMessage),
        )
    }

    /**
     * Marks the item read, then opens the app, views the shared app, or explains that the app is
     * disabled, depending on the type.
     */
    override fun openEmbeddedApp(item: MobileCallControlMenuItem) {
        TeamsLogger.info(
            "EAF",
            "embedded app type is ${item.embeddedAppType}"
        )
        appExtensionHostViewModel.updateEmbeddedAppReadState(
            callId, item.embeddedAppMenuItem.resourceUrl, true,
        )
        when (item.embeddedAppType) {
            CallControlEmbeddedAppType.OpenApp -> openSlido()
            CallControlEmbeddedAppType.ViewApp -> viewSharedEmbeddedApp(item)
            CallControlEmbeddedAppType.AppDisabled -> {
                val appInstanceId = item.embeddedAppMenuItem.appInstanceId
                showCantStartPollingAndQAAlert(appInstanceId)
            }
            else -> {}
        }
    }

    override fun handleCloseCaption() {
        if (closedCaptionViewModel.isClosedCaptionsPolicyEnabled()) {
            ClosedCaptionsBottomDialog.show(childFragmentManager, callId)
        } else {
            showCannotOpenCCPanelAlert()
        }
    }

    /**
     * Counts the click. With a pane, the app fragment is added unless already present, and the
     * controls show once it has drawn. Otherwise navigation opens it.
     */
    private fun openEmbeddedApp(appId: String) {
        appExtensionHostViewModel.incrementCountOfButtonClick(
            AppExtensionPoint.CallWindow,
            EmbeddedButtonClicked.OpenTab
        )

        val argument = bundleOf(
            "appExtension" to inMeetingAppInstanceViewModel.getAppExtension(appId),
            "sourceId" to callId.toUuid()
        )

        if (isUseEmbeddedPane()) {
            if (!isEmbeddedPaneVisibleWith(InMeetingAppInstanceFragment::class)) {
                containerBinding.embeddedPaneContainer.visibility = View.VISIBLE
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.embedded_pane_container,
                        InMeetingAppInstanceFragment().apply {
                            arguments = argument
                        }
                    )
                    .commitAllowingStateLoss()
                containerBinding.embeddedPaneContainer.doOnPreDraw {
                    showCallControls()
                }
            }
        } else {
            findNavController().navigateOrCatch(
                R.id.inMeetingAppInstanceFragment,
                argument
            )
        }
    }

    /**
     * Closes the pane only when it holds the in-meeting app.
     */
    private fun closeInMeetingAppInstancePanel() {
        if (isEmbeddedPaneVisibleWith(InMeetingAppInstanceFragment::class)) {
            closeEmbeddedPaneContainer()
        }
    }

    /**
     * Asks for the microphone first; once granted, proximity pairing starts only when it is
     * enabled.
     */
    private fun requireProximityPermission() {
        TeamsLogger.debug(TAG_PAIRING, "isProximityEnabled: ${pairingManager.isProximityEnabled()}")
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO)
        } else if (pairingManager.isProximityEnabled()) {
            pairingManager.startProximityPairing()
        }
    }

    /**
     * Closes any older menu. The new one is centred in the root with the fold offset and tagged so
     * it can be moved later.
     */
    override fun showAudioSwitchOptionMenu() {
        pstnPopupMenu?.close()
        pstnPopupMenu =
            WebexPopupMenu(requireContext(), customTag = POPUP_MENU_TAG_FOR_CENTER_TO_PARENT)
        val offsetX = foldableUIDelegate?.getOffsetXOfAudioSwitchOptionMenu(callRootFoldableUIStateHandler) ?: 0
        pstnPopupMenu?.showPSTNOptionMenu(
            binding.root,
            callControlMoreMenuHandler.getPSTNOptionItems {
                pstnPopupMenu?.close()
            },
            offsetX,
            0
        )
    }

    /**
     * Switches the output to the phone only when the output button is shown.
     */
    override fun switchToAudio() {
        if (showAudioOutputButton()) {
            audioDeviceConnectionManager.toggleAudioOutput(AudioDeviceConnectionManager.AudioDevice.PHONE)
        }
    }

    /**
     * Only for a visible target. The menu opens above the button within the fold barrier and holds
     * the countdown until it closes.
     */
    private fun showAudioSwitchButtonPopup(targetView: View) {
        if (targetView.visibility == View.VISIBLE) {
            pstnPopupMenu?.close()
            stopHideCallControlsCountdown()
            pstnPopupMenu =
                WebexPopupMenu(requireContext(), customTag = POPUP_MENU_TAG_FOR_ABOVE_BUTTON)
            val begin = foldableUIDelegate?.getBeginBarrierOfAudioSwitchButtonPopup(callRootFoldableUIStateHandler) ?: Point(Int.MIN_VALUE, Int.MIN_VALUE)
            pstnPopupMenu?.showPSTNOptionMenuAboveOf(
                targetView,
                callControlMoreMenuHandler.getPSTNOptionItems {
                    pstnPopupMenu?.close()
                },
                beginBarrier = begin
            )
            pstnPopupMenu?.setOnDismissListener {
                startHideCallControlsCountdown()
            }
        }
    }

    override fun onSubItemClick(item: CallControlSubMenuItem) {
        callControlMoreMenuHandler.onSubItemClick(item)
    }

    /**
     * A dismissed menu restarts the hide countdown.
     */
    override fun onDismiss() {
        updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
    }

    /**
     * Every event clears the pin first. Only SHOW_PIN sets it again, shows the controls and stops
     * the countdown.
     */
    override fun updateCallControlBarVisibility(controlBarEvent: ControlBarEvent) {
        TeamsLogger.debug(TAG, "update call control bar visibility: ${controlBarEvent.name}")
        pinCallControlBar = false
        when (controlBarEvent) {
            ControlBarEvent.TOGGLE -> toggleCallControls()
            ControlBarEvent.SHOW -> showCallControls()
            ControlBarEvent.START_HIDE -> startHideCallControlsCountdown()
            ControlBarEvent.SHOW_PIN -> {
                pinCallControlBar = true
                showCallControls()
                stopHideCallControlsCountdown()
            }
        }
    }

    /**
     * Deselecting restarts the countdown.
     */
    override fun updateReactionButtonSelected(isSelected: Boolean) {
        binding.callControlBar.callReactionButton.setBackgroundResource(
            if (isSelected) {
                R.drawable.call_reaction_selected_button_bg
            } else {
                R.drawable.call_control_bar_button_mute_bg
            }
        )
        if (!isSelected) {
            startHideCallControlsCountdown()
        }
    }

    /*************************************************************/
    /****************** ParentFragmentCallback *******************/
    /*************************************************************/
    override val toolbarView: View?
        get() = binding.toolbar

    override val statusIndicatorContainer: View?
        get() = binding.statusIndicatorContainer

    /**
     * Size of the container, 0 by 0 before layout.
     */
    override val inCallContainerSize: Size
        get() = Size(
            binding.constraintLayoutContainer.width,
            binding.constraintLayoutContainer.height
        )

    /**
     * Ignored when the fragment is not added.
     */
    override fun setCheckShareViewLeftListener(listener: (() -> Boolean)?) {
        if (isAdded) {
            containerBinding.touchSwitcher.setCheckChildLeftListener(listener)
        }
    }

    override fun onInCallButtonClicked(buttonType: InCallButtonType) {
        if (!isAdded) return
        when (buttonType) {
            InCallButtonType.INVITE_GUEST_TO_WEBEX_MEETING -> {
                TeamsLogger.debug(TAG, "begin to launch invite guest page in webex meeting")
                callControlMoreMenuHandler.inviteGuestToWebexMeeting()
            }
            else -> {
            }
        }
    }

    /**
     * Foldables only: book mode forces bottom sheets even on dual-pane screens.
     */
    private fun forceUseBottomSheetForPopupDialogOnDualPane(): Boolean {
        if (!FoldableSupportUtils.shouldHandleFoldableFeature(requireContext())) {
            return false
        }

        val featureInfo = foldableSupportViewModel.featureInfo.value ?: FoldingFeatureInfo()
        val modeLayout = featureInfo.mapOnView(containerBinding.root).getSuitableMode(300)
        return modeLayout.isBookMode
    }

    /**
     * Dual-pane screens use popups unless forced to bottom sheets.
     */
    override fun showPopupDialog(type: PopupDialogType) {
        TeamsLogger.debug(TAG, "show popup dialog with type: $type")
        val forceUseBottomSheetForPopupDialogOnDualPane = forceUseBottomSheetForPopupDialogOnDualPane()
        when (type) {
            PopupDialogType.MEETING_INFO_DIALOG -> {
                if (OSUtils.isDualPane(requireContext()) && !forceUseBottomSheetForPopupDialogOnDualPane)
                    MeetingInfoPopupDialogFragment.show(childFragmentManager, callId)
                else
                    MeetingInfoBottomSheetFragment.show(childFragmentManager, callId)
            }
            PopupDialogType.MEETING_SECURITY_CODE_TIPS_DIALOG -> {
                if (OSUtils.isDualPane(context) && !forceUseBottomSheetForPopupDialogOnDualPane)
                    MeetingSecurityCodeInfoPopupDialog.show(childFragmentManager, callId)
                else
                    MeetingSecurityCodeInfoBottomDialog.show(childFragmentManager, callId)
            }
            else -> {}
        }
    }

    /**
     * Acts only on digit keys 0-9 and A-D while the keypad is enabled and the fragment is visible.
     * The key's display label opens the keypad. Example: KEYCODE_5 opens it with "5".
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
        if (event == null || !isKeypadEnabled || !isVisible) return
        if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 || keyCode in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_D) {
            val code = event.keyCharacterMap.getDisplayLabel(keyCode)
            showKeypad(code.toString())
        }
    }

    /**
     * A successful session switch closes the end-call sheet.
     */
    private fun onBreakoutSessionNotification(notification: BreakoutSessionIndication) {
        if (notification.notification.switchedSuccess)
            endCallMenuDialog?.dismiss()
    }

    /**
     * Shows the lobby list in the pane. Unlike the participant list, it sets no notification pane
     * state.
     */
    override fun openLobbyParticipantListFragment() {
        containerBinding.embeddedPaneContainer.visibility = View.VISIBLE
        val bundle = Bundle().apply {
            putString("callId", callId)
        }
        val lfeLobbyParticipantListFragment = LobbyParticipantListFragment().apply {
            arguments = bundle
        }
        childFragmentManager.beginTransaction().replace(R.id.embedded_pane_container, lfeLobbyParticipantListFragment).commitAllowingStateLoss()
    }

    /**
     * On both paths, the two lobby banners and their data are cleared.
     */
    internal fun navToLobbyParticipantListFragment() {
        val useEmbeddedPane = isUseEmbeddedPane()
        if (useEmbeddedPane)
            openLobbyParticipantListFragment()
        else
            findNavController().navigateOrCatch(context,
                    CallingListFragmentDirections.actionCallingListFragmentToLobbyParticipantListFragment(callId))
        binding.lobbyNotification.dismissView()
        callingViewModel.clearLobbyNotificationData()
        containerBinding.globalNotification.dismissLobbyNotification()
        meetingGlobalNotificationManager.clearLobbyNotificationData()
    }

    /**
     * Example: landscape or tablet gives a 348 dp card at the top end; otherwise the banner is
     * full width and centred. The top margin is 60 dp under a visible toolbar and 4 dp without it.
     */
    private fun updateGlobalNotificationPosition() {
        var layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (isLandScapeOrTablet()) {
            layoutParams = FrameLayout.LayoutParams(getDp(348), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.TOP or Gravity.END
            }
        } else {
            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }

        if (binding.toolbar.visibility == View.VISIBLE) {
            layoutParams.topMargin = getDp(60)
        } else {
            layoutParams.topMargin = getDp(4)
        }

        containerBinding.globalNotification.layoutParams = layoutParams
    }

    /**
     * Registered once per resume while drive mode is enabled. Each GPS change starts or stops
     * speed monitoring.
     */
    private fun monitorGPS() {
        if (!mobileSettingsViewModel.isMobileDriveModeEnable()) return
        if (mGpsSwitchStateReceiver == null) {
            mGpsSwitchStateReceiver = object : MAMBroadcastReceiver() {
                override fun onMAMReceive(context: Context?, intent: Intent?) {
                    if (locationForDriveModelViewModel.isGPSEnable()) {
                        TeamsLogger.info("drivingmode", "true")
                        locationForDriveModelViewModel.startMonitorSpeed()
                    } else {
                        TeamsLogger.info("drivingmode", "false")
                        locationForDriveModelViewModel.stopMonitorSpeed()
                    }
                }
            }
            activity?.registerReceiver(mGpsSwitchStateReceiver, IntentFilter(GPS_SWITCH_ACTION))
        }
    }

    /**
     * Unregistering a receiver that is not registered throws; that is logged, and the field is
     * cleared either way.
     */
    private fun unMonitorGPS() {
        try {
            mGpsSwitchStateReceiver?.apply {
                activity?.unregisterReceiver(this)
            }
        } catch (e: Exception) {
            TeamsLogger.error(TAG, e, e.message ?: "mGpsSwitchStateReceiver unregister fail")
        }
        mGpsSwitchStateReceiver = null
    }

    override fun enterDriveMode() {
        callingViewModel.enterMobileDriveMode()
    }

    /**
     * Shows the policy alert and sends telemetry.
     */
    private fun showCannotOpenCCPanelAlert() {
        val title = getString(R.string.LS_CannotUseClosedCaptionsPolicyTitle)
        val message = getString(R.string.LS_CannotUseClosedCaptionsPolicyMessage)
        AlertDialogFragment.newInstance(title, message).show(childFragmentManager, "alertdialog")
        callingViewModel.sendCloseCaptionPolicyTelemetry()
    }

    private fun updateInterpreterActionView() {
        siViewModel.updateShowInterpreterActionView()
    }

    /**
     * Child fragments get the fold adjustments when their view is created and when they start, but
     * only once fold info exists.
     */
    inner class CustomFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            TeamsLogger.debug("FoldableSupport", "fragment=$f")
            val featureInfo = foldableSupportViewModel.featureInfo.value ?: return
            foldableUIDelegate?.onFragmentViewCreatedOnChildFragmentManager(f, featureInfo)
        }

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            TeamsLogger.debug("FoldableSupport", "fragment=$f")
            val featureInfo = foldableSupportViewModel.featureInfo.value ?: return
            foldableUIDelegate?.onFragmentStartedOnChildFragmentManager(f, featureInfo)
        }
    }

    /**
     * The key values must match the literal keys read in onCreateView, and the two popup tag
     * values match the PSTN menu show-type strings.
     */
    companion object {
        const val UPDATE_CONTROL_BAR_SIZE_DELAY = 100L
        const val CALL_CONTROL_HIDE_DELAY = 5000L
        const val AUDIO_ROUTE_HIDE_DELAY = 4000L
        private const val IS_PSTN_CALL_IN_SHOWN = "IS_PSTN_CALL_IN_SHOWN"
        private const val EMBEDDED_APP_SHARED_DIALOG = "EMBEDDED_APP_SHARED_DIALOG"
        private const val PSTN_POP_MENU_SHOW_TYPE_ABOVE_BUTTON = "pstn_pop_menu_show_type_above_button"
        private const val PSTN_POP_MENU_SHOW_TYPE_CENTER_PARENT = "pstn_pop_menu_show_type_center_parent"
        private const val AUDIO_SWITCH_TOAST_TAG = "audio_switch_tag"
        private const val SHOW_PIN_CALL_CONTROL_BAR = "SHOW_PIN_CALL_CONTROL_BAR"
        private const val CONTAINER_ID = "callId"
        private const val CONVERSATION_ID = "conversationId"
        const val TAG = "Calling"
        private const val TAG_PERMISSIONS = "PermissionsTAG"
        private const val TAG_BREAKOUT_ENABLE_FRAGMENT = "breakout_enablement_fragment"
        private const val DIALOG_NAME = "EmbeddedAppSharedDialog"
        private const val POPUP_MENU_TAG_FOR_CENTER_TO_PARENT = "pstn_pop_menu_show_type_center_parent"
        private const val POPUP_MENU_TAG_FOR_ABOVE_BUTTON = "pstn_pop_menu_show_type_above_button"
        /**
         * startHideCallControlsCountdown waits this long, 5 seconds, before hiding.
         */
        const val HIDE_DELAY_IN_MILLIS = 5000L
        private const val TAG_PAIRING = "Pairing"
        /**
         * The platform's broadcast action for location provider changes, used by monitorGPS.
         */
        private const val GPS_SWITCH_ACTION = "android.location.PROVIDERS_CHANGED"
    }
}
