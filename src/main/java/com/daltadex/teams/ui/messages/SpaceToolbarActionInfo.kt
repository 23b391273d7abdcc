/*
 * Carries the meeting button, audio flag and one-to-one flag for a space toolbar action, all with
 * empty or false defaults.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton

data class SpaceToolbarActionInfo(
    val spaceHeaderMeetingButton: SpaceHeaderMeetingButton? = null,
    val isAudio: Boolean = false,
    val isOneToOne: Boolean = false
)
