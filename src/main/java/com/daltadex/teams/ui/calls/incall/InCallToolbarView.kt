/*
 * Names each part of the in-call toolbar, from the navigation icon to the help button.
 */
package com.daltadex.teams.ui.calls.incall

enum class InCallToolbarView {
    NavigationIcon,
    FeccButton,
    StopShareButton,
    ChatContainer,
    UnreadChatBadge,
    ParticipantContainer,
    BreakoutSessionBadge,
    ParticipantBadge,
    TitleContainer,
    NoiseRemovalButton,
    HelpButton,
}
