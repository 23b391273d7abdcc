/*
 * Save callback that holds the view model, the model and the three settings states, then hands
 * them all to saveAction when invoked.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

internal class PreLoginSettingsSaveAction(private val scfOnboardingViewModel: IOnboardingViewModel, private val onboardingModel: OnboardingModel, private val useLastJoinOptions: MutableState<Boolean>, private val defaultStartAudio: MutableState<Boolean>, private val defaultStartVideo: MutableState<Boolean>): () -> Unit {

    override fun invoke() {
        // Passes the state holders themselves rather than their values, so saveAction gets what
        // they hold at click time, not at construction.
        saveAction(scfOnboardingViewModel, onboardingModel, useLastJoinOptions, defaultStartAudio, defaultStartVideo)
    }
}
