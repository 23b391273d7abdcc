/*
 * Builds a MeetingEncryptionInfoViewModel for Koin by wrapping the IMeetingEncryptionInfoViewModel
 * resolved in the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingEncryptionInfoViewModel
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingEncryptionInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingEncryptionInfoViewModelDefinition :
    Function2<Scope, ParametersHolder, MeetingEncryptionInfoViewModel> {
    /**
     * The parameters are ignored, so callers need no runtime arguments, but an
     * IMeetingEncryptionInfoViewModel definition must be reachable.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = MeetingEncryptionInfoViewModel(scope.get<IMeetingEncryptionInfoViewModel>())

}
