/*
 * Builds the activity's ApplicationViewModel through Koin only when invoked, using the activity's
 * own ViewModelStore and Koin scope. The file-level opt-in allows calls to Koin APIs marked
 * internal.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Implementing Function0 lets an instance stand wherever a no-argument lambda returning this view
 * model is expected.
 */
class ApplicationViewModelInitializer(private val activity: ComponentActivity,
                                      private val qualifier: Qualifier?,
                                      private val extrasProducer: (() -> CreationExtras)?,
                                      private val parameters: (() -> ParametersHolder)?) :
    Function0<TeamsActivity.ApplicationViewModel> {
        /**
         * A null extrasProducer falls back to the activity's default creation extras, and
         * parameters is handed over without being invoked here.
         */
        override operator fun invoke(): TeamsActivity.ApplicationViewModel =
            resolveViewModel(TeamsActivity.ApplicationViewModel::class, activity.viewModelStore, null,
                extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier,
                activity.getKoinScope(), parameters)

    }
