/*
 * Supplies an ISettingsViewModel on each invoke from the Koin scope obtained from the given
 * component. Koin picks the binding registered for that interface, using the qualifier and
 * parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ConversationListFragmentSettingsInject(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<ISettingsViewModel> {
    /**
     * The lookup repeats on every call; this object keeps nothing between calls.
     */
    override fun invoke(): com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel = thisInject.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
