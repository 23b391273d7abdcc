/*
 * Produces the DirectChatViewModel for a fragment through Koin's ViewModel resolution and keeps it
 * in the ViewModelStore of whichever owner the owner producer returns. Creation extras come from
 * the optional extras producer. Dependencies are resolved from the fragment's own Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages.directchat

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DirectChatViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return ownerProducer().viewModelStore.run {
            // With no extras producer, the fragment's default creation extras are used instead.
            val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            // The null argument leaves the ViewModel key unset. The fixed class means this
            // ViewModel result is always a DirectChatViewModel.
            resolveViewModel(DirectChatViewModel::class, this, null, defaultExtras, qualifier, scope, parameters)
        }
    }
}
