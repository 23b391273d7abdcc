/*
 * Supplies a CustomBackgroundViewModel from Koin on demand: each invoke picks a scope for the
 * component and asks it for that type with the stored qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectCustomBackgroundViewModel(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<Any> {

    /**
     * When function is null, the definition receives no parameters. If no definition matches the
     * type and qualifier, Koin throws rather than returning null.
     */
    override fun invoke(): Any {
        return getScopeForComponent(
            component
        ).get<CustomBackgroundViewModel>(
            clazz = CustomBackgroundViewModel::class,
            qualifier = qualifier,
            parameters = function
        )
    }

    private fun getScopeForComponent(component: KoinComponent): Scope {
        return if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
    }
}
