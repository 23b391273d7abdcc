/*
 * Shows a participant's raise-hand badge over a video tile and shares the space with a reaction
 * animation. updateRaiseHandButton stores the newest state and draws it after 500 ms, but only if
 * the inner animation layout holds no views. When a reaction animation ends, the stored state is
 * applied again, so the badge comes back. One main-thread Handler carries the delayed update, and
 * each new state cancels it.
 */
package com.daltadex.teams.ui.calls.incall.reaction

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.RaiseHandButton
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.databinding.RaiseHandAnimationLayoutBinding
import com.daltadex.teams.util.getDp

class RaiseHandAnimationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = RaiseHandAnimationLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the last state passed to updateRaiseHandButton and is read again when a reaction
     * animation ends; removeRaiseHand resets it to a default instance.
     */
    private var raiseHandButton : RaiseHandButton = RaiseHandButton()

    private val raiseHandHandler = Handler(Looper.getMainLooper())

    fun updateRaiseHandButton(raiseHandButton: RaiseHandButton) {
        // Drops any earlier pending update so that only the newest state gets drawn.
        raiseHandHandler.removeCallbacksAndMessages(null)
        this.raiseHandButton = raiseHandButton
        if (!raiseHandButton.isHidden) {
            raiseHandHandler.postDelayed({
                if (!isInAnimation()) {
                    updateRaiseHandState()
                }
            }, 500)
        } else {
            removeRaiseHand()
        }
    }

    private fun updateRaiseHandState() {
        val raiseHandButton = binding.raiseHand
        // A result of 0 means no drawable was found for the code points, so the default hand icon
        // with 8 dp padding is used; otherwise the parsed drawable gets 6 dp padding and the
        // skin-tone background.
        val capturedStaticId = ReactionParser.parseStaticReaction(this.raiseHandButton.codePoints, this.raiseHandButton.skinToneCodePoints)
        raiseHandButton.visibility = if (this.raiseHandButton != null && !this.raiseHandButton.isHidden) View.VISIBLE else View.GONE
        raiseHandButton.isEnabled = this.raiseHandButton.isEnabled
        if (capturedStaticId == 0) {
            raiseHandButton.setPadding(getDp(8), getDp(8), getDp(8), getDp(8))
            raiseHandButton.setImageResource(R.drawable.ic_raise_hand_12)
            raiseHandButton.setBackgroundResource(R.drawable.reaction_video_raise_hand_bg)
        } else {
            raiseHandButton.setPadding(getDp(6), getDp(6), getDp(6), getDp(6))
            raiseHandButton.setImageResource(capturedStaticId)
            raiseHandButton.setBackgroundResource(R.drawable.skin_reaction_video_raise_hand_bg)
        }
    }

    fun removeRaiseHand() {
        binding.raiseHand.visibility = View.GONE
        binding.raiseHandAnimationLayout.removeAllViews()
        // After this reset, a later animation-end callback redraws the default state rather than
        // the removed one.
        raiseHandButton = RaiseHandButton()
    }


    fun updateRaiseHandTopMargin(topMargin: Int) {
        // The cast requires the parent to supply FrameLayout.LayoutParams; assigning them back
        // makes the new margin take effect.
        val layoutParams = layoutParams as LayoutParams
        layoutParams.topMargin = topMargin
        setLayoutParams(layoutParams)
    }

    fun showReactionAnimation(reactionInfo: MeetingReactionInfo, holderView: View) {
        binding.raiseHandAnimationLayout.showReactionAnimation(reactionInfo, holderView) {
            // The field is read when the animation ends, not when it starts, so the callback uses
            // whatever state is stored by then.
            updateRaiseHandButton(raiseHandButton)
        }
    }

    fun removeRaiseHandReaction() {
        binding.raiseHandAnimationLayout.removeAllViews()
    }

    fun setOnRaiseHandClickListener(click: ()-> Unit) {
        binding.raiseHand.setOnClickListener { click() }
    }

    private fun isInAnimation(): Boolean {
        return binding.raiseHandAnimationLayout.childCount > 0
    }
}
