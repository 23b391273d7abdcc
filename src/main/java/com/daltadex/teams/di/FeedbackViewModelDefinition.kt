/*
 * Creates a FeedbackViewModel for Koin from four dependencies resolved from the calling scope: the
 * Application, the feedback and settings view models, and MobileSettingsViewModel.
 */
package com.daltadex.teams.di

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [FeedbackViewModel].
 *
 */
internal object FeedbackViewModelDefinition : Function2<Scope, ParametersHolder, FeedbackViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeedbackViewModel {
        // Arguments are resolved in constructor order, so if any one is missing from the scope,
        // creation fails and nothing is built.
        return FeedbackViewModel(
            scope.get<Application>(),
            scope.get<IFeedbackViewModel>(),
            scope.get<ISettingsViewModel>(),
            scope.get<MobileSettingsViewModel>()
        )
    }
}
