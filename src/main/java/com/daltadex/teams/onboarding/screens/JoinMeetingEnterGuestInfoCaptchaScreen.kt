/*
 * Renders the guest step of joining a meeting, where the user enters a display name, an optional
 * email and the text of a captcha image, then asks the view model to join. The three text fields
 * are local Compose state; the captcha image, its load status and its audio come from a LiveData
 * that recomposes the screen on every new value. The Next button's enabled flag is derived from
 * the field texts through canEnableNextButton, which hands format checks to the view model.
 * CaptchaImage loads the bitmap through Glide into a remembered target and overlays a spinner or
 * failure icon. Footer opens its terms and privacy links in Custom Tabs or a browser.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.ImageData
import com.daltadex.scf.commonhead.models.MeetingCaptchaAudio
import com.daltadex.scf.commonhead.models.OnboardingCaptchaInfo
import com.daltadex.scf.commonhead.models.OnboardingFailedReason
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.RequestCaptchaImgStatus
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.onboarding.customviews.OnboardingInfoErrorDisplayViews
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.blackAlpha50
import com.daltadex.teams.uitoolkit.theme.gray05
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import java.util.UUID

/**
 * A single FocusRequester is attached to either the name field or the captcha field, chosen once
 * from the prefilled data, and the LaunchedEffect at the end moves focus to that field. A null
 * player turns the refresh button into a plain refresh request and the audio button into a no-op;
 * the previews pass null for it.
 */
@Composable
fun JoinMeetingEnterGuestInfoCaptchaScreen(
    onboardingModel: OnboardingModel,
    guestCaptchaInfoLiveData: MutableLiveData<OnboardingCaptchaInfo>,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    variant: OnboardingScreenVariant,
    player: Player? = Player.getInstance(),
) {

    // focusManager is used to drop focus on a tap on the scaffold background, on the keyboard Done
    // action of the name and email fields, and at the start of nextAction.
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Passed with a null indication, so a tap on the scaffold background clears focus without
    // drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // observeAsState returns the default OnboardingCaptchaInfo until the LiveData holds a value,
    // so captchaInfo is never null. Each later postValue or setValue recomposes the screen with
    // the new captcha.
    val captchaInfo = guestCaptchaInfoLiveData.observeAsState(OnboardingCaptchaInfo()).value

    AdaptiveOnboardingScreen(
        title = onboardingModel.joinMeetingAsGuest.header.title,
        scaffoldModifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                focusManager.clearFocus()
            }
        ),
        activity = activity,
        variant = variant,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel
    ) {

        // remember keeps these values across recompositions only, so the captcha text starts empty
        // each time the screen enters composition.
        val captchaInputFieldTextState = remember { mutableStateOf(TextFieldValue()) }

        // Read once when first remembered: true only when the model is showing error text and the
        // reason is an incorrect captcha. The first edit of the captcha field sets it back to
        // false.
        val isErrorState = remember {
            mutableStateOf(
                onboardingModel.showErrorText &&
                        (onboardingModel.errorInfo.reason == OnboardingFailedReason.JoinMeeting_IncorrectCaptcha)
            )
        }

        // Prefill falls back to the model's name text when the user's stored name is blank. For
        // example, a stored name of "  " is blank, so the field starts with
        // joinMeetingAsGuest.name.text.
        val userName: String =
            onboardingModel.userData.userName.ifBlank { onboardingModel.joinMeetingAsGuest.name.text }

        val userNameState = remember { mutableStateOf(TextFieldValue(userName)) }

        val emailAddress: String =
            onboardingModel.userData.email.ifBlank { onboardingModel.joinMeetingAsGuest.email.text }

        val emailState = remember { mutableStateOf(TextFieldValue(emailAddress)) }

        // The email field is shown and validated only for Show_Enabled; any other visibility hides
        // it and drops email from the Next check.
        val showEmailWatcher =
            onboardingModel.joinMeetingAsGuest.email.itemVisibility == OnboardingItemVisibility.Show_Enabled

        // derivedStateOf re-runs canEnableNextButton whenever one of the three text states it
        // reads changes. Both the Next button and nextAction read this value.
        val nextButtonEnabled = remember {
            derivedStateOf {
                canEnableNextButton(
                    name = userNameState.value.text,
                    email = emailState.value.text,
                    captcha = captchaInputFieldTextState.value.text,
                    isEmailRequired = showEmailWatcher,
                    scfOnboardingViewModel = scfOnboardingViewModel
                )
            }
        }

        // Playback is stopped before the view model is asked for a new captcha.
        val refreshAction: () -> Unit = {
            player?.stop()
            scfOnboardingViewModel.refreshCaptcha()
        }

        // Reads the audio of the captchaInfo from the latest composition, so a refreshed captcha
        // plays its own clip.
        val audioAction: () -> Unit = {
            player?.playAudio(captchaInfo.audio.captchaAudio)
        }

        // The Next check is repeated here because the captcha field's keyboard Done calls this
        // action directly, bypassing the disabled button. The email is trimmed, matching the
        // trimmed value isValidEmail checked; the name and captcha are sent as typed.
        val nextAction: () -> Unit = {
            focusManager.clearFocus()
            if (nextButtonEnabled.value) {
                scfOnboardingViewModel.joinMeetingAsGuest(
                    onboardingModel.joinMeetingAsGuest,
                    userNameState.value.text,
                    emailState.value.text.trim(),
                    captchaInputFieldTextState.value.text
                )
            }
        }

        // True only when no captcha error is shown, the prefilled name is non-blank, and either
        // the email field is hidden or the prefilled email is non-blank. Example: name "Ann" with
        // the email field hidden gives true. Only emptiness is checked here, not the view model's
        // format rules.
        val initiallyValidUserName = !isErrorState.value && let {
            val name = onboardingModel.userData.userName.ifBlank {
                onboardingModel.joinMeetingAsGuest.name.text
            }

            name.isNotEmptyOrBlank() && (!showEmailWatcher || let {
                val email = onboardingModel.userData.email.ifBlank {
                    onboardingModel.joinMeetingAsGuest.email.text

                }
                email.isNotEmptyOrBlank()

            })
        }

        // When the guest info is already filled in or the captcha was rejected, the captcha field gets the focus
        val initialized = remember { mutableStateOf(isErrorState.value || initiallyValidUserName) }

        // The name field takes the requester only when initialized is false; the captcha field at
        // 264 uses the opposite condition, so exactly one field carries it.
        val nameFieldModifier = Modifier.fillMaxWidth().then(
            if (!initialized.value) Modifier.focusRequester(focusRequester) else Modifier
        )

        // On each focus change the selection is collapsed to the end of the text, placing the
        // cursor after the last character.
        WebexEditText.PrimaryEditText(
            modifier = nameFieldModifier,
            value = userNameState.value,
            onValueChange = {
                userNameState.value = it

            },
            onFocusChanged = {
                userNameState.value =
                    userNameState.value.copy(selection = TextRange(userNameState.value.text.length))
            },
            testTag = "onboarding_guestInfo_editGuestNameText",
            maxLines = 1,
            hintText = onboardingModel.joinMeetingAsGuest.name.hintText,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
        )

        // Same cursor handling as the name field; this field is composed only when the email is
        // Show_Enabled.
        if (showEmailWatcher) {
            WebexEditText.PrimaryEditText(
                modifier = Modifier.fillMaxWidth(),
                value = emailState.value,
                onValueChange = {
                    emailState.value = it

                },
                onFocusChanged = {
                    emailState.value =
                        emailState.value.copy(selection = TextRange(emailState.value.text.length))
                },
                testTag = "onboarding_guestInfo_editGuestEmailText",
                maxLines = 1,
                hintText = onboardingModel.joinMeetingAsGuest.email.hintText,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )
        }


        // A 60 dp row: the image box takes all width left after the two fixed-size icon buttons.
        Row(
            Modifier.height(60.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.fillMaxHeight().weight(1f).background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                CaptchaImage(
                    captchaInfo, modifier = Modifier.testTag("onboarding_captcha_image"))
            }

            // Enabled only while the captcha's refresh item is Show_Enabled.
            WebexButton.SecondaryIconButton(
                onClick = refreshAction,
                modifier = Modifier
                    .padding(10.dp)
                    .testTag("onboarding_captchaInfo_refresh"),
                contentDescription = stringResource(id = R.string.accessibility_meeting_password_captcha_image),
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_refresh_20,
                enabled = captchaInfo.refreshCaptcha.itemVisibility == OnboardingItemVisibility.Show_Enabled
            )

            // A Show_Enabled audio item keeps the icon's own colors through Color.Unspecified. Any
            // other visibility both disables the button and tints it with the disabled secondary
            // text color.
            WebexButton.SecondaryIconButton(
                onClick = audioAction,
                modifier = Modifier
                    .padding(10.dp)
                    .testTag("onboarding_captchaInfo_audio"),
                contentDescription = stringResource(id = R.string.accessibility_meeting_password_captcha_play),
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_speaker_12,
                enabled = captchaInfo.playAudio.itemVisibility == OnboardingItemVisibility.Show_Enabled,
                tint = if (captchaInfo.playAudio.itemVisibility == OnboardingItemVisibility.Show_Enabled) Color.Unspecified else webexColors.themeTextColors.themeTextSecondaryDisabled,
            )
        }

        // Editing the captcha clears the incorrect-captcha error on the first change. Keyboard
        // Done submits through nextAction instead of just clearing focus as the other fields do.
        WebexEditText.PrimaryEditText(
            modifier = Modifier.fillMaxWidth().then(
                if (initialized.value) Modifier.focusRequester(focusRequester) else Modifier
            ),
            value = captchaInputFieldTextState.value,
            onValueChange = {
                captchaInputFieldTextState.value = it
                if (isErrorState.value) {
                    isErrorState.value = false
                    // The shared model is mutated directly, so its showErrorText flag no longer
                    // reports the rejected captcha after the user starts typing.
                    onboardingModel.showErrorText = false
                }

            },
            onFocusChanged = {
                captchaInputFieldTextState.value = captchaInputFieldTextState.value.copy(
                    selection = TextRange(captchaInputFieldTextState.value.text.length)
                )
            },
            isError = isErrorState.value,
            maxLines = 1,
            testTag = "onboarding_captchaInfo_editTextTag",
            hintText = captchaInfo.captchaInputBox.hintText,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { nextAction() })
        )

        // Shows whatever error the onboarding model currently carries.
        OnboardingInfoErrorDisplayViews(onboardingModel = onboardingModel)

        // The footer gets the full text plus the titles and URLs of the two links it contains.
        Footer(
            activity,
            onboardingModel.joinMeetingAsGuest.footer.tosTitle,
            onboardingModel.joinMeetingAsGuest.footer.tosUrl,
            onboardingModel.joinMeetingAsGuest.footer.privacyStatementTitle,
            onboardingModel.joinMeetingAsGuest.footer.privacyStatementUrl,
            onboardingModel.joinMeetingAsGuest.footer.text,
        )

        // Enabled from the derived state above; tapping runs the same guarded nextAction as the
        // keyboard Done.
        WebexButton.PrimaryButton(
            onClick = nextAction,
            modifier = Modifier.testTag("onboarding_captchaInfo_nextButtonTag").fillMaxWidth(),
            text = onboardingModel.joinMeetingAsGuest.next.text,
            size = WebexButtonSize.LARGE,
            fontWeight = FontWeight.Bold,
            enabled = nextButtonEnabled.value,
        )

        // Keyed on Unit, so this runs once after the first composition, when the requester is
        // already attached to one of the two fields.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Because && binds tighter than ||, the email part reads (isEmailRequired && isValidEmail) ||
 * !isEmailRequired. Example: a valid name "Ann", a required but empty email, and captcha "ab12"
 * give false. The same inputs with email not required give true. A captcha of "  " fails
 * isNotBlank whatever the other fields are.
 */
internal fun canEnableNextButton(
    name: String,
    email: String,
    captcha: String,
    isEmailRequired: Boolean,
    scfOnboardingViewModel: IOnboardingViewModel
): Boolean {
    return isValidUserName(name, scfOnboardingViewModel) && (isEmailRequired && isValidEmail(
        email, scfOnboardingViewModel
    ) || !isEmailRequired) && captcha.isNotBlank()
}

/**
 * The local blank check runs first, so the view model only sees names with content; the name is
 * passed untrimmed.
 */
private fun isValidUserName(
    userName: String,
    scfOnboardingViewModel: IOnboardingViewModel
) = userName.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidUserName(userName)

/**
 * The view model validates the trimmed email, so surrounding spaces do not fail the check, and
 * nextAction also sends it trimmed.
 */
private fun isValidEmail(email: String, scfOnboardingViewModel: IOnboardingViewModel) =
    email.isNotEmptyOrBlank() && scfOnboardingViewModel.isValidGuestEmail(email.trim())

/**
 * Copies the captcha audio buffer into a byte array and plays it under a fresh random UUID string
 * for each call.
 */
private fun Player.playAudio(audio: MeetingCaptchaAudio) {
    val recordingUUID = UUID.randomUUID()
    // get() advances the buffer position to its limit, so without this rewind a second play would
    // copy zero bytes. rewind sets the position back to 0, and remaining() then equals the whole
    // limit.
    audio.bytes.rewind()
    val byteArray = ByteArray(audio.bytes.remaining())
    audio.bytes.get(byteArray)
    play(byteArray, recordingUUID.toString())
}

/**
 * Builds the two link entries, terms of service then privacy statement, and renders them inside
 * fullText. With a null activity a tapped link does nothing, which is the case in the previews.
 */
@Composable
fun Footer(
    activity: Activity?,
    tosTitle: String,
    tosUrl: String,
    privacyStatementTitle: String,
    privacyStatementUrl: String,
    fullText: String
) {
    val links: List<WebexHyperlinks.LinkContent> = listOf(
        WebexHyperlinks.LinkContent(
            name = tosTitle,
            link = tosUrl,
        ),
        WebexHyperlinks.LinkContent(
            name = privacyStatementTitle,
            link = privacyStatementUrl,
        )
    )
    WebexHyperlinks.HyperlinksInText(
        Modifier.testTag("onboarding_guestInfo_footer"),
        TextAlign.Start,
        TextDecoration.None,
        fullText,
        false,
        links = links,
        textColor = WebexTeamsTheme.colors.labelColors.labelSecondaryText,
        openWith = { url ->
            if (activity != null) {
                // The browser config built for the URL decides how it opens: the Custom Tabs user
                // agent launches it in Custom Tabs on this activity, and any other agent goes to
                // openLinkWithBrowser.
                val browserConfig = BrowserUtils.buildBrowserConfig(url)
                if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                    BrowserUtils.performLaunchUrlRequestViaCustomTabs(url, browserConfig, activity)
                } else {
                    activity.openLinkWithBrowser(url)
                }
            }
        },
    )
}

/**
 * Shows the captcha bitmap when one is loaded and the image is Show_Enabled. Any request status
 * other than Success dims the area.
 */
@Composable
fun CaptchaImage(captchaInfo: OnboardingCaptchaInfo, modifier: Modifier = Modifier) {

    // Holds the bitmap Glide delivers; it is null before the first load completes and after the
    // load is cleared.
    val imageResource = remember { mutableStateOf<Bitmap?>(null) }

    val image = captchaInfo.image

    // The target is remembered so that the load started in the effect and the clear in onDispose
    // act on the same instance across recompositions.
    val target = remember {
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageResource.value = resource
            }

            // The cleared bitmap may be reused by Glide, so it is no longer drawn
            override fun onLoadCleared(placeholder: Drawable?) {
                imageResource.value = null
            }
        }
    }

    // With a null imagePtr nothing is loaded.
    image.imagePtr?.let {
        // The request manager is bound to the hosting view, so Glide ties the request to that
        // view's lifecycle.
        val glideRequestManager = Glide.with(LocalView.current)
        // Keyed on imagePtr: when it changes, the old effect's onDispose clears the target, which
        // nulls the bitmap through onLoadCleared, before the new load starts. The same clear runs
        // when CaptchaImage leaves composition.
        DisposableEffect(key1 = it) {
            // Any exception from starting the load is swallowed.
            runCatching { glideRequestManager.asBitmap().load(it).into(target) }
            onDispose {
                glideRequestManager.clear(target)
            }
        }
    }

    val bitmap = imageResource.value

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Both a loaded bitmap and Show_Enabled visibility are needed; otherwise only the empty
        // box and any status overlay are drawn.
        if (bitmap != null && image.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
            Image(
                painter = BitmapPainter(bitmap.asImageBitmap()),
                contentDescription = null,
                modifier = modifier.fillMaxSize().testTag("onboarding_captcha_image")
            )
        }

        // Any status other than Success draws a 50% black layer over the image. Loading adds a
        // centered spinner, Failed adds a centered failure icon, and any other status shows the
        // dim layer alone.
        if (captchaInfo.requestCaptchaImgStatus != RequestCaptchaImgStatus.Success) {
            Box(
                modifier = Modifier.fillMaxSize().background(blackAlpha50),
                contentAlignment = Alignment.TopStart
            ) {
                if (captchaInfo.requestCaptchaImgStatus == RequestCaptchaImgStatus.Loading) {
                    WebexProgressBar.WebexIndeterminateCircularProgressBar(
                        modifier = Modifier.align(Alignment.Center)
                            .testTag("onboarding_captchaInfo_spinner"),
                        color = gray05,
                    )
                } else if (
                    captchaInfo.requestCaptchaImgStatus == RequestCaptchaImgStatus.Failed
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.priority_circle_bold),
                        contentDescription = stringResource(R.string.accessibility_meeting_guest_info_captcha_image_failed),
                        modifier = Modifier.align(Alignment.Center)
                            .testTag("onboarding_captchaInfo_image_failedTag"),
                        tint = gray05
                    )
                }
            }
        }
    }
}

/**
 * Compact preview at 411 by 740 dp with a null activity and a null player, so the audio button and
 * footer links do nothing. It uses a directly constructed view model.
 */
@Preview(heightDp = 740, widthDp = 411)
@Composable
fun JoinMeetingEnterGuestInfoCaptchaScreenPreviewCompact() {

    val liveData = MutableLiveData(OnboardingCaptchaInfo().apply {
        image = ImageData()
        captchaInputBox.hintText = "Enter the text in the image"
        audio.itemVisibility = OnboardingItemVisibility.Show_Enabled
    })
    WebexTeamsTheme {
        JoinMeetingEnterGuestInfoCaptchaScreen(OnboardingModel().apply {
            joinMeeting_EnterCaptchaInfo.apply {
                header.title = "Captcha"
                submit.text = "Submit"
                image = ImageData()
                captchaInputBox.hintText = "Enter the text in the image"
                audio.itemVisibility = OnboardingItemVisibility.Show_Enabled
            }
        },
            liveData,
            IOnboardingViewModel(),
            null,
            OnboardingScreenVariant.COMPACT,
            null)
    }
}

/**
 * Expanded-variant preview at 720 by 1280 dp, filling the guest header, hints and Next label on
 * joinMeetingAsGuest. As in the compact preview, the activity and player are null.
 */
@Preview(heightDp = 1280, widthDp = 720)
@Composable
fun JoinMeetingEnterGuestInfoCaptchaScreenPreviewExpanded() {

    val liveData = MutableLiveData(OnboardingCaptchaInfo().apply {
        image = ImageData()
        captchaInputBox.hintText = "Enter the text in the image"
        audio.itemVisibility = OnboardingItemVisibility.Show_Enabled
    })

    WebexTeamsTheme {
        JoinMeetingEnterGuestInfoCaptchaScreen(
            OnboardingModel().apply {
                joinMeetingAsGuest.apply {
                    captchaInfo.apply {
                        image = ImageData()
                        captchaInputBox.hintText = "Enter the text in the image"
                        audio.itemVisibility = OnboardingItemVisibility.Show_Enabled
                    }
                }.apply {
                    header.title = "Join as a Guest"
                    name.hintText = "Display name"
                    email.hintText = "Email address"
                    next.text = "Next"
                }
            },
            liveData,
            IOnboardingViewModel(),
            null,
            OnboardingScreenVariant.EXPANDED,
            null
        )
    }
}
