/*
 * Produces the TeamSpaceViewModel for a fragment through Koin. The owner returned by producer
 * supplies the ViewModelStore. Creation extras come from extras if it is given, or else from the
 * fragment's defaults. The fragment's Koin scope, with the stored qualifier and parameters, builds
 * the instance when the store has none yet, and an instance already in the store is returned as
 * is.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.spaces

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TeamSpaceViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val producer: () -> ViewModelStoreOwner,
    private val extras: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModelStore = producer().viewModelStore
        val husk = extras?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            TeamSpaceViewModel::class,
            viewModelStore,
            null,
            husk,
            qualifier,
            koinScope,
            parameters
        )
    }
}
