/*
 * Returns the hosting activity's default ViewModel factory on each call, so asking for it before
 * the fragment is attached throws.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BaseVideoLayoutFragmentViewModelFactory (private val fragment: Fragment) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
