/*
 * Resolves CustomBackgroundViewModel from the personalize package for a fragment here, as a
 * function object a lazy delegate can call. Each call hands resolveViewModel the owner's store,
 * the chosen extras, the optional qualifier and parameters, and the fragment's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the view model through Koin, falling back to the fragment's default creation extras.
class CustomBackgroundViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> CustomBackgroundViewModel {
    override operator fun invoke(): CustomBackgroundViewModel {
        // The owner is obtained before the extras, so ownerProducer always runs first and
        // extrasProducer, if there is one, runs second.
        val owner = ownerProducer()
        return resolveViewModel(
            com.daltadex.teams.ui.personalize.CustomBackgroundViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
