/*
 * Three sample composables each build an OnboardingModel, fill its joinMeeting_preLoginSettings
 * block with localized text and checkbox states, and render PreLoginSettingsScreen with it. Every
 * sample also passes a new IOnboardingViewModel, a lambda that ignores both arguments and returns
 * an empty MutableLiveData<Avatar>, and a layout variant. The samples share no state, since each
 * invocation builds its own model and view model. They differ only in which join option is checked
 * and in whether the COMPACT or EXPANDED variant is used.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R

object PreLoginSettingsScreenSamples {

    @JvmField
    val lastJoinOptionsCompactSample: @Composable () -> Unit = @Composable {
        PreLoginSettingsScreen(
            OnboardingModel().apply {
                // apply on the nested settings object lets each child be reached by its bare name.
                // also returns each child unchanged, so these blocks only set text and isChecked
                // in place.
                joinMeeting_preLoginSettings.apply {
                    title.also {
                        // stringResource resolves each key against the current composition's
                        // resources, so the rendered text follows the active locale and
                        // configuration.
                        it.text = stringResource(R.string.LS_PreLoginSettingsTitle)
                    }
                    useLastJoinOptions.also {
                        it.text = stringResource(R.string.LS_UseLastAudioVideoSettingTitle)
                        // The last-used option is checked and the default option unchecked; the
                        // two defaultJoinOptions samples swap exactly this pair.
                        it.isChecked = true
                    }
                    useDefaultJoinOptions.also {
                        it.text = stringResource(R.string.LS_UseDefaultAudioVideSettingTitle)
                        it.isChecked = false
                    }
                    defaultAudioSectionTitle.also {
                        it.text = stringResource(R.string.LS_AudioSettingsName)
                    }
                    // The audio and video default toggles stay checked in all three samples, so
                    // none of them shows an unchecked default setting.
                    defaultAudioSetting.also {
                        it.text = stringResource(R.string.LS_MuteInternetAudio)
                        it.isChecked = true
                    }
                    // Description and section-title entries get text only; no isChecked is set on
                    // them, so they keep whatever state a new OnboardingModel gives them.
                    defaultAudioDescription.also {
                        it.text = stringResource(R.string.LS_SelfAudioSettingDescription)
                    }
                    defaultVideoSectionTitle.also {
                        it.text = stringResource(R.string.LS_VideoSettingsName)
                    }
                    defaultVideoSetting.also {
                        it.text = stringResource(R.string.LS_SelfVideo)
                        it.isChecked = true
                    }
                    defaultVideoDescription.also {
                        it.text = stringResource(R.string.LS_SelfVideoSettingDescription)
                    }
                }
            },
            IOnboardingViewModel(),
            { _, _ -> MutableLiveData<Avatar>() },
            OnboardingScreenVariant.COMPACT
        )
    }

    /**
     * Same as lastJoinOptionsCompactSample, but with default join options selected instead of the
     * last-used ones.
     */
    @JvmField
    val defaultJoinOptionsCompactSample: @Composable () -> Unit = @Composable {
        PreLoginSettingsScreen(
            OnboardingModel().apply {
                joinMeeting_preLoginSettings.apply {
                    title.also {
                        it.text = stringResource(R.string.LS_PreLoginSettingsTitle)
                    }
                    useLastJoinOptions.also {
                        it.text = stringResource(R.string.LS_UseLastAudioVideoSettingTitle)
                        it.isChecked = false
                    }
                    useDefaultJoinOptions.also {
                        it.text = stringResource(R.string.LS_UseDefaultAudioVideSettingTitle)
                        it.isChecked = true
                    }
                    defaultAudioSectionTitle.also {
                        it.text = stringResource(R.string.LS_AudioSettingsName)
                    }
                    defaultAudioSetting.also {
                        it.text = stringResource(R.string.LS_MuteInternetAudio)
                        it.isChecked = true
                    }
                    defaultAudioDescription.also {
                        it.text = stringResource(R.string.LS_SelfAudioSettingDescription)
                    }
                    defaultVideoSectionTitle.also {
                        it.text = stringResource(R.string.LS_VideoSettingsName)
                    }
                    defaultVideoSetting.also {
                        it.text = stringResource(R.string.LS_SelfVideo)
                        it.isChecked = true
                    }
                    defaultVideoDescription.also {
                        it.text = stringResource(R.string.LS_SelfVideoSettingDescription)
                    }
                }
            },
            IOnboardingViewModel(),
            { _, _ -> MutableLiveData<Avatar>() },
            OnboardingScreenVariant.COMPACT
        )
    }

    /**
     * Same model as defaultJoinOptionsCompactSample, with only the variant changed to EXPANDED. The
     * default-options state thus appears in both layouts.
     */
    @JvmField
    val defaultJoinOptionsExpandedSample: @Composable () -> Unit = @Composable {
        // This model block is a verbatim copy of the one in defaultJoinOptionsCompactSample, so
        // any text or state change there needs the same edit here to keep the two layouts
        // comparable.
        PreLoginSettingsScreen(
            OnboardingModel().apply {
                joinMeeting_preLoginSettings.apply {
                    title.also {
                        it.text = stringResource(R.string.LS_PreLoginSettingsTitle)
                    }
                    useLastJoinOptions.also {
                        it.text = stringResource(R.string.LS_UseLastAudioVideoSettingTitle)
                        it.isChecked = false
                    }
                    useDefaultJoinOptions.also {
                        it.text = stringResource(R.string.LS_UseDefaultAudioVideSettingTitle)
                        it.isChecked = true
                    }
                    defaultAudioSectionTitle.also {
                        it.text = stringResource(R.string.LS_AudioSettingsName)
                    }
                    defaultAudioSetting.also {
                        it.text = stringResource(R.string.LS_MuteInternetAudio)
                        it.isChecked = true
                    }
                    defaultAudioDescription.also {
                        it.text = stringResource(R.string.LS_SelfAudioSettingDescription)
                    }
                    defaultVideoSectionTitle.also {
                        it.text = stringResource(R.string.LS_VideoSettingsName)
                    }
                    defaultVideoSetting.also {
                        it.text = stringResource(R.string.LS_SelfVideo)
                        it.isChecked = true
                    }
                    defaultVideoDescription.also {
                        it.text = stringResource(R.string.LS_SelfVideoSettingDescription)
                    }
                }
            },
            IOnboardingViewModel(),
            { _, _ -> MutableLiveData<Avatar>() },
            OnboardingScreenVariant.EXPANDED
        )
    }

}
