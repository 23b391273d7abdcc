package com.daltadex.teams.ui.whiteboard

/**
 * Reads of a whiteboard session status and of the launch mode the board was opened with.
 */
object WhiteboardUtils {
    /**
     * The spinner stays up while the page loads or the board opens; every later status hides it.
     */
    fun isHideSpinnerStatus(status: WhiteboardSessionStatus): Boolean = status > WhiteboardSessionStatus.LoadPageFailed

    /**
     * Content is shown once the board is open, shared or not.
     */
    fun isShowContentViewStatus(status: WhiteboardSessionStatus): Boolean =
        status == WhiteboardSessionStatus.Opened || status == WhiteboardSessionStatus.OpenedAndShared

    /**
     * A board that failed to load, open or share is closed.
     */
    fun isOpenFailed(status: WhiteboardSessionStatus): Boolean =
        status == WhiteboardSessionStatus.LoadPageFailed ||
            status == WhiteboardSessionStatus.OpenFailed ||
            status == WhiteboardSessionStatus.ShareFailed

    /**
     * Modes 1 to 3 (new board, annotation, current session) come from a call; the default mode opens
     * a board of a space.
     */
    fun isLauchInMeetingMode(launchMode: Int): Boolean = launchMode in 1..3
}
