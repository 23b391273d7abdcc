package com.daltadex.teams.ui.whiteboard

import com.daltadex.scf.commonhead.models.WhiteboardSessionStartStatus

/**
 * The start status of a session with the session's own state and whether its control strip shows.
 */
class WhiteboardSessionStartStatusEx : WhiteboardSessionStartStatus() {
    var status: WhiteboardSessionStatus = WhiteboardSessionStatus.New
    var bIsShowControlStrip: Boolean = false
}
