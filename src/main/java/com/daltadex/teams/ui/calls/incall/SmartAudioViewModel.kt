/*
 * Thin adapter from the in-call UI to an ISmartAudioViewModel: configure converts the string call
 * id to a UUID and passes it on with the two mode-support flags, section lists are read per
 * SmartAudioType, and a choice is sent per SmartAudioItemType, with no local state beyond three
 * LiveData fields.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.OngoingCallInfo
import com.daltadex.scf.commonhead.models.SmartAudioItemType
import com.daltadex.scf.commonhead.models.SmartAudioSectionInfo
import com.daltadex.scf.commonhead.models.SmartAudioType
import com.daltadex.scf.commonhead.models.TransferCallViewResources
import com.daltadex.scf.commonhead.models.TransferDestinationInfo
import com.daltadex.scf.commonhead.viewmodels.ISmartAudioViewModel
import com.daltadex.scf.commonhead.viewmodels.ITransferCallViewModelCallback
import com.daltadex.teams.appshared.utils.toUuid

open class SmartAudioViewModel(
    private val scfSmartAudioViewModel: ISmartAudioViewModel
) : ViewModel(),
    ITransferCallViewModelCallback {

    val ongoingCallsList = MutableLiveData<List<OngoingCallInfo>>()
    val transferDestinationInfo = MutableLiveData<TransferDestinationInfo>()
    val transferCallViewResources = MutableLiveData<TransferCallViewResources>()

    fun configure(
        callId: String,
        supportsMicrophoneMusicMode: Boolean,
        supportsLegacyBNRHPMode: Boolean
    ) {
        scfSmartAudioViewModel.configure(
            callId.toUuid(),
            supportsMicrophoneMusicMode,
            supportsLegacyBNRHPMode
        )
    }

    /**
     * Returns whatever list the wrapped view model builds, with no caching or filtering here.
     */
    fun getSmartAudioSections(type: SmartAudioType): List<SmartAudioSectionInfo> = scfSmartAudioViewModel.getSmartAudioSections(type)

    fun selectSmartAudioItemWithType(type: SmartAudioItemType) {
        scfSmartAudioViewModel.selectSmartAudioItemWithType(type)
    }
}
