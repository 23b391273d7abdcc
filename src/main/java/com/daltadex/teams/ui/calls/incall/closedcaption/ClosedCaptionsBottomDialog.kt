/*
 * Presents a bottom sheet of closed-caption controls for one call. The companion show helper
 * stores the call id in the fragment arguments, and onViewCreated reads it back to initialize the
 * view model before anything is observed. A menu tap either toggles captions through the view
 * model or is forwarded as a sub-menu item to the parent fragment when that fragment implements
 * MoreMenuListener. LiveData from the view model then drives the menu layout's toggle, sections
 * and current spoken and translated languages, all bound to the view lifecycle.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.scf.commonhead.models.ClosedCaptionSectionType
import com.daltadex.teams.databinding.LayoutClosedCaptionsBottomDialogBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.moremenu.CallControlSubMenuItem
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.moremenu.SubMenuType
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClosedCaptionsBottomDialog : BottomSheetDialogFragment() {

    companion object {

        private const val CALL_ID = "CALL_ID"

        const val TAG = "ClosedCaptionsBottomDialog"

        /**
         * Creates a new dialog on every call and shows it under TAG. The id travels in the
         * arguments bundle, so it is still there if the system recreates the fragment.
         */
        fun show(fragmentManager: FragmentManager, callId: String) {
            val bundle = Bundle()
            bundle.putString(CALL_ID, callId)
            ClosedCaptionsBottomDialog().run {
                arguments = bundle
                show(fragmentManager, TAG)
            }
        }

    }

    /**
     * Assigned in onCreateView and read in onViewCreated, so the layout is always inflated before
     * any of the wiring below runs.
     */
    private lateinit var binding: LayoutClosedCaptionsBottomDialogBinding

    private val closedCaptionViewModel: ClosedCaptionViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutClosedCaptionsBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get callID from arguments
        val callId = arguments?.getString(CALL_ID) ?: ""
        // Runs before the observers below are attached. When the argument is absent, it receives
        // an empty id.
        closedCaptionViewModel.initialize(callId)

        binding.menuLayout.setup { type ->
            when (type) {
                ClosedCaptionSectionType.ClosedCaptionToggle -> {
                    closedCaptionViewModel.toggleClosedCaptionState()
                }

                ClosedCaptionSectionType.Spoken -> {
                    TeamsLogger.debug("Captions", "navigating to select translated language panel...")
                    // When the parent fragment does not implement MoreMenuListener, the cast
                    // yields null and the tap does nothing.
                    var listener = (parentFragment as? MoreMenuListener)
                    listener?.onSubItemClick(CallControlSubMenuItem(SubMenuType.Spoken))
                }

                ClosedCaptionSectionType.Translated -> {
                    TeamsLogger.debug("Captions", "navigating to select translated language panel...")
                    var listener = (parentFragment as? MoreMenuListener)
                    listener?.onSubItemClick(CallControlSubMenuItem(SubMenuType.TranslatedLanguage))
                }

                ClosedCaptionSectionType.CaptionHighlight -> {
                    TeamsLogger.debug("Captions", "navigating to captions and highlights panel...")
                    // Only this branch dismisses the sheet before forwarding. The spoken and
                    // translated branches leave it open.
                    this@ClosedCaptionsBottomDialog.dialog?.dismiss()
                    var listener = (parentFragment as? MoreMenuListener)
                    listener?.onSubItemClick(CallControlSubMenuItem(SubMenuType.CaptionsAndHighlight))
                }

                else -> {}
            }
        }

        closedCaptionViewModel.closedCaptionsState.observe(viewLifecycleOwner) {
            binding.menuLayout.updateCaptionsToggleState(it)
        }

        closedCaptionViewModel.closedCaptionsSection.observe(viewLifecycleOwner) {
            binding.menuLayout.updateSections(it)
        }
        // This check runs once at view creation and is not observed, so the hint follows the view
        // model's state at that moment only.
        if (closedCaptionViewModel.shouldShowDownloadCaptionAndHighlight()) {
            binding.menuLayout.showSaveTranscriptHint()
        }

        closedCaptionViewModel.currentTranslationLanguage.observe(viewLifecycleOwner) {
            TeamsLogger.info("Captions", "current translation language: ${it?.languageSubtitle}")
            binding.menuLayout.updateCurrentTranslationLanguage(it!!)
        }

        closedCaptionViewModel.currentSpokenLanguage.observe(viewLifecycleOwner) {
            TeamsLogger.info("Captions", "current spoken language: ${it?.languageSubtitle}")
            binding.menuLayout.updateCurrentSpokenLanguage(it!!)
        }
        // Runs last, after all content is bound, and casts the dialog that
        // BottomSheetDialogFragment creates.
        adjustBottomSheetDialogSize(dialog as BottomSheetDialog)
    }
}
