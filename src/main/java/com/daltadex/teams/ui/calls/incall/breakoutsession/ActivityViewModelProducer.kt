/*
 * Builds a Koin-resolved BreakoutAssignViewModel on demand. Invoking it reads the store owner,
 * creation extras and Koin scope at call time rather than at construction, so it can be handed to
 * a lazy view-model delegate before the fragment is attached.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.breakoutsession

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActivityViewModelProducer(private val fragment: Fragment,
                                private val qualifier: Qualifier?,
                                private val ownerProducer: () -> ViewModelStoreOwner,
                                private val extrasProducer: (() -> CreationExtras)?,
                                private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Extras come from the given producer, or from the fragment's default creation extras when
        // no producer is supplied.
        return resolveViewModel(BreakoutAssignViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
