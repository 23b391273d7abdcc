/*
 * Renders a settings screen where the user picks between reusing the last join options and setting
 * default start-audio and start-video switches, then hands those choices to the view model.
 * PreLoginSettingsScreen keeps three pieces of local Compose state seeded from the model's
 * isChecked flags, and its radio buttons and switches change only that local state. Both the back
 * handler and the toolbar navigation icon call saveAction, which reads the current state and sends
 * it to savePreLoginBooleanSettings. It then asks for back navigation only when the navigation
 * icon is Show_Enabled. SwitchWithLabelAndDescription is the shared label-plus-switch row, and
 * three previews feed hand-built models into the screen in compact and expanded layouts.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingNavigationIconType
import com.daltadex.scf.commonhead.models.PreLoginBooleanSetting
import com.daltadex.scf.commonhead.models.PreLoginSettingType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Draws the guest info block, the join-option radio pair and, when defaults are chosen, the audio
 * and video switches; getAvatarWithDisplayName supplies the avatar LiveData, and variant picks the
 * content width.
 */
@Composable
fun PreLoginSettingsScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    getAvatarWithDisplayName: (String, ImageSize) -> LiveData<Avatar>,
    variant: OnboardingScreenVariant
) {
    // Every label, visibility flag and initial checked value on this screen comes from this one
    // sub-model.
    val screenData = onboardingModel.joinMeeting_preLoginSettings
    // remember without keys keeps the first value across recompositions, so later changes to the
    // model's isChecked flags are not picked up while this composable stays in composition; the
    // local state is the source of truth until saveAction runs.
    val useLastJoinOptions = remember { mutableStateOf(screenData.useLastJoinOptions.isChecked) }
    // The audio and video states live outside the conditional section below, so they keep their
    // values while that section is hidden and are always saved.
    val startWithAudioEnabled =
        remember { mutableStateOf(screenData.defaultAudioSetting.isChecked) }
    val startWithVideoEnabled =
        remember { mutableStateOf(screenData.defaultVideoSetting.isChecked) }
    // Default audio/video switches are only shown when the last join options are not reused
    val defaultItemsEnabled = useLastJoinOptions.value.not()

    // The MutableState holders themselves are passed rather than their values, so saveAction reads
    // whatever the user last selected at the moment back is pressed.
    HandleBackpress {
        saveAction(scfOnboardingViewModel, onboardingModel, useLastJoinOptions, startWithAudioEnabled, startWithVideoEnabled)
    }

    // The accessibility description for the whole screen comes from the model's title text, while
    // the visible toolbar title comes from a string resource, so the two can differ.
    Scaffold(
        modifier = Modifier.semantics {
            contentDescription = onboardingModel.joinMeeting_preLoginSettings.title.text
        },
        topBar = {
            OnboardingToolbar(
                activity = null,
                showNavigationIcon = onboardingModel.showNavigationIcon,
                navIconType = onboardingModel.navIconType,
                showSettingsMenu = onboardingModel.showSettingsMenu,
                settingsMenuItems = onboardingModel.settingsMenuItems,
                onClickNavIcon = { saveAction(scfOnboardingViewModel, onboardingModel, useLastJoinOptions, startWithAudioEnabled, startWithVideoEnabled) },
                title = stringResource(id = R.string.LS_PreLoginSettingsTitle)
            )
        },
        containerColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
    ) {
        // padding(it) applies the Scaffold's inner padding so content starts below the top bar;
        // TopCenter centres the fixed-width column used by the EXPANDED variant.
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            val scrollState = rememberScrollState()
            // The when is used as an expression over the enum, so adding a variant without a
            // branch fails to compile. COMPACT fills the width, and EXPANDED caps it at
            // OnboardingUtils.BUTTON_WIDTH, with the Box above centring it.
            val modifier = when(variant) {
                OnboardingScreenVariant.COMPACT -> Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                OnboardingScreenVariant.EXPANDED -> Modifier
                    .fillMaxHeight()
                    .width(OnboardingUtils.BUTTON_WIDTH)
            }

            // verticalScroll lets the column scroll when the guest block plus both switch sections
            // exceed the screen height; children are spaced 6dp apart from the top.
            Column(
                modifier = modifier.verticalScroll(scrollState),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top)
            ) {
                // Only the exact value Show_Enabled opens the guest block; any other visibility,
                // including Show_Enabled_Blurred, does not count for any of the three items.
                if (screenData.noGuestInfoTip.itemVisibility == OnboardingItemVisibility.Show_Enabled ||
                    screenData.userName.itemVisibility == OnboardingItemVisibility.Show_Enabled ||
                    screenData.userEmail.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                        WebexDivider.primaryDivider()

                        // Resources are captured here because the semantics lambda below is not
                        // composable and cannot read LocalContext itself.
                        val resources = LocalContext.current.resources
                        // The whole row is one click target that calls handleEditGuestInfoClicked,
                        // and it gets one spoken description; the children clear their own
                        // semantics so the row is announced once.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { scfOnboardingViewModel.handleEditGuestInfoClicked() }
                                .semantics {
                                    contentDescription = resources.getString(R.string.LS_EditGuestInfo)
                                }
                                .padding(OnboardingUtils.DEFAULT_MARGIN),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // When the no-guest-info tip is shown, the avatar is requested with an
                            // empty name even if userName has text; otherwise userName.text drives
                            // it. For example, with the tip Show_Enabled and userName "Guest
                            // Name", the lambda receives "".
                            val avatarLiveData = getAvatarWithDisplayName(
                                if (screenData.noGuestInfoTip.itemVisibility == OnboardingItemVisibility.Show_Enabled)
                                    ""
                                else
                                    screenData.userName.text,
                                ImageSize.Small
                            )

                            // The avatar is decorative here; clearing its semantics keeps it out
                            // of the row's spoken description.
                            AvatarImage(
                                avatar = avatarLiveData,
                                modifier = Modifier
                                    .size(32.dp)
                                    .clearAndSetSemantics {}
                            )

                            // weight(1f) gives this column all width left between the 32dp avatar
                            // and the edit icon, which keeps the icon at the row's end.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 10.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The three text checks are independent, so the tip, name and
                                // email can appear together in any combination.
                                if (screenData.noGuestInfoTip.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                                    WebexText.PrimaryText(
                                        text = screenData.noGuestInfoTip.text,
                                        modifier = Modifier
                                            .testTag("onboarding_preLoginSettings_noGuestInfoTip")
                                            .clearAndSetSemantics {}
                                    )
                                }

                                if (screenData.userName.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                                    WebexText.PrimaryText(
                                        text = screenData.userName.text,
                                        modifier = Modifier
                                            .testTag("onboarding_preLoginSettings_guestUserNameLabel")
                                            .clearAndSetSemantics {}
                                    )
                                }

                                if (screenData.userEmail.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                                    WebexText.PrimaryText(
                                        text = screenData.userEmail.text,
                                        modifier = Modifier
                                            .testTag("onboarding_preLoginSettings_guestUserEmailLabel")
                                            .clearAndSetSemantics {}
                                    )
                                }
                            }
                            // The edit icon is purely visual, since the row's semantics already
                            // describe the action.
                            Icon(
                                painter = painterResource(R.drawable.ic_edit_regular),
                                contentDescription = null,
                                modifier = Modifier
                                    .clearAndSetSemantics {},
                                tint = getWebexColors().themeTextColors.themeTextPrimaryNormal
                            )
                        }

                        // Closes the guest block with a divider matching the one that opened it.
                        WebexDivider.primaryDivider()
                }

                // Both radio buttons read the single useLastJoinOptions state, one as is and one
                // negated, so exactly one is selected at any time.
                WebexRadio
                    .PrimaryRadioButtonWithLabel(
                        modifier = Modifier
                            .padding(horizontal = OnboardingUtils.DEFAULT_MARGIN)
                            .testTag("onboarding_preLoginSettings_lastJoinOptions"),
                        label = screenData.useLastJoinOptions.text,
                        selected = useLastJoinOptions.value,
                        onClick = { useLastJoinOptions.value = true }
                    )

                // Selecting default options sets the shared state to false, which also makes
                // defaultItemsEnabled true and reveals the switch sections on the next
                // recomposition.
                WebexRadio
                    .PrimaryRadioButtonWithLabel(
                        modifier = Modifier
                            .padding(horizontal = OnboardingUtils.DEFAULT_MARGIN)
                            .testTag("onboarding_preLoginSettings_defaultJoinOptions"),
                        label = screenData.useDefaultJoinOptions.text,
                        selected = useLastJoinOptions.value.not(),
                        onClick = { useLastJoinOptions.value = false }
                    )

                // Hiding this section does not reset the audio and video states, so switching back
                // to default options shows the earlier toggles again.
                if (defaultItemsEnabled) {
                    // The extra 6dp top padding separates the switch sections from the radio pair.
                    WebexDivider.primaryDivider(Modifier.padding(top = 6.dp))
                    Column(
                        modifier = Modifier
                            .padding(horizontal = OnboardingUtils.DEFAULT_MARGIN),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexText.SecondarySubTitleText(
                            text = screenData.defaultAudioSectionTitle.text
                        )

                        // The switch only updates local state; nothing is persisted until
                        // saveAction runs.
                        SwitchWithLabelAndDescription(
                            text = screenData.defaultAudioSetting.text,
                            description = screenData.defaultAudioDescription.text,
                            checked = startWithAudioEnabled.value,
                            onCheckChanged = {
                                startWithAudioEnabled.value = it
                            },
                            switchTestTag = "onboarding_preLoginSettings_startAudioSetting"
                        )
                    }

                    // Divider between the audio and video sections, which share the same layout.
                    WebexDivider.primaryDivider()
                    Column(
                        modifier = Modifier
                            .padding(horizontal = OnboardingUtils.DEFAULT_MARGIN),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexText.SecondarySubTitleText(
                            text = screenData.defaultVideoSectionTitle.text
                        )

                        SwitchWithLabelAndDescription(
                            text = screenData.defaultVideoSetting.text,
                            description = screenData.defaultVideoDescription.text,
                            checked = startWithVideoEnabled.value,
                            onCheckChanged = {
                                startWithVideoEnabled.value = it
                            },
                            switchTestTag = "onboarding_preLoginSettings_startVideoSetting"
                        )
                    }
                }
            }
        }
    }
}

/**
 * A controlled row: checked is passed straight through and the row holds no state, so the switch
 * position follows whatever the caller passes back after onCheckChanged. SpaceBetween by default
 * pushes the switch to the row's end.
 */
@Composable
fun SwitchWithLabelAndDescription(
    text: String,
    description: String,
    enabled: Boolean = true,
    checked: Boolean = false,
    onCheckChanged: (Boolean) -> Unit = {},
    switchTestTag: String,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween
) {
    // The 14dp vertical padding sets the row's height around the label and switch.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text column takes 80% of the row width, leaving the rest for the switch. On a
        // 360dp-wide row that is 288dp for the text.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = text,
                fontSize = FontSize.LARGE
            )

            WebexText.SecondaryText(
                text = description,
                fontSize = FontSize.MEDIUM
            )
        }

        // switchTestTag goes on the switch itself, so UI tests can find and toggle it directly.
        WebexSwitch.PrimarySwitch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = onCheckChanged,
            modifier = Modifier.testTag(switchTestTag),
            switchColors = WebexTeamsTheme.colors.themeControlColors
        )
    }
}

/**
 * Turns the three screen states into settings, sends them to the view model, then may navigate
 * back. Both the back handler and the toolbar icon call it.
 */
internal fun saveAction(
    viewModel: IOnboardingViewModel,
    model: OnboardingModel,
    useLastJoinOptions: MutableState<Boolean>,
    startWithAudioEnabled: MutableState<Boolean>,
    startWithVideoEnabled: MutableState<Boolean>
) {
    // One entry per setting type, built in a fixed order and always all three, even when the last
    // join options are reused. For example, last=true, audio=false and video=true gives
    // [UseLastAudioVideo=true, DefaultStartAudio=false, DefaultStartVideo=true].
    val settings = arrayOf(
        PreLoginBooleanSetting().apply {
            setting = PreLoginSettingType.UseLastAudioVideo
            value = useLastJoinOptions.value
        },
        PreLoginBooleanSetting().apply {
            setting = PreLoginSettingType.DefaultStartAudio
            value = startWithAudioEnabled.value
        },
        PreLoginBooleanSetting().apply {
            setting = PreLoginSettingType.DefaultStartVideo
            value = startWithVideoEnabled.value
        }
    )

    // The save call is made before the back call below, so the view model receives the settings
    // before it is asked to leave the screen.
    viewModel.savePreLoginBooleanSettings(settings.asList())

    // Back navigation is requested only when the navigation icon is Show_Enabled; with any other
    // value a back press saves the settings and asks for nothing more.
    if (model.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
        viewModel.handleBackButtonClicked()
    }
}

/**
 * Preview with name and email visible and last join options selected, so the guest block shows and
 * the audio and video switches stay hidden.
 */
@Composable
@Preview(device = Devices.PIXEL_3_XL)
fun PreviewPreLoginSettingsScreenCompactLastJoinOptions() {
    val model = OnboardingModel()
    // Only the tip's text is set here, not its visibility, so the guest block opens because of the
    // name and email values below.
    model.joinMeeting_preLoginSettings.noGuestInfoTip.text = "Signed in as Guest email mail.example"
    model.joinMeeting_preLoginSettings.userName.text = "Guest Name"
    model.joinMeeting_preLoginSettings.userName.itemVisibility = OnboardingItemVisibility.Show_Enabled
    model.joinMeeting_preLoginSettings.userEmail.text = "guest@mail.example"
    model.joinMeeting_preLoginSettings.userEmail.itemVisibility = OnboardingItemVisibility.Show_Enabled
    model.joinMeeting_preLoginSettings.useLastJoinOptions.isChecked = true
    model.joinMeeting_preLoginSettings.useDefaultJoinOptions.isChecked = false
    model.showNavigationIcon = OnboardingItemVisibility.Show_Enabled
    model.navIconType = OnboardingNavigationIconType.BackIcon

    WebexTeamsTheme {
        // The view model is constructed directly, and the avatar lambda ignores its name and size
        // arguments, returning the same fixed avatar on every call.
        PreLoginSettingsScreen(
            onboardingModel = model,
            scfOnboardingViewModel = IOnboardingViewModel(),
            getAvatarWithDisplayName = { _, _ ->
                val avatarObj = Avatar()
                avatarObj.displayType = DisplayType.DefaultAvatar
                avatarObj.displayName = "DemoUser"

                MutableLiveData(avatarObj)
            },
            variant = OnboardingScreenVariant.COMPACT
        )
    }
}

/**
 * Preview with default options selected, so both switch sections show; the tip set to
 * Show_Enabled_Blurred does not by itself open the guest block.
 */
@Composable
@Preview(device = Devices.PIXEL_3_XL)
fun PreviewPreLoginSettingsScreenCompactDefaultOptions() {
    val model = OnboardingModel()
    model.joinMeeting_preLoginSettings.noGuestInfoTip.itemVisibility = OnboardingItemVisibility.Show_Enabled_Blurred
    model.joinMeeting_preLoginSettings.useLastJoinOptions.isChecked = false
    model.joinMeeting_preLoginSettings.useDefaultJoinOptions.isChecked = true
    model.showNavigationIcon = OnboardingItemVisibility.Show_Enabled
    model.navIconType = OnboardingNavigationIconType.BackIcon

    WebexTeamsTheme {
        PreLoginSettingsScreen(
            onboardingModel = model,
            scfOnboardingViewModel = IOnboardingViewModel(),
            getAvatarWithDisplayName = { _, _ ->
                val avatarObj = Avatar()
                avatarObj.displayType = DisplayType.DefaultAvatar
                avatarObj.displayName = "DemoUser"

                MutableLiveData(avatarObj)
            },
            variant = OnboardingScreenVariant.COMPACT
        )
    }
}

/**
 * Same model as the compact default-options preview, but with the EXPANDED variant on a larger
 * device, showing the fixed-width column centred in the Box.
 */
@Composable
@Preview(device = Devices.PIXEL_4_XL)
fun PreviewPreLoginSettingsScreenExpandedDefaultOptions() {
    val model = OnboardingModel()
    model.joinMeeting_preLoginSettings.noGuestInfoTip.itemVisibility = OnboardingItemVisibility.Show_Enabled_Blurred
    model.joinMeeting_preLoginSettings.useLastJoinOptions.isChecked = false
    model.joinMeeting_preLoginSettings.useDefaultJoinOptions.isChecked = true
    model.showNavigationIcon = OnboardingItemVisibility.Show_Enabled
    model.navIconType = OnboardingNavigationIconType.BackIcon

    WebexTeamsTheme {
        PreLoginSettingsScreen(
            onboardingModel = model,
            scfOnboardingViewModel = IOnboardingViewModel(),
            getAvatarWithDisplayName = { _, _ ->
                val avatarObj = Avatar()
                avatarObj.displayType = DisplayType.DefaultAvatar
                avatarObj.displayName = "DemoUser"

                MutableLiveData(avatarObj)
            },
            variant = OnboardingScreenVariant.EXPANDED
        )
    }
}
