/*
 * Supplies an AppInstanceViewModel from Koin as a no-argument function, built the same way for any
 * fragment passed in. Nothing is resolved at construction. Each call asks ownerProducer for its
 * store and resolves in the fragment's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.embeddedapps.viewflow

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class AppInstanceViewModelLookup(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    /**
     * The return type narrows ViewModel to AppInstanceViewModel, so direct callers need no cast. A
     * null extrasProducer falls back to the fragment's default creation extras.
     */
    override fun invoke(): AppInstanceViewModel = resolveViewModel(
        viewModelStore = ownerProducer().viewModelStore,
        vmClass = AppInstanceViewModel::class,
        extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
        parameters = parameters,
        qualifier = qualifier, scope = thisViewModel.getKoinScope()
    )
}
