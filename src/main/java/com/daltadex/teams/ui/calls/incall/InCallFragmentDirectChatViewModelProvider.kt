/*
 * Fetches the DirectChatViewModel from Koin on each invoke, serving as a lazy view-model producer
 * for the fragment. The instance lives in the ViewModelStore of the owner that ownerProducer
 * returns at that time, and definitions always come from the fragment's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class InCallFragmentDirectChatViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    /**
     * If no extrasProducer is supplied, the fragment's default creation extras are used. A null
     * qualifier selects the unqualified definition, and the parameters lambda passes through
     * uncalled.
     */
    override fun invoke() =
        resolveViewModel(
            DirectChatViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
}
