package com.daltadex.teams.ui.calls.incall

interface ViewLayoutUpdateListener {
    fun layoutSizeChanged()

    fun callControlBarSizeChanged(width: Int, height: Int)

    fun updateViewLayout(isFullScreen: Boolean, topMargin: Int, bottomMargin: Int, leftSpace: Int)
}
