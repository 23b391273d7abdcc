package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment

/**
 * The in-call layout shown while this device shares its own content (CallInfo.isSharing).
 * CallingViewModel.getCurrentLayout picks it by class; it holds no more than its callers use.
 */
class MyShareInProgressFragment : Fragment()
