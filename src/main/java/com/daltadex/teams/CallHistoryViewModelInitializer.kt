/*
 * Resolves CallHistoryViewModel from Koin lazily, on each invoke, against the given activity's
 * ViewModelStore and Koin scope. The opt-in permits the Koin calls marked internal.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Because it is a Function0, the object can be passed anywhere a () -> CallHistoryViewModel is
 * accepted.
 */
class CallHistoryViewModelInitializer(private val activity: ComponentActivity,
                                      private val qualifier: Qualifier?,
                                      private val extrasProducer: (() -> CreationExtras)?,
                                      private val parameters: (() -> ParametersHolder)?) :
    Function0<CallHistoryViewModel> {
        /**
         * The key is null, so Koin chooses the store key, and the ViewModelProvider contract
         * returns an instance already stored under it instead of creating another.
         */
        override operator fun invoke(): CallHistoryViewModel =
            resolveViewModel(CallHistoryViewModel::class, activity.viewModelStore, null,
                extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier,
                activity.getKoinScope(), parameters)

    }
