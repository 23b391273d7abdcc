package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal singleton to create [ITransferCallViewModel] which consumers of the class will use.
 */
internal object TransferCallViewModelFactory : Function2<Scope, ParametersHolder, ITransferCallViewModel>
{
    /**
     * Parameters passed at injection are ignored. CoreFramework must be resolvable from the given
     * scope, or Koin throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ITransferCallViewModel =

        createScfTransferCallViewModel(scope.get (CoreFramework::class))

}
