/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

internal class ConversationListFragmentSelfProvider(private val thisViewModel: Fragment) : Function0<Fragment> {
    override fun invoke(): androidx.fragment.app.Fragment {
        return thisViewModel
    }
}
