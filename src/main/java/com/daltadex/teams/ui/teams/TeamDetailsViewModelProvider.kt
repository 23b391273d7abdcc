/*
 * Lazily resolves a TeamDetailsViewModel for a fragment through Koin, which happens only when the
 * Lazy is first read. The fragment must be attached to an activity by then. The Lazy is
 * unsynchronized, so read it from a single thread. The file opts into Koin's internal API to call
 * getKoinScope and resolveViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.teams

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolved against the host activity's ViewModelStore by default.
fun teamDetailsViewModelProvider(
    fragment: Fragment,
    qualifier: Qualifier? = null,
    ownerProducer: () -> ViewModelStoreOwner = { fragment.requireActivity() },
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<TeamDetailsViewModel> = lazy(LazyThreadSafetyMode.NONE) {
    // Instances live in the store of ownerProducer's owner, so callers passing the same owner and
    // qualifier share one. When extrasProducer is set, its extras override the fragment's defaults
    // rather than merging with them.
    resolveViewModel(
        TeamDetailsViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
