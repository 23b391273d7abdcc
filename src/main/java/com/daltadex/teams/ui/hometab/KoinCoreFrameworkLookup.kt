/*
 * Looks up CoreFramework in the component's Koin scope each time it is invoked, forwarding the
 * optional qualifier and parameters producer.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.hometab

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Injects CoreFramework from the Koin scope of the component
class KoinCoreFrameworkLookup(val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any? {

    override fun invoke(): Any? {
        // Koin's get throws when no matching definition exists in this scope rather than returning
        // null.
        return thisInject.getKoinScope().get(
                CoreFramework::class,
                qualifier = qualifier,
                parameters = parameters
        )
    }
}
