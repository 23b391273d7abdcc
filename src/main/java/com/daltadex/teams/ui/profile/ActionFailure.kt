package com.daltadex.teams.ui.profile

import com.daltadex.scf.commonhead.models.ProfileViewModelFailureType

/**
 * A failed profile action with the title and description to show the user.
 */
data class ActionFailure(
    val failure: ProfileViewModelFailureType,
    val title: String,
    val desc: String
)
