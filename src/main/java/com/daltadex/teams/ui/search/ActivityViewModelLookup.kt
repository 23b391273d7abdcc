/*
 * Builds a lazy, Koin-backed lookup of the shared DualPaneViewModel for a fragment. Nothing is
 * resolved until the Lazy's value is first read, and only then are the owner producer, the extras
 * producer and the Koin scope consulted. The fragment must be attached at that point, because the
 * default owner goes through requireActivity.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.search

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.DualPaneViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the DualPaneViewModel through Koin in the store of the owner (the activity by default),
// falling back to the fragment's default creation extras
fun Fragment.activityViewModelLazyLookup(
    qualifier: Qualifier? = null,
    ownerProducer: () -> ViewModelStoreOwner = { activityOfFragment },
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<DualPaneViewModel> = lazy {
    val viewModelStore = ownerProducer().viewModelStore
    // A non-null extras producer always wins; only a null producer falls back to the fragment's
    // defaults.
    val extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
    resolveViewModel(
            DualPaneViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = getKoinScope(),
            parameters = parameters
    )
}
