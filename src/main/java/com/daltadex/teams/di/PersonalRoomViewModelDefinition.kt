/*
 * Creates a PersonalRoomViewModel for Koin around the IPersonalRoomViewModel resolved from the
 * calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IPersonalRoomViewModel
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [PersonalRoomViewModel].
 *
 */
internal object PersonalRoomViewModelDefinition : Function2<Scope, ParametersHolder, PersonalRoomViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PersonalRoomViewModel {
        // Parameters are ignored, and Koin throws here when the scope has no
        // IPersonalRoomViewModel definition.
        return PersonalRoomViewModel(scope.get<IPersonalRoomViewModel>())
    }
}
