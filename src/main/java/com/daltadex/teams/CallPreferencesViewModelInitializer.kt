/*
 * Creates or fetches CallPreferencesViewModel through Koin when called, bound to the activity's
 * ViewModelStore and Koin scope. The opt-in lets these internal Koin functions be used.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * As a Function0 it works as a deferred factory, so no resolution happens at construction time.
 */
class CallPreferencesViewModelInitializer(private val activity: ComponentActivity,
                                           private val qualifier: Qualifier?,
                                           private val extrasProducer: (() -> CreationExtras)?,
                                           private val parameters: (() -> ParametersHolder)?) :
    Function0<CallPreferencesViewModel> {
        /**
         * The extras producer is called afresh on every invoke when present, and otherwise the
         * activity defaults apply. The qualifier selects between Koin definitions of the same
         * class.
         */
        override operator fun invoke(): CallPreferencesViewModel =
            resolveViewModel(CallPreferencesViewModel::class, activity.viewModelStore, null,
                extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier,
                activity.getKoinScope(), parameters)

    }
