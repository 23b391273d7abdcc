/*
 * Lazy factory, used as a Function0, that resolves BreakoutBroadcastViewModel through Koin in the
 * fragment's scope. The instance is kept in the store of the owner returned by ownerProducer,
 * which is called again on each invoke.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.breakoutsession

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BreakoutBroadcastViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<BreakoutBroadcastViewModel> {
    /**
     * Passing null as the key lets the class pick the store entry. The fragment's default creation
     * extras are used when no extrasProducer is given.
     */
    override operator fun invoke(): BreakoutBroadcastViewModel =
        resolveViewModel(
            BreakoutBroadcastViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke()?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
}
