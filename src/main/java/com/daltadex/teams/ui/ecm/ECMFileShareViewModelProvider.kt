/*
 * Builds an ECMFileShareViewModel on demand for a lazy delegate. Each call reads the store from
 * ownerProducer, chooses creation extras and takes the fragment's Koin scope. Koin's
 * resolveViewModel then reuses an instance already in that store or creates one.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.ecm

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// ========== Classes for ECMFileShareViewModel ==========
class ECMFileShareViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ECMFileShareViewModel {
    override fun invoke(): ECMFileShareViewModel {
        val store = ownerProducer().viewModelStore
        // A supplied extrasProducer wins; otherwise the fragment's default extras apply, whichever
        // owner supplied the store.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            ECMFileShareViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
