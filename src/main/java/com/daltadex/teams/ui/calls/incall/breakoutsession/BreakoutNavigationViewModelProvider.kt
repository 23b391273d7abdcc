/*
 * Builds the BreakoutNavigationViewModel on demand by asking Koin to resolve it in the store of
 * the owner returned by ownerProducer. Repeated calls against the same store get the stored
 * instance rather than a new one.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.breakoutsession

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BreakoutNavigationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> BreakoutNavigationViewModel {
    override fun invoke(): BreakoutNavigationViewModel {
        // ownerProducer is typed Any, so a result that is not a ViewModelStoreOwner fails here
        // with ClassCastException.
        val storeOwner = ownerProducer() as ViewModelStoreOwner
        // Explicit extras take priority, and the fragment's default extras are used only when no
        // extras producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            BreakoutNavigationViewModel::class,
            storeOwner.viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
