/*
 * Builds a LinkActivityViewModel for Koin from a UUID supplied by the caller and the
 * ILinkActivityViewModel resolved in the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ILinkActivityViewModel
import com.daltadex.teams.ui.links.LinkActivityViewModel
import java.util.UUID
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LinkActivityViewModelDefinition :
    Function2<Scope, ParametersHolder, LinkActivityViewModel> {
    /**
     * The UUID must be the first parameter given at resolution, for example parametersOf(id),
     * while the interface comes from scope lookup.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder)
            = LinkActivityViewModel(holder.elementAt<UUID>(0, UUID::class), scope.get<ILinkActivityViewModel>())
}
