/*
 * Connects an in-call control view model interface to Android UI state: user actions are passed
 * straight to it, and its callbacks are republished as LiveData values or one-shot events for
 * views to observe. The class registers itself as the callback at construction and unregisters in
 * onCleared, so callbacks can arrive before initialize has run. initialize stores the
 * CallControlType, and that stored type later decides how the interface's more-menu sections are
 * turned into one flat item list, both at startup and on each sections-changed callback. Every
 * update goes through postValue, so callbacks may come from any thread, and rapid successive posts
 * to one LiveData may reach observers only as the last value.
 */
package com.daltadex.teams.appshared.ui.calls.incall.moremenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AutoPopTooltip
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.EndCallButton
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.EventResult
import com.daltadex.scf.commonhead.models.LiveStreamingStopConfirmInfo
import com.daltadex.scf.commonhead.models.MessageAlertWithInput
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.MobileCallConfig
import com.daltadex.scf.commonhead.models.MobileCallControlInfo
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo
import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem
import com.daltadex.scf.commonhead.models.MobilePSTNAudioType
import com.daltadex.scf.commonhead.models.MobilePSTNCallItem
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItem
import com.daltadex.scf.commonhead.models.TooltipButtonType
import com.daltadex.scf.commonhead.models.VoiceCommandInfo
import com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

/**
 * Each menu query, action and callback in this class goes through the wrapped interface instance
 * passed in here.
 */
open class CallControlViewModel(private val scfIMobileCallControlViewModel: IMobileCallControlViewModel) : ViewModel(),
    IMobileCallControlViewModelCallback {

    /**
     * Stays None until initialize sets it; while None, getMenusFromSections returns an empty list,
     * so a sections callback arriving before initialize publishes an empty more menu.
     */
    private var callControlType = CallControlType.None

    open val moreMenuItemsLiveData = MutableLiveData<List<MobileCallControlMenuItem>>()
    open val reactionMenuLiveData = MutableLiveData<Boolean>()
    open val voiceCommandInfoLiveData = MutableLiveData<VoiceCommandInfo>()
    open val noiseRemovalInfoLiveData = MutableLiveData<ReceivingNoiseRemovalItem>()

    open val confirmationAlertEvent = SingleLiveEvent<MessageBoxAlert>()
    open val hostKeyRequiredEvent = SingleLiveEvent<MessageAlertWithInput>()
    open val successEvent = SingleLiveEvent<EventResult>()

    open val interpretationToastData = SingleLiveEvent<String>()
    open val interpretationPopData = SingleLiveEvent<String>()
    open val imcCoachmarkData = SingleLiveEvent<String>()

    open val mobileCallControlInfo = MutableLiveData<MobileCallControlInfo>()

    private val noiseRemovalTootlipLiveData = MutableLiveData<AutoPopTooltip>()
    private val meetingLast24HoursLiveData = MutableLiveData<Boolean>(false)

    /**
     * Computed on every read rather than cached, so observers of reactionMenuLiveData re-read this
     * getter to get the current reaction section.
     */
    open val reactionMenu: MobileCallControlMoreMenuSection
        get() = scfIMobileCallControlViewModel.getReactionsMenu(true, true)

    init {
        scfIMobileCallControlViewModel.register(this)
    }

    /**
     * callControlType must be assigned before getMenusFromSections runs below, because that method
     * filters on it; swapping the order would build the first menu with the previous type.
     */
    open fun initialize(callId: String, controlType: CallControlType, visibleControls: List<Int>) {
        val config = MobileCallConfig().apply {
            isLocalRecordingSupport = false
            isShareButtonInMoreMenu = true
            shouldUseNewMoreMenu = false
            maxSupportedCallCount = 2
        }
        callControlType = controlType

        scfIMobileCallControlViewModel.initialize(callId, config, visibleControls)
        // visibleControls holds ButtonControlType ordinals; getOrNull turns an out-of-range number
        // into null in the log instead of throwing, e.g. 999 logs as null.
        TeamsLogger.debug(
            "Calling",
            "callId = $callId, callControlType = $callControlType, visibleControls = ${
                visibleControls.map { ButtonControlType.values().getOrNull(it) }
            }"
        )
        // The posted true is only a "reload" signal; the UI is expected to read reactionMenu for
        // the actual content.
        reactionMenuLiveData.postValue(true)
        moreMenuItemsLiveData.postValue(getMenusFromSections(scfIMobileCallControlViewModel.moreMenu))
    }

    /**
     * Unregistering here stops the interface from posting into LiveData objects of a ViewModel
     * that is being discarded.
     */
    override fun onCleared() {
        scfIMobileCallControlViewModel.unregisterAndDestructor()
    }

    open fun callControlMenuAction(callControlMenuItem: MobileCallControlMenuItem) {
        scfIMobileCallControlViewModel.callControlMenuAction(callControlMenuItem)
    }

    open fun getEndCallButton(): EndCallButton = scfIMobileCallControlViewModel.getEndCallButton()

    open fun endCall(endCallButtonOptions: EndCallButtonOptions) {
        TeamsLogger.debug("Calling", "endCall, endCallButtonOptions = $endCallButtonOptions")
        scfIMobileCallControlViewModel.endCallAction(endCallButtonOptions)
    }


    /**
     * The menu action is sent first, then the chosen reaction's skin tone is stored through
     * setReactionSkinTone, using the code points carried on the same item.
     */
    fun sendReaction(callControlMenuItem: MobileCallControlMenuItem) {
        scfIMobileCallControlViewModel.callControlMenuAction(callControlMenuItem)
        scfIMobileCallControlViewModel.setReactionSkinTone(
            callControlMenuItem.reactionCodePoints,
            callControlMenuItem.skinToneCodePoints
        )
    }

    fun getReactionSkinTones(codePoints: String): List<MobileCallControlMenuItem> =
        scfIMobileCallControlViewModel.getReactionSkinTones(codePoints)

    open fun requestPresenterRole() {
        scfIMobileCallControlViewModel.requestPresenterRole()
    }

    open fun confirmAndStepAwayOff() {
        scfIMobileCallControlViewModel.confirmAndStepAwayOff()

    }

    open fun attemptToShare() = scfIMobileCallControlViewModel.attemptToShare()

    fun getMobilePSTNCallItems(): List<MobilePSTNCallItem> = scfIMobileCallControlViewModel.mobilePSTNCallItems

    /**
     * General keeps only the first section typed General, Advanced merges every non-General
     * section, and None (or any other value) yields an empty list.
     */
    private fun getMenusFromSections(sectionsInfo: MobileCallControlMoreMenuSectionsInfo) =
        when (callControlType) {
            CallControlType.General -> {
                val generalSection = sectionsInfo.sections.firstOrNull { section ->
                    section.type == MobileCallControlMoreMenuSectionType.General
                }
                TeamsLogger.debug("Calling","General Section list = ${generalSection?.items?.map { it.itemType }}")

                // A sections list with no General section gives an empty menu rather than an
                // error.
                if (generalSection != null) {
                    getGeneralMenus(generalSection)
                } else {
                    emptyList()
                }
            }
            CallControlType.Advanced -> getAdvancedMenus(sectionsInfo)
            else -> emptyList()
        }

    private fun getGeneralMenus(section: MobileCallControlMoreMenuSection): List<MobileCallControlMenuItem> = section.items

    /**
     * Example with sections [General, A, B] and titles enabled: General is skipped, A adds header,
     * its items, then a separator (index 1 is not the last index 2), and B adds header and items
     * with no separator because it is last.
     */
    private fun getAdvancedMenus(sectionsInfo: MobileCallControlMoreMenuSectionsInfo): List<MobileCallControlMenuItem> {
        val menuItems = mutableListOf<MobileCallControlMenuItem>()
        sectionsInfo.sections.forEach { section ->
            if (section.type != MobileCallControlMoreMenuSectionType.General) {
                if (sectionsInfo.shouldShowAnvancedSectionTitle) {
                    // Header rows are synthetic items with itemType None, so the UI can tell them
                    // apart from actionable entries by displayType SectionHeader.
                    val sectionHeader = MobileCallControlMenuItem().apply {
                        itemType = MobileCallControlMoreMenuItemType.None
                        displayType = MobileCallControlMoreMenuItemDisplayType.SectionHeader
                        text = section.sectionTitle
                    }
                    menuItems.add(sectionHeader)
                    menuItems.addAll(section.items)

                    // The check uses the position in the full section list, General included, not
                    // among the non-General sections only.
                    if (sectionsInfo.sections.indexOf(section) != (sectionsInfo.sections.size - 1)) {
                        // A separator is an item whose itemType and displayType are both None and
                        // that has no text.
                        val seperator = MobileCallControlMenuItem().apply {
                            itemType = MobileCallControlMoreMenuItemType.None
                            displayType = MobileCallControlMoreMenuItemDisplayType.None
                        }
                        menuItems.add(seperator)
                    }
                } else {
                    // Without section titles the non-General items are concatenated directly, with
                    // neither headers nor separators between sections.
                    menuItems.addAll(section.items)
                }
            }
        }
        TeamsLogger.debug("Calling","Advanced section list = ${menuItems.map { it.itemType }}")
        return menuItems
    }

    /**
     * Converts enum values to ordinals so the list has the same Int form that initialize receives
     * as visibleControls.
     */
    open fun setVisibleControls(visibleButtons: Collection<ButtonControlType>) {
        scfIMobileCallControlViewModel.setVisibleControls(visibleButtons.map { it.ordinal }.toList())
    }

    fun switchAudio(audioType: MobilePSTNAudioType) {
        scfIMobileCallControlViewModel.switchAudio(audioType)
    }

    fun cancelSwitchToCallMe() {
        scfIMobileCallControlViewModel.cancelSwitchToCallMe()
    }

    /**
     * Same effect as dismissCoachmark(TooltipButtonType.ChatButton).
     */
    open fun setCoachmarkShown() {
        scfIMobileCallControlViewModel.dismissCoachmark(TooltipButtonType.ChatButton)
    }

    open fun sendMediaErrorNotificationMetrics(buttonType: MessageOKButtonType, pressActionButton: Boolean) {
        scfIMobileCallControlViewModel.sendMediaErrorNotificationMetrics(buttonType, pressActionButton)
    }

    open fun enableReceivingNoiseRemoval(shouldEnable: Boolean) {
        scfIMobileCallControlViewModel.enableReceivingNoiseRemoval(shouldEnable)
    }

    open fun dismissCoachmark(tooltipButtonType: TooltipButtonType) {
        scfIMobileCallControlViewModel.dismissCoachmark(tooltipButtonType)
    }

    open fun getReceivingNoiseRemovalItem(): ReceivingNoiseRemovalItem =
        scfIMobileCallControlViewModel.receivingNoiseRemovalItem

    /**
     * The isHandRaised value is not stored; the change only prompts the UI to rebuild the reaction
     * menu, whose content comes from reactionMenu.
     */
    override fun onHandStatusChanged(isHandRaised: Boolean) {
        // Notify UI to update reaction menu
        reactionMenuLiveData.postValue(true)
    }

    /**
     * Rebuilds the flat list with the callControlType set by initialize, so General and Advanced
     * screens each keep their own filtering on updates.
     */
    override fun onMoreMenuSectionsChanged(menuSectionInfos: MobileCallControlMoreMenuSectionsInfo) {
        // Notify UI to update more menu
        reactionMenuLiveData.postValue(true)
        moreMenuItemsLiveData.postValue(getMenusFromSections(menuSectionInfos))
    }

    /**
     * A single-section update only signals a reaction menu refresh; moreMenuItemsLiveData is left
     * as it was.
     */
    override fun onMoreMenuSectionChanged(menuSectionInfo: MobileCallControlMoreMenuSection) {
        // Notify UI to update reaction menu

        reactionMenuLiveData.postValue(true)
    }

    override fun onVoiceCommandInfoChanged(info: VoiceCommandInfo) {
        voiceCommandInfoLiveData.postValue(info)
    }

    override fun onSuccessEventArrived(eventResult: EventResult) {
        successEvent.postValue(eventResult)
    }

    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        confirmationAlertEvent.postValue(messageAlert)
    }

    override fun onHostKeyRequired(reclaimHostAlert: MessageAlertWithInput) {
        hostKeyRequiredEvent.postValue(reclaimHostAlert)
    }

    /**
     * Every notification's message goes to the same toast stream, whatever kind of notification it
     * is.
     */
    override fun onNotificationArrived(notification: CallNotification) {
        interpretationToastData.postValue(notification.message)
    }

    /**
     * Tooltips are routed by button type to three separate streams; tooltips for any other button
     * type are not published.
     */
    override fun onShowTooltipOnButton(autoPopTooltip: AutoPopTooltip) {
        if (autoPopTooltip.tooltipButtonType == TooltipButtonType.SIButton) {
            interpretationPopData.postValue(autoPopTooltip.tooltipText)
        } else if (autoPopTooltip.tooltipButtonType == TooltipButtonType.ChatButton) {
            imcCoachmarkData.postValue(autoPopTooltip.tooltipText)
        } else if (autoPopTooltip.tooltipButtonType == TooltipButtonType.ReceivingNoiseRemovalButton) {
            noiseRemovalTootlipLiveData.postValue(autoPopTooltip)
        }
    }

    override fun onCallControlBarChanged(info: MobileCallControlInfo) {
        mobileCallControlInfo.postValue(info)
    }

    /**
     * Starts false and is only ever set to true here, so after the first callback the flag stays
     * true for the life of this ViewModel.
     */
    override fun onMeetingLast24Hours() {
        meetingLast24HoursLiveData.postValue(true)
    }

    /**
     * Exposed as read-only LiveData, unlike getNoiseRemovalInfo and getNoiseRemovalTooltipInfo,
     * which return the mutable objects themselves.
     */
    open fun isMeetingLast24Hours(): LiveData<Boolean> = meetingLast24HoursLiveData

    open fun getWAAndCCNotificationAfter24HoursMeeting(isSelectCC: Boolean): String {
        return scfIMobileCallControlViewModel.getWAAndCCNotificationAfter24HoursMeeting(isSelectCC)
    }

    open fun getNoiseRemovalInfo() = noiseRemovalInfoLiveData

    open fun getNoiseRemovalTooltipInfo() = noiseRemovalTootlipLiveData

    /**
     * Each update from the interface replaces the previous noise-removal item in
     * noiseRemovalInfoLiveData.
     */
    override fun onReceivingNoiseRemovalItemUpdated(item: ReceivingNoiseRemovalItem) {
        noiseRemovalInfoLiveData.postValue(item)
    }
    fun getHelpItems(): ArrayList<MobileCallMoreMenuHelpItem> =
        scfIMobileCallControlViewModel.helpItems as ArrayList<MobileCallMoreMenuHelpItem>

    fun reclaimHostRoleWithKey(key: String) = scfIMobileCallControlViewModel.reclaimHostRoleWithKey(key)

    fun getStopLiveStreamingConfirmInfo(): LiveStreamingStopConfirmInfo =
        scfIMobileCallControlViewModel.stopLiveStreamingConfirmInfo
}
