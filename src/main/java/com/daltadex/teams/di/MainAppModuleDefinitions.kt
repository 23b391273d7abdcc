// Reads Koin's internal Module._createdAtStart, as the inlined single { } DSL does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.di

import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.RestrictionsManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Vibrator
import android.telephony.TelephonyManager

import com.linkedin.android.litr.MediaTransformer
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.network.NetworkReachability
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.di.AppSharedModulePortal
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.repos.AvatarRepository
import com.daltadex.teams.appshared.repos.ContactAvatarRepository
import com.daltadex.teams.appshared.repos.SelfAvatarRepository
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telecom.WebexTelecomConnection
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.telemetry.TelemetryManagerCore
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.notifications.AppNotificationViewModel
import com.daltadex.teams.notifications.DynamicNotificationActionBroadcastReceiver
import com.daltadex.teams.onboarding.DeviceAuthorizationCallback
import com.daltadex.teams.performance.PerformanceStatisticsManager
import com.daltadex.teams.performance.SimplePerfDump
import com.daltadex.teams.ringtone.RingerManager
import com.daltadex.teams.ringtone.SoundPoolFactory
import com.daltadex.teams.ringtone.ToneManager
import com.daltadex.teams.ringtone.UcmTonePlayer
import com.daltadex.teams.screenproximity.ScreenProximityManager
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.security.SecureDevice
import com.daltadex.teams.security.SecurityPolicy
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bitmoji.BitmojiLoginViewModel
import com.daltadex.teams.ui.bitmoji.BitmojiViewModel
import com.daltadex.teams.ui.bitmoji.StickerPickerViewModel
import com.daltadex.teams.ui.callback.CallBackViewModel
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.calls.CallEscalationNotificationViewModel
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingHealthCheckerViewModel
import com.daltadex.teams.ui.calls.IncomingCallConflictViewModel
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.audiomgr.BluetoothBroadcastReceiver
import com.daltadex.teams.ui.calls.audiomgr.HeadsetBroadcastReceiver
import com.daltadex.teams.ui.calls.callhistory.CallHistoryDetailsViewModel
import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel
import com.daltadex.teams.ui.calls.callpickup.CallPickupViewModel
import com.daltadex.teams.ui.calls.callqueues.NativeCallQueueViewModel
import com.daltadex.teams.ui.calls.callretrieve.CallRetrieveViewModel
import com.daltadex.teams.ui.calls.content.InMeetingContentViewModel
import com.daltadex.teams.ui.calls.content.InMeetingFilesFABViewModel
import com.daltadex.teams.ui.calls.content.InMeetingFilesViewModel
import com.daltadex.teams.ui.calls.dialpad.DialpadViewModel
import com.daltadex.teams.ui.calls.huntgroup.HuntGroupViewModel
import com.daltadex.teams.ui.calls.incall.AudioCaptureService
import com.daltadex.teams.ui.calls.incall.CallingLobbyViewModel
import com.daltadex.teams.ui.calls.incall.CallingMeetingPinValidationViewModel
import com.daltadex.teams.ui.calls.incall.ScreenShareViewModel
import com.daltadex.teams.ui.calls.incall.ShareOptionsViewModel
import com.daltadex.teams.ui.calls.incall.SmartAudioViewModel
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationPresenterViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationRequesterViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationSessionViewModel
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutBroadcastViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutEnablementViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutJoinableViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutNavigationViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSettingsViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.CallEditParticipantNameViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants.LobbyParticipantListViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.WebexAssistantViewModel
import com.daltadex.teams.ui.calls.incall.dtmf.DTMFViewModel
import com.daltadex.teams.ui.calls.incall.embeddedapp.InMeetingAppInstanceViewModel
import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import com.daltadex.teams.ui.calls.incall.lobby.LobbyMediaVideoViewModel
import com.daltadex.teams.ui.calls.incall.meetingglobalnotification.MeetingGlobalNotificationManager
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingEncryptionInfoViewModel
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel
import com.daltadex.teams.ui.calls.incall.meetingoptions.MeetingOptionsViewModel
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallInViewModel
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationViewModel
import com.daltadex.teams.ui.calls.incall.startshare.ShareCameraFrameRateViewModel
import com.daltadex.teams.ui.calls.incall.statistics.CallStatisticsViewModel
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardPickerViewModel
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel
import com.daltadex.teams.ui.calls.interstitial.CallingInterstitialViewModel
import com.daltadex.teams.ui.calls.utils.OngoingCallStateUtils
import com.daltadex.teams.ui.camera.OnCameraBackPressListenerViewModel
import com.daltadex.teams.ui.camera.PhotoEditorViewModel
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.contactcard.ContactCardViewModel
import com.daltadex.teams.ui.contacts.ContactActionViewModel
import com.daltadex.teams.ui.contacts.ContactGroupViewModel
import com.daltadex.teams.ui.contacts.ContactListViewModel
import com.daltadex.teams.ui.contacts.CustomContactViewModel
import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager
import com.daltadex.teams.ui.datacleanup.FileCleanUp
import com.daltadex.teams.ui.device.DeviceConnectedViewModel
import com.daltadex.teams.ui.device.DeviceDiscoveryCodeViewModel
import com.daltadex.teams.ui.device.DeviceErrorViewModel
import com.daltadex.teams.ui.device.DeviceListViewModel
import com.daltadex.teams.ui.device.DeviceMoveCallEnhancementViewModel
import com.daltadex.teams.ui.device.DeviceMoveCallViewModel
import com.daltadex.teams.ui.device.DevicePinCodeViewModel
import com.daltadex.teams.ui.device.DeviceSearchViewModel
import com.daltadex.teams.ui.device.DeviceTokenDiscoveryViewModel
import com.daltadex.teams.ui.e911cer.E911CERViewModel
import com.daltadex.teams.ui.e911disclaimer.E911DisclaimerViewModel
import com.daltadex.teams.ui.e911redsky.E911RedSkyViewModel
import com.daltadex.teams.ui.ecm.ECMFileShareViewModel
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import com.daltadex.teams.ui.ecm.OneDriveStagingViewModel
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppPickerRouterViewModel
import com.daltadex.teams.ui.embeddedapps.AppPickerViewModel
import com.daltadex.teams.ui.filters.FiltersViewModel
import com.daltadex.teams.ui.filters.FlagsViewModel
import com.daltadex.teams.ui.filters.MentionListViewModel
import com.daltadex.teams.ui.filters.RemindersListViewModel
import com.daltadex.teams.ui.filters.ThreadListViewModel
import com.daltadex.teams.ui.groups.SpaceGroupsViewModel
import com.daltadex.teams.ui.hometab.HomeTabMeetingsViewModel
import com.daltadex.teams.ui.inviteandmeet.EscalationInviteAndMeetViewModel
import com.daltadex.teams.ui.joinmeeting.MeetingInfoPasswordViewModel
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.journeys.SelfDirectedAppJourneyViewModel
import com.daltadex.teams.ui.links.LinkActivityViewModel
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import com.daltadex.teams.ui.meetingcontent.MeetingContainerDetailsViewModel
import com.daltadex.teams.ui.meetingcontent.MeetingContentViewModel
import com.daltadex.teams.ui.meetings.MeetingRoomCardViewModel
import com.daltadex.teams.ui.meetings.MeetingsViewModel
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsViewModel
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleViewModel
import com.daltadex.teams.ui.meetings.scheduling.ScheduleAssistantViewModel
import com.daltadex.teams.ui.meetings.scheduling.TimeZoneSearchViewModel
import com.daltadex.teams.ui.messages.BrickletsLazyLoadingViewModel
import com.daltadex.teams.ui.messages.BrickletsLegacyViewModel
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.ConversationFilterViewModel
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.messages.DownloadTracker
import com.daltadex.teams.ui.messages.MarkerViewModel
import com.daltadex.teams.ui.messages.MobileBannerViewModel
import com.daltadex.teams.ui.messages.SpaceHeaderViewModel
import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import com.daltadex.teams.ui.messages.giphy.GiphyViewModel
import com.daltadex.teams.ui.messages.messagehighlights.ClickedHighlightsEventTracker
import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel
import com.daltadex.teams.ui.messages.nativemessages.BannerViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageAckSharedViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import com.daltadex.teams.ui.messages.nativemessages.PinnedMessageBannerViewModel
import com.daltadex.teams.ui.messages.nativemessages.aiactions.AiActionsViewModel
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import com.daltadex.teams.ui.messages.nativemessages.directchat.SearchMeetingParticipantsViewModel
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.NativeImageViewModel
import com.daltadex.teams.ui.messages.nativeplayer.RecordingViewModel
import com.daltadex.teams.ui.messages.pins.PinnedListViewModel
import com.daltadex.teams.ui.messages.reminders.RemindersViewModel
import com.daltadex.teams.ui.messages.spacepolicy.EditSpaceAvatarViewModel
import com.daltadex.teams.ui.nps.NPSDialogViewModel
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPCallback
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.pairing.PairingManager
import com.daltadex.teams.ui.pairing.PairingViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.people.InvitePeopleViewModel
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import com.daltadex.teams.ui.presence.PresenceBlockingViewModel
import com.daltadex.teams.ui.presence.PresenceManager
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.recording.MeetingRecordingViewModel
import com.daltadex.teams.ui.roster.RosterViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.search.ViewPagerHolderViewModel
import com.daltadex.teams.ui.settings.AboutViewModel
import com.daltadex.teams.ui.settings.ArchivedTeamsViewModel
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.HealthCheckerViewModel
import com.daltadex.teams.ui.settings.MobileDebugViewModel
import com.daltadex.teams.ui.settings.NavigationTabsViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.QuietHoursViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.UCBrowserViewModel
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.ui.settings.calls.CallerIdViewModel
import com.daltadex.teams.ui.settings.calls.DualPersonaViewModel
import com.daltadex.teams.ui.settings.calls.PreferredDialingModeViewModel
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.SparkAssertRepository
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.SparkAssertViewModel
import com.daltadex.teams.ui.settings.device.DeviceActivationCodeViewModel
import com.daltadex.teams.ui.settings.ucpreferences.UCAccountPreferencesViewModel
import com.daltadex.teams.ui.sharing.SharingViewModel
import com.daltadex.teams.ui.shortcuts.DynamicShortcutsManager
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.spaceball.ManualMeetingInviteViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.ui.spaces.SelectedPeopleViewModel
import com.daltadex.teams.ui.spaces.SpaceNotificationUpdateViewModel
import com.daltadex.teams.ui.spaces.TeamSpaceViewModel
import com.daltadex.teams.ui.spaces.publicspaces.PublicSpacesViewModel
import com.daltadex.teams.ui.teams.TeamDetailsViewModel
import com.daltadex.teams.ui.teams.TeamsViewModel
import com.daltadex.teams.ui.views.toolbar.GlobalHeaderViewModel
import com.daltadex.teams.ui.voicemails.VoicemailDetailViewModel
import com.daltadex.teams.ui.voicemails.VoicemailViewModel
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecordingViewModel
import com.daltadex.teams.ui.voicemails.forward.VoicemailSearchViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardSessionViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardWebViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardsViewModel
import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.teams.util.CrashUtils
import com.daltadex.teams.util.LogFilePrint

import com.daltadex.teams.ui.settings.SettingsStore
import com.daltadex.teams.security.EnvConfigImpl
import com.daltadex.teams.appshared.utils.PermissionsHelperV2Impl
import com.daltadex.teams.appshared.telecom.WebexTelecomHelperImpl
import com.daltadex.teams.appshared.telecom.WebexTelecomManagerImpl
import com.daltadex.teams.ui.avatars.AvatarRepositoryImpl
import com.daltadex.teams.ui.calls.utils.OngoingCallStateUtilsImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry

import kotlin.jvm.internal.Lambda

// Body of the main app Koin module: view models are registered as factories, app-wide services as singletons.
internal object MainAppModuleDefinitions : Lambda<Unit>(1),
    (Module) -> Unit {
    /**
     * Registers every definition in order on the module it is given. Nothing is resolved while
     * this runs, because each get() sits inside a definition lambda that Koin invokes only when
     * the type is first requested. So the order of the blocks does not decide dependency order: a
     * factory near the top may depend on a single declared near the bottom. Each run block keeps
     * its own definition, beanDefinition and instanceFactory locals, which lets the same names
     * repeat in every block without clashing.
     */
    override fun invoke(module: Module): Unit {
        // TeamsActivity.ApplicationViewModel takes no constructor arguments, so building it cannot
        // fail on a missing definition. As a factory, every get returns a new object, and no state
        // passes between callers through Koin.
        run {
            // A Definition receives Koin's ParametersHolder. The underscore ignores it, so any
            // values a caller passes with parametersOf have no effect on what this block builds;
            // the same holds for every block below except the CallHistoryViewModel one.
            val definition: Definition<TeamsActivity.ApplicationViewModel> = { _ ->
                TeamsActivity.ApplicationViewModel()
            }
            // The root scope qualifier places the definition in the root scope, so any scope can
            // resolve it. No qualifier is given, so the key is the class together with that scope;
            // a second unqualified definition of the same class would take the same key.
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                TeamsActivity.ApplicationViewModel::class, definition = definition,
                kind = Kind.Factory)
            // FactoryInstanceFactory runs the definition on each get and keeps no reference to the
            // result, and that is what makes this a factory. The kind argument only records the
            // same lifetime on the BeanDefinition, so change kind and the factory class together
            // to keep them consistent.
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            // indexPrimaryType stores the factory in the module's mappings under a key made of
            // primary type, qualifier and scope qualifier. Only that one key is indexed, so asking
            // for a supertype or interface of the class finds nothing through this entry.
            module.indexPrimaryType(instanceFactory)
            // The KoinDefinition pairs module and factory the way the DSL's return value does.
            // Nothing is chained on it, so no secondary types are bound and the primary type stays
            // the only lookup key.
            KoinDefinition(module = module, instanceFactory)
        }
        run {
            // Two BrickletsViewModel definitions exist, told apart by qualifier: "default" builds the
            // legacy subtype here, and "lazyLoading" the lazy-loading subtype below. Without the
            // qualifiers both would index under the same class key.
            val definition: Definition<BrickletsViewModel> = { _ ->
                BrickletsLegacyViewModel(
                    scfBrickletsViewModel = get(),
                    settingsViewModel = get()
                )
            }
            // The named("default") qualifier becomes part of the index key. An unqualified get of
            // BrickletsViewModel therefore matches neither this entry nor the lazyLoading one;
            // callers must pass named with exactly this string.
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BrickletsViewModel::class, qualifier = named("default"), definition = definition,
                kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        run {
            // Same constructor arguments as the "default" variant, with the lazy-loading subtype.
            val definition: Definition<BrickletsViewModel> = { _ ->
                BrickletsLazyLoadingViewModel(
                    scfBrickletsViewModel = get(),
                    settingsViewModel = get()
                )
            }
            // The primary type is again BrickletsViewModel, not the concrete lazy-loading class.
            // Callers receive the declared base type and need a cast to reach members that only
            // the subtype has; a get of the subtype class itself finds no entry.
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BrickletsViewModel::class, qualifier = named("lazyLoading"), definition = definition,
                kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Three dependencies are resolved on every build. A pairingManager parameter of type
        // PairingManager would get the single registered further down, so every new
        // PairingViewModel would share one PairingManager, while the view model itself is rebuilt
        // on each get.
        run {
            val definition: Definition<PairingViewModel> = { _ ->
                PairingViewModel(
                    scfDevicePairingViewModel = get(),
                    coreFramework = get(),
                    pairingManager = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PairingViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A single-argument factory: each build does one lookup in the root scope by the
        // parameter's declared type. If that lookup throws, Koin wraps the error, so no partly
        // built view model is returned.
        run {
            val definition: Definition<DeviceActivationCodeViewModel> = { _ ->
                DeviceActivationCodeViewModel(
                    scfDeviceActivationCodeViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeviceActivationCodeViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Every get builds a new DeviceConnectedViewModel, while its one dependency keeps whatever
        // lifetime its own definition gives it. Two screens can therefore hold different view
        // models over one shared inner object.
        run {
            val definition: Definition<DeviceConnectedViewModel> = { _ ->
                DeviceConnectedViewModel(
                    scfDeviceConnectedViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeviceConnectedViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Named arguments tie each get() to a parameter by name. Reordering the constructor's
        // parameters leaves this block valid, while renaming one breaks compilation here.
        run {
            val definition: Definition<DeviceSearchViewModel> = { _ ->
                DeviceSearchViewModel(
                    scfDeviceSearchViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeviceSearchViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Parameters from parametersOf are ignored and the only input comes from the container, so
        // a caller cannot vary the built object per request.
        run {
            val definition: Definition<DeviceMoveCallViewModel> = { _ ->
                DeviceMoveCallViewModel(scfDeviceMoveCallViewModel = get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeviceMoveCallViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // This entry is separate from DeviceMoveCallViewModel's. No bind links the two types, so
        // asking for one never yields the other.
        run {
            val definition: Definition<DeviceMoveCallEnhancementViewModel> = { _ ->
                DeviceMoveCallEnhancementViewModel(
                    scfDeviceMoveCallEnhancementViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeviceMoveCallEnhancementViewModel::class, definition = definition,
                kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A one-dependency factory. Its dependency is resolved again on each build, so if that
        // dependency is itself a factory, each DeviceListViewModel receives its own copy.
        run {
            val definition: Definition<DeviceListViewModel> = { _ ->
                DeviceListViewModel(
                    scfDeviceListViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeviceListViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // The constructor is called on one line with a single named get(); the behaviour matches
        // the multi-line blocks, and each get returns a fresh DevicePinCodeViewModel.
        run {
            val definition: Definition<DevicePinCodeViewModel> = { _ ->
                DevicePinCodeViewModel(scfDevicePinCodeViewModel = get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DevicePinCodeViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two lookups per build. If permissionsHelper is typed PermissionsHelperV2, it resolves to
        // the interface single backed by PermissionsHelperV2Impl further down, which every
        // DeviceErrorViewModel then shares.
        run {
            val definition: Definition<DeviceErrorViewModel> = { _ ->
                DeviceErrorViewModel(
                    scfDeviceErrorViewModel = get(),
                    permissionsHelper = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeviceErrorViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A factory with one dependency resolved by type. The qualifier-free lookup means only an
        // unqualified definition of that type can satisfy it.
        run {
            val definition: Definition<DeviceDiscoveryCodeViewModel> = { _ ->
                DeviceDiscoveryCodeViewModel(
                    scfDeviceDiscoveryCodeViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeviceDiscoveryCodeViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Built fresh per get, like the discovery-code factory above. The two view models depend
        // on different parameters, so they share nothing through this module unless those types
        // resolve to a common single.
        run {
            val definition: Definition<DeviceTokenDiscoveryViewModel> = { _ ->
                DeviceTokenDiscoveryViewModel(
                    scfDeviceTokenDiscoveryViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeviceTokenDiscoveryViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Three dependencies. MeetingsViewModel also resolves scfMeetingsViewModel, and
        // MeetingContentViewModel also resolves scfSpaceTabActivitiesViewModel. Whether these
        // callers receive the same objects depends on how those types are defined, not on this
        // factory.
        run {
            val definition: Definition<ActivitiesViewModel> = { _ ->
                ActivitiesViewModel(
                    scfMeetingsViewModel = get(),
                    scfActivitiesViewModel = get(),
                    scfSpaceTabActivitiesViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ActivitiesViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency, scfTeamsViewModel. ArchivedTeamsViewModel resolves a parameter named
        // scfTeamsVM; any sharing between the two comes only from the types involved and their
        // lifetimes.
        run {
            val definition: Definition<TeamsViewModel> = { _ ->
                TeamsViewModel(
                    scfTeamsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                TeamsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A factory whose single dependency is resolved by type. A failure in that lookup is
        // raised on the first get of BreakoutAssignViewModel, not when this module is loaded.
        run {
            val definition: Definition<BreakoutAssignViewModel> = { _ ->
                BreakoutAssignViewModel(
                    scfBreakoutSessionAssignmentViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BreakoutAssignViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies for video backgrounds, a settings one and a plain one, each resolved by
        // its own declared type on every build.
        run {
            val definition: Definition<VideoBackgroundViewModel> = { _ ->
                VideoBackgroundViewModel(
                    scfVideoBackgroundSettingsViewModel = get(),
                    scfVideoBackgroundViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                VideoBackgroundViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // conversationId is obtained through get() by its declared type, like any dependency, and
        // is not read from the lambda's ParametersHolder, which this definition ignores.
        run {
            val definition: Definition<WhiteboardsViewModel> = { _ ->
                WhiteboardsViewModel(
                    conversationId = get(),
                    scfWhiteboardsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WhiteboardsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // application is resolved by its parameter type with no qualifier, unlike the Context
        // lookups further down, which all pass named("appContext").
        run {
            val definition: Definition<WhiteboardStarterViewModel> = { _ ->
                WhiteboardStarterViewModel(
                    scfWhiteboardStarterViewModel = get(),
                    application = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WhiteboardStarterViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. Each new picker view model asks the container again, so replacing the
        // dependency's definition changes what later pickers receive.
        run {
            val definition: Definition<WhiteboardPickerViewModel> = { _ ->
                WhiteboardPickerViewModel(
                    scfWhiteboardPickerViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WhiteboardPickerViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A factory with one dependency, built on each get and never cached by Koin.
        run {
            val definition: Definition<WhiteboardSourceViewModel> = { _ ->
                WhiteboardSourceViewModel(
                    scfWhiteboardSourceViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WhiteboardSourceViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // sessionId and application come from the container by type, next to the legacy whiteboard
        // dependency. An unqualified lookup of an id type returns whatever single unqualified
        // definition exists for that type.
        run {
            val definition: Definition<WhiteboardViewModel> = { _ ->
                WhiteboardViewModel(
                    sessionId = get(),
                    application = get(),
                    scfWhiteboardLegacyViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WhiteboardViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Four lookups, three of them ids. If sessionId, conversationId and callId share a type,
        // for example all String, each unqualified get() resolves the same definition and so
        // receives the same value.
        run {
            val definition: Definition<WhiteboardWebViewModel> = { _ ->
                WhiteboardWebViewModel(
                    sessionId = get(),
                    conversationId = get(),
                    callId = get(),
                    scfWhiteboardLegacyViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WhiteboardWebViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // context is looked up here without a qualifier, so it needs an unqualified Context
        // definition; the lookups named appContext further down use a different key and do not
        // satisfy it.
        run {
            val definition: Definition<AnnotationPresenterViewModel> = { _ ->
                AnnotationPresenterViewModel(
                    callId = get(),
                    context = get(),
                    scfAnnotationPresenterViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AnnotationPresenterViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // callId and the requester dependency are resolved per build. The presenter and session
        // blocks around it also resolve callId by type, so all three receive the same definition
        // for it.
        run {
            val definition: Definition<AnnotationRequesterViewModel> = { _ ->
                AnnotationRequesterViewModel(
                    callId = get(),
                    scfAnnotationRequesterViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AnnotationRequesterViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // The same callId and unqualified context lookups as the presenter block, with the session
        // dependency instead.
        run {
            val definition: Definition<AnnotationSessionViewModel> = { _ ->
                AnnotationSessionViewModel(
                    callId = get(),
                    context = get(),
                    scfAnnotationSessionViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AnnotationSessionViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        run {
            // Unlike the other definitions, this lambda reads its ParametersHolder.
            // getOrNull<Boolean>() returns the first Boolean passed with parametersOf, or null.
            // For example, parametersOf(true) gives true; no parameters, or only a String, gives
            // null, which the elvis turns into false.
            val definition: Definition<CallHistoryViewModel> = { params ->
                CallHistoryViewModel(
                    scfCallHistoryViewModel = get(),
                    capabilitiesHelper = get(),
                    contactTabInBottomNavigationBarMode = params.getOrNull<Boolean>() ?: false
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallHistoryViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // scfActivitiesViewModel is also resolved by ActivitiesViewModel. Both ask the container
        // by the same parameter type, so they share one object only if that type is defined as a
        // single.
        run {
            val definition: Definition<CallButtonsViewModel> = { _ ->
                CallButtonsViewModel(
                    scfActivitiesViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallButtonsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // If networkConnection is typed NetworkConnection, it gets the single below. That single
        // needs ConnectivityManager and CoroutineScope, so building the first CallActionsViewModel
        // can create that whole chain.
        run {
            val definition: Definition<CallActionsViewModel> = { _ ->
                CallActionsViewModel(
                    scfCallActionsViewModel = get(),
                    networkConnection = get(),
                    permissionsHelperV2 = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallActionsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type. The factory keeps nothing between builds.
        run {
            val definition: Definition<CallingInterstitialViewModel> = { _ ->
                CallingInterstitialViewModel(
                    scfCallingInterstitialPageViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallingInterstitialViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // application plus the meeting-details dependency. This view model is imported from the
        // appshared package but registered in this module like the others.
        run {
            val definition: Definition<MeetingDetailsViewModel> = { _ ->
                MeetingDetailsViewModel(
                    application = get(),
                    scfMeetingDetailsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingDetailsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A single-dependency factory; each get yields a new card view model.
        run {
            val definition: Definition<MeetingRoomCardViewModel> = { _ ->
                MeetingRoomCardViewModel(
                    scfMeetingRoomCardViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingRoomCardViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. FiltersViewModel, MentionListViewModel, FlagsViewModel,
        // ThreadListViewModel and RemindersListViewModel each have their own entry and resolve
        // their own dependencies.
        run {
            val definition: Definition<FiltersViewModel> = { _ ->
                FiltersViewModel(
                    scfFiltersViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                FiltersViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        run {
            // The seven arguments resolve during construction, so a single missing one fails the
            // whole get. The two dispatchers keep their default values.
            val definition: Definition<MessagesViewModel> = { _ ->
                MessagesViewModel(
                    application = get(),
                    messageInputVM = get(),
                    messagesListVM = get(),
                    mobileSettingsVM = get(),
                    telemetryVM = get(),
                    coreFramework = get(),
                    scfMeetingContentViewModel = get()
                )
            }
            // No qualifier is given, so this is the only MessagesViewModel key in the module.
            // Every new instance repeats all seven lookups, and any dependency that is itself a
            // factory is built anew for it.
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MessagesViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // RemindersViewModel also takes scfMessageActionsViewModel. Whether the two receive the
        // same instance depends on that type's lifetime.
        run {
            val definition: Definition<MessageActionsViewModel> = { _ ->
                MessageActionsViewModel(
                    scfMessageActionsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MessageActionsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory. Two gets yield two unrelated instances, so any state meant to be
        // common to several callers is not shared through Koin.
        run {
            val definition: Definition<MessageAckSharedViewModel> = { _ ->
                MessageAckSharedViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MessageAckSharedViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // If avatarViewModel is typed AvatarViewModel, it resolves to the single registered
        // further down. Every highlights view model then reuses that one avatar holder, while the
        // highlights view model itself is new per get.
        run {
            val definition: Definition<MessageHighlightsViewModel> = { _ ->
                MessageHighlightsViewModel(
                    ucfMessageHighlightsViewModel = get(),
                    avatarViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MessageHighlightsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. The roster view model is rebuilt on each get and nothing is cached here.
        run {
            val definition: Definition<RosterViewModel> = { _ ->
                RosterViewModel(
                    scfRosterViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                RosterViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies: the participant list and an entry view model. The entry dependency is
        // resolved once per build and shared by that instance only.
        run {
            val definition: Definition<CallParticipantListViewModel> = { _ ->
                CallParticipantListViewModel(
                    scfCallParticipantListViewModel = get(),
                    participantListEntryViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallParticipantListViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // If audioCaptureService is typed AudioCaptureService, it resolves to the single below.
        // Every ScreenShareViewModel then shares one capture service, so state held in that
        // service outlives each view model.
        run {
            val definition: Definition<ScreenShareViewModel> = { _ ->
                ScreenShareViewModel(
                    scfShareViewModel = get(),
                    audioCaptureService = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ScreenShareViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // scfMediaStatisticsViewModel is also requested by CallStatisticsViewModel. If
        // settingsViewModel is typed SettingsViewModel, it is the single registered near the end,
        // shared app-wide.
        run {
            val definition: Definition<ShareCameraFrameRateViewModel> = { _ ->
                ShareCameraFrameRateViewModel(
                    scfMediaStatisticsViewModel = get(),
                    settingsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ShareCameraFrameRateViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build; the share options view model is not cached.
        run {
            val definition: Definition<ShareOptionsViewModel> = { _ ->
                ShareOptionsViewModel(
                    scfShareOptionsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ShareOptionsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A factory with one dependency, paired with CallHistoryViewModel, which has its own entry
        // and its own parameter handling.
        run {
            val definition: Definition<CallHistoryDetailsViewModel> = { _ ->
                CallHistoryDetailsViewModel(
                    scfCallHistoryDetailsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallHistoryDetailsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. Any failure in its lookup appears only when a CallRetrieveViewModel is
        // first requested.
        run {
            val definition: Definition<CallRetrieveViewModel> = { _ ->
                CallRetrieveViewModel(
                    scfCallRetrieveViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallRetrieveViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Three lookups per build: application, the conversation info dependency and a telemetry
        // dependency. TeamSpaceViewModel and PhotoGalleryViewModel also resolve
        // scfConversationInfoViewModel.
        run {
            val definition: Definition<ConversationInfoViewModel> = { _ ->
                ConversationInfoViewModel(
                    application = get(),
                    scfConversationInfoViewModel = get(),
                    scfTelemetryVM = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ConversationInfoViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // The dependency is passed in a single-line call; each get builds a new AboutViewModel.
        run {
            val definition: Definition<AboutViewModel> = { _ ->
                AboutViewModel(scfAboutDialogViewModel = get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AboutViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // If downloadTracker is typed DownloadTracker, it resolves to the no-argument single
        // further down. Every conversation files view model then records into the same tracker.
        run {
            val definition: Definition<ConversationFilesViewModel> = { _ ->
                ConversationFilesViewModel(
                    scfFilesViewModel = get(),
                    downloadTracker = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ConversationFilesViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // application plus scfFilesViewModel, the same parameter name that
        // ConversationFilesViewModel resolves. Both receive the same object only if that type is a
        // single.
        run {
            val definition: Definition<InMeetingFilesViewModel> = { _ ->
                InMeetingFilesViewModel(
                    application = get(),
                    scfFilesViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                InMeetingFilesViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type; the picker is a factory like its router below.
        run {
            val definition: Definition<AppPickerViewModel> = { _ ->
                AppPickerViewModel(scfAppPickerVM = get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AppPickerViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory. The router holds nothing from the container and a fresh one is
        // built on each get.
        run {
            val definition: Definition<AppPickerRouterViewModel> = { _ ->
                AppPickerRouterViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AppPickerRouterViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // AppInstanceViewModel and InMeetingAppInstanceViewModel both take scfAppExtensionHostVM.
        // They are separate keys, so each type gets its own factory, while the host dependency is
        // shared only if it is a single.
        run {
            val definition: Definition<AppInstanceViewModel> = { _ ->
                AppInstanceViewModel(
                    scfAppExtensionHostVM = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AppInstanceViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // The in-meeting twin of the app instance factory above. Its own class key keeps the two
        // from overriding each other.
        run {
            val definition: Definition<InMeetingAppInstanceViewModel> = { _ ->
                InMeetingAppInstanceViewModel(
                    scfAppExtensionHostVM = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                InMeetingAppInstanceViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. The ECM options view model is rebuilt on each get.
        run {
            val definition: Definition<ECMOptionsViewModel> = { _ ->
                ECMOptionsViewModel(
                    scfECMOptionsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ECMOptionsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory; construction cannot fail on a missing definition.
        run {
            val definition: Definition<OneDriveStagingViewModel> = { _ ->
                OneDriveStagingViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                OneDriveStagingViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type per build.
        run {
            val definition: Definition<ECMFileShareViewModel> = { _ ->
                ECMFileShareViewModel(
                    scfECMFileShareVM = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ECMFileShareViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // If meetingContentViewModel is typed MeetingContentViewModel, it resolves to the factory
        // registered below. Each AddPeopleViewModel then receives its own MeetingContentViewModel
        // instead of sharing one.
        run {
            val definition: Definition<AddPeopleViewModel> = { _ ->
                AddPeopleViewModel(
                    meetingContentViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AddPeopleViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency; each create-space screen gets its own view model.
        run {
            val definition: Definition<CreateSpaceViewModel> = { _ ->
                CreateSpaceViewModel(
                    scfCreateSpaceViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CreateSpaceViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by its declared type, rebuilt on every get.
        run {
            val definition: Definition<PublicSpacesViewModel> = { _ ->
                PublicSpacesViewModel(
                    scfPublicSpacesList = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PublicSpacesViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. Nothing from the caller reaches this factory, since its ParametersHolder
        // is ignored.
        run {
            val definition: Definition<SelfDirectedAppJourneyViewModel> = { _ ->
                SelfDirectedAppJourneyViewModel(
                    scfUserGuidanceViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SelfDirectedAppJourneyViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // scfTeamDetailsViewModel is also resolved by TeamSpaceViewModel. Sharing between the two
        // depends on that type's definition, not on either factory.
        run {
            val definition: Definition<TeamDetailsViewModel> = { _ ->
                TeamDetailsViewModel(
                    scfTeamDetailsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                TeamDetailsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A single-dependency factory, rebuilt on each get.
        run {
            val definition: Definition<ManualMeetingInviteViewModel> = { _ ->
                ManualMeetingInviteViewModel(
                    scfManualMeetingInviteViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ManualMeetingInviteViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. This list view model and the other filter lists are independent keys.
        run {
            val definition: Definition<MentionListViewModel> = { _ ->
                MentionListViewModel(
                    scfMentionListViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MentionListViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build; no qualifier.
        run {
            val definition: Definition<FlagsViewModel> = { _ ->
                FlagsViewModel(
                    scfFlagsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                FlagsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A factory with one dependency; each thread list gets a new view model.
        run {
            val definition: Definition<ThreadListViewModel> = { _ ->
                ThreadListViewModel(
                    scfThreadListViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ThreadListViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. SearchViewModel and ViewPagerHolderViewModel are separate entries, and
        // the holder takes no dependencies at all.
        run {
            val definition: Definition<SearchViewModel> = { _ ->
                SearchViewModel(
                    scfSearchViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SearchViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency, scfMeetingsViewModel, which ActivitiesViewModel also requests.
        run {
            val definition: Definition<MeetingsViewModel> = { _ ->
                MeetingsViewModel(
                    scfMeetingsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type per build.
        run {
            val definition: Definition<ContactCardViewModel> = { _ ->
                ContactCardViewModel(
                    scfContactCardViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ContactCardViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. LobbyMediaVideoViewModel resolves a parameter named lobbyViewModel; the
        // two share an object only if the parameter types match and that type is a single.
        run {
            val definition: Definition<CallingLobbyViewModel> = { _ ->
                CallingLobbyViewModel(
                    scfLobbyViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallingLobbyViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A factory with one dependency, rebuilt per get.
        run {
            val definition: Definition<LobbyParticipantListViewModel> = { _ ->
                LobbyParticipantListViewModel(
                    scfLobbyParticipantListViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                LobbyParticipantListViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory: every get produces a separate instance with no shared staged-file
        // state between callers.
        run {
            val definition: Definition<StagedFilesSharedViewModel> = { _ ->
                StagedFilesSharedViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                StagedFilesSharedViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Four lookups. If mobileSettingsViewModel is typed MobileSettingsViewModel, it is the
        // single registered further down, so feedback screens read the same settings holder as the
        // rest of the app.
        run {
            val definition: Definition<FeedbackViewModel> = { _ ->
                FeedbackViewModel(
                    application = get(),
                    scfFeedbackVM = get(),
                    scfSettingsVM = get(),
                    mobileSettingsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                FeedbackViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory. Each caller gets its own selection holder.
        run {
            val definition: Definition<SelectedPeopleViewModel> = { _ ->
                SelectedPeopleViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SelectedPeopleViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build.
        run {
            val definition: Definition<PersonalRoomViewModel> = { _ ->
                PersonalRoomViewModel(
                    ucfPersonalRoomVM = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PersonalRoomViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // The navigationTabsViewModel argument resolves by its declared parameter type, whatever
        // that is, not by the parameter's name; mobileSettingsViewModel is resolved alongside it.
        run {
            val definition: Definition<NavigationTabsViewModel> = { _ ->
                NavigationTabsViewModel(
                    navigationTabsViewModel = get(),
                    mobileSettingsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                NavigationTabsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // As above, the quietHoursViewModel argument is resolved by its declared type only.
        run {
            val definition: Definition<QuietHoursViewModel> = { _ ->
                QuietHoursViewModel(
                    quietHoursViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                QuietHoursViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency, passed in a single-line constructor call; the view model is rebuilt per
        // get.
        run {
            val definition: Definition<CallingMeetingPinValidationViewModel> = { _ ->
                CallingMeetingPinValidationViewModel(scfMeetingPinValidationViewModel = get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallingMeetingPinValidationViewModel::class, definition = definition,
                kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies shared by name with TeamDetailsViewModel and ConversationInfoViewModel;
        // each build resolves both again.
        run {
            val definition: Definition<TeamSpaceViewModel> = { _ ->
                TeamSpaceViewModel(
                    scfTeamDetailsViewModel = get(),
                    scfConversationInfoViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                TeamSpaceViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency; archived teams get a fresh view model on each get.
        run {
            val definition: Definition<ArchivedTeamsViewModel> = { _ ->
                ArchivedTeamsViewModel(
                    scfTeamsVM = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ArchivedTeamsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type.
        run {
            val definition: Definition<GiphyViewModel> = { _ ->
                GiphyViewModel(
                    scfGiphySearchViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                GiphyViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two NotificationManager types are registered in this function, the platform one and the
        // app's own. Which one notificationManager receives depends only on the parameter's
        // declared type. If callManager is typed CallManager, it resolves to the single below.
        run {
            val definition: Definition<IncomingCallConflictViewModel> = { _ ->
                IncomingCallConflictViewModel(
                    notificationManager = get(),
                    callManager = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                IncomingCallConflictViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. The call-in and call-me view models are separate keys with separate
        // dependencies.
        run {
            val definition: Definition<PSTNCallInViewModel> = { _ ->
                PSTNCallInViewModel(
                    scfPSTNCallInViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PSTNCallInViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type, rebuilt per get.
        run {
            val definition: Definition<PSTNCallMeViewModel> = { _ ->
                PSTNCallMeViewModel(
                    scfPSTNCallMeViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PSTNCallMeViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory; construction cannot fail on lookup.
        run {
            val definition: Definition<ViewPagerHolderViewModel> = { _ ->
                ViewPagerHolderViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ViewPagerHolderViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. Each dialog instance gets a new view model.
        run {
            val definition: Definition<NPSDialogViewModel> = { _ ->
                NPSDialogViewModel(
                    scfNPSDialogViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                NPSDialogViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory; state is per instance only.
        run {
            val definition: Definition<SpaceNotificationUpdateViewModel> = { _ ->
                SpaceNotificationUpdateViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SpaceNotificationUpdateViewModel::class, definition = definition,
                kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory, built fresh per get.
        run {
            val definition: Definition<SharingViewModel> = { _ ->
                SharingViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SharingViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // If settings is typed Settings, it resolves to the SettingsStore single registered under
        // that interface further down.
        run {
            val definition: Definition<ContactListViewModel> = { _ ->
                ContactListViewModel(
                    scfContactListViewModel = get(),
                    settings = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ContactListViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build.
        run {
            val definition: Definition<ContactGroupViewModel> = { _ ->
                ContactGroupViewModel(
                    scfGroupViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ContactGroupViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency; the contact action view model is not cached.
        run {
            val definition: Definition<ContactActionViewModel> = { _ ->
                ContactActionViewModel(
                    scfContactActionViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ContactActionViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type.
        run {
            val definition: Definition<CustomContactViewModel> = { _ ->
                CustomContactViewModel(
                    scfCustomContactViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CustomContactViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // scfCallHistoryViewModel is also resolved by CallHistoryViewModel. The voicemail view
        // model receives whatever that type's definition yields, together with its own voicemail
        // dependency.
        run {
            val definition: Definition<VoicemailViewModel> = { _ ->
                VoicemailViewModel(
                    scfVoicemailViewModel = get(),
                    scfCallHistoryViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                VoicemailViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // If nativePhoneStateManager is typed NativePhoneStateManager, it is the single registered
        // further down. Building it needs TelephonyManager and WebexTelecomHelper, so the first
        // voicemail detail screen can trigger that chain.
        run {
            val definition: Definition<VoicemailDetailViewModel> = { _ ->
                VoicemailDetailViewModel(
                    scfVoicemailDetailViewModel = get(),
                    nativePhoneStateManager = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                VoicemailDetailViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies. nativePhoneStateManager is resolved the same way as in the detail view
        // model above, so both share one instance if it is that single.
        run {
            val definition: Definition<VoicemailRecordingViewModel> = { _ ->
                VoicemailRecordingViewModel(
                    scfVoicemailRecordingViewModel = get(),
                    nativePhoneStateManager = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                VoicemailRecordingViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // This factory also resolves scfVoicemailRecordingViewModel, the parameter name the
        // recording view model uses; the search view model takes nothing else.
        run {
            val definition: Definition<VoicemailSearchViewModel> = { _ ->
                VoicemailSearchViewModel(
                    scfVoicemailRecordingViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                VoicemailSearchViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // The dialpadViewModel argument resolves by its declared type, not by its name.
        run {
            val definition: Definition<DialpadViewModel> = { _ ->
                DialpadViewModel(
                    dialpadViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DialpadViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency in a single-line call; each get builds a new DTMF view model.
        run {
            val definition: Definition<DTMFViewModel> = { _ ->
                DTMFViewModel(scfDTMFViewModel = get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DTMFViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by the type of callPreferencesVM.
        run {
            val definition: Definition<CallPreferencesViewModel> = { _ ->
                CallPreferencesViewModel(
                    callPreferencesVM = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallPreferencesViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency, resolved by the declared type of preferredDialingModeViewModel.
        run {
            val definition: Definition<PreferredDialingModeViewModel> = { _ ->
                PreferredDialingModeViewModel(
                    preferredDialingModeViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PreferredDialingModeViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency, resolved by the declared type of dualPersonaViewModel.
        run {
            val definition: Definition<DualPersonaViewModel> = { _ ->
                DualPersonaViewModel(
                    dualPersonaViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DualPersonaViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency per build; the caller-id view model keeps nothing in Koin.
        run {
            val definition: Definition<CallerIdViewModel> = { _ ->
                CallerIdViewModel(
                    scfCallerIdViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallerIdViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. The calendar picker is separate from the LocalCalendarMonitor single
        // further down.
        run {
            val definition: Definition<CalendarPickerViewModel> = { _ ->
                CalendarPickerViewModel(
                    scfCalendarPickerViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CalendarPickerViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory for native images.
        run {
            val definition: Definition<NativeImageViewModel> = { _ ->
                NativeImageViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                NativeImageViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // scfMediaStatisticsViewModel is the same parameter name used by
        // ShareCameraFrameRateViewModel; both resolve it by type on each build.
        run {
            val definition: Definition<CallStatisticsViewModel> = { _ ->
                CallStatisticsViewModel(
                    scfMediaStatisticsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallStatisticsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by the declared type of scfIMobileCallControlViewModel.
        run {
            val definition: Definition<CallControlViewModel> = { _ ->
                CallControlViewModel(
                    scfIMobileCallControlViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallControlViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency, resolved by its declared type per build.
        run {
            val definition: Definition<MeetingOptionsViewModel> = { _ ->
                MeetingOptionsViewModel(
                    scfIMeetingOptionsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingOptionsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies. The marker view model is new per get, while mobileSettingsViewModel
        // keeps the lifetime of its own definition.
        run {
            val definition: Definition<MarkerViewModel> = { _ ->
                MarkerViewModel(
                    scfMarkerViewModel = get(),
                    mobileSettingsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MarkerViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency in a single-line call; pickup view models are not cached.
        run {
            val definition: Definition<CallPickupViewModel> = { _ ->
                CallPickupViewModel(scfCallPickupViewModel = get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallPickupViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type.
        run {
            val definition: Definition<NativeCallQueueViewModel> = { _ ->
                NativeCallQueueViewModel(
                    scfNativeCallQueueViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                NativeCallQueueViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency per build; the hunt group view model is a factory.
        run {
            val definition: Definition<HuntGroupViewModel> = { _ ->
                HuntGroupViewModel(
                    scfHuntGroupViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                HuntGroupViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory; each editor session gets its own view model.
        run {
            val definition: Definition<PhotoEditorViewModel> = { _ ->
                PhotoEditorViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PhotoEditorViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // The serviceHealthChecker argument is resolved by its declared type; nothing here
        // registers a health checker.
        run {
            val definition: Definition<HealthCheckerViewModel> = { _ ->
                HealthCheckerViewModel(
                    serviceHealthChecker = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                HealthCheckerViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build.
        run {
            val definition: Definition<CallBackViewModel> = { _ ->
                CallBackViewModel(
                    scfCallBackViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallBackViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory. Every get returns a new dual-pane view model.
        run {
            val definition: Definition<DualPaneViewModel> = { _ ->
                DualPaneViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DualPaneViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // The meetingRecordingViewModel argument resolves by its declared type; it is a separate
        // lookup from MeetingRecordingsViewModel below.
        run {
            val definition: Definition<MeetingRecordingViewModel> = { _ ->
                MeetingRecordingViewModel(meetingRecordingViewModel = get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingRecordingViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // scfMeetingContentViewModel is also a MessagesViewModel dependency. Each recordings view
        // model resolves it again.
        run {
            val definition: Definition<MeetingRecordingsViewModel> = { _ ->
                MeetingRecordingsViewModel(
                    scfMeetingContentViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingRecordingsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies, including mobileSettingsViewModel, which several blocks here share by
        // parameter name.
        run {
            val definition: Definition<MeetingContainerDetailsViewModel> = { _ ->
                MeetingContainerDetailsViewModel(
                    scfMeetingContainerDetailsViewModel = get(),
                    mobileSettingsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingContainerDetailsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies, resolved by parameter names that SpaceHeaderViewModel and
        // ActivitiesViewModel also use.
        run {
            val definition: Definition<MeetingContentViewModel> = { _ ->
                MeetingContentViewModel(
                    scfSpaceHeaderViewModel = get(),
                    scfSpaceTabActivitiesViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingContentViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency, resolved by type on each build.
        run {
            val definition: Definition<CallEscalationNotificationViewModel> = { _ ->
                CallEscalationNotificationViewModel(
                    scfCallEscalationNotificationViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallEscalationNotificationViewModel::class, definition = definition,
                kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies, both resolved by declared type. Their ucf prefix does not change how
        // Koin resolves them.
        run {
            val definition: Definition<PresenceBlockingViewModel> = { _ ->
                PresenceBlockingViewModel(
                    ucfMobileSettingsViewModel = get(),
                    ucfProfileViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PresenceBlockingViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency; each custom background screen gets a new view model.
        run {
            val definition: Definition<CustomBackgroundViewModel> = { _ ->
                CustomBackgroundViewModel(
                    scfCustomBackgroundViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CustomBackgroundViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // scfAvatarViewModel is also requested by several singles below, such as the avatar
        // repositories and AvatarViewModel. The edit view model gets the same object only if that
        // type is a single.
        run {
            val definition: Definition<EditSpaceAvatarViewModel> = { _ ->
                EditSpaceAvatarViewModel(
                    scfAvatarViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                EditSpaceAvatarViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type per build.
        run {
            val definition: Definition<ConversationFilterViewModel> = { _ ->
                ConversationFilterViewModel(
                    scfConversationFilterViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ConversationFilterViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory. Callers that need one shared listener object do not get it from
        // this factory.
        run {
            val definition: Definition<OnCameraBackPressListenerViewModel> = { _ ->
                OnCameraBackPressListenerViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                OnCameraBackPressListenerViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency, resolved by the declared type of chClosedCaptionViewModel.
        run {
            val definition: Definition<ClosedCaptionViewModel> = { _ ->
                ClosedCaptionViewModel(
                    chClosedCaptionViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ClosedCaptionViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build.
        run {
            val definition: Definition<WebexAssistantViewModel> = { _ ->
                WebexAssistantViewModel(
                    chWebexAssistantViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WebexAssistantViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type; password entry gets a new view model on each get.
        run {
            val definition: Definition<MeetingInfoPasswordViewModel> = { _ ->
                MeetingInfoPasswordViewModel(
                    chMeetingInfoPasswordViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingInfoPasswordViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency; pinned lists are rebuilt per get.
        run {
            val definition: Definition<PinnedListViewModel> = { _ ->
                PinnedListViewModel(
                    ucfPinnedListViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PinnedListViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency in a single-line call.
        run {
            val definition: Definition<UCAccountPreferencesViewModel> = { _ ->
                UCAccountPreferencesViewModel(scfUCAccountPreferencesViewModel = get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                UCAccountPreferencesViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. The three E911 view models are independent keys, each with its own
        // dependency.
        run {
            val definition: Definition<E911DisclaimerViewModel> = { _ ->
                E911DisclaimerViewModel(
                    scfE911DisclaimerViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                E911DisclaimerViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type per build.
        run {
            val definition: Definition<E911RedSkyViewModel> = { _ ->
                E911RedSkyViewModel(
                    scfE911RedSkyViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                E911RedSkyViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency; rebuilt on every get.
        run {
            val definition: Definition<E911CERViewModel> = { _ ->
                E911CERViewModel(
                    scfE911CERViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                E911CERViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type.
        run {
            val definition: Definition<SmartAudioViewModel> = { _ ->
                SmartAudioViewModel(
                    scfSmartAudioViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SmartAudioViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. The encryption info view model below is a separate key.
        run {
            val definition: Definition<MeetingInfoViewModel> = { _ ->
                MeetingInfoViewModel(
                    scfMeetingInfoViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingInfoViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build.
        run {
            val definition: Definition<MeetingEncryptionInfoViewModel> = { _ ->
                MeetingEncryptionInfoViewModel(
                    scfMeetingEncryptionInfoViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingEncryptionInfoViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // conversationId comes from the container by type, as in WhiteboardsViewModel. If both
        // parameters share a type, both receive the same definition's value.
        run {
            val definition: Definition<LinkActivityViewModel> = { _ ->
                LinkActivityViewModel(
                    conversationId = get(),
                    scfLinkActivityViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                LinkActivityViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type.
        run {
            val definition: Definition<CallingHealthCheckerViewModel> = { _ ->
                CallingHealthCheckerViewModel(
                    scfCallHealthViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallingHealthCheckerViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency; each recording player screen gets a new view model.
        run {
            val definition: Definition<RecordingViewModel> = { _ ->
                RecordingViewModel(
                    scfRecordingViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                RecordingViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // scfSpaceHeaderViewModel is also resolved by MeetingContentViewModel; each factory asks
        // for it independently.
        run {
            val definition: Definition<SpaceHeaderViewModel> = { _ ->
                SpaceHeaderViewModel(
                    scfSpaceHeaderViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SpaceHeaderViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // application plus ucfMeetingScheduleViewModel, which TimeZoneSearchViewModel also takes.
        // The two share it only if it is a single.
        run {
            val definition: Definition<MeetingScheduleViewModel> = { _ ->
                MeetingScheduleViewModel(
                    application = get(),
                    ucfMeetingScheduleViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingScheduleViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type per build.
        run {
            val definition: Definition<ScheduleAssistantViewModel> = { _ ->
                ScheduleAssistantViewModel(
                    ucfScheduleAssistantViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ScheduleAssistantViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory.
        run {
            val definition: Definition<FoldableSupportViewModel> = { _ ->
                FoldableSupportViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                FoldableSupportViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. The breakout view models each have their own key and dependency.
        run {
            val definition: Definition<BreakoutEnablementViewModel> = { _ ->
                BreakoutEnablementViewModel(
                    scfBreakoutEnablementViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BreakoutEnablementViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build.
        run {
            val definition: Definition<BreakoutSettingsViewModel> = { _ ->
                BreakoutSettingsViewModel(
                    scfBreakoutSettingsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BreakoutSettingsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type.
        run {
            val definition: Definition<BreakoutBroadcastViewModel> = { _ ->
                BreakoutBroadcastViewModel(
                    scfBreakoutBroadcastViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BreakoutBroadcastViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A positional get() takes its type from the constructor's first parameter, so it keeps
        // working if that parameter is renamed, unlike the named-argument blocks.
        run {
            val definition: Definition<BreakoutNavigationViewModel> = { _ ->
                BreakoutNavigationViewModel(get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BreakoutNavigationViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type per build.
        run {
            val definition: Definition<SimultaneousInterpretationViewModel> = { _ ->
                SimultaneousInterpretationViewModel(
                    scfSimultaneousInterpretationViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SimultaneousInterpretationViewModel::class, definition = definition,
                kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency; breakout joinable state is not cached by Koin.
        run {
            val definition: Definition<BreakoutJoinableViewModel> = { _ ->
                BreakoutJoinableViewModel(
                    scfBreakoutJoinableViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BreakoutJoinableViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build.
        run {
            val definition: Definition<BreakoutSessionViewModel> = { _ ->
                BreakoutSessionViewModel(
                    scfBreakoutSessionViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BreakoutSessionViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type.
        run {
            val definition: Definition<CallEditParticipantNameViewModel> = { _ ->
                CallEditParticipantNameViewModel(
                    scfEditParticipantNameViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallEditParticipantNameViewModel::class, definition = definition,
                kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // It resolves the same ucfMeetingScheduleViewModel parameter name as
        // MeetingScheduleViewModel; each time-zone search view model is new per get.
        run {
            val definition: Definition<TimeZoneSearchViewModel> = { _ ->
                TimeZoneSearchViewModel(
                    ucfMeetingScheduleViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                TimeZoneSearchViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // If repository is typed SparkAssertRepository, it resolves to the single registered near
        // the end, so each new SparkAssertViewModel reads the same repository.
        run {
            val definition: Definition<SparkAssertViewModel> = { _ ->
                SparkAssertViewModel(
                    repository = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SparkAssertViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. The login and sticker-picker view models are separate keys.
        run {
            val definition: Definition<BitmojiViewModel> = { _ ->
                BitmojiViewModel(
                    scfBitmojiViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BitmojiViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build.
        run {
            val definition: Definition<BitmojiLoginViewModel> = { _ ->
                BitmojiLoginViewModel(
                    scfBitmojiLoginViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BitmojiLoginViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory.
        run {
            val definition: Definition<StickerPickerViewModel> = { _ ->
                StickerPickerViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                StickerPickerViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type.
        run {
            val definition: Definition<EscalationInviteAndMeetViewModel> = { _ ->
                EscalationInviteAndMeetViewModel(
                    scfEscalationInviteAndMeetViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                EscalationInviteAndMeetViewModel::class, definition = definition,
                kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency; each home tab gets its own meetings view model.
        run {
            val definition: Definition<HomeTabMeetingsViewModel> = { _ ->
                HomeTabMeetingsViewModel(
                    scfHomeTabMeetingsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                HomeTabMeetingsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build.
        run {
            val definition: Definition<SpaceGroupsViewModel> = { _ ->
                SpaceGroupsViewModel(
                    scfSpaceGroupsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SpaceGroupsViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory; construction cannot fail on lookup.
        run {
            val definition: Definition<LocationForDriveModelViewModel> = { _ ->
                LocationForDriveModelViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                LocationForDriveModelViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by the declared type of ucfBannerViewModel. It is separate from
        // the MobileBannerViewModel single below.
        run {
            val definition: Definition<BannerViewModel> = { _ ->
                BannerViewModel(
                    ucfBannerViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BannerViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved per build.
        run {
            val definition: Definition<PinnedMessageBannerViewModel> = { _ ->
                PinnedMessageBannerViewModel(
                    scfPinnedMessageBannerViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PinnedMessageBannerViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory.
        run {
            val definition: Definition<DirectChatViewModel> = { _ ->
                DirectChatViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DirectChatViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved by type per build.
        run {
            val definition: Definition<InMeetingContentViewModel> = { _ ->
                InMeetingContentViewModel(
                    scfInMeetingContentViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                InMeetingContentViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies, a participant repository and a string formatter, both resolved by
        // declared type on each build.
        run {
            val definition: Definition<SearchMeetingParticipantsViewModel> = { _ ->
                SearchMeetingParticipantsViewModel(callParticipantRepo = get(),
                    chatStringFormatter = get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SearchMeetingParticipantsViewModel::class, definition = definition,
                kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency, resolved by the declared type of scfIInvitePeopleViewModel.
        run {
            val definition: Definition<InvitePeopleViewModel> = { _ ->
                InvitePeopleViewModel(
                    scfIInvitePeopleViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                InvitePeopleViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument factory.
        run {
            val definition: Definition<InMeetingFilesFABViewModel> = { _ ->
                InMeetingFilesFABViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                InMeetingFilesFABViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency, resolved by the declared type of blockUsersViewModel.
        run {
            val definition: Definition<BlockUsersViewModel> = { _ ->
                BlockUsersViewModel(
                    blockUsersViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BlockUsersViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies. scfMessageActionsViewModel matches MessageActionsViewModel's parameter
        // name, so both share it only if that type is a single.
        run {
            val definition: Definition<RemindersViewModel> = { _ ->
                RemindersViewModel(
                    scfMessageActionsViewModel = get(),
                    scfScheduleRemindersViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                RemindersViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies, the reminders list and a URL processor, both resolved per build.
        run {
            val definition: Definition<RemindersListViewModel> = { _ ->
                RemindersListViewModel(
                    scfRemindersListVM = get(),
                    scfProtocolUrlProcessorVM = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                RemindersListViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency. The app-notification view model is separate from the app's
        // NotificationManager single below.
        run {
            val definition: Definition<AppNotificationViewModel> = { _ ->
                AppNotificationViewModel(
                    scfAppNotificationViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AppNotificationViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // application plus lobbyViewModel, both resolved by declared type on each build.
        run {
            val definition: Definition<LobbyMediaVideoViewModel> = { _ ->
                LobbyMediaVideoViewModel(
                    application = get(),
                    lobbyViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                LobbyMediaVideoViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // A platform class registered as a factory: each get constructs a new MediaPlayer, which
        // the caller then holds. Koin does not track or release factory results.
        run {
            val definition: Definition<MediaPlayer> = { _ ->
                MediaPlayer()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, MediaPlayer::class,
                definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // PresenceManager is a factory. If the presenceManager parameters of the AvatarViewModel
        // and ProfileViewModel singles are of this type, each of those singles captures one
        // PresenceManager when it is built and keeps it.
        run {
            val definition: Definition<PresenceManager> = { _ ->
                PresenceManager(
                    scfPresenceViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PresenceManager::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // Six lookups by type. isWebRender and sessionCallback come from the container like the
        // ids, so each needs an unqualified definition of its declared type.
        run {
            val definition: Definition<WhiteboardSessionViewModel> = { _ ->
                WhiteboardSessionViewModel(
                    sessionId = get(),
                    conversationId = get(),
                    callId = get(),
                    isWebRender = get(),
                    sessionCallback = get(),
                    scfWhiteboardSessionViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WhiteboardSessionViewModel::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // The first single: from here most blocks use SingleInstanceFactory, and only
        // WebexTelecomConnection further down is a factory again.
        run {
            // The explicit Context type argument plus named("appContext") forms the lookup key, so
            // a Context registered without that qualifier does not satisfy it. The ContentResolver
            // is taken once and then cached.
            val definition: Definition<ContentResolver> = { _ ->
                get<Context>(named("appContext")).contentResolver
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ContentResolver::class, definition = definition, kind = Kind.Singleton)
            // SingleInstanceFactory builds the instance on the first get and returns the cached
            // one afterwards; Koin guards that first creation with a lock, so concurrent first
            // gets build it once.
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            // When the module was declared with createdAtStart, the single is also queued for
            // eager creation, so a failing dependency shows up when Koin starts rather than at
            // first use.
            if(module._createdAtStart) {
                // prepareForCreationAtStart adds the factory to the module's eager instances; it
                // does not create anything yet.
                module.prepareForCreationAtStart(instanceFactory)
            }
            // As in the factory blocks, only the primary type is indexed here; no secondary type
            // is bound.
            KoinDefinition(module = module, instanceFactory)
        }
        // A single because the service lookup result is cached after the first call, so every
        // consumer shares one ConnectivityManager.
        run {
            // getSystemService may return null, and the cast to a non-null type then throws. The
            // failure is raised on the first get, and since nothing was cached, a later get tries
            // again.
            val definition: Definition<ConnectivityManager> = { _ ->
                get<Context>(named("appContext")).getSystemService(Context.CONNECTIVITY_SERVICE) as
                        ConnectivityManager
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ConnectivityManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // The same pattern for WIFI_SERVICE: the cast throws if the service is unavailable,
        // otherwise one WifiManager is cached for all callers.
        run {
            val definition: Definition<WifiManager> = { _ ->
                get<Context>(named("appContext")).getSystemService(Context.WIFI_SERVICE) as WifiManager
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WifiManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // One AudioManager shared app-wide. If the audioManager parameters of
        // AudioDeviceConnectionManager and RingerManager are of this type, they receive this same
        // instance.
        run {
            val definition: Definition<AudioManager> = { _ ->
                get<Context>(named("appContext")).getSystemService(Context.AUDIO_SERVICE) as
                        AudioManager
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AudioManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // If NativePhoneStateManager's telephonyManager parameter has this type, the
        // TelephonyManager comes from here; a null service makes the cast, and with it that
        // manager's first get, fail.
        run {
            val definition: Definition<TelephonyManager> = { _ ->
                get<Context>(named("appContext")).getSystemService(Context.TELEPHONY_SERVICE) as
                        TelephonyManager
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                TelephonyManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Vibrator is fetched via VIBRATOR_SERVICE and cached; RingerManager's vibrator parameter,
        // if it has this type, receives it.
        run {
            val definition: Definition<Vibrator> = { _ ->
                get<Context>(named("appContext")).getSystemService(Context.VIBRATOR_SERVICE) as
                        Vibrator
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, Vibrator::class,
                definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // RESTRICTIONS_SERVICE cast to RestrictionsManager and cached on first use.
        run {
            val definition: Definition<RestrictionsManager> = { _ ->
                get<Context>(named("appContext")).getSystemService(Context.RESTRICTIONS_SERVICE) as
                        RestrictionsManager
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                RestrictionsManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // This is the platform NotificationManager, keyed by android.app.NotificationManager. The
        // app's own NotificationManager below has a different class and so a different key.
        run {
            val definition: Definition<NotificationManager> = { _ ->
                get<Context>(named("appContext")).getSystemService(Context.NOTIFICATION_SERVICE) as
                        NotificationManager
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                NotificationManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // context is resolved with the appContext qualifier. FileCleanUp is a single, so the same
        // cleaner serves PhotoGalleryViewModel and anyone else who asks.
        run {
            val definition: Definition<FileCleanUp> = { _ ->
                FileCleanUp(
                    context = get(named("appContext"))
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, FileCleanUp::class,
                definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // The app's NotificationManager is written with its full package name because the simple
        // name is taken by the platform class imported above. Eight dependencies are resolved
        // once, when the single is first built.
        run {
            val definition: Definition<com.daltadex.teams.notifications.NotificationManager> = { _ ->
                com.daltadex.teams.notifications.NotificationManager(
                    scfNotificationViewModel = get(),
                    scfSettingsViewModel = get(),
                    mobileSettingsViewModel = get(),
                    scfAvatarViewModel = get(),
                    scfVoicemailViewModel = get(),
                    nativePhoneStateManager = get(),
                    applicationContext = get(named("appContext")),
                    settings = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                com.daltadex.teams.notifications.NotificationManager::class, definition = definition,
                kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single: one OnboardingCallback lives for the whole Koin application, so
        // any state it holds persists across screens.
        run {
            val definition: Definition<OnboardingCallback> = { _ ->
                OnboardingCallback()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                OnboardingCallback::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // The same single pattern as OnboardingCallback; all callers share the one instance.
        run {
            val definition: Definition<DeviceAuthorizationCallback> = { _ ->
                DeviceAuthorizationCallback()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeviceAuthorizationCallback::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single shared by all callers.
        run {
            val definition: Definition<OAuthHelperOTPCallback> = { _ ->
                OAuthHelperOTPCallback()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                OAuthHelperOTPCallback::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Koin caches whatever getInstance returns on the first resolve and never calls it again
        // for this key, so the container keeps that first object.
        run {
            val definition: Definition<CoreFramework> = { _ ->
                CoreFramework.getInstance()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CoreFramework::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // SettingsStore is registered under the Settings type only. A get of Settings yields the
        // store; a get of SettingsStore finds no entry, because no secondary type is bound.
        run {
            val definition: Definition<Settings> = { _ ->
                SettingsStore(
                    context = get(named("appContext")),
                    deferredActions = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, Settings::class,
                definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies resolved once; the appSettings parameter resolves by its declared type,
        // not by name.
        run {
            val definition: Definition<LogFilePrint> = { _ ->
                LogFilePrint(appSettings = get(), logFilePrintDataProvider = get())
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, LogFilePrint::class,
                definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single. If PerformanceStatisticsManager's simplePerfDump parameter has
        // this type, it shares this instance.
        run {
            val definition: Definition<SimplePerfDump> = { _ ->
                SimplePerfDump()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SimplePerfDump::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Built once from connectivityManager and coroutineScope. If those parameters are typed
        // ConnectivityManager and CoroutineScope, they are the singles defined in this function,
        // so creating this also creates those.
        run {
            val definition: Definition<NetworkConnection> = { _ ->
                NetworkConnection(
                    connectivityManager = get(),
                    coroutineScope = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                NetworkConnection::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Four dependencies. If networkConnection is typed NetworkConnection, reachability wraps
        // the same connection single that CallActionsViewModel and UCConnectionManager use.
        run {
            val definition: Definition<NetworkReachability> = { _ ->
                NetworkReachability(
                    networkConnection = get(),
                    coreFramework = get(),
                    deferredActions = get(),
                    coroutineScope = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                NetworkReachability::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Built once with mobile settings, the audio manager and the permissions helper. The
        // resulting manager is shared with CallManager if CallManager's parameter has this type.
        run {
            val definition: Definition<AudioDeviceConnectionManager> = { _ ->
                AudioDeviceConnectionManager(
                    mobileSettingsViewModel = get(),
                    audioManager = get(),
                    permissionsHelperV2 = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AudioDeviceConnectionManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Constructing a BroadcastReceiver does not register it with the platform; this single
        // only gives callers one shared receiver object to register.
        run {
            val definition: Definition<BluetoothBroadcastReceiver> = { _ ->
                BluetoothBroadcastReceiver()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                BluetoothBroadcastReceiver::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // The same: one HeadsetBroadcastReceiver object shared by all callers; registering it with
        // the platform happens elsewhere.
        run {
            val definition: Definition<HeadsetBroadcastReceiver> = { _ ->
                HeadsetBroadcastReceiver()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                HeadsetBroadcastReceiver::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // One receiver object shared app-wide; Koin only constructs it.
        run {
            val definition: Definition<DynamicNotificationActionBroadcastReceiver> = { _ ->
                DynamicNotificationActionBroadcastReceiver()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DynamicNotificationActionBroadcastReceiver::class, definition = definition,
                kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Ten dependencies are resolved once, when CallManager is first built. Any that are
        // factories, such as PresenceManager or MeetingContentViewModel if requested, would be
        // frozen into this single for its lifetime.
        run {
            val definition: Definition<CallManager> = { _ ->
                CallManager(
                    scfCallListViewModel = get(),
                    context = get(named("appContext")),
                    settingViewModel = get(),
                    nativePhoneStateManager = get(),
                    audioDeviceConnectionManager = get(),
                    screenProximityManager = get(),
                    callWindowViewModel = get(),
                    deferredActions = get(),
                    avatarViewModel = get(),
                    ongoingCallStateUtils = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CallManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // context comes from appContext; the other three are resolved by type. PairingViewModel
        // builds on this single through its pairingManager parameter.
        run {
            val definition: Definition<PairingManager> = { _ ->
                PairingManager(
                    context = get(named("appContext")),
                    coreFramework = get(),
                    settings = get(),
                    permissionsHelper = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PairingManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved once and kept for the life of the single.
        run {
            val definition: Definition<DevicePairRouter> = { _ ->
                DevicePairRouter(
                    scfDevicePairRouter = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DevicePairRouter::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Eleven arguments. Ten come from the container, but mediaPlayerProvider is passed as
        // RingerManagerFallback directly, so it cannot be swapped by changing a definition in this
        // module.
        run {
            val definition: Definition<RingerManager> = { _ ->
                RingerManager(
                    androidContext = get(named("appContext")),
                    scfSettingsViewModel = get(),
                    mobileSettingsViewModel = get(),
                    audioDeviceManager = get(),
                    ongoingCallStateUtils = get(),
                    vibrator = get(),
                    audioManager = get(),
                    soundPoolFactory = get(),
                    androidNotificationManager = get(),
                    mediaPlayerProvider = RingerManagerFallback,
                    callManager = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                RingerManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies. If ucmTonePlayer is typed UcmTonePlayer, it is the no-argument single
        // registered further down.
        run {
            val definition: Definition<ToneManager> = { _ ->
                ToneManager(
                    coreFramework = get(),
                    ucmTonePlayer = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, ToneManager::class,
                definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // context comes from the appContext qualifier; SecureDevice is built once.
        run {
            val definition: Definition<SecureDevice> = { _ ->
                SecureDevice(
                    context = get(named("appContext"))
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SecureDevice::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Six dependencies resolved once. If secureDevice is typed SecureDevice, it is the single
        // just above, so both share one device view.
        run {
            val definition: Definition<SecurityPolicy> = { _ ->
                SecurityPolicy(
                    secureDevice = get(),
                    settingsViewModel = get(),
                    mobileSettingsViewModel = get(),
                    coreFramework = get(),
                    settings = get(),
                    context = get(named("appContext"))
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SecurityPolicy::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies; the monitor is a single, so one instance watches for all callers.
        run {
            val definition: Definition<LocalCalendarMonitor> = { _ ->
                LocalCalendarMonitor(
                    permissionsHelper = get(),
                    application = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                LocalCalendarMonitor::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Built once from two settings dependencies. CallHistoryViewModel's capabilitiesHelper
        // parameter, if it has this type, receives this shared helper.
        run {
            val definition: Definition<CapabilitiesHelper> = { _ ->
                CapabilitiesHelper(
                    localSettingsViewModel = get(),
                    mobileSettingsViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CapabilitiesHelper::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // WebexTelecomHelperImpl is registered under the WebexTelecomHelper interface, so callers
        // must ask for the interface; a get of the Impl class finds no entry.
        run {
            val definition: Definition<WebexTelecomHelper> = { _ ->
                WebexTelecomHelperImpl(
                    appContext = get(named("appContext")),
                    permissionsHelperV2 = get(),
                    appCoroutineScope = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WebexTelecomHelper::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // The only factory among the singles: every get builds a new connection. callInfo comes
        // from the container by type and not from the ignored ParametersHolder, and because it is
        // a factory there is no eager-creation check.
        run {
            val definition: Definition<WebexTelecomConnection> = { _ ->
                WebexTelecomConnection(
                    callInfo = get(),
                    webexTelecomHelper = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WebexTelecomConnection::class, definition = definition, kind = Kind.Factory)
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            KoinDefinition(module = module, instanceFactory)
        }
        // The Impl is again registered under its interface. If webexTelecomHelper is typed
        // WebexTelecomHelper, it is the single above, shared with NativePhoneStateManager.
        run {
            val definition: Definition<WebexTelecomManager> = { _ ->
                WebexTelecomManagerImpl(
                    appContext = get(named("appContext")),
                    permissionHelper = get(),
                    webexTelecomHelper = get(),
                    appCoroutineScope = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WebexTelecomManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Three dependencies, including telephonyManager and webexTelecomHelper, built once. The
        // voicemail view models and CallManager reach this single through their
        // nativePhoneStateManager parameters if those have this type.
        run {
            val definition: Definition<NativePhoneStateManager> = { _ ->
                NativePhoneStateManager(
                    telephonyManager = get(),
                    webexTelecomHelper = get(),
                    applicationContext = get(named("appContext"))
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                NativePhoneStateManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // application and the appContext context are resolved once; EnvConfigImpl below takes an
        // appConfig parameter that would receive this single.
        run {
            val definition: Definition<AppConfig> = { _ ->
                AppConfig(
                    application = get(),
                    context = get(named("appContext"))
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, AppConfig::class,
                definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single, shared app-wide.
        run {
            val definition: Definition<SyncWithNativeContactManager> = { _ ->
                SyncWithNativeContactManager()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SyncWithNativeContactManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Four dependencies resolved once, among them networkConnection and coroutineScope, the
        // same parameter names NetworkReachability uses.
        run {
            val definition: Definition<UCConnectionManager> = { _ ->
                UCConnectionManager(
                    scfCallSettingsViewModel = get(),
                    coreFramework = get(),
                    networkConnection = get(),
                    coroutineScope = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                UCConnectionManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A single, unlike most view models here: every mobileSettingsViewModel parameter of this
        // type in the factories above receives this one instance.
        run {
            val definition: Definition<MobileSettingsViewModel> = { _ ->
                MobileSettingsViewModel(
                    scfMobileSettingsVM = get(),
                    scfSettingsViewModel = get(),
                    settings = get(),
                    application = get(),
                    deferredActions = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MobileSettingsViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A single view model; all callers share one debug state.
        run {
            val definition: Definition<MobileDebugViewModel> = { _ ->
                MobileDebugViewModel(
                    scfMobileDebugVM = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MobileDebugViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Three dependencies. If presenceManager is typed PresenceManager, the factory above
        // builds one presence manager when this single is created, and that one is kept.
        run {
            val definition: Definition<AvatarViewModel> = { _ ->
                AvatarViewModel(
                    avatarRepository = get(),
                    scfAvatarViewModel = get(),
                    presenceManager = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AvatarViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // appContext is resolved once; the proximity manager is shared with CallManager if its
        // parameter has this type.
        run {
            val definition: Definition<ScreenProximityManager> = { _ ->
                ScreenProximityManager(
                    appContext = get(named("appContext"))
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ScreenProximityManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single; all headers share one view model.
        run {
            val definition: Definition<GlobalHeaderViewModel> = { _ ->
                GlobalHeaderViewModel()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                GlobalHeaderViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // EnvConfigImpl is registered under the EnvConfig interface; its settings and appConfig
        // dependencies are resolved once.
        run {
            val definition: Definition<EnvConfig> = { _ ->
                EnvConfigImpl(
                    settings = get(),
                    appConfig = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, EnvConfig::class,
                definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single. If RingerManager's soundPoolFactory parameter has this type, it
        // receives this instance.
        run {
            val definition: Definition<SoundPoolFactory> = { _ ->
                SoundPoolFactory()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SoundPoolFactory::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Four dependencies resolved once. As with AvatarViewModel, a presenceManager of type
        // PresenceManager would be built once here and kept.
        run {
            val definition: Definition<ProfileViewModel> = { _ ->
                ProfileViewModel(
                    application = get(),
                    scfProfileViewModel = get(),
                    presenceManager = get(),
                    settingsVM = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ProfileViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        run {
            // Singleton with its two dependencies, Settings and PerUserSettings, resolved once.
            val definition: Definition<SettingsViewModel> = { _ ->
                SettingsViewModel(get(), get())
            }
            // Each positional get() takes its type from the constructor parameter at that
            // position, so reordering those parameters still resolves correctly without edits
            // here.
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SettingsViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // The ucBrowserViewModel argument resolves by its declared type, not by its name; the view
        // model is a single.
        run {
            val definition: Definition<UCBrowserViewModel> = { _ ->
                UCBrowserViewModel(
                    ucBrowserViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                UCBrowserViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A single view model, unlike BannerViewModel, which is a factory.
        run {
            val definition: Definition<MobileBannerViewModel> = { _ ->
                MobileBannerViewModel(
                    ucfMobileBannerViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MobileBannerViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single shared by ToneManager and any other caller.
        run {
            val definition: Definition<UcmTonePlayer> = { _ ->
                UcmTonePlayer()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                UcmTonePlayer::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Registered as a single, so every join request screen shares one view model and its
        // state.
        run {
            val definition: Definition<RequestJoinMeetingViewModel> = { _ ->
                RequestJoinMeetingViewModel(
                    chRequestJoinMeetingViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                RequestJoinMeetingViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A single: call transfer state is shared by all callers.
        run {
            val definition: Definition<TransferCallViewModel> = { _ ->
                TransferCallViewModel(
                    scfTransferCallViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                TransferCallViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Seven dependencies resolved once. If contentResolver and fileCleanUp have the types
        // registered above, they are the ContentResolver and FileCleanUp singles.
        run {
            val definition: Definition<PhotoGalleryViewModel> = { _ ->
                PhotoGalleryViewModel(
                    context = get(named("appContext")),
                    contentResolver = get(),
                    permissionsHelper = get(),
                    scfConversationInfoViewModel = get(),
                    coreFramework = get(),
                    fileCleanUp = get(),
                    deferredActions = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PhotoGalleryViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Built once with appContext and CoreFramework; ScreenShareViewModel's audioCaptureService
        // parameter receives it if the types match.
        run {
            val definition: Definition<AudioCaptureService> = { _ ->
                AudioCaptureService(
                    applicationContext = get(named("appContext")),
                    coreFramework = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AudioCaptureService::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // PermissionsHelperV2Impl is registered under the PermissionsHelperV2 interface. Callers
        // must request the interface, and all of them share this one instance.
        run {
            val definition: Definition<PermissionsHelperV2> = { _ ->
                PermissionsHelperV2Impl(
                    appContext = get(named("appContext"))
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PermissionsHelperV2::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // One app-wide CoroutineScope single. Several singles here take a coroutineScope or
        // appCoroutineScope parameter; each of those with this type shares it.
        run {
            // SupervisorJob with no parent makes a root job in which one failing child does not
            // cancel its siblings. The dispatcher is a CoroutineContext resolved with
            // named("MainDispatcher"), which must be registered under that type and qualifier.
            val definition: Definition<CoroutineScope> = { _ ->
                CoroutineScope(context =
                        SupervisorJob(parent = null).plus(context = get(named("MainDispatcher"))))
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CoroutineScope::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Built once from settings and deferredActions; SettingsViewModel is built on it.
        run {
            val definition: Definition<PerUserSettings> = { _ ->
                PerUserSettings(
                    settings = get(),
                    deferredActions = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PerUserSettings::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Three dependencies resolved once; SparkAssertViewModel factories read this shared
        // repository.
        run {
            val definition: Definition<SparkAssertRepository> = { _ ->
                SparkAssertRepository(
                    coreFramework = get(),
                    mobileSettings = get(),
                    deferredActions = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SparkAssertRepository::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single. Many singles here take a deferredActions parameter; each of those
        // with this type gets this one instance.
        run {
            val definition: Definition<DeferredActions> = { _ ->
                DeferredActions()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeferredActions::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // The Impl is registered under the AppSharedModulePortal interface only.
        run {
            val definition: Definition<AppSharedModulePortal> = { _ ->
                AppSharedModulePortalImpl()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AppSharedModulePortal::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single shared app-wide.
        run {
            val definition: Definition<TelemetryManagerCore> = { _ ->
                TelemetryManagerCore()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                TelemetryManagerCore::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // The cobrandingViewModel argument resolves by its declared type; the outer view model is
        // a single.
        run {
            val definition: Definition<CobrandingViewModel> = { _ ->
                CobrandingViewModel(
                    cobrandingViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CobrandingViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies resolved once; AvatarRepositoryImpl below takes a
        // contactAvatarRepository parameter that would receive this single.
        run {
            val definition: Definition<ContactAvatarRepository> = { _ ->
                ContactAvatarRepository(
                    appCoroutineScope = get(),
                    scfAvatarViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ContactAvatarRepository::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // The same shape as the contact repository: a scope and the avatar dependency, resolved
        // once.
        run {
            val definition: Definition<SelfAvatarRepository> = { _ ->
                SelfAvatarRepository(
                    appCoroutineScope = get(),
                    scfAvatarViewModel = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SelfAvatarRepository::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // AvatarRepositoryImpl is registered under the AvatarRepository interface and combines the
        // two repository singles above. AvatarViewModel's avatarRepository parameter receives it
        // if the types match.
        run {
            val definition: Definition<AvatarRepository> = { _ ->
                AvatarRepositoryImpl(
                    selfAvatarRepository = get(),
                    contactAvatarRepository = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AvatarRepository::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single, so every ConversationFilesViewModel records into the same tracker.
        run {
            val definition: Definition<DownloadTracker> = { _ ->
                DownloadTracker()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DownloadTracker::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single shared by all callers.
        run {
            val definition: Definition<ClickedHighlightsEventTracker> = { _ ->
                ClickedHighlightsEventTracker()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ClickedHighlightsEventTracker::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Two dependencies resolved once, mobile settings and the SimplePerfDump single.
        run {
            val definition: Definition<PerformanceStatisticsManager> = { _ ->
                PerformanceStatisticsManager(
                    mobileSettingsViewModel = get(),
                    simplePerfDump = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PerformanceStatisticsManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // One dependency resolved once and kept for the life of the single.
        run {
            val definition: Definition<MeetingGlobalNotificationManager> = { _ ->
                MeetingGlobalNotificationManager(
                    scfMeetingGlobalNotification = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MeetingGlobalNotificationManager::class, definition = definition,
                kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // A no-argument single.
        run {
            val definition: Definition<DynamicShortcutsManager> = { _ ->
                DynamicShortcutsManager()
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DynamicShortcutsManager::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // OngoingCallStateUtilsImpl is registered under the OngoingCallStateUtils interface;
        // CallManager and RingerManager receive it through their ongoingCallStateUtils parameters
        // if those have this type.
        run {
            val definition: Definition<OngoingCallStateUtils> = { _ ->
                OngoingCallStateUtilsImpl(
                    appContext = get(named("appContext")),
                    appCoroutineScope = get(),
                    permissionsHelperV2 = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                OngoingCallStateUtils::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // appContext and deferredActions are resolved once for the crash helper single.
        run {
            val definition: Definition<CrashUtils> = { _ ->
                CrashUtils(
                    context = get(named("appContext")),
                    deferredActions = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, CrashUtils::class,
                definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // Registered as a single, so all AI action screens share one view model and its two
        // dependencies.
        run {
            val definition: Definition<AiActionsViewModel> = { _ ->
                AiActionsViewModel(
                    scfMessagingAiVM = get(),
                    scfAssistantVM = get()
                )
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                AiActionsViewModel::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
        // The appContext value is passed positionally; its type comes from MediaTransformer's
        // first constructor parameter. One transformer is shared app-wide.
        run {
            val definition: Definition<MediaTransformer> = { _ ->
                MediaTransformer(get(named("appContext")))
            }
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MediaTransformer::class, definition = definition, kind = Kind.Singleton)
            val instanceFactory = SingleInstanceFactory(beanDefinition)
            module.indexPrimaryType(instanceFactory)
            if(module._createdAtStart) {
                module.prepareForCreationAtStart(instanceFactory)
            }
            KoinDefinition(module = module, instanceFactory)
        }
    }
}
