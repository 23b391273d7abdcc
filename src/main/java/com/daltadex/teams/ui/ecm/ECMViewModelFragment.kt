package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment

/**
 * Owner producer for viewModel(): the fragment itself
 */
class ECMViewModelFragment(private val fragment: Fragment) : () -> Fragment {
    /**
     * Scopes ViewModels to the fragment's own store rather than its activity's.
     */
    override fun invoke(): Fragment = fragment
}
