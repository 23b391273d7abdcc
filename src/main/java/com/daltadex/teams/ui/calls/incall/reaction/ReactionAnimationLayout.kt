/*
 * Hosts reaction visuals for an in-call video tile: either one full-size Lottie reaction sized
 * from a holder view, or bubbles showing the sender's avatar, name and reaction animation.
 * showBubble chooses its path from the system animator duration scale. At 0 it shows one static
 * bubble and clears it after ANIMATION_DURATION; otherwise it adds a bubble that
 * startBubbleReaction animates and then removes. setContent fills each bubble and decides whether
 * it is shown at all. One main-thread Handler holds the pending clear, and a full-size reaction or
 * a static bubble cancels it first.
 */
package com.daltadex.teams.ui.calls.incall.reaction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import com.airbnb.lottie.LottieAnimationView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallControlMenuItemType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.appshared.ui.widget.EnhanceInCallAvatar
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.VideoLayoutUtils
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.OSUtils

class ReactionAnimationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Only ever holds the delayed removeAllViews of the static bubble path, so cancelling all its
     * messages cancels that clear.
     */
    private val hideReactionHandler = Handler(Looper.getMainLooper())

    fun showReactionAnimation(reactionInfo: MeetingReactionInfo, holderView: View, onAnimationEnd: (() -> Unit)? = null) {
        // Cancels a pending static-bubble clear so it cannot remove the new animation, then drops
        // any bubbles or earlier reaction.
        hideReactionHandler.removeCallbacksAndMessages(null)
        removeAllViews()
        val reactionSize = VideoLayoutUtils.getViewReactionSize(holderView)
        // Sets a square size on the existing params without calling setLayoutParams; the addView
        // below requests a layout that picks up the new size.
        layoutParams.width = reactionSize
        layoutParams.height = reactionSize
        val reactionAnimationView =  LottieAnimationView(context)
        reactionAnimationView.setIgnoreDisabledSystemAnimations(true)
        // -1 is MATCH_PARENT for both sides, so the Lottie view fills the square.
        addView(reactionAnimationView, LayoutParams(-1, -1))
        VideoLayoutUtils.showReactionAnimation(reactionAnimationView, reactionInfo, onAnimationEnd)
    }

    fun showBubble(avatar: LiveData<Avatar>, meetingReactionInfo: MeetingReactionInfo) {
        TeamsLogger.debug("CallingReaction", "show bubble: ${meetingReactionInfo.type}")
        val reactionBubbleView = LayoutInflater.from(context).inflate(
            R.layout.reaction_bubble_view,
            this,
            false
        )

        // With the animator scale at 0, animators jump straight to their end, so a single bubble
        // replaces everything and stays for ANIMATION_DURATION before the Handler clears it.
        if (getAnimationScale(context) == 0f) {
            hideReactionHandler.removeCallbacksAndMessages(null)
            removeAllViews()
            val isSetedContent = setContent(reactionBubbleView, avatar, meetingReactionInfo)
            if (isSetedContent) {
                addView(reactionBubbleView)
                hideReactionHandler.postDelayed({
                    removeAllViews()
                }, ANIMATION_DURATION)
            }
            return
        }
        if (OSUtils.isDualPane(context)) {
            // Trims the oldest bubbles so that at most MAX_CHILD_COUNT remain once the new one is
            // added: with 6 children reactionCount is 1, the inclusive loop removes 2 and leaves
            // 4, and the new bubble makes 5.
            val reactionCount = childCount - MAX_CHILD_COUNT
            if (reactionCount >= 0) {
                for(i in 0..reactionCount) {
                    removeView(getChildAt(0))
                }
            }

            (0 until childCount).forEach {
                (getChildAt(it))?.run {
                    (layoutParams as LayoutParams).bottomMargin = (layoutParams as LayoutParams).bottomMargin + context.resources.getDimensionPixelSize(R.dimen.reaction_bubble_height) + context.resources.getDimensionPixelSize(R.dimen.video_reaction_text_margin)
                }
            }
        }
        layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.reaction_bubble_container_width)
        layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.reaction_bubble_container_height)
        // A bubble with no resolvable animation is never added or animated.
        val isSetedContent = setContent(reactionBubbleView, avatar, meetingReactionInfo)
        if (isSetedContent) {
            addView(reactionBubbleView)
            startBubbleReaction(reactionBubbleView)
        }
    }

    private fun startBubbleReaction(bubbleView: View) {
        val containerWidth = context.resources.getDimensionPixelSize(
            R.dimen.reaction_bubble_container_width)
        val animAlpha = ObjectAnimator.ofFloat(bubbleView, "alpha", 1f, 0.8f, 0.5f, 0f)
        val animScaleX = ObjectAnimator.ofFloat(bubbleView, "scaleX", 1f, 0.5f)
        val animScaleY = ObjectAnimator.ofFloat(bubbleView, "scaleY", 1f, 0.5f)
        // Sways right to a quarter of the container width and back, twice; for a 200 px container
        // the keyframes are 0, 50, 0, 50 px.
        val animMoveX = ObjectAnimator.ofFloat(bubbleView, "translationX", 0f, 1f * containerWidth / 4, 0f, 1f * containerWidth / 4)
        // Rises by the full container height and speeds up as it goes.
        val animMoveY = ObjectAnimator.ofFloat(bubbleView, "translationY", -1f * context.resources.getDimensionPixelSize(R.dimen.reaction_bubble_container_height))
        animMoveY.interpolator = AccelerateInterpolator()
        val bubbleAnimator = AnimatorSet()
        // In dual pane, bubbles keep the stacked slots that showBubble gives them through margins
        // and only fade.
        if (OSUtils.isDualPane(context)) {
            bubbleAnimator.play(animAlpha)
        } else {
            bubbleAnimator.playTogether(animMoveY, animMoveX, animAlpha, animScaleX, animScaleY)
        }
        bubbleAnimator.duration = ANIMATION_DURATION
        bubbleAnimator.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Removing the finished bubble keeps childCount counting only live bubbles, which
                // the dual-pane trim relies on.
                removeView(bubbleView)
                bubbleAnimator.removeListener(this)
            }
        })
        bubbleAnimator.start()
    }

    private fun setContent(view: View, liveAvatar: LiveData<Avatar>, meetingReactionInfo: MeetingReactionInfo): Boolean {
        // The bubble layout must contain these three ids, or the !! throws.
        val reactionAvatar = view.findViewById<ComposeView>(R.id.reactionAvatar)!!
        val bubbleName = view.findViewById<TextView>(R.id.bubbleName)!!
        val reaction = view.findViewById<LottieAnimationView>(R.id.bubbleReaction)!!
        if (meetingReactionInfo.shouldShowDisplayName) {
            reactionAvatar.setContent {
                WebexTheme(ThemeType.LIGHT) {
                    EnhanceInCallAvatar(liveAvatar, Modifier.fillMaxSize())
                }
            }
            bubbleName.text = meetingReactionInfo.senderName
        } else {
            reactionAvatar.isVisible = false
            bubbleName.isVisible = false
            // Without a name, dual pane drops the bubble background and moves the reaction to the
            // end with a 24 dp margin; single pane hides the avatar container if the layout has
            // one.
            if (OSUtils.isDualPane(context)) {
                view.setBackgroundResource(R.color.transparent)
                (reaction.layoutParams as LayoutParams).run {
                    gravity = 8388613
                    marginEnd = getDp(24)
                    reaction.layoutParams = this
                }
            } else {
                val avatarContainer = view.findViewById<View>(R.id.avatarContainer)
                avatarContainer?.isVisible = false
            }
        }

        var raw: Int? = null
        // Custom code points take priority; a parse result of 0 leaves raw null, so the bubble is
        // rejected rather than falling back to the type mapping.
        if (meetingReactionInfo.reactionCodePoints.isNotEmpty()) {
            val previewReaction = ReactionParser.parsePreviewReaction(meetingReactionInfo.reactionCodePoints, meetingReactionInfo.skinToneCodePoints)
            if (previewReaction != 0) {
                raw = previewReaction
            }
        } else {
            // Without code points, only the eight listed types map to a bundled animation, and any
            // other type yields null.
            raw = when (meetingReactionInfo.type) {
                CallControlMenuItemType.ReactionThumbsUp -> R.raw.ic_thumbs_up_emoji
                CallControlMenuItemType.ReactionClappingHands -> R.raw.ic_clap_emoji
                CallControlMenuItemType.ReactionCelebrate -> R.raw.ic_party_popper_emoji
                CallControlMenuItemType.ReactionSmile -> R.raw.ic_happy_emoji
                CallControlMenuItemType.ReactionHaha -> R.raw.ic_haha_emoji
                CallControlMenuItemType.ReactionWow -> R.raw.ic_wow_emoji
                CallControlMenuItemType.ReactionSad -> R.raw.ic_sad_emoji
                CallControlMenuItemType.ReactionThumbsDown -> R.raw.ic_thumb_down
                else -> null
            }
        }

        if (raw != null) {
            reaction.setAnimation(raw)
            // Lets the reaction play even when system animations are turned off.
            reaction.setIgnoreDisabledSystemAnimations(true)
        } else
            return false

        return true
    }



    /**
     * Reads the global animator duration scale and defaults to 1 when it is unset; a value of 0
     * means animations are switched off.
     */
    private fun getAnimationScale(context: Context): Float {
        return Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    }

    companion object {
        /**
         * In milliseconds; used both as the bubble animator duration and as the display time of
         * the static bubble.
         */
        private const val ANIMATION_DURATION = 3000L
        private const val MAX_CHILD_COUNT = 5
    }
}
