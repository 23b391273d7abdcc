package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.UcfViewModels

// createScf*ViewModel factories, A to L: each makes its proxy, has the native core bind it through
// ScfViewModelBinder (the handle goes to m_handle) and registers it with UcfViewModels for sign-out.

fun CoreFramework.createScfAboutDialogViewModel(): IAboutDialogViewModel =
    IAboutDialogViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfAboutDialogViewModel, this); UcfViewModels.addViewModel(this) }

fun CoreFramework.createScfAnnotationPresenterViewModel(): IAnnotationPresenterViewModel =
    IAnnotationPresenterViewModel().apply { m_handle = ScfViewModelBinder.createNative(this@createScfAnnotationPresenterViewModel, this); UcfViewModels.addViewModel(this) }

fun createScfAppNotificationViewModel(coreFramework: CoreFramework): IAppNotificationViewModel =
    IAppNotificationViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfAssistantViewModel(coreFramework: CoreFramework): IAssistantViewModel =
    IAssistantViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfAvatarViewModel(coreFramework: CoreFramework): IAvatarViewModel =
    IAvatarViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfBlockUsersViewModel(coreFramework: CoreFramework): IBlockUsersViewModel =
    IBlockUsersViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfBreakoutAssignmentViewModel(coreFramework: CoreFramework): IBreakoutAssignmentViewModel =
    IBreakoutAssignmentViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfBreakoutBroadcastViewModel(coreFramework: CoreFramework): IBreakoutBroadcastViewModel =
    IBreakoutBroadcastViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfBreakoutJoinableViewModel(coreFramework: CoreFramework): IBreakoutJoinableViewModel =
    IBreakoutJoinableViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfBreakoutNavigationViewModel(coreFramework: CoreFramework): IBreakoutNavigationViewModel =
    IBreakoutNavigationViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfBreakoutSettingsViewModel(coreFramework: CoreFramework): IBreakoutSettingsViewModel =
    IBreakoutSettingsViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfCallActionsViewModel(coreFramework: CoreFramework): ICallActionsViewModel =
    ICallActionsViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfCallBackViewModel(coreFramework: CoreFramework): ICallBackViewModel =
    ICallBackViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfCallEscalationNotificationViewModel(coreFramework: CoreFramework): ICallEscalationNotificationViewModel =
    ICallEscalationNotificationViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfCallHistoryDetailsViewModel(coreFramework: CoreFramework): ICallHistoryDetailsViewModel =
    ICallHistoryDetailsViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfCallHistoryViewModel(coreFramework: CoreFramework): ICallHistoryViewModel =
    ICallHistoryViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfCallParticipantListViewModel(coreFramework: CoreFramework): ICallParticipantListViewModel =
    ICallParticipantListViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfCallPickupViewModel(coreFramework: CoreFramework): ICallPickupViewModel =
    ICallPickupViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfCallRetrieveViewModel(coreFramework: CoreFramework): ICallRetrieveViewModel =
    ICallRetrieveViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfCallViewModel(coreFramework: CoreFramework): ICallViewModel =
    ICallViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfCallingShareViewModel(coreFramework: CoreFramework): ICallingShareViewModel =
    ICallingShareViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfClosedCaptionViewModel(coreFramework: CoreFramework): IClosedCaptionViewModel =
    IClosedCaptionViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfContactCardViewModel(coreFramework: CoreFramework): IContactCardViewModel =
    IContactCardViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfConversationFilterViewModel(coreFramework: CoreFramework): IConversationFilterViewModel =
    IConversationFilterViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfConversationInfoViewModel(coreFramework: CoreFramework): IConversationInfoViewModel =
    IConversationInfoViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfCreateSpaceViewModel(coreFramework: CoreFramework): ICreateSpaceViewModel =
    ICreateSpaceViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfDeviceActivationCodeViewModel(coreFramework: CoreFramework): IDeviceActivationCodeViewModel =
    IDeviceActivationCodeViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfDeviceAuthorizationViewModel(coreFramework: CoreFramework): IDeviceAuthorizationViewModel =
    IDeviceAuthorizationViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfDirectChatRecentsViewModel(coreFramework: CoreFramework): IDirectChatRecentsViewModel =
    IDirectChatRecentsViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfEditParticipantNameViewModel(coreFramework: CoreFramework): IEditParticipantNameViewModel =
    IEditParticipantNameViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfFeedbackViewModel(coreFramework: CoreFramework): IFeedbackViewModel =
    IFeedbackViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfFilesViewModel(coreFramework: CoreFramework): IFilesViewModel =
    IFilesViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfFilesViewModelV2(coreFramework: CoreFramework): IFilesViewModelV2 =
    IFilesViewModelV2().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfFiltersViewModel(coreFramework: CoreFramework): IFiltersViewModel =
    IFiltersViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfFlagsViewModel(coreFramework: CoreFramework): IFlagsViewModel =
    IFlagsViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfGiphySearchViewModel(coreFramework: CoreFramework): IGiphySearchViewModel =
    IGiphySearchViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfHuntGroupViewModel(coreFramework: CoreFramework): IHuntGroupViewModel =
    IHuntGroupViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfInvitePeopleViewModel(coreFramework: CoreFramework): IInvitePeopleViewModel =
    IInvitePeopleViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfLobbyParticipantListViewModel(coreFramework: CoreFramework): ILobbyParticipantListViewModel =
    ILobbyParticipantListViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }

fun createScfLobbyViewModel(coreFramework: CoreFramework): ILobbyViewModel =
    ILobbyViewModel().apply { m_handle = ScfViewModelBinder.createNative(coreFramework, this); UcfViewModels.addViewModel(this) }
