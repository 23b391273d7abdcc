/*
 * Creates a MobileBannerViewModel for Koin by wrapping the IMobileBannerViewModel resolved from
 * the given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMobileBannerViewModel
import com.daltadex.teams.ui.messages.MobileBannerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileBannerViewModelDefinition : (Scope, ParametersHolder) -> MobileBannerViewModel {
    /**
     * If the scope has no IMobileBannerViewModel definition, Koin throws instead of returning.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MobileBannerViewModel = MobileBannerViewModel(scope.get<IMobileBannerViewModel>())
}
