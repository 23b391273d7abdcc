/*
 * Lets the user edit an embedded app's title and URL on a Compose screen, shown either as a dialog
 * or as a navigation destination. onCreateView reads the arguments, primes the shared
 * ActivitiesViewModel, registers observers and then builds the ComposeView. The two text states
 * live in rememberSaveable and are stored in lateinit fields during composition, so they exist
 * only after SetUpInputBoxes has composed, and the save click reads them from there. Saving calls
 * updateCustomApp and raises showProgress. The view model's action and error LiveData then lower
 * it and either close the screen or show an alert.
 */
package com.daltadex.teams.ui.embeddedapps

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditEmbeddedAppsFragment : BaseFragment() {

    private val args: EditEmbeddedAppsFragmentArgs by navArgs()
    private lateinit var sourceId: String
    private lateinit var embeddedApp: SpaceTabActivity
    private var isDialog: Boolean = false
    private val activitiesViewModel by viewModel<ActivitiesViewModel>()
    private lateinit var appTitle: MutableState<TextFieldValue>
    private lateinit var appUrl: MutableState<TextFieldValue>
    /**
     * Read lazily because resources need an attached fragment; the first read happens during
     * composition.
     */
    private val nameLimit: Int by lazy { resources.getInteger(R.integer.shortcut_max_length) }
    private var didDispatchRequest: Boolean = false

    /**
     * Backed by Compose state, so the write in SetUpInputBoxes recomposes the top bar and turns
     * the Save button on or off.
     */
    var enableSaveButton: Boolean by mutableStateOf(false)
        private set
    /**
     * Set on save and cleared by either observer; while it is true the button is disabled, a
     * second click is ignored and a spinner is drawn.
     */
    private var showProgress = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sourceId = args.sourceId
        embeddedApp = args.embeddedApp
        isDialog = args.showFragmentAsDialog
        // Set on every creation, since after process death the view model is new and empty even
        // though saved state is present.
        activitiesViewModel.setConversationId(sourceId)
        activitiesViewModel.currentEmbeddedApp = embeddedApp
        observeData()
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed rather than when the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                if (isDialog) {
                    // Runs inside the content lambda, so it is reapplied whenever that lambda
                    // recomposes, and only in dialog mode.
                    setBackgroundResource(R.color.app_nav_ldt)
                }
                WebexTeamsTheme(toolkitThemeType) {
                    // material's Scaffold would take its background from a material theme that nothing provides (white)
                    Scaffold(
                        topBar = { AppInstanceTopBar(enableSaveButton) },
                        backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                        content = { paddingValues ->
                            Box(modifier = Modifier.padding(paddingValues)) {
                                SetUpInputBoxes()
                            }
                        },
                    )
                }
            }
        }
    }

    private fun observeData() {
        activitiesViewModel.getEmbeddedAppActions().observe(viewLifecycleOwner) { appAction ->
            if (appAction.action == AppActions.EDITED) {
                showProgress.value = false
                if (appAction.success) {
                    if (isDialog) {
                        dismiss()
                    } else {
                        closeFragment()
                    }
                    // Posted after closing so the parent's listener receives the updated app under
                    // this request key.
                    parentFragmentManager.setFragmentResult(
                        EAFUtils.VIEW_EMBEDDED_APP_REQUEST_KEY,
                        bundleOf(EAFUtils.VIEW_EMBEDDED_APP_REQUEST_BUNDLE_KEY to appAction.app)
                    )
                } else {
                    // A failed edit without its own error text gets a generic title together with
                    // the admin-policy message.
                    showDialogMessage(
                        DialogMessage(
                            getString(R.string.app_edit_error),
                            getString(R.string.admin_policy_denied)
                        )
                    )
                }
            }
        }
        // Separate channel that carries a ready-made DialogMessage, so it is shown as given.
        activitiesViewModel.getEmbeddedAppErrorEvent().observe(viewLifecycleOwner) {
            showProgress.value = false
            showDialogMessage(it)
        }
    }

    private fun showDialogMessage(errorMsg: DialogMessage) {
        val context = requireContext()
        // The single Close button has a null listener, so it only dismisses the alert.
        WebexAlertDialog.Builder(context)
            .setCancelable(true)
            .setTitle(errorMsg.title)
            .setMessage(errorMsg.description)
            .setPositiveButton(R.string.close, null)
            .create()
            .show()
    }

    @Composable
    private fun AppInstanceTopBar(shouldEnable: Boolean) {
        // The navigation icon leaves through closeFragment without saving, which drops any edits.
        Toolbar(
            title = stringResource(id = R.string.edit),
            navigationIcon = R.drawable.ic_cancel_24,
            actions = { SaveActionButton(shouldEnable) },
            navigationContentDescription = R.string.close_button_accessibility,
            navigationClick = { closeFragment() }
        )
    }

    @Composable
    private fun SaveActionButton(isEnabled: Boolean) {
        WebexButton.SecondaryOutlinedButton(
            onClick = {
                if (!showProgress.value) {
                    // Sends the current field texts with the unchanged original app; the outcome
                    // comes back through observeData.
                    activitiesViewModel.updateCustomApp(
                        getText(appTitle),
                        getText(appUrl),
                        embeddedApp
                    )
                    didDispatchRequest = true
                    showProgress.value = true
                }
            },
            text = stringResource(id = R.string.save),
            modifier = Modifier.padding(8.dp),
            enabled = isEnabled && !showProgress.value
        )
    }

    @Composable
    fun SetUpInputBoxes() {
        with(embeddedApp) {
            // The initial values come from the app's text and url only on first composition;
            // TextFieldValue.Saver keeps text and selection across recreation. The field is
            // reassigned on every recomposition with the same remembered state.
            appTitle = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue(text))
            }
            appUrl = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue(url))
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            EmbeddedAppNameInstruction()
            // Only website apps show a URL field, yet appUrl still holds the app's url and still
            // takes part in the enable check below.
            if (EAFUtils.isWebsiteApp(embeddedApp)) {
                EmbeddedAppURLInstructions()
            }
            // Recomputed on each recomposition. For example, if nameLimit is 30, the title "Docs"
            // (4 chars) with a valid URL enables Save, while a blank title, a 31-char title or an
            // invalid URL disables it.
            enableSaveButton = getText(appTitle).isNotEmptyOrBlank() &&
                    getText(appTitle).length <= nameLimit &&
                    activitiesViewModel.isValidUrl(getText(appUrl))
        }
        // Drawn after the Column in the same Box, so the spinner overlays the fields.
        if (showProgress.value) {
            AppPickerElements.CircularProgressBar()
        }
    }

    @Composable
    private fun EmbeddedAppNameInstruction() {
        InputField(
            type = InputFieldType.APP_NAME,
            value = appTitle.value,
            onTextChange = { appTitle.value = it },
            onTrailingIconClicked = { appTitle.value = TextFieldValue("") },
            isError = if (appTitle.value.text.isNotEmptyOrBlank()) {
                appTitle.value.text.length > nameLimit
            } else {
                true
            },
        )
        // Three helper states follow: over the limit shows the limit-reached error, within it
        // shows the character count, and blank leaves a 12dp gap so the layout below keeps its
        // place.
        if (getText(appTitle).isNotEmptyOrBlank()) {
            if (getText(appTitle).length > nameLimit) {
                Spacer(modifier = Modifier.height(4.dp))
                WebexText.ErrorText(
                    text = (InputFieldType.APP_NAME.getErrorText()?.let { stringResource(it) }
                        ?: " "),
                    modifier = Modifier.padding(start = 12.dp),
                    fontSize = FontSize.SMALL
                )
            } else {
                Spacer(modifier = Modifier.height(4.dp))
                WebexText.SecondaryText(
                    text = getString(
                        R.string.character_limit_count,
                        appTitle.value.text.length
                    ),
                    modifier = Modifier.padding(start = 12.dp),
                    fontSize = FontSize.SMALL
                )
            }
        } else {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    @Composable
    private fun EmbeddedAppURLInstructions() {
        InputField(
            type = InputFieldType.APP_URL,
            value = appUrl.value,
            onTextChange = { appUrl.value = it },
            onTrailingIconClicked = { appUrl.value = TextFieldValue("") },
            isError = !(activitiesViewModel.isValidUrl(appUrl.value.text))

        )
    }

    /**
     * Gives InputField the label, title, error, accessibility description and test tag for each
     * field, so one composable serves both. APP_URL has no error text.
     */
    enum class InputFieldType {
        APP_NAME {
            override fun getLabel() = R.string.name_the_shortcut
            override fun getLabelTitle() = R.string.rename_this_website_shortcut
            override fun getErrorText() = R.string.maximum_character_limit_reached
            override fun getContentDesc() = R.string.accessibility_addwebsite_websitename
            override fun getTestTag() = EAFUtils.TEST_TAG_ADD_WEBSITE_NAME
        },
        APP_URL {
            override fun getLabel() = R.string.type_website_address
            override fun getLabelTitle() = R.string.edit_this_website_address
            override fun getErrorText() = null
            override fun getContentDesc() = R.string.accessibility_addwebsite_websitelink
            override fun getTestTag() = EAFUtils.TEST_TAG_ADD_WEBSITE_URL
        };

        abstract fun getLabel(): Int
        abstract fun getLabelTitle(): Int
        abstract fun getErrorText(): Int?
        abstract fun getContentDesc(): Int
        abstract fun getTestTag(): String
    }

    @Composable
    private fun InputField(
        type: InputFieldType,
        value: TextFieldValue,
        onTextChange: (TextFieldValue) -> Unit,
        onTrailingIconClicked: () -> Unit,
        isError: Boolean
    ) {
        Column(Modifier.padding(top = 30.dp)) {
            WebexText.PrimaryText(
                text = stringResource(id = type.getLabelTitle()),
                modifier = Modifier.fillMaxWidth()
            )

            // Captured here so the keyboard's Next action can move focus to the next field down.
            val focusManager = LocalFocusManager.current
            WebexEditText.PrimaryEditText(
                value = value,
                onValueChange = onTextChange,
                isError = isError,
                labelText = stringResource(id = type.getLabel()),
                onClear = onTrailingIconClicked,
                trailingIconContentDesc = "Clear the text field",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .semantics(mergeDescendants = true) {
                        // mergeDescendants folds the edit text's children into one node, and this
                        // description replaces their own for accessibility services.
                        contentDescription = getString(type.getContentDesc())
                    },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                testTag = type.getTestTag(),
            )
        }
    }

    private fun getText(fieldState: MutableState<TextFieldValue>) = fieldState.value.text

    private fun closeFragment() {
        // closeFragment can run from the observer or from a click after detachment, and the
        // navigation controller or dismiss needs an attached fragment.
        if (isAdded) {
            if (isDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        const val SOURCE_ID = "sourceId"
        const val EMBEDDED_APP = "embeddedApp"

        fun newInstance(
            showDialog: Boolean,
            sourceId: String,
            embeddedApp: SpaceTabActivity
        ): EditEmbeddedAppsFragment {
            // The keys mirror the property names read from args in onCreateView, so an instance
            // built here sees the same values as one reached through navigation.
            val bundle = bundleOf(
                "showFragmentAsDialog" to showDialog,
                SOURCE_ID to sourceId,
                EMBEDDED_APP to embeddedApp
            )
            return EditEmbeddedAppsFragment().apply {
                arguments = bundle
            }
        }

        const val TAG = "editEmbeddedAppsFragment"
    }

    /**
     * Only delegates to the superclass; the composition is disposed by the strategy set in
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
