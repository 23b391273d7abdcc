/*
 * Supplies an IDirectChatRecentsViewModel to Koin from the CoreFramework resolved in the scope;
 * each invoke calls the create function anew, ignoring parameters.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DirectChatRecentsViewModelFactory : Function2<Scope, ParametersHolder, IDirectChatRecentsViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IDirectChatRecentsViewModel =

        createScfDirectChatRecentsViewModel(scope.get (CoreFramework::class))

}
