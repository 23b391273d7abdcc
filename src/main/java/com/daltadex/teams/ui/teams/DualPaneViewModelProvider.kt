/*
 * Supplies a DualPaneViewModel to a fragment as an unsynchronized Lazy backed by Koin. Resolution
 * is deferred to the first read, and requireActivity in the default owner fails if the fragment
 * has no activity at that point. The file opts into Koin's internal API for getKoinScope and
 * resolveViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.teams

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.DualPaneViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolved against the host activity's ViewModelStore by default.
fun dualPaneViewModelProvider(
    fragment: Fragment,
    qualifier: Qualifier? = null,
    ownerProducer: () -> ViewModelStoreOwner = { fragment.requireActivity() },
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<DualPaneViewModel> = lazy(LazyThreadSafetyMode.NONE) {
    // Because the ViewModelStore comes from ownerProducer, every caller using that owner and
    // qualifier reads one shared instance. Extras given by extrasProducer take the place of the
    // fragment's defaults entirely.
    resolveViewModel(
        DualPaneViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
