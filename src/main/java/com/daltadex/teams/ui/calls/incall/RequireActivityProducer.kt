/*
 * Returns the fragment's host activity each time it is invoked, which suits use as an owner
 * producer; calling it before the fragment is attached throws.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProducer(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        val requireActivity = fragment.requireActivity()
        return requireActivity
    }
}
