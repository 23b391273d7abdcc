package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are unused; CoreFramework must be registered in this scope, or get throws.
 */
internal object OnboardingViewModelFactory : (Scope, ParametersHolder) -> IOnboardingViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfOnboardingViewModel()
}
