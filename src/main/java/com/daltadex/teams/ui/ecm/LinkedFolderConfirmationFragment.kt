/*
 * Shows the confirmation screen after a folder has been linked to a conversation, with the UI
 * built in Compose and hosted by a fragment. The fragment reads the conversation id and folder
 * metadata from its navigation arguments and hands them to the view model. It then renders
 * ConfirmationView, which picks one of two body variants based on the rackspace flag. Checkbox
 * taps are forwarded to the view model. The Done button and the toolbar's cancel icon both run
 * handleFolderConfirmation, which saves the folder with the current default flag and pops the back
 * stack. The preview functions render all four combinations of light or dark theme and the
 * rackspace flag.
 */
package com.daltadex.teams.ui.ecm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bitmoji.Config
import com.daltadex.teams.ui.widget.WebexTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType

class LinkedFolderConfirmationFragment : BaseFragment() {

    companion object {
        const val TAG = "LinkedFolderConfirmationFragment"
    }

    /**
     * Koin supplies this view model, and its shouldSetAsDefault value is read in two places:
     * during composition to seed the checkbox, and again when the user confirms.
     */
    private val ecmFileShareViewModel: ECMFileShareViewModel by viewModel()
    private val args: LinkedFolderConfirmationFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        // Both calls run on every onCreateView, so when the view is recreated, for example after
        // returning from the back stack, the view model is initialized again and the same folder
        // is added again.
        ecmFileShareViewModel.initialize(args.conversationId.toUuid())
        val folderMetadata = args.folderMetadata
        ecmFileShareViewModel.addECMFolder(folderMetadata)

        return ComposeView(requireContext()).apply {
            // The composition is tied to the view's lifecycle rather than the fragment's, so it is
            // disposed together with the view when the fragment only loses its view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WebexTheme {
                    // A null value counts as not default. This value only seeds the checkbox,
                    // whose own remembered state takes over after that.
                    val shouldSetAsDefault = ecmFileShareViewModel.shouldSetAsDefault.value ?: false
                    ConfirmationView(
                            config = Config(LocalConfiguration.current),
                            folderName = args.folderMetadata.fileName,
                            rackspaceEnabledValue = args.rackSpaceEnabled,
                            defaultStorage = shouldSetAsDefault,
                            onCheckedChanged = { ecmFileShareViewModel.setAsDefaultChanged() },
                            onClick = { handleFolderConfirmation() }
                    )
                }
            }
        }
    }
    /**
     * Reads the flag again at tap time instead of reusing the value from composition, so the saved
     * value reflects every toggle made on this screen. Null is again treated as false.
     */
    private fun handleFolderConfirmation() {
        val shouldSetAsDefault = ecmFileShareViewModel.shouldSetAsDefault.value ?: false
        TeamsLogger.debug(TAG, "set the folder as default : $shouldSetAsDefault")
        val folderMetadata = args.folderMetadata
        ecmFileShareViewModel.updateECMFolder(folderMetadata, shouldSetAsDefault)

        // Return past the add-account screen if the flow went through it, otherwise past the content screen
        val isFromAddAccount =
                findNavController().currentBackStack.value.any { navBackStackEntry ->
                    navBackStackEntry.destination.id == R.id.ecmAddAccountFragment
                }
        // Popping is inclusive, so the matched destination and everything above it are removed.
        // For example, the stack [content, ecmAddAccount, confirmation] becomes [content], while
        // [content, confirmation] pops the content screen as well.
        if (isFromAddAccount) {
            findNavController().popBackStack(R.id.ecmAddAccountFragment, true)
        } else {
            findNavController().popBackStack(R.id.ecmContentFragment, true)
        }
    }
}

/**
 * Renders the variant used when rackspace is enabled: an access note, then a "set as default"
 * checkbox and its helper text in a column whose width depends on orientation.
 */
@Suppress("FunctionNaming")
@Composable
fun rackspaceEnabled(defaultStorage: Boolean, config: Config, onCheckedChanged: () -> Unit = {}) {
    // remember has no key, so this keeps the orientation from the first composition even if a
    // different config is passed on a later recomposition.
    val isHorizontal = remember { config.isHorizontal() }
    // The state is seeded once from defaultStorage. A later change to defaultStorage does not
    // reset it, so the checkbox and the view model only stay in step through the toggle callback.
    val isDefaultCheckedState = remember { mutableStateOf(defaultStorage) }
    BodyDefaultRegular(
        id = R.string.people_in_space_can_access,
        modifier = Modifier.padding(
            start = 24.dp,
            top = 4.dp,
            end = 24.dp,
            bottom = 32.dp
        ),
        textAlign = TextAlign.Center,
        textColor = webexColors.themeTextColors.themeTextSecondaryNormal
    )

    // In horizontal layouts the column takes 65% of the available width, otherwise the full width.
    Column(
        modifier = Modifier.fillMaxWidth(if (isHorizontal) 0.65f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexCheckbox.PrimaryCheckboxWithLabel(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.set_default_linked_folder),
            isChecked = isDefaultCheckedState.value,
            onCheckedChange = {
                isDefaultCheckedState.value = !isDefaultCheckedState.value
                onCheckedChanged.invoke()
            },
            horizontalArrangement = Arrangement.Start
        )

        // The 36dp start padding indents the helper text relative to the checkbox row above it.
        BodyDefaultRegular(
            id = R.string.files_shared_uploaded_to_folder,
            modifier = Modifier.padding(
                start = 36.dp,
                top = 6.dp,
                bottom = 4.dp
            ),
            textAlign = TextAlign.Start,
            textColor = webexColors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

/**
 * Renders the variant used when rackspace is disabled: a centered access note plus a team image
 * that is shown only in non-horizontal layouts.
 */
@Suppress("FunctionNaming")
@Composable
fun rackspaceDisabled(config: Config, modifier: Modifier = Modifier) {
    val isHorizontal = remember { config.isHorizontal() }
    BodyDefaultRegular(
        id = R.string.members_have_access_to_files,
        modifier = modifier
            .padding(
                4.dp
            ),
        textAlign = TextAlign.Center,
        textColor = webexColors.themeTextColors.themeTextSecondaryNormal
    )
    // Visibility follows the remembered isHorizontal value, which is fixed for as long as this
    // call stays in the composition.
    AnimatedVisibility(
        visible = !isHorizontal,
        content = {
            Image(
                painter = painterResource(R.drawable.ic_team),
                contentDescription = "",
                modifier = Modifier.padding(16.dp)
            )
        }
    )
}

/**
 * Lays the toolbar over the top-left corner of a full-size box, with the main content centered in
 * a padded column beneath it. Both the toolbar's navigation icon and the Done button call onClick,
 * so dismissing the screen also confirms the folder.
 */
@Composable
fun ConfirmationView(
    defaultStorage: Boolean,
    modifier: Modifier = Modifier,
    config: Config,
    folderName: String,
    rackspaceEnabledValue: Boolean,
    onClick: () -> Unit = {},
    onCheckedChanged: () -> Unit = {}
) {
    // Computed once per composition like isHorizontal. When true, it hides the success image to
    // save vertical space.
    val isSmallHorizontal = remember { config.isSmallHorizontal() }
    Box(
        modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Toolbar(
            navigationIcon = R.drawable.ic_cancel_24,
            navigationClick = onClick
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedVisibility(
                visible = !isSmallHorizontal,
                content = {
                    Image(
                        painter = painterResource(R.drawable.ic_notification_success),
                        contentDescription = "",
                        modifier = Modifier.padding(16.dp)
                    )
                }
            )

            // The folder name is passed as a format argument to the string resource.
            AppBarHeaderBold(
                text = stringResource(R.string.your_folder_has_been_linked, folderName),
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                    vertical = 4.dp
                ),
                textAlign = TextAlign.Center
            )
            // Only the enabled variant receives defaultStorage and onCheckedChanged. The disabled
            // variant has no checkbox, so the default flag cannot change on that path.
            if (rackspaceEnabledValue) {
                rackspaceEnabled(defaultStorage, config, onCheckedChanged)
            } else {
                rackspaceDisabled(config)
            }

            // The visible text and the accessibility description use the same string resource.
            WebexButton.PrimaryButton(
                onClick = onClick,
                modifier = Modifier.padding(
                    top = 36.dp
                ),
                text = stringResource(R.string.ecm_done),
                contentDescription = stringResource(R.string.ecm_done)
            )
        }
    }
}

/**
 * Rackspace enabled, light theme, with the checkbox starting checked. The long folder name tests
 * how the header text wraps.
 */
@Composable
@Preview(device = Devices.PIXEL_C)
private fun ConfirmationViewRackspaceEnabledLight() {
    WebexTheme(ThemeType.LIGHT) {
        ConfirmationView(
            defaultStorage = true,
            config = Config(LocalConfiguration.current),
            folderName = "Folder Name <<<<<<<<<<<>>>>>>>>>",
            rackspaceEnabledValue = true,
            onClick = {},
            onCheckedChanged = {}
        )
    }
}

/**
 * Rackspace enabled, dark theme, with the checkbox starting unchecked.
 */
@Composable
@Preview(device = Devices.PIXEL_C)
private fun ConfirmationViewRackspaceEnabledDark() {
    WebexTheme(ThemeType.DARK) {
        ConfirmationView(
            defaultStorage = false,
            config = Config(LocalConfiguration.current),
            folderName = "Folder Name <<<<<<<<<<<>>>>>>>>>",
            rackspaceEnabledValue = true,
            onClick = {},
            onCheckedChanged = {}
        )
    }
}

/**
 * Rackspace disabled, light theme. defaultStorage has no visible effect in this variant.
 */
@Composable
@Preview(device = Devices.PIXEL_C)
private fun ConfirmationViewRackspaceDisabledLight() {
    WebexTheme(ThemeType.LIGHT) {
        ConfirmationView(
            defaultStorage = false,
            config = Config(LocalConfiguration.current),
            folderName = "Folder Name <<<<<<<<<<<>>>>>>>>>",
            rackspaceEnabledValue = false,
            onClick = {},
            onCheckedChanged = {}
        )
    }
}

/**
 * Rackspace disabled, dark theme. The true defaultStorage value is ignored because no checkbox is
 * rendered.
 */
@Composable
@Preview(device = Devices.PIXEL_C)
private fun ConfirmationViewRackspaceDisabledDark() {
    WebexTheme(ThemeType.DARK) {
        ConfirmationView(
            defaultStorage = true,
            config = Config(LocalConfiguration.current),
            folderName = "Folder Name <<<<<<<<<<<>>>>>>>>>",
            rackspaceEnabledValue = false,
            onClick = {},
            onCheckedChanged = {}
        )
    }
}
