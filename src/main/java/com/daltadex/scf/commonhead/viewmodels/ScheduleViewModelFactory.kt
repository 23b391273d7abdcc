/*
 * Supplies Koin with the schedule view model. It resolves CoreFramework from the calling scope and
 * delegates to createScfScheduleViewModel; params are unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScheduleViewModelFactory : (Scope, ParametersHolder) -> IScheduleViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): IScheduleViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfScheduleViewModel(coreFramework)
    }
}
