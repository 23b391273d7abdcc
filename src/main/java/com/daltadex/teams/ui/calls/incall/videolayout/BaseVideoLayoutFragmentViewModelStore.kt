/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there are shared at activity
 * scope and outlive this fragment.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BaseVideoLayoutFragmentViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
