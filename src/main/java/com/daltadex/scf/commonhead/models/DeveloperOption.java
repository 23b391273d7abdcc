/*
 * Lists 21 developer actions as constants; ordinal() and values() follow declaration order, so
 * inserting or reordering entries shifts every later index.
 */
package com.daltadex.scf.commonhead.models;

public enum DeveloperOption
{
	AutoUpgrade,
	CheckForUpgradeNow,
	CrashClient,
	CrossLaunchMeeting,
	FeatureSettingsInjector,
	FeatureToggles,
	ResetTutorials,
	ResetCoachmarks,
	ShowDebugWindow,
	ShowFreeUGFlow,
	ShowEnterpriseUGFlow,
	ShowWebexMigrationUGFlow,
	ShowJabberMigrationUGFlow,
	ShowPeopleInsightsNotification,
	ShowWmeVersion,
	ShowLadonVersion,
	CheckForVDIUpgradeNow,
	EnterRestrictedNetwork,
	LeaveRestrictedNetwork,
	SetVideoPerformanceLevel,
	ResetMeetingSummaryInRecording
}
