/*
 * Koin factory that obtains CoreFramework and returns createScfSettingsViewModel(); unlike the
 * onboarding factory, it registers no callback on the result.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelFactory : (Scope, ParametersHolder) -> ISettingsViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfSettingsViewModel()
}
