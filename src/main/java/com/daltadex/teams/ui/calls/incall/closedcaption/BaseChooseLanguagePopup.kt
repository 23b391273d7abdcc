/*
 * A popup version of the language chooser, which is also its own LifecycleOwner. Construction
 * inflates the layout and fixes its size from dimension resources. It is focusable and ignores
 * touches outside. Subclasses call initView to wire the dismiss button and give themselves to the
 * chooser layout. showAboveOf then places the popup just above an anchor view.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec.UNSPECIFIED

import androidx.lifecycle.LifecycleOwner

import com.daltadex.teams.R
import com.daltadex.teams.databinding.ChooseLanguagePopupBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup

/**
 * popup to show list of supported languages
 */
abstract class BaseChooseLanguagePopup(private val context: Context) : LifecyclePopup(), IChooseLanguageProtocol {

    val binding = ChooseLanguagePopupBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        width = context.resources.getDimension(R.dimen.translation_language_popup_width).toInt()
        height = context.resources.getDimension(R.dimen.translation_language_popup_height).toInt()
        isOutsideTouchable = false
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog
    }

    protected fun initView() {
        binding.dismiss.setOnClickListener {
            TeamsLogger.info(TAG, "dismiss popup")
            dismiss()
        }
        binding.chooseLanguageLayout.setup(this)
    }

    /**
     * The popup itself is the lifecycle owner the layout observes with, so observers follow the
     * popup's lifecycle.
     */
    override fun lifecycleOwner(): LifecycleOwner = this

    fun showAboveOf(anchorView: View) {
        // calculate position
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        contentView.measure(UNSPECIFIED, UNSPECIFIED)
        // The x offset is a fixed size_4 inset from the window's left edge and ignores the
        // anchor's horizontal position.
        location[0] = context.resources.getDimension(R.dimen.size_4).toInt()
        // The y offset is the anchor's top minus the popup height minus a size_2 gap; for example,
        // an anchor top of 1000, a height of 300 and a gap of 8 give 692.
        location[1] =
            location[1] - context.resources.getDimension(R.dimen.translation_language_popup_height)
                .toInt() - context.resources.getDimension(
                R.dimen.size_2
            ).toInt()
        showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1])
    }

    companion object {
        private const val TAG = "Captions"
    }
}
