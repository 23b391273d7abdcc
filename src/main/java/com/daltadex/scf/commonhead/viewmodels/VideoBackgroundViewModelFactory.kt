/*
 * Builds the video-background view model for Koin. It looks up CoreFramework in the scope and
 * hands it to createScfVideoBackgroundViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoBackgroundViewModelFactory : Function2<Scope, ParametersHolder, IVideoBackgroundViewModel> {
    /**
     * Injection parameters in params are ignored, so every call uses only CoreFramework.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IVideoBackgroundViewModel {
        val core: CoreFramework = scope.get()
        return createScfVideoBackgroundViewModel(core)
    }
}
