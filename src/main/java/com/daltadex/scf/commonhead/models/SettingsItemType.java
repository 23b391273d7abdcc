/*
 * Lists the kinds of settings entries. Unknown comes first, so SettingItem(true) takes it as its
 * default, and putting a constant ahead of it would change that default.
 */
package com.daltadex.scf.commonhead.models;

public enum SettingsItemType
{
	Unknown,
	HuntGroup,
	Notifications,
	Appearance,
	About,
	JoinWebexCommunity,
	ReportAnIssue,
	SubmitFeedback,
	SendLogs,
	SendCallLogs,
	Devices,
	Calendar,
	Advanced,
	Accounts,
	Calling,
	CallingDisconnected,
	DeveloperOptions,
	Help,
	CustomStatus,
	Availability,
	SignOut,
	Avatar,
	Settings,
	General,
	Audio,
	Video,
	Messages,
	Meetings,
	Calls,
	Privacy,
	WhatsNew,
	Profile,
	SiriShortcuts,
	CallQueue,
	IntuneDiagnostics,
}
