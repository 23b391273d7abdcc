/*
 * Lazily supplies the fragment's host activity; requireActivity throws if the fragment is not
 * attached.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityOwnerProducer(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
