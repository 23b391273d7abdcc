package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Owner producer for activityViewModel(): the hosting activity
 */
class ECMActivityGetter(private val fragment: Fragment) : () -> FragmentActivity {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
