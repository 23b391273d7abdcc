/*
 * Returns the same wrapped fragment on every call, as an owner producer.
 */
package com.daltadex.teams.ui.meetings

import androidx.fragment.app.Fragment

private class MeetingsViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
