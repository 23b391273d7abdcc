package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.UcfViewModels

// createScf*ViewModel factories, M to Z: each makes its proxy, has the native core bind it through
// ScfViewModelBinder (the handle goes to m_handle) and registers it with UcfViewModels for sign-out.

fun CoreFramework.createScfMobileDebugViewModel(): IMobileDebugViewModel =
    IMobileDebugViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfMobileDebugViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfMobileSettingsViewModel(): IMobileSettingsViewModel =
    IMobileSettingsViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfMobileSettingsViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfMobileWebexAssistantViewModel(): IMobileWebexAssistantViewModel =
    IMobileWebexAssistantViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfMobileWebexAssistantViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfNPSDialogViewModel(): INPSDialogViewModel =
    INPSDialogViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfNPSDialogViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfOAuthHelperOTPViewModel(): IOAuthHelperOTPViewModel =
    IOAuthHelperOTPViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfOAuthHelperOTPViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfOnboardingViewModel(): IOnboardingViewModel =
    IOnboardingViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfOnboardingViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfQuietHoursViewModel(): IQuietHoursViewModel =
    IQuietHoursViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfQuietHoursViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfSettingsViewModel(): ISettingsViewModel =
    ISettingsViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfSettingsViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfUCBrowserViewModel(): IUCBrowserViewModel =
    IUCBrowserViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfUCBrowserViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfWhiteboardLegacyViewModel(): IWhiteboardLegacyViewModel =
    IWhiteboardLegacyViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfWhiteboardLegacyViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfWhiteboardPickerViewModel(): IWhiteboardPickerViewModel =
    IWhiteboardPickerViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfWhiteboardPickerViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfWhiteboardSessionViewModel(): IWhiteboardSessionViewModel =
    IWhiteboardSessionViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfWhiteboardSessionViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfWhiteboardSourceViewModel(): IWhiteboardSourceViewModel =
    IWhiteboardSourceViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfWhiteboardSourceViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfWhiteboardStarterViewModel(): IWhiteboardStarterViewModel =
    IWhiteboardStarterViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfWhiteboardStarterViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfWhiteboardsViewModel(): IWhiteboardsViewModel =
    IWhiteboardsViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfWhiteboardsViewModel, this); UcfViewModels.addViewModel(this) }

fun createScfManualMeetingInviteViewModel(coreFramework: CoreFramework): IManualMeetingInviteViewModel =
    IManualMeetingInviteViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMarkerViewModel(coreFramework: CoreFramework): IMarkerViewModel =
    IMarkerViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMediaLayoutViewModel(coreFramework: CoreFramework): IMediaLayoutViewModel =
    IMediaLayoutViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMeetingContainerDetailsViewModel(coreFramework: CoreFramework): IMeetingContainerDetailsViewModel =
    IMeetingContainerDetailsViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMeetingContentViewModel(coreFramework: CoreFramework): IMeetingContentViewModel =
    IMeetingContentViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMeetingEncryptionInfoViewModel(coreFramework: CoreFramework): IMeetingEncryptionInfoViewModel =
    IMeetingEncryptionInfoViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMeetingInfoViewModel(coreFramework: CoreFramework): IMeetingInfoViewModel =
    IMeetingInfoViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMeetingPinValidationViewModel(coreFramework: CoreFramework): IMeetingPinValidationViewModel =
    IMeetingPinValidationViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMeetingScheduleViewModel(coreFramework: CoreFramework): IMeetingScheduleViewModel =
    IMeetingScheduleViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMeetingsViewModel(coreFramework: CoreFramework): IMeetingsViewModel =
    IMeetingsViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMentionListViewModel(coreFramework: CoreFramework): IMentionListViewModel =
    IMentionListViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMessageHighlightsViewModel(coreFramework: CoreFramework): IMessageHighlightsViewModel =
    IMessageHighlightsViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfMessagingAiViewModel(coreFramework: CoreFramework): IMessagingAiViewModel =
    IMessagingAiViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfNavigationTabsViewModel(coreFramework: CoreFramework): INavigationTabsViewModel =
    INavigationTabsViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfNotificationViewModel(coreFramework: CoreFramework): INotificationViewModel =
    INotificationViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfPSTNCallInViewModel(coreFramework: CoreFramework): IPSTNCallInViewModel =
    IPSTNCallInViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfPSTNCallMeViewModel(coreFramework: CoreFramework): IPSTNCallMeViewModel =
    IPSTNCallMeViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfParticipantListEntryViewModel(coreFramework: CoreFramework): IParticipantListEntryViewModel =
    IParticipantListEntryViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfParticipantSearchViewModel(coreFramework: CoreFramework): IParticipantSearchViewModel =
    IParticipantSearchViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfPersonalRoomViewModel(coreFramework: CoreFramework): IPersonalRoomViewModel =
    IPersonalRoomViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfProfileViewModel(coreFramework: CoreFramework): IProfileViewModel =
    IProfileViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfProtocolUrlProcessorViewModel(coreFramework: CoreFramework): IProtocolUrlProcessorViewModel =
    IProtocolUrlProcessorViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfPublicSpacesListViewModel(coreFramework: CoreFramework): IPublicSpacesListViewModel =
    IPublicSpacesListViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfRemindersListViewModel(coreFramework: CoreFramework): IRemindersListViewModel =
    IRemindersListViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfRequestJoinMeetingViewModel(coreFramework: CoreFramework): IRequestJoinMeetingViewModel =
    IRequestJoinMeetingViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfRequestJoinSpaceViewModel(coreFramework: CoreFramework): IRequestJoinSpaceViewModel =
    IRequestJoinSpaceViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfRosterViewModel(coreFramework: CoreFramework): IRosterViewModel =
    IRosterViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfScheduleAssistantViewModel(coreFramework: CoreFramework): IScheduleAssistantViewModel =
    IScheduleAssistantViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfScheduleViewModel(coreFramework: CoreFramework): IScheduleViewModel =
    IScheduleViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfSearchViewModel(coreFramework: CoreFramework): ISearchViewModel =
    ISearchViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfServiceHealthCheckerViewModel(coreFramework: CoreFramework): IServiceHealthCheckerViewModel =
    IServiceHealthCheckerViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfSmartAudioViewModel(coreFramework: CoreFramework): ISmartAudioViewModel =
    ISmartAudioViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfSpaceGroupsViewModel(coreFramework: CoreFramework): ISpaceGroupsViewModel =
    ISpaceGroupsViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfSpaceHeaderViewModel(coreFramework: CoreFramework): ISpaceHeaderViewModel =
    ISpaceHeaderViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfSpaceTabActivitiesViewModel(coreFramework: CoreFramework): ISpaceTabActivitiesViewModel =
    ISpaceTabActivitiesViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfTeamViewModel(coreFramework: CoreFramework): ITeamViewModel =
    ITeamViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfTeamsViewModel(coreFramework: CoreFramework): ITeamsViewModel =
    ITeamsViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfTelemetryViewModel(coreFramework: CoreFramework): ITelemetryViewModel =
    ITelemetryViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfThreadListViewModel(coreFramework: CoreFramework): IThreadListViewModel =
    IThreadListViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfTransferCallViewModel(coreFramework: CoreFramework): ITransferCallViewModel =
    ITransferCallViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfUserGuidanceViewModel(coreFramework: CoreFramework): IUserGuidanceViewModel =
    IUserGuidanceViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfVideoBackgroundViewModel(coreFramework: CoreFramework): IVideoBackgroundViewModel =
    IVideoBackgroundViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfWebExCrossLaunchViewModel(coreFramework: CoreFramework): IWebExCrossLaunchViewModel =
    IWebExCrossLaunchViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfWebexMeetingInfoPasswordViewModel(coreFramework: CoreFramework): IWebexMeetingInfoPasswordViewModel =
    IWebexMeetingInfoPasswordViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }
