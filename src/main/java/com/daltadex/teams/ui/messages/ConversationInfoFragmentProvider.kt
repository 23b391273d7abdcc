/*
 * Returns the fragment captured at construction each time it is invoked.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

class ConversationInfoFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
