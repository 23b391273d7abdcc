/*
 * Wraps a shared ISignLanguageInterpretationViewModel and registers itself as its callback as soon
 * as it is built. initialize converts the call id with toUuid before passing it on. clear
 * unregisters and destructs the wrapped model, and showSignLanguageInterpretationView logs the
 * flag and passes it through unchanged.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

import com.daltadex.scf.commonhead.viewmodels.ISignLanguageInterpretationViewModel
import com.daltadex.scf.commonhead.viewmodels.ISignLanguageInterpretationViewModelCallback
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger

class SignLanguageInterpretationViewModel(
  private val scfSignLanguageInterpretationViewModel: ISignLanguageInterpretationViewModel
) : ISignLanguageInterpretationViewModelCallback {

  init {
    scfSignLanguageInterpretationViewModel.register(this)
  }

  fun initialize(callId: String) {
    scfSignLanguageInterpretationViewModel.initialize(callId.toUuid())
  }

  fun clear() {
    TeamsLogger.debug("VideoLayout", "destroy sign language interpretation vm")
    scfSignLanguageInterpretationViewModel.unregisterAndDestructor()
  }

  fun showSignLanguageInterpretationView(show: Boolean) {
    TeamsLogger.debug("VideoLayout", "isShow:$show")
    scfSignLanguageInterpretationViewModel.showSignLanguageInterpretationView(show)
  }
}
