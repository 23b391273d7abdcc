/*
 * Builds the feedback view model when Koin invokes this factory. It looks up CoreFramework in the
 * scope and passes it to createScfFeedbackViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedbackViewModelFactory : Function2<Scope, ParametersHolder, IFeedbackViewModel> {
    /**
     * Injection parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IFeedbackViewModel {
        val core: CoreFramework = scope.get()
        return createScfFeedbackViewModel(core)
    }
}
