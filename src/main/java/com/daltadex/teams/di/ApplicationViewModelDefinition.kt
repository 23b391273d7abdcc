/*
 * Creates a fresh TeamsActivity.ApplicationViewModel as a Koin definition function; it takes no
 * dependencies, so the scope and parameters go unread.
 */
package com.daltadex.teams.di

import com.daltadex.teams.TeamsActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationViewModelDefinition : Function2<Scope, ParametersHolder, TeamsActivity.ApplicationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TeamsActivity.ApplicationViewModel = TeamsActivity.ApplicationViewModel()
}
