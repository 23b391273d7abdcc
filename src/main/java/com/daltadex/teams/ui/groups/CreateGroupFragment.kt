/*
 * Shows a Compose screen, hosted in a fragment, where the user types a name for a new space group
 * and then moves on to a screen for adding spaces to it. The typed text lives in an
 * activity-scoped SpaceGroupsViewModel. The input field writes every edit through updateText, and
 * the screen reads it back from groupNameLiveData. The toolbar's Next button is enabled only while
 * that text passes isNotEmptyOrBlank. Its click builds a navigation action that carries the name,
 * plus the optional conversation id read from the fragment arguments in onCreate.
 */
package com.daltadex.teams.ui.groups

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CreateSpaceGroupInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CreateGroupFragment : BaseFragment() {

    /**
     * Scoped to the host activity rather than to this fragment, so other fragments of the same
     * activity share the same group-name state.
     */
    private val spaceGroupsViewModel: SpaceGroupsViewModel by activityViewModel()
    /**
     * Stays null when the fragment has no arguments. onActionButtonClick then leaves the action's
     * conversationId untouched.
     */
    private var conversationId: UUID? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here, before onCreateView builds the UI, so the id is already set by the time
        // the Next button can be clicked.
        arguments?.let {
            conversationId = CreateGroupFragmentArgs.fromBundle(it).conversationId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // ComposeView detaching from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            WebexTeamsTheme(toolkitThemeType) {
                ContentView()
            }
        }
    }

    @Composable
    fun ContentView() {
        val createGroupInfo = spaceGroupsViewModel.getCreateSpaceGroupInfo()
        // Starts from an empty TextFieldValue until the LiveData emits, so the Next button begins
        // disabled.
        val createGroupNameValue: TextFieldValue by spaceGroupsViewModel.groupNameLiveData.observeAsState(
            TextFieldValue("")
        )
        // The click lambda captures the text from the current recomposition, so navigation
        // receives the name as it was last observed.
        Scaffold(
            topBar = {
                ToolBarContent(
                    createGroupInfo.createGroupTitle,
                    this@CreateGroupFragment.getString(R.string.next),
                    isAppBarButtonEnabled = createGroupNameValue.text.isNotEmptyOrBlank(),
                    onAppBarButtonClicked = { onActionButtonClick(createGroupNameValue.text) }
                )
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = { innerPadding ->
                CreateGroupView(innerPadding, createGroupInfo, createGroupNameValue)
            }
        )
    }

    @Composable
    private fun ToolBarContent(
        toolbarTitle: String,
        appBarButtonText: String,
        isAppBarButtonEnabled: Boolean,
        onAppBarButtonClicked: () -> Unit
    ) {
        CloseableToolbar(
            title = toolbarTitle,
            onClose = { handleNavigateUp() }
        ) {
            // Only the end side gets 16.dp of padding, which keeps the button off the toolbar's
            // trailing edge.
            WebexButton.SecondaryOutlinedButton(
                onClick = onAppBarButtonClicked,
                text = appBarButtonText,
                modifier = Modifier.padding(0.dp, 0.dp, 16.dp, 0.dp),
                enabled = isAppBarButtonEnabled
            )
        }
    }

    @Composable
    fun CreateGroupView(
        padding: PaddingValues,
        spaceGroupInfo: CreateSpaceGroupInfo,
        groupName: TextFieldValue
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            // Reset and edits both go through the view model instead of local state. The field
            // shows a change only after groupNameLiveData emits it back to ContentView.
            CommonSectionsComposable.SectionsInputText(
                placeholder = spaceGroupInfo.createGroupNamePlaceholder,
                textFieldValue = groupName,
                onReset = { spaceGroupsViewModel.updateText(TextFieldValue("")) },
                onValueChanged = { newValue -> spaceGroupsViewModel.updateText(newValue) }
            )
        }
    }

    private fun onActionButtonClick(title: String) {
        val action = CreateGroupFragmentDirections
            .actionCreateGroupFragmentToAddSpacesToGroupFragment(title)

        // Copies the id onto the action only when one was supplied in the arguments. Otherwise the
        // action keeps whatever value the generated directions give it.
        conversationId?.let { nonNullConversationId ->
            action.conversationId = nonNullConversationId
        }

        findNavController().navigateOrCatch(
            requireContext(),
            action
        )
    }
}
