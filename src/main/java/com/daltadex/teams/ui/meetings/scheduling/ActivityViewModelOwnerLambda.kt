/*
 * Returns the fragment's host activity on each invocation.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Class is for generating instances of Function0<androidx.fragment.app.FragmentActivity>.
 */
class ActivityViewModelOwnerLambda(
    val fragment: Fragment
) : Function0<FragmentActivity> {

    /**
     * requireActivity throws while the fragment is detached, so invoke this only while it is
     * attached.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
