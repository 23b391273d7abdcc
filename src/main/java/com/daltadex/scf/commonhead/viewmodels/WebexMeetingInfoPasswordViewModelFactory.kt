/*
 * Supplies an IWebexMeetingInfoPasswordViewModel to Koin by resolving CoreFramework from the scope
 * and passing it to the create function; parameters are ignored.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebexMeetingInfoPasswordViewModelFactory : Function2<Scope, ParametersHolder, IWebexMeetingInfoPasswordViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IWebexMeetingInfoPasswordViewModel =

        createScfWebexMeetingInfoPasswordViewModel(scope.get (CoreFramework::class))

}
