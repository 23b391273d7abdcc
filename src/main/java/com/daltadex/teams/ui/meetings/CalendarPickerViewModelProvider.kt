@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings

import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
     * Resolves [CalendarPickerViewModel] through Koin, using the fragment's Koin scope and the view
     * model store of the owner given by [ownerProducer]. Falls back to the fragment's default
     * creation extras when no extras are produced.
     */
    private class CalendarPickerViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier? = null,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras?)? = null,
        private val parameters: ParametersDefinition? = null
    ) : () -> CalendarPickerViewModel {
        override operator fun invoke(): CalendarPickerViewModel {
            // The owner is produced on each call rather than held, so its store is looked up only
            // when the view model is requested.
            val store = ownerProducer().viewModelStore
            // A null qualifier selects the unqualified definition, and null parameters pass no
            // arguments to it.
            return resolveViewModel(
                    CalendarPickerViewModel::class,
                    store,
                    extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
                    qualifier = qualifier,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
            )
        }
    }
