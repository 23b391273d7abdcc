/*
 * Creates CallButtonsViewModel on demand through a function-typed class that can serve as a lazy
 * initializer. The owner producer supplies the view model store, and the qualifier selects which
 * Koin definition is used. The optional parameters definition is handed to Koin for the view
 * model's constructor arguments.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the view model through Koin, falling back to the fragment's default creation extras.
class CallButtonsViewModelProducer(private val fragment: Fragment,
                                                             private val qualifier: Qualifier?,
                                                             private val ownerProducer: () -> ViewModelStoreOwner,
                                                             private val extrasProducer: (() -> CreationExtras)?,
                                                             private val parameters: ParametersDefinition?) :
    () -> CallButtonsViewModel {
    override operator fun invoke(): CallButtonsViewModel {
        val owner = ownerProducer()
        // The extras producer, when given, runs on every call after the owner producer. Its extras
        // replace the fragment defaults outright rather than merging with them.
        return resolveViewModel(CallButtonsViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters)
    }
}
