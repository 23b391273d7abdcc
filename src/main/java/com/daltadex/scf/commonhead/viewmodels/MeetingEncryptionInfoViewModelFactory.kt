/*
 * Supplies an IMeetingEncryptionInfoViewModel to Koin, built from the CoreFramework resolved in
 * the scope; the parameters supplied with the request have no effect.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingEncryptionInfoViewModelFactory : Function2<Scope, ParametersHolder, IMeetingEncryptionInfoViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IMeetingEncryptionInfoViewModel =

        createScfMeetingEncryptionInfoViewModel(scope.get (CoreFramework::class))

}
