package com.daltadex.teams.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Size
import android.util.TypedValue
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat

/** Pixels for [value] dp, with the system display density. */
fun getDp(value: Int): Int = value.getDp()

fun getDp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

@JvmName("toDp")
fun Int.getDp(): Int = getDp(toFloat()).toInt()

/** Pixels for this many dp, unrounded. */
@JvmName("toDpFloat")
fun Float.getDp(): Float = getDp(this)

/** Pixels for [value] sp, with the system display metrics and font scale. */
fun getSp(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics).toInt()

/** The display this context shows on, or the default display for a context that has none. */
fun Context.getDisplayExtensionFunc(): Display? =
    ContextCompat.getDisplayOrDefault(this)

@JvmName("getDisplayOf")
fun getDisplayExtensionFunc(context: Context): Display? = context.getDisplayExtensionFunc()

/** Fills [metrics] with the display's real metrics and returns its width in pixels. */
fun Context.getMetricsWidthExtensionFunc(metrics: DisplayMetrics): Int {
    @Suppress("DEPRECATION")
    getDisplayExtensionFunc()?.getRealMetrics(metrics)
    return metrics.widthPixels
}

@JvmName("getMetricsWidthOf")
fun getMetricsWidthExtensionFunc(context: Context, metrics: DisplayMetrics): Int = context.getMetricsWidthExtensionFunc(metrics)

/** Fills [metrics] with the display's real metrics and returns its height in pixels. */
fun Context.getMetricsHeightExtensionFunc(metrics: DisplayMetrics): Int {
    @Suppress("DEPRECATION")
    getDisplayExtensionFunc()?.getRealMetrics(metrics)
    return metrics.heightPixels
}

/** Size of the current window in pixels. */
fun Context.getSizeExtensionFunc(): Size {
    val bounds = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics.bounds
    return Size(bounds.width(), bounds.height())
}
