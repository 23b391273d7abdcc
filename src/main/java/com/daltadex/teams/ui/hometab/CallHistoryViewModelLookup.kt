/*
 * Resolves a CallHistoryViewModel through Koin on each call. It uses the store of whatever owner
 * ownerProducer returns, the given or the fragment's default creation extras, and the fragment's
 * Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.hometab

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the fragment-scoped CallHistoryViewModel through the fragment's Koin scope
class CallHistoryViewModelLookup(val thisViewModel: Fragment, private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The store owner is requested at call time, so it can differ from the fragment passed in,
        // while the extras and scope still come from that fragment.
        return resolveViewModel(
                CallHistoryViewModel::class,
                ownerProducer().viewModelStore,
                extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = thisViewModel.getKoinScope(),
                parameters = parameters
        )
    }
}
