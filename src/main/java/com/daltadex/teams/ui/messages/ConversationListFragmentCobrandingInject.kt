/*
 * Supplies a CobrandingViewModel on each invoke by asking the Koin scope obtained from the given
 * component for that type. The optional qualifier and parameters are passed through unchanged, so
 * the object can act as a lazy initializer.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ConversationListFragmentCobrandingInject(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<CobrandingViewModel> {
    /**
     * Each call runs a new lookup; whether the same instance comes back depends on how the type is
     * declared in Koin.
     */
    override fun invoke(): com.daltadex.teams.ui.cobranding.CobrandingViewModel = thisInject.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
