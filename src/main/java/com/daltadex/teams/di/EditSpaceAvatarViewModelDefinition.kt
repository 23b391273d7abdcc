/*
 * Gives Koin an EditSpaceAvatarViewModel wrapping the IAvatarViewModel that the requesting scope
 * resolves.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.teams.ui.messages.spacepolicy.EditSpaceAvatarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditSpaceAvatarViewModelDefinition : Function2<Scope, ParametersHolder, EditSpaceAvatarViewModel> {
    /**
     * The reified get<IAvatarViewModel>() resolves the same way as the class-argument form in the
     * sibling definitions, and throws if there is no binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditSpaceAvatarViewModel =
        EditSpaceAvatarViewModel(scope.get<IAvatarViewModel>())
}
