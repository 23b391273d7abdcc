/*
 * Supplies Koin with an edit-participant-name view model constructed from the scope's
 * CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditParticipantNameViewModelDefinition: (Scope, ParametersHolder) -> IEditParticipantNameViewModel
{
    // Parameters passed by the injecting site do not influence the returned instance.
    override fun invoke(scope: Scope, parameters: ParametersHolder): IEditParticipantNameViewModel
    {
        return createScfEditParticipantNameViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
