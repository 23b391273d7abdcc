/*
 * Click handler that opens the interpretation options popup above the tapped view, storing it in a
 * fragment field. Call controls stop auto-hiding while it shows; dismissal clears the field and
 * restarts the countdown.
 */
package com.daltadex.teams.ui.calls.incall

import android.view.View
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.InterpreterMoreOptionPopupWindow

internal class SiMenuTargetClick(private val fragment: InCallFragment, private val sections: List<SiMenuSection>) : (View) -> Unit {
    override fun invoke(targetView: View) {
        val context = fragment.context
        // A detached fragment has no context, so it logs and returns before requireContext could
        // throw.
        if (context == null) {
            TeamsLogger.warn("Calling", "Context is null. InCallFragment (callID = ${fragment.callId}) seems to be detached from the activity ")
            return
        }

        // Choosing interpretation in the popup opens the simultaneous interpretation page through
        // the more-menu handler.
        fragment.interpreterMoreOptionPopupWindow = InterpreterMoreOptionPopupWindow(
            context = fragment.requireContext(),
            siVM = fragment.siViewModel,
            siMenuSections = sections,
            onInterpretationClick = {
                fragment.callControlMoreMenuHandler.showSimultaneousInterpretationPage()
            }
        )

        fragment.interpreterMoreOptionPopupWindow?.let {
            it.showAboveOf(targetView, fragment.binding.root)
            fragment.stopHideCallControlsCountdown()
            it.setOnDismissListener {
                fragment.interpreterMoreOptionPopupWindow = null
                fragment.startHideCallControlsCountdown()
            }
        }
    }

}
