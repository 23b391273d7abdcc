/*
 * Resolves an AppInstanceViewModel from Koin each time it is invoked, keyed into the
 * ViewModelStore of whatever owner the producer returns. Every call reads the owner, creation
 * extras and the fragment's Koin scope afresh and passes them, with the optional qualifier and
 * parameters, to resolveViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.embeddedapp

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AppInstanceViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val storeOwner = ownerProducer()
        // Caller-supplied extras take precedence; otherwise the fragment's default creation extras
        // are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // Without an explicit key, the same store and qualifier hand back an existing instance
        // rather than building another.
        val viewModel = resolveViewModel(
            vmClass = AppInstanceViewModel::class,
            viewModelStore = storeOwner.viewModelStore,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
        return viewModel
    }
}
