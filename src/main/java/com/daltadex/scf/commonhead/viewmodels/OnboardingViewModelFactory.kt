package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are unused; CoreFramework must be registered in this scope, or get throws. The core
 * reports each new onboarding state to the app's OnboardingCallback, whose LiveData the launcher
 * and the onboarding screens observe.
 */
internal object OnboardingViewModelFactory : (Scope, ParametersHolder) -> IOnboardingViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder): IOnboardingViewModel {
        val onboardingCallback = scope.get<OnboardingCallback>()
        return scope.get<CoreFramework>().createScfOnboardingViewModel().apply {
            register(object : IOnboardingViewModelCallback {
                override fun onOnboardingModelChanged(onboardingModel: OnboardingModel) {
                    onboardingCallback.invokePostRequest(onboardingModel)
                }
            })
        }
    }
}
