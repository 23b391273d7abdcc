/*
 * Returns CoreFramework's OAuth helper OTP view model for Koin; CoreFramework must already be
 * resolvable in the given scope, or get throws.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OAuthHelperOTPViewModelFactory : (Scope, ParametersHolder) -> IOAuthHelperOTPViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfOAuthHelperOTPViewModel()
}
