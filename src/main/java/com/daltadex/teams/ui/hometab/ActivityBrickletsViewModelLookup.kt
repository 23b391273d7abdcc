/*
 * Produces a BrickletsViewModel on demand: each call takes the view model store from
 * ownerProducer, chooses creation extras, and lets Koin resolve the instance in the fragment's
 * Koin scope. Because the class is a no-argument function, it fits wherever a view model producer
 * lambda is expected.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.hometab

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.messages.BrickletsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the activity-scoped BrickletsViewModel through the fragment's Koin scope
class ActivityBrickletsViewModelLookup(val thisActivityViewModel: Fragment, private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Extras fall back to the fragment's defaults only when extrasProducer is null, and the
        // parameters lambda is passed through without being called here.
        return resolveViewModel(
                BrickletsViewModel::class,
                ownerProducer().viewModelStore,
                extras = extrasProducer?.invoke() ?: thisActivityViewModel.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = thisActivityViewModel.getKoinScope(),
                parameters = parameters
        )
    }
}
