/*
 * Supplies the fragment's host activity on demand; requireActivity throws if the fragment is not
 * attached.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SearchActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke() = fragment.requireActivity()
}
