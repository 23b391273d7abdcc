/*
 * An abstract base for filterable list screens that manages a create/compose action menu and
 * back-press handling, with shared state held in activity-scoped view models. When the navigation
 * rail is hidden, showFabButton wires the FloatingActionMenu found in the layout. When the rail is
 * visible, updateFloatingActionButtonItems instead posts a FabData item list to
 * ApplicationViewModel for the activity to show. The menu overlay is kept in step through
 * updateFabOverlay, which sets both the shared transparent-background flag and this fragment's own
 * overlay. Subclasses supply the NavDirections each menu item opens.
 */
package com.daltadex.teams.ui.filters

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.ui.bottomsheet.BottomSheetListener
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.groups.SpaceGroupsViewModel
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.teams.CreateTeamFragment
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.SpaceGroupHeaderUtils
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.qualifier.named

abstract class BaseFilterFragment : GlobalHeaderFragment(), BottomSheetListener {

    /**
     * The qualifier argument is evaluated when the fragment instance is built, so the lazy-loading
     * flag is read once then and decides which qualified BrickletsViewModel definition Koin
     * resolves.
     */
    val brickletsViewModel: BrickletsViewModel by activityViewModel(if (mobileSettingsViewModel.isLazyLoadBrickletsEnabled) named("lazyLoading") else named("default"))
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    val filtersViewModel: FiltersViewModel by activityViewModel()

    protected val spaceGroupsViewModel: SpaceGroupsViewModel by activityViewModel()

    /**
     * The callback is enabled from construction. onViewCreated registers it against
     * viewLifecycleOwner, so it is dropped again when the view is destroyed.
     */
    open val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // If FAB menu is opened and we tap on back then first close FAB menu
            if (viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)!!.isOpened) {
                closeMenuItems()
            } else {
                // Clear the check list/filter state
                brickletsViewModel.clearFilter(true)
                closeFABMenu()
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Does nothing when the menu is already closed. Otherwise it closes the menu with animation
     * and then tries to reset the overlay through closeFABMenu.
     */
    protected fun closeMenuItems() {
        val fabMenu = viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)!!
        if (fabMenu.isOpened) {
            fabMenu.close(true)
            closeFABMenu()
        }
    }

    /**
     * The !! throws if the current layout has no fab_menu view, and the same holds for every
     * fab_menu lookup in this class.
     */
    protected fun isFabOpen(): Boolean {
        return viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)!!.isOpened
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // With the rail visible, the menu items are pushed to the activity rather than wired to an
        // in-layout menu.
        if (OSUtils.isNavigationRailVisible(requireActivity())) updateFloatingActionButtonItems()
    }

    override fun onStop() {
        // Clears the overlay when the menu is closed, so the shared transparent background does
        // not stay on after leaving.
        closeFABMenu()
        super.onStop()
    }

    override fun updateCobrandingColors() {
        super.updateCobrandingColors()
        // Only these two item ids are passed for recoloring.
        cobrandingColorsHelper.updateFabMenuColors(viewWithTeamsToolbar, intArrayOf(R.id.create_space_menu_item, R.id.send_message_menu_item))
    }

    /**
     * Shows or hides the FAB menu and wires up its items.
     * @param fabMenuVisible whether the FAB menu is shown
     */
    protected fun showFabButton(fabMenuVisible: Boolean = !OSUtils.isNavigationRailVisible(requireActivity())) {
        // When space and team creation is locked, no listeners or item visibility are set up, and
        // only cobranding colors are refreshed. The default hides the menu whenever the navigation
        // rail is shown.
        val fabMenu = viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)!!
        if (!mobileSettingsViewModel.isSpaceAndTeamCreationLocked) {

            // The overlay always starts hidden, whatever state a previous toggle left behind.
            updateFabOverlay(false)

            val fabOverlay = viewWithTeamsToolbar.findViewById<View>(R.id.fab_view_bg)!!
            if (fabMenuVisible) {
                fabMenu.visibility = View.VISIBLE
            } else {
                fabMenu.visibility = View.GONE
            }

            val createSpaceFab = viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.create_space_menu_item)!!
            val sendMessageFab = viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.send_message_menu_item)!!
            val explorePublicSpacesFab = viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.public_spaces_menu_item)!!
            val createSpaceGroupFab = viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.create_group_menu_item)!!
            val sendSmsFab = viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.send_sms_menu_item)!!
            // These three items appear only when their settings allow, while create space and send
            // message are always available.
            explorePublicSpacesFab.setShouldBeVisible(mobileSettingsViewModel.isExplorePublicSpacesEnabled)
            createSpaceGroupFab.setShouldBeVisible(mobileSettingsViewModel.isEditSpaceGroupsEnabled)

            sendSmsFab.setShouldBeVisible(mobileSettingsViewModel.hasSmsCapability)

            // Each navigating item sends telemetry, navigates, closes the menu without animation
            // and hides the overlay view directly.
            createSpaceFab.setOnClickListener {
                sendFabOptionSelectedEvent(R.id.create_space_menu_item)
                handleNavigation(this.createSpaceAction())
                fabMenu.close(false)
                fabOverlay?.visibility = View.GONE
            }
            sendMessageFab.setOnClickListener {
                sendFabOptionSelectedEvent(R.id.send_message_menu_item)
                handleNavigation(this.sendMessageAction())
                fabMenu.close(false)
                fabOverlay?.visibility = View.GONE
            }
            explorePublicSpacesFab.setOnClickListener {
                sendFabOptionSelectedEvent(R.id.public_spaces_menu_item)
                handleNavigation(this.explorePublicSpacesAction())
                fabMenu.close(false)
                fabOverlay?.visibility = View.GONE
            }
            sendSmsFab.setOnClickListener {
                sendFabOptionSelectedEvent(R.id.send_sms_menu_item)
                handleNavigation(this.sendSmsAction())
                fabMenu.close(false)
                fabOverlay?.visibility = View.GONE
            }
            // Group creation runs a dialog instead of navigating, and closes the menu with
            // animation.
            createSpaceGroupFab.setOnClickListener {
                sendFabOptionSelectedEvent(R.id.create_group_menu_item)
                createSpaceGroup()
                fabMenu.close(true)
                fabOverlay?.visibility = View.GONE
            }

            // Tapping the dim overlay closes the menu. The toggle listener below then hides the
            // overlay.
            fabOverlay.setOnClickListener { fabMenu.close(true) }
            // Each open or close keeps the overlay view and the shared transparent background in
            // step with the menu state.
            fabMenu?.setOnMenuToggleListener(object : FloatingActionMenu.OnMenuToggleListener {
                override fun onMenuToggle(opened: Boolean) {
                    fabOverlay.visibility = if (opened) View.VISIBLE else View.GONE
                    updateFabOverlay(opened)
                }
            })
            setFabMenuAccessibilityDelegate(fabMenu, fabOverlay)
        }
        updateCobrandingColors()
    }

    internal fun updateFabOverlay(showOverlay: Boolean) {
        // postValue hands the value to observers on the main thread later, while the local overlay
        // is updated at once.
        applicationViewModel.setTransparentBackground.postValue(showOverlay)
        updateTransparentOverlay(showOverlay)
    }

    private fun closeFABMenu() {
        // Clears the overlay only when the menu reports it is closed, so an open menu keeps its
        // overlay.
        if (!viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)!!.isOpened) updateFabOverlay(false)
    }

    private fun sendFabOptionSelectedEvent(destinationId: Int) {
        // Maps a menu item id to a fixed telemetry label, for example send_sms_menu_item to "Send
        // a text". Any other id is reported as "Unknown".
        val lsOption = when (destinationId) {
            R.id.create_space_menu_item -> "Create a Space"
            R.id.send_message_menu_item -> "Send a Direct Message"
            R.id.public_spaces_menu_item -> "Public Spaces"
            R.id.create_group_menu_item -> "Create a group"
            R.id.send_sms_menu_item -> "Send a text"
            else -> "Unknown"
        }
        GlobalHeaderTelemetry.sendFabOptionSelectedEvent(lsOption)
    }

    private fun handleNavigation(action: NavDirections) {
        // Every menu navigation goes through navigateOrCatch rather than a plain navigate call.
        findNavController().navigateOrCatch(context, action)
    }

    /**
     * Each click calls these again, so subclasses return fresh directions for their own graph.
     */
    abstract fun explorePublicSpacesAction(): NavDirections

    abstract fun createSpaceAction(): NavDirections

    abstract fun sendMessageAction(): NavDirections

    abstract fun sendSmsAction(): NavDirections

    abstract fun createTeam(): NavDirections

    /**
     * Builds the item list in this order: explore public spaces (if enabled), create space, send
     * message, create group (if enabled), then SMS (if capable). New team is added last in every
     * case. For example, with creation locked the list holds only the new-team item.
     */
    protected fun updateFloatingActionButtonItems() {
        val menuItems = arrayListOf<NavigationUtils.FabMenuItem>()

        if (!mobileSettingsViewModel.isSpaceAndTeamCreationLocked) {
            if (mobileSettingsViewModel.isExplorePublicSpacesEnabled) {
                menuItems.add(NavigationUtils.FabMenuItem(ResUtils.getString(R.string.explore_public_spaces), R.drawable.ic_people_bold) {
                    sendFabOptionSelectedEvent(R.id.public_spaces_menu_item)
                    handleNavigation(explorePublicSpacesAction())
                })
            }

            menuItems.add(NavigationUtils.FabMenuItem(ResUtils.getString(R.string.create_space_button_label), R.drawable.ic_chat_group_bold) {
                sendFabOptionSelectedEvent(R.id.create_space_menu_item)
                handleNavigation(this.createSpaceAction())
            })

            // Send Message
            menuItems.add(NavigationUtils.FabMenuItem(ResUtils.getString(R.string.send_message_menu_item), R.drawable.ic_chat_bold) {
                sendFabOptionSelectedEvent(R.id.send_message_menu_item)
                handleNavigation(this.sendMessageAction())
            })

            // Create group  if flag enabled
            if (mobileSettingsViewModel.isEditSpaceGroupsEnabled) {
                menuItems.add(NavigationUtils.FabMenuItem(ResUtils.getString(R.string.space_list_fab_create_section), R.drawable.ic_create_a_group_bold) {
                    sendFabOptionSelectedEvent(R.id.create_group_menu_item)
                    createSpaceGroup()
                })
            }

            if (mobileSettingsViewModel.hasSmsCapability) {
                menuItems.add(NavigationUtils.FabMenuItem(ResUtils.getString(R.string.LS_SendAnSmsMessage), R.drawable.ic_sms_message_bold) {
                    sendFabOptionSelectedEvent(R.id.send_sms_menu_item)
                    handleNavigation(this.sendSmsAction())
                })
            }
        }

        // Create a team
        menuItems.add(NavigationUtils.FabMenuItem(ResUtils.getString(R.string.new_team), R.drawable.ic_webex_teams_new_bold) {
            // The dialog is shown only when the fragment's context is a FragmentActivity.
            // Otherwise the tap does nothing.
            val activity = this.context as? FragmentActivity
            if (activity?.supportFragmentManager != null) {
                CreateTeamFragment.newDialogInstance().show(activity.supportFragmentManager, "CREATE_TEAM_DIALOG_FRAGMENT")
            }
        })

        // The activity renders this data. The first two arguments set the main button's icon and
        // its accessibility label.
        val fabData = TeamsActivity.FabData(R.drawable.ic_start_chat_bold, ResUtils.getString(R.string.accessibility_filter_menu_action), menuItems)
        applicationViewModel.fabData.postValue(fabData)
    }

    /**
     * By default this forwards to the shared view model. Subclasses may override it to add their
     * own handling.
     */
    protected open fun notifyClearFilter(clearListType: Boolean) {
        brickletsViewModel.notifyClearFilter(clearListType)
    }

    /**
     * A hook for subclasses to react when the list becomes empty or stops being empty.
     */
    protected open fun handleEmptyList(isListEmpty: Boolean) {
        // Implemented by children if necessary
    }

    /**
     * Registers a one-shot layout listener that moves accessibility focus to the item at adapter
     * position 0 if that item is laid out and not already focused.
     */
    protected fun focusOnFirstResult(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                recyclerView.layoutManager?.findViewByPosition(0)?.let {
                    if (!it.isAccessibilityFocused) {
                        it.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, bundleOf())
                    }
                }
                // The listener removes itself after the first layout pass even if no item was
                // found, so focus is tried only once per call.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    protected open fun openSearchAndFilter() {
        // Unlike the menu actions, this navigates directly, without navigateOrCatch.
        findNavController().navigate(R.id.filterFragment)
    }

    protected fun createSpaceGroup() {
        // The dialog receives the view model's createGroup as the callback that performs the
        // creation.
        SpaceGroupHeaderUtils.createNewSpaceGroupDialog(this, spaceGroupsViewModel::createGroup)
    }
    /**
     * Both bottom-sheet callbacks are empty in this base, and subclasses override them to react to
     * a selection.
     */
    override fun onBottomSheetItemSelected(bottomSheetItemId: Int) {
    }

    override fun onBottomSheetItemSelected(bottomSheetItemId: Int, spaceId: UUID, itemView: View?) {
    }
}
