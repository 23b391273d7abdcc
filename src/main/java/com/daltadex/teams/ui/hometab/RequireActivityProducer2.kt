/*
 * Returns the fragment's host activity each time it is invoked, throwing when the fragment is
 * detached.
 */
package com.daltadex.teams.ui.hometab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityProducer2(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke() = fragment.requireActivity()
}
