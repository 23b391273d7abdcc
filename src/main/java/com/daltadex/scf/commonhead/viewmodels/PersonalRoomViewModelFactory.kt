/*
 * Koin definition that resolves CoreFramework from the scope and returns what
 * createScfPersonalRoomViewModel builds, typed as IPersonalRoomViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PersonalRoomViewModelFactory: Function2<Scope,ParametersHolder,IPersonalRoomViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfPersonalRoomViewModel(coreFramework)
}
