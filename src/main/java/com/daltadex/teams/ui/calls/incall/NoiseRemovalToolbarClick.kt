/*
 * Toolbar click handler for receiving noise removal items: speech enhancement opens its menu,
 * noise removal toggles the feature, and any other type does nothing.
 */
package com.daltadex.teams.ui.calls.incall

import android.view.View
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItemType

internal class NoiseRemovalToolbarClick(private val type: ReceivingNoiseRemovalItemType,
                                        private val fragment: InCallFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (type == ReceivingNoiseRemovalItemType.SpeechEnhancement) {
            fragment.showSpeechEnhancementMenu()
        } else if (type == ReceivingNoiseRemovalItemType.NoiseRemoval) {
            // The new state inverts the button's current one, so false becomes true, and it drives
            // both the view model and the toolbar.
            val isEnabled: Boolean = !fragment.noiseRemovalBtnState
            fragment.callControlViewModel.enableReceivingNoiseRemoval(isEnabled)
            fragment.binding.toolbar.enableNoiseDetection(
                enable = isEnabled,
                tooltip = fragment.callControlViewModel.getReceivingNoiseRemovalItem().tooltip
            )
        }
    }

}
