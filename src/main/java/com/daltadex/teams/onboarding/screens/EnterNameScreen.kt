/*
 * Renders the onboarding step where the user types a display name and submits it to the view
 * model. The screen's text comes from onboardingModel.enterName. The field starts from
 * onboardingModel.userData.userName and writes each edit back to it. Two remembered states, the
 * field value and an enable flag, are shared by the text field, its keyboard handlers and the
 * button. Each of the three submit paths (the IME Done action, a hardware Enter key-up and a
 * button click) calls onEnterNameEnterClicked with the current text, but only while the flag is
 * true. Spinner and popup handling goes to CommonViews after the main layout.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingEnterName
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingSettingsMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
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

/**
 * The modifier parameter is applied only to the subtitle, the input column and the button. The
 * outer and scrolling columns build their own modifiers from Modifier.
 */
@Composable
fun EnterNameScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?,
    modifier: Modifier = OnboardingUtils.modifier
) {
    // verticalScroll
    val scrollState = rememberScrollState()
    // Read only for screenHeightDp, which chooses between the two footer layouts at the bottom of
    // the scrolling column.
    val configuration = LocalConfiguration.current

    // HandleBackpress gets an empty action here, while the toolbar's navigation icon is what calls
    // handleBackButtonClicked.
    HandleBackpress { }

    val title = onboardingModel.enterName.header.title
    // The outer column uses the header title as its content description. Because mergeDescendants
    // is false, the children keep their own semantics.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
            .semantics(mergeDescendants = false) { this.contentDescription = onboardingModel.enterName.header.title },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // Banners are split between two places. A shown network banner goes to the toolbar, and
        // any other banner is handed to OnboardingBannerView inside the scrolling body. So a
        // single banner is never passed to both.
        val enableBannerForNetwork =
            onboardingModel.showBanner && OnboardingUtils.isNetworkBanner(onboardingModel.banner)

        OnboardingToolbar(
            activity = activity,
            showNavigationIcon = onboardingModel.showNavigationIcon,
            navIconType = onboardingModel.navIconType,
            showSettingsMenu = onboardingModel.showSettingsMenu,
            settingsMenuItems = onboardingModel.settingsMenuItems,
            onClickNavIcon = { scfOnboardingViewModel.handleBackButtonClicked() },
            onUnlinkThirdPartyProviderClicked = {
                scfOnboardingViewModel.onSettingsMenuOptionClicked(OnboardingSettingsMenuItemType.UnlinkThirdPartyProvider)
            },
            showBanner = enableBannerForNetwork,
            banner = onboardingModel.banner
        )

        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Scrolling lets the logo, text, field and button stay reachable on short screens or
            // with large font scales, such as the 360dp-high and 1.5x previews below.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .weight(1f)
                    .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {

                // remember has no keys, so the field is seeded from userData.userName only on
                // first composition. Later changes to the model do not reset what the user typed.
                val enterName = remember { mutableStateOf(TextFieldValue(onboardingModel.userData.userName)) }
                // The flag starts false and is switched by onValueChange and onClear.
                val enableEnterButton = remember { mutableStateOf(false) }
                // This runs on every recomposition but only ever sets the flag to true. For
                // example, a prefilled name that isValidUserName accepts enables the button
                // straight away. Turning it off is left to the edit and clear handlers.
                if (enterName.value.text.isNotEmpty() &&
                    scfOnboardingViewModel.isValidUserName(enterName.value.text)
                ) {
                    enableEnterButton.value = true
                }

                // OnboardingBannerView still receives showBanner, so it decides by itself whether
                // a non-network banner is visible.
                if (!OnboardingUtils.isNetworkBanner(onboardingModel.banner)) {
                    OnboardingBannerView(
                        showBanner = onboardingModel.showBanner,
                        bannerModel = onboardingModel.banner
                    ) { scfOnboardingViewModel.sendFeedback() }
                }

                WebexHeaderLogo()

                // Marking the title as a heading lets accessibility services navigate to it
                // directly.
                WebexText.PrimaryText(
                    title, modifier = Modifier
                        .padding(bottom = 24.dp)
                        .semantics(mergeDescendants = false) { heading() },
                    fontSize = FontSize.XXLARGE,
                )

                WebexText.PrimaryText(
                    onboardingModel.enterName.title.text, modifier = modifier
                        .padding(bottom = 14.dp),
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Center,
                )
                Column(
                    modifier = modifier.padding(bottom = 16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    val focusManager: FocusManager = LocalFocusManager.current
                    val keyboardOptions =
                        KeyboardOptions(imeAction = ImeAction.Done)
                    // The field is single-line with a Done IME action. The Done handler submits
                    // only when the flag allows it, and otherwise does nothing.
                    WebexEditText.PrimaryEditText(
                        value = enterName.value,
                        hintText = onboardingModel.enterName.name.hintText,
                        singleLine = true,
                        maxLines = 1,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = KeyboardActions(
                            onDone = {
                                if (enableEnterButton.value) {
                                    scfOnboardingViewModel.onEnterNameEnterClicked(enterName.value.text)
                                }
                            }
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .onKeyEvent { event ->
                                var result = false
                                // This handles a hardware Enter key on key-up only, so a single
                                // press triggers one submit attempt rather than one on key-down
                                // and another on key-up.
                                if (event.type == KeyEventType.KeyUp && event.key == Key.Enter) {
                                    if (enableEnterButton.value) {
                                        scfOnboardingViewModel.onEnterNameEnterClicked(enterName.value.text)
                                    }
                                    // Focus is cleared and the event consumed whether or not the
                                    // name is valid. Returning false for every other key lets
                                    // normal typing continue.
                                    focusManager.clearFocus()
                                    result = true
                                }
                                result
                            },
                        onValueChange = {
                            if (it.text != "\n") {
                                // An update whose whole text is a single newline is dropped, so an
                                // Enter keystroke cannot put a newline into an empty field. Any
                                // other edit updates the local state, writes the text through to
                                // the model and recomputes the flag. Unlike the initial check,
                                // this path leaves empty text to isValidUserName.
                                enterName.value = it
                                onboardingModel.userData.userName = it.text
                                enableEnterButton.value = scfOnboardingViewModel.isValidUserName(enterName.value.text)
                            }
                        },
                        onClear = remember(enterName, enableEnterButton, onboardingModel) {
                            {
                                // Clearing resets the field, the model's userName and the flag
                                // together so that they stay consistent. The lambda is remembered
                                // against those three objects, so it is rebuilt only if one of
                                // them changes.
                                enterName.value = TextFieldValue("")
                                onboardingModel.userData.userName = ""
                                enableEnterButton.value = false
                            }
                        },
                    )
                }
                // The flag both disables the button and is checked again inside onClick, which
                // matches the gating on the two keyboard submit paths.
                WebexButton.PrimaryButton(
                    text = onboardingModel.enterName.enter.text,
                    onClick = {
                        if (enableEnterButton.value) {
                            scfOnboardingViewModel.onEnterNameEnterClicked(enterName.value.text)
                        }
                    },
                    modifier = modifier,
                    size = WebexButtonSize.LARGE,
                    fontWeight = FontWeight.Bold,
                    enabled = enableEnterButton.value
                )
                // On screens taller than 600dp, the weighted column with bottom arrangement places
                // the footer logo at the bottom of the remaining height. Shorter screens just put
                // the logo 32dp below the button.
                if (configuration.screenHeightDp > 600) {
                    Column(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .weight(1.0f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A long press on the footer logo passes the possibly null activity to the
                        // share-logs action.
                        WebexFooterLogo(onLongPressAction = { OnboardingUtils.longPressActionForShareLogs(activity) })
                    }
                } else {
                    Column(
                        modifier = Modifier.padding(top = 32.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexFooterLogo(onLongPressAction = { OnboardingUtils.longPressActionForShareLogs(activity) })
                    }
                }
            }
        }
    }

    // CommonViews comes after the main column, taking the spinner and popup flags, the popup model
    // and the positive and negative callbacks. The quit callback acts only when the activity is an
    // OnboardingActivity, so a null activity makes it a no-op.
    CommonViews(
        onboardingModel.showSpinner,
        onboardingModel.showPopup,
        onboardingModel.onboardingPopup,
        { scfOnboardingViewModel.onOnboardingPopupPositiveBtnClicked() },
        { scfOnboardingViewModel.onOnboardingPopupNegativeBtnClicked() },
        { if (activity is OnboardingActivity) activity.showQuitPopupAndExit(onboardingModel.onboardingPopup.popUpType) }
    )
}

/**
 * There are two previews. One uses an automotive device at 720x360dp, which falls into the
 * short-screen footer branch if the configuration reports that height. The other uses a 1.5x font
 * scale.
 */
@Preview("Enter name screen", device = Devices.AUTOMOTIVE_1024p, widthDp = 720, heightDp = 360)
@Preview("Enter name screen large font size", fontScale = 1.5f)
@Composable
fun PreviewEnterNameScreen() {
    // The preview fills in the header, subtitle, hint and button strings, because the screen reads
    // them straight from enterName.
    val onboardingModel = OnboardingModel(true)
    val enterName = OnboardingEnterName(true)
    enterName.header.title = "What's your name?"
    enterName.title.text = "Enter the name you want to display on Webex"
    enterName.name.hintText = "Enter name"
    enterName.enter.text = "Enter"
    onboardingModel.enterName = enterName
    // This attaches an Info test banner. Which banner slot renders it depends on
    // OnboardingUtils.isNetworkBanner.
    OnboardingUtils.createTestBannerModel(onboardingModel, true, OnboardingBannerDisplayType.Info)
    WebexTeamsTheme {
        // The preview uses a directly constructed IOnboardingViewModel and a null activity,
        // together with fillMaxWidth as the modifier applied to the subtitle, the input column and
        // the button.
        EnterNameScreen(onboardingModel, IOnboardingViewModel(), null, modifier = Modifier.fillMaxWidth())
    }
}
