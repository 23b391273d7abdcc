package com.daltadex.teams.onboarding.screens

/**
 * Destinations of the onboarding navigation graph; each route is the entry's name.
 */
enum class OnboardingScreen {
    NA,
    Splash,
    Initializing,
    Start,
    SignInSignUpEnterEmail,
    SignInSignUpChooser,
    SignInAlternate,
    SignInOneTimePin,
    SignInFedRAMP,
    EnterPin,
    CreatePassword,
    EnterName,
    SystemBrowserAuth,
    CCTSupportedBrowserNotFoundScreen,
    PendingStartupSignIn,
    DeviceAuthorization,
    UserOption_UnlinkThirdPartyProviderScreen,
    UserOption_UnlinkThirdPartyProvider_OneTimePinScreen,
    JoinMeetingStart,
    JoinMeetingEnterMeetingAndGuestInfo,
    JoinMeetingEnterMeetingAndGuestInfoCaptcha,
    JoinMeetingEnterMeetingInfo,
    JoinMeetingEnterMeetingPassword,
    JoinMeetingEnterMeetingCaptchaInfo,
    JoinMeetingEnterGuestInfo,
    JoinMeetingEnterGuestInfoCaptcha,
    JoinMeetingGuestLoginRequired,
    JoinMeetingDisclaimer,
    JoinMeetingEditGuestInfo,
    PreLoginSettings;

    val route: String get() = name
}
