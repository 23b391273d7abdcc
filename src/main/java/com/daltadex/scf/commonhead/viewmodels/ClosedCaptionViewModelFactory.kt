/*
 * Acts as a Koin definition for the closed-caption view model. It resolves CoreFramework from the
 * scope and delegates construction to createScfClosedCaptionViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClosedCaptionViewModelFactory : Function2<Scope, ParametersHolder, IClosedCaptionViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): IClosedCaptionViewModel {
        // Koin throws if no CoreFramework is available here.
        val core: CoreFramework = scope.get()
        return createScfClosedCaptionViewModel(core)
    }
}
