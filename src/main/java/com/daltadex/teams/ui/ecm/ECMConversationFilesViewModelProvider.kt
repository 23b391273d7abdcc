/*
 * Builds a ConversationFilesViewModel on demand through Koin, as the no-argument initializer a
 * lazy view-model delegate calls. Each call takes the ViewModelStore from ownerProducer, picks the
 * creation extras and reads the fragment's Koin scope. It then hands all of these to
 * resolveViewModel, which returns the instance already held in that store or creates and stores a
 * new one.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.ecm

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// ========== Classes for ConversationFilesViewModel ==========
class ECMConversationFilesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ConversationFilesViewModel {
    override fun invoke(): ConversationFilesViewModel {
        val store = ownerProducer().viewModelStore
        // Explicit extras win; otherwise the fragment's default extras are used, even when the
        // store comes from another owner.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        // Null is the key argument, so no custom store key is given.
        return resolveViewModel(
            ConversationFilesViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
