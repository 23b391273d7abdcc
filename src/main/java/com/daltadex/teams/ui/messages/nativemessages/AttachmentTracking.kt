/*
 * Three named attachment states, held as plain constants without data.
 */
package com.daltadex.teams.ui.messages.nativemessages

enum class AttachmentTracking {
    AddingAttachment,
    RestoringAttachment,
    CreatingDraftAttachment,
}
