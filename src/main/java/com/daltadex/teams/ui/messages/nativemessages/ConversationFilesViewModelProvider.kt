/*
 * Resolves ConversationFilesViewModel when invoked. It gives Koin's resolveViewModel the supplied
 * owner's store, the chosen creation extras, the qualifier, the parameters and the fragment's Koin
 * scope, and the file-level opt-in allows that internal-API call.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the ConversationFilesViewModel for MessageFragment through Koin.
 */
@Suppress("LongParameterList")
class ConversationFilesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner producer is evaluated on each call, not once at construction.
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's defaultViewModelCreationExtras are supplied
        // instead; qualifier and parameters pass through unchanged, including null.
        return resolveViewModel(
            vmClass = ConversationFilesViewModel::class,
            viewModelStore = viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = (fragment as ComponentCallbacks).getKoinScope(),
            parameters = parameters
        )
    }
}
