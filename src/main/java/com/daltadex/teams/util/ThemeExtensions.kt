package com.daltadex.teams.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import java.util.Locale

/** The colour a theme attribute resolves to, whether it holds a colour or a colour resource. */
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

fun Fragment.getColorFromAttr(@AttrRes attr: Int): Int = requireContext().getColorFromAttr(attr)

@JvmName("getColorFromAttrOf")
fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = context.getColorFromAttr(attr)

@JvmName("getColorFromAttrOf")
fun getColorFromAttr(fragment: Fragment, @AttrRes attr: Int): Int = fragment.getColorFromAttr(attr)

/** The resource id a theme attribute points at. */
fun Context.resolveAttribute(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

fun Fragment.resolveAttribute(@AttrRes attr: Int): Int = requireContext().resolveAttribute(attr)

/** The first locale of the context's configuration. */
fun Context.getCurrentLocale(): Locale =
    ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault()
