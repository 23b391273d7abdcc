/*
 * Fetches a WebexTelecomHelper from the Koin scope of the given component on each invocation,
 * which lets callers put off resolution until the helper is first needed.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectWebexTelecomHelper(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<WebexTelecomHelper> {

    /**
     * Koin throws if the scope has no matching WebexTelecomHelper definition.
     */
    override fun invoke(): WebexTelecomHelper =
        callbacks.getKoinScope().get(WebexTelecomHelper::class, qualifier, parameters)

}
