/*
 * Registers the shared view models, plus a few helpers such as a message list and a local calendar
 * adapter helper, in a Koin module so callers can obtain each one by its interface type. Each
 * entry maps one interface to a no-argument creation function. Koin stores that lambda when the
 * module is built and runs it only when something resolves that type. Most entries are factories
 * that return a new instance on every request. Six entries use single instead and keep one
 * instance for the life of the Koin container.
 */
package com.daltadex.scf.commonhead.viewmodels

import org.koin.dsl.module

/**
 * Koin module for the shared view models.
 */
internal val viewModelModule = module {
    // A factory definition runs its lambda on every resolution, so each caller that asks for
    // IAboutDialogViewModel gets its own object and no state carries over between two requests.
    // The type argument makes the compiler check that the called function returns a subtype of
    // that interface.
    factory<IAboutDialogViewModel> { aboutDialogViewModel() }
    // The binding key is the type argument, not the concrete class the function returns. Consumers
    // must therefore ask for the interface, for example get<IAvatarViewModel>(). Asking for the
    // implementation class finds no definition here. Because the module value is internal, only
    // code in the same Kotlin module can pass it to startKoin or loadKoinModules.
    factory<IAvatarViewModel> { avatarViewModel() }
    factory<IPresenceViewModel> { presenceViewModel() }
    // None of these lambdas reads the parameters Koin hands to a definition. Values supplied with
    // parametersOf(...) at a call site are therefore not forwarded to the created object by
    // anything in this module.
    factory<IBrickletsViewModel> { bricketsViewModel() }
    factory<IMessageHighlightsViewModel> { messageHighlightsViewModel() }
    factory<IECMOptionsViewModel> { ecmOptionsViewModel() }
    factory<IECMFileShareViewModel> { ecmFileShareViewModel() }
    factory<ITeamsViewModel> { teamsViewModel() }
    factory<ITeamViewModel> { teamViewModel() }
    // A single definition keeps the first instance it creates and returns that same object to
    // every later request in the same Koin container, so all callers share its state. No
    // createdAtStart flag is set, so Koin builds the instance lazily on the first resolution. It
    // lasts until the module is unloaded or Koin is stopped.
    single<IOnboardingViewModel> { onboardingViewModel() }
    // Like the onboarding binding above, this is a singleton. Whatever one caller changes on it is
    // visible to every other caller that resolves IOAuthHelperOTPViewModel.
    single<IOAuthHelperOTPViewModel> { oAuthHelperOTPViewModel() }
    factory<IUCAccountPreferencesViewModel> { ucAccountPreferencesViewModel() }
    // This singleton sits among factories. Changing it to factory would give each requester a
    // separate instance, so state would no longer outlive the caller that first resolved it.
    single<IDeviceAuthorizationViewModel> { deviceAuthorizationViewModel() }
    factory<INavigationTabsViewModel> { navigationTabsViewModel() }
    factory<ICallSettingsViewModel> { callSettingsViewModel() }
    factory<IPerformanceStatisticsViewModel> { performanceStatisticsViewModel() }
    factory<IActivitiesViewModel> { activitiesViewModel() }
    factory<ISpaceTabActivitiesViewModel> { spaceTabActivitiesViewModel() }
    factory<ILobbyParticipantListViewModel> { lobbyParticipantListViewModel() }
    factory<ICallViewModel> { callViewModel() }
    factory<ICallActionsViewModel> { callActionsViewModel() }
    factory<IContactCardViewModel> { contactCardViewModel() }
    factory<IFilesViewModel> { filesViewModel() }
    // IFilesViewModelV2 is a separate key from IFilesViewModel. Both can be resolved side by side,
    // and each request gets a fresh object of the interface it names.
    factory<IFilesViewModelV2> {filesViewModelV2()}

    // All the device entries that follow are factories. Each resolution gets its own instance, and
    // this module shares none of them between callers.
    factory<IDeviceActivationCodeViewModel> { deviceActivationCodeViewModel() }
    factory<IDevicePairingViewModel> { devicePairingViewModel() }
    factory<IDeviceTokenDiscoveryViewModel> { deviceTokenDiscoveryViewModel() }
    factory<IDevicePairRouterViewModel> { devicePairRouterViewModel() }
    factory<IDeviceMoveCallViewModel> { deviceMoveCallViewModel() }
    factory<IDeviceMoveCallEnhancementViewModel> { deviceMoveCallEnhancementViewModel() }
    factory<IDeviceConnectedViewModel> { deviceConnectedViewModel() }
    factory<IDeviceSearchViewModel> { deviceSearchViewModel() }
    factory<IDevicePinCodeViewModel> { devicePinCodeViewModel() }
    factory<IDeviceErrorViewModel> { deviceErrorViewModel() }
    factory<IDeviceDiscoveryCodeViewModel> { deviceDiscoveryCodeViewModel() }
    factory<IDeviceListsViewModel> { deviceListsViewModel() }
    factory<IMessageInputViewModel> { messageInputViewModel() }
    // Not every binding here is named as a view model. IMessagesList, and later
    // ILocalCalendarAdapterHelper, are registered the same way and get the same per-request
    // lifetime.
    factory<IMessagesList> { messagesList() }
    factory<IMessageActionsViewModel> { messageActionsViewModel() }
    factory<IMeetingDetailsViewModel> { meetingDetailsViewModel() }
    factory<IBreakoutAssignmentViewModel> { breakoutAssignmentViewModel() }
    factory<IDirectChatRecentsViewModel> { directChatRecentsViewModel() }
    factory<IParticipantSearchViewModel> { participantSearchViewModel() }
    factory<IRosterViewModel> { rosterViewModel() }
    factory<ICallParticipantListViewModel> { callParticipantListViewModel() }
    factory<IManualMeetingInviteViewModel> { manualMeetingInviteViewModel() }
    factory<IMeetingInfoViewModel> { meetingInfoViewModel() }
    factory<IRequestJoinMeetingViewModel> { requestJoinMeetingViewModel() }
    factory<IWebexMeetingInfoPasswordViewModel> { webexMeetingInfoPasswordViewModel() }
    factory<IRequestJoinSpaceViewModel> { requestJoinSpaceViewModel() }
    factory<IMeetingEncryptionInfoViewModel> { meetingEncryptionInfoViewModel() }
    factory<IConversationInfoViewModel> { conversationInfoViewModel() }
    factory<IConversationFilterViewModel> { conversationFilterViewModel() }
    factory<IFiltersViewModel> { filtersViewModel() }
    factory<ICallingShareViewModel> { callingShareViewModel() }
    factory<ITransferCallViewModel> { transferCallViewModel() }
    factory<IVideoBackgroundSettingsViewModel> { videoBackgroundSettingsViewModel() }
    factory<ICallListViewModel> { callListViewModel() }
    factory<IDTMFViewModel> { dtmfViewModel() }
    factory<IMobileCallControlViewModel> { mobileCallControlViewModel() }
    factory<IVideoDumpViewModel> { videoDumpViewModel() }
    factory<IMeetingOptionsViewModel> { meetingOptionsViewModel() }
    factory<ISimultaneousInterpretationViewModel> { simultaneousInterpretationViewModel() }
    factory<ISimultaneousInterpretationManageViewModel> { simultaneousInterpretationManageViewModel() }
    factory<ISignLanguageInterpretationViewModel> { signLanguageInterpretationViewModel() }
    factory<IMediaStatisticsViewModel> { mediaStatisticsViewModel() }
    factory<ICallingDevicesViewModel> { callingDevicesViewModel() }
    factory<ICallingInterstitialPageViewModel> { callingInterstitialPageViewModel() }
    factory<IDialpadViewModel> { dialpadViewModel() }
    factory<IDualPersonaViewModel> { dualPersonaViewModel() }
    factory<ICallerIdViewModel> { callerIdViewModel()}
    factory<IMeetingsViewModel> { meetingsViewModel() }
    factory<IMeetingContentViewModel> { meetingContentViewModel() }
    factory<IMeetingContainerDetailsViewModel> { meetingContainerDetailsViewModel() }
    factory<IMeetingScheduleViewModel> { meetingScheduleViewModel() }
    factory<IScheduleAssistantViewModel> { scheduleAssistantViewModel() }
    factory<IPSTNCallInViewModel> { pstnCallInViewModel() }
    factory<IPSTNCallMeViewModel> { pstnCallMeViewModel() }
    factory<ISpaceHeaderViewModel> { spaceHeaderViewModel() }
    // This is another single, in the middle of factory definitions. One instance serves every
    // resolution of IWebExCrossLaunchViewModel for the container's lifetime.
    single<IWebExCrossLaunchViewModel> { webExCrossLaunchViewModel() }
    factory<IMentionListViewModel> { mentionListViewModel() }
    factory<IPersonalRoomViewModel> { personalRoomViewModel() }
    factory<IProfileViewModel> { profileViewModel() }
    factory<ISearchViewModel> { searchViewModel() }
    // As a singleton, INotificationViewModel gives every caller the same object. Whatever state it
    // holds is seen by all of them, not reset per screen.
    single<INotificationViewModel> { notificationViewModel() }
    factory<ICallEscalationNotificationViewModel> { callEscalationNotificationViewModel() }
    factory<IFlagsViewModel> { flagsViewModel() }
    factory<IThreadListViewModel> { threadListViewModel() }
    factory<ILobbyViewModel> { lobbyViewModel() }
    factory<IFeedbackViewModel> { feedbackViewModel() }
    factory<IAppNotificationViewModel> { appNotificationViewModel() }
    factory<IMeetingPinValidationViewModel> { meetingPinValidationViewModel() }
    // This is the last single in the module. The six singletons are onboarding, OTP helper, device
    // authorization, cross launch, notification and telemetry. Every other interface gets a new
    // instance per request.
    single<ITelemetryViewModel> { telemetryViewModel() }
    factory<IVideoBackgroundViewModel> { videoBackgroundViewModel() }
    factory<ICallHistoryViewModel> { callHistoryViewModel() }
    factory<IGiphySearchViewModel> { giphySearchViewModel() }
    factory<ICallHistoryDetailsViewModel> { callHistoryDetailsViewModel() }
    factory<ICallRetrieveViewModel> { callRetrieveViewModel() }
    factory<IClosedCaptionViewModel> { closedCaptionViewModel() }
    factory<IMobileWebexAssistantViewModel> {mobileWebexAssistantViewModel()}
    factory<ISettingsViewModel> { settingsViewModel() }
    factory<IMobileSettingsViewModel> { mobileSettingsViewModel() }
    factory<IMobileDebugViewModel> { mobileDebugViewModel() }
    factory<IWhiteboardsViewModel> { whiteboardsViewModel() }
    factory<IUCBrowserViewModel> { ucBrowserViewModel() }
    factory<IQuietHoursViewModel> { quietHoursViewModel() }
    factory<INPSDialogViewModel> { npsDialogViewModel() }
    factory<IWhiteboardLegacyViewModel> { whiteboardLegacyViewModel() }
    factory<IWhiteboardStarterViewModel> { whiteboardStarterViewModel() }
    factory<IWhiteboardSessionViewModel> { whiteboardSessionViewModel() }
    factory<IWhiteboardPickerViewModel> { whiteboardPickerViewModel() }
    factory<IWhiteboardSourceViewModel> { whiteboardSourceViewModel() }
    factory<IAnnotationPresenterViewModel> { annotationPresenterViewModel() }
    factory<IAnnotationRequesterViewModel> { annotationRequesterViewModel() }
    factory<IAnnotationSessionViewModel> { annotationSessionViewModel() }
    factory<IMobileBannerViewModel> {mobileBannerViewModel()}
    factory<ICallPreferencesViewModel> {callPreferencesViewModel()}
    // This helper is a factory like its neighbours, so each caller gets an unshared instance even
    // though it is not a view model interface.
    factory<ILocalCalendarAdapterHelper> {localCalendarAdapterHelper()}
    factory<IContactListViewModel> { contactListViewModel() }
    factory<IContactActionViewModel> { contactActionViewModel() }
    factory<IContactGroupViewModel> { contactGroupViewModel() }
    factory<ICustomContactViewModel> { customContactViewModel() }
    factory<INativeContactViewModel> {nativeContactViewModel()}
    factory<ICalendarPickerViewModel> { calendarPickerViewModel() }
    factory<IVoicemailViewModel> { voicemailViewModel() }
    factory<IVoicemailDetailsViewModel> { voicemailDetailsViewModel() }
    factory<IVoicemailRecordingViewModel> { voicemailRecordingViewModel() }
    factory<IBreakoutSessionViewModel> { breakoutSessionViewModel() }
    factory<IBreakoutEnablementViewModel> { breakoutEnablementViewModel() }
    factory<IBreakoutJoinableViewModel> { breakoutJoinableViewModel() }
    factory<IBreakoutNavigationViewModel> { breakoutNavigationViewModel() }
    factory<IBreakoutSettingsViewModel> { breakoutSettingsViewModel() }
    factory<IBreakoutBroadcastViewModel> { breakoutBroadcastViewModel() }
    factory<IParticipantListEntryViewModel> { participantListEntryViewModel() }
    factory<IEditParticipantNameViewModel> { editParticipantNameViewModel() }
    factory<ICreateSpaceViewModel> { createSpaceViewModel() }
    factory<IPublicSpacesListViewModel> { publicSpacesListViewModel() }
    factory<ISpaceGroupsViewModel> { spaceGroupsViewModel() }
    factory<IUserGuidanceViewModel> { userGuidanceViewModel() }
    factory<IMarkerViewModel> { markerViewModel() }
    factory<ICallPickupViewModel> { callPickupViewModel() }
    factory<IHuntGroupViewModel> { huntGroupViewModel() }
    factory<IServiceHealthCheckerViewModel> { serviceHealthCheckerViewModel() }
    factory<ICallBackViewModel> { callBackViewModel() }
    factory<ICobrandingViewModel> { cobrandingViewModel() }
    factory<IPreferredDialingModeViewModel> { preferredDialingModeViewModel() }
    factory<IMeetingRecordingViewModel> { meetingRecordingViewModel() }
    factory<IMeetingRoomCardViewModel> { meetingRoomCardViewModel() }
    factory<ICustomBackgroundViewModel> { customBackgroundViewModel() }
    factory<IBannerViewModel> { bannerViewModel() }
    factory<IMeetingChatViewModel> { meetingChatViewModel() }
    factory<IInMeetingContentViewModel> { inMeetingContentViewModel() }
    factory<IRecordingViewModel> { recordingViewModel() }
    factory<IPinnedListViewModel> { pinnedListViewModel() }
    factory<IPinnedMessageBannerViewModel> { pinnedMessageBannerViewModel() }
    // The three E911 interfaces each have their own factory. Resolving one never creates or reuses
    // an instance of the other two.
    factory<IE911DisclaimerViewModel> { e911DisclaimerViewModel() }
    factory<IE911RedSkyViewModel> { e911RedSkyViewModel() }
    factory<IE911CERViewModel> { e911CERViewModel() }
    factory<ICallingHealthCheckerViewModel> { callingHealthCheckerViewModel() }
    factory<ILinkActivityViewModel> { linkActivityViewModel() }
    factory<IShareViewModel> {shareViewModel()}
    factory<ICallWindowViewModel> {callWindowViewModel()}
    factory<IAppPickerViewModel> {appPickerViewModel()}
    factory<IAppExtensionHostViewModel> { appExtensionHostViewModel()}
    factory<IAppExtensionInfoViewModel> { appExtensionInfoViewModel() }
    // Spacing inside the braces makes no difference. Only the type argument and the function
    // called decide what the binding produces.
    factory<IAppHubViewModel>{appHubViewModel()}
    factory<IBitmojiViewModel>{bitmojiViewModel()}
    factory<IBitmojiLoginViewModel>{bitmojiLoginViewModel()}
    factory<IBitmojiPickerViewModel>{bitmojiPickerViewModel()}
    factory<IEscalationInviteAndMeetViewModel> { escalationInviteAndMeetViewModel() }
    factory<IDesktopSettingsViewModel> { desktopSettingsViewModel() }
    factory<IHomeTabMeetingsViewModel> { homeTabMeetingsViewModel() }
    factory<IMeetingGlobalNotificationViewModel> { meetingGlobalNotificationViewModel() }
    factory<INativeCallQueueViewModel> {nativeCallQueueViewModel()}
    factory<IMobileShareOptionsViewModel>{ mobileShareOptionsViewModel() }
    factory<IInvitePeopleViewModel> { invitePeopleViewModel() }
    factory<IBlockUsersViewModel> { blockUsersViewModel() }
    factory<IMediaLayoutViewModel> { mediaLayoutViewModel() }
    factory<IRemindersListViewModel> { remindersListViewModel() }
    factory<IProtocolUrlProcessorViewModel> { protocolUrlProcessorViewModel() }
    factory<IScheduleViewModel> {scheduleViewModel()}
    factory<IMessagingAiViewModel> {messagingAiViewModel()}
    factory<IAssistantViewModel> {assistantViewModel()}
    // Declaration order carries no meaning, because Koin looks definitions up by type when a
    // request is made. A new line can go anywhere in the block, as long as its interface has no
    // definition yet. A second definition for the same type across loaded modules is either
    // overridden or rejected, depending on Koin's override setting.
    factory<ISmartAudioViewModel> {smartAudioViewModel()}
}
