/*
 * Decides whether an empty-state illustration fits vertically and shifts a layout guideline to
 * match. setEmptyViewVisibility first limits the illustration's height in ConstraintLayout
 * parents, then shows or hides it, either right away if the view is already laid out or after its
 * next layout pass. updateEmptyView runs that check and then posts the guideline update to the
 * view's message queue, where it reads whatever visibility has been set by then.
 */
package com.daltadex.teams.util

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.daltadex.teams.R
import com.daltadex.teams.util.UIUtils.isEnoughSpaceVerticalForViewToDraw
import com.daltadex.teams.util.UIUtils.updateViewMaxHeight
import kotlin.math.roundToInt

object EmptyViewUtils {
    /**
     * [drawable] can be null
     */
    fun setEmptyViewVisibility(parent: ViewGroup, illustrationView: ImageView, drawable: Drawable?) {
        if (parent is ConstraintLayout) {
            parent.updateViewMaxHeight(drawable, illustrationView.id, 2.0)
        }
        // Sizes can only be trusted once the view has been laid out with no new layout pending;
        // otherwise the check waits for a layout change.
        if (ViewCompat.isLaidOut(illustrationView) && !illustrationView.isLayoutRequested) {
            // The needed height is 70% of the drawable's intrinsic height, e.g. 200 px gives 140;
            // a null drawable gives 0.
            val desiredIllustrationHeight = ((drawable?.intrinsicHeight ?: 0) * 0.7).roundToInt()
            illustrationView.visibility = when {
                !illustrationView.isEnoughSpaceVerticalForViewToDraw(desiredIllustrationHeight) -> View.GONE
                else -> View.VISIBLE
            }
        } else {
            illustrationView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the check runs only once, on the first
                    // layout change.
                    view.removeOnLayoutChangeListener(this)
                    val desiredIllustrationHeight = ((drawable?.intrinsicHeight
                        ?: 0) * 0.7).roundToInt()
                    view.visibility = when {
                        !view.isEnoughSpaceVerticalForViewToDraw(desiredIllustrationHeight) -> View.GONE
                        else -> View.VISIBLE
                    }
                }
            })
        }
    }

    fun updateEmptyView(parent: ViewGroup, illustrationView: ImageView, drawable: Drawable?) {
        EmptyViewUtils.setEmptyViewVisibility(parent, illustrationView, drawable)
        illustrationView.post {
            // If the parent has no such guideline, the update is skipped.
            val guideline1 = parent.findViewById<Guideline>(R.id.guidelineVertical) ?: return@post
            updateEmptyViewGuideline(guideline1, illustrationView.visibility == View.VISIBLE)
        }
    }

    private fun updateEmptyViewGuideline(guideline: Guideline, isEnoughSpace: Boolean = true) {
        // A visible illustration selects the default guide percent and a hidden one selects the
        // no-illustration percent, both read from float resources.
        guideline.setGuidelinePercent(
            ResourcesCompat.getFloat(guideline.context.resources, if (isEnoughSpace) R.dimen.space_list_empty_guide_default else R.dimen.space_list_empty_guide_no_illustration)
        )
    }
}
