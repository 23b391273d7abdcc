/*
 * Produces a CallHistoryDetailsViewModel each time it is invoked, resolving it through Koin
 * against whichever view model store ownerProducer returns at that moment. The file-level opt-in
 * lets this file call Koin APIs marked KoinInternalApi.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.hometab

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.callhistory.CallHistoryDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the activity-scoped CallHistoryDetailsViewModel through the fragment's Koin scope
class ActivityCallHistoryDetailsViewModelLookup(val thisActivityViewModel: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner is produced on every call rather than captured at construction. Because the
        // instance lives in that owner's store, later calls against the same owner get the stored
        // instance instead of a new one.
        return resolveViewModel(
                CallHistoryDetailsViewModel::class,
                ownerProducer().viewModelStore,
                extras = extrasProducer?.invoke() ?: thisActivityViewModel.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = thisActivityViewModel.getKoinScope(),
                parameters = parameters
        )
    }
}
