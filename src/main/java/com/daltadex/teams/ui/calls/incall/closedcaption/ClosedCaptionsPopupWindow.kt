/*
 * Wraps the closed-captions menu in a focusable popup whose size comes from dimension resources,
 * and keeps the menu in sync with ClosedCaptionViewModel. At construction, initView forwards the
 * menu's taps to the caller's callback. It also subscribes to four LiveData streams with the popup
 * as lifecycle owner, and each stream pushes its value into the menu layout. showAboveOf then
 * places the popup just above an anchor view.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.daltadex.scf.commonhead.models.ClosedCaptionSectionType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ClosedCaptionsPopupWindowBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup

class ClosedCaptionsPopupWindow(
    private val context: Context,
    private val closedCaptionViewModel: ClosedCaptionViewModel,
    private val onClickListener: (ClosedCaptionSectionType) -> Unit
) : LifecyclePopup() {

    /**
     * Inflated without a parent; init makes its root the popup's content.
     */
    private val binding = ClosedCaptionsPopupWindowBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = context.resources.getDimension(R.dimen.closed_captions_popup_width).toInt()
        height = context.resources.getDimension(R.dimen.closed_captions_popup_height).toInt()
        isOutsideTouchable = false
        // Being focusable lets the popup receive key events, while outside touches are not
        // delivered as outside-touch events.
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog
        initView()
    }

    private fun initView() {
        binding.menuLayout.setup {
            onClickListener(it)
        }
        // Passing this as the owner ties every subscription to the popup's own lifecycle.
        closedCaptionViewModel.closedCaptionsState.observe(this) {
            binding.menuLayout.updateCaptionsToggleState(it)
        }
        closedCaptionViewModel.currentTranslationLanguage.observe(this) {
            TeamsLogger.info("Captions","current translation language: ${it?.languageSubtitle}")
            binding.menuLayout.updateCurrentTranslationLanguage(it!!)
        }
        closedCaptionViewModel.currentSpokenLanguage.observe(this) {
            TeamsLogger.info("Captions","current spoken language: ${it?.languageSubtitle}")
            binding.menuLayout.updateCurrentSpokenLanguage(it!!)
        }
        closedCaptionViewModel.closedCaptionsSection.observe(this) {
            binding.menuLayout.updateSections(it)
        }
    }

    fun showAboveOf(anchorView: View) {
        val intArray = IntArray(2)
        anchorView.getLocationInWindow(intArray)
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        intArray[0] = context.resources.getDimension(R.dimen.size_4).toInt()
        // The measured height cancels out, so the top edge is the anchor's window y minus the
        // fixed popup height minus a small gap. For example, anchor y 1000, height 300 and gap 4
        // give 696. The x position is a fixed margin, not the anchor's x.
        intArray[1] = intArray[1] - contentView.measuredHeight + (contentView.measuredHeight -
                    context.resources.getDimension(R.dimen.closed_captions_popup_height).toInt()) -
                context.resources.getDimension(R.dimen.size_2).toInt()
        showAtLocation(anchorView, Gravity.NO_GRAVITY, intArray[0], intArray[1])
    }

}
