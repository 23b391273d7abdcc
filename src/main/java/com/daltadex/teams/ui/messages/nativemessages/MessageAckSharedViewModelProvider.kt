/*
 * Resolves a MessageAckSharedViewModel through Koin when invoked, taking its ViewModelStore from
 * the supplied owner producer so callers with the same owner share one instance. The fragment
 * provides the Koin scope and the fallback creation extras.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MessageAckSharedViewModelProvider(
    private val thisActivityViewModel: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null
) {
    /**
     * The owner and extras producers are evaluated on each call, so the owner they return must be
     * available at call time, not at construction.
     */
    operator fun invoke() = resolveViewModel(
        MessageAckSharedViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: thisActivityViewModel.defaultViewModelCreationExtras,
        qualifier,
            thisActivityViewModel.getKoinScope(),
            parameters
    )
}
