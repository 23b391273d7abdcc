/*
 * Connects an in-call meeting options screen to a shared IMeetingOptionsViewModel. It registers as
 * that model's callback when built and unregisters in onCleared. Initialize and toggle calls are
 * passed through, and option lists come back out through optionsLiveData. Advanced settings are
 * edited locally: each change is stored in a pending list and mirrored onto a copy of the advanced
 * options that is loaded on first use. applyMeetingSettings then sends all pending changes at
 * once. A role change or a close notice from the shared model posts closeMeetingSettingEvent.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingOption
import com.daltadex.scf.commonhead.models.MeetingOptionItem
import com.daltadex.scf.commonhead.models.MeetingOptionItemType
import com.daltadex.scf.commonhead.models.MeetingOptionType
import com.daltadex.scf.commonhead.models.ModifiedMeetingOption
import com.daltadex.scf.commonhead.viewmodels.IMeetingOptionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingOptionsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

class MeetingOptionsViewModel(private val scfIMeetingOptionsViewModel: IMeetingOptionsViewModel) : ViewModel(), IMeetingOptionsViewModelCallback {
    val optionsLiveData = MutableLiveData<List<MeetingOption>>()
    val meetingOptionsLiveData = MutableLiveData<List<MeetingOptionItem>>()
    /**
     * Holds at most one pending entry per item type, so only the last value toggled for a type is
     * sent on apply.
     */
    val cachedMeetingOptionItemList = mutableListOf<ModifiedMeetingOption>()
    val closeMeetingSettingEvent = SingleLiveEvent<Boolean>()

    /**
     * Loaded once by getMeetingSettings and then edited in place, so it is not refreshed from the
     * shared model afterwards.
     */
    private val meetingOptionList = mutableListOf<MeetingOptionItem>()

    init {
        scfIMeetingOptionsViewModel.register(this)
    }

    fun initialize(callId: String) {
        scfIMeetingOptionsViewModel.initialize(callId)
        // Posts the current snapshot right away; later updates arrive through
        // onMeetingOptionsChanged.
        optionsLiveData.postValue(getMeetingOptions())
    }

    override fun onMeetingOptionsChanged(meetingOptions: List<MeetingOption>) {
        optionsLiveData.postValue(meetingOptions)
    }

    private fun getMeetingOptions(): List<MeetingOption> = scfIMeetingOptionsViewModel.meetingOptions

    override fun onCleared() {
        scfIMeetingOptionsViewModel.unregisterAndDestructor()
    }

    fun toggleMeetingOption(type: MeetingOptionType, isChecked: Boolean) {
        scfIMeetingOptionsViewModel.toggleMeetingOption(type, isChecked)
    }

    fun cacheMeetingSettingItem(item: MeetingOptionItem, checked: Boolean) {
        updateCachedMeetingSettingList(item, checked)
        val meetingSettings = getMeetingSettings()
        meetingSettings.firstOrNull { it.type == item.type }?.isOn = checked
        // ShowDisplayNameWithReactions is enabled only while AllowReaction is on. Turning
        // AllowReaction off greys out the sub-item but leaves its isOn value and its pending entry
        // unchanged.
        if (item.type == MeetingOptionItemType.AllowReaction) {
            val subItem = meetingSettings.firstOrNull { it.type == MeetingOptionItemType.ShowDisplayNameWithReactions }
            subItem?.enabled = checked
        }
        meetingOptionsLiveData.postValue(meetingSettings)
    }

    private fun updateCachedMeetingSettingList(item: MeetingOptionItem, checked: Boolean) {
        // For example, toggling the same type on and then off updates one entry to false rather
        // than adding a second one.
        val cachedItem = cachedMeetingOptionItemList.firstOrNull { it.type == item.type }
        if (cachedItem != null) {
            cachedItem.isSelected = checked
        } else {
            cachedMeetingOptionItemList.add(ModifiedMeetingOption().apply {
                type = item.type
                isSelected = checked
            })
        }
    }

    fun applyMeetingSettings() {
        scfIMeetingOptionsViewModel.setAdvancedMeetingOptions(cachedMeetingOptionItemList)
        // Clearing the list means a later apply sends only changes made after this call.
        cachedMeetingOptionItemList.clear()
    }

    override fun onSelfRoleChanged() {
        closeMeetingSettingEvent.postValue(true)
    }

    override fun onMeetingOptionsClosed() {
        closeMeetingSettingEvent.postValue(true)
    }

    fun getMeetingSettings(): List<MeetingOptionItem> {
        // Because emptiness triggers the load, an empty source list is fetched again on every
        // call.
        if (meetingOptionList.isEmpty()) {
            meetingOptionList.addAll(scfIMeetingOptionsViewModel.advancedMeetingOptions)
        }
        return meetingOptionList
    }
}
