/*
 * Lazily resolves ShareOptionsViewModel through Koin into the view model store of whichever owner
 * ownerProducer returns. The owner, creation extras and parameters are all fetched when invoke
 * runs, so the fragment must be in a state where those producers can answer.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class ShareOptionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parametersProducer: Function0<ParametersHolder>?
) : Function0<ShareOptionsViewModel> {
    override fun invoke(): ShareOptionsViewModel {
        val store = ownerProducer().viewModelStore
        // Extras from the producer win; if there is no producer or it yields null, the fragment's
        // default creation extras are used instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The key is null, so no custom key separates instances, and the view model lives as long
        // as the owner whose store it is placed in.
        return resolveViewModel(ShareOptionsViewModel::class, store, null, extras, qualifier, fragment.getKoinScope(), parametersProducer)
    }
}
