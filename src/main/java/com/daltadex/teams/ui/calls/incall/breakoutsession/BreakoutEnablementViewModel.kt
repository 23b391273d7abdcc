/*
 * Exposes the shared breakout enablement view model to Android LiveData. It registers itself as
 * the callback on construction and unregisters in onCleared. Each settings callback posts the raw
 * settings, then splits them into a list of option rows plus separate cohost and lobby check-box
 * rows. Click handlers look up the matching button in the last settings value and pass it back to
 * the shared view model, which reports results through the callbacks.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionButton
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutEnablementOptionType
import com.daltadex.scf.commonhead.models.BreakoutEnablementSettings
import com.daltadex.scf.commonhead.models.BreakoutInitConfig
import com.daltadex.scf.commonhead.models.BreakoutInitType
import com.daltadex.scf.commonhead.viewmodels.IBreakoutEnablementViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutEnablementViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import java.util.UUID

/**
 * ViewModel for the breakout enablement settings.
 */
open class BreakoutEnablementViewModel(private val scfBreakoutEnablementViewModel: IBreakoutEnablementViewModel)
    : ViewModel(), IBreakoutEnablementViewModelCallback {

    /**
     * Latest raw settings. The click handlers read .value here, so they do nothing until a posted
     * value has reached the main thread.
     */
    val breakoutEnablementSettings: MutableLiveData<BreakoutEnablementSettings> = MutableLiveData()

    val breakoutEnablementAutoAssignCohostLiveData: MutableLiveData<BreakoutEnablementListNode> = MutableLiveData()

    val breakoutEnablementIncludeParticipantsInLobbyLiveData: MutableLiveData<BreakoutEnablementListNode> = MutableLiveData()

    val breakoutEnablementNodesListLiveData: MutableLiveData<List<BreakoutEnablementListNode>> = MutableLiveData()

    val actionSuccessEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        scfBreakoutEnablementViewModel.register(this);
    }

    /**
     * Unlike BreakoutEnablementList, only option buttons go into the posted list. AutoAssignCohost
     * and AutoAssignLobbyUser check boxes are posted to their own LiveData, with their visible
     * flag, and count as checked only if also enabled. If several check boxes match, a later post
     * replaces an earlier one.
     */
    fun updateBreakoutEnablementInfo(breakoutEnablementSettings: BreakoutEnablementSettings) {
        val breakoutEnablementList = mutableListOf<BreakoutEnablementListNode>()
        breakoutEnablementSettings.optionButtons.forEach { optionButton ->
            if(optionButton.type == BreakoutEnablementOptionType.Automatically) {
                breakoutEnablementList.add(BreakoutEnablementListNode(optionButton.title, optionButton.checked,
                    optionButton.type))
                optionButton.checkBoxs.forEach { checkBox ->
                    if(checkBox.type == BreakoutEnablementActionCheckBoxType.AutoAssignCohost) {
                        breakoutEnablementAutoAssignCohostLiveData.postValue(BreakoutEnablementListNode(checkBox.title,
                            checkBox.checked && checkBox.enable, optionButton.type, checkBox.type, checkBox.visible))
                    }

                    if(checkBox.type == BreakoutEnablementActionCheckBoxType.AutoAssignLobbyUser) {
                        breakoutEnablementIncludeParticipantsInLobbyLiveData.postValue(
                            BreakoutEnablementListNode(checkBox.title,
                            checkBox.checked && checkBox.enable, optionButton.type, checkBox.type, checkBox.visible))
                    }
                }
            } else {
                breakoutEnablementList.add(BreakoutEnablementListNode(optionButton.title, optionButton.checked,
                    optionButton.type))
            }
        }
        breakoutEnablementNodesListLiveData.postValue(breakoutEnablementList)
    }

    override fun onCleared() {
        scfBreakoutEnablementViewModel.unregister();
    }

    /**
     * Always initializes in InMeeting mode for the given call.
     */
    open fun initialize(callId: String) {
        val breakoutInitConfig = BreakoutInitConfig()
        breakoutInitConfig.type = BreakoutInitType.InMeeting
        scfBreakoutEnablementViewModel.initialize(callId.toUuid(), breakoutInitConfig)
    }

    open fun setBreakoutSessionCount(breakoutSessionCountStr: String) {
        // Input that is not a number is ignored: "4" sends 4, while "", " 4" or a value beyond the
        // Int range give null, and nothing is sent.
        breakoutSessionCountStr.toIntOrNull()?.let {breakoutSessionCount ->
            scfBreakoutEnablementViewModel.setBreakoutSessionCount(breakoutSessionCount)
        }
    }

    open fun handleOptionButtonClick(optionType: BreakoutEnablementOptionType, checkBoxType: BreakoutEnablementActionCheckBoxType?) {
        breakoutEnablementSettings.value?.optionButtons?.apply {
            val optionButton = find {
                // This return exits handleOptionButtonClick entirely because apply is inline, so
                // when no option matches, nothing is sent.
                it.type == optionType
            } ?: return
            scfBreakoutEnablementViewModel.handleOptionButtonClick(optionButton)
            // The option click is sent first. Then, only for Automatically, the click on the check
            // box whose type equals checkBoxType is sent.
            if(optionButton.type == BreakoutEnablementOptionType.Automatically) {
                optionButton.checkBoxs.forEach { checkBox ->
                    if (checkBox.type == checkBoxType) {
                        scfBreakoutEnablementViewModel.handleOptionCheckClick(checkBox)
                    }
                }
            }
        }
    }

    fun handleActionButtonClick(type: BreakoutEnablementActionButtonType) {
        breakoutEnablementSettings.value?.actionButtons?.apply {
            // Only the first button of the requested type is forwarded, and if none is found
            // nothing is sent.
            val actionButton = find {
                it.type == type
            } ?: return
            scfBreakoutEnablementViewModel.handleActionButtonClick(actionButton)
        }
    }

    fun getActionButton() : BreakoutEnablementActionButton? {
        // Returns the first visible action button in list order, or null when none is visible or
        // no settings are stored yet.
        breakoutEnablementSettings.value?.actionButtons?.apply {
            forEach {
                if (it.visible) {
                    return it
                }
            }
        }

        return null
    }

    fun getEnablementSettings() {
        // The settings are fetched twice from the shared view model, once for the raw LiveData and
        // once for the derived rows.
        breakoutEnablementSettings.postValue(scfBreakoutEnablementViewModel.getEnablementSettings())
        updateBreakoutEnablementInfo(scfBreakoutEnablementViewModel.getEnablementSettings())
    }

    override fun onBreakoutEnablementSettingsChanged(callId: UUID, settings: BreakoutEnablementSettings) {
        breakoutEnablementSettings.postValue(settings)
        updateBreakoutEnablementInfo(settings)
    }

    override fun onBreakoutActionSucceed(callId: UUID, settings: BreakoutEnablementSettings) {
        breakoutEnablementSettings.postValue(settings)
        updateBreakoutEnablementInfo(settings)
        // Only this callback posts to the success event; a plain settings change updates the rows
        // without it.
        actionSuccessEvent.postValue(true)
    }
}
