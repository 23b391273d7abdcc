/*
 * Lists the error kinds an OAuth redirection can end in. Ordinals follow declaration order, so
 * inserting a constant shifts the ordinal of every later one.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingOauthRedirectionError {
    DefaultError,
    AuthenticationError,
    AccountMisconfigurationError,
    ServerListError,
    MdmClientCheckRequired,
    FailedToInitOAuthProvider,
    FailedToCallOAuthProvider,
    FailedToGetToken,
    FailedToParseIdToken,
    FailedToGetUserProfile,
    FailedToGetUserEmail,
    EmailMismatch,
    UserNotFound,
    OAuthProviderNotSupportByOrg,
    StateNotFound,
    GotoUrlNotFound,
    SSOEnabledOrg,
    FailedToGetCode,
    ProxyEmailNotSupported,
    GetAuthCodeTimedOut,
    GetAuthCodeBadRequest,
    UnavailableForLegalReasons,
    FailedToUnlinkThirdPartyProvider

}
