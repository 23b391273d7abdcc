/*
 * Names the two popup dialogs that showPopupDialog can request.
 */
package com.daltadex.teams.ui.calls.incall

enum class PopupDialogType {
    MEETING_INFO_DIALOG,
    MEETING_SECURITY_CODE_TIPS_DIALOG
}
