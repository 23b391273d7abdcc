/*
 * Exposes in-meeting breakout settings to the UI on top of a shared settings view model. The class
 * registers as that model's callback when built and unregisters in onCleared. Each user action
 * goes through a lambda property: duration, countdown or checkbox. The lambda calls the matching
 * setter on the shared model, then reads back the whole settings object and posts it to
 * breakoutSettingsLiveData. Observers therefore always get a full, current snapshot rather than a
 * single changed field.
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

class BreakoutSettingsViewModel(private val scfBreakoutSettingsViewModel: IBreakoutSettingsViewModel) :
    ViewModel(), IBreakoutAssignmentViewModelCallback, IBreakoutSettingsViewModelCallback {

    /**
     * Always holds a full snapshot read from the shared model, never a locally patched copy.
     */
    var breakoutSettingsLiveData = MutableLiveData<BreakoutSessionSettings>()
    /**
     * Bounds are read fresh on each call and are inclusive. With min 1 and max 60, "30" passes,
     * "0" fails, and "abc" or "" fail because toIntOrNull gives null.
     */
    val isValidDuration = { durationStr: String ->
        val duration = durationStr.toIntOrNull()
        if (duration != null) {
            val settings = scfBreakoutSettingsViewModel.getBreakoutSessionSettings()
            duration >= settings.durationMin && duration <= settings.durationMax
        } else {
            false
        }
    }

    init {
        scfBreakoutSettingsViewModel.register(this)
    }

    fun initialize(id: UUID) {
        // Marks this setup as in-meeting rather than another init type.
        val breakoutInitConfig = BreakoutInitConfig().apply {
            type = BreakoutInitType.InMeeting
        }
        scfBreakoutSettingsViewModel.initialize(id, breakoutInitConfig)
        // Posted after initialize so observers see the values that initialize set up.
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.getBreakoutSessionSettings())
    }

    fun refreshSettings() {
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.getBreakoutSessionSettings())
    }

    override fun onCleared() {
        super.onCleared()
        scfBreakoutSettingsViewModel.unregister()
    }

    /**
     * The selected countdown value goes straight to setDelayCloseTime.
     */
    val onCountDownSelect: (Int) -> Unit = {
        scfBreakoutSettingsViewModel.setDelayCloseTime(it)
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.getBreakoutSessionSettings())
    }

    /**
     * Non-numeric input is dropped with no setter call and no post. Only parsing happens here;
     * range checks live in isValidDuration.
     */
    val onBreakoutSessionDurationSet: (String) -> Unit = {
        val intValue = it.toIntOrNull()
        intValue?.let { value ->
            scfBreakoutSettingsViewModel.setDuration(value)
            breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.getBreakoutSessionSettings())
        }
    }

    /**
     * Wraps the clicked type and its new checked state in a checkbox model for the shared handler.
     */
    val handleCheckBoxClicked = { checked: Boolean, type: BreakoutSessionSettingActionCheckBoxType ->
        val breakoutSessionSettingCheckBox = BreakoutSessionSettingCheckBox().apply {
            this.type = type
            this.checked = checked
        }
        scfBreakoutSettingsViewModel.handleCheckBoxClick(breakoutSessionSettingCheckBox)
        breakoutSettingsLiveData.postValue(scfBreakoutSettingsViewModel.getBreakoutSessionSettings())
    }
}
