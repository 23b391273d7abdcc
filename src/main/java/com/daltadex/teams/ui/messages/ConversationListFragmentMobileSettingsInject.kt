/*
 * Supplies a MobileSettingsViewModel on each invoke by looking it up in the Koin scope obtained
 * from the given component. The optional qualifier and parameters are forwarded unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ConversationListFragmentMobileSettingsInject(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<MobileSettingsViewModel> {
    /**
     * Every call repeats the lookup, because this object holds no cached result.
     */
    override fun invoke(): com.daltadex.teams.appshared.settings.MobileSettingsViewModel = thisInject.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
