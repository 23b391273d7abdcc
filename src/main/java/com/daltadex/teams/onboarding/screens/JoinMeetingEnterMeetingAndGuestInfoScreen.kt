/*
 * Renders the join-meeting form where a guest types meeting info, a name, an email when one is
 * required, and a captcha when one is needed, then passes the typed text to the onboarding view
 * model. Each field's remembered text state is seeded from the OnboardingModel. Whether Next is
 * enabled is recomputed through canEnableNextButton as fields change, and Next, Done and the
 * sign-in link all call view model methods. Captcha data comes from an optional LiveData observed
 * as Compose state, and its audio plays through a Player extension that copies the captcha bytes.
 * Error flags come from the model's showErrorText and errorInfo.reason. Editing an errored field
 * clears showErrorText on the shared model, and a one-time effect moves focus to the field the
 * flags point at.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.MeetingCaptchaAudio
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingFailedReason
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingJoinMeetingData
import com.daltadex.scf.commonhead.models.OnboardingJourneyType
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

/**
 * Entry composable for the screen. When guestCaptchaInfoLiveData is null, guestCaptchaInfo stays
 * null and the captcha row is never composed, even if isCaptchaNeeded is true. mediaPlayer
 * defaults to Player.getInstance(), which both the refresh and audio actions use.
 */
@Composable
fun JoinMeetingEnterMeetingAndGuestInfoScreen(

    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    variant: OnboardingScreenVariant,
    isCaptchaNeeded: Boolean = false,
    guestCaptchaInfoLiveData: MutableLiveData<OnboardingCaptchaInfo>? = null,
    mediaPlayer: Player = Player.getInstance()
) {
    val focusManager = LocalFocusManager.current
    // The four requesters are remembered so that keyboard actions and the LaunchedEffect below
    // keep pointing at the same instances across recompositions.
    val (meetingInfoFocusRequester, nameFocusRequester, emailFocusRequester, captchaFocusRequester) = remember { FocusRequester.createRefs() }
    val interactionSource = remember { MutableInteractionSource() }
    val joinMeeting = onboardingModel.joinMeeting_EnterMeetingAndGuestInfo
    // observeAsState starts from an empty OnboardingCaptchaInfo until the LiveData emits. Each
    // emission recomposes the screen with the new captcha.
    val guestCaptchaInfo: OnboardingCaptchaInfo? =
        guestCaptchaInfoLiveData?.observeAsState(initial = OnboardingCaptchaInfo())?.value
    // The clickable scaffold has no indication, so tapping empty space only clears focus, which
    // closes the keyboard without any visual ripple.
    AdaptiveOnboardingScreen(
        scaffoldModifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClickLabel = null,
            role = null,
            onClick = { focusManager.clearFocus() }
        ),
        title = joinMeeting.header.title,
        activity = activity,
        variant = variant,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel
    ) {
        val captchaFieldValue = remember { mutableStateOf(TextFieldValue()) }
        // This is computed once, on first composition, from the model. From then on only the
        // captcha field's onValueChange changes it, by clearing it.
        val showCaptchaErrorStatus =
            remember {
                mutableStateOf(
                    onboardingModel.showErrorText &&
                        onboardingModel.errorInfo.reason == OnboardingFailedReason.JoinMeeting_IncorrectCaptcha
                )
            }
        // While the spinner shows, the meeting field starts empty. Otherwise it is prefilled from
        // meetingInput with the cursor at the end; for example, "12345" gives TextRange(5).
        val meetingInputText = remember {
            mutableStateOf(
                if (onboardingModel.showSpinner) {
                    TextFieldValue()
                } else {
                    onboardingModel.joinMeetingData.meetingInput.run {
                        TextFieldValue(
                            this,
                            TextRange(this.length)
                        )
                    }
                }
            )
        }

        // Focus is cleared before the callback. The current meeting text goes along even if it is
        // blank, because this path does not check enableNextButton.
        fun signInAction() {
            focusManager.clearFocus()
            scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoSignInClicked(
                meetingInputText.value.text
            )
        }

        // This is a plain var that is recomputed on every recomposition. Clearing it inside
        // onValueChange sticks only because the model's showErrorText is cleared too, so the next
        // recomposition derives false again. Errors are ignored while the spinner is visible.
        var showMeetingInputErrorStatus = (onboardingModel.showErrorText && !onboardingModel.showSpinner) &&
            (
                onboardingModel.errorInfo.reason == OnboardingFailedReason.JoinMeeting_MeetingInfoFetchInvalidInput ||
                    onboardingModel.errorInfo.reason == OnboardingFailedReason.JoinMeeting_MeetingInfoInputInvalid
                )

        // Set only for JoinMeeting_EmailBlocked, with the same spinner gate as the meeting error.
        val showEmailErrorStatus = (onboardingModel.showErrorText && !onboardingModel.showSpinner) &&
            onboardingModel.errorInfo.reason == OnboardingFailedReason.JoinMeeting_EmailBlocked

        // The prefill uses userData.userName and falls back to joinMeeting.name.text when that is
        // blank. The name field's onValueChange writes the typed text back to
        // joinMeeting.name.text. The cursor is placed at the end.
        val userNameText = remember {
            val preloadedUserName =
                onboardingModel.userData.userName.ifBlank { joinMeeting.name.text }
            mutableStateOf(
                TextFieldValue(
                    preloadedUserName,
                    TextRange(preloadedUserName.length)
                )
            )
        }
        // Same fallback as the name: userData.email first, otherwise joinMeeting.email.text, with
        // the cursor at the end.
        val userEmailText = remember {
            val preloadedEmailName =
                onboardingModel.userData.email.ifBlank { joinMeeting.email.text }
            mutableStateOf(
                TextFieldValue(
                    preloadedEmailName,
                    TextRange(preloadedEmailName.length)
                )
            )
        }
        // Only Show_Enabled counts. Any other visibility hides the email field and skips email
        // validation in canEnableNextButton.
        val isEmailRequired =
            (joinMeeting.email.itemVisibility == OnboardingItemVisibility.Show_Enabled)
        // derivedStateOf re-runs canEnableNextButton only when one of the four text states it
        // reads changes. isEmailRequired, isCaptchaNeeded and the view model are captured when the
        // state is first remembered.
        val enableNextButton =
            remember {
                derivedStateOf {
                    canEnableNextButton(
                        meetingInputText.value.text,
                        userNameText.value.text,
                        userEmailText.value.text,
                        isEmailRequired,
                        isCaptchaNeeded,
                        captchaFieldValue.value.text,
                        scfOnboardingViewModel
                    )
                }
            }
        // Any audio that is playing is stopped before a new captcha is requested, so the old clip
        // does not keep playing over the new image.
        val refreshAction: () -> Unit = {
            mediaPlayer.stop()
            scfOnboardingViewModel.onRefreshCaptcha()
        }
        // Nothing happens unless the captcha info, its audio and captchaAudio are all non-null.
        val audioAction: () -> Unit = {
            guestCaptchaInfo?.audio?.captchaAudio?.let { mediaPlayer.playAudio(it) }
        }

        // Computed once and used only by the LaunchedEffect to choose the starting focus. Example:
        // a captcha is needed, no error is shown, userName is "Ann", email is not required and
        // meetingInput is "123", which gives true, so focus goes to the captcha field.
        val isCaptchaEligibleForNextClick = remember {
            mutableStateOf(
                run {
                    if (isCaptchaNeeded) {
                        // After a wrong captcha entry the captcha field is eligible at once; otherwise the other fields must be filled first
                        if (!showCaptchaErrorStatus.value) {
                            val userName = onboardingModel.userData.userName.ifBlank { joinMeeting.name.text }
                            if (!userName.isNotEmptyOrBlank()) {
                                // return@run leaves only the run lambda, so the state starts as
                                // false; it does not return from the composable.
                                return@run false
                            }

                            // When email is not required, this check passes no matter what the
                            // email holds.
                            val emailIdLinked = if (isEmailRequired) {
                                val email = onboardingModel.userData.email.ifBlank { joinMeeting.email.text }
                                email.isNotEmptyOrBlank()
                            } else {
                                true
                            }
                            if (!emailIdLinked) {
                                return@run false
                            }
                            val meetingInfo = onboardingModel.joinMeetingData.meetingInput
                            // Eligible only if meeting input is present and no error is showing. A
                            // visible error means another field needs attention first.
                            meetingInfo.isNotEmptyOrBlank() &&
                                !(onboardingModel.showErrorText && !onboardingModel.showSpinner)
                        } else {
                            true
                        }
                    } else {
                        // No captcha is needed, so the effect never focuses the captcha field
                        // because of this flag.
                        false
                    }
                }
            )
        }

        // This guard covers the keyboard Done paths on the email and captcha fields, which bypass
        // the disabled Next button. The captcha text is sent even when no captcha is shown; in
        // that case it is empty.
        fun nextAction() {
            if (enableNextButton.value) {
                focusManager.clearFocus()
                scfOnboardingViewModel
                    .onJoinMeetingScreenEnterMeetingAndGuestInfoNextClicked(
                        meetingInputText.value.text,
                        userNameText.value.text,
                        userEmailText.value.text,
                        captchaFieldValue.value.text
                    )
            }
        }

        // Meeting info field. Editing clears its error, a focus change moves the cursor to the end
        // of the text, and the IME Next action moves focus to the name field.
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(meetingInfoFocusRequester),
            onValueChange = {
                if (showMeetingInputErrorStatus) {
                    // Clearing the model flag also changes what the recomputed
                    // showEmailErrorStatus and the shared error view see.
                    onboardingModel.showErrorText = false
                    showMeetingInputErrorStatus = false
                }
                meetingInputText.value = it
            },
            value = meetingInputText.value,
            isError = showMeetingInputErrorStatus,
            singleLine = true,
            maxLines = 1,
            hintText = joinMeeting.meetingInfoInputText.hintText,
            errorText = if (showMeetingInputErrorStatus) onboardingModel.errorInfo.userErrorMessage else null,
            onFocusChanged = {
                meetingInputText.value = meetingInputText.value.copy(selection = TextRange(meetingInputText.value.text.length))
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { nameFocusRequester.requestFocus() }),
            testTag = "onboarding_meetingAndGuestInfo_editMeetingInfoText"
        )

        // Name field. Each edit is written both to local state and to joinMeeting.name.text. The
        // IME action is Next when an email or captcha field may follow, otherwise Done.
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(nameFocusRequester),
            onValueChange = {
                joinMeeting.name.text = it.text
                userNameText.value = it
            },
            value = userNameText.value,
            singleLine = true,
            maxLines = 1,
            hintText = joinMeeting.name.hintText,
            onFocusChanged = {
                userNameText.value = userNameText.value.copy(selection = TextRange(userNameText.value.text.length))
            },
            keyboardOptions = KeyboardOptions(imeAction = if (isEmailRequired || isCaptchaNeeded) ImeAction.Next else ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
                onNext = {
                    when {
                        // Email comes before the captcha in the Next chain whenever it is
                        // required.
                        isEmailRequired -> emailFocusRequester.requestFocus()
                        // The captcha requester is used only when the captcha row is actually
                        // composed. Otherwise focus is cleared, even if the IME showed Next
                        // because isCaptchaNeeded is true.
                        isCaptchaNeeded && guestCaptchaInfo != null -> captchaFocusRequester.requestFocus()
                        else -> focusManager.clearFocus()
                    }
                }
            ),
            testTag = "onboarding_meetingAndGuestInfo_editGuestNameText"
        )

        // The email field is composed only when it is required. Its Done action submits through
        // nextAction, and Next moves to the captcha.
        if (isEmailRequired) {
            WebexEditText.PrimaryEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(emailFocusRequester),
                onValueChange = {
                    joinMeeting.email.text = it.text
                    userEmailText.value = it
                },
                value = userEmailText.value,
                isError = showEmailErrorStatus,
                singleLine = true,
                maxLines = 1,
                hintText = joinMeeting.email.hintText,
                errorText = if (showEmailErrorStatus) onboardingModel.errorInfo.userErrorMessage else null,
                onFocusChanged = {
                    userEmailText.value = userEmailText.value.copy(selection = TextRange(userEmailText.value.text.length))
                },
                keyboardOptions = KeyboardOptions(imeAction = if (isCaptchaNeeded) ImeAction.Next else ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = { nextAction() },
                    onNext = { captchaFocusRequester.requestFocus() }
                ),
                testTag = "onboarding_meetingAndGuestInfo_editGuestEmailText"
            )
        }

        // Both the flag and non-null captcha info are needed, so a needed captcha with no LiveData
        // shows nothing.
        if (isCaptchaNeeded && guestCaptchaInfo != null) {
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives the image every width the two fixed-size icon buttons do not
                // take. The white fill sits behind the image.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(color = Color.White), contentAlignment = Alignment.Center
                ) {
                    CaptchaImage(
                        guestCaptchaInfo,
                        modifier = Modifier.testTag("onboarding_captcha_image")
                    )
                }

                // Refresh
                WebexButton.SecondaryIconButton(
                    onClick = { refreshAction() },
                    modifier = Modifier
                        .padding(10.dp)
                        .testTag("onboarding_captchaInfo_refresh"),
                    contentDescription = stringResource(R.string.accessibility_meeting_password_captcha_image),
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.ic_refresh_20,
                    enabled = (guestCaptchaInfo.refreshCaptcha.itemVisibility == OnboardingItemVisibility.Show_Enabled)
                )
                // Play Audio
                WebexButton.SecondaryIconButton(
                    onClick = { audioAction() },
                    modifier = Modifier
                        .padding(10.dp)
                        .testTag("onboarding_captchaInfo_audio"),
                    contentDescription = stringResource(R.string.accessibility_meeting_password_captcha_play),
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.ic_speaker_12,
                    enabled = (guestCaptchaInfo.playAudio.itemVisibility == OnboardingItemVisibility.Show_Enabled),
                    tint = if (guestCaptchaInfo.playAudio.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                        // An enabled audio button keeps the icon's own colors. A disabled one uses
                        // the theme's disabled secondary text color.
                        Color.Unspecified
                    } else {
                        webexColors.themeTextColors.themeTextSecondaryDisabled
                    }
                )
            }

            // CAPTCHA text field
            WebexEditText.PrimaryEditText(
                modifier = Modifier
                    .focusRequester(captchaFocusRequester)
                    .fillMaxWidth(),
                onValueChange = {
                    if (showCaptchaErrorStatus.value) {
                        // showCaptchaErrorStatus is remembered state, so setting it recomposes the
                        // field without the error. Clearing showErrorText also hides the shared
                        // error view's message.
                        onboardingModel.showErrorText = false
                        showCaptchaErrorStatus.value = false
                    }
                    captchaFieldValue.value = it
                },
                value = captchaFieldValue.value,
                isError = showCaptchaErrorStatus.value,
                singleLine = true,
                maxLines = 1,
                hintText = guestCaptchaInfo.captchaInputBox.hintText,
                onFocusChanged = {
                    captchaFieldValue.value = captchaFieldValue.value.copy(selection = TextRange(captchaFieldValue.value.text.length))
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = { nextAction() }
                ),
                testTag = "onboarding_captchaInfo_editTextTag"
            )
        }

        // The shared error view is shown only when no inline meeting or email error is showing, so
        // the same message does not appear twice. A captcha error does not suppress it.
        if (!showEmailErrorStatus && !showMeetingInputErrorStatus) {
            OnboardingInfoErrorDisplayViews(onboardingModel)
        }
        // The footer gets the terms and privacy titles and URLs, plus the footer text, straight
        // from the model.
        Footer(
            activity,
            joinMeeting.footer.tosTitle,
            joinMeeting.footer.tosUrl,
            joinMeeting.footer.privacyStatementTitle,
            joinMeeting.footer.privacyStatementUrl,
            joinMeeting.footer.text
        )

        // Enabled follows the derived state. The onClick still goes through nextAction's own
        // guard.
        WebexButton.PrimaryButton(
            onClick = { nextAction() },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_meetingAndGuestInfo_nextButton"),
            text = joinMeeting.next.text,
            size = WebexButtonSize.LARGE,
            fontWeight = FontWeight.Bold,
            enabled = enableNextButton.value
        )

        Row(
            Modifier.fillMaxSize(),
            Arrangement.Start,
            Alignment.Top
        ) {
            WebexText.SecondaryText(
                joinMeeting.signIn.text
            )
            // The link text is lowercased before display. Tapping it calls signInAction rather
            // than submitting the form.
            WebexText.PrimaryText(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .testTag("onboarding_meetingAndGuestInfo_meetingHostLink"),
                text = joinMeeting.signIn.linkText.lowercase(),
                showAsHyperLink = true,
                isBold = true,
                isClickable = true,
                onClick = {
                    signInAction()
                }
            )
        }

        // Keyed on Unit, so this runs once when first composed. The when picks the first match: a
        // captcha error or captcha eligibility wins over a meeting error, which wins over an email
        // error.
        LaunchedEffect(Unit) {
            when {
                showCaptchaErrorStatus.value || isCaptchaEligibleForNextClick.value -> captchaFocusRequester.requestFocus()
                showMeetingInputErrorStatus -> meetingInfoFocusRequester.requestFocus()
                showEmailErrorStatus -> emailFocusRequester.requestFocus()
            }
        }
    }
}

/**
 * True only if the meeting input is not blank, the name is valid, the email is valid when
 * required, and the captcha is not blank when needed. Example: "123", "Ann", email not required, a
 * captcha needed and "" gives false. With the captcha "x" it gives true, provided the view model
 * accepts "Ann".
 */
internal fun canEnableNextButton(
    meetingInput: String,
    name: String,
    email: String,
    isEmailRequired: Boolean,
    isCaptchaNeeded: Boolean,
    captcha: String,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean = !(
    meetingInput.isBlank() ||
        !isValidUserName(name, scfOnboardingViewModel) ||
        (isEmailRequired && !isValidEmail(email, scfOnboardingViewModel)) ||
        (isCaptchaNeeded && (!isCaptchaNeeded || captcha.isBlank()))
    )

/**
 * The non-blank check runs first, so the view model is asked only about non-blank names.
 */
private fun isValidUserName(userName: String, scfOnboardingViewModel: IOnboardingViewModel) = userName.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidUserName(userName)
private fun isValidEmail(email: String, scfOnboardingViewModel: IOnboardingViewModel) =
    email.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidGuestEmail(
        email.trim()
    )

/**
 * rewind resets the position to zero, so the whole buffer is read even if an earlier play moved
 * it. remaining() then sizes the array, and get copies the bytes into it. Each play uses a fresh
 * random UUID string as its id.
 */
private fun Player.playAudio(meetingCaptchaAudio: MeetingCaptchaAudio) {
    val uuid = UUID.randomUUID()
    meetingCaptchaAudio.bytes.rewind()
    val content = ByteArray(meetingCaptchaAudio.bytes.remaining())
    meetingCaptchaAudio.bytes.get(content)
    play(content, uuid.toString())
}

/**
 * Preview data: a captcha image and an entered captcha value in the join data.
 */
private fun OnboardingModel.setCaptchaImageAndValue() {
    joinMeetingData.captchaImage = Image(true)
    joinMeetingData.captchaVerifyCode = "captcha"
}

/**
 * Compact preview: the meeting input is prefilled, and no captcha LiveData or flag is passed, so
 * the captcha row is not composed.
 */
@DefaultPreviews
@Composable
fun PreviewJoinMeetingEnterMeetingAndGuestInfoScreenCompact() {
    WebexTeamsTheme {
        val model = OnboardingModel().apply { state = OnboardingState.JoinMeeting_EnterMeetingAndGuestInfo }
        model.joinMeetingData = OnboardingJoinMeetingData().apply { meetingInput = "meetingIdOrUrlEntered" }

        JoinMeetingEnterMeetingAndGuestInfoScreen(
            onboardingModel = model,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = Activity(),
            variant = OnboardingScreenVariant.COMPACT
        )
    }
}

/**
 * Expanded preview: it also sets a captcha image and verify code on joinMeetingData.
 * isCaptchaNeeded and the LiveData stay at their defaults, so the captcha row is not composed.
 */
@TabletPreviews
@Composable
fun PreviewJoinMeetingEnterMeetingAndGuestInfoScreenExpanded() {
    WebexTeamsTheme {
        val model = OnboardingModel().apply { state = OnboardingState.JoinMeeting_EnterMeetingAndGuestInfo }
        model.joinMeetingData = OnboardingJoinMeetingData().apply { meetingInput = "meetingIdOrUrlEntered" }
        model.setCaptchaImageAndValue()

        JoinMeetingEnterMeetingAndGuestInfoScreen(
            onboardingModel = model,
            scfOnboardingViewModel = IOnboardingViewModel(),
            activity = Activity(),
            variant = OnboardingScreenVariant.EXPANDED
        )
    }
}
