/*
 * Seven constants naming which mix of password, host key and captcha applies.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingInfoInitialType{
  Unknown,
  Password,
  PasswordOrHostkey,
  Captcha,
  CaptchaForHostkey,
  PasswordAndCaptcha,
  PasswordOrHostkeyAndCaptcha,
  ;
} // enum MeetingInfoInitialType
