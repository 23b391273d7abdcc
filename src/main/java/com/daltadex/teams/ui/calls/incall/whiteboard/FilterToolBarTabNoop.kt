/*
 * Tab callback that ignores every tab passed to it.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import com.daltadex.scf.commonhead.models.WhiteboardTab

private object FilterToolBarTabNoop : (WhiteboardTab) -> Unit {
    override fun invoke(it: WhiteboardTab) {}
}
