/*
 * Returns the fragment's host activity for use as a view-model owner; requireActivity throws if
 * the fragment is not attached.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityViewModelOwnerProducer(
    private val fragment: Fragment,
) :
    (() -> FragmentActivity) {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
