/*
 * Pairs a welcome-message button type with a reassignable click handler that does nothing by
 * default.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.WelcomeMessageDetailsButtonType

data class WelcomeMessageAction(
    val actionButtonType: WelcomeMessageDetailsButtonType,
    var clickHandler: () -> Unit = {}
)
