package com.daltadex.teams.ui.messages

import android.view.View
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

/**
 * Context menu of a space list item, shown as a pop-up or used by the bottom-sheet options.
 */
interface SpaceListContextMenuHelper {
    fun getContentDescription(type: ContextMenuItemType, default: String): String

    fun getNotificationTitle(
        mobileSettingsViewModel: MobileSettingsViewModel,
        type: ContextMenuItemType,
        title: String
    ): String

    fun closePopUp()

    fun handleItemClick(contextMenuId: Int, itemView: View? = null)

    fun showPopUpMenu(itemView: View, menuType: SpaceListContextMenuType = SpaceListContextMenuType.MAIN, xLoc: Int = 0)
}
