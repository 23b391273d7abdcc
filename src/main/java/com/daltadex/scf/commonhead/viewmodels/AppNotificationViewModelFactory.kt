/*
 * Gives Koin the app-notification view model. It builds it from the CoreFramework resolved in the
 * requesting scope.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppNotificationViewModelFactory : Function2<Scope, ParametersHolder, IAppNotificationViewModel> {
    /**
     * Any Koin injection parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IAppNotificationViewModel {
        val core: CoreFramework = scope.get()
        return createScfAppNotificationViewModel(core)
    }
}
