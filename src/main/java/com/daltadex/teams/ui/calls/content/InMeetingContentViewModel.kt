package com.daltadex.teams.ui.calls.content

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.InMeetingContentPanelInfo
import com.daltadex.scf.commonhead.viewmodels.IInMeetingContentViewModel

/**
 * Thin wrapper that reads the panel info from the wrapped view model on every call.
 */
class InMeetingContentViewModel constructor(private val scfInMeetingContentViewModel: IInMeetingContentViewModel): ViewModel() {

    // InMeeting panel i.e tab open information to be shared with activity
    fun getInMeetingContentPanelInfo(): InMeetingContentPanelInfo = scfInMeetingContentViewModel.panelInfo
}
