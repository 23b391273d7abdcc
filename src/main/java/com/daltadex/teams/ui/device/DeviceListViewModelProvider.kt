/*
 * Resolves a DeviceListViewModel through Koin on each call. It uses the store of the owner that
 * ownerProducer yields at that moment, extras from extrasProducer or else the fragment's defaults,
 * the optional qualifier and parameters, and the fragment's Koin scope. The opt-in is required
 * because resolveViewModel is a Koin internal API.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.device

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DeviceListViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return resolveViewModel(
            DeviceListViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier,
            (thisViewModel as ComponentCallbacks).getKoinScope(),
            parameters
        )
    }
}
