/*
 * Lazily supplies a LocalCalendarMonitor from the Koin scope bound to the given component
 * callbacks, using the optional qualifier and parameters; the opt-in exists because getKoinScope
 * is marked internal Koin API.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LocalCalendarMonitorInject(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LocalCalendarMonitor {
    /**
     * Resolution happens on every invoke rather than at construction, so a matching definition
     * must be in that scope by the time this is called.
     */
    override fun invoke(): LocalCalendarMonitor = componentCallbacks.getKoinScope().get<LocalCalendarMonitor>(qualifier, parameters)
}
