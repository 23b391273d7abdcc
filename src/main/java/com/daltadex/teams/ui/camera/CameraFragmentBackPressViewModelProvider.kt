/*
 * Looks up OnCameraBackPressListenerViewModel in the store of whichever owner the producer
 * returns, and creates it through Koin the first time.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.camera

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the activity-scoped OnCameraBackPressListenerViewModel through Koin.
class CameraFragmentBackPressViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The owner producer runs on every call. Missing extras fall back to the fragment's
        // defaults. The store keeps the instance, so later calls with the same owner and qualifier
        // get the same one.
        return resolveViewModel(
            OnCameraBackPressListenerViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
