/*
 * Hosts a team's screen as a Compose tree inside a view-binding layout, with a toolbar, a two-page
 * pager of the team's spaces and members, and a floating button that depends on the tab.
 * onViewCreated reads the team id and the starting tab from the navigation arguments, hands the id
 * to the shared TeamDetailsViewModel, and then builds the Compose content. The composables observe
 * that view model's LiveData for details, member counts and list items. The tab the pager shows is
 * kept in a Compose state field, so the floating button redraws when the page changes. Taps open
 * dialogs or navigate to create-space, add-member or unjoined-space screens.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.teams

import org.koin.core.annotation.KoinInternalApi
import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.scf.commonhead.models.TeamMember
import com.daltadex.scf.commonhead.models.TeamSpace
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentTeamPagerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.fab.WebexFloatingActionButton
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.UUID

/**
 * Fragment for team rooms and team members.
 */
class TeamPagerFragment: BaseFragment() {

    /**
     * Decides whether space creation is locked, and is passed to the cobranding helper so brand
     * colours can be read.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private lateinit var binding: FragmentTeamPagerBinding

    internal val avatarViewModel: AvatarViewModel by inject()

    /**
     * Set from the navigation arguments in onViewCreated. With no arguments it must already be
     * assigned, because the lateinit read that follows would throw.
     */
    lateinit var teamId: UUID
    private val createSpaceViewModel: CreateSpaceViewModel by activityViewModel()

    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()

    internal val teamDetailsViewModel: TeamDetailsViewModel by activityViewModel()

    /**
     * Compose state holding the pager's current page ordinal. Writing it from setUpTabs recomposes
     * SetUpFloatingActionButton, so the button follows the visible tab.
     */
    private var tabIndex by mutableStateOf(TeamTabs.SPACES.ordinal)

    /**
     * When true, the pager opens on the members page (index 1) instead of spaces (index 0). It
     * only affects the first composition of the pager state.
     */
    private var openTeamMembers = false

    private val dualPaneViewModel by activityViewModel<DualPaneViewModel>()

    /**
     * Built in onCreateView because it needs a context. Composables that use it run only after the
     * view exists.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a field so setUpTeamPagerView can reach the ComposeView after
        // onCreateView returns.
        binding = FragmentTeamPagerBinding.inflate(inflater, container, false)
        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), getKoinScope().get(), mobileSettingsViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are optional here. When they are present they override teamId and
        // openTeamMembers.
        if (arguments != null) {
            val args = requireArguments()
            val teamPagerFragmentArgs = TeamPagerFragmentArgs.fromBundle(args)
            teamId = teamPagerFragmentArgs.teamId.toUuid()
            openTeamMembers = teamPagerFragmentArgs.openTeamMembers
        }

        // The id must reach the shared view model before the content is built, since every list
        // and count the composables observe comes from it.
        teamDetailsViewModel.setTeamId(teamId)

        setUpTeamPagerView()

        dualPaneViewModel.resetMessageFragmentArgsIfShould()
        // isNewInstance is cleared in onStart, so the dual-pane controller is set only during the
        // first view creation, before the fragment has started.
        if (isNewInstance) {
            NavUtils.setDualPaneController(requireActivity())
        }

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On an expanded, two-pane screen the detail pane's conversation is cleared to
                    // NULL_UUID before popping, so no conversation stays selected after leaving
                    // the team.
                    if (OSUtils.isExpandedScreen(requireActivity())) {
                        dualPaneViewModel.updateConversationId(NULL_UUID)
                    }
                    findNavController().popBackStack()
                }
            },
        )
    }

    private fun setUpTeamPagerView() {
        // TeamPagerViewContent receives the fragment and returns a composable that is invoked at
        // once inside the toolkit theme.
        binding.teamPagerComposeContent.setContent {
            WebexTeamsTheme(themeType = getToolkitThemeType()) {
                TeamPagerViewContent(this)()
            }
        }
        // Announce the team title for accessibility whenever the team details change
        teamDetailsViewModel.getTeamDetails().observe(viewLifecycleOwner) {
            AccessibilityUtil.announceForAccessibilityCompat(binding.teamPagerComposeContent, it.title)
        }
    }

    /**
     * Marks the fragment as started, so later view recreations skip the dual-pane setup in
     * onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        isNewInstance = false
    }

    /**
     * The declaration order fixes the ordinals, and those ordinals are the pager page indexes:
     * SPACES is 0 and TEAM_MEMBERS is 1.
     */
    enum class TeamTabs {
        SPACES,
        TEAM_MEMBERS
    }

    /**
     * Falls back to the resource colour when the fragment is not attached, because the cobranding
     * colour is read through the fragment's helper.
     */
    @Composable
    private fun getTextAccentColor(): Color =
            if (isAdded) {
                Color(cobrandingColorsHelper.textAccentColor)
            } else {
                colorResource(id = R.color.theme_text_accent_normal_ldt)
            }

    /**
     * Both counts start at 0 until their LiveData emits, so the first frame is drawn as if the
     * team had no members.
     */
    @Composable
    fun ContentView(details: TeamDetails?) {
        val nonModeratorMemberCount by teamDetailsViewModel.nonModeratorMemberCount.observeAsState(0)
        val moderatorMemberCount by teamDetailsViewModel.moderatorMemberCount.observeAsState(0)

        Scaffold(topBar = {
            setUpToolbar()
        }, floatingActionButton = {
            SetUpFloatingActionButton(nonModeratorMemberCount, details)
        }, containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal) { paddingValues ->
            Box(Modifier.padding(paddingValues)) {
                setUpTabs(moderatorMemberCount, nonModeratorMemberCount, details)
            }
        }
    }

    /**
     * Worked cases on the members tab. With 3 non-moderators, a non-null flag set to false and a
     * moderator as the current user, the add button shows. With the flag null, no button shows
     * whatever the count. With 0 members, the button shows only when the flag is exactly false.
     */
    @Composable
    private fun SetUpFloatingActionButton(nonModeratorMemberCount: Int,
                                          details: TeamDetails?
    ) {
        // On the spaces tab the create button is hidden while space and team creation is locked by
        // settings.
        if (tabIndex == TeamTabs.SPACES.ordinal) {
            if (!mobileSettingsViewModel.isSpaceAndTeamCreationLocked()) {
                addTeamSpaceFab()
            }
        } else if (tabIndex == TeamTabs.TEAM_MEMBERS.ordinal) {
            val telekom = details?.backingGroupMemberSection?.showHelpInfo
            when {
                nonModeratorMemberCount > 0 -> {
                    // Only moderators may add members, and not while the group help info is shown
                    telekom?.let {
                        toggleAddMemberEnabled(teamDetailsViewModel.isCurrentUserAModerator() && !it)
                    }
                }
                nonModeratorMemberCount == 0 && telekom == false -> {
                    // No members yet: offer adding the first one unless the group help info is shown
                    addTeamMemberFab()
                }
            }
        }
    }

    @Composable
    private fun setUpToolbar() {
        // Starts from an empty TeamDetails until the real details arrive, so the title and
        // subtitle are blank at first.
        val teamDetails by teamDetailsViewModel.getTeamDetails().observeAsState(TeamDetails())
        // The toolbar weights its title and summary, so it needs the bar's height to stand in.
        Toolbar(
            modifier = Modifier.height(64.dp),
            title = teamDetails.title,
            subTitle = teamDetails.summary,
            navigationClick = { callActivityOnBackPressed() },
            actions = {
                AppBarButton(R.drawable.ic_info_20,
                        false,
                        getString(R.string.team_details),
                        onClick = TeamPagerToolbarNavigation(this@TeamPagerFragment)
                )
            }
        )
    }

    /**
     * The pager's page index doubles as a TeamTabs ordinal, both for the floating button and for
     * choosing the page content below.
     */
    @Composable
    private fun setUpTabs(moderatorMemberCount: Int,
                          nonModeratorMemberCount: Int,
                          details: TeamDetails?,
    ) {
        Column(
                modifier = Modifier
        ) {
            val tabTitles = listOf(getString(R.string.spaces_word), getString(R.string.team_members))
            // The page count comes from the title list, so adding a tab needs both a new title
            // here and a new branch in the when below.
            val pagerState = rememberPagerState(initialPage = if (openTeamMembers) 1 else 0) { tabTitles.size }
            // Copying the current page into state during composition keeps tabIndex in step with
            // swipes as well as tab taps.
            tabIndex = pagerState.currentPage

            WebexTabRow.PrimaryTabRow(
                tabSelected = pagerState.currentPage,
                modifier = Modifier.padding(top = 21.dp),
            ) {
                // TeamPagerTabsContent receives the titles and the pager state and returns the
                // composable for the tab row body.
                TeamPagerTabsContent(tabTitles, pagerState)()
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top,
            ) { page: Int ->
                when (page) {
                    // Any page index other than the two ordinals draws nothing.
                    TeamTabs.SPACES.ordinal -> {
                        createSpaceListInATeam()
                    }

                    TeamTabs.TEAM_MEMBERS.ordinal -> {
                        createTeamMemberListInATeam(moderatorMemberCount, nonModeratorMemberCount, details)
                    }
                }
            }
        }
    }

    @Composable
    private fun createTeamMemberListInATeam(
            moderatorMemberCount: Int,
            nonModeratorMemberCount: Int,
            details: TeamDetails?) {
        // Starts empty until the view model emits, so the list first renders with no rows.
        val teamMemberListItems by teamDetailsViewModel.getTeamMemberListItems().observeAsState(emptyList())

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("webex_list_team_pager_team_members"),
        ) {
            // A null details value is replaced with an empty TeamDetails, so the content builder
            // always receives an object. The lambda it returns is applied to this LazyListScope.
            TeamMemberListInATeamContent(teamMemberListItems, this@TeamPagerFragment, moderatorMemberCount, nonModeratorMemberCount, details ?: TeamDetails())(this)
        }
    }

    /**
     * Gives list rows a key: a member's contact id, a header's type, a space's conversation id, or
     * the item itself for any other kind.
     */
    @Composable
    fun createKeyForLazyColumn(item: TeamListItem): Any =
            when (item) {
                is TeamMemberItem -> item.teamMember.contactId
                is TeamHeaderItem -> item.headerType
                is TeamSpaceItem -> item.teamSpace.conversationId
                else -> item
        }

    @Composable
    private fun createSpaceListInATeam() {
        // Starts empty until the view model emits the space rows.
        val teamSpaceListItem by teamDetailsViewModel.getTeamSpaceListItem().observeAsState(emptyList())
        LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .testTag("webex_list_team_pager_spaces"),
        ) {
            // spaceListItems fills the list from the items and calls back into this fragment's row
            // composables.
            spaceListItems(teamSpaceListItem, this@TeamPagerFragment)
        }
    }

    /**
     * Draws the member-count header and then, depending on the count and the help-info flag,
     * either the group help row or the empty-team prompt. A null flag adds nothing under the
     * header.
     */
    @Composable
    fun createTeamMemberHeaderAndHelpInfo(index: Int,
        nonModeratorMemberCount: Int,
        details: TeamDetails?
        ) {
        // The count is used both to pick the plural form and as the number in the text, for
        // example 1 picks the singular and 5 the plural.
        val teamMemberSizeHeaderText = resources.getQuantityString(R.plurals.team_members_count, nonModeratorMemberCount, nonModeratorMemberCount)
        WebexText.SecondaryText(
                text = teamMemberSizeHeaderText,
                modifier = Modifier
                        .testTag("team_pager_team_members_$index")
                        .padding(start = 16.dp, top = 13.dp, bottom = 11.dp),
                fontSize = FontSize.MEDIUM,
        )
        // Teams backed by a group show the group help info
        val telekom = details?.backingGroupMemberSection?.showHelpInfo
        // The first branch handles a count above zero and the second handles exactly zero, so a
        // negative count draws only the header.
        when {
            nonModeratorMemberCount > 0 -> {
                telekom?.let {
                    if (it) {
                        showO365GroupMessage(details)
                    }
                }
            }
            nonModeratorMemberCount == 0 -> {
                telekom?.let {
                    if (it) {
                        showO365GroupMessage(details)
                    } else {
                        showAddFirstTeamMemberContent()
                    }
                }
            }
        }
    }

    @Composable
    fun createTeamModeratorHeader(index: Int, moderatorMemberCount: Int) {
        // Same plural pattern as the member header, with the moderator count.
        val moderatorHeaderText = resources.getQuantityString(R.plurals.moderator_count_header, moderatorMemberCount, moderatorMemberCount)
        WebexText.SecondaryText(
                text = moderatorHeaderText,
                modifier = Modifier
                        .testTag("team_pager_team_members_$index")
                        .padding(start = 16.dp, top = 32.dp, bottom = 13.dp),
                fontSize = FontSize.MEDIUM,
        )
    }

    @Composable
    private fun toggleAddMemberEnabled(enabled: Boolean) {
        if (enabled) {
            addTeamMemberFab()
        }
    }

    /**
     * Draws one member row. The avatar LiveData feeds AvatarImage directly, and the presence
     * string is the subtitle.
     */
    @Composable
    fun createEachTeamMember(index: Int,
                             moderatorMemberCount: Int,
                             teamMember: TeamMember,
                             avatar: LiveData<Avatar>,
                             presenceString: String) {
        Row(modifier = Modifier
                .testTag("team_pager_team_members_$index")
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
            AvatarImage(avatar = avatar,
                    Modifier
                            .size(dimensionResource(id = R.dimen.conversation_list_avatar_size_v2))
                            .semantics {})
            // Only the title area is clickable, not the avatar.
            WebexText.PrimaryTitleWithSubTitle(Modifier.padding(start = 16.dp).clickable {
                // Nothing happens for users who are not moderators.
                if (teamDetailsViewModel.isCurrentUserAModerator()) {
                    if (!teamMember.isSelfContact) {
                        // Tapping another member opens the participant dialog, and the callback
                        // made from the member and this fragment handles the chosen action.
                        val dialog = TeamParticipantDialog.newInstance(
                            teamMember.name,
                            teamMember.isModerator,
                            teamMember.contactId,
                            teamParticipantCallback(teamMember, this@TeamPagerFragment))
                        dialog.show(childFragmentManager, "ParticipantDialog")
                    } else if (moderatorMemberCount > 1) {
                        WebexAlertDialog.Builder(requireContext())
                            .setTitle(R.string.room_moderation_title)
                            .setMessage(R.string.team_unassign_me_moderator)
                            .setNegativeButton(R.string.no, null)
                            .setPositiveButton(R.string.yes) { _, _ ->
                                teamDetailsViewModel.removeModerator(teamMember.contactId)
                            }
                            .create()
                            .show()
                    }
                }
            },
                if (teamMember.isSelfContact) getString(R.string.actor_you, teamMember.name) else teamMember.name,
                presenceString,
                overflow = TextOverflow.Ellipsis,
                softWrapForTitle = false,
                softWrapForSubTitle = false,
                maxLinesForTitle = 1,
                maxLinesForSubTitle = 1)
        }
    }

    /**
     * Draws one space row. Tapping anywhere on the row opens the unjoined-space screen for that
     * space.
     */
    @Composable
    fun createEachExistingSpace(item: TeamSpaceItem, index: Int) {
        val teamSpace = item.teamSpace
        Row(modifier = Modifier
                .testTag("team_pager_spaces_$index")
                // The general team space gets extra top padding
                .padding(start = 16.dp, top = if (teamSpace.isGeneralSpace) 29.dp else 10.dp, bottom = 10.dp)
                .clickable(role = Role.Button) {
                    openUnjoinedTeamSpace(teamSpace)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
        ) {
            val context = requireContext()
            // A locked space the user has not joined shows a lock icon instead of a letter.
            if (teamSpace.isLocked && !teamSpace.isJoined) {
                WebexButton.AvatarWithCharacterButton(onClick = {}, // do nothing, row clickable will open the room preview
                        backgroundColor = Color(getTeamsColorOrDefault(context, teamSpace.teamColor, R.attr.avatar_color_avatar_background_default)),
                        isLocked = true,
                        icon = R.drawable.ic_private_12)
            } else {
                // Uses the first character of the title, or "." when the title is empty, for
                // example "Design" shows "D".
                val character = if (teamSpace.title.isNotEmpty()) teamSpace.title.first().toString() else "."
                WebexButton.AvatarWithCharacterButton(onClick = {}, // do nothing, row clickable will open the room preview
                        text = character,
                        backgroundColor = Color(getTeamsColorOrDefault(context, teamSpace.teamColor, R.attr.avatar_color_avatar_background_default)),
                        textColor = Color.White)
            }
            Row(modifier = Modifier.padding(end = 16.88.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                // A joined space with unread activity gets a bold title and an accent-coloured
                // dot. Otherwise the title is drawn as secondary text.
                if (!teamSpace.isRead && teamSpace.isJoined) {
                    WebexText.PrimaryText(teamSpace.title, modifier = Modifier
                            .padding(start = 16.dp)
                            .weight(0.80f),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            isBold = true)
                    Box(modifier = Modifier
                            .size(12.25.dp)
                            .clip(CircleShape)
                            .background(getTextAccentColor())
                    )
                } else {
                    WebexText.SecondaryText(teamSpace.title, modifier = Modifier
                            .padding(start = 16.dp)
                            .weight(0.80f),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1)
                }
            }
        }
    }

    /**
     * Passes the ids as strings in a bundle to the unjoined-space destination, which is shown in
     * the detail area when the master-detail layout applies.
     */
    fun openUnjoinedTeamSpace(teamSpace: TeamSpace) {
        val args = bundleOf(
            "conversationId" to teamSpace.conversationId.toString(),
            "teamId" to teamSpace.teamId.toString()
        )
        displayMasterDetailLayout(R.id.nav_unjoined_team_space, args)
    }

    @Composable
    fun createWebexDividerBeforeHeader() {
        WebexDivider.primaryDivider(modifier = Modifier.padding(top = 3.dp))
    }

    @Composable
    fun createJoinedRoomsHeader(title: String, index: Int) {
        WebexText.SecondaryText(title,
                Modifier
                        .testTag("team_pager_spaces_$index")
                        .padding(start = 16.dp, top = 13.dp, bottom = 3.dp),
                FontSize.MEDIUM)
    }

    @Composable
    fun createUnjoinedSpacesHeader(item: TeamHeaderItem, index: Int) {
        // item.itemSize both picks the plural form and fills the number, for example 3 gives the
        // form for three spaces to join.
        val title = resources.getQuantityString(R.plurals.n_others_to_join, item.itemSize, item.itemSize)
        Row(
            modifier = Modifier
                .testTag("team_pager_spaces_$index")
                .padding(start = 16.dp, top = 13.dp, bottom = 3.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            WebexText.SecondaryText(title, fontSize = FontSize.MEDIUM)
        }
    }

    /**
     * Wraps an optional avatar in LiveData. A null avatar leaves the LiveData with no value rather
     * than a null value.
     */
    private fun mutableLiveAvatar(avatar: Avatar?): MutableLiveData<Avatar?> {
        val liveAvatar = MutableLiveData<Avatar?>()
        avatar?.let {
            liveAvatar.value = it
        }
        return liveAvatar
    }

    /**
     * Header row for the other spaces, with a help button that opens the create-space info dialog.
     */
    @Composable
    fun createAFirstNonGeneralSpaceForTeam(index: Int) {
        Row(
            modifier = Modifier
                .testTag("team_pager_spaces_$index")
                .padding(start = 16.dp, top = 9.dp, end = 9.dp, bottom = 9.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexText.SecondaryText(
                resources.getString(R.string.other_spaces),
                Modifier.weight(0.9f),
                FontSize.MEDIUM
            )
            WebexButton.SecondaryIconButton(
                onClick = { showCreateSpaceHelpDialog() },
                icon = R.drawable.ic_help,
                modifier = Modifier.padding(end = 16.dp),
                contentDescription = resources.getString(R.string.create_space_help_accessibility_text),
                size = WebexIconButtonSize.LARGE
            )
        }
    }

    @Composable
    private fun addTeamSpaceFab() {
        // Cobranded colours are derived from the theme's FAB colours, so the button follows brand
        // settings.
        WebexFloatingActionButton.PrimaryButton(
            onClick = { startRoomCreation() },
            iconId = R.drawable.ic_start_chat_regular,
            contentDescription = resources.getString(R.string.create_space_menu_item),
            modifier = Modifier.padding(end = 16.dp, bottom = 24.dp),
            colors = cobrandingColorsHelper.getFabColors(WebexTeamsTheme.colors.fabMenuColors),
        )
    }

    private fun startRoomCreation() {
        // The team id used for creation is read from the raw arguments under TEAM_ID, not from the
        // teamId field.
        val teamId = requireArguments().getString(TEAM_ID, "")
        // When classifications must be shown, creation moves to the full create-space screen with
        // the team id. Otherwise the short name dialog is used.
        if (createSpaceViewModel.getCreateSpaceInfo(CreateSpaceType.CreateTeamSpace, teamId = teamId).showClassifications) {
            val action = TeamPagerFragmentDirections
                    .actionTeamPagerFragmentToCreateSpaceFragment()
            action.teamId = teamId
            findNavController().navigateOrCatch(context, action)
        } else {
            showCreateRoomDialog()
        }
    }

    /**
     * Enables the dialog's create button only while the typed space name is not blank.
     */
    private fun teamRoomNameWatcher(dialog: AlertDialog, addTopic: EditText): TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Runs after every edit. getButton may return null before the dialog is shown, in
            // which case the ?. skips the update.
            override fun afterTextChanged(s: Editable?) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled =
                    addTopic.text?.isNotBlank() == true
            }
        }

    /**
     * Builds a single-field dialog for naming a new team space. The create button is disabled on
     * show and enabled by the watcher only while the name has non-blank text.
     */
    private fun showCreateRoomDialog() {
        val view = layoutInflater.inflate(R.layout.create_room_layout, null)
        val addTopic = view.findViewById<EditText>(R.id.add_topic)
        addTopic!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE

        val dialog = WebexAlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setView(view)
            .setTitle(R.string.create_team_room)
            .setPositiveButton(R.string.create) { _, _ ->
                if (addTopic!!.text != null) {
                    // The space is created through the shared view model with the typed text as
                    // its name.
                    teamDetailsViewModel.createSpace(addTopic!!.text.toString())
                    TeamsLogger.debug("CreateSpace", "Creating new space ${addTopic!!.text}")
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()

        // The watcher is attached before the dialog is shown, and it delegates to
        // teamRoomNameWatcher, which needs the dialog to reach its create button.
        addTopic!!.addTextChangedListener(object : TextWatcher by teamRoomNameWatcher(dialog, addTopic) {})

        // Focus and cursor are set only once the dialog is on screen, so the field is ready for
        // typing when it appears.
        dialog.setOnShowListener {
            addTopic!!.isFocusable = true
            addTopic!!.isFocusableInTouchMode = true
            addTopic!!.isCursorVisible = true
            addTopic!!.requestFocus()
            // The create button stays disabled until a name is entered
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
        }

        // Showing triggers the listener above, which disables the create button until text is
        // entered.
        dialog.show()
    }

    /**
     * An info-only dialog with a single OK button explaining space creation.
     */
    private fun showCreateSpaceHelpDialog() {
        WebexAlertDialog.showOkOnlyInfoAlert(requireContext(),
                       R.string.create_space_help_dialog_title,
                       R.string.create_space_help_dialog_message)
    }

    /**
     * Same styling as the create-space button, but opens the add-members flow.
     */
    @Composable
    private fun addTeamMemberFab() {
        WebexFloatingActionButton.PrimaryButton(
            onClick = { addMembersListener() },
            iconId = R.drawable.ic_participant_add_regular,
            contentDescription = resources.getString(R.string.add_team_members),
            modifier = Modifier.padding(end = 16.dp, bottom = 24.dp),
            colors = cobrandingColorsHelper.getFabColors(WebexTeamsTheme.colors.fabMenuColors),
        )
    }

    /**
     * Shows the group help text next to a disabled icon button that serves only as a picture.
     * Missing help text is drawn as an empty string.
     */
    @Composable
    private fun showO365GroupMessage(details: TeamDetails?) {
        Row(
            modifier = Modifier
                .testTag("team_pager_o365")
                .padding(start = 16.dp, top = 9.dp, end = 9.dp, bottom = 9.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            WebexButton.SecondaryIconButton(
                onClick = {},
                icon = R.drawable.ic_0365_group,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen.conversation_list_avatar_size_v2)),
                enabled = false
            )
            WebexText.PrimaryText(details?.backingGroupMemberSection?.helpText ?: "",
                Modifier.align(Alignment.CenterVertically).padding(start = 16.dp))
        }
    }

    /**
     * Empty-team prompt with an illustration, a message and instructions, centred on the page.
     */
    @Composable
    private fun showAddFirstTeamMemberContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 9.dp, end = 9.dp, bottom = 9.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_people_talking_192_cobalt_lime),
                modifier = Modifier,
                contentDescription = null
            )
            WebexText.SecondaryText(
                resources.getString(R.string.no_team_members),
                Modifier.padding(top = 10.dp)
            )
            WebexText.SecondaryText(
                resources.getString(R.string.no_team_members_instructions),
                Modifier.padding(top = 10.dp),
                FontSize.MEDIUM
            )
        }
    }

    /**
     * Each time the member list emits, builds the set of current contact ids as strings to filter
     * out existing members, sets up the people picker with a callback for the selected contact,
     * and navigates to the add-member screen.
     */
    private fun addMembersListener() {
        teamDetailsViewModel.getTeamMemberList().observe(viewLifecycleOwner) { teamMemberList ->
            val filterList: HashSet<String> = HashSet(teamMemberList.map { teamMember ->
                teamMember.contactId.toString()
            })
            addPeopleViewModel.setUp(filterList) { contactId, displayName -> addMemberSelected(this, contactId, displayName) }
            val action = TeamPagerFragmentDirections.actionTeamPagerFragmentToAddMemberFragment()
            findNavController().navigateOrCatch(context, action)
        }
    }

    /**
     * TEAM_ID is the argument key read by startRoomCreation, and TAB_COUNT equals the number of
     * TeamTabs entries.
     */
    companion object {
        const val TEAM_ID = "team_id"
        const val TAB_COUNT = 2
        const val SPACE_LIST = 0
        const val MANAGE_MODERATOR = 0
        const val REMOVE_FROM_ROOM = 1
    }
}
