/*
 * Creates or fetches the HomeTabMeetingsViewModel when invoked. It passes the owner's view model
 * store, the creation extras, the qualifier and the fragment's Koin scope to Koin's
 * resolveViewModel.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.hometab

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the activity-scoped HomeTabMeetingsViewModel through the fragment's Koin scope
class ActivityHomeTabMeetingsViewModelLookup(val thisActivityViewModel: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // If extrasProducer is null, the fragment's defaultViewModelCreationExtras are used. A
        // non-null qualifier selects a matching named Koin definition, and the parameters lambda
        // is forwarded as is.
        return resolveViewModel(
                HomeTabMeetingsViewModel::class,
                ownerProducer().viewModelStore,
                extras = extrasProducer?.invoke() ?: thisActivityViewModel.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = thisActivityViewModel.getKoinScope(),
                parameters = parameters
        )
    }
}
