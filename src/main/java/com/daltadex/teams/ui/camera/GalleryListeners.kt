package com.daltadex.teams.ui.camera

import android.view.MotionEvent

/** Told when an album of the gallery is chosen. */
interface OnPhotoClickListener {
    fun onAlbumClicked(album: AlbumEntry)
}

/** Told when the selection changes in one of the photo strips (isBottomList tells which). */
interface OnPhotoSelectionChangeListener {
    fun onSelectionChange(isBottomList: Boolean)
}

/** Gets the touch events that InterceptTouchEvent sees before its children. */
interface HandleTouchEvent {
    fun onTouchEvent(event: MotionEvent)
}
