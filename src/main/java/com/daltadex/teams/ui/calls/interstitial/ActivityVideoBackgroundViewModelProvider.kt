/*
 * Produces a VideoBackgroundViewModel on demand by combining a ViewModelStoreOwner, creation
 * extras and the fragment's Koin scope, then handing them to Koin's resolveViewModel. The owner,
 * extras and parameters are read only when invoke runs, so building the provider touches none of
 * them.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.interstitial

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.calls.VideoBackgroundViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the activity-scoped [VideoBackgroundViewModel] through Koin.
 */
internal class ActivityVideoBackgroundViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?
) : () -> VideoBackgroundViewModel {

    override operator fun invoke(): VideoBackgroundViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // A null extrasProducer falls back to the fragment's default extras, and a present
        // producer always takes precedence.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Repeated calls with the same owner return the instance already held in that owner's
        // store.
        return resolveViewModel(
            VideoBackgroundViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
