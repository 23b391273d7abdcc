package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import kotlin.jvm.internal.Ref

/**
 * Sends Discard to the feedback view model, then sets the shared showDiscardDlg flag so the
 * discard dialog is shown.
 */
internal class OnboardingActivityOnCreate1_3_1_4(private val activity: com.daltadex.teams.onboarding.OnboardingActivity, private val showDiscardDlg: Ref.ObjectRef<MutableState<Boolean>>) : Function0<Unit> {
    override fun invoke() {
        activity.feedbackViewModel.handleScreenAction(FeedbackUserAction.Discard)
        showDiscardDlg.element.value = true
    }

}
