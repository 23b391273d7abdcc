/*
 * Resolves InMeetingFilesFABViewModel through Koin's resolveViewModel in a store chosen by
 * ownerProducer. Both producers are called anew on every invoke, and the Koin scope is taken from
 * the fragment.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.calls.content.InMeetingFilesFABViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ActivityFABViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InMeetingFilesFABViewModel {
    /**
     * The key is null, so the store keys the instance by class alone, and a second call against
     * the same owner returns the existing ViewModel. Without extrasProducer, the fragment's
     * default creation extras are used.
     */
    override fun invoke(): InMeetingFilesFABViewModel = resolveViewModel(
        vmClass = InMeetingFilesFABViewModel::class,
        viewModelStore = ownerProducer().viewModelStore,
        key = null,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        parameters = parameters,
        scope = fragment.getKoinScope()
    )
}
