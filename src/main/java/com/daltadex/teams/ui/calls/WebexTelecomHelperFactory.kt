/*
 * Supplies the WebexTelecomHelper from the Koin root scope on each invoke. The opt-in is needed
 * because scopeRegistry is a Koin internal API.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import org.koin.core.annotation.KoinInternalApi
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import org.koin.core.context.GlobalContext

internal object WebexTelecomHelperFactory : () -> WebexTelecomHelper {
    override fun invoke(): WebexTelecomHelper {
        return GlobalContext.get().scopeRegistry.rootScope.get()
    }
}
