/*
 * A custom FrameLayout that inflates the closed-captions menu into itself and stays passive. A
 * host pushes state in through the update methods and receives taps through the single callback
 * given to setup. The switch state, the two current-language labels and which panels are visible
 * all come from outside, and the class keeps nothing but the binding. Until setup is called, taps
 * on the switch and panels report nothing.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.daltadex.scf.commonhead.models.ClosedCaptionMenuSection
import com.daltadex.scf.commonhead.models.ClosedCaptionSectionType
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.teams.databinding.LayoutClosedCaptionsMenuBinding

class ClosedCaptionsMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the menu views become children of this layout
     * during construction.
     */
    private val binding =
        LayoutClosedCaptionsMenuBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateCaptionsToggleState(checked: Boolean) {
        binding.closedCaptionSwitcher.isChecked = checked
    }

    fun updateCurrentTranslationLanguage(language: LanguageItem) {
        binding.currentTranslationLanguage.text = language.languageTitle
    }

    fun updateCurrentSpokenLanguage(language: LanguageItem) {
        binding.currentSpokenLanguage.text = language.languageTitle
    }

    /**
     * A panel is shown only when the list has a section of its type whose items are non-null and
     * non-empty. A missing section, null items or an empty list each give GONE, which also frees
     * the panel's space. When types repeat, find uses the first match. For example, a Spoken
     * section with two items and no Translated section shows the spoken panel and hides the
     * translated one.
     */
    fun updateSections(sections: List<ClosedCaptionMenuSection>) {
        binding.translatedLanguagePanelSection.visibility =
            if (sections.find { it.type == ClosedCaptionSectionType.Translated }?.items?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.spokenLanguagePanelSection.visibility =
            if (sections.find { it.type == ClosedCaptionSectionType.Spoken }?.items?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.captionsAndHighlightsPanelSection.visibility =
            if (sections.find { it.type == ClosedCaptionSectionType.CaptionHighlight }?.items?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * This class only ever makes the hint visible and never hides it again.
     */
    fun showSaveTranscriptHint() {
        binding.closedCaptionHint.visibility = View.VISIBLE
    }

    /**
     * The callback gets only the section type; for the switch it does not get the new checked
     * state.
     */
    fun setup(onClickListener: (ClosedCaptionSectionType) -> Unit) {
        binding.apply {
            closedCaptionSwitcher.setOnClickListener {
                onClickListener(ClosedCaptionSectionType.ClosedCaptionToggle)
            }
            spokenLanguagePanelSection.setOnClickListener {
                onClickListener(ClosedCaptionSectionType.Spoken)
            }
            translatedLanguagePanelSection.setOnClickListener {
                onClickListener(ClosedCaptionSectionType.Translated)
            }
            captionsAndHighlightsPanelSection.setOnClickListener {
                onClickListener(ClosedCaptionSectionType.CaptionHighlight)
            }
        }
    }
}
