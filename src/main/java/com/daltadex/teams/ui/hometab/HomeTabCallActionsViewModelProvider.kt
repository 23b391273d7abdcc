/*
 * Works as a lazy factory: each invoke resolves a CallActionsViewModel through Koin, using the
 * Koin scope of the given fragment and the ViewModelStore of whichever owner ownerProducer returns
 * at that moment.
 */
package com.daltadex.teams.ui.hometab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [CallActionsViewModel] for the given fragment through its Koin scope.
 */
class HomeTabCallActionsViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val store = ownerProducer().viewModelStore
        // Caller-supplied extras win; only when extrasProducer is null do the fragment's own
        // default creation extras apply.
        val defaultExtras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        // Passing the store keeps one instance per store and qualifier, so repeated invokes on the
        // same owner return the same view model.
        return resolveViewModel(
            CallActionsViewModel::class,
                store,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters
        )
    }
}
