/*
 * Supplies a new DynamicShortcutsManager, which needs nothing from the Koin scope or from the
 * caller's parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.shortcuts.DynamicShortcutsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DynamicShortcutsManagerFactory : (Scope, ParametersHolder) -> DynamicShortcutsManager {
		override fun invoke(scope: Scope, p: ParametersHolder): DynamicShortcutsManager {
				return DynamicShortcutsManager()
		}
}
