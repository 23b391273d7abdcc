/*
 * Builds the call-history-details view model for Koin. It passes the scope's CoreFramework to
 * createScfCallHistoryDetailsViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CallHistoryDetailsViewModelFactory : Function2<Scope, ParametersHolder, ICallHistoryDetailsViewModel> {
    /**
     * The params argument is unused, so caller-supplied parameters never reach the view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ICallHistoryDetailsViewModel {
        val core: CoreFramework = scope.get()
        return createScfCallHistoryDetailsViewModel(core)
    }
}
