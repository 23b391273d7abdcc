/*
 * Shows a bottom sheet of radio options for choosing how notifications behave for one rendered
 * entity. Items come from the view model's notification context menu for `entity.id`, filtered to
 * the space-list notification types, and each item's id is its `ContextMenuItemType` ordinal.
 * `initBottomSheetItems` must run first, because it creates `optionHelper`; that helper then
 * supplies the labels and content descriptions and handles clicks. Each row is checked when its
 * type matches the entity's current notification type, and any click closes the sheet.
 */
package com.daltadex.teams.ui.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.ListItemBottomSheetRadioBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.SpaceContextMenu
import com.daltadex.teams.ui.messages.SpaceListContextMenuHelper
import com.daltadex.teams.ui.messages.SpaceListFragmentContextMenuHelper

open class SpaceNotificationOption : SpaceOption() {
    override val dialogTag = "SPACE_NOTIFICATION_OPTION_BOTTOM_SHEET"
    /**
     * Stays null until `initBottomSheetItems` runs, and the title and description helpers fall
     * back to the raw menu title while it is null.
     */
    private var optionHelper: SpaceListContextMenuHelper? = null

    override fun initBottomSheetItems(): List<BottomSheetItem> {
        val optionList = mutableListOf<BottomSheetItem>()
        val menu = brickletsViewModel.getContextMenuNotifications(entity.id)
        // Set before the loop because `getNotificationTitle` and `getContentDescription` below
        // read `optionHelper`; built any later, every label would be the unmodified title.
        optionHelper = SpaceContextMenu(entity.id, conversationInfoVM, bottomSheetListener, this, brickletsViewModel, spaceGroupsViewModel, menu.items.orEmpty())
        menu.items?.forEach {
            // Menu entries of other types are dropped, so the sheet can hold fewer items than
            // `menu.items`; a null item list yields an empty sheet.
            if (SpaceListFragmentContextMenuHelper.isSpaceListNotificationMenu(it.type)) {
                optionList.add(
                    BottomSheetOption(
                        it.type!!.ordinal,
                        getNotificationTitle(it.type!!, it.title!!),
                        getContentDescription(it.type!!, it.title!!)
                    )
                )
            }
        }
        return optionList
    }

    override fun setListAdapter() {
        binding.bottomSheetList.adapter = NotificationOptionsBottomSheetAdapter()
    }

    private fun getNotificationTitle(type: ContextMenuItemType, title: String): String {
        return optionHelper?.getNotificationTitle(mobileSettingsViewModel, type, title) ?: title
    }

    private fun getContentDescription(type: ContextMenuItemType, s: String) =
            optionHelper?.getContentDescription(type, s) ?: s

    override fun handleItemClick(item: BottomSheetOption) {
        when {
            // For an invalid entity id the click is only logged and nothing reaches the helper,
            // but the sheet is still dismissed below.
            entity.id.isInvalidUuid() -> {
                TeamsLogger.warn("Notifications SpaceOption", "bottom sheet item is invalid")
            }
            else -> {
                optionHelper?.handleItemClick(item.id)
            }
        }
        dismiss()
    }

    private inner class NotificationOptionsBottomSheetAdapter :
            CreateBottomSheetOptionAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            val listItemBinding =
                ListItemBottomSheetRadioBinding.inflate(
                    LayoutInflater.from(binding.bottomSheetList.context),
                    parent,
                    false
                )
            return NotificationOptionVH(listItemBinding)
        }
    }

    private inner class NotificationOptionVH(
        private val binding: ListItemBottomSheetRadioBinding
    ) : BaseRecyclerViewHolder(binding.root) {
        /**
         * Items that are not a `BottomSheetOption` leave the row's checked state, text and
         * listener untouched.
         */
        override fun bind(bottomSheetItem: BottomSheetItem) = with(binding) {
            if (bottomSheetItem is BottomSheetOption) {
                bottomSheetItemLabel.isChecked =
                    isItemChecked(bottomSheetItem)
                bottomSheetItemLabel.text = bottomSheetItem.label
                bottomSheetItemLabel.contentDescription = bottomSheetItem.contentDescription
                bottomSheetItemLabel.setOnClickListener { handleItemClick(bottomSheetItem) }
            }
            // Makes the `with` block evaluate to `Unit`, so the expression-bodied override returns
            // `Unit`.
            Unit
        }

        private fun isItemChecked(bottomSheetItem: BottomSheetOption): Boolean {
            return ContextMenuItemType.values()[bottomSheetItem.id] ==
                    brickletsViewModel.getCurrentNotificationType(entity.id)
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            bottomSheetListener: BottomSheetListener,
            entity: RenderedEntity
        ) {
            with(SpaceNotificationOption()) {
                init(bottomSheetListener)
                // Passes the entity in the fragment's arguments under the `RENDERED_ENTITY` key,
                // after `init` has set the listener and before the dialog is shown.
                arguments = bundleOf("RENDERED_ENTITY" to entity)
                show(fragmentManager)
            }
        }
    }
}
