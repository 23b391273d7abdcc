/*
 * Enumerates five settings entries, from quiet-hours notifications to the app sidebar tab.
 */
package com.daltadex.scf.commonhead.models;

public enum SettingsDiscoveryType
{
	QuietHoursNotificationsListItem,
	CustomizedLobbyMeetingTab,
	CustomziedLobbySubTab,
	VideoBackgroundEffects,
	AppSidebarTab,
}
