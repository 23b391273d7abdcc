/*
 * Nine fixed layout identifiers for the alternate sign-in screen, each carrying the string id used
 * to tag and find one part of that screen.
 */
package com.daltadex.teams.onboarding.screens

/**
 * Parts are matched by the id string, not the object name; for example, SignInAlternateBanner's id
 * is "SignInAlternateScreenBannerId" and SignInAlternateErrorText's is "ErrorText".
 */
sealed class SignInAlternateScreenLayoutId(val id: String) {
    object SignInAlternateBanner : SignInAlternateScreenLayoutId("SignInAlternateScreenBannerId")
    object SignInAlternateTitle : SignInAlternateScreenLayoutId("SignInAlternateTitle")
    object SignInAlternateActionButton : SignInAlternateScreenLayoutId("SignInAlternateActionButton")
    object SignInAlternateHeaderTitle : SignInAlternateScreenLayoutId("SignInAlternateHeaderTitle")
    object SignInAlternateUseInsteadText : SignInAlternateScreenLayoutId("SignInAlternateUseInsteadText")
    object SignInAlternateErrorText : SignInAlternateScreenLayoutId("ErrorText")
    object SignInAlternateThirdPartySSOProviderIcons : SignInAlternateScreenLayoutId("SignInAlternateThirdPartySSOProviderIcons")
    object SignInAlternateWithEmail : SignInAlternateScreenLayoutId("SignInAlternateWithEmail")
    object SignInAlternateFooterLogo : SignInAlternateScreenLayoutId("SignInAlternateFooterLogo")
}
