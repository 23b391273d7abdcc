/*
 * Lists the popup kinds; NA, declared first, is OnboardingPopup's default.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingPopupType {
  NA,
  IntuneError,
  UserNotFoundError,
  UserPendingError,
  SignInAlternateBackPressed,
  SignInAlternateGenerateOtpFailed,
  SwitchAppConfig
}
