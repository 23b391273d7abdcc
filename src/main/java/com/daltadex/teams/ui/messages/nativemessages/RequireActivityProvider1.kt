/*
 * Returns the fragment's host activity on each call, throwing if it is detached.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

class RequireActivityProvider1(
    private val thisActivityViewModel: Fragment
) {
    operator fun invoke() = thisActivityViewModel.requireActivity()
}
