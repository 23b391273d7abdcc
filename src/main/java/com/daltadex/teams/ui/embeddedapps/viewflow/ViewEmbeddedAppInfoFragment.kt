/*
 * Shows a read-only information screen for one embedded app in a conversation, either as a dialog
 * or as a navigation destination. onCreateView reads the fragment arguments, hands the
 * conversation id to both view models, resolves the app record and the optional extension, and
 * then hosts a Compose tree. AppInformationView lays out a toolbar and ContentView, which reads
 * eApp and the view model lookups on each composition, while ShowLogo observes the logo LiveData.
 * The cancel icon and the Done button both go through backNavigation, and the added-by and
 * edited-by rows open a contact card. Because eApp is lateinit, onCreateView must assign it before
 * any composable reads it.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppPickerElements
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewEmbeddedAppInfoFragment : BaseFragment() {

    private val activitiesViewModel by viewModel<ActivitiesViewModel>()
    private val appInstanceViewModel by viewModel<AppInstanceViewModel>()

    /**
     * Assigned only in onCreateView. Reading it earlier, for example from a composable before the
     * view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var eApp: SpaceTabActivity
    /**
     * Stays null when no extension was passed. ShowLogo then shows an empty name through orEmpty.
     */
    private var eAppName: String? = null
    /**
     * Chooses both the background colour and how backNavigation closes the screen.
     */
    private var isDialog: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each read parses requireArguments(), which throws if the fragment has no arguments. The
        // keys match the ones newInstance writes.
        isDialog = ViewEmbeddedAppInfoFragmentArgs.fromBundle(requireArguments())
            .showFragmentAsDialog
        val sourceId = ViewEmbeddedAppInfoFragmentArgs.fromBundle(requireArguments())
            .sourceId
        // Nullable: when it is null, no logo fetch starts and eAppName stays null.
        val extenstion = ViewEmbeddedAppInfoFragmentArgs.fromBundle(requireArguments())
            .appExtension
        // View models are initialized on every creation, since after process death they are
        // new and empty even though saved state is present.
        activitiesViewModel.setConversationId(sourceId)
        // The same sourceId goes to both view models, as a raw string here and converted with
        // toUuid for the app instance model.
        appInstanceViewModel.initializeVM(AppExtensionPoint.Conversation, sourceId.toUuid())
        // Runs on every onCreateView, after the conversation id is set above.
        eApp = activitiesViewModel.getCustomApp(
            ViewEmbeddedAppInfoFragmentArgs.fromBundle(requireArguments()).appGUID
        )
        // to show selected app
        extenstion?.appId?.let {
            // ShowLogo observes appLogo on this same view model.
            appInstanceViewModel.fetchAppLogo(it)
        }

        eAppName = extenstion?.name

        return ComposeView(requireContext()).apply {
            // Disposal is tied to the view lifecycle, not the fragment lifecycle, so the
            // composition is torn down with the view even while the fragment instance survives,
            // for example on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Used only to show selected app dialog distinctly
                if (isDialog) {
                    // This is the ComposeView itself, the apply receiver, not a composable.
                    setBackgroundResource(R.color.app_nav_ldt)
                }
                WebexTeamsTheme(toolkitThemeType) {
                    AppInformationView()
                }
            }
        }
    }

    @Composable
    fun AppInformationView() {
        // The Scaffold's inner padding is applied to the Column so the content starts below the
        // toolbar.
        Scaffold(
            topBar = {
                ToolbarView()
            },
            content = { padding ->
                Column(
                    modifier = Modifier.padding(padding)
                ) {
                    ContentView()
                }
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        )
    }

    @Composable
    private fun ToolbarView() {
        Toolbar(
            title = this@ViewEmbeddedAppInfoFragment.getString(R.string.tab_information_title),
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_HEADER),
            navigationIcon = R.drawable.ic_cancel_24,
            navigationClick = {
                backNavigation()
            },
            actions = {
                ActionButton()
            }
        )
    }

    @Composable
    private fun ActionButton() {
        WebexButton.SecondaryOutlinedButton(
            text = requireContext().getString(R.string.LS_DoneButtonLabel),
            onClick = { backNavigation() },
            modifier = Modifier
                .padding(8.dp)
                .testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_ACTION)
        )
    }

    /**
     * The isAdded guard stops a late click on a detached fragment from reaching dismiss or
     * findNavController. In dialog mode the screen closes with dismiss; otherwise it pops the
     * navigation back stack.
     */
    private fun backNavigation() {
        if (isAdded) {
            if (isDialog) {
                this.dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    @Composable
    fun ContentView() {
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            // The app title uses the large size. Like every InfoText, it is cut to a single line.
            InfoText(
                eApp.text,
                Modifier
                    .padding(bottom = 20.dp)
                    .testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_TITLE),
                FontSize.LARGE
            )
            // Website apps skip the logo and name row completely.
            if (!EAFUtils.isWebsiteApp(eApp)) {
                ShowLogo()
            }
            // The contact id is passed both to look up the display name and as the target of the
            // hyperlink click.
            InfoRow(
                infoHeader = this@ViewEmbeddedAppInfoFragment.getString(R.string.tab_information_added_by_lbl),
                infoContent = activitiesViewModel.getContactName(eApp.addedById.toString()),
                showAsHyperLink = true,
                isSecondaryContent = false,
                contactId = eApp.addedById.toString(),
                testTag = EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_ADDED_BY
            )
            InfoRow(
                infoHeader = this@ViewEmbeddedAppInfoFragment.getString(R.string.tab_information_edited_by_lbl),
                infoContent = activitiesViewModel.getContactName(eApp.editedById.toString()),
                showAsHyperLink = true,
                isSecondaryContent = false,
                contactId = eApp.editedById.toString(),
                testTag = EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_EDITED_BY
            )

            // The cast throws ClassCastException if formatTime returns anything other than a
            // String.
            val editedAt = DateUtils.formatTime(
                requireContext(),
                activitiesViewModel.getPublishTime(eApp.customGuid.toString())
            ) as String

            InfoRow(
                infoHeader = this@ViewEmbeddedAppInfoFragment.getString(R.string.tab_information_last_edited_lbl),
                infoContent = editedAt,
                isSecondaryContent = true,
                testTag = EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_EDITED_AT
            )
            InfoRow(
                infoHeader = this@ViewEmbeddedAppInfoFragment.getString(R.string.tab_information_url_lbl),
                infoContent = eApp.url,
                isSecondaryContent = true,
                testTag = EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_URL
            )
        }
    }

    @Composable
    fun ShowLogo() {
        // With no initial value, this state is null until the LiveData emits, so AppPickerIcon
        // first receives null.
        val iconAndName = appInstanceViewModel.appLogo.observeAsState()
        Row(Modifier.padding(bottom = 32.dp)) {
            AppPickerElements.AppPickerIcon(
                iconAndName.value,
                Modifier.size(28.dp)
            )

            InfoText(
                eAppName.orEmpty(),
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp)
                    .testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_NAME)
            )
        }
    }

    @Composable
    fun InfoRow(
        infoHeader: String,
        infoContent: String,
        showAsHyperLink: Boolean = false,
        isSecondaryContent: Boolean = false,
        contactId: String? = "",
        testTag: String
    ) {
        // The header takes 0.3 and the content 0.7 of the row's width, so on a 360dp row that is
        // about 108dp and 252dp.
        Row(Modifier.padding(bottom = 6.dp)) {
            InfoText(
                infoHeader,
                Modifier.weight(.3f)
            )
            // The branches are checked in order, so isSecondaryContent wins. A row with both flags
            // true shows plain secondary text and cannot be clicked.
            when {
                isSecondaryContent -> {
                    WebexText.SecondaryText(
                        infoContent,
                        Modifier
                            .weight(.7f)
                            .testTag(testTag),
                        FontSize.MEDIUM
                    )
                }
                showAsHyperLink -> {
                    InfoText(
                        infoContent,
                        Modifier
                            .weight(.7f)
                            .testTag(testTag)
                            .clickable {
                                // Only rows with showAsHyperLink reach this branch, and both
                                // callers that set it also pass a contactId. The default "" is
                                // therefore never sent from here.
                                onHyperLinkClick(contactId)
                            },
                        showAsHyperLink = showAsHyperLink
                    )
                }
                else -> {
                    InfoText(
                        infoContent, Modifier
                            .weight(.7f)
                            .testTag(testTag),
                        showAsHyperLink = showAsHyperLink
                    )
                }
            }
        }
    }

    private fun onHyperLinkClick(userId: String?) {
        // Opens the contact card through the generated navigation action, passing the user id as
        // its argument.
        findNavController().navigateOrCatch(
            context,
            ViewEmbeddedAppInfoFragmentDirections
                .actionViewEmbeddedAppInfoFragmentToContactCardFragment(userId)
        )
    }

    @Composable
    fun InfoText(text: String, modifier: Modifier, size: FontSize? = FontSize.MEDIUM, showAsHyperLink: Boolean = false) {
        WebexText.PrimaryText(
            text,
            modifier,
            fontSize = size ?: FontSize.MEDIUM,
            showAsHyperLink = showAsHyperLink,
            maxLines = 1
        )
    }

    companion object {
        /**
         * The argument keys below are the ones newInstance writes. The dialog flag uses the
         * literal "showFragmentAsDialog" instead of a constant.
         */
        const val TAG = "viewEmbeddedAppInfoFragment"
        const val APP_EXTENSION = "appExtension"
        const val SOURCE_ID = "sourceId"
        const val APP_GUID = "appGUID"

        /**
         * Builds the argument bundle that onCreateView later parses. bundleOf throws
         * IllegalArgumentException if appExtension is of a type a Bundle cannot hold.
         */
        fun newInstance(
            showDialog: Boolean,
            appExtension: AppExtension?,
            sourceId: String,
            appGUID: String,
        ): ViewEmbeddedAppInfoFragment {
            val args = bundleOf(
                "showFragmentAsDialog" to showDialog,
                APP_EXTENSION to appExtension,
                SOURCE_ID to sourceId,
                APP_GUID to appGUID
            )
            return ViewEmbeddedAppInfoFragment().apply {
                arguments = args
            }
        }
    }
}
