/*
 * Creates the SpaceGroupsViewModel on invoke by resolving it through Koin in the view-model store
 * of the owner that innerOwnerProducer returns.
 */
package com.daltadex.teams.ui.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the SpaceGroupsViewModel through Koin in the store of the given owner.
@OptIn(KoinInternalApi::class)
class SpaceGroupsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val innerOwnerProducer: () -> ViewModelStoreOwner,
    private val innerExtrasProducer: (() -> CreationExtras)?,
    private val innerParameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val viewModelStore = innerOwnerProducer().viewModelStore
        // Caller-supplied extras take precedence. Without a producer, the fragment's default
        // creation extras are used.
        val extras = innerExtrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, whichever owner supplies the store.
        val koinScope = fragment.getKoinScope()
        // The qualifier and innerParameters are passed through unchanged, so when either is null,
        // Koin handles it.
        return resolveViewModel(
            SpaceGroupsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = innerParameters
        )
    }
}
