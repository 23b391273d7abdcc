/*
 * Supplies an IConversationFilterViewModel to Koin, built from the scope's CoreFramework;
 * resolution fails if the scope has no CoreFramework definition, and parameters are ignored.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationFilterViewModelFactory : Function2<Scope, ParametersHolder, IConversationFilterViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IConversationFilterViewModel =

        createScfConversationFilterViewModel(scope.get (CoreFramework::class))

}
