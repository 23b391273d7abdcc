package com.daltadex.teams.ui.fabmenu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One labelled item of a [FloatingActionMenu]: a text label beside a round icon. The label comes
 * from android:text and the icon from android:src. An item hidden with [setShouldBeVisible] stays
 * hidden when the menu opens.
 */
class FloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context)
    private val icon = ImageView(context)
    private val iconBackground = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    internal var visibleWhenOpened = true
        private set

    var iconColor: Int = 0
        set(value) {
            field = value
            icon.imageTintList = ColorStateList.valueOf(value)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        isClickable = true
        isFocusable = true
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        icon.setImageDrawable(array.getDrawable(0))
        label.text = array.getText(1)
        array.recycle()
        val padding = (ICON_PADDING_DP * resources.displayMetrics.density).toInt()
        label.setPadding(padding, 0, padding, 0)
        icon.setPadding(padding, padding, padding, padding)
        icon.background = iconBackground
        addView(label)
        addView(icon)
        contentDescription = label.text
    }

    fun setShouldBeVisible(visible: Boolean) {
        visibleWhenOpened = visible
        if (!visible) {
            visibility = GONE
        }
    }

    fun setLabelText(text: String) {
        label.text = text
        contentDescription = text
    }

    fun setColorNormal(color: Int) {
        iconBackground.setColor(color)
    }

    private companion object {
        const val ICON_PADDING_DP = 8
    }
}
