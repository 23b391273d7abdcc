package com.daltadex.teams.meetingsweek

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.emoji2.text.EmojiCompat

/** Text given as a value or as a string resource, resolved when the entity is drawn. */
sealed class TextResource {
    data class Value(val text: CharSequence) : TextResource()
    data class Id(@StringRes val resId: Int) : TextResource()

    /** A semibold text is wrapped in a bold span over its whole length. */
    fun resolve(context: Context, semibold: Boolean): CharSequence {
        val text = when (this) {
            is Value -> text
            is Id -> context.getString(resId)
        }
        if (!semibold) {
            return text
        }
        return SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/** A colour given as a value or as a colour resource. */
sealed class ColorResource {
    data class Value(@ColorInt val color: Int) : ColorResource()
    data class Id(@ColorRes val resId: Int) : ColorResource()

    @ColorInt
    fun resolve(context: Context): Int = when (this) {
        is Value -> color
        is Id -> ContextCompat.getColor(context, resId)
    }
}

/** A size in pixels given as a value or as a dimension resource. */
sealed class DimenResource {
    data class Value(val value: Int) : DimenResource()
    data class Id(@DimenRes val resId: Int) : DimenResource()

    fun resolve(context: Context): Int = when (this) {
        is Value -> value
        is Id -> context.resources.getDimensionPixelSize(resId)
    }
}

/** A fill drawn over an entity's background: diagonal lines [spacing] pixels apart. */
sealed class Pattern {
    data class Lined(@ColorInt val color: Int, val strokeWidth: Int, val spacing: Int) : Pattern()
}

/** Emoji in the text are replaced by EmojiCompat's spans once EmojiCompat has loaded. */
internal fun getProcessed(text: CharSequence): CharSequence {
    if (!EmojiCompat.isConfigured()) {
        return text
    }
    val emojiCompat = EmojiCompat.get()
    if (emojiCompat.loadState != EmojiCompat.LOAD_STATE_SUCCEEDED) {
        return text
    }
    return emojiCompat.process(text) ?: text
}
