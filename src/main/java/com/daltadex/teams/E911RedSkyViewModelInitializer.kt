/*
 * Fetches the view model from Koin lazily on invoke, using the activity's ViewModelStore and Koin
 * scope. The opt-in enables the internal Koin functions used here.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.e911redsky.E911RedSkyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Implementing Function0 makes this usable as a plain () -> view model provider.
 */
class E911RedSkyViewModelInitializer(private val activity: ComponentActivity,
                                     private val qualifier: Qualifier?,
                                     private val extrasProducer: (() -> CreationExtras)?,
                                     private val parameters: (() -> ParametersHolder)?) :
    Function0<E911RedSkyViewModel> {
        /**
         * With a null key, Koin derives the store key, and an instance already present in the
         * store is reused instead of rebuilt.
         */
        override operator fun invoke(): E911RedSkyViewModel =
            resolveViewModel(E911RedSkyViewModel::class, activity.viewModelStore, null,
                extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier,
                activity.getKoinScope(), parameters)

    }
