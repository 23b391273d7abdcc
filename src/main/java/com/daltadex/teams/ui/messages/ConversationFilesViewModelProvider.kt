/*
 * Supplies the files view model lazily as a Function0. The store owner and the extras are read on
 * each invoke, not at construction. The opt-in covers the Koin helpers marked internal.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ConversationFilesViewModel through the fragment's Koin scope
class ConversationFilesViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore;
        // Uses the extras producer when one is given, otherwise the fragment's default creation
        // extras.
        val extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras;
        // The view model lives in the owner's store, so callers that share an owner get the same
        // instance back.
        return resolveViewModel(ConversationFilesViewModel::class, viewModelStore, null, extras, qualifier, thisViewModel.getKoinScope(), parameters);
    }
}
