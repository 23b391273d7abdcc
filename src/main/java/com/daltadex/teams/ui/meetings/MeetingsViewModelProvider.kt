@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings

import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MeetingsViewModel] through Koin, using the fragment's Koin scope and the view model
 * store of the owner given by [ownerProducer]. Falls back to the fragment's default creation
 * extras when no extras are produced.
 */
private class MeetingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)? = null,
    private val parameters: ParametersDefinition? = null
) : () -> MeetingsViewModel {
    override operator fun invoke(): MeetingsViewModel {
        // The owner is produced on each call rather than held, so its store is looked up only when
        // the view model is requested.
        val store = ownerProducer().viewModelStore
        // A null qualifier selects the unqualified definition, and null parameters pass no
        // arguments to it.
        return resolveViewModel(
            MeetingsViewModel::class,
            store,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
