/*
 * Enumerates two conversation files tabs plus Unknown.
 */
package com.daltadex.teams.ui.ecm

enum class ConversationFilesTab {
    SharedTab,
    LinkedTab,
    Unknown
}
