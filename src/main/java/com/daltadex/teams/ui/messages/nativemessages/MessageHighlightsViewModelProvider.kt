/*
 * Resolves a MessageHighlightsViewModel through Koin when invoked, storing it in the
 * ViewModelStore of whatever owner the producer returns, so the owner chosen decides how widely
 * the instance is shared. The fragment supplies the Koin scope and the default creation extras.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MessageHighlightsViewModelProvider(
    private val thisActivityViewModel: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null
) {
    /**
     * Explicit extras win; otherwise the fragment's defaultViewModelCreationExtras are passed, and
     * the optional qualifier and parameters are forwarded to Koin unchanged.
     */
    operator fun invoke() = resolveViewModel(
        MessageHighlightsViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: thisActivityViewModel.defaultViewModelCreationExtras,
        qualifier,
        thisActivityViewModel.getKoinScope(),
        parameters
    )
}
