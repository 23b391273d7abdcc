/*
 * Tab kinds for the navigation bar; None comes first and is the default that
 * NavigationTabIdentifier and NavigationTabsInfo take through values()[0], so moving it changes
 * their defaults.
 */
package com.daltadex.scf.commonhead.models;

public enum NavigationTabType {
	None,
	Home,
	Messages,
	Contacts,
	TeamDashboard,
	Calls,
	Keypad,
	Voicemail,
	Meet,
	Forward,
	Update,
	UpdateVDIPlugin,
	UCConnectionIndicator,
	Help,
	KeyboardShortcuts,
	Devices,
	Developer,
	AppHub,
	CustomApp,
	CustomAppOverflow,
	PersonalInsights,
	AccountUpgrade,
	WhatsNew,
	CheckForUpdates,
	DiscoverWebex,
	MobileDownload,
	Settings,
	SMS,
	WhiteboardHub,
	Separator,
	More,
	Vidcast,
	ContactCenter
}
