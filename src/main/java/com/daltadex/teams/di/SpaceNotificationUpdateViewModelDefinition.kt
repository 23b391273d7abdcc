/*
 * Creates a SpaceNotificationUpdateViewModel for Koin without dependencies, and uses neither the
 * scope nor the parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.spaces.SpaceNotificationUpdateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpaceNotificationUpdateViewModelDefinition : (Scope, ParametersHolder) -> SpaceNotificationUpdateViewModel {
    /**
     * Every call returns a new instance.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = SpaceNotificationUpdateViewModel()
}
