/*
 * Tabs that can be shown on the calls toolbar.
 */
package com.daltadex.teams.ui.calls.callhistory

enum class CallHistoryTab {
  RetrieveCall,
  CallPickUp,
  Recents,
  Missed,
  Voicemail,
  Contacts
}
