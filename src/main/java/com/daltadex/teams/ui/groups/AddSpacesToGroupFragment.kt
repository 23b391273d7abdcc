/*
 * Hosts a Compose screen inside a fragment where the user picks spaces for a space group and
 * confirms with a toolbar button. The group id and title are read from navigation arguments in
 * onCreate. An embedded SpaceSearchFragment reports each change of selection through its
 * onChosenChanged callback, and that callback replaces conversationIds. Pressing the button passes
 * the group id, name and selection to SpaceGroupsViewModel, then navigates to the space list.
 */
package com.daltadex.teams.ui.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.compose.AndroidFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddSpacesToGroupFragment : BaseFragment() {

    /**
     * The section argument must be non-null, because onCreate dereferences it with !! and throws a
     * NullPointerException otherwise.
     */
    private val args by navArgs<AddSpacesToGroupFragmentArgs>()
    private val spaceGroupsViewModel by viewModel<SpaceGroupsViewModel>()

    private var groupName: String = ""
    /**
     * Starts as NULL_UUID. A section whose groupId fails isValidUuid is handled as a group that
     * does not exist yet.
     */
    private var groupId = NULL_UUID
    /**
     * Replaced wholesale, not appended to, on every selection change, so it holds only the latest
     * chosen set.
     */
    private var conversationIds: MutableList<UUID> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = args.section!!.groupId
        groupName = args.section!!.title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the view tree's lifecycle is destroyed, which ties
                // it to the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    ScreenContent()
                }
            }
        }
    }

    @Composable
    @Preview
    internal fun ScreenContent() {
        // The Scaffold's paddingValues are applied to the embedded fragment so its content is kept
        // clear of the toolbar.
        Scaffold(
            topBar = {
                        AddToSectionsToolbar(
                            titleText = getString(R.string.add_space_to_section_add_spaces_title),
                            appButtonText = getString(R.string.done),
                            onAppIconClicked = {
                                createSectionAndAddSpaces()
                            }
                        )
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = { paddingValues ->
                AndroidFragment(clazz = SpaceSearchFragment::class.java,
                    modifier = Modifier.padding(paddingValues),
                    onUpdate = { it.onChosenChanged = { chosen -> conversationIds = chosen.toMutableList() } }
                )
            }
        )
    }

    @Composable
    fun AddToSectionsToolbar(
        titleText: String,
        appButtonText: String,
        onAppIconClicked: () -> Unit) {
        Toolbar(title = titleText,
            actions = {
                WebexButton.SecondaryButton(text = appButtonText, onClick = onAppIconClicked,
                    modifier = Modifier.padding(end = 16.dp)
                )
            }
        )
    }

    /** Adds the selected spaces to the existing group, or creates the group first, then returns to the space list. */
    internal fun createSectionAndAddSpaces() {
        val source = SpaceListTelemetrySource.MessagingPlus
        // A valid groupId adds spaces even when none are selected. Otherwise, a non-empty name
        // with selections creates and fills the group, and a name alone creates an empty group. An
        // empty name triggers no view model call. For example, an invalid id with the name "Work"
        // and two selections calls createGroupAndAddSpaces.
        if (isValidUuid(groupId)) {
            spaceGroupsViewModel.addSpacesToGroup(groupId, conversationIds, source)
        } else if (groupName.isNotEmpty() && conversationIds.isNotEmpty()) {
            spaceGroupsViewModel.createGroupAndAddSpaces(groupName, conversationIds, source)
        } else if (groupName.isNotEmpty()) {
            spaceGroupsViewModel.createGroup(groupName, source)
        }

        // Runs after every branch, including when no view model call was made.
        findNavController().navigate(R.id.action_global_spaceListFragment)
    }

    @Composable
    @Preview
    private fun PreviewToolbar() {
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            // Uses fixed text and a no-op click handler, so nothing depends on fragment state.
            AddToSectionsToolbar(titleText = "Add spaces and DMs", appButtonText = "Skip", onAppIconClicked = {})
        }
    }

    @Composable
    @Preview
    private fun PreviewSearchUI() {
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            AndroidFragment(clazz = SpaceSearchFragment::class.java, onUpdate = {})
        }
    }
}
