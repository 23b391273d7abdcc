/*
 * Returns the fragment's host activity on each call; requireActivity throws if the fragment is
 * detached.
 */
package com.daltadex.teams.ui.sharing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SharingActivityProvider(private val fragment: Fragment) : (() -> FragmentActivity) {
    override fun invoke() = fragment.requireActivity()
}
