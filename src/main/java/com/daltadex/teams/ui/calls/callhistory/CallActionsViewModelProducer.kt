/*
 * Produces CallActionsViewModel when invoked, so a fragment can pass it as a () ->
 * CallActionsViewModel initializer. Every call reads the owner and chooses the creation extras. It
 * then asks resolveViewModel for the instance in that owner's store under the fragment's Koin
 * scope, passing the qualifier and parameters through unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the view model through Koin, falling back to the fragment's default creation extras.
class CallActionsViewModelProducer(private val fragment: Fragment,
                                                             private val qualifier: Qualifier?,
                                                             private val ownerProducer: () -> ViewModelStoreOwner,
                                                             private val extrasProducer: (() -> CreationExtras)?,
                                                             private val parameters: ParametersDefinition?) :
    () -> CallActionsViewModel {
    override operator fun invoke(): CallActionsViewModel {
        val owner = ownerProducer()
        // With a null key the store key is left to Koin, so repeated calls on the same owner and
        // qualifier return the instance that store already holds instead of building another.
        return resolveViewModel(CallActionsViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters)
    }
}
