package com.daltadex.teams.appshared.utils

import android.text.Spanned

/**
 * Returns the first index in [start, end) whose char is not one of the two listed below, or -1.
 */
fun Spanned.firstVisibleCharIndex(
    start: Int,
    end: Int
): Int {
    (start until end).forEach {
        if (get(it).isVisibleChar()) {
            return it
        }
    }
    return -1
}

private fun Char.isVisibleChar(): Boolean {
    return when (this) {
        '\u200B', //Character: Zero Width Space, Codepoint: U+200B
        '\uFFEF' //Codepoint: U+FFEF
        -> {
            false
        }
        else -> {
            true
        }
    }
}
