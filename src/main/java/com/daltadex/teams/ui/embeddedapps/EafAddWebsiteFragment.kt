/*
 * Builds a Compose form where the user names a website shortcut and enters its URL, then sends an
 * AppInstanceWebsite to the message screen. onCreateView reads the source id and dialog flag from
 * the arguments set by newInstance, logs a telemetry step, and composes a Scaffold: the top bar
 * holds cancel and Add, and the body holds the instructions and the two fields. SetUpInputBoxes
 * owns the field state and recomputes enableAddButton on each composition, and the top-bar button
 * reads it. The telemetry view model and the router view model belong to the parent fragment, so
 * their state is shared with sibling screens. Leaving through Add, cancel or back takes a
 * different route in each case.
 */
package com.daltadex.teams.ui.embeddedapps

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.CustomTabFunnel
import com.daltadex.scf.commonhead.models.CustomTabStep
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID

/**
 * This class handles the logic of the Add Website view:
 * The user provides a name and a URL to construct a website shortcut.
 */
class EafAddWebsiteFragment : BaseFragment() {

    companion object {
        const val TAG = "EafAddWebsiteFragment"
        const val SOURCE_ID = "sourceId"
        val FUNNEL: CustomTabFunnel = EAFUtils.FUNNEL_ADD_APP

        /**
         * The argument keys written here must match the ones onCreateView reads; the dialog key is
         * a bare literal in both places.
         */
        fun newInstance(
            showDialog: Boolean,
            sourceId: UUID
        ) = EafAddWebsiteFragment().apply {
            arguments = bundleOf(
                "showFragmentAsDialog" to showDialog,
                SOURCE_ID to sourceId
            )
        }
    }

    /**
     * Lazy because Fragment.resources needs an attached context; reading this before attach
     * throws.
     */
    private val nameLimit by lazy { resources.getInteger(R.integer.shortcut_max_length) }
    /**
     * The URL field starts with this prefix, so the user types after it.
     */
    private val urlPrefix by lazy { resources.getString(R.string.url_prefix) }
    /**
     * Set in onCreateView before any composition; navigation and showAppPicker read it later.
     */
    private lateinit var sourceId: UUID
    /**
     * Assigned during composition of SetUpInputBoxes, so these must not be read before the first
     * composition; the Add click that reads them can only happen after it.
     */
    private lateinit var websiteName: MutableState<TextFieldValue>
    private lateinit var websiteUrl: MutableState<TextFieldValue>
    /**
     * Both view models are scoped to the parent fragment; requireParentFragment throws if this
     * fragment has no parent.
     */
    private val activitiesVM: ActivitiesViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val appPickerRouterVM: AppPickerRouterViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Compose state, so a change recomposes AddWebsiteButton in the top bar and switches its
     * enabled flag.
     */
    private var enableAddButton by mutableStateOf(false)
    /**
     * These flags keep a field from showing an error until the user edits it. They are plain
     * fields that are not saved, so after recreation they are true again and errors stay hidden
     * until the next edit.
     */
    private var isFirstChangeName = true
    private var isFirstChangeUrl = true
    private var isDialog = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Telemetry is skipped under tests here and at every other telemetry call.
            if (!TestUtils.isTest()) {
                activitiesVM.updateStepForCustomAppTelemetry(FUNNEL, CustomTabStep.AppLaunched)
            }

            // Android 13 and later use the typed getSerializable; older versions use the
            // deprecated form with a safe cast. The final cast throws if the argument is missing.
            sourceId = (if (hasAndroid13()) {
                requireArguments().getSerializable(
                    SOURCE_ID,
                    UUID::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(SOURCE_ID) as? UUID
            }) as UUID

            isDialog = requireArguments().getBoolean("showFragmentAsDialog")

            // Ties disposal of the composition to the view lifecycle, so it ends when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Only dialog mode gives the ComposeView this background resource.
                if (isDialog) {
                    setBackgroundResource(R.color.app_nav_ldt)
                }
                WebexTeamsTheme(toolkitThemeType) {
                    // material's Scaffold would take its background from a material theme that nothing provides (white)
                    Scaffold(
                        topBar = { AppInstanceTopBar() },
                        backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
                    ) { paddingValues ->
                        WebsiteSetupView(paddingValues)
                    }
                }
            }
        }

    @Composable
    fun WebsiteSetupView(paddingValues: PaddingValues) {
        // The Scaffold padding is applied inside the scroll modifier, so the top bar inset scrolls
        // with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .absolutePadding(left = 16.dp, right = 16.dp)
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
        ) {
            SetUpInstructions()
            SetUpInputBoxes()
        }
    }

    private fun getText(fieldState: MutableState<TextFieldValue>): String {
        return fieldState.value.text
    }

    @Composable
    private fun SetUpInputBoxes() {
        // TextFieldValue.Saver keeps the text and the selection across recreation. The URL starts
        // as urlPrefix, but clearing it empties it completely, prefix included.
        websiteName = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
        websiteUrl = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(urlPrefix)) }

        WebsiteName(
            value = websiteName.value,
            onNameChange = {
                websiteName.value = it
                if (isFirstChangeName) {
                    isFirstChangeName = false
                }
            },
            onTrailingIconClicked = { websiteName.value = TextFieldValue("") },
            isError = !(websiteName.value.text.isNotEmptyOrBlank() && websiteName.value.text.length <= nameLimit) && !isFirstChangeName
        )

        WebsiteUrl(
            value = websiteUrl.value,
            onUrlChange = {
                websiteUrl.value = it
                if (isFirstChangeUrl) {
                    isFirstChangeUrl = false
                }
            },
            onTrailingIconClicked = { websiteUrl.value = TextFieldValue("") },
            isError = !(if (TestUtils.isTest()) true else activitiesVM.isValidUrl(websiteUrl.value.text)) && !isFirstChangeUrl
        )

        // Add is enabled only when the name is non-blank, at most nameLimit characters, and
        // isValidUrl accepts the URL. For example, with a limit of 20, a 21-character name
        // disables Add.
        enableAddButton =
            getText(websiteName).isNotEmptyOrBlank() && getText(websiteName).length <= nameLimit && activitiesVM.isValidUrl(
                getText(websiteUrl)
            )
    }

    @Composable
    private fun SetUpInstructions() {
        Spacer(Modifier.height(48.dp))
        WebexText.PrimaryText(
            text = stringResource(R.string.add_website_title),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(4.dp))
        WebexText.SecondaryText(
            text = stringResource(R.string.add_website_subtitle),
            modifier = Modifier.fillMaxWidth()
        )
    }

    @Composable
    private fun WebsiteName(
        value: TextFieldValue,
        onNameChange: (TextFieldValue) -> Unit,
        onTrailingIconClicked: () -> Unit,
        isError: Boolean
    ) {
        Spacer(Modifier.height(24.dp))
        val focusManager = LocalFocusManager.current
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(true) {
                    contentDescription = getString(R.string.accessibility_addwebsite_websitename)
                },
            value = value,
            onValueChange = onNameChange,
            isError = isError,
            labelText = stringResource(R.string.name_the_shortcut),
            trailingIconContentDesc = stringResource(R.string.accessibility_addwebsite_trailing_icon),
            onClear = onTrailingIconClicked,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            testTag = EAFUtils.TEST_TAG_ADD_WEBSITE_NAME

        )
        // A blank name shows no helper line. Above the limit an error line shows; otherwise the
        // count shows, e.g. a 5-character name passes 5 to character_limit_count.
        if (value.text.isNotEmptyOrBlank()) {
            if (value.text.length > nameLimit) {
                Spacer(Modifier.height(4.dp))
                WebexText.ErrorText(
                    text = stringResource(R.string.maximum_character_limit_reached),
                    modifier = Modifier.absolutePadding(left = 12.dp),
                    fontSize = FontSize.SMALL
                )
            } else {
                Spacer(Modifier.height(4.dp))
                WebexText.SecondaryText(
                    text = getString(R.string.character_limit_count, value.text.length),
                    modifier = Modifier.absolutePadding(left = 12.dp),
                    fontSize = FontSize.SMALL
                )
            }
        }
    }

    @Composable
    private fun WebsiteUrl(
        value: TextFieldValue,
        onUrlChange: (TextFieldValue) -> Unit,
        onTrailingIconClicked: () -> Unit,
        isError: Boolean
    ) {
        Spacer(Modifier.height(32.dp))
        val focusManager = LocalFocusManager.current
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(true) {
                    contentDescription = getString(R.string.accessibility_addwebsite_websitelink)
                },
            value = value,
            onValueChange = onUrlChange,
            isError = isError,
            labelText = stringResource(R.string.type_website_address),
            trailingIconContentDesc = stringResource(R.string.accessibility_addwebsite_trailing_icon),
            onClear = onTrailingIconClicked,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            testTag = EAFUtils.TEST_TAG_ADD_WEBSITE_URL

        )
    }

    @Composable
    internal fun AppInstanceTopBar() {
        Toolbar(
            title = stringResource(R.string.add_a_website),
            navigationIcon = R.drawable.ic_cancel_24,
            navigationContentDescription = R.string.close_button_accessibility,
            navigationClick = {
                completeTelemetry()
                findNavController().popBackStack(
                    R.id.messageFragment,
                    false
                )
            },
            actions = { AddWebsiteButton() }
        )
    }

    @Composable
    private fun AddWebsiteButton() {
        // The ResourceReceived step is sent on every composition of this button while it is
        // enabled, not once per enablement.
        if (enableAddButton) {
            if (!TestUtils.isTest()) {
                activitiesVM.updateStepForCustomAppTelemetry(FUNNEL, CustomTabStep.ResourceReceived)
            }
        }
        WebexButton.SecondaryOutlinedButton(
            onClick = {
                appPickerRouterVM.submitTelemetryOnDestroy = false
                navigateToMessagesAndAddWebsite()
            },
            modifier = Modifier.padding(8.dp),
            text = stringResource(R.string.add),
            contentDescription = stringResource(R.string.add),
            enabled = enableAddButton
        )
    }

    private fun completeTelemetry() {
        // The flag is cleared even under tests; only the funnel call is skipped.
        appPickerRouterVM.submitTelemetryOnDestroy = false
        if (!TestUtils.isTest()) {
            activitiesVM.completeCustomTabTelemetryFunnel(
                EAFUtils.FUNNEL_ADD_APP,
                CustomTabStep.CancelClicked
            )
        }
    }

    private fun navigateToMessagesAndAddWebsite() {
        // Reads the current text of both fields as typed, with no trimming.
        val websiteInstanceInfo = AppInstanceWebsite(
            title = websiteName.value.text,
            url = websiteUrl.value.text
        )
        TeamsLogger.debug("EAF", "Navigating to message fragment after add button is clicked")
        // In dialog mode a TeamsActivity is started on nav_message with the bundle and the current
        // activity's class name, and the router is told the picker was dismissed. Otherwise the
        // safe-args action passes sourceId as a string, and navigateOrCatch performs the
        // navigation.
        if (isDialog) {
            val args = MessageFragment.makeBundle(
                sourceId = sourceId,
                addedWebsiteInstance = websiteInstanceInfo
            )
            val className = requireActivity().javaClass.name
            TeamsActivity.startTeamsActivity(requireContext(), R.id.nav_message, args, className)
            appPickerRouterVM.appPickerDismissed.value = true
        } else {
            val action =
                AppPickerJourneyFragmentDirections.actionToMessageFragmentAddWebsiteApp(
                    sourceId.toString(),
                    websiteInstanceInfo
                )
            val navController = findNavController()
            navController.navigateOrCatch(context, action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the fragment non-cancelable; back presses go through the callback registered next
        // instead.
        isCancelable = false
        // The callback is enabled from the start and is bound to this fragment's lifecycle, so it
        // stops receiving presses when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Only the "appPickerInSpaceFragment" tag pops the back stack. Any other tag, or
                // no current instance, reopens the app picker.
                when (appPickerRouterVM.currentInstance?.tag) {
                    "appPickerInSpaceFragment" -> findNavController().popBackStack()
                    else -> {
                        TeamsLogger.debug("EAF", "Navigating back to app picker from add website")
                        showAppPicker()
                    }
                }
            }
        })
    }

    private fun showAppPicker() {
        // Does nothing without a parent fragment; otherwise it reopens the picker in the parent's
        // child fragment manager with the same source id and dialog mode.
        parentFragment?.let {
            appPickerRouterVM.routeToAppPicker(
                it.childFragmentManager,
                sourceId,
                AppExtensionPoint.Conversation,
                isDialog
            )
        }
    }
}
