/*
 * Creates or reuses a CallingInterstitialViewModel through Koin. Each invoke reads the store from
 * ownerProducer and takes extras from extrasProducer when one is given, otherwise from the
 * fragment's defaults. It then resolves the model within the fragment's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.interstitial

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the fragment-scoped [CallingInterstitialViewModel] through Koin.
 */
internal class FragmentCallingInterstitialViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?
) : () -> CallingInterstitialViewModel {

    override operator fun invoke(): CallingInterstitialViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Because the producer returns a non-null value, the default extras apply only when no
        // producer was supplied.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The parameters lambda is passed along unevaluated, and Koin calls it only if it must
        // construct a new instance.
        return resolveViewModel(
            CallingInterstitialViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
