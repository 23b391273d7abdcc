/*
 * Builds a RecordingViewModel for Koin by wrapping the IRecordingViewModel resolved in the calling
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IRecordingViewModel
import com.daltadex.teams.ui.messages.nativeplayer.RecordingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecordingViewModelDefinition : Function2<Scope, ParametersHolder, RecordingViewModel> {
    /**
     * The parameters are unused, and scope.get throws if no IRecordingViewModel definition is
     * reachable.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = RecordingViewModel(scope.get<IRecordingViewModel>())
}
