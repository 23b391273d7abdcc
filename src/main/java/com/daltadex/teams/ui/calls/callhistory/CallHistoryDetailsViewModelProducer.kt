/*
 * Supplies CallHistoryDetailsViewModel, which is declared in this same package, as a callable
 * object usable as a lazy initializer. Each invocation resolves the view model through Koin in the
 * store of the owner returned at that moment. A different owner therefore gives a separate
 * instance, while the same owner gives back the one already stored.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the view model through Koin, falling back to the fragment's default creation extras.
class CallHistoryDetailsViewModelProducer(private val fragment: Fragment,
                                                             private val qualifier: Qualifier?,
                                                             private val ownerProducer: () -> ViewModelStoreOwner,
                                                             private val extrasProducer: (() -> CreationExtras)?,
                                                             private val parameters: ParametersDefinition?) :
    () -> CallHistoryDetailsViewModel {
    override operator fun invoke(): CallHistoryDetailsViewModel {
        val owner = ownerProducer()
        // The fragment's Koin scope is passed as the resolving scope, so the definitions visible
        // to that fragment's scope are the ones used.
        return resolveViewModel(CallHistoryDetailsViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters)
    }
}
