package com.daltadex.teams.ui.calls.incall.moremenu

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.ui.settings.FeedbackBottomSheetDialog
import com.daltadex.teams.util.LogFilePrint
import org.koin.android.ext.android.inject

/**
 * The feedback channels bottom sheet shown from the in-meeting help screen. The web support row
 * asks the parent MeetingHelpFragment for the feedback URL.
 */
class MeetingFeedbackBottomSheetDialog : BottomSheetDialogFragment() {

    private val logFilePrint: LogFilePrint by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FeedbackBottomSheetDialog(
            context = requireContext(),
            logFilePrint = logFilePrint,
            openSendFeedback = {
                (parentFragment as? MeetingHelpFragment)?.requestFeedbackSupportUrlbyVM()
            },
            lifeCycleOwner = this
        )
    }
}
