/*
 * Koin definition lambda returning CoreFramework's createScfMobileSettingsViewModel result; the
 * ParametersHolder argument is never read, so callers cannot customise what they get back.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileSettingsViewModelFactory: (Scope, ParametersHolder) -> IMobileSettingsViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfMobileSettingsViewModel()
}
