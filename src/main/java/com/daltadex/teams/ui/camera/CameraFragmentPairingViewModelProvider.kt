/*
 * Fetches PairingViewModel from the view-model store of the owner given by the producer, and Koin
 * builds it when the store has none yet.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.camera

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.pairing.PairingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the activity-scoped PairingViewModel through Koin.
class CameraFragmentPairingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The owner producer is called on each invoke. Missing extras are replaced by the
        // fragment's default creation extras, and the fragment's Koin scope supplies the
        // definition, qualifier and parameters.
        return resolveViewModel(
            PairingViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
