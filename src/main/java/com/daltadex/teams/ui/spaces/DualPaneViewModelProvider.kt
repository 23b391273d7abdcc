/*
 * Resolves DualPaneViewModel through Koin in the ViewModelStore of an owner produced at call time,
 * so fragments sharing that owner receive the same instance for as long as it lives.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.spaces

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** ViewModel provider for DualPaneViewModel from activityViewModel */
class DualPaneViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> DualPaneViewModel {
    override fun invoke(): DualPaneViewModel {
        // The owner is produced on every call, so the fragment must be attached if the owner
        // producer relies on its activity.
        val store = ownerProducer().viewModelStore
        // Caller-supplied extras are preferred; the fragment's default creation extras are the
        // fallback when no producer is given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            DualPaneViewModel::class,
            store,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
