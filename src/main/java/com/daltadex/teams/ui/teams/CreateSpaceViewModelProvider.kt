/*
 * Lazily resolves a CreateSpaceViewModel for a fragment through Koin. The lookup runs on the first
 * read, which must happen after the fragment is attached to an activity. The Lazy uses no locking
 * and suits single-thread access. The file opts into Koin's internal API to call getKoinScope and
 * resolveViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.teams

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.spaces.CreateSpaceViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolved against the host activity's ViewModelStore by default.
fun createSpaceViewModelProvider(
    fragment: Fragment,
    qualifier: Qualifier? = null,
    ownerProducer: () -> ViewModelStoreOwner = { fragment.requireActivity() },
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<CreateSpaceViewModel> = lazy(LazyThreadSafetyMode.NONE) {
    // Whichever owner ownerProducer returns holds the instance, so fragments passing the same
    // owner and qualifier get the same one. A non-null extrasProducer fully overrides the
    // fragment's default creation extras.
    resolveViewModel(
        CreateSpaceViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
