/*
 * Builds the DialpadViewModel through Koin's view model resolution, tying it to a ViewModelStore
 * from the owner producer and to the fragment's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class DialpadViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Function0<DialpadViewModel> {
    override fun invoke(): DialpadViewModel {
        val kClass = DialpadViewModel::class
        // With a null key, the model is stored under the default key in the owner's
        // ViewModelStore, so repeated calls with the same owner return the same instance; when
        // there is no extras producer, or it returns null, the fragment's default creation extras
        // are used.
        return resolveViewModel(
            kClass,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }

}
