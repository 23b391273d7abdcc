/*
 * Binds a fixed tab to a tab callback, giving a no-argument click action that passes that tab.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import com.daltadex.scf.commonhead.models.WhiteboardTab

internal class HeadItemTabClick(private val onClick: (WhiteboardTab) -> Unit, private val tab: WhiteboardTab) :
    () -> Unit {
    override fun invoke() {
        onClick.invoke(tab)
    }
}
