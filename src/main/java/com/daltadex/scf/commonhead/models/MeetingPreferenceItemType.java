/*
 * Lists the kinds of meeting preference sections; Unknown comes first, so
 * MeetingPreferenceSection's default constructor picks it, and reordering would change that
 * default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingPreferenceItemType {
  Unknown,
  Header,
  ThisApp,
  WebexMeet,
  Footer,
  CrossLaunch,
  LowBatteryMode,
  MobileDriveMode,
  AudioVideoJoinOptions,
  AudioConnection,
  MuteInternetOrPhoneAudio,
  SelfVideo,
  MobileDataMode,
  AutoHideCallControl,
  PictureInPicture,
  ShowSelfViewOnlyWhenVideoOn,
  GridViewLayoutOptions,
  MoveMeeting,
  MultiWindows,
}
