package com.daltadex.teams.ui.fabmenu

import android.view.View
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A floating menu button that opens a column of [FloatingActionButton] items above it. The items
 * are the menu's children from the layout; the menu button is added last. Closed, only the menu
 * button shows. The button's icon comes from android:src.
 */
class FloatingActionMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told each time the menu opens or closes. */
    fun interface OnMenuToggleListener {
        fun onMenuToggle(opened: Boolean)
    }

    private val menuButton = ImageButton(context)
    private val buttonBackground = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    private var toggleListener: OnMenuToggleListener? = null

    var isOpened = false
        private set

    var menuButtonColorNormal: Int = 0
        set(value) {
            field = value
            buttonBackground.setColor(value)
        }

    var menuButtonColorPressed: Int = 0

    var menuButtonColorRipple: Int = 0
        set(value) {
            field = value
            menuButton.background = RippleDrawable(ColorStateList.valueOf(value), buttonBackground, null)
        }

    var iconColor: Int = 0
        set(value) {
            field = value
            menuButton.imageTintList = ColorStateList.valueOf(value)
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.END or Gravity.BOTTOM
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src))
        menuButton.setImageDrawable(array.getDrawable(0))
        array.recycle()
        // The description given the menu names its button, which a finger or a screen reader takes.
        menuButton.contentDescription = contentDescription
        contentDescription = null
        menuButton.background = buttonBackground
        menuButton.scaleType = ImageView.ScaleType.CENTER
        menuButton.minimumWidth = (56 * resources.displayMetrics.density).toInt()
        menuButton.minimumHeight = menuButton.minimumWidth
        menuButton.setOnClickListener { toggle(true) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(menuButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
        })
        showItems(false)
    }

    /**
     * Replaces what a tap on the menu button does: the listener runs instead of opening the menu.
     */
    fun setOnMenuButtonClickListener(listener: View.OnClickListener?) {
        menuButton.setOnClickListener(listener)
    }

    fun setOnMenuToggleListener(listener: OnMenuToggleListener?) {
        toggleListener = listener
    }

    fun toggle(animate: Boolean) {
        if (isOpened) close(animate) else open(animate)
    }

    fun open(animate: Boolean) {
        if (isOpened) return
        isOpened = true
        showItems(true)
        toggleListener?.onMenuToggle(true)
    }

    /**
     * Hides the items. [animate] is kept for callers; the items leave at once.
     */
    fun close(animate: Boolean) {
        if (!isOpened) return
        isOpened = false
        showItems(false)
        toggleListener?.onMenuToggle(false)
    }

    private fun showItems(show: Boolean) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is FloatingActionButton) {
                child.visibility = if (show && child.visibleWhenOpened) VISIBLE else GONE
            }
        }
    }
}
