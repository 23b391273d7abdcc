/*
 * Koin definition that resolves CoreFramework, builds the notification view model with it, and
 * returns that local value as the lambda's last expression.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val NotificationViewModelFactory: Function2<Scope,ParametersHolder,INotificationViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    val scfNotificationViewModelImpl = createScfNotificationViewModel(coreFramework)
    scfNotificationViewModelImpl
}
