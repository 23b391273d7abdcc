package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// ========== Classes for viewModels() ==========
/**
 * Provides defaultViewModelProviderFactory for viewModels()
 * Uses the owner's factory if it is HasDefaultViewModelProviderFactory, otherwise the fragment's
 */
class ECMFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here creates the lazy owner on the first call.
        val owner = ownerDelegate.value
        // Owner's own factory first; owners without one fall back to the fragment's factory, so a
        // factory is always returned.
        return owner.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null }
            ?: fragment.defaultViewModelProviderFactory
    }
}
