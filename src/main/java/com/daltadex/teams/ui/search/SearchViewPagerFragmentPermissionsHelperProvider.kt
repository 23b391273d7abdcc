/*
 * Looks up a PermissionsHelperV2 lazily. Each invoke asks the Koin scope of the given component
 * callbacks for an instance, passing on the optional qualifier and parameter lambda unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.search

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SearchViewPagerFragmentPermissionsHelperProvider(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?) : Function0<PermissionsHelperV2> {
    override fun invoke(): PermissionsHelperV2 {
        // The scope is fetched on each call rather than stored, so it always matches the
        // component's current scope.
        val scope: Scope = callbacks.getKoinScope()
        return scope.get<PermissionsHelperV2>(PermissionsHelperV2::class, qualifier, parameters)
    }
}
