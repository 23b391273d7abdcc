/*
 * Builds the CallActionsViewModel on demand through Koin, acting as a zero-argument factory
 * function. Invoking it reads the store from ownerProducer, picks creation extras, finds the
 * fragment's Koin scope, and then resolves the model in that store.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.search

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CallActionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // No key is passed, so no explicit store key is given; the result is typed as ViewModel,
        // and callers must cast it.
        return resolveViewModel(CallActionsViewModel::class, owner, null, extras, qualifier, scope, parameters)
    }
}
