/*
 * Supplies E911DisclaimerViewModel from Koin when invoked, scoped to the activity's ViewModelStore
 * and Koin scope. The opt-in is required for the internal Koin calls below.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.e911disclaimer.E911DisclaimerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Function0 conformance allows this class to serve as a zero-argument provider of the view model.
 */
class E911DisclaimerViewModelInitializer(private val activity: ComponentActivity,
                                         private val qualifier: Qualifier?,
                                         private val extrasProducer: (() -> CreationExtras)?,
                                         private val parameters: (() -> ParametersHolder)?) :
    Function0<E911DisclaimerViewModel> {
        /**
         * If extrasProducer is null, defaultViewModelCreationExtras is used. The parameters
         * function is forwarded intact so Koin can call it when it constructs the view model.
         */
        override operator fun invoke(): E911DisclaimerViewModel =
            resolveViewModel(E911DisclaimerViewModel::class, activity.viewModelStore, null,
                extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier,
                activity.getKoinScope(), parameters)

    }
