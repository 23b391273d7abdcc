/*
 * A function object that resolves TimeZoneSearchViewModel through Koin for a fragment, using the
 * store from ownerProducer and falling back to the fragment's default creation extras when no
 * extrasProducer is given.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.scheduling

import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TimeZoneSearchViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TimeZoneSearchViewModel {
    /**
     * Each call invokes ownerProducer again, and extrasProducer when present; a view model already
     * held in that store is returned instead of being created again.
     */
    override operator fun invoke(): TimeZoneSearchViewModel =
        resolveViewModel(
            TimeZoneSearchViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters,
        )
}
