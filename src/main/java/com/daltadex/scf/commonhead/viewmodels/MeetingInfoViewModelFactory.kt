/*
 * Supplies an IMeetingInfoViewModel to Koin by resolving CoreFramework from the given scope; the
 * parameters holder is accepted but never read.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingInfoViewModelFactory : Function2<Scope, ParametersHolder, IMeetingInfoViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IMeetingInfoViewModel =

        createScfMeetingInfoViewModel(scope.get (CoreFramework::class))

}
