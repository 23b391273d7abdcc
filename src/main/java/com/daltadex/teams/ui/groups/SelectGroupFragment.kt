/*
 * Shows a Compose screen where the user picks one space group and adds the current conversation to
 * it. onCreate reads the conversation id from the navigation arguments. onCreateView hands that id
 * to ConversationInfoViewModel for the header's title and avatar, then builds a ComposeView whose
 * ContentView lists groups from the activity-scoped SpaceGroupsViewModel. The choice lives in
 * saveable Compose state, and Done sends it to addSpacesToGroup before navigating up. The back
 * callback is added in onViewCreated and onResume and removed in onPause and onDestroyView, so it
 * only acts while the fragment is resumed.
 */
package com.daltadex.teams.ui.groups

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AddSpaceToGroupInfo
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.util.SpaceGroupHeaderUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class SelectGroupFragment : BaseFragment() {

    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Scoped to the host activity through Koin, so it outlives this fragment and is shared with
     * other fragments of the same activity.
     */
    internal val spaceGroupsViewModel: SpaceGroupsViewModel by activityViewModel()

    /**
     * Keeps NULL_UUID if the fragment has no arguments bundle; onCreateView, SectionsList and
     * addSpaceToGroup all read it afterwards.
     */
    private var conversationId: UUID = NULL_UUID
    /**
     * Sentinel meaning "nothing picked yet". It is the same for every fragment instance, so a
     * restored groupId still matches it, and it never equals a real group id; the Done button
     * stays disabled and no radio is checked while groupId holds it.
     */
    private val defaultSpaceGroupId: UUID = NULL_UUID
    /**
     * One enabled instance is reused for every registration; remove() detaches it, so onPause
     * drops it and onResume adds it back.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle reads the conversationId argument; with a null arguments bundle this is
        // skipped and the default stays.
        arguments?.let { conversationId = SelectGroupFragmentArgs.fromBundle(it).conversationId }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wraps the id as a Conversation entity so the view model loads the conversationInfo that
        // SectionsList observes; this runs on every view creation, including return from the back
        // stack.
        val rEntity = RenderedEntity()
        rEntity.id = conversationId
        rEntity.type = RenderedEntityType.Conversation
        conversationInfoViewModel.setConversationId(rEntity)

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, disposing it when that view
            // is destroyed rather than when it merely leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // The info supplies the toolbar title and the new-group button text used by
                    // ContentView.
                    ContentView(spaceGroupsViewModel.getAddSpaceToGroupInfo(conversationId))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the dispatcher also drops it when the view
        // lifecycle is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    @Composable
    private fun ToolBarContent(
        toolbarTitle: String,
        appButtonText: String,
        isAppBarButtonEnabled: Boolean,
        onAppBarButtonClicked: () -> Unit
    ) {
        // Closing and pressing Done both end in handleNavigateUp, so the two exits leave the
        // screen the same way.
        CloseableToolbar(
            title = toolbarTitle,
            onClose = { handleNavigateUp() },
            actions = {
                WebexButton.SecondaryOutlinedButton(
                    onClick = onAppBarButtonClicked,
                    modifier = Modifier.padding(end = 16.dp),
                    text = appButtonText,
                    enabled = isAppBarButtonEnabled
                )
            }
        )
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    @Composable
    fun ContentView(addSpaceToGroupInfo: AddSpaceToGroupInfo) {
        // Starts from an empty list, so no radio rows appear until the LiveData emits.
        val spaceGroups by spaceGroupsViewModel.spaceGroupsLiveData.observeAsState(arrayListOf())
        // defaultSpaceGroupId means that no group has been picked yet
        var groupId by rememberSaveable { mutableStateOf(defaultSpaceGroupId) }
        // Done is enabled only after a real group id replaces the sentinel; its lambda captures
        // the groupId of the latest recomposition, so it always adds the currently checked group.
        Scaffold(
            topBar = {
                ToolBarContent(
                    addSpaceToGroupInfo.addSpaceToGroupTitle,
                    getString(R.string.done),
                    groupId != defaultSpaceGroupId
                ) { addSpaceToGroup(groupId) }
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = { paddingValues ->
                SectionsList(
                    padding = paddingValues,
                    groups = spaceGroups,
                    addGroupText = addSpaceToGroupInfo.newGroupButton.text,
                    selectedGroupId = groupId,
                    onSelectionChanged = { groupId = it }
                )
            }
        )
    }

    @Composable
    fun SectionsList(
        padding: PaddingValues,
        groups: List<AddToSpaceGroupSelectionItem>,
        addGroupText: String,
        selectedGroupId: UUID,
        onSelectionChanged: (UUID) -> Unit,
    ) {
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Null until the view model emits, and the whole header row is skipped until then.
            val conversationInfo =
                conversationInfoViewModel.conversationInfo.observeAsState().value
            if (conversationInfo != null) {
                // Fetched on each recomposition of this column, returning LiveData that
                // AvatarImage observes.
                val avatar =
                    avatarViewModel.getConversationAvatarByUuid(
                        conversationId
                    )
                // One-to-one chats show the other person's full name; every other conversation
                // shows the room title.
                val title: String =
                    if (conversationInfo.isOneToOne) {
                        conversationInfo
                            .oneToOneInfo
                            .otherFullName
                    } else {
                        conversationInfo
                            .roomInfo
                            .title
                    }
                SpaceBricklet(title = title, avatar = avatar)
            }

            WebexDivider.primaryDivider(modifier = Modifier.padding(top = 10.dp))

            // weight with fill = false caps the list at the leftover height, so a long list
            // scrolls while the add-group row stays visible below, and a short list shrinks to its
            // content.
            LazyColumn(
                modifier =
                    Modifier
                        .padding(top = 16.dp, bottom = 20.dp)
                        .weight(weight = 1f, fill = false),
                contentPadding = PaddingValues(horizontal = 12.dp)
            ) {
                // A row is checked only when its id equals selectedGroupId, so with the sentinel
                // selected no row is checked; a click reports the id back instead of changing
                // state here.
                items(count = groups.size) { index ->
                    val group = groups[index]
                    WebexRadio.PrimaryRadioButtonWithLabel(
                        modifier = Modifier.fillMaxWidth(),
                        label = group.title,
                        selected = group.groupId == selectedGroupId,
                        horizontalArrangement = Arrangement.Start,
                        onClick = { onSelectionChanged(group.groupId) }
                    )
                }
            }

            // Placed after the weighted list so it sits directly under the last group row.
            AddItemRow(addGroupText)
        }
    }

    @Composable
    fun AddItemRow(title: String) {
        Row(
            modifier = Modifier
                .padding(start = 26.dp, bottom = 20.dp)
                .clickable(onClick = ::onAddGroupClick),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_plus_bold),
                contentDescription = null,
                modifier = Modifier.height(24.dp),
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
            )
            val inputTextStyle = getWebexInputTextStyle(WebexTeamsTheme.colors)
            Text(
                text = title,
                modifier = Modifier.padding(start = 24.dp),
                style = inputTextStyle
            )
        }
    }
    @Composable
    fun SpaceBricklet(
        title: String,
        avatar: LiveData<Avatar>
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            AvatarImage(avatar, Modifier.size(40.dp), false)

            WebexText.PrimaryText(
                title,
                modifier = Modifier.padding(start = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    /**
     * Sends a one-element list holding only this conversation, tagged with the MessagingPlus
     * telemetry source, then navigates up right away without waiting for the add to finish.
     */
    internal fun addSpaceToGroup(groupId: UUID) {
        spaceGroupsViewModel.addSpacesToGroup(
            groupId,
            arrayListOf(
                conversationId
            ),
            SpaceListTelemetrySource.MessagingPlus
        )
        navigateToSpaceList()
    }

    private fun navigateToSpaceList() {
        handleNavigateUp()
    }

    /**
     * Passes this fragment as the dialog host and a reference to createGroup as the action the
     * dialog runs.
     */
    private fun onAddGroupClick() {
        SpaceGroupHeaderUtils.createNewSpaceGroupDialog(
            this, spaceGroupsViewModel::createGroup
        )
    }

    /**
     * Renders only the toolbar in dark theme with fixed strings, an enabled button and a click
     * that does nothing.
     */
    @Preview(showBackground = true)
    @Composable
    private fun PreviewToolbar() {
        WebexTeamsTheme(ThemeType.DARK) {
            ToolBarContent(
                "Add spaces and DMs",
                "Done",
                true
            ) { }
        }
    }
}
