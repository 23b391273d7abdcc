package com.daltadex.teams.ui.calls.callhistory

/**
 * CHC Info
 * shouldShowVoicemailIndicator : Shows indicator for Voicemail
 * callHistoryTabs : List of tabs which needs to be displayed on Calls Toolbar
 */
data class CallHistoryInfoData(
  val shouldShowVoicemailIndicator: Boolean,
  val callHistoryTabs: List<CallHistoryTab>,
)
