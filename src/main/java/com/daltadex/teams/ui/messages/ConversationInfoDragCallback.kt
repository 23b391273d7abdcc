package com.daltadex.teams.ui.messages

import com.google.android.material.appbar.AppBarLayout

internal class ConversationInfoDragCallback(val fragment: ConversationInfoFragment) : AppBarLayout.Behavior.DragCallback() {
    // The app bar can only be dragged while the list's last item is off screen.
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        // The binding is read on every call, so the current list is checked.
        val conversationInfoList = fragment.binding.conversationInfoList
        return fragment.isLastItemOffScreen(conversationInfoList)
    }
}
