/*
 * Pairs a feedback option with a selection flag that is flipped in place.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import com.daltadex.scf.commonhead.models.AiFeedbackOption

data class FeedbackItem(
    val feedbackOption: AiFeedbackOption,
    var isSelected: Boolean = false
)
