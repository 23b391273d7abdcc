/*
 * Holds one menu row: label, an icon as a resource id or image model, enabled state, accessibility
 * text, selection status, attached message, row type, and the action that runs with the clicked
 * view.
 */
package com.daltadex.teams.ui.popupmenu

import android.view.View
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem

data class WebexPopupMenuOption(
    var title: String,
    val icon: Int = 0,
    val iconImage: Image? = null,
    var isEnabled: Boolean = true,
    val contentDescription: String? = null,
    var menuStatus: Int? = null,
    var messageItem: MessageItem? = null,
    val itemType: WebexPopupMenuItemType = WebexPopupMenuItemType.MENU_ENTRY,
    val clickAction: (selectedView: View) -> Unit
)
