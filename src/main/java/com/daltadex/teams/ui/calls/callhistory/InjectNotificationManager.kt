/*
 * Gets the app's NotificationManager, not Android's, from the component's Koin scope on every
 * invoke. It forwards the optional qualifier and parameter supplier, and opts into the internal
 * API needed by getKoinScope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.notifications.NotificationManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectNotificationManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NotificationManager {
    override fun invoke(): NotificationManager = callbacks.getKoinScope()
        .get(NotificationManager::class, qualifier, parameters)
}
