/*
 * Resolves WebexTelecomHelper from the global Koin container anew on every invocation.
 */
package com.daltadex.teams.notifications

import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import org.koin.core.context.GlobalContext

object WebexTelecomHelperProvider : () -> WebexTelecomHelper {
    override operator fun invoke() = GlobalContext.get().get<WebexTelecomHelper>()
}
