/*
 * Extension properties that convert dp and sp values to pixels using the system display metrics
 * rather than a specific context's resources.
 */
package com.daltadex.teams.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * Adding 0.5 before truncating rounds positive results: 3 at density 1.5 gives 4.5 + 0.5 = 5; the
 * Float variants return unrounded values.
 */
inline val Int.dp get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
inline val Float.dp get() = this * Resources.getSystem().displayMetrics.density

inline val Int.sp get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
inline val Float.sp get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)
