/*
 * Resolves a SearchViewModel for a fragment through Koin, packaged as a no-argument function so
 * the lookup runs only when it is invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.inviteandmeet

import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.search.SearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The owner and extras producers are called on each invoke rather than at construction, and a null
 * extrasProducer falls back to the fragment's default creation extras.
 */
internal class InviteAndMeetFragmentSearchViewModelProducer(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: ParametersDefinition?) : Function0<SearchViewModel> {
    /**
     * The ViewModel is kept in the owner's ViewModelStore, and its dependencies come from the
     * fragment's Koin scope with the given qualifier and parameters.
     */
    override operator fun invoke(): SearchViewModel =
        resolveViewModel(
            SearchViewModel::class, ownerProducer().viewModelStore,
            null, extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters)
}
