/*
 * Returns the captured fragment, so it fits wherever a () -> ViewModelStoreOwner is accepted.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

class ActivitiesViewModelOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
