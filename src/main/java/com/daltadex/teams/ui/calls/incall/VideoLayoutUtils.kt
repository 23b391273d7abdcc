package com.daltadex.teams.ui.calls.incall

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.airbnb.lottie.LottieAnimationView
import com.daltadex.scf.commonhead.models.CallControlMenuItemType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser

object VideoLayoutUtils {
    val transition: TransitionSet = AutoTransition().setDuration(150)

    /**
     * Share layout mode, set to SHARE_DOMINANT at start and again by resetShareVideoStyle.
     */
    var shareVideoLayoutType: VideoLayoutType = VideoLayoutType.SHARE_DOMINANT
    /**
     * Corner for the overlay video as Gravity flags, read by updateMarginByGravity; the default
     * START|BOTTOM puts the overlay in the bottom-start corner.
     */
    var gravity: Int = Gravity.START or Gravity.BOTTOM
    /**
     * Collapse flag kept with the share style; resetShareVideoStyle sets it back to false.
     */
    var isCollapse: Boolean = false

    /**
     * Makes the main video fill the layout and floats the overlay video in the corner named by
     * gravity, sized to the aspect of overlayVideoWidth x overlayVideoHeight, then animates the
     * change.
     */
    fun toDominantMode(
            constraintLayout: ConstraintLayout,
            mainVideoId: Int,
            overlayVideoId: Int,
            topMargin: Int,
            bottomMargin: Int,
            overlayVideoWidth: Int,
            overlayVideoHeight: Int
    ) {
        // Cloning starts from the layout's current constraints, so views not touched below keep
        // their place.
        ConstraintSet().run {
            clone(constraintLayout)

            // Clearing first drops every old anchor of the overlay, so only one vertical and one
            // horizontal edge are set next and the view sits in a corner at its own size.
            clear(overlayVideoId)
            updateMarginByGravity(
                    this,
                    overlayVideoId,
                    topMargin,
                    bottomMargin,
                    constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
            )
            updateSize(
                    constraintLayout.resources,
                    overlayVideoWidth,
                    overlayVideoHeight,
                    this,
                    overlayVideoId
            )

            // The overlay gets the overlay_video_elevation dimension while the main video gets 0,
            // so the overlay draws above it.
            setElevation(
                    overlayVideoId,
                    constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_video_elevation)
                            .toFloat()
            )

            // The main video is tied to all four parent edges with MATCH_CONSTRAINT size, so it
            // stretches over the whole layout.
            clear(mainVideoId)
            connect(
                    mainVideoId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    0
            )
            connect(
                    mainVideoId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    0
            )
            connect(
                    mainVideoId,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    0
            )
            connect(
                    mainVideoId,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
            )
            constrainWidth(mainVideoId, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(mainVideoId, ConstraintSet.MATCH_CONSTRAINT)
            setElevation(mainVideoId, 0f)

            // beginDelayedTransition has to run before applyTo so the old bounds are recorded and
            // animated to the new ones; in the other order the change would jump without
            // animation.
            TransitionManager.beginDelayedTransition(constraintLayout, transition)
            applyTo(constraintLayout)
        }
    }

    /**
     * Anchors one vertical and one horizontal edge of view id to the parent according to the
     * shared gravity field, using topMargin or bottomMargin vertically and defaultMargin
     * horizontally. The caller clears the view first, otherwise anchors left on the opposite edges
     * would stay in place.
     */
    fun updateMarginByGravity(
            constraintSet: ConstraintSet,
            id: Int,
            topMargin: Int,
            bottomMargin: Int,
            defaultMargin: Int
    ) {
        // Vertical
        if (gravity and Gravity.TOP == Gravity.TOP) {
            constraintSet.connect(
                    id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    topMargin
            )
        } else {
            // Every gravity that lacks some of the TOP bits lands here, including the default
            // START|BOTTOM.
            constraintSet.connect(
                    id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    bottomMargin
            )
        }

        // Horizontal
        if (gravity and Gravity.START == Gravity.START) {
            constraintSet.connect(
                    id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    defaultMargin
            )
        } else {
            // A gravity without the START bits, for example END, lands here and anchors the view
            // to the parent's end edge.
            constraintSet.connect(
                    id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    defaultMargin
            )
        }
    }

    /**
     * Fits a region of roiWidth x roiHeight into a box whose longer side is the
     * overlay_video_max_size dimension, keeping the aspect ratio with integer arithmetic.
     */
    fun updateSize(
            resources: Resources,
            roiWidth: Int,
            roiHeight: Int,
            constraintSet: ConstraintSet,
            id: Int
    ) {
        val maxSize = resources.getDimensionPixelSize(R.dimen.overlay_video_max_size)
        val minSize = resources.getDimensionPixelSize(R.dimen.overlay_video_min_size)
        // An unknown size, with either side 0, falls back to a fixed box maxSize wide and minSize
        // tall.
        if ((roiHeight == 0) || (roiWidth == 0)) {
            constraintSet.constrainWidth(id, maxSize)
            constraintSet.constrainHeight(id, minSize)
        } else {
            // Example with maxSize 200: 1280x720 is landscape, so width 200 and height
            // 200*720/1280 = 112 after integer division; 720x1280 gives 112x200; a square 500x500
            // takes the else branch and gives 200x200.
            if (roiWidth > roiHeight) {
                constraintSet.constrainWidth(id, maxSize)
                if (roiWidth > 0)
                    constraintSet.constrainHeight(id, maxSize * roiHeight / roiWidth)
            } else {
                if (roiHeight > 0)
                    constraintSet.constrainWidth(id, maxSize * roiWidth / roiHeight)
                constraintSet.constrainHeight(id, maxSize)
            }
        }
    }

    /**
     * Restores the three shared style fields to the same values they start with.
     */
    fun resetShareVideoStyle() {
        shareVideoLayoutType = VideoLayoutType.SHARE_DOMINANT
        gravity = Gravity.START or Gravity.BOTTOM
        isCollapse = false
    }

    fun dominantMainLayout(
        constraintLayout: ConstraintLayout,
        mainId: Int
    ) {
        ConstraintSet().run {
            clone(constraintLayout)

            clear(mainId)

            connect(
                    mainId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    0
            )
            connect(
                    mainId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    0
            )
            connect(
                    mainId,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    0
            )
            connect(
                    mainId,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
            )
            constrainWidth(mainId, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(mainId, ConstraintSet.MATCH_CONSTRAINT)
            setElevation(mainId, 0f)

            applyTo(constraintLayout)
        }
    }

    /**
     * Places mainId in the upper part of the layout, between the parent's top and R.id.guideline,
     * across the full width; both margins default to 0.
     */
    fun equalMainLayout(
        constraintLayout: ConstraintLayout,
        mainId: Int,
        startEndMargin: Int = 0,
        topBottomMargin: Int = 0
    ) {
        ConstraintSet().run {
            clone(constraintLayout)
            clear(mainId)

            connect(
                    mainId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    startEndMargin
            )
            // The bottom is tied to the guideline's top, so the guideline's position sets the
            // split between this view and the one placed by equalSecondLayout.
            connect(
                    mainId,
                    ConstraintSet.BOTTOM,
                    R.id.guideline,
                    ConstraintSet.TOP,
                    topBottomMargin
            )
            connect(
                    mainId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    startEndMargin
            )
            connect(
                    mainId,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    topBottomMargin
            )
            constrainWidth(mainId, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(mainId, ConstraintSet.MATCH_CONSTRAINT)
            setElevation(mainId, 0f)

            applyTo(constraintLayout)
        }
    }

    /**
     * Places secondId below R.id.guideline, between the parent's start and end edges, with its
     * width following its height at a 9:16 ratio.
     */
    fun equalSecondLayout(
        constraintLayout: ConstraintLayout,
        secondId: Int,
        startEndMargin: Int = 0,
        topBottomMargin: Int = 0
    ) {
        ConstraintSet().run {
            clone(constraintLayout)
            clear(secondId)

            connect(
                    secondId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    startEndMargin
            )
            connect(
                    secondId,
                    ConstraintSet.TOP,
                    R.id.guideline,
                    ConstraintSet.BOTTOM,
                    topBottomMargin
            )

            connect(
                    secondId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    startEndMargin
            )

            // If the guideline target is GONE, the top margin still applies through this gone
            // margin.
            setGoneMargin(secondId, ConstraintSet.TOP, topBottomMargin)
            // With the "W," prefix the width is computed from the height at width:height 9:16, so
            // a view 1600 px tall becomes 900 px wide; this relies on both sides being
            // MATCH_CONSTRAINT, as set next.
            setDimensionRatio(secondId, "W,9:16")
            constrainWidth(secondId, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(secondId, ConstraintSet.MATCH_CONSTRAINT)

            setElevation(secondId, 0f)

            applyTo(constraintLayout)
        }
    }

    /**
     * Shrinks view id to its content size in the bottom-start corner, raised by the overlay
     * elevation so it draws above views at elevation 0.
     */
    fun toMinimizeView(
            constraintLayout: ConstraintLayout,
            id: Int,
            startEndMargin: Int = 0,
            topBottomMargin: Int = 0
    ) {
        ConstraintSet().run {
            clone(constraintLayout)
            clear(id)
            connect(
                    id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    startEndMargin
            )
            connect(
                    id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    topBottomMargin
            )
            constrainWidth(id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(id, ConstraintSet.WRAP_CONTENT)
            setElevation(
                    id,
                    constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_video_elevation)
                            .toFloat()
            )
            applyTo(constraintLayout)
        }
    }

    /**
     * Docks view id in the bottom-start corner with a size whose longer side is
     * overlay_view_max_size and whose proportions follow widthHeightRatio, taken as width divided
     * by height.
     */
    fun toOverlayView(
            constraintLayout: ConstraintLayout,
            id: Int,
            widthHeightRatio: Float,
            startEndMargin: Int = 0,
            topBottomMargin: Int = 0
    ) {
        val maxWidthHeight =
                constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_view_max_size)
        val width: Int
        val height: Int
        // Example with a max of 300: ratio 2.0 gives 300x150, ratio 0.5 gives 150x300, and a ratio
        // of exactly 1.0 takes the else branch and gives 300x300; fractions are cut off by toInt.
        if (widthHeightRatio > 1.0f) {
            width = maxWidthHeight
            height = (width / widthHeightRatio).toInt()
        } else {
            height = maxWidthHeight
            width = (height * widthHeightRatio).toInt()
        }

        ConstraintSet().run {
            clone(constraintLayout)
            clear(id)
            connect(
                    id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    startEndMargin
            )
            connect(
                    id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    topBottomMargin
            )
            constrainWidth(id, width)
            constrainHeight(id, height)
            setElevation(
                    id,
                    constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_video_elevation)
                            .toFloat()
            )
            applyTo(constraintLayout)
        }
    }

    /**
     * Resizes view id by the same rule as toOverlayView but leaves its anchors and elevation as
     * they are, because clear is not called.
     */
    fun updateOverlayViewSize(constraintLayout: ConstraintLayout, id: Int, widthHeightRatio: Float) {
        val maxWidthHeight =
                constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_view_max_size)
        val width: Int
        val height: Int
        if (widthHeightRatio > 1.0f) {
            width = maxWidthHeight
            height = (width / widthHeightRatio).toInt()
        } else {
            height = maxWidthHeight
            width = (height * widthHeightRatio).toInt()
        }

        ConstraintSet().run {
            clone(constraintLayout)
            constrainWidth(id, width)
            constrainHeight(id, height)
            applyTo(constraintLayout)
        }
    }

    /**
     * Resolves a reaction to a raw animation resource id, or null when none matches. Non-empty
     * code points go only through ReactionParser, where 0 means no match and yields null without
     * trying the type mapping; empty code points fall back to the fixed reaction types.
     */
    private fun getReactionAnimation(reactionInfo: MeetingReactionInfo): Int? {
        val codePoints = reactionInfo.reactionCodePoints
        if (codePoints.isNotEmpty()) {
            val animationResId =
                    ReactionParser.parseVideoReaction(codePoints, reactionInfo.skinToneCodePoints)
            if (animationResId != 0) {
                return animationResId
            }
        } else {
            // Types other than the eight listed reach the empty else branch and return null.
            when (reactionInfo.type) {
                CallControlMenuItemType.ReactionThumbsUp -> return R.raw.ic_thumb_up_reaction
                CallControlMenuItemType.ReactionClappingHands -> return R.raw.ic_clap_reaction
                CallControlMenuItemType.ReactionCelebrate -> return R.raw.ic_celebrate_reaction
                CallControlMenuItemType.ReactionSmile -> return R.raw.ic_smile_reaction
                CallControlMenuItemType.ReactionHaha -> return R.raw.ic_haha_reaction
                CallControlMenuItemType.ReactionWow -> return R.raw.ic_wow_reaction
                CallControlMenuItemType.ReactionSad -> return R.raw.ic_sad_reaction
                CallControlMenuItemType.ReactionThumbsDown -> return R.raw.ic_thumb_down_reaction
                else -> {}
            }
        }
        return null
    }

    // remove animation view after playing
    fun showReactionAnimation(
        animationView: LottieAnimationView,
        reactionInfo: MeetingReactionInfo,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        // When no animation resolves, nothing plays, the view stays attached and onAnimationEnd is
        // never invoked.
        getReactionAnimation(reactionInfo)?.let {
            animationView.setAnimation(it)
            animationView.playAnimation()
            animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener removes itself first so it does not run this cleanup again if
                    // the same view plays another animation.
                    animationView.removeAnimatorListener(this)
                    (animationView.parent as? ViewGroup)?.removeView(animationView)
                    onAnimationEnd?.invoke()
                }
            })
        }
    }

    /**
     * Sizes a reaction to 30% of the view's longer side, clamped between the video_reaction min
     * and max dimensions; if max were below min, min would win. A 1000x600 view gives a base of
     * 300, returned as is when it lies between the bounds.
     */
    fun getViewReactionSize(view: View): Int {
        val minSize = view.resources.getDimensionPixelSize(R.dimen.video_reaction_min_size)
        val maxSize = view.resources.getDimensionPixelSize(R.dimen.video_reaction_max_size)
        val baseSize = (Math.max(view.width, view.height) * 0.3f).toInt()
        return Math.max(Math.min(baseSize, maxSize), minSize)
    }
}
