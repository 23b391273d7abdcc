/*
 * Returns the fragment's host activity, read at each call rather than stored, and throws
 * IllegalStateException when the fragment is not attached.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }

}
