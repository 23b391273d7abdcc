/*
 * Renders the captcha step of joining a meeting: the captcha image, buttons to refresh it or hear
 * it, an answer field and a submit button. Everything displayed is read from the passed
 * OnboardingModel, and user actions go to the IOnboardingViewModel as a refresh request or an
 * entered answer. Each action stops the shared Player first, so an earlier captcha playback is
 * halted before a refresh, replay or submit. playAudio copies the audio buffer into a byte array
 * for the player. CaptchaImage loads the image through Glide into a remembered target whose
 * callbacks write a Compose state, and it shows a spinner until a bitmap is present.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.ImageData
import com.daltadex.scf.commonhead.models.MeetingCaptchaAudio
import com.daltadex.scf.commonhead.models.OnboardingErrorInfo
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.ui.voicemails.player.Player
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

/**
 * Builds the screen inside AdaptiveOnboardingScreen. player defaults to Player.getInstance() and
 * may be null; every stop and play call then becomes a no-op through safe calls.
 */
@Composable
@Suppress("LongMethod")
fun JoinMeetingEnterCaptchaInfoScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    variant: OnboardingScreenVariant,
    player: Player? = Player.getInstance()
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // The background clickable gets this remembered source and a null indication, so tapping
    // outside the field clears focus without a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    AdaptiveOnboardingScreen(
        title = onboardingModel.joinMeeting_EnterCaptchaInfo.header.title,
        scaffoldModifier = Modifier.clickable(interactionSource, null) {
            // Clear focus from edit text when clicking on background
            focusManager.clearFocus()
        },
        activity = activity,
        variant = variant,
        onboardingModel = onboardingModel,
        scfOnboardingViewModel = scfOnboardingViewModel,
    ) {
        // Both flags are needed. For example, showSpinner true with showErrorText true gives
        // false, so no error is shown while a request is in flight.
        val error = !onboardingModel.showSpinner && onboardingModel.showErrorText

        // The answer is remembered inside the content lambda, so it survives recomposition but
        // starts empty if this content leaves composition.
        var textFieldValue by remember { mutableStateOf(TextFieldValue()) }

        // Captcha image with refresh and audio buttons
        Row(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Render the image against a white background
            Box(modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(Color.White)
                .padding(8.dp), contentAlignment = Alignment.Center) {
                // The image Box takes all width left after the two fixed-size icon buttons,
                // because of weight(1f).
                CaptchaImage(
                    onboardingModel.joinMeeting_EnterCaptchaInfo.image,
                    Modifier.testTag("onboarding_captcha_image")
                )
            }

            var captchaRefreshModifier = Modifier.padding(10.dp)
                .testTag("onboarding_captchaInfo_refresh")

            // The refresh button is enabled only when the visibility is exactly Show_Enabled; any
            // other value leaves it disabled.
            var refreshCaptcha = onboardingModel.joinMeeting_EnterCaptchaInfo.refreshCaptcha
            // The click stops playback and empties the answer before asking the view model for a
            // new captcha, so the field is blank for the new image.
            WebexButton.SecondaryIconButton(
                onClick = {
                    player?.stop()
                    textFieldValue = textFieldValue.copy(text = "")
                    scfOnboardingViewModel.onJoinMeetingRefreshCaptchaClicked()
                },
                modifier = captchaRefreshModifier,
                contentDescription = stringResource(R.string.accessibility_meeting_password_captcha_image),
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_refresh_20,
                enabled = refreshCaptcha.itemVisibility == OnboardingItemVisibility.Show_Enabled,
            )

            var captchaPlayModifier = Modifier.padding(10.dp)
                .testTag("onboarding_captchaInfo_audio")

            // The audio button follows the same enable rule, based on the audio item's visibility.
            var captchaAudio = onboardingModel.joinMeeting_EnterCaptchaInfo.audio
            WebexButton.SecondaryIconButton(
                onClick = {
                    player?.stop()
                    if (onboardingModel.joinMeetingData.captchaAudio.bytes != null) {
                        // Playback needs both non-null bytes and a player; otherwise the click
                        // only stops any current audio.
                        player?.let {
                            playAudio(it, onboardingModel.joinMeetingData.captchaAudio)
                        }
                    }
                },
                modifier = captchaPlayModifier,
                contentDescription = stringResource(R.string.accessibility_meeting_password_captcha_play),
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_speaker_12,
                enabled = captchaAudio.itemVisibility == OnboardingItemVisibility.Show_Enabled,
            )
        }

        // The focusRequester attached here is what the LaunchedEffect at the end focuses. The
        // value callback trims on every change, so " ab " is stored as "ab", and a space typed at
        // either end is dropped at once.
        val textFieldModifier = Modifier
            .focusRequester(focusRequester)
            .fillMaxWidth()

        // Captcha input
        WebexEditText.PrimaryEditText(
            modifier = textFieldModifier,
            value = textFieldValue,
            onValueChange = {
                textFieldValue = it.copy(text = it.text.trim())
            },
            isError = error,
            singleLine = true,
            maxLines = 1,
            labelText = onboardingModel.joinMeeting_EnterCaptchaInfo.captchaInputBox.hintText,
            errorText = if (error) {
                // The message comes from errorInfo only while error is true.
                onboardingModel.errorInfo.userErrorMessage
            } else {
                // A null errorText shows no message under the field.
                null
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                player?.stop()
                scfOnboardingViewModel.onJoinMeetingCaptchaResponseEntered(textFieldValue.text)
            }),
            testTag = "onboarding_captchaInfo_editTextTag",
            onClear = { textFieldValue = TextFieldValue() },
        )

        // Submit is enabled only for non-blank text. The keyboard Done action above calls the same
        // view-model method without this check.
        WebexButton.PrimaryButton(
            onClick = {
                player?.stop()
                scfOnboardingViewModel.onJoinMeetingCaptchaResponseEntered(textFieldValue.text)
            },
            modifier = Modifier
                .testTag("onboarding_captchaInfo_nextButtonTag")
                .fillMaxWidth(),
            text = onboardingModel.joinMeeting_EnterCaptchaInfo.submit.text,
            size = WebexButtonSize.LARGE,
            enabled = textFieldValue.text.isNotBlank(),
            fontWeight = FontWeight.Bold,
        )

        // Keyed on Unit, the effect runs once when the content enters composition and moves focus
        // into the answer field.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Copies the captcha audio bytes out of the buffer and plays them under a random id.
 */
internal fun playAudio(player: Player, audio: MeetingCaptchaAudio) {
    // A fresh random id is generated for every play call.
    val uuid = UUID.randomUUID()
    // Rewinding sets the position to zero so every play copies the whole buffer. For example,
    // after a 4000-byte buffer is read, position is 4000 and remaining() is 0; without the rewind
    // a second play would copy an empty array.
    audio.bytes.rewind()
    val bytes = ByteArray(audio.bytes.remaining())
    audio.bytes.get(bytes)
    player.play(bytes, uuid.toString())
}

/**
 * Shows the captcha bitmap once Glide delivers it, or a gray spinner until then.
 */
@Composable
private fun CaptchaImage(
    imageData: ImageData,
    modifier: Modifier = Modifier
) {
    // Load image
    val bitmap: MutableState<Bitmap?> = remember { mutableStateOf(null) }
    // The target is remembered so that into() and clear() act on the same instance across
    // recompositions. 1024 by 1024 is the size requested from Glide.
    val target = remember {
        object : CustomTarget<Bitmap>(1024, 1024) {
            override fun onLoadStarted(placeholder: Drawable?) {
                // Only a BitmapDrawable placeholder yields a bitmap; any other placeholder leaves
                // the state null, which shows the spinner.
                bitmap.value = (placeholder as? BitmapDrawable)?.bitmap
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap.value = resource
            }

            /**
             * On clear the state falls back to the placeholder bitmap or null, so a disposed load
             * reverts to the spinner.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
                bitmap.value = (placeholder as? BitmapDrawable)?.bitmap
            }
        }
    }

    val imagePtr = imageData.imagePtr
    // With a null imagePtr no load starts, and the state keeps whatever bitmap it already holds.
    if (imagePtr != null) {
        val glide = Glide.with(LocalView.current)
        // Keyed on imagePtr: a new value disposes the previous effect, clearing the target, before
        // starting a new load.
        DisposableEffect(imagePtr) {
            // runCatching drops any exception thrown while starting the load; the spinner then
            // stays.
            runCatching {
                glide.asBitmap().load(imagePtr).into(target)
            }
            onDispose {
                glide.clear(target)
            }
        }
    }

    // Display image
    if (bitmap.value != null && imageData.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
        // A new BitmapPainter is built from the current bitmap on every recomposition of this
        // branch.
        Image(
            painter = BitmapPainter(bitmap.value!!.asImageBitmap()),
            contentDescription = null,
            modifier = modifier
                .fillMaxSize()
                .testTag("onboarding_captcha_image"),
        )
    } else {
        // The spinner also shows when a bitmap exists but the image visibility is not
        // Show_Enabled.
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier
                .fillMaxHeight()
                .testTag("onboarding_captchaInfo_spinner"),
            color = Color.Gray
        )
    }
}

/**
 * Preview with the error message filled in but showErrorText false, so the message is not
 * displayed.
 */
@PotraitComposablePreviews
@Composable
fun JoinMeetingEnterCaptchaInfoScreenPreviewCompact() {
    // The compact preview passes a new view model and Activity directly, with the default player.
    WebexTeamsTheme {
        JoinMeetingEnterCaptchaInfoScreen(
            onboardingModel = OnboardingModel().apply {
                // Pre-populate error info
                errorInfo.userErrorMessage = "Error Message"
                // With both flags false, error evaluates to false in the screen.
                showSpinner = false
                showErrorText = false
            },
            scfOnboardingViewModel = IOnboardingViewModel(),
            Activity(),
            OnboardingScreenVariant.COMPACT,
        )
    }
}

/**
 * The expanded variant is rendered on a desktop device with a white background.
 */
@Preview(
    device = Devices.DESKTOP,
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
fun JoinMeetingEnterCaptchaInfoScreenPreviewExpanded() {
    WebexTeamsTheme {
        JoinMeetingEnterCaptchaInfoScreen(
            onboardingModel = OnboardingModel().apply {
                // Pre-populate error info
                errorInfo.userErrorMessage = "Error Message"
                // Same flags as the compact preview, so the expanded layout also hides the
                // message.
                showSpinner = false
                showErrorText = false
            },
            scfOnboardingViewModel = IOnboardingViewModel(),
            Activity(),
            OnboardingScreenVariant.EXPANDED,
        )
    }
}
