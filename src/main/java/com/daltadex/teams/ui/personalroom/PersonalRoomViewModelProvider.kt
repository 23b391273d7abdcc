/*
 * Resolves PersonalRoomViewModel through Koin's view model factory into the ViewModelStore of
 * whatever owner ownerProducer returns, so that owner decides how widely one instance is shared.
 * Creation extras fall back to the fragment's defaults, and definitions come from the fragment's
 * Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.personalroom

import org.koin.core.annotation.KoinInternalApi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PersonalRoomViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PersonalRoomViewModel {

    override fun invoke(): PersonalRoomViewModel {
        // Both producers run on every invoke, not once at construction.
        return resolveViewModel(
            PersonalRoomViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
