package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.graphics.drawable.DrawableCompat
import com.daltadex.teams.R

open class TintableImageButton : AppCompatImageButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            // Index 0 must be set whenever attrs are given, or the !! throws. mutate() keeps the
            // tint from reaching other users of the same drawable.
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.TintableImageButton, 0, 0
            )
            val imageColors = styledAttributes.getColorStateList(0)!!
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTintList(wrappedDrawable.mutate(), imageColors)
            setImageDrawable(wrappedDrawable)
            styledAttributes.recycle()
        }
    }
}
