/*
 * Shows an editable list of space groups in a Compose screen hosted by a fragment, with a toolbar,
 * an add-group bar and, on each row, a context menu and a drag handle. Groups come from the
 * activity-scoped view model's LiveData. ContentView keeps a slide state per group id and passes
 * it down to SpaceGroupList and to each SpaceGroupItemView. When reordering is enabled, the
 * dragToReorder modifier turns finger movement into a count of rows passed, using
 * calculateNumberOfSlidItems, and marks those rows so they animate aside. On release it reports
 * the from and to indices, and ContentView asks the view model to reorder and resets every slide
 * state to NONE.
 */
package com.daltadex.teams.ui.groups

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SlideState.DOWN
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SlideState.Dropped
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SlideState.Show
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SlideState.NONE
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SlideState.UP
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.SpaceGroupHeaderUtils
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import kotlin.math.abs
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SpaceGroupsManagementFragment : BaseFragment() {

    /**
     * How a row is shifted while another row is dragged: UP moves it up by its own measured
     * height, DOWN moves it down by that height, and every other state leaves it in place.
     */
    enum class SlideState {
        NONE, UP, DOWN,

        /** The dragged row was let go (or its drag cancelled): it stays in its own place. */
        Dropped,

        /** A row the dragged one passes is shown in its own place as the next drop target. */
        Show
    }

    companion object {
        /**
         * Holds whether one row's popup menu is open. It is backed by Compose state, so setting
         * isExpanded recomposes the menu that reads it, and each row remembers its own instance.
         */
        class GroupMenuState {
            var isExpanded: Boolean by mutableStateOf(false)
        }
    }

    /**
     * Resolved by Koin from the activity, so this fragment shares one instance with the other
     * fragments of that activity.
     */
    internal val spaceGroupsViewModel: SpaceGroupsViewModel by activityViewModel()

    private val startEndPadding = 16.dp
    /**
     * Copied from the view model each time the view is created. It decides whether rows get the
     * drag modifier and how the drag handle is described and tinted.
     */
    private var isSectionReorderingEnabled: Boolean = false

    // Drag state read by the dragToReorder modifier: the group being dragged, the row it would be
    // dropped at, and the top of each group's row (pixels, within the list).
    internal var currentSpaceGroup: AddToSpaceGroupSelectionItem? = null
    internal var dropIndex: Int = 0
    /**
     * Filled by each row's onGloballyPositioned, keyed by group id, and read by
     * getSpaceGroupPosition and processDroppedSpaceGroupDrag.
     */
    private val spaceGroupPositions = mutableMapOf<UUID, Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
        // fragment's view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        isSectionReorderingEnabled = spaceGroupsViewModel.isSectionsReorderingEnabled
        // Asks the view model for the groups before composing; the list starts empty and fills
        // when the LiveData emits.
        loadSpaceGroups()
        setContent {
            WebexTeamsTheme(themeType = toolkitThemeType) { ContentView() }
        }
    }

    @Composable
    private fun ToolBarContent(titleText: String, upNavigationClick: () -> Unit) {
        CloseableToolbar(title = titleText, navigationClick = upNavigationClick)
    }

    /**
     * A 70 dp bar with a divider along its top and the add-group row centred vertically, padded by
     * startEndPadding on both sides.
     */
    @Composable
    private fun BottomBarContent(textLabel: String, iconId: Int, onClick: () -> Unit) = Box(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth()
    ) {
        WebexDivider.primaryDivider(modifier = Modifier.align(Alignment.TopStart))
        CreateNewGroupItem(
            modifier = Modifier
                .padding(start = startEndPadding, end = startEndPadding)
                .align(Alignment.CenterStart),
            textLabel = textLabel,
            iconId = iconId,
            onClick = onClick
        )
    }

    /**
     * Builds the screen and owns the per-group slide states. The toolbar leads to handleNavigateUp
     * and the bottom bar to the create-group dialog.
     */
    @Composable
    internal fun ContentView() {

        val themeGroupedBackgroundPrimaryNormal = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal

        Scaffold(
            topBar = {
                ToolBarContent(
                    titleText = getString(R.string.group_management_fragment_title),
                    upNavigationClick = { handleNavigateUp() }
                )
            },
            bottomBar = {
                BottomBarContent(
                    getString(R.string.group_management_fragment_add_group_button_title),
                    R.drawable.ic_plus_bold,
                    { onAddGroupClick() }
                )
            },
            containerColor = themeGroupedBackgroundPrimaryNormal
        ) {

            // Starts from an empty list until the LiveData emits, and recomposes this content on
            // every new list.
            val spaceGroups = spaceGroupsViewModel.spaceGroupsLiveData.observeAsState(mutableListOf())
            // Remembered with no keys, so only groups present at first composition are seeded with
            // NONE. Groups that arrive later have no entry until a drag writes one, and
            // SpaceGroupList reads a missing entry as NONE.
            val spaceGroupsSlideState = remember {
                mutableStateMapOf<UUID, SlideState>().apply {
                    putAll(spaceGroups.value.map { item -> item.groupId to NONE })
                }
            }

            // Keyed on the map and the State holder, not the list, so the same lambda survives new
            // lists and reads spaceGroups.value at call time. The position is an index into the
            // current list; for example, position 2 sets the slide state of the third group's id.
            val updateSlideState = remember(spaceGroupsSlideState, spaceGroups) {
                { position: Int, newState: SlideState ->
                    spaceGroupsSlideState[spaceGroups.value[position].groupId] = newState
                }
            }

            // Maps list indices to group ids and passes whether the target is the last row (true
            // for to = 4 in a five-group list). It then resets every tracked slide state to NONE,
            // so rows that were slid aside animate back to zero offset.
            val updateItemPosition = { from: Int, to: Int ->
                val fromItem = spaceGroups.value[from]
                val toItem = spaceGroups.value[to]
                spaceGroupsViewModel.reorderSpaceGroup(fromItem.groupId, toItem.groupId, to == spaceGroups.value.size - 1)
                spaceGroupsSlideState.putAll(spaceGroupsSlideState.keys.associateWith { NONE })
                Unit
            }

            SpaceGroupList(
                spaceGroups = spaceGroups.value,
                slideStates = spaceGroupsSlideState,
                updateSlideState = updateSlideState,
                updateItemPosition = updateItemPosition,
                padding = it
            )
        }
    }

    /**
     * Lays out one SpaceGroupItemView per group inside the scaffold's padding; the caller's
     * modifier goes to the LazyColumn, not the outer Box.
     */
    @Composable
    fun SpaceGroupList(
        modifier: Modifier = Modifier,
        spaceGroups: List<AddToSpaceGroupSelectionItem>,
        slideStates: Map<UUID, SlideState>,
        updateSlideState: (Int, SlideState) -> Unit,
        updateItemPosition: (Int, Int) -> Unit,
        padding: PaddingValues
    ) {
        // Remembered here so the scroll position lasts across recompositions of the list.
        val listState = rememberLazyListState()
        Box(
            modifier = Modifier.padding(padding)
        ) {
            LazyColumn(
                modifier = modifier
                    .fillMaxWidth()
                    .testTag("space_group_management_list"),
                state = listState
            ) {
                // Items carry no key, so each row's remembered state (menu, drag flags, measured
                // height) belongs to its index, not to its group.
                itemsIndexed(spaceGroups) { index, item ->
                    SpaceGroupItemView(
                        item = item,
                        itemIndex = index,
                        slideState = slideStates[item.groupId] ?: NONE,
                        updateSlideState = updateSlideState,
                        updateItemPosition = updateItemPosition
                    )
                }
            }
        }
    }

    /**
     * The whole row, icon and label, is the tap target. The icon has no content description,
     * leaving the label as the spoken text.
     */
    @Composable
    private fun CreateNewGroupItem(modifier: Modifier = Modifier, textLabel: String, iconId: Int, onClick: () -> Unit) = Row(
        modifier = modifier
            .testTag("space_group_management_add_section")
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(
                enabled = true,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        )
        WebexText.PrimaryText(text = textLabel, modifier = Modifier.padding(start = 20.dp))
    }

    /**
     * One group row: title, menu icon and drag handle. It also holds the state that animates the
     * row while another row is dragged and that reports this row's own drop.
     */
    @Composable
    fun SpaceGroupItemView(item: AddToSpaceGroupSelectionItem, itemIndex: Int, slideState: SlideState, updateSlideState: (Int, SlideState) -> Unit, updateItemPosition: (Int, Int) -> Unit) {
        val menuOpenState = remember { GroupMenuState() }
        // isDragged raises the row above its neighbours and changes its background during a drag.
        // isPlaced, currentIndex and destinationIndex carry a finished drag to the LaunchedEffect
        // below.
        val isDragged = remember { mutableStateOf(false) }
        val isPlaced = remember { mutableStateOf(false) }
        val currentIndex = remember { mutableStateOf(0) }
        val destinationIndex = remember { mutableStateOf(0) }

        val zIndex = if (isDragged.value) 1f else 0f
        val bgColor = if (isDragged.value) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
        else WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal

        // Pixel height used for the slide distance and the drag thresholds; 154 holds only until
        // onGloballyPositioned reports the measured height.
        val viewHeight = remember { mutableStateOf(154) }

        // Animates toward the target offset, so a row marked UP glides up by one row height and
        // glides back to 0 when reset.
        val verticalTranslation by animateIntAsState(
            when (slideState) {
                UP -> -viewHeight.value
                DOWN -> viewHeight.value
                NONE, Dropped, Show -> 0
            }
        )

        // Runs when isPlaced changes. A drop sets it true and the reorder is requested once; then
        // the flag is flipped back to false, which relaunches the effect only to hit the early
        // return.
        LaunchedEffect(isPlaced.value) {
            if (!isPlaced.value) return@LaunchedEffect

            updateItemPosition(currentIndex.value, destinationIndex.value)

            isPlaced.value = !isPlaced.value
        }

        // When reordering is disabled the whole chain is skipped. The row then gets no drag
        // handling, offset, background or measurement, and its height and position are not
        // recorded.
        Box(
            modifier = modifyIf(
                baseModifier = Modifier,
                predicate = isSectionReorderingEnabled
            ) {
                // Drag handling comes first, so its finger-following offset adds to the slide
                // offset applied next in the chain.
                it.dragToReorder(
                    spaceGroupIndex = itemIndex,
                    itemHeight = viewHeight.value,
                    updateSlideState = updateSlideState,
                    onStartDrag = {
                        isDragged.value = true
                    },
                    onStopDrag = { from, to ->
                        currentIndex.value = from
                        destinationIndex.value = to
                        isPlaced.value = true
                        isDragged.value = false
                    }
                )
                    .offset { IntOffset(x = 0, y = verticalTranslation) }
                    .zIndex(zIndex)
                    .background(
                        bgColor
                    )
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        viewHeight.value = it.size.height
                        spaceGroupPositions[item.groupId] = it.positionInParent().y.roundToInt()
                    }
            }
        ) {
            Row(
                modifier = Modifier
                    .testTag("space_group_management_list_item")
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spoken label includes the group title through a formatted string resource.
                WebexText.PrimaryText(text = item.title, fontSize = FontSize.LARGE, modifier = Modifier.semantics {
                    contentDescription =
                        getString(R.string.accessibility_space_section_name, item.title)
                })
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Built on each composition from the view model, minus any AddSpacesToGroup
                    // entries.
                    val contextMenu = getContextMenu(item.groupId)
                    SpaceGroupPopUpMenu(item, contextMenu, menuOpenState)

                    Spacer(modifier = Modifier.width(24.dp))

                    // The handle's description and tint tell whether dragging is available. The
                    // drag itself is attached to the whole row's Box, not to this icon.
                    Icon(
                        painter = painterResource(R.drawable.ic_handler_horizontal_regular),
                        contentDescription = if (isSectionReorderingEnabled) {
                            getString(R.string.accessibility_space_section_reorder, item.title)
                        } else {
                            getString(R.string.accessibility_space_section_reorder_disabled)
                        },
                        modifier = Modifier.size(24.dp),
                        tint = if (isSectionReorderingEnabled) {
                            WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        } else {
                            WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryDisabled
                        }
                    )
                }
            }
        }
    }

    /**
     * Draws the menu icon and the popup for one group; the row's GroupMenuState opens and closes
     * it.
     */
    @Composable
    private fun SpaceGroupPopUpMenu(item: AddToSpaceGroupSelectionItem, list: List<ContextMenuItem>, menuOpenState: GroupMenuState) {

        val moreMenuIcon = painterResource(R.drawable.ic_more_adr_bold)
        val moreMenuAccessibilityDescription = stringResource(id = R.string.accessibility_space_group_more_menu, item.title)
        // Tapping the icon opens the menu whatever the list holds; an empty list only dims the
        // icon.
        val moreMenuModifier = Modifier
            .testTag("space_group_item_popup_menu_icon")
            .size(24.dp)
            .clickable(
                onClick = { menuOpenState.isExpanded = true }
            )

        Icon(
            painter = moreMenuIcon,
            contentDescription = moreMenuAccessibilityDescription,
            modifier = moreMenuModifier,
            tint = if (list.isNotEmpty()) {
                WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            } else {
                WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryDisabled
            }
        )

        val menuWidth = 0.dp
        Box(
            modifier = Modifier
                .border(BorderStroke(menuWidth, WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal), RoundedCornerShape(8.dp))
        ) {
            // Expansion is read from the row's GroupMenuState, and dismissing writes false back to
            // it.
            WebexPopupMenu.PrimaryPopupMenu(
                expanded = menuOpenState.isExpanded,
                onDismissRequest = { menuOpenState.isExpanded = false },
                content = {
                    list.forEach { contextMenuItem ->
                        val (drawableId, labelText) = when (contextMenuItem.type) {
                            ContextMenuItemType.RenameGroup -> R.drawable.ic_edit_regular to getString(R.string.group_management_rename_group)
                            ContextMenuItemType.AddSpacesToGroup -> R.drawable.ic_plus_bold to getString(R.string.group_management_add_spaces)
                            else -> R.drawable.ic_delete_regular to getString(R.string.group_management_remove_group)
                        }
                        SpaceGroupMenuAction(
                            drawableId = drawableId,
                            labelText = labelText,
                            onClick = {
                                handleSpaceGroupMenuActionClick(menuOpenState) {
                                    when (contextMenuItem.type) {
                                        ContextMenuItemType.RenameGroup -> renameGroup(item.groupId, item.title)
                                        ContextMenuItemType.AddSpacesToGroup -> navigateToAddSpaces(item)
                                        else -> removeGroup(item.groupId, contextMenuItem)
                                    }
                                }
                            }
                        )
                    }
                }
            )
        }
    }

    @Composable
    internal fun SpaceGroupMenuAction(drawableId: Int, labelText: String, onClick: () -> Unit) = WebexPopupMenuItem.PrimaryPopupMenuItem(
        onClick = onClick,
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(drawableId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                WebexText.PrimaryText(text = labelText, modifier = Modifier.padding(start = 16.dp))
            }
        }
    )

    /**
     * Closing first means the menu state is already false when the action opens a dialog or
     * navigates away.
     */
    internal fun handleSpaceGroupMenuActionClick(menuOpenState: GroupMenuState, onClick: () -> Unit) {
        menuOpenState.isExpanded = false
        onClick()
    }

    internal fun onAddGroupClick() {
        // The dialog gets createGroup as its callback, so creating a group goes through the view
        // model.
        SpaceGroupHeaderUtils.createNewSpaceGroupDialog(this, spaceGroupsViewModel::createGroup)
    }

    /**
     * Asks the view model for the group's menu and removes AddSpacesToGroup entries, so this
     * screen offers only the remaining actions.
     */
    private fun getContextMenu(groupId: UUID): List<ContextMenuItem> = spaceGroupsViewModel.contextMenu(groupId).filterNot { it.type == ContextMenuItemType.AddSpacesToGroup }

    internal fun navigateToAddSpaces(section: AddToSpaceGroupSelectionItem) {
        // A Safe Args direction that carries the whole section item to the add-spaces screen;
        // navigateOrCatch is given the context along with the action.
        val action =
            SpaceGroupsManagementFragmentDirections.actionSpaceGroupsManagementFragmentToAddSpacesToGroupFragment(
                section
            )
        findNavController().navigateOrCatch(requireContext(), action)
    }

    internal fun removeGroup(groupId: UUID, contextMenuItem: ContextMenuItem) {
        // The menu item is passed on to the dialog, and removeSpaceGroup is its callback.
        SpaceGroupHeaderUtils.removeSpaceGroupDialog(groupId, this, contextMenuItem, spaceGroupsViewModel::removeSpaceGroup)
    }

    /**
     * Zero when the LiveData has no value yet; the drag uses it to cap how far a row can slide.
     */
    internal fun reorderListSize(): Int = spaceGroupsViewModel.spaceGroupsLiveData.value?.size ?: 0

    /**
     * Zero for a group whose row has not been positioned.
     */
    internal fun getSpaceGroupPosition(groupId: UUID): Int = spaceGroupPositions[groupId] ?: 0

    /**
     * The drop row is the group whose row top lies between [droppedItemMinY] (included) and
     * [droppedItemMaxY] (excluded); with none there the drop index is kept.
     */
    internal fun processDroppedSpaceGroupDrag(droppedItemMinY: Int, droppedItemMaxY: Int) {
        // Scans in list order, so the first group whose recorded top falls in the band wins, and
        // groups with no recorded top cannot match. Example: tops 0, 154 and 308 with a band of
        // 150 to 304 give index 1.
        val index = spaceGroupsViewModel.spaceGroupsLiveData.value.orEmpty().indexOfFirst { group ->
            spaceGroupPositions[group.groupId]?.let { it >= droppedItemMinY && it < droppedItemMaxY } == true
        }
        if (index >= 0) {
            dropIndex = index
        }
    }

    /**
     * Clears the drag bookkeeping kept on the fragment: no group, and drop row 0.
     */
    internal fun resetValues() {
        currentSpaceGroup = null
        dropIndex = 0
    }

    private fun loadSpaceGroups() {
        spaceGroupsViewModel.getCreateSpaceGroupInfo(true)
    }

    internal fun renameGroup(groupId: UUID, existingGroupName: String) {
        // The current name is passed to the dialog, and renameSpaceGroup is its callback.
        SpaceGroupHeaderUtils.renameSpaceGroupDialog(
            groupId, existingGroupName, this, spaceGroupsViewModel::renameSpaceGroup
        )
    }

    /**
     * Turns a drag distance into the number of rows passed, with a quarter-row band so the count
     * does not flicker at a boundary. Any offset below that quarter plus one, negative offsets
     * included, gives 0. Example with itemHeight 100 (band 25): starting from 0, the count becomes
     * 1 at offset 75 and stays 1 until the offset falls below 26. It becomes 2 at 175 and drops
     * back to 1 only below 126.
     */
    internal fun calculateNumberOfSlidItems(
        offset: Float,
        itemHeight: Int,
        previousNumberOfItems: Int
    ): Int {
        // Integer division, so a height of 154 gives a band of 38.
        val hysteresisOffset = itemHeight / 4
        val previousItem = ((offset) / itemHeight).toInt()
        val nextItem = ((offset + hysteresisOffset) / itemHeight).toInt()
        val previousNegativeItem = ((offset - hysteresisOffset - 1) / itemHeight).toInt()

        return when {
            offset - hysteresisOffset - 1 < 0 -> 0
            // Moving forward: the count rises once the offset is within a quarter row of the next
            // boundary.
            nextItem > previousItem -> nextItem
            // Moving back: once the offset minus the band has fallen below the current row, the
            // count drops to that row; inside the band the previous count is kept.
            previousNegativeItem < previousItem -> previousItem
            else -> previousNumberOfItems
        }
    }

    /**
     * Applies drag-to-reorder to one row: the row follows the finger, the rows it passes are
     * marked through updateSlideState, and the drop is reported as (own index, own index plus
     * count). composed gives each row its own remembered drag state.
     */
    private fun Modifier.dragToReorder(
        spaceGroupIndex: Int,
        itemHeight: Int,
        updateSlideState: (Int, SlideState) -> Unit,
        onStartDrag: () -> Unit,
        onStopDrag: (from: Int, to: Int) -> Unit
    ): Modifier = composed {
        val isTouched = remember { mutableStateOf(false) }
        val totalOffsetY = remember { mutableStateOf(0f) }
        val totalSlidCount = remember { mutableStateOf(0) }
        // Holds -1 before any drag. It is set to this row's index when a drag starts and serves as
        // the lower limit for rows that may be marked.
        val movedItemIndex = remember { mutableStateOf(-1) }

        // Handles a change of one step: a larger count marks the newly passed row UP, and a
        // smaller count puts back the row at the old count. Example: row 1 going from 2 to 3 marks
        // row 4 UP, and going back from 3 to 2 resets row 4 to NONE.
        val scrolledDiff: (Int) -> Unit = { newScrollItemsCount ->
            if (newScrollItemsCount > totalSlidCount.value) {
                if (newScrollItemsCount + spaceGroupIndex > movedItemIndex.value) {
                    updateSlideState(newScrollItemsCount + spaceGroupIndex, UP)
                }
            } else {
                if (newScrollItemsCount < totalSlidCount.value) {
                    if (spaceGroupIndex + totalSlidCount.value + 1 > movedItemIndex.value) {
                        updateSlideState(
                            spaceGroupIndex + totalSlidCount.value,
                            NONE
                        )
                    }
                }
            }
        }

        // Brings every row between the old and new count in line, covering jumps of several rows
        // in one event, and stores the new count. Example: row 0 going from 0 to 2 marks rows 1
        // and 2 UP.
        fun updateItemsOffsets(newScrollItemsCount: Int) {
            when {
                newScrollItemsCount > 0 -> {
                    for (i in totalSlidCount.value + 1..newScrollItemsCount) {
                        if (i + spaceGroupIndex > movedItemIndex.value) {
                            updateSlideState(i + spaceGroupIndex, UP)
                        }
                    }
                    totalSlidCount.value = newScrollItemsCount
                }
                newScrollItemsCount < 0 -> {
                    for (i in totalSlidCount.value + 1..abs(newScrollItemsCount)) {
                        if (spaceGroupIndex + i + newScrollItemsCount > movedItemIndex.value) {
                            updateSlideState(
                                spaceGroupIndex + i + newScrollItemsCount - 1,
                                DOWN
                            )
                        }
                    }
                    totalSlidCount.value = newScrollItemsCount
                }
                else -> {
                    // With the count back at 0, each row that was slid is reset to NONE and the
                    // count is cleared; with no previous count the loop is empty.
                    for (i in 1..abs(totalSlidCount.value)) {
                        if (totalSlidCount.value < 0 && spaceGroupIndex + i > movedItemIndex.value + 1) {
                            updateSlideState(spaceGroupIndex + i, NONE)
                        } else {
                            if (totalSlidCount.value > 0 && spaceGroupIndex + i > movedItemIndex.value) {
                                updateSlideState(spaceGroupIndex + i, NONE)
                            }
                        }
                    }
                    if (totalSlidCount.value != 0) {
                        totalSlidCount.value = 0
                    }
                }
            }
        }

        // Keyed on itemHeight, so the gesture detector restarts with the measured height once the
        // row is laid out.
        pointerInput(itemHeight) {
            // onDrag marks each change consumed, adds the vertical movement to the running offset,
            // and caps the count at the rows below this one; in a five-group list, row 3 can pass
            // at most 1. onDragEnd reports the drop before clearing local state, while
            // onDragCancel only puts the slid rows back.
            detectDragGestures(
                onDragStart = {
                    isTouched.value = true
                    movedItemIndex.value = spaceGroupIndex
                    onStartDrag()
                },
                onDrag = { change, dragAmount ->
                    change.consume()

                    totalOffsetY.value += dragAmount.y
                    calculateNumberOfSlidItems(
                        totalOffsetY.value,
                        itemHeight,
                        totalSlidCount.value
                    ).coerceAtMost(reorderListSize() - 1 - spaceGroupIndex).also { newScrollItemsCount ->
                        scrolledDiff(newScrollItemsCount)
                        // scrolledDiff runs before updateItemsOffsets because it compares against
                        // the old totalSlidCount, which updateItemsOffsets overwrites.
                        updateItemsOffsets(newScrollItemsCount)
                    }
                },
                onDragEnd = {
                    onStopDrag(
                        movedItemIndex.value,
                        spaceGroupIndex + totalSlidCount.value
                    )
                    isTouched.value = false
                    totalOffsetY.value = 0f
                    totalSlidCount.value = 0
                },
                onDragCancel = {
                    // Puts every item that was slid aside back in place
                    updateItemsOffsets(0)
                    isTouched.value = false
                    totalOffsetY.value = 0f
                    totalSlidCount.value = 0
                }
            )
        }.offset {
            // Follows the finger only while touched; on end or cancel this extra offset drops to 0
            // at once, with no animation.
            IntOffset(
                x = 0,
                y = if (isTouched.value) {
                    totalOffsetY.value.roundToInt()
                } else {
                    0
                }
            )
        }
    }

    /**
     * Returns modify applied to baseModifier when predicate holds, and baseModifier unchanged
     * otherwise.
     */
    private fun modifyIf(baseModifier: Modifier, predicate: Boolean, modify: (Modifier) -> Modifier) = if (predicate) modify(baseModifier)
    else baseModifier

    @Preview
    @Composable
    fun ToolbarPreview() = WebexTeamsTheme(themeType = ThemeType.DARK) {
        ToolBarContent(
            titleText = "Edit sections",
            upNavigationClick = {}
        )
    }

    @Preview
    @Composable
    fun BottomBarContentPreview() = WebexTeamsTheme(themeType = ThemeType.DARK) {
        BottomBarContent(
            textLabel = "Add section",
            iconId = R.drawable.ic_plus_bold,
            onClick = {}
        )
    }
}
