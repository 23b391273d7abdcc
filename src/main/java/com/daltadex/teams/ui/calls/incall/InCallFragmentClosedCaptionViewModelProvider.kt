/*
 * Supplies the ClosedCaptionViewModel through Koin each time it is invoked, working as a deferred
 * view-model producer. ownerProducer is called afresh to pick the ViewModelStore that keeps the
 * instance, and the fragment's Koin scope is always the one searched.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class InCallFragmentClosedCaptionViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    /**
     * The fragment's default creation extras stand in when extrasProducer is null. The parameters
     * lambda is not called here but forwarded to Koin, alongside the optional qualifier.
     */
    override fun invoke() =
        resolveViewModel(
            ClosedCaptionViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
}
