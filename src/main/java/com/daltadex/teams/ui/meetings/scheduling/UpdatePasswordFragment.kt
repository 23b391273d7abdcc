/*
 * Hosts a Compose screen for editing a meeting password and returns the chosen text to the screen
 * that opened it. onCreate loads the meeting's context from the navigation arguments into a
 * fragment-scoped MeetingScheduleViewModel and seeds its password validation from any passed
 * password. onCreateView observes the view model's validation result and draws a text field, a
 * regenerate icon and a rule list from it. Every edit is written to local field state and also
 * sent to the view model, which publishes a new validation result. A valid password can be saved
 * from the toolbar, the Enter key or the keyboard's Done action; each path calls
 * setResultAndGoBack, which posts the trimmed text as a fragment result and pops the back stack.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Can be shown as a full screen or as a dialog; isShowAsDialog decides whether leaving the screen
 * calls dismiss or handleNavigateUp.
 */
class UpdatePasswordFragment : DialogableFragment() {

    /**
     * Arguments may carry null IDs and an optional password; onCreate substitutes defaults for the
     * IDs.
     */
    private val args by navArgs<UpdatePasswordFragmentArgs>()

    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()

    /**
     * Scoped to this fragment, unlike applicationViewModel, which is shared with the activity.
     */
    internal val meetingSchedulerVM: MeetingScheduleViewModel by viewModel()
    /**
     * A getter, so each read returns the view model's current data; the regenerate click depends
     * on this to see the newly generated password.
     */
    internal val meetingSchedulerData get() = meetingSchedulerVM.meetingScheduleData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing conversation and meeting IDs become NULL_UUID and a missing event ID becomes an
        // empty string, so initialize always receives non-null values.
        meetingSchedulerVM.initialize(
            args.conversationId ?: NULL_UUID,
            args.meetingId ?: NULL_UUID,
            args.eventId ?: "",
            args.timeZone,
            args.startTime,
            args.endTime
        )
        // Only a passed password is validated here; the content below draws nothing until the view
        // model publishes a result with non-empty text.
        args.password?.let {
            meetingSchedulerVM.setMeetingPasswordAndValidate(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {

            setContent {
                // Read again on each recomposition rather than observed.
                val isExpandedScreen = OSUtils.isExpandedScreen(requireActivity())
                // Structural equality means an unchanged fold state does not trigger
                // recomposition.
                val isFold = applicationViewModel.isFold.observeAsState(applicationViewModel.isFold.value, structuralEqualityPolicy()).value
                // In this screen the flag only selects the background colour in the when below.
                val noBackArrowOnToolbar = (isExpandedScreen || isFold == true)
                // neverEqualPolicy recomposes on every published result, even one equal to the
                // last, so the error state and rule list always follow the newest validation.
                val passwordValidationResult = meetingSchedulerVM.passwordValidationResult.observeAsState(meetingSchedulerVM.passwordValidationResult.value, neverEqualPolicy()).value

                // While there is no result, or its text is empty, the content returns early and
                // the screen stays blank.
                if (passwordValidationResult == null || passwordValidationResult.passwordText.isEmpty()) {
                    TeamsLogger.debug("ScheduleUpdatePassword", "passwordValidationResult is null or empty")
                    return@setContent
                }

                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                WebexTeamsTheme(toolkitThemeType) {
                    // Branches are checked in order, so the dialog case wins. For example, a
                    // dialog on a fold device uses the tertiary solid colour, not the grouped
                    // secondary one.
                    val toolbarBackgroundColor = when {
                        isShowAsDialog ->
                            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal

                        noBackArrowOnToolbar ->
                            WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal

                        else ->
                            WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
                    }

                    // Remembered so the same requester persists across recompositions; the
                    // LaunchedEffect below uses it.
                    val focusRequester = remember { FocusRequester() }
                    // Remembered without a key, so it is built once from the first non-empty
                    // result, with the cursor at the end (text "abc12" gives selection 5). Later
                    // results do not overwrite what the user typed.
                    val passwordTextFieldValue = remember { mutableStateOf(TextFieldValue(passwordValidationResult.passwordText, selection = TextRange(passwordValidationResult.passwordText.length))) }

                    // System back follows the same dismiss-or-navigate-up choice as the toolbar's
                    // navigation icon.
                    BackHandler {
                        if (isShowAsDialog) {
                            dismiss()
                        } else {
                            handleNavigateUp()
                        }
                    }

                    // The toolbar receives the current field value, so the Save button's enabled
                    // state follows each keystroke.
                    Scaffold(
                        topBar = {
                            UpdatePasswordToolBarContent(toolbarBackgroundColor, passwordValidationResult, passwordTextFieldValue.value)
                        },
                        containerColor = toolbarBackgroundColor,
                        content = { innerPadding ->
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(innerPadding),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(start = 16.dp, end = 16.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        val localFocusManager = LocalFocusManager.current
                                        // Takes 87% of the row width, leaving room for the spacer
                                        // and regenerate icon.
                                        WebexEditText.PrimaryEditText(
                                            modifier =
                                            Modifier
                                                .fillMaxWidth(0.87f)
                                                .focusRequester(focusRequester)
                                                .onKeyEvent {
                                                    // Enter on key release submits a valid password and drops focus
                                                    if (it.type == KeyEventType.KeyUp) {
                                                        // Only Enter's key-up is handled and consumed: it
                                                        // saves when allowed, and focus is cleared either
                                                        // way. Every other key, and Enter's key-down,
                                                        // returns false and passes through.
                                                        if (it.key == Key.Enter) {
                                                            // passwordValidationResult is the value captured in
                                                            // this composition; because of neverEqualPolicy it
                                                            // is the latest one published.
                                                            if (passwordTextFieldValue.value.text.isNotEmptyOrBlank() && passwordValidationResult.isValidPassword) {
                                                                setResultAndGoBack(passwordTextFieldValue.value.text.trim())
                                                            }
                                                            localFocusManager.clearFocus()
                                                            return@onKeyEvent true
                                                        }
                                                        return@onKeyEvent false
                                                    }
                                                    false
                                                }
                                                .onFocusChanged {
                                                    // Regaining focus re-validates the text currently in
                                                    // the field, including text left after onClear,
                                                    // which does not notify the view model.
                                                    if (it.isFocused) {
                                                        meetingSchedulerVM.setMeetingPasswordAndValidate(passwordTextFieldValue.value.text)
                                                    }
                                                },
                                            hintText = stringResource(R.string.update_password),
                                            isError = !passwordValidationResult.isValidPassword,
                                            singleLine = true,
                                            maxLines = 1,
                                            value = passwordTextFieldValue.value,
                                            onValueChange = {
                                                if (it.text.isNotBlank()) {
                                                    // Blank input is rejected, so deleting the last
                                                    // character or typing only spaces leaves the field
                                                    // unchanged. For example, "a" to "" is ignored and
                                                    // "a " is accepted; only the clear action empties
                                                    // the field.
                                                    passwordTextFieldValue.value = it
                                                    meetingSchedulerVM.setMeetingPasswordAndValidate(it.text)
                                                }
                                            },
                                            onClear = {
                                                passwordTextFieldValue.value = TextFieldValue()
                                            },
                                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                                            keyboardActions = KeyboardActions(onDone = {
                                                if (passwordTextFieldValue.value.text.isNotEmptyOrBlank() && passwordValidationResult.isValidPassword) {
                                                    // Same guard as the Enter handler, but focus is not
                                                    // cleared here.
                                                    setResultAndGoBack(passwordTextFieldValue.value.text.trim())
                                                }
                                            }),
                                            testTag = "update_Password_editTextTag"
                                        )

                                        // Fixed gap between the text field and the regenerate
                                        // icon.
                                        Spacer(Modifier.width(24.dp))

                                        Icon(
                                            painterResource(R.drawable.ic_refresh_20),
                                            stringResource(R.string.accessibility_scheduler_update_password),
                                            modifier = Modifier
                                                .size(16.dp)
                                                .clickable {
                                                    // The order matters: the password must be generated
                                                    // before meetingSchedulerData.passwordText is read.
                                                    // It is then validated and copied into the field
                                                    // with the cursor placed at its end.
                                                    meetingSchedulerVM.generateMeetingPassword()
                                                    meetingSchedulerVM.setMeetingPasswordAndValidate(meetingSchedulerData.passwordText)
                                                    passwordTextFieldValue.value = TextFieldValue(meetingSchedulerData.passwordText, selection = TextRange(meetingSchedulerData.passwordText.length))
                                                },
                                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                                        )
                                    }

                                    // Lists each validation rule from the latest result so the
                                    // user can see which rules pass.
                                    CreateRuleView(passwordValidationResult.results.results, false)

                                    // Keyed on Unit, so focus is requested only once, when this
                                    // content first enters composition; gaining focus then
                                    // triggers the onFocusChanged validation.
                                    LaunchedEffect(Unit) {
                                        focusRequester.requestFocus()
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }

    /**
     * Draws the titled toolbar with a navigation icon and a Save action. The icon is chosen from
     * showsDialog, while the click uses isShowAsDialog to choose between dismiss and
     * handleNavigateUp. Save is enabled only when the text passes isNotEmptyOrBlank and the last
     * validation result is valid. On click it saves the trimmed text, so " abc " is returned as
     * "abc".
     */
    @Composable
    private fun UpdatePasswordToolBarContent(
        backgroundColor: Color,
        passwordValidationResult: MeetingScheduleUtils.PasswordValidationResult,
        passwordTextValue: TextFieldValue
    ) = Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Toolbar(
            stringResource(R.string.update_password),
            modifier = Modifier.testTag("update_Password_toolbar"),
            backgroundColor = backgroundColor,
            navigationIcon = if (showsDialog) R.drawable.ic_cancel_16 else R.drawable.ic_back_20,
            navigationClick = { if (isShowAsDialog) dismiss() else handleNavigateUp() },
            actions = {
                SaveButton(
                    isShowAsDialog,
                    stringResource(R.string.save),
                    passwordTextValue.text.isNotEmptyOrBlank() && passwordValidationResult.isValidPassword,
                    { setResultAndGoBack(passwordTextValue.text.trim()) }
                )
            }
        )
    }

    companion object {

        /**
         * Tag under which the dialog form of this fragment can be shown and found.
         */
        const val DIALOG_TAG = "UPDATE_PASSWORD_DIALOG_FRAGMENT"

        /**
         * Creates the fragment without setting any arguments bundle here.
         */
        fun newDialogInstance(): UpdatePasswordFragment {
            return UpdatePasswordFragment()
        }
    }

    /**
     * The result is posted before popping the back stack, so it is already set when the previous
     * screen resumes.
     */
    internal fun setResultAndGoBack(data: String) {
        setPasswordAsResult(data)
        popBackStack()
    }

    /**
     * Posted on the parent fragment manager under "passwordRequestKey", with the password stored
     * under "passwordBundleKey"; a listener must use the same key strings to receive it.
     */
    private fun setPasswordAsResult(data: String) {
        parentFragmentManager.setFragmentResult(
            "passwordRequestKey",
            bundleOf("passwordBundleKey" to data)
        )
    }
}
