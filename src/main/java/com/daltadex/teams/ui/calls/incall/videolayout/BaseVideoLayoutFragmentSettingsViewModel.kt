/*
 * Looks up a SettingsViewModel in the given component's Koin scope whenever invoked, passing the
 * optional qualifier and parameters through unchanged; since it returns Any?, the caller casts the
 * result.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.videolayout

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BaseVideoLayoutFragmentSettingsViewModel (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(SettingsViewModel::class, qualifier, parameters)
    }
}
