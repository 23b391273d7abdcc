/*
 * Lets the user choose one contact group for a contact and hands that choice back to the hosting
 * activity. onViewCreated fills two LiveData holders, the group list and the selected group, from
 * ContactActionViewModel and any saved state. It then sets the Compose content and subscribes to
 * add, remove and rename events from ContactGroupViewModel, which refresh those holders. The
 * Compose tree observes both holders: tapping a row posts to selectedGroup, and the create row
 * opens an add dialog whose name comes back as a fragment result. The Done menu item saves through
 * addOrMoveContact, sets RESULT_OK with the group and contact id, and finishes the activity.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contacts

import org.koin.core.annotation.KoinInternalApi
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.GroupInfo
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.AccessibilityUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reads the "contact_id", "contact_name" and "from_group_list" arguments lazily through
 * requireArguments. A missing argument becomes an empty string rather than null.
 */
class AssignGroupFragment : Fragment(R.layout.fragment_compose_view) {

    private val groupViewModel by viewModel<ContactGroupViewModel>()
    private val avatarViewModel by inject<AvatarViewModel>()
    private val contactId by lazy { requireArguments().getString("contact_id") ?: "" }
    private val contactName by lazy { requireArguments().getString("contact_name") ?: "" }
    /**
     * An empty value here puts the screen in add mode (see isAddMode). Otherwise it is the group
     * the contact is moved from, and it is passed unchanged to addOrMoveContact.
     */
    private val fromGroupId by lazy { requireArguments().getString("from_group_list") ?: "" }
    private val contactActionViewModel by viewModel<ContactActionViewModel>()

    /**
     * Null means no group is chosen, and then Done saves nothing. This value is written to the
     * saved state and restored on recreation.
     */
    private val selectedGroup = MutableLiveData<GroupInfo?>()
    private val groupList = MutableLiveData<List<GroupInfo>>()

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    private val isAddMode by lazy { fromGroupId.isEmpty() }

    /**
     * Holds the name returned by the add dialog. A group from groupAddData is auto-selected and
     * toasted only when its name equals this value.
     */
    private var newGroupName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )
        // Set synchronously with value rather than postValue, so the default-group lookup just
        // below can read the list at once.
        groupList.value = contactActionViewModel.getGroupListWithSelectedInfo(contactId)

        // On recreation the saved choice wins. On a fresh start the first group that is both
        // default-selected and enabled is chosen, or null if there is none.
        val selectedGroupInfo = if (savedInstanceState != null) {
            // The typed getParcelable overload exists from API 33. Older releases use the
            // deprecated untyped call, and the safe cast turns a value of the wrong type into
            // null.
            if (hasAndroid13()) {
                savedInstanceState.getParcelable(
                    SELECTED_GROUP_INFO,
                    GroupInfo::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable(SELECTED_GROUP_INFO) as? GroupInfo
            }

        } else {
            groupList.value?.firstOrNull { it.isDefaultSeletedGroup && it.enabled }
        }

        // Assigned before composition, so the first frame already shows the choice and the
        // accessibility announcement below can read it.
        selectedGroup.value = selectedGroupInfo

        view.findViewById<ComposeView>(R.id.composeContent)!!.apply {
            // Ties the composition to the view lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                ContentView()
            }
        }

        // Registered on childFragmentManager, the same manager the create row passes to
        // showAddDialog. A "GROUP_NAME" result set there therefore lands here.
        childFragmentManager.setFragmentResultListener("GROUP_NAME", this) { _, result ->
            newGroupName = result.getString("GROUP_NAME")
        }

        // Every add reloads the list, but only a matching name changes the selection. For example,
        // after the dialog returns "Team A", an emitted group named "Team A" becomes selected as a
        // new GroupInfo that carries only its id and name. A group with a different name only
        // refreshes the list.
        groupViewModel.groupAddData.observe(viewLifecycleOwner) {
            groupList.postValue(contactActionViewModel.getGroupListWithSelectedInfo(contactId))
            if (it.groupName == newGroupName) {
                selectedGroup.postValue(
                    GroupInfo().apply {
                        groupId = it.groupId
                        displayName = it.groupName
                    }
                )
                requireContext().let { Toaster.showShort(it, R.string.created) }
            }
        }
        // The list is always reloaded. The selection is cleared only when the removed ids include
        // the currently selected group's id.
        groupViewModel.groupRemoveData.observe(viewLifecycleOwner) { idList ->
            groupList.postValue(contactActionViewModel.getGroupListWithSelectedInfo(contactId))
            val isRemoved = idList.any { item -> item == selectedGroup.value?.groupId }
            if (isRemoved) {
                selectedGroup.postValue(null)
            }
        }
        // The index is -1 when the list is null or the id is not found, and then nothing changes.
        // A match renames the GroupInfo in place and reposts the same list instance.
        groupViewModel.groupRenameData.observe(viewLifecycleOwner) { renameInfo ->
            val pos = groupList.value?.indexOfFirst { it.groupId == renameInfo.groupId } ?: -1
            if (pos >= 0) {
                groupList.value?.let { it[pos].displayName = renameInfo.displayName }
                groupList.postValue(groupList.value)
            }
        }
        // Announces the starting choice to screen readers, for example "Work, selected", once the
        // view exists.
        if (selectedGroup.value != null) {
            selectedGroup.value?.let {
                AccessibilityUtil.announceForAccessibilityCompat(
                    view,
                    "${it.displayName}, selected"
                )
            }
        }
        // Shows the limit dialog on entry in add mode. The Boolean result is ignored here, because
        // the check runs again when Done is pressed.
        if (isAddMode) {
            contactActionViewModel.checkReachContactLimitAndShowDialog(requireContext())
        }
        // Registered with viewLifecycleOwner at RESUMED, so the Done item appears only while this
        // view is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            internalMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated under the same key. It may store null when nothing is
        // selected.
        outState.putParcelable(SELECTED_GROUP_INFO, selectedGroup.value)
    }

    companion object {
        private const val SELECTED_GROUP_INFO = "selected_group_info"
    }

    /**
     * The contact header is drawn only when contactName is non-empty. The avatar and the name
     * clear their semantics, so screen readers skip the header.
     */
    @Composable
    fun ContentView() {
        WebexTheme {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (contactName.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 14.dp, top = 24.dp, end = 12.dp, bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        AvatarImage(
                            avatarViewModel.getContactAvatar(
                                contactId,
                                ImageSize.Small
                            ),
                            Modifier
                                .padding(
                                    end = dimensionResource(R.dimen.conv_list_item_horizontal_spacing)
                                )
                                .size(dimensionResource(R.dimen.incall_activity_pip_avatar_width))
                                .clearAndSetSemantics { }
                        )

                        WebexText.PrimaryText(
                            text = contactName,
                            modifier = Modifier.clearAndSetSemantics { },
                            fontSize = FontSize.LARGE
                        )
                    }
                }
                WebexText.PrimaryText(
                    getString(R.string.select_a_group),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(14.dp),
                    FontSize.MEDIUM
                )

                WebexDivider.primaryDivider()

                // The empty-list initial value means the group column renders with no rows until
                // the LiveData delivers a list.
                val groups = groupList.observeAsState(emptyList()).value
                val seletedGroupInfo by selectedGroup.observeAsState()
                groups?.let {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .testTag("groupList"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        it.forEach {
                            // The selected flag is true for the chosen group and also for every
                            // disabled group. A disabled default group therefore shows a checked
                            // radio, drawn disabled.
                            GroupItem(
                                it,
                                it.groupId == seletedGroupInfo?.groupId || !it.enabled
                            )
                        }
                    }
                }

                WebexDivider.primaryDivider()
                // Opens the add dialog in childFragmentManager, so its result reaches the
                // GROUP_NAME listener and, through groupAddData, can select the new group.
                WebexText.PrimaryText(
                    getString(R.string.create_a_group),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable(
                            interactionSource = rememberInteractionSource(),
                            role = Role.Button,
                            indication = rememberRipple(),
                            onClick = {
                                AddEditGroupFragment.showAddDialog(childFragmentManager)
                            }
                        )
                        .padding(14.dp),
                    FontSize.XLARGE
                )
            }
        }
    }

    /**
     * The whole row carries RadioButton semantics, and a click posts this group to selectedGroup.
     * Because postValue is used, the new choice reaches observers on a later main-thread pass.
     */
    @Composable
    fun GroupItem(groupInfo: GroupInfo, selected: Boolean) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = (selected),
                    interactionSource = rememberInteractionSource(),
                    indication = rememberRipple(),
                    role = Role.RadioButton,
                    onClick = {
                        selectedGroup.postValue(groupInfo)
                    }
                )
                .padding(14.dp)
                .testTag("groupItem"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,

        ) {
            WebexText.PrimaryText(
                groupInfo.displayName,
                Modifier
                    .padding(start = 12.dp)
                    .semantics {
                        // Reads selectedGroup.value rather than the selected parameter. A disabled
                        // group shown checked is therefore not announced as "selected"; only the
                        // chosen group's id produces that suffix.
                        contentDescription =
                            if (selectedGroup.value?.groupId == groupInfo.groupId) {
                                "${groupInfo.displayName}, selected"
                            } else {
                                groupInfo.displayName
                            }
                    },
                enabled = groupInfo.enabled
            )
            // Its semantics are cleared so the text alone carries the announcement. The cobranding
            // helper is assigned in onViewCreated before setContent, so the lateinit is set by the
            // time this composes.
            WebexRadio.PrimaryRadioButton(
                Modifier.clearAndSetSemantics { },
                selected = selected,
                enabled = groupInfo.enabled,
                colors = cobrandingColorsHelper
                    .getRadioButtonColors(getWebexColors().radioButtonColors)
            )
        }
    }

    @Preview
    @Composable
    fun CreateAssignGroupContentPage() {
        val groupList = mutableListOf(
            GroupInfo().apply {
                groupId = "1234567890"
                displayName = "Top Contact"
                isDefaultSeletedGroup = true
                enabled = false
            },
            GroupInfo().apply {
                groupId = "0987654321"
                groupId = "0987654321"
                displayName = "Other Contacts"
                isDefaultSeletedGroup = false
                enabled = true
            }
        )
        WebexTheme(themeType = ThemeType.DARK) {
            Column {
                groupList.forEach {
                    GroupItem(it, it.isDefaultSeletedGroup)
                }
            }
        }
    }

    /**
     * Inflates the Done menu and handles its confirm item. It is added to the activity with the
     * view lifecycle in onViewCreated.
     */
    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_assign_group_done, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.assign_confirm -> {
                    // With no group selected the branch does nothing, yet the item still counts as
                    // handled below.
                    selectedGroup.value?.let {
                        // To save
                        if (contactId.isNotEmpty()) {
                            // In add mode the contact-limit check runs again at confirm time. When
                            // it reports the limit, the dialog is shown and no save happens, and
                            // the page stays open under the dialog without setting a result.
                            if (!(isAddMode && contactActionViewModel.checkReachContactLimitAndShowDialog(requireContext()))) {
                                // In add mode fromGroupId is empty, so the contact is added to the
                                // chosen group; otherwise it is moved from fromGroupId.
                                contactActionViewModel.addOrMoveContact(contactId, fromGroupId, it.groupId)
                            } else {
                                return true
                            }
                        }

                        // The result is set and the activity finished once the save above ran.
                        // This includes an empty contactId, where nothing is saved but the chosen
                        // group is still returned.
                        with(requireActivity()) {
                            setResult(
                                Activity.RESULT_OK,
                                Intent().apply {
                                    // The caller receives the chosen GroupInfo as "to_group"
                                    // together with the contact id under "contact_id".
                                    putExtra("to_group", it)
                                    putExtra("contact_id", contactId)
                                }
                            )
                            finish()
                        }
                    }
                }

                else -> return false
            }
            // Reached for the confirm item whether or not a group was selected. Any other item id
            // returns false in the else branch, so other menu handlers can take it.
            return true
        }
    }
}
