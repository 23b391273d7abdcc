package com.daltadex.teams.ui.rightsheetdialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import eu.okatrych.rightsheet.RightSheetBehavior

/**
 * A dialog whose content slides in as a sheet against the right edge of the window, the side-sheet
 * counterpart of a bottom-sheet dialog. Hiding the sheet cancels the dialog unless
 * [removeDefaultCallback] took that callback away; a touch outside the sheet cancels it when the
 * dialog is cancelable on outside touch.
 */
class RightSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : AppCompatDialog(context, theme) {

    private val container = CoordinatorLayout(context)
    private val sheet = FrameLayout(context)
    private var cancelOnTouchOutside = true

    val behavior: RightSheetBehavior<FrameLayout> = RightSheetBehavior()

    /** Whether a dismiss first slides the sheet out; read by the hosting fragment. */
    var dismissWithAnimation = false

    private val defaultCallback = object : RightSheetBehavior.RightSheetCallback() {
        override fun onStateChanged(sheet: View, newState: Int) {
            if (newState == RightSheetBehavior.STATE_HIDDEN) {
                cancel()
            }
        }

        override fun onSlide(sheet: View, slideOffset: Float) {}
    }

    init {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        behavior.isHideable = true
        behavior.addRightSheetCallback(defaultCallback)
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        sheet.layoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.END
            this.behavior = this@RightSheetDialog.behavior
        }
        // Clicks on the sheet itself must not reach the outside-touch handler below.
        sheet.isClickable = true
        container.addView(sheet)
        container.setOnClickListener {
            if (isShowing && cancelOnTouchOutside) {
                cancel()
            }
        }
        super.setContentView(container)
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setContentView(layoutResID: Int) {
        setContentView(layoutInflater.inflate(layoutResID, sheet, false))
    }

    override fun setContentView(view: View) {
        sheet.removeAllViews()
        sheet.addView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        sheet.removeAllViews()
        sheet.addView(view, params)
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        cancelOnTouchOutside = cancel
    }

    /**
     * Stops a hidden sheet from cancelling the dialog, for callers that finish the dismiss
     * themselves.
     */
    fun removeDefaultCallback() {
        behavior.removeRightSheetCallback(defaultCallback)
    }
}
