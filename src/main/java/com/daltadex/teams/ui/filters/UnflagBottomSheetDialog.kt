/*
 * Bottom sheet that, when its unflag view is tapped, asks the FlagsViewModel to unflag the given
 * message and then dismisses itself; the base dialog gets its content from inflateView.
 */
package com.daltadex.teams.ui.filters

import android.content.Context
import android.view.View
import com.daltadex.scf.commonhead.models.FlaggedMessage
import com.daltadex.teams.databinding.BottomSheetUnflagBinding
import com.daltadex.teams.ui.base.TeamsBottomSheetDialog

class UnflagBottomSheetDialog(
    context: Context,
    private val flaggedMessage: FlaggedMessage,
    private val flagsViewModel: FlagsViewModel
) : TeamsBottomSheetDialog(context) {

    /**
     * Set only in inflateView, so any earlier read throws.
     */
    private lateinit var binding: BottomSheetUnflagBinding

    override fun inflateView(): View {
        binding = BottomSheetUnflagBinding.inflate(layoutInflater)
        binding.unflagBottomSheet.setOnClickListener {
            flagsViewModel.unflagMessage(flaggedMessage)
            dismiss()
        }
        return binding.root
    }
}
