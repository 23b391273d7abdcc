/*
 * Bridges a shared simultaneous interpretation view model to Android UI state. It registers itself
 * as that model's callback on construction and unregisters in onCleared. initialized(callId) and
 * each onMenuSectionChanged post both the raw menu sections and a flattened row list to LiveData.
 * User actions are forwarded to the shared model, and interpreter action view info coming back is
 * cached and passed to an optional notification callback.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewInfo
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.scf.commonhead.models.SiMenuSectionType
import com.daltadex.scf.commonhead.viewmodels.ISimultaneousInterpretationViewModel
import com.daltadex.scf.commonhead.viewmodels.ISimultaneousInterpretationViewModelCallback
import com.daltadex.teams.ui.calls.CallNotificationChangedCallback

open class SimultaneousInterpretationViewModel(
    private val scfSimultaneousInterpretationViewModel: ISimultaneousInterpretationViewModel
) : ViewModel(), ISimultaneousInterpretationViewModelCallback {
    open val siMenuSectionLiveData = MutableLiveData<List<SiMenuSection>>()
    /**
     * Rows built by getSiItemList; setInterpreterVolume edits its current rows in place.
     */
    open val siListLiveData = MutableLiveData<List<SiItem>>()
    /**
     * Last info from onShowInterpreterActionView, resent by updateShowInterpreterActionView.
     */
    open var siInterpreterActionViewInfo: SiInterpreterActionViewInfo? = null
    private var mCallNotificationChangedCallback: CallNotificationChangedCallback? = null

    init {
        scfSimultaneousInterpretationViewModel.register(this)
    }

    /**
     * initialize runs before menuSections is read; postValue hands both lists to observers on the
     * main thread, so this may be called from any thread.
     */
    fun initialized(callId: String) {
        scfSimultaneousInterpretationViewModel.initialize(callId)
        siListLiveData.postValue(getSiItemList(scfSimultaneousInterpretationViewModel.menuSections))
        siMenuSectionLiveData.postValue(scfSimultaneousInterpretationViewModel.menuSections)
    }

    open fun setCallNotificationChangedCallback(callNotificationChangedCallback: CallNotificationChangedCallback) {
        mCallNotificationChangedCallback = callNotificationChangedCallback
    }

    /**
     * Serialized on this instance because both initialized and onMenuSectionChanged call it.
     */
    @Synchronized
    open fun getSiItemList(
        sections: List<SiMenuSection>
    ): MutableList<SiItem> {
        val list = mutableListOf<SiItem>()
        sections.forEach { section ->
            val siItemType = getSiItemType(section.type)
            if (siItemType != null) {
                // title
                list.add(SiItem(SiItemType.Title, section.headerText, section.footerText))
                list.addAll(section.items.map {
                    SiItem(
                        siItemType,
                        it.languageTitle,
                        it.languageSubtitle,
                        it.isJoined,
                        it.languageCode,
                        it.isSelected,
                        it.isActive,
                        it.value
                    )
                })
                // divider
                list.add(SiItem(SiItemType.Divider))
            }
        }
        // Every kept section ends with a divider, so this removes only the trailing one: sections
        // of 2 and 1 items give Title, 2 rows, Divider, Title, 1 row, six rows in all.
        if (list.isNotEmpty()) {
            list.removeLast()
        }
        return list
    }

    private fun getSiItemType(sectionType: SiMenuSectionType?): SiItemType? {
        return when (sectionType) {
            SiMenuSectionType.VolumBalance -> {
                SiItemType.VolumeBalance
            }
            SiMenuSectionType.LanguageSelection -> {
                SiItemType.Language
            }
            SiMenuSectionType.SignLanguageSelection -> {
                SiItemType.SignLanguage
            }
            else -> null
        }
    }

    /**
     * Copies code, title and subtitle into a new LanguageItem; the sign language variant below
     * leaves the subtitle unset.
     */
    fun setLanguageChannel(selectedItem: SiItem) {
        scfSimultaneousInterpretationViewModel.setLanguageChannel(
            LanguageItem().also {
                it.languageCode = selectedItem.itemCode
                it.languageTitle = selectedItem.title
                it.languageSubtitle = selectedItem.subTitle
            }
        )
    }

    fun setSignLanguageChannel(selectedItem: SiItem) {
        scfSimultaneousInterpretationViewModel.setSignLanguageChannel(
            LanguageItem().also {
                it.languageCode = selectedItem.itemCode
                it.languageTitle = selectedItem.title
            }
        )
    }

    fun setInterpreterVolume(volume: Int) {
        // Updates the VolumeBalance rows of the current value in place without posting, so
        // observers get no new value; with no value yet only the forward below happens.
        siListLiveData.value?.let {
            it.forEach { item ->
                when (item.siItemType) {
                    SiItemType.VolumeBalance -> {
                        item.value = volume
                    }
                    else -> {
                    }
                }
            }
        }
        scfSimultaneousInterpretationViewModel.setInterpreterVolume(volume)
    }

    fun switchSelfInterpreterLanguage(
        isSwitchToSourceLanguage: Boolean,
        source: String = "",
        target: String = ""
    ) {
        scfSimultaneousInterpretationViewModel.switchSelfInterpreterLanguage(
            isSwitchToSourceLanguage, source, target
        )
    }

    /**
     * Caching before notifying lets updateShowInterpreterActionView resend the info to a callback
     * set later.
     */
    override fun onShowInterpreterActionView(info: SiInterpreterActionViewInfo) {
        super.onShowInterpreterActionView(info)
        siInterpreterActionViewInfo = info
        mCallNotificationChangedCallback?.onShowInterpreterHandOffView(info)
    }

    fun clickInterpreterActionButton(isActionButtonClicked: Boolean) {
        scfSimultaneousInterpretationViewModel.clickInterpreterActionButton(isActionButtonClicked)
    }

    fun showInterpreterActionView() {
        scfSimultaneousInterpretationViewModel.showInterpreterActionView()
    }

    override fun onMenuSectionChanged(sections: List<SiMenuSection>) {
        siListLiveData.postValue(getSiItemList(sections))
        siMenuSectionLiveData.postValue(sections)
    }

    /**
     * Unregistering and dropping the callback keeps neither the shared model nor the callback tied
     * to this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        scfSimultaneousInterpretationViewModel.unregisterAndDestructor()
        mCallNotificationChangedCallback = null
    }

    /**
     * Does nothing until some info has arrived or while no callback is set.
     */
    fun updateShowInterpreterActionView() {
        siInterpreterActionViewInfo?.let {
            mCallNotificationChangedCallback?.onShowInterpreterHandOffView(it)
        }
    }
}
