package com.daltadex.teams.ui.calls.incall.moremenu

import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem

/**
 * Told of taps in the in-call more menu and of its closing.
 */
interface MoreMenuListener {
    fun onItemClick(item: MobileCallControlMenuItem)

    fun onSubItemClick(item: CallControlSubMenuItem)

    fun onDismiss()
}
