/*
 * Builds an AddPeopleViewModel for a fragment through Koin, wrapped in a Lazy. Nothing is resolved
 * until the Lazy is first read, so by then the fragment must be attached or requireActivity
 * throws. The Lazy is unsynchronized, so read it from one thread only. The opt-in covers
 * getKoinScope and resolveViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.teams

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.people.AddPeopleViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolved against the host activity's ViewModelStore by default.
fun addPeopleViewModelProvider(
    fragment: Fragment,
    qualifier: Qualifier? = null,
    ownerProducer: () -> ViewModelStoreOwner = { fragment.requireActivity() },
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<AddPeopleViewModel> = lazy(LazyThreadSafetyMode.NONE) {
    // The store comes from ownerProducer, so callers using the same owner and qualifier share one
    // instance. Extras from extrasProducer replace the fragment's defaults rather than merging
    // with them.
    resolveViewModel(
        AddPeopleViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
