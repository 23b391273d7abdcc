/*
 * Shows the user's reminders as a Compose list hosted in a view-based filter fragment, and routes
 * taps, long-press menus and error dialogs back to the view model or the navigation graph. The
 * view model feeds the banner text, the rows, navigation targets and failure dialogs through
 * LiveData, and the fragment observes them against the view lifecycle. Rows are laid out in a lazy
 * column that asks the view model for more rows once the last item is visible and more remain. The
 * view-based empty-state container is toggled from inside composition whenever the row list is
 * empty. Edit and Delete from the per-row popup or the bottom sheet share a single dispatcher.
 */
package com.daltadex.teams.ui.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.FileContentType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ReminderActionType
import com.daltadex.scf.commonhead.models.ReminderContextMenuItem
import com.daltadex.scf.commonhead.models.ReminderRow
import com.daltadex.scf.commonhead.models.ReminderRowType
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.FragmentRemindersListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.SpaceListEmpty
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.EmptyViewUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject

/**
 * Lists the user's reminders with options to edit or delete them.
 * Widgets implemented:
 *      Banner: shown above a non-empty list when the view model provides text
 *      Reminder Contents: Avatar, Title, Date, Text, Shared File
 */
class RemindersListFragment : BaseFilterFragment() {
  /**
   * Assigned in onCreateView and read by onViewCreated, handleEmptyList and the filter header
   * setup, so any access before onCreateView throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentRemindersListBinding
  /**
   * Resolved lazily by Koin on first use, which happens in onViewCreated or during composition.
   */
  private val remindersListViewModel: RemindersListViewModel by inject()

  /**
   * Runs after onCreateView, so the binding is already inflated here.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Disposing on the view lifecycle rather than the fragment's ties the composition to this
    // view, so it is rebuilt with a fresh view when the fragment returns from the back stack.
    binding.remindersComposeView.apply {
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
      )
      setContent { WebexTeamsTheme(getToolkitThemeType()) { RemindersListContent() } }
    }

    // Observers are bound to viewLifecycleOwner so they detach when the view is destroyed and are
    // not registered twice after the view is recreated.
    remindersListViewModel.goToReminder.observe(viewLifecycleOwner) { reminder ->
      goToReminderContent(reminder)
    }

    // Each failed reminder action arrives as a ready-made title and description, shown in a
    // one-button dialog.
    remindersListViewModel.reminderActionFailureLiveData.observe(viewLifecycleOwner) { dialog ->
      showErrorDialog(dialog)
    }

    // Loading starts only after the composable content and both observers are set up.
    remindersListViewModel.initialize()
  }

  /**
   * Collects the banner text and rows from LiveData, starting from an empty string and an empty
   * list so the first frame renders before any data arrives.
   */
  @Composable
  fun RemindersListContent() {
    val banner by
      remindersListViewModel.remindersListBannerText.observeAsState(initial = "")
    val reminders by remindersListViewModel.reminderRows.observeAsState(initial = emptyList())
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
      // The banner needs both non-blank text and at least one row; for example, text with zero
      // reminders shows only the empty state.
      if (banner.isNotEmptyOrBlank() && reminders.isNotEmpty()) {
        // Closing the banner is delegated to the view model, which is expected to clear the
        // observed text and so remove the banner on recomposition.
        WebexBanner.AnnouncementBanner(
          modifier = Modifier.padding(horizontal = 9.dp).align(Alignment.CenterHorizontally),
          label = banner,
          showClearIcon = true,
          onClearIconClicked = { remindersListViewModel.dismissBanner() },
          clearIconContentDescription =
          getString(R.string.imc_banner_close_banner_accessibility),
          maxLines = 2
        )
      }
      RemindersList(reminders)
    }
  }

  /**
   * Renders rows lazily and triggers paging once the user reaches the bottom.
   */
  @Composable
  fun RemindersList(remindersList: List<ReminderRow>) {
    val listState = rememberLazyListState()
    // Called during every composition of this function, so the view-based empty container tracks
    // the current list size; with the initial empty list it is shown until rows arrive.
    handleEmptyList(remindersList.isEmpty())
    LazyColumn(modifier = Modifier.testTag("reminders_list"), state = listState) {
      items(remindersList) { reminder -> ReminderItem(reminder) }
    }
    // derivedStateOf lets recomposition happen only when the boolean flips, not on every scroll
    // frame. With 20 rows and index 19 visible, 19 == 20 - 1 gives true; with no rows the last
    // index is null and the total minus one is -1, so it stays false.
    val isScrolledToEnd by remember {
      derivedStateOf {
        val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        lastVisibleItem == listState.layoutInfo.totalItemsCount - 1
      }
    }

    // Keyed on the flag, so the effect restarts each time it changes. New rows raise the item
    // count, turning the flag false until the user scrolls to the end again, which prevents
    // repeated fetches for one page.
    LaunchedEffect(isScrolledToEnd) {
      if (isScrolledToEnd && remindersListViewModel.hasMoreReminders) {
        remindersListViewModel.fetchMore()
      }
    }
  }

  /**
   * Draws one reminder row with avatar, title, date, text and optional shared-file line, plus a
   * long-press options menu.
   */
  @Composable
  fun ReminderItem(reminderRow: ReminderRow) {
    // The avatar is requested at small size using the row's avatarId converted to a string.
    val avatar =
      getAvatarViewModel()
        .getContactAvatar(reminderRow.avatarId.toString(), ImageSize.Small)

    // Menu visibility and press position are remembered per item, so only the long-pressed row
    // opens its menu.
    var showPopupMenu by remember { mutableStateOf(false) }
    // Holds the long-press point in dp, relative to the row, so the popup opens where the finger
    // was.
    var pressOffset by remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }
    val optionsMenuItems = reminderRow.reminderMoreButton.moreMenuItems
    Box(modifier = Modifier) {
      // The popup is declared before the row inside the same Box, so its offset is measured from
      // the Box's top-left corner.
      WebexPopupMenu.PrimaryPopupMenu(
        showPopupMenu,
        { showPopupMenu = false },
        Modifier.width(280.dp)
          .background(
            getWebexColors().themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            RoundedCornerShape(10.dp)
          ),
        pressOffset
      ) {
        // Delete entries are drawn as critical text; every entry closes the menu before
        // dispatching its action.
        optionsMenuItems.forEach { menuItem ->
          ReminderOptionsMenuItem(
            itemText = menuItem.text,
            isCritical = menuItem.reminderMenuActionType == ReminderActionType.Delete
          ) {
            showPopupMenu = false
            onOptionMenuClicked(reminderRow, menuItem)
          }
        }
      }
      Row(
        modifier =
        Modifier.padding(vertical = 10.dp)
          .fillMaxWidth()
          .pointerInput(reminderRow) {
            // pointerInput is keyed on the row, so the gesture handlers restart with the new row
            // when this slot is reused for another reminder; otherwise taps could act on a stale
            // row.
            detectTapGestures(
              onLongPress = {
                pressOffset = DpOffset(it.x.toDp(), it.y.toDp())
                showPopupMenu = true
              },
              onTap = { onReminderItemClick(reminderRow) }
            )
          }
          .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
      ) {
        // The avatar keeps a fixed 40 dp size, while the text column takes the rest of the width.
        AvatarImage(avatar, Modifier.padding(horizontal = 16.dp).size(40.dp))

        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.SpaceBetween) {
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
          ) {
            // Weight 1 lets the title take the space the date leaves, and it is ellipsized to one
            // line so the date is never pushed off.
            WebexText.PrimaryText(
              reminderRow.title,
              Modifier.weight(1f),
              lineHeight = 5.sp,
              maxLines = 1,
              overflow = TextOverflow.Ellipsis
            )
            // Overdue reminders get the error text color for the date; all other row types use the
            // secondary color.
            WebexText.SecondaryText(
              reminderRow.date,
              Modifier.padding(horizontal = 16.dp),
              fontSize = FontSize.MEDIUM,
              textAlign = TextAlign.End,
              maxLines = 1,
              textColor =
              if (reminderRow.rowType ==
                ReminderRowType.Overdue_Reminder
              ) {
                getWebexColors().themeTextColors.themeTextErrorNormal
              } else {
                getWebexColors().themeTextColors.themeTextSecondaryNormal
              }
            )
          }
          WebexText.SecondaryText(
            reminderRow.text,
            Modifier.padding(end = 16.dp),
            fontSize = FontSize.MEDIUM,
            maxLines = 5
          )

          // The shared-file line is skipped when the content is a plain message or when its text
          // is blank.
          if (reminderRow.sharedFileType != FileContentType.Message &&
            reminderRow.sharedFileText.isNotEmptyOrBlank()
          ) {
            // Meeting content gets an icon, a smaller font and 5 dp start padding; any other file
            // type is shown in italic at medium size without an icon.
            val isSharedMeetingFile = reminderRow.sharedFileType == FileContentType.MeetingContent
            Row(
              modifier = Modifier.fillMaxWidth().testTag("reminder_content"),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically
            ) {
              if (isSharedMeetingFile) {
                Image(
                  painter = painterResource(id = R.drawable.ic_meetings_bold),
                  contentDescription = "",
                  modifier = Modifier.width(12.dp).height(12.dp),
                  colorFilter =
                  ColorFilter.tint(WebexTeamsTheme.colors.listItemColors.listItemIcon)
                )
              }
              WebexText.SecondaryText(
                reminderRow.sharedFileText,
                modifier =
                Modifier.padding(
                  start = if (isSharedMeetingFile) 5.dp else 0.dp,
                  end = 16.dp
                ),
                fontSize =
                if (isSharedMeetingFile) FontSize.SMALL else FontSize.MEDIUM,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontStyle = if (!isSharedMeetingFile) FontStyle.Italic else null
              )
            }
          }
        }
      }
    }
  }

  /**
   * Renders a secondary-text heading with the same 16 dp horizontal inset as the rows.
   */
  @Composable
  fun ReminderHeader(headerText: String) {
    WebexText.SecondaryText(
      text = headerText,
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp).semantics {},
      fontSize = FontSize.MEDIUM
    )
  }

  /**
   * One popup menu entry; critical entries use error styling and carry a test tag for UI tests.
   */
  @Composable
  fun ReminderOptionsMenuItem(
    itemText: String,
    isCritical: Boolean = false,
    onClickAction: () -> Unit
  ) {
    Row(
      modifier = Modifier.fillMaxWidth().clickable { onClickAction() },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      if (isCritical) {
        WebexText.ErrorText(
          itemText,
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp).testTag(
            "reminder_list_item_critical"
          )
        )
      } else {
        WebexText.PrimaryText(
          itemText,
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
        )
      }
    }
  }

  /**
   * A tap uses the same navigation path as the goToReminder LiveData, so the ids are validated
   * before anything opens.
   */
  fun onReminderItemClick(reminderRow: ReminderRow) {
    TeamsLogger.debug(TAG, "reminder row clicked: " + reminderRow.key)
    goToReminderContent(
      ReminderNavigationData(reminderRow.targetContainerId, reminderRow.targetContentId)
    )
  }

  /** Shows the reminder options in a bottom sheet */
  fun showBottomSheet(reminderRow: ReminderRow) {
    // Selections in the sheet go through the same dispatcher as the long-press popup, so both
    // menus behave the same.
    ReminderListBottomSheet(
      reminderRow = reminderRow,
      onItemSelectedCallback = { row, menuItem -> onOptionMenuClicked(row, menuItem) }
    )
      .show(requireActivity().supportFragmentManager)
  }

  /**
   * Only Edit and Delete are handled; any other action type is ignored.
   */
  fun onOptionMenuClicked(reminderRow: ReminderRow, optionMenuItem: ReminderContextMenuItem) {
    when (optionMenuItem.reminderMenuActionType) {
      ReminderActionType.Edit -> {
        onEditClicked(reminderRow)
      }
      ReminderActionType.Delete -> {
        // Deletion is left to the view model, keyed by the row's key; failures come back through
        // reminderActionFailureLiveData.
        remindersListViewModel.onDeleteReminderClicked(reminderRow.key)
      }
      else -> { }
    }
  }

  /** navigates to reminder edit screen */
  private fun onEditClicked(reminderRow: ReminderRow) {
    TeamsLogger.debug(TAG, "editing reminder: " + reminderRow.key)
    // The view model is told about the edit before navigation leaves this screen.
    remindersListViewModel.onEditReminderClicked(reminderRow.key)
    // The edit screen gets its title string along with the row's target content and container ids.
    val directions =
    MainNavDirections.actionGlobalReminderFragment(
      getString(R.string.LS_EditReminder),
      reminderRow.targetContentId,
      reminderRow.targetContainerId
    )
    findNavController().navigateOrCatch(requireContext(), directions)
  }

  /**
   * Opens the message only when both ids pass the UUID check; otherwise it just logs.
   */
  private fun goToReminderContent(reminderNavigationData: ReminderNavigationData) {
    val conversationId = reminderNavigationData.conversationId
    val messageId = reminderNavigationData.messageId
    if (conversationId.isInvalidUuid() || messageId.isInvalidUuid()) {
      TeamsLogger.debug(TAG, "conversationId or messageId is null, cannot navigate")
    } else {
      TeamsLogger.debug(
        TAG,
        "navigating to conversation ${conversationId}, message: ${messageId}"
      )
      openMessageFragment(conversationId, messageId)
    }
  }

  /**
   * Inflates the layout, adds the toolbar and wires the filter header and the empty-state binding
   * before onViewCreated runs.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = FragmentRemindersListBinding.inflate(inflater, container, false)
    injectToolbar(inflater, binding.root)
    // When the navigation rail is visible, the avatar is hidden from the global header.
    if (OSUtils.isNavigationRailVisible(requireActivity())) globalHeader?.hideAvatar()
    showFabButton()

    // The header is built from the shared filter item, and its clear button leaves this list.
    binding.filterTypeHeaderView.sf =
      SpaceFilter(context = binding.root.context, filteredItem = brickletsViewModel.filterItem)
    binding.filterTypeHeaderView.btnFilterClear.setOnClickListener { goBack() }

    // handleEmptyList later reads this sle variable to pick the empty-state illustration.
    binding.emptyRemindersListContainer.sle =
      SpaceListEmpty(vm = brickletsViewModel, filterViewModel = filtersViewModel)

    // Returns the toolbar-wrapped view built by injectToolbar, not binding.root.
    return viewWithTeamsToolbar
  }

  /**
   * Clears the active filter, including the list type, and then navigates to the space list.
   */
  private fun goBack() {
    notifyClearFilter(clearListType = true)
    findNavController()
      .navigateOrCatch(
        context,
        RemindersListFragmentDirections.actionRemindersFragmentToSpaceListFragment()
      )
  }

  /**
   * The dialog's only button closes it; no other action follows.
   */
  private fun showErrorDialog(dialogMessage: DialogMessage) {
    WebexAlertDialog.Builder(requireContext())
      .setTitle(dialogMessage.title)
      .setMessage(dialogMessage.description)
      .setPositiveButton(R.string.ok) { dialogInterface, _ ->
        dialogInterface.dismiss()
      }
      .create()
      .show()
  }

  /**
   * Shows the empty-state content only for an empty list, and always hides the progress bar once
   * any result, empty or not, has been rendered.
   */
  override fun handleEmptyList(isEmpty: Boolean) {
    binding.emptyRemindersListContainer.spaceListEmptyContent.visibility =
    if (isEmpty) {
        View.VISIBLE
      } else {
        View.GONE
      }
    binding.emptyRemindersListProgressBar.visibility = View.GONE
    // The illustration is looked up only when the list is empty; if sle is unset, the drawable
    // passed is null.
    if (isEmpty) {
      EmptyViewUtils.updateEmptyView(
        binding.emptyRemindersListContainer.spaceListEmptyContent,
        binding.emptyRemindersListContainer.emptySpaceListImg,
        binding.emptyRemindersListContainer.sle?.let {
          ImageUtils.getDrawable(binding.root.context, it.getIllustration())
        }
      )
    }
  }

  /**
   * The search icon is refreshed before the base class resumes.
   */
  override fun onResume() {
    updateSearchIcon()
    super.onResume()
  }

  /**
   * These overrides give the base class destinations that start from this fragment's navigation
   * actions.
   */
  override fun createSpaceAction(): NavDirections {
    return RemindersListFragmentDirections.actionRemindersFragmentToCreateSpaceFragment()
  }

  override fun sendMessageAction(): NavDirections {
    return RemindersListFragmentDirections.actionRemindersFragmentToContactPersonFragment()
  }

  override fun explorePublicSpacesAction(): NavDirections {
    return RemindersListFragmentDirections.actionRemindersFragmentToExplorePublicSpacesFragment()
  }

  /**
   * SMS sending reuses the add-people destination with the isSendSms flag set to true.
   */
  override fun sendSmsAction(): NavDirections {
    return RemindersListFragmentDirections.actionRemindersFragmentToAddPeopleFragment()
      .setIsSendSms(true)
  }

  override fun createTeam(): NavDirections {
    return RemindersListFragmentDirections.actionRemindersFragmentToCreateTeamFragment()
  }

  /**
   * TAG labels every debug log line written by this fragment.
   */
  companion object {
    private const val TAG = "RemindersList"
  }
}
