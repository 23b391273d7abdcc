/*
 * Builds a ConversationInfoViewModel through Koin each time it is invoked, as a no-argument
 * function that fits where a lazy view-model producer is expected. Each call reads the store from
 * the owner producer, picks creation extras, and looks up the fragment's Koin scope before handing
 * them to resolveViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.spaces

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ConversationInfoViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ConversationInfoViewModel> {

    override fun invoke(): ConversationInfoViewModel {
        val store = ownerProducer().viewModelStore
        // When no extras producer was given, the fragment's default creation extras are used
        // instead.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null argument is the view-model key, so the entry in the store is looked up without
        // a custom key.
        return resolveViewModel(ConversationInfoViewModel::class, store, null, creationExtras, qualifier, scope, parameters)
    }
}
