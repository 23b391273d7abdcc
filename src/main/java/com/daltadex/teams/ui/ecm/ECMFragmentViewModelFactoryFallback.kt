/*
 * Chooses the ViewModelProvider.Factory for a viewModels() lookup from the lazily resolved owner,
 * falling back to the fragment's default factory.
 */
package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Fallback factory that uses fragment's defaultViewModelProviderFactory
 * when the owner doesn't implement HasDefaultViewModelProviderFactory
 */
class ECMFragmentViewModelFactoryFallback(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the lazy owner; an owner that lacks
        // HasDefaultViewModelProviderFactory yields null, so the fragment's factory is used.
        return ownerDelegate.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null }
            ?: fragment.defaultViewModelProviderFactory
    }
}
