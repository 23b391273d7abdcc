/*
 * Koin definition producing a participant list entry view model backed by the scope's
 * CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParticipantListEntryViewModelDefinition: (Scope, ParametersHolder) -> IParticipantListEntryViewModel
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IParticipantListEntryViewModel
    {
        // Parameters passed by the injecting site have no effect on the result.
        return createScfParticipantListEntryViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
