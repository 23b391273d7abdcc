/*
 * Produces a DynamicShortcutsManager on demand by querying the Koin scope of callbacks on each
 * invoke. The parameters lambda, when present, is handed to Koin to build the instance; null means
 * none are supplied.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.shortcuts.DynamicShortcutsManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DynamicShortcutsManagerProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> DynamicShortcutsManager {
    override fun invoke(): DynamicShortcutsManager {
        return callbacks.getKoinScope().get(clazz = DynamicShortcutsManager::class, qualifier = qualifier, parameters = parameters)
    }
}
