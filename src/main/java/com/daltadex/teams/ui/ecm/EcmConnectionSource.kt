/*
 * Starting points for a connection flow; ECMUtils.getEcmConnectionSource maps only AddFolder,
 * PaperClip and MeetingShareContent.
 */
package com.daltadex.teams.ui.ecm

enum class EcmConnectionSource {
    AddFolder,
    PaperClip,
    FilePreview,
    AddAccount,
    MeetingShareContent
}
