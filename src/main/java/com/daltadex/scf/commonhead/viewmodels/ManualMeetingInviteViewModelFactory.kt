/*
 * Supplies an IManualMeetingInviteViewModel to Koin by resolving CoreFramework from the scope and
 * passing it to the create function; the parameters holder is unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ManualMeetingInviteViewModelFactory : Function2<Scope, ParametersHolder, IManualMeetingInviteViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IManualMeetingInviteViewModel {
        return createScfManualMeetingInviteViewModel(scope.get(CoreFramework::class))
    }
}
