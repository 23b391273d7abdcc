/*
 * Provides a button that shows an icon and shows its text label only when extended. When
 * collapsed, the label survives only as the content description. Init reads the extended flag,
 * icon, text and tint from the MuteButton styleable and applies them through setTextResource and
 * setIconResource. The textId field lets setIsExtended reapply the label and padding on each
 * toggle. mutableIcon is Compose state that tracks the last ordinary icon id. isSwitchAudio is
 * only stored and returned for callers.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.daltadex.teams.R
import com.daltadex.teams.util.getDp

class MuteButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Holds the last text resource so setIsExtended can redraw the label without the caller
     * passing it again.
     */
    private var textId = 0
    var mutableIcon = mutableStateOf(R.drawable.ic_microphone_on_32)
    private var extended: Boolean = false
    private var isSwitchAudio: Boolean = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MuteButton)
        extended = array.getBoolean(R.styleable.MuteButton_extended, false)
        val iconId = array.getResourceId(R.styleable.MuteButton_icon, 0)
        // This local shadows the field; the field is set by the setTextResource call below.
        val textId = array.getResourceId(R.styleable.MuteButton_android_text, 0)
        val backgroundTint = array.getColorStateList(R.styleable.MuteButton_iconTint)
        array.recycle()

        // Text
        setTextResource(textId)
        // Icon
        setIconResource(iconId, backgroundTint)
    }

    fun setIconResource(
        @DrawableRes id: Int, iconTint: ColorStateList? = null
    ) {
        // The two remote-mute drawables and id 0 leave mutableIcon unchanged, so observers keep
        // the last regular microphone icon.
        if (id != R.drawable.call_control_bar_remote_mute && id != R.drawable.call_control_bar_remote_mute_optimize_me && id != 0) {
            mutableIcon.value = id
        }

        val icon: Drawable? = if (id != 0) ContextCompat.getDrawable(context, id) else null
        if (icon != null && iconTint != null) {
            DrawableCompat.setTintList(icon.mutate(), iconTint)
        }

        val d = ScaleDrawable(icon, Gravity.CENTER, .5f, .5f)
        // ScaleDrawable draws nothing at level 0, so a level is needed; 5000 is half of the 10000
        // maximum and sets how far the 0.5 scale factors shrink the icon.
        d.level = 5000
        setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null)
    }

    fun setTextResource(@StringRes id: Int) {
        textId = id
        if (extended) {
            setText(id)
        } else {
            text = null
        }
        // The description is set even when the text is hidden, so a collapsed button still has a
        // spoken label.
        contentDescription = resources.getString(id)
    }

    fun setIsExtended(isExtended: Boolean) {
        this.extended = isExtended
        setTextResource(textId)
        if (isExtended) {
            // When extended, the text and icon get 8dp between them and 18dp horizontal padding;
            // collapsed, the padding is 8dp on every side with no gap.
            compoundDrawablePadding =
                getDp(8)
            setPadding(getDp(18), getDp(8), getDp(18), getDp(8))
        } else {
            compoundDrawablePadding = getDp(0)
            val padding =
                getDp(8)
            setPadding(padding, padding, padding, padding)
        }
    }

    fun setIsSwitchAudio(value: Boolean) {
        isSwitchAudio = value
    }

    fun getIsSwitchAudio(): Boolean {
        return isSwitchAudio
    }
}
