/*
 * Produces BannerViewModel on demand by passing an owner's store, creation extras and the
 * fragment's Koin scope to Koin's resolveViewModel, a call that this file-level opt-in permits.
 * BannerViewModel lives in this package, so it needs no import.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the BannerViewModel for MessageFragment through Koin.
 */
@Suppress("LongParameterList")
class BannerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Asking the producer each time means this class never caches a store.
        val viewModelStore = ownerProducer().viewModelStore
        // Fragment implements ComponentCallbacks, so the cast always holds and reaches Koin's
        // Android scope lookup.
        return resolveViewModel(
            vmClass = BannerViewModel::class,
            viewModelStore = viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = (fragment as ComponentCallbacks).getKoinScope(),
            parameters = parameters
        )
    }
}
