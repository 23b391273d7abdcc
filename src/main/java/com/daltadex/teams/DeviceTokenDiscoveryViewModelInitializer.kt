/*
 * Resolves DeviceTokenDiscoveryViewModel through Koin on demand, tied to the activity's
 * ViewModelStore and Koin scope. The file opts in so it can call Koin functions flagged as
 * internal.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.device.DeviceTokenDiscoveryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * All four constructor values are only stored. They are consumed when invoke runs, not when the
 * object is built.
 */
class DeviceTokenDiscoveryViewModelInitializer(private val activity: ComponentActivity,
                                               private val qualifier: Qualifier?,
                                               private val extrasProducer: (() -> CreationExtras)?,
                                               private val parameters: (() -> ParametersHolder)?) :
    Function0<DeviceTokenDiscoveryViewModel> {
        /**
         * Passing null for the key lets Koin derive one, so repeated calls for the same activity
         * and qualifier get the stored instance rather than a fresh one.
         */
        override operator fun invoke(): DeviceTokenDiscoveryViewModel =
            resolveViewModel(DeviceTokenDiscoveryViewModel::class, activity.viewModelStore, null,
                extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier,
                activity.getKoinScope(), parameters)

    }
