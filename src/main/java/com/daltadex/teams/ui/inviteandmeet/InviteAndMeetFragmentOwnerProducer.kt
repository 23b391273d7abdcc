/*
 * Returns the fragment it was built with, so it fits where a ViewModelStoreOwner producer is
 * expected.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.fragment.app.Fragment

internal class InviteAndMeetFragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
