/*
 * Resolves LocalCalendarMonitor as a view model through Koin when invoked, using the activity's
 * ViewModelStore and Koin scope. The file opts in to use Koin's internal APIs.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * As a Function0, the class defers resolution until someone calls it.
 */
class LocalCalendarMonitorInitializer(private val activity: ComponentActivity,
                                      private val qualifier: Qualifier?,
                                      private val extrasProducer: (() -> CreationExtras)?,
                                      private val parameters: (() -> ParametersHolder)?) :
    Function0<LocalCalendarMonitor> {
        /**
         * Creation extras come from extrasProducer when one is given, otherwise from the activity.
         * Parameters are forwarded to Koin without being called here.
         */
        override operator fun invoke(): LocalCalendarMonitor =
            resolveViewModel(LocalCalendarMonitor::class, activity.viewModelStore, null,
                extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier,
                activity.getKoinScope(), parameters)

    }
