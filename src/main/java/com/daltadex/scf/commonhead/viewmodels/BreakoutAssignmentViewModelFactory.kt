/*
 * Supplies an IBreakoutAssignmentViewModel to Koin by resolving CoreFramework from the given scope
 * and passing it on; the parameters holder is ignored.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BreakoutAssignmentViewModelFactory : Function2<Scope, ParametersHolder, IBreakoutAssignmentViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IBreakoutAssignmentViewModel =

        createScfBreakoutAssignmentViewModel(scope.get (CoreFramework::class))

}
