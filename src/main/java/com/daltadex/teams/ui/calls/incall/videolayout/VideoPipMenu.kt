package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import com.daltadex.scf.commonhead.models.VideoPipMenuItem
import com.daltadex.scf.commonhead.models.VideoPipMenuItemType
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel

/**
 * Popup menu of a video tile, filled from the menu items the media layout offers for that participant.
 */
class VideoPipMenu(
    private val callback: PipMenuActionCallback,
    private val callingViewModel: CallingViewModel,
    private val videoBackgroundViewModel: VideoBackgroundViewModel
) {
    private var popupMenu: PopupMenu? = null
    private var itemInfo: VideoItemInfo? = null
    private var shownItems: List<VideoPipMenuItem> = emptyList()

    /**
     * Shows the menu at the tile; [onResult] gets true when a menu is shown and false once it is gone.
     */
    fun showPopupMenu(anchor: View, videoItemInfo: VideoItemInfo, touchPoint: Point, onResult: (Boolean) -> Unit) {
        close()
        val items = menuItems(videoItemInfo)
        if (items.isEmpty()) {
            onResult(false)
            return
        }
        itemInfo = videoItemInfo
        popupMenu = PopupMenu(anchor.context, anchor, Gravity.NO_GRAVITY).apply {
            fill(this, items)
            setOnMenuItemClickListener { menuItem ->
                val item = shownItems.getOrNull(menuItem.itemId) ?: return@setOnMenuItemClickListener false
                onItemClicked(itemInfo ?: videoItemInfo, item.type)
                true
            }
            setOnDismissListener {
                popupMenu = null
                itemInfo = null
                onResult(false)
            }
            show()
        }
        onResult(true)
    }

    fun updatePopupWindow(contactId: String) {
        val info = itemInfo ?: return
        if (info.contactId == contactId) refresh(info)
    }

    fun updatePopupWindow(videoItemInfo: VideoItemInfo) {
        if (itemInfo?.contactId == videoItemInfo.contactId) refresh(videoItemInfo)
    }

    fun close() {
        popupMenu?.dismiss()
        popupMenu = null
        itemInfo = null
    }

    private fun refresh(videoItemInfo: VideoItemInfo) {
        val menu = popupMenu ?: return
        val items = menuItems(videoItemInfo)
        if (items.isEmpty()) {
            close()
            return
        }
        itemInfo = videoItemInfo
        fill(menu, items)
    }

    private fun menuItems(videoItemInfo: VideoItemInfo): List<VideoPipMenuItem> =
        callingViewModel.mediaLayoutViewModel.getVideoPipMenu(videoItemInfo.participantDevice).items.orEmpty()

    private fun fill(popup: PopupMenu, items: List<VideoPipMenuItem>) {
        shownItems = items
        popup.menu.clear()
        items.forEachIndexed { index, item ->
            popup.menu.add(0, index, index, item.text).apply {
                isEnabled = item.enabled
                if (item.checked) {
                    isCheckable = true
                    isChecked = true
                }
            }
        }
    }

    private fun onItemClicked(videoItemInfo: VideoItemInfo, type: VideoPipMenuItemType) {
        when (type) {
            VideoPipMenuItemType.Chat, VideoPipMenuItemType.ChatDirectly -> callback.openDirectChat(videoItemInfo.contactId)
            else -> callingViewModel.mediaLayoutViewModel.videoPipMenuItemAction(videoItemInfo.participantDevice, type)
        }
    }
}
