/*
 * Extension functions on WindowInsets and WindowInsetsCompat that read, consume or replace
 * system-window insets according to the platform version. When OSUtils.hasAndroid11() is true,
 * they use the typed insets API with system bars and the keyboard (IME) combined into one mask.
 * Otherwise they use the older systemWindowInset accessors.
 */
package com.daltadex.teams.util

import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

fun WindowInsets.getTopSystemWindowInset(): Int {
    if (OSUtils.hasAndroid11()) {
        return getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime()).top
    }
    return systemWindowInsetTop
}

fun WindowInsets.getBottomSystemWindowInset(): Int {
    if (OSUtils.hasAndroid11()) {
        // Combining the types gives, on each side, the larger of the bar and keyboard insets, so
        // the bottom value grows while the keyboard is open.
        return getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime()).bottom
    }
    return systemWindowInsetBottom
}

fun WindowInsets.getConsumeSystemWindowInsets(): WindowInsets {
    if (OSUtils.hasAndroid11()) {
        // Returns the shared CONSUMED instance instead of a consumed copy of this object.
        return WindowInsets.CONSUMED
    }
    return consumeSystemWindowInsets()
}

fun WindowInsetsCompat.getTopSystemWindowInset(): Int {
    if (OSUtils.hasAndroid11()) {
        return getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).top
    }
    return systemWindowInsetTop
}

fun WindowInsetsCompat.getBottomSystemWindowInset(): Int {
    if (OSUtils.hasAndroid11()) {
        return getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
    }
    return systemWindowInsetBottom
}

fun WindowInsetsCompat.getConsumeSystemWindowInsets(): WindowInsetsCompat {
    if (OSUtils.hasAndroid11()) {
        return WindowInsetsCompat.CONSUMED
    }
    return consumeSystemWindowInsets()
}

fun WindowInsetsCompat.setSystemWindowInsetsCompat(insets: Insets): WindowInsetsCompat {
    if (OSUtils.hasAndroid11()) {
        // The same insets are applied to both system bars and the keyboard as one mask.
        return WindowInsetsCompat.Builder(this)
            .setInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime(), insets)
            .build()
    }
    return WindowInsetsCompat.Builder(this)
        .setSystemWindowInsets(insets)
        .build()
}

fun WindowInsetsCompat.getLeftSystemWindowInset(): Int {
    if (OSUtils.hasAndroid11()) {
        return getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).left
    }
    return systemWindowInsetLeft
}

fun WindowInsetsCompat.getRightSystemWindowInset(): Int {
    if (OSUtils.hasAndroid11()) {
        return getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).right
    }
    return systemWindowInsetRight
}
