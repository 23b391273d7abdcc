/*
 * Lists the kinds of settings tabs. SettingInfo(true) takes the first constant, Unknown, as its
 * default tab type.
 */
package com.daltadex.scf.commonhead.models;

public enum SettingsTabType
{
	Unknown,
	General,
	Audio,
	AudioSmart,
	Video,
	Background,
	Share,
	CallForward,
	Notifications,
	Appearance,
	Accessibility,
	Messaging,
	Devices,
	Outlook,
	PersonalMeetingRoom,
	Meetings,
	PersonalRoom,
	MeetingJoinOptions,
	Accounts,
	UcAuth,
	Privacy,
	Developer,
	KeyboardShortcuts,
}
