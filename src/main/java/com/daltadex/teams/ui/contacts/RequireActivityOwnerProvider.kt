/*
 * Supplies the fragment's activity on demand; requireActivity throws if the fragment is detached.
 */
package com.daltadex.teams.ui.contacts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private class RequireActivityOwnerProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
