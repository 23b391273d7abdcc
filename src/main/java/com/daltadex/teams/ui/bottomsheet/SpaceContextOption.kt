/*
 * Builds and shows a bottom sheet of context-menu options for one bricklet in the space list. When
 * the sheet builds its items, it fetches the bricklet's context menu and picks a helper for a
 * group header, a conversation or an SMS chat. It then turns the enabled, visible menu items into
 * options and separators. The chosen helper is kept as shared state: it later supplies content
 * descriptions and acts on the clicked option id.
 */
package com.daltadex.teams.ui.bottomsheet

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.ContextMenu
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheetWithList.BottomSheetItem
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheetWithList.BottomSheetOption
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheetWithList.BottomSheetSeparator
import com.daltadex.teams.ui.messages.SpaceContextMenu
import com.daltadex.teams.ui.messages.SpaceGroupHeaderContextMenu
import com.daltadex.teams.ui.messages.SpaceListContextMenuHelper
import com.daltadex.teams.ui.messages.SpaceListFragmentContextMenuHelper
import com.daltadex.teams.ui.messages.SpaceListSmsChatContextMenu
import java.util.UUID

/**
 * Bottom sheet listing the context menu options of a space (or space group header) in the space list.
 */
class SpaceContextOption(private val bricklet: Bricklet) : SpaceOption() {
  companion object {
    fun show(
        fragmentManager: FragmentManager,
        bottomSheetListener: BottomSheetListener,
        bricklet: Bricklet,
        entity: RenderedEntity
    ) {
      // The dialog gets its listener and its arguments (participant id and rendered entity) before
      // show, so both are set before the fragment is attached.
      SpaceContextOption(bricklet)
          .also { dialog ->
            dialog.init(bottomSheetListener)
            dialog.arguments =
                bundleOf("CONTACT_ID" to bricklet.participantId, "RENDERED_ENTITY" to entity)
          }
          .show(fragmentManager)
    }
  }

  /**
   * Assigned only in initBottomSheetItems. While it is null, content descriptions fall back to
   * titles and clicks only dismiss the sheet.
   */
  private var optionHelper: SpaceListContextMenuHelper? = null
  override val isGroupHeader: Boolean
    get() = bricklet.isGroupHeader

  /**
   * The helper is assigned before getBottomSheetItems runs, because building the items asks the
   * helper for content descriptions.
   */
  override fun initBottomSheetItems(): List<BottomSheetItem> {
    // The same menu items go to the helper and into the item list, so option ids and the helper's
    // items match.
    val menu = getContextMenu(bricklet)
    optionHelper =
        if (bricklet.isGroupHeader) {
          SpaceGroupHeaderContextMenu(
              bricklet,
              this,
              brickletsViewModel,
              spaceGroupsViewModel,
              menu.items
          )
        } else {
          // Any entity type other than Conversation takes the SMS chat branch.
          if (entity.type == RenderedEntityType.Conversation) {
            SpaceContextMenu(
                entity.id,
                conversationInfoVM,
                bottomSheetListener,
                this,
                brickletsViewModel,
                spaceGroupsViewModel,
                menu.items
            )
          } else {
            // SMS Chat
            val conversationId: UUID = contactId
            // The call actions view model is initialised with the contact id before the SMS helper
            // is given that view model.
            callActionsViewModel.initialize(
                requireContext(),
                conversationId.toString(),
                entity,
                "room_list"
            )
            SpaceListSmsChatContextMenu(
                entity.id,
                contactId,
                conversationInfoVM,
                callActionsViewModel,
                permissionsHelperV2,
                permissionHandler,
                scfSettingsViewModel,
                this,
                brickletsViewModel,
                spaceGroupsViewModel,
                menu.items
            )
          }
        }

    TeamsLogger.debug("SpaceContextOption", "menu= $menu")
    // Group headers get no separators; all other bricklets keep them.
    return getBottomSheetItems(menu, !bricklet.isGroupHeader)
  }

  private fun getBottomSheetItems(
      menu: ContextMenu,
      includeSeparator: Boolean = true
  ): List<BottomSheetItem> {
    val items = mutableListOf<BottomSheetItem>()
    menu.items.forEach { menuItem ->
      TeamsLogger.debug("SpaceContextOption", "menuItem= $menuItem")
      if (menuItem.isEnabled && menuItem.isVisible) {
        // Main-menu and SMS-chat types both become options whose id is the type's ordinal. For
        // example, ordinal 4 gives id 4, which handleItemClick passes back to the helper. Types
        // that match neither check and are not Separator are dropped.
        when {
          SpaceListFragmentContextMenuHelper.isSpaceListMainMenu(menuItem.type) ->
              items.add(
                  BottomSheetOption(
                      menuItem.type.ordinal,
                      menuItem.title,
                      getContentDescription(menuItem.type, menuItem.title)
                  )
              )
          SpaceListFragmentContextMenuHelper.isSpaceListSmsChatMenu(menuItem.type) ->
              items.add(
                  BottomSheetOption(
                      menuItem.type.ordinal,
                      menuItem.title,
                      getContentDescription(menuItem.type, menuItem.title)
                  )
              )
          menuItem.type == ContextMenuItemType.Separator -> {
            if (includeSeparator) items.add(BottomSheetSeparator())
          }
        }
      }
    }
    return items
  }

  private fun getContentDescription(type: ContextMenuItemType, title: String): String {
    // Uses the plain title when there is no helper or the helper returns null.
    return optionHelper?.getContentDescription(type, title) ?: title
  }

  private fun getContextMenu(bricklet: Bricklet): ContextMenu {
    return brickletsViewModel.getContextMenu(bricklet)
  }

  /**
   * The helper acts on the option id first, then the sheet is dismissed.
   */
  override fun handleItemClick(item: BottomSheetOption) {
    optionHelper?.handleItemClick(item.id)
    dismiss()
  }

  override val dialogTag: String = "SPACE_OPTION_BOTTOM_SHEET"
}
