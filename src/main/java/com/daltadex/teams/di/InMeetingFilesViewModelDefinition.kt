/*
 * Koin definition for InMeetingFilesViewModel that resolves the Android Application and an
 * IFilesViewModelV2 from the scope.
 */
package com.daltadex.teams.di

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelV2
import com.daltadex.teams.ui.calls.content.InMeetingFilesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InMeetingFilesViewModelDefinition : (Scope, ParametersHolder) -> InMeetingFilesViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InMeetingFilesViewModel {
        // Application comes first and the files view model second, matching the constructor;
        // either lookup failing throws.
        return InMeetingFilesViewModel(scope.get(Application::class), scope.get(IFilesViewModelV2::class))
    }
}
