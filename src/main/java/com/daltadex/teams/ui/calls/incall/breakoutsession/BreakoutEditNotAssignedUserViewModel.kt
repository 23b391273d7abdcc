/*
 * Bridges a shared breakout-settings model to LiveData for a settings screen. It registers as the
 * model's callback when built and unregisters in onCleared. Each handler is a function-typed
 * property, so it can be passed directly as a UI callback. Every handler forwards the change and
 * then republishes the model's breakoutSessionSettings, so observers see the state after it.
 * initialize must run first, with an InMeeting config for the call.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.BreakoutInitConfig
import com.daltadex.scf.commonhead.models.BreakoutInitType
import com.daltadex.scf.commonhead.models.BreakoutSessionSettingActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutSessionSettingCheckBox
import com.daltadex.scf.commonhead.models.BreakoutSessionSettings
import com.daltadex.scf.commonhead.viewmodels.IBreakoutAssignmentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSettingsViewModelCallback

import java.util.UUID

class BreakoutEditNotAssignedUserViewModel(
    private val scfBreakoutSettingsViewModel: IBreakoutSettingsViewModel
) : ViewModel(),
    IBreakoutAssignmentViewModelCallback,
    IBreakoutSettingsViewModelCallback
{

    init {
        scfBreakoutSettingsViewModel.register(this)
    }

    var breakoutSettingsLiveData = MutableLiveData<BreakoutSessionSettings>()

    // Forwards the countdown value, then republishes the updated settings snapshot.
    val onCountDownSelect: (timeCount: Int) -> Unit = { timeCount ->
        scfBreakoutSettingsViewModel.setDelayCloseTime(timeCount)
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
    }

    val onBreakoutSessionDurationSet: (durationStr: String) -> Unit = { duration ->
        duration.toIntOrNull()?.let {
            scfBreakoutSettingsViewModel.setDuration(it)
            breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
        }
    }

    val isValidDuration: (durationStr: String) -> Boolean = { duration ->
        duration.toIntOrNull()?.let {
            val breakoutSessionSettings = scfBreakoutSettingsViewModel.breakoutSessionSettings
            it >= breakoutSessionSettings.durationMin && it <= breakoutSessionSettings.durationMax
        }?:false
    }

    fun initialize(callId: UUID) {
        val initConfig = BreakoutInitConfig().apply {
            type = BreakoutInitType.InMeeting
        }
        scfBreakoutSettingsViewModel.initialize(callId, initConfig)
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
    }

    // Wraps the checked state and type in a checkbox model, forwards it, then republishes the
    // settings.
    val handleCheckBoxClicked: (checked: Boolean, checkBoxType: BreakoutSessionSettingActionCheckBoxType) -> Unit =
        { checked, checkBoxType ->
            val checkBox = BreakoutSessionSettingCheckBox().apply {
                type = checkBoxType
                this.checked = checked
            }
            scfBreakoutSettingsViewModel.handleCheckBoxClick(checkBox)
            breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.breakoutSessionSettings)
        }

    override fun onCleared() {
        super.onCleared()
        scfBreakoutSettingsViewModel.unregister()
    }
}
