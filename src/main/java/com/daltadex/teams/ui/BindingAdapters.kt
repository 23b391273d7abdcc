/*
 * Data-binding adapters that let layout attributes drive view state: loading images through Glide,
 * toggling visibility, styling text, sizing views and attaching listeners. The generated binding
 * code calls each function when its bound value changes, and none keeps state between calls. The
 * size adapters pass the bound number through getDp before writing it into the view's existing
 * layout params.
 */
package com.daltadex.teams.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.slider.Slider
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.getDp

/**
 * With requireAll false, any subset of the three attributes may be set, and omitted ones arrive as
 * binding defaults, so defaultDrawable is 0 and dontTransform is false.
 */
@BindingAdapter(
    value = ["image", "default_drawable", "dontTransform"],
    requireAll = false
)
fun setImageView(view: ImageView, image: Image?, defaultDrawable: Int, dontTransform: Boolean = false) {
    if (image != null) {
        val builder = Glide.with(view)
            .load(image)
            .apply(RequestOptions().fallback(ColorDrawable(Color.GRAY)))
        // Skips the transformation Glide would otherwise apply from the ImageView's scale type.
        if (dontTransform) {
            builder.dontTransform()
        }
        builder.into(view)
    } else {
        // With no image the resource id is used directly; if default_drawable was omitted the id
        // is 0.
        view.setImageResource(defaultDrawable)
    }
}

@BindingAdapter("clipToOutline")
fun setClipToOutline(view: View, clipToOutline: Boolean) {
    view.clipToOutline = clipToOutline
}

@BindingAdapter("presenceText")
fun setPresenceText(view: TextView, presence: Presence?) {
    // An Unknown state is hidden just like a null presence, so only a known state shows text.
    if (presence == null || presence.state == PresenceState.Unknown) {
        view.visibility = View.GONE
    } else {
        view.text = presence.combinedPresenceString
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("android:typeface")
fun setTypeface(v: TextView, style: String) {
    // Any other string, including "italic", gives normal style; the null typeface keeps the
    // default family.
    if (style == "bold") {
        v.setTypeface(null, Typeface.BOLD)
    } else {
        v.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("onChangeListener")
fun onSliderValueChanged(view: Slider, onChangeListener: Slider.OnChangeListener) {
    // Adds the listener rather than replacing one, so each call registers one more.
    view.addOnChangeListener(onChangeListener)
}

@BindingAdapter("onInputTextChanged")
fun onInputTextChanged(view: EditText, textWatcher: TextWatcher) {
    view.addTextChangedListener(textWatcher)
}

@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, width: Int) {
    // Writes into the existing layoutParams, which must be non-null, and does not itself request a
    // new layout.
    view.layoutParams.width = getDp(width)
}

@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, height: Int) {
    view.layoutParams.height = getDp(height)
}

@BindingAdapter("startOnlyDrawable")
fun setTextViewDrawableStartOnly(view: TextView, drawable: Drawable?) {
    // A null drawable falls back to ic_text_16 instead of clearing the start slot; the other three
    // slots are always cleared.
    drawable?.let {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
    } ?: run {
        val context = view.context
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ImageUtils.getDrawable(context, R.drawable.ic_text_16),
            null,
            null,
            null
        )
    }
}

@BindingAdapter("srcCompat")
fun setImageResourceId(view: AppCompatImageView, id: Int) {
    view.setImageResource(id)
}

@BindingAdapter("isVisible")
fun goneUnless(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
