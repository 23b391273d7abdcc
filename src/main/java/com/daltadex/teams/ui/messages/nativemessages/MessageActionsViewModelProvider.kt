/*
 * Obtains MessageActionsViewModel through Koin's resolveViewModel, using a store from the owner
 * producer, creation extras and the scope taken from the fragment. That call is Koin internal API,
 * hence the file-level opt-in. MessageActionsViewModel comes from this package without an import.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the MessageActionsViewModel for MessageFragment through Koin.
 */
@Suppress("LongParameterList")
class MessageActionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Each invoke re-queries the owner producer for its store.
        val viewModelStore = ownerProducer().viewModelStore
        // Extras come from the producer if there is one, and otherwise from the fragment's
        // defaults.
        return resolveViewModel(
            vmClass = MessageActionsViewModel::class,
            viewModelStore = viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = (fragment as ComponentCallbacks).getKoinScope(),
            parameters = parameters
        )
    }
}
