/*
 * Koin definition lambda that resolves CoreFramework from the calling scope and passes it to
 * createScfCallEscalationNotificationViewModel to build the view model.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CallEscalationNotificationViewModelFactory: Function2<Scope,ParametersHolder,ICallEscalationNotificationViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfCallEscalationNotificationViewModel(coreFramework)
}
