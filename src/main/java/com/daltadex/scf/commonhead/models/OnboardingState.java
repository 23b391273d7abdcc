/*
 * Declares a fixed set of named constants with no fields, constructors or methods; their listed
 * order fixes each constant's ordinal() and its position in values().
 */
package com.daltadex.scf.commonhead.models;

/**
 * Inserting or moving a constant changes the ordinal of every constant after it.
 */
public enum OnboardingState {
    /**
     * Being first, this is what values()[0] returns for this enum.
     */
    NotStarted,
    Initializing,
    Start,
    EnterPin,
    CreatePassword,
    EnterName,
    SignIn_SignUp_EnterEmail,
    SignIn_SignUp_Chooser,
    SignIn_Alternate,
    SignIn_OneTimePin,
    SignIn_FedRAMP,
    JoinMeeting,
    BrowserAuth,
    SystemBrowserAuth,
    AccessDenied,
    Complete,
    RestAPI,
    PendingStartup_CachedUser_SignIn_noUI,
    PendingStartup_SignIn,
    UserOption_UnlinkThirdPartyProvider,
    UserOption_UnlinkThirdPartyProvider_OneTimePin,
    JoinMeetingStart,
    JoinMeeting_EnterMeetingAndGuestInfo,
    JoinMeeting_EnterMeetingAndGuestInfoCaptcha,
    JoinMeeting_ExchangeOnetimeToken,
    JoinMeeting_EnterGuestInfo,
    JoinMeeting_EnterGuestInfoCaptcha,
    JoinMeeting_EnterMeetingInfo,
    JoinMeeting_EnterMeetingPassword,
    JoinMeeting_Disclaimer,
    JoinMeeting_GuestLoginRequired,
    JoinMeeting_CrossLaunch,
    JoinMeeting_EnterCaptchaInfo,
    JoinMeeting_PreLoginSettings, /// join meeting pre login settings
    JoinMeeting_EditGuestInfo,
    JoinMeeting_ShowWebcastJoin
}
