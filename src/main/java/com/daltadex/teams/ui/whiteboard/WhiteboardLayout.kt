/*
 * Hosts whiteboard content inside an inflated layout. It also controls a loading overlay, a
 * maximize button and the content's touch handling. One content view at a time is placed in
 * webContainer and tagged so its size and gravity can be changed later. Touch handling switches
 * between a shared double-click listener and a stored listener. That switch applies only to the
 * current content view, so addContentView and setOnTouchListenerForContentView must come before
 * setEnableDoubleClickGesture.
 */
package com.daltadex.teams.ui.whiteboard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.daltadex.teams.R
import com.daltadex.teams.databinding.WhiteboardLayoutBinding
import com.daltadex.teams.ui.calls.incall.DoubleClickOnTouchListener
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.UIUtils

class WhiteboardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var onTouchListener: OnTouchListener? = null
    private var contentView: View? = null

    private val binding: WhiteboardLayoutBinding =
        WhiteboardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val doubleClickOnTouchListener = DoubleClickOnTouchListener(context)

    /**
     * Leaves only the bare overlay visible; showSpinnerWithText turns the progress bar and message
     * back on.
     */
    fun showBlankSpinner() {
        binding.eventProgressBar.visibility = View.GONE
        binding.eventMessageTextView.visibility = View.GONE
        binding.whiteboardLoadingLayout.visibility = View.VISIBLE
    }

    /**
     * Shows the progress bar and the message, even after showBlankSpinner hid them.
     * The message is announced only when accessibility is on.
     */
    fun showSpinnerWithText(messageResId: Int) {
        binding.eventMessageTextView.setText(messageResId)
        binding.eventProgressBar.visibility = View.VISIBLE
        binding.eventMessageTextView.visibility = View.VISIBLE
        binding.whiteboardLoadingLayout.visibility = View.VISIBLE

        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            AccessibilityUtil.announceForAccessibilityCompat(
                binding.whiteboardLoadingLayout,
                messageResId
            )
        }
    }

    /**
     * Shows the overlay with the loading message, or hides it.
     */
    fun updateLoadingSpinner(shown: Boolean) {
        if (shown) {
            showSpinnerWithText(R.string.loading_whiteboard)
        } else {
            hideSpinner()
        }
    }

    /**
     * Hides only the overlay, keeping its children's visibility as it was until the next show call
     * resets it.
     */
    fun hideSpinner() {
        binding.whiteboardLoadingLayout.visibility = View.GONE
    }

    fun addContentView(contentView: View?) {
        if (contentView != null) {
            // A view may have only one parent, and addView throws if it is still attached
            // elsewhere, so it is detached first.
            val parent = contentView.parent as? ViewGroup
            parent?.removeView(contentView)
        }

        if (contentView != null) {
            binding.webContainer.addView(
                contentView,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
            // The tag is how updateContentViewMargin finds this view again.
            contentView.tag = WHITEBOARD_CONTENT_TAG
        }

        // Passing null clears the reference but leaves any views already in webContainer.
        this.contentView = contentView
    }

    fun removeContentView() {
        // Removes every child of the container, not only the tracked content view.
        binding.webContainer.removeAllViews()
        contentView = null
    }

    fun showMaximizeButton(isShown: Boolean) {
        binding.maximize.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    fun addMaximizeClickListener(clickAction: () -> Unit) {
        binding.maximize.setOnClickListener { clickAction() }
    }

    fun updateContentViewMargin(inEqualHeightMode: Boolean) {
        // Does nothing when no tagged content view is attached.
        val contentView = binding.webContainer.findViewWithTag<View>(WHITEBOARD_CONTENT_TAG) ?: return
        val layoutParams = contentView.layoutParams as LayoutParams
        // In equal height mode the content sits at the bottom with a height of 3/4 of the
        // screen width; otherwise it is centered and fills the container.
        layoutParams.gravity = if (inEqualHeightMode) Gravity.BOTTOM else Gravity.CENTER
        // Integer math multiplies before dividing, e.g. a 1080 px wide screen gives 1080 * 3 / 4 =
        // 810 px.
        layoutParams.height =
            if (inEqualHeightMode) UIUtils.getScreenWidth(context) * 3 / 4 else LayoutParams.MATCH_PARENT
        // Reassigning the params makes the view apply the new gravity and height.
        contentView.layoutParams = layoutParams
    }

    fun setOnTouchListenerForContentView(onTouchListener: OnTouchListener?) {
        // Only stored here; it reaches the content view when double-click is disabled.
        this.onTouchListener = onTouchListener
    }

    fun setDoubleClickListener(doubleClickAction: () -> Unit) {
        // Sets the action on the shared listener, so it applies wherever that listener is already
        // attached.
        doubleClickOnTouchListener.doubleClickAction = doubleClickAction
    }

    fun setEnableDoubleClickGesture(enable: Boolean) {
        // When disabled, the stored listener is restored, and if it is null the content view has
        // no touch listener. Nothing happens when no content view is set.
        contentView?.setOnTouchListener(if (enable) doubleClickOnTouchListener else onTouchListener)
    }

    companion object {
        val WHITEBOARD_CONTENT_TAG = "WhiteboardContentTag"
    }
}
