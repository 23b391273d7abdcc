package com.daltadex.teams.ui.camera

/** Told where the camera preview was tapped, in the touch layer's coordinates. */
interface OnTouch {
    fun onTouch(pointX: Int, pointY: Int)
}
