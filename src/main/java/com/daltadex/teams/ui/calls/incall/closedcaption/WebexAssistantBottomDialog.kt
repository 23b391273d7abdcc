/*
 * Shows an in-call bottom sheet with a transcription toggle row and a row that opens the captions
 * and highlights panel, both driven by section lists from WebexAssistantViewModel. show() stores
 * the call id in the arguments, and onViewCreated reads it back, initializes the view model and
 * observes its LiveData. Each emitted list goes through updateSections, which sets the text,
 * checked state and visibility of both rows and the divider between them. A click on the switch
 * asks the view model to toggle transcription. A click on the panel row dismisses the sheet and
 * hands a sub-menu click to the parent fragment.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.MobileWebexAssistantMenuSection
import com.daltadex.scf.commonhead.models.MobileWebexAssistantMenuSectionType
import com.daltadex.teams.databinding.LayoutWebexAssistantDialogBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.moremenu.CallControlSubMenuItem
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.moremenu.SubMenuType
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebexAssistantBottomDialog : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "WebexAssistantBottomDialog"
        private const val CALL_ID = "CALL_ID"

        /**
         * Puts the call id in the arguments bundle rather than a field, so the id survives
         * fragment re-creation and onViewCreated can read it back.
         */
        fun show(fragmentManager: FragmentManager, callId: String) {
            val args = Bundle()
            args.putString(CALL_ID, callId)

            val webexAssistantDialog = WebexAssistantBottomDialog().apply {
                arguments = args
            }

            webexAssistantDialog.show(
                fragmentManager,
                TAG
            )
        }
    }

    /**
     * Koin's viewModel() scopes this to the fragment, so the view model is cleared, and its
     * callback unregistered, when the fragment is finally destroyed.
     */
    private val webexAssistantViewModel: WebexAssistantViewModel by viewModel()
    /**
     * Assigned in onCreateView, which runs before onViewCreated and therefore before any observer
     * can call updateSections.
     */
    private lateinit var binding: LayoutWebexAssistantDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutWebexAssistantDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the argument, an empty id is passed on to the view model as it is.
        val callId = arguments?.getString(CALL_ID) ?: ""

        // initialize posts the current sections. The observer registered next still receives them,
        // because LiveData delivers its latest value once the observer is active.
        webexAssistantViewModel.initialize(callId)
        webexAssistantViewModel.webexAssistantSectionsLiveData.observe(viewLifecycleOwner) { sections ->
            updateSections(sections)
        }
        binding.webexAssistantSwitcher.run {
            // The switch flips locally on click, but the next section update overwrites isChecked
            // with the reported button state.
            setOnClickListener {
                TeamsLogger.debug("Captions", "toggleTranscription")
                webexAssistantViewModel.toggleTranscription()
            }
        }

        binding.captionsAndHighlightsPanel.run {
            setOnClickListener {
                TeamsLogger.debug("Captions", "navigating to captions and highlights panel...")
                // Dismisses first, then forwards a CaptionsAndHighlight sub-menu click to the
                // parent. With no parent fragment, nothing is forwarded.
                dialog?.dismiss()
                (parentFragment as MoreMenuListener?)?.onSubItemClick(CallControlSubMenuItem(SubMenuType.CaptionsAndHighlight))
            }
        }

        // Relies on the dialog created by BottomSheetDialogFragment being a BottomSheetDialog.
        adjustBottomSheetDialogSize(dialog as BottomSheetDialog)
    }

    /**
     * Applies one section list to the views. A missing section type hides its row, and the divider
     * follows from the two rows' final visibility.
     */
    private fun updateSections(sections: List<MobileWebexAssistantMenuSection>) {
        // Only the first section of each type is used, and any later duplicates are ignored.
        val turnOnWebexAssistant = sections.firstOrNull { it.type == MobileWebexAssistantMenuSectionType.WebexAssistantToggle }
        if (turnOnWebexAssistant == null) {
            binding.webexAssistantOptionSection.visibility = View.GONE
        } else if (turnOnWebexAssistant.items.isNotEmpty()) {
            val item = turnOnWebexAssistant.items.first()
            binding.webexAssistantOptionSection.visibility =
                if ((item as? Control)?.isHidden == false) View.VISIBLE else View.GONE
            binding.webexAssistantSwitcherText.text = item.text
            // Checked only for a Button whose state is On. Any other type or state leaves the
            // switch unchecked.
            binding.webexAssistantSwitcher.isChecked = (item as? Button)?.buttonState == ButtonState.On
        }

        val captionHighlight = sections.firstOrNull {
            it.type == MobileWebexAssistantMenuSectionType.CaptionHighlight
        }
        if (captionHighlight == null) {
            binding.captionsAndHighlightsPanel.visibility = View.GONE
        } else {
            // Only the section's presence counts here, not its items.
            binding.captionsAndHighlightsPanel.visibility = View.VISIBLE
        }

        // For example, a hidden toggle row with a visible panel gives a gone divider.
        binding.divider.visibility =
            if (binding.webexAssistantOptionSection.visibility == View.VISIBLE &&
                binding.captionsAndHighlightsPanel.visibility == View.VISIBLE
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
