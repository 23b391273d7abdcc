/*
 * Supplies an IConversationInfoViewModel to Koin by resolving CoreFramework from the scope on each
 * call; the parameters holder plays no part in creation.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationInfoViewModelFactory : Function2<Scope, ParametersHolder, IConversationInfoViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IConversationInfoViewModel =

        createScfConversationInfoViewModel(scope.get (CoreFramework::class))

}
