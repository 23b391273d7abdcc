/*
 * Supplies a MobileBannerViewModel on each invoke from the Koin scope obtained from the given
 * component. It forwards the optional qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ConversationListFragmentMobileBannerInject(private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<MobileBannerViewModel> {
    /**
     * Nothing is cached here, so every call is a fresh Koin lookup.
     */
    override fun invoke(): com.daltadex.teams.ui.messages.MobileBannerViewModel = thisInject.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
