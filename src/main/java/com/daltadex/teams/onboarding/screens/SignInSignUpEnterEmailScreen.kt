/*
 * Renders the onboarding screen where the user types an email address to sign in, sign up or
 * unlink a third-party provider, drawing everything from an OnboardingModel and reporting user
 * actions to an IOnboardingViewModel. The composable keeps only the typed email as local state;
 * the toolbar, banner, titles, info text, sign-up link, spinner and popup all come from model
 * flags. The Next button, the hardware Enter key and the keyboard's Next action all check the same
 * derived enableNextButton value and then call navigateNextPage. navigateNextPage hides the
 * keyboard and picks the view model call from the onboarding state and the sign-in/sign-up type.
 * System back, when the navigation icon is shown enabled, and the toolbar's navigation icon both
 * go through navigatePreviousPage, and a preview builds a sample model from JSON.
 */
package com.daltadex.teams.onboarding.screens

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.gson.GsonBuilder
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingDisplayType
import com.daltadex.scf.commonhead.models.OnboardingExperimentalOption
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.models.OnboardingSignInSignUpType
import com.daltadex.scf.commonhead.models.OnboardingSignIn_SignUp_EnterEmail
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.CommonViews
import com.daltadex.teams.onboarding.customviews.OnboardingBannerView
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import kotlinx.coroutines.launch
import kotlin.text.isBlank

/**
 * The opt-in is needed for BringIntoViewRequester. The caller's modifier is applied to the email
 * column, the Next button and the sign-up row, not to the outer column.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SignInSignUpEnterEmailScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    // Remembered here so the scroll position of the inner scrolling column survives recomposition.
    val scrollState = rememberScrollState()
    // Read only for screenHeightDp, which chooses how the footer logo is laid out further down.
    val configuration = LocalConfiguration.current
    // System back only navigates when the model shows the navigation icon as Show_Enabled; for any
    // other visibility the lambda does nothing.
    HandleBackpress {
        val showNavigationIcon = onboardingModel.showNavigationIcon
        if (showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
            navigatePreviousPage(scfOnboardingViewModel)
        }
    }

    Column(
        modifier = Modifier
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
            .fillMaxSize()
            .semantics {
                // The whole screen's content description is the header title, the same text shown
                // as the visible heading below.
                contentDescription = onboardingModel.signIn_SignUp_EnterEmail.header.title
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The toolbar gets the banner only when it is a network banner; any other banner is drawn
        // inside the scrolling content instead, so each banner appears in one place.
        OnboardingToolbar(
            activity = activity,
            showNavigationIcon = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingsMenu = onboardingModel.showSettingsMenu,
            settingsMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = {
                navigatePreviousPage(scfOnboardingViewModel)
            },
            onUnlinkThirdPartyProviderClicked = {
                scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
            },
            showBanner = onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(
                onboardingModel.banner
            ),
            banner = onboardingModel.banner,
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Side margins plus vertical scrolling let every field, button and footer stay
            // reachable on short screens or when the keyboard is up.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = OnboardingUtils.DEFAULT_MARGIN,
                        end = OnboardingUtils.DEFAULT_MARGIN
                    )
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // remember has no key, so the field is seeded from userData.email on first
                // composition only; later changes to that model value do not overwrite what the
                // user typed.
                var emailAddress by remember { mutableStateOf(TextFieldValue(onboardingModel.userData.email)) }

                // The error is shown only when no spinner is visible, showErrorText is set and the
                // message is non-empty; for example, a visible spinner hides an error even when
                // one is present.
                val showErrorMessage =
                    (!onboardingModel.showSpinner && onboardingModel.showErrorText && onboardingModel.errorInfo.userErrorMessage.isNotEmpty())
                // Next is enabled for a valid email or an integration environment option
                val enableNextButton by remember {
                    // derivedStateOf reads emailAddress, so validation reruns only when the typed
                    // text changes, not on every recomposition.
                    derivedStateOf {
                        // Blank text such as "" or "   " skips the view model call entirely and
                        // leaves Next disabled.
                        val emailPresent = !emailAddress.text.isBlank()
                        val isEmailValid = if (emailPresent) {
                            val emailResponse =
                                scfOnboardingViewModel.isValidEmailOrExperimentalOption(emailAddress.text)
                            // Only these two options enable Next; any other option the view model
                            // returns keeps it disabled.
                            emailResponse.option == OnboardingExperimentalOption.Email_Valid ||
                                    emailResponse.option == OnboardingExperimentalOption.Env_Integration
                        } else {
                            false
                        }
                        (emailPresent && isEmailValid)
                    }
                }

                // This is the complement of the toolbar's banner condition, so non-network banners
                // show here and their button sends feedback.
                if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                    OnboardingBannerView(
                        showBanner = onboardingModel.showBanner,
                        bannerModel = onboardingModel.banner,
                        onButtonClicked = {
                            scfOnboardingViewModel.sendFeedback()
                        }
                    )
                }

                WebexHeaderLogo()

                // The heading semantics let accessibility services treat the title as a heading;
                // the 24dp bottom padding separates it from the subtitle.
                WebexText.PrimaryText(
                    text = onboardingModel.signIn_SignUp_EnterEmail.header.title,
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(0.dp, 0.dp, 0.dp, 24.dp),
                    fontSize = FontSize.XXLARGE
                )

                // The subtitle is drawn only for Show_Enabled; every other visibility value hides
                // it.
                if (onboardingModel.signIn_SignUp_EnterEmail.title.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                    WebexText.PrimaryText(
                        text = onboardingModel.signIn_SignUp_EnterEmail.title.text,
                        modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 14.dp),
                        fontSize = FontSize.MEDIUM
                    )
                }

                // When the email field gains focus, the requester asks the scrolling parent to
                // bring this whole column, including the info text, into view. bringIntoView
                // suspends, so it is launched in a scope tied to this composition.
                val bringIntoViewRequester = remember { BringIntoViewRequester() }
                val scope = rememberCoroutineScope()
                Column(
                    modifier = modifier.bringIntoViewRequester(bringIntoViewRequester)
                        .padding(0.dp, 0.dp, 0.dp, 16.dp), horizontalAlignment = Alignment.Start
                ) {
                    // Used below to drop focus after the Enter key has been handled.
                    val focusManager = LocalFocusManager.current
                    WebexEditText.PrimaryEditText(
                        modifier = Modifier
                            .Companion
                            .fillMaxWidth()
                            .onFocusEvent { focusState ->
                                if (focusState.isFocused) {
                                    scope.launch {
                                        bringIntoViewRequester.bringIntoView()
                                    }

                                }
                            }
                            .onKeyEvent {
                                // Only the key-up of Enter is handled and consumed by returning
                                // true; key-down and all other keys return false and pass through.
                                // Focus is cleared even when Next is disabled.
                                if (it.type == KeyEventType.KeyUp && it.key == Key.Enter) {
                                    if (enableNextButton) {
                                        navigateNextPage(
                                            activity,
                                            onboardingModel.state,
                                            onboardingModel.signIn_SignUp_EnterEmail.signInSignUpType,
                                            scfOnboardingViewModel,
                                            emailAddress.text
                                        )
                                    }
                                    focusManager.clearFocus()
                                    true
                                } else {
                                    false
                                }
                            },
                        enabled = onboardingModel.signIn_SignUp_EnterEmail.email.itemVisibility != OnboardingItemVisibility.Show_Disabled,
                        value = emailAddress,
                        onValueChange = {
                            if (onboardingModel.signIn_SignUp_EnterEmail.email.itemVisibility != OnboardingItemVisibility.Show_Disabled) {
                                val emailText = it.copy(text = it.text.trim())
                                emailAddress = emailText
                            }
                        },
                        onClear = {
                            emailAddress = TextFieldValue("")
                        },
                        isError = showErrorMessage,
                        singleLine = true,
                        maxLines = 1,
                        hintText = onboardingModel.signIn_SignUp_EnterEmail.email.hintText,
                        errorText = if (showErrorMessage) onboardingModel.errorInfo.userErrorMessage else null,
                        trailingIconContentDesc = stringResource(id = R.string.accessibility_onboarding_clear_field),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ) ,
                        keyboardActions = KeyboardActions (
                            onNext = {
                                if (enableNextButton) {
                                    // The IME Next action uses the same gate as the button; unlike
                                    // the Enter key path, it leaves focus where it is.
                                    navigateNextPage(
                                        activity,
                                        onboardingModel.state,
                                        onboardingModel.signIn_SignUp_EnterEmail.signInSignUpType,
                                        scfOnboardingViewModel,
                                        emailAddress.text
                                    )
                                }
                            }
                        )
                    )
                    // The info text is gated by the model's showInfoText flag, not by
                    // infoText.itemVisibility.
                    if (onboardingModel.showInfoText) {
                        Spacer(Modifier.height(4.dp))
                        WebexText.SecondaryText(
                            text = onboardingModel.signIn_SignUp_EnterEmail.infoText.text,
                            modifier = OnboardingUtils.modifier
                                .padding(16.dp, 0.dp, 16.dp, 14.dp),
                            fontSize = FontSize.SMALL,
                            textAlign = TextAlign.Left
                        )
                    }
                }
                // The button's enabled state follows enableNextButton, and onClick checks it again
                // before navigating.
                WebexButton.PrimaryButton(
                    onClick = {
                        if (enableNextButton) {
                            navigateNextPage(
                                activity,
                                onboardingModel.state,
                                onboardingModel.signIn_SignUp_EnterEmail.signInSignUpType,
                                scfOnboardingViewModel,
                                emailAddress.text
                            )
                        }
                    },
                    modifier = modifier.padding(0.dp, 0.dp, 0.dp, 16.dp),
                    text = onboardingModel.signIn_SignUp_EnterEmail.next.text,
                    size = WebexButtonSize.LARGE,
                    fontWeight = FontWeight.Bold,
                    enabled = enableNextButton,
                )

                // The sign-up prompt and its link are drawn only for Show_Enabled; tapping the
                // link calls onJoinMeetingScreenSignUpClicked.
                if (onboardingModel.signIn_SignUp_EnterEmail.signUp.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                    Row(
                        modifier = modifier
                            .padding(0.dp, 4.dp, 0.dp, 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        WebexText.SecondaryText(
                            text = onboardingModel.signIn_SignUp_EnterEmail.signUp.text,
                        )
                        WebexText.PrimaryText(
                            text = onboardingModel.signIn_SignUp_EnterEmail.signUp.linkText,
                            modifier = Modifier.padding(4.dp, 0.dp, 0.dp, 0.dp),
                            showAsHyperLink = true,
                            isClickable = true,
                            onClick = { scfOnboardingViewModel.onJoinMeetingScreenSignUpClicked() }
                        )
                    }
                }

                // At 600dp tall or less, the footer logo sits 32dp below the content. On taller
                // screens its column takes the remaining height with weight 1f and bottom
                // arrangement, so the logo is pushed down. Both versions share logs on long press.
                if (configuration.screenHeightDp <= 600) {
                    Column(
                        modifier = Modifier.padding(top = 32.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .padding(0.dp, 0.dp, 0.dp, 16.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexFooterLogo(onLongPressAction = {
                            OnboardingUtils.longPressActionForShareLogs(activity)
                        })
                    }
                }
            }
        }
    }

    // Spinner and popup are composed after the screen column. The quit button only acts when
    // activity is an OnboardingActivity; with a null or other activity it does nothing.
    CommonViews(
        showSpinner = onboardingModel.showSpinner,
        showPopUp = onboardingModel.showPopup,
        onboardingPopup =  onboardingModel.onboardingPopup,
        onPopupPositiveButtonClick = {
            scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked()
        },
        onPopupNegativeButtonClick = {
            scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked()
        },
        onPopupQuitButtonClick = {
            if (activity is OnboardingActivity) {
                activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType)
            }
        }
    )
}

/**
 * Back navigation is entirely the view model's decision; this only forwards the click.
 */
private fun navigatePreviousPage(viewModel: IOnboardingViewModel) {
    viewModel.handleBackButtonClicked()
}

/**
 * The keyboard is hidden only when an activity is given. The UserOption_UnlinkThirdPartyProvider
 * state wins over the sign-in/sign-up type. Otherwise SignIn and SignInAndJoin go to the sign-in
 * handler and SignUp to the sign-up handler. Any other type only hides the keyboard.
 */
private fun navigateNextPage(
    activity: Activity?,
    onboardingState: OnboardingState,
    signInSignUpType: OnboardingSignInSignUpType,
    viewModel: IOnboardingViewModel,
    email: String
) {
    activity?.let {
        UIUtils.hideSoftKeyboard(it)
    }
    when(onboardingState) {
        OnboardingState.UserOption_UnlinkThirdPartyProvider -> {
            viewModel.handleUnlinkThirdPartyProviderNextClicked(email)
        }
        else -> {
            when (signInSignUpType) {
                OnboardingSignInSignUpType.SignIn,
                OnboardingSignInSignUpType.SignInAndJoin -> {
                    viewModel.onSignInEnterEmailScreenNextClicked(email)
                }
                OnboardingSignInSignUpType.SignUp -> {
                    viewModel.onSignUpEnterEmailScreenNextClicked(email)
                }
                else -> {}
            }
        }
    }
}

/**
 * The preview builds a model by hand. UnrememberedMutableState is suppressed for the model and
 * view model created inline. activity is null, so keyboard hiding and the quit popup path are
 * skipped.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
fun PreviewSignInSignUpEnterEmailScreen() {
    var gson = GsonBuilder().setPrettyPrinting().create()
    // The JSON gives a SignIn type, a visible subtitle, the header title and the Next label. Its
    // empty infoText text is replaced a few lines below.
    val optionSettings =
        "{\"email\": {\"hintText\": \"Email address\", \"type\": \"InputField\"},\"footer\": {\"learnMoreAboutWebexUrl\": \"\",\"logoType\": \"FooterLogo\",\"nadUrl\": \"\",\"privacyStatementUrl\": \"\",\"text\": \"\",\"tosUrl\": \"\"},\"header\": {\"logoType\": \"HeaderLogo\",\"title\":\"Sign in\"},\"infoText\":{\"text\": \"\",\"itemVisibility\": \"Show_Enabled\"},\"next\": {\"text\": \"Next\",\"type\": \"Button\"},\"signInSignUpType\": \"SignIn\",\"title\":{\"text\":\"Start by entering your email address\",\"itemVisibility\":\"Show_Enabled\"}}"
    val fileModel: OnboardingSignIn_SignUp_EnterEmail =
        gson.fromJson(optionSettings, OnboardingSignIn_SignUp_EnterEmail::class.java)
    var model = OnboardingModel()
    // The parsed section replaces the default one in a fresh OnboardingModel before the other
    // flags are set.
    model.signIn_SignUp_EnterEmail = fileModel
    model.showInfoText = true
    model.signIn_SignUp_EnterEmail.infoText.text = "Hello new user"
    model.showBanner = true
    // Builds an error banner with an enabled OK button so the banner layout appears in the
    // preview.
    model.banner = OnboardingBanner(true)
    model.banner.text = "Something went wrong. Try again or go directly to the feedback form."
    model.banner.bannerDisplayType = OnboardingBannerDisplayType.Error
    model.banner.positiveAction = OnboardingScreenAction()
    model.banner.positiveAction.text = "OK"
    model.banner.positiveAction.type = OnboardingDisplayType.Button
    model.banner.positiveAction.itemVisibility = OnboardingItemVisibility.Show_Enabled

    // The view model is created directly and is only used to validate the email and receive clicks
    // in the preview.
    val viewModel = IOnboardingViewModel()

    WebexTeamsTheme {
        SignInSignUpEnterEmailScreen(
            onboardingModel = model,
            scfOnboardingViewModel = viewModel,
            activity = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
