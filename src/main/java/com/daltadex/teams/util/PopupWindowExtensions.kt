package com.daltadex.teams.util

import android.widget.PopupWindow

/** Dismisses the popup when there is one and it shows. */
fun PopupWindow?.hide() {
    if (this?.isShowing == true) dismiss()
}

val PopupWindow?.isShowing: Boolean
    @JvmName("isShowingProperty")
    get() = this?.isShowing == true

fun PopupWindow?.isShowing(): Boolean = this?.isShowing == true
