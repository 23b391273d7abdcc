/*
 * Supplies an IRequestJoinMeetingViewModel to Koin from the CoreFramework that the scope resolves;
 * the object fits Koin's definition signature, and its parameters are ignored.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestJoinMeetingViewModelFactory : Function2<Scope, ParametersHolder, IRequestJoinMeetingViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IRequestJoinMeetingViewModel {
        return createScfRequestJoinMeetingViewModel(scope.get(CoreFramework::class))
    }

}
