/*
 * Builds and maintains the ordered list of bottom-navigation tabs from the capability flags read
 * through the mobile settings view model, and resolves which tab the app starts on.
 * buildNavigationItems clears and refills the shared list, and getStartDestinationId and
 * onlyMeetingTabEnabled build it lazily when it is empty. The list order (Home, SMS, Messages,
 * Calls, Contacts, Voicemail, Meet) matters because the first entry is the fallback start tab.
 * updateNavigationTab later pushes badge, icon and visibility changes into each item's Compose
 * state, so it only affects items that were already built.
 */
package com.daltadex.teams.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.daltadex.scf.commonhead.models.NavigationTab
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.NavigationTabsInfo
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel

/**
 * Class to add/remove tab from navigation menu
 */
open class CapabilitiesHelper(
    private val localSettingsViewModel: SettingsViewModel,
    private val mobileSettingsViewModel: MobileSettingsViewModel) {

    /**
     * Fields held in MutableState are observed by Compose, so writing them redraws the tab;
     * contentDescription is a plain var, and changing it alone triggers no recomposition.
     */
    data class NavigationMenuItem(
        val navigationTabType: NavigationTabType,
        val label: Int,
        val isVisible: MutableState<Boolean> = mutableStateOf(true),
        var contentDescription: String? = null,
        val checkedIcon: MutableState<Int>,
        val uncheckedIcon: MutableState<Int>,
        val tabInfo: MutableState<NavigationTab> = mutableStateOf(NavigationTab()),
        val itemId: Int
    )

    private val shouldShowMessagingTab get() = mobileSettingsViewModel.isOutboundCallOptionLocked || mobileSettingsViewModel.hasMessageCapability
    private val shouldShowTextingTab get() = mobileSettingsViewModel.hasCallCapabilityOnly && mobileSettingsViewModel.hasSmsCapability
    /**
     * True only when the chat tab is shown and contacts are enabled, which is exactly when
     * buildNavigationItems does not add its own Contacts tab.
     */
    val shouldShowContactInCallingTab get() = shouldShowMessagingTab && mobileSettingsViewModel.isContactListEnabled
    private val isMeetingOnlyMode get() = MercedesAutoUtils.isMercedesAuto()
    private val isFreeUser get() = mobileSettingsViewModel.isFreeUser
    /**
     * Shared by every method here; buildNavigationItems returns this same instance, so callers
     * holding the returned list see later rebuilds.
     */
    val list = mutableListOf<NavigationMenuItem>()

    /**
     * A snapshot taken during the last build, not a live view of the settings value.
     */
    var isContactListEnabled = false

    /**
     * Can build the list and rewrite the saved default tab as a side effect of
     * getStartDestinationId.
     */
    open fun isDefaultTab(itemId: Int): Boolean {
        return getStartDestinationId() == itemId
    }

    /**
     * Resolves the start tab from the saved default, and may change the saved default on the way.
     */
    fun getStartDestinationId(): Int {
        if (list.isEmpty()) buildNavigationItems()
        // Reached only if no capability enables any tab; it returns the contacts fragment id even
        // though no Contacts item exists.
        if (list.isEmpty()) {
            UcfAssert.assert(false, "User has no tabs")
            return R.id.contactsTabFragment
        }
        return kotlin.runCatching {
            // The && terms bind first, so meeting-only mode always forces Meet, while a free user
            // is moved to Meet only if no default is saved yet.
            if (isMeetingOnlyMode || isFreeUser && isMeetingTabEnabled && localSettingsViewModel.defaultTab.isEmpty()) {
                localSettingsViewModel.defaultTab = NavigationTabType.Meet.name
            }
            // valueOf throws on an empty or unknown name, so runCatching yields null and the first
            // tab in the list becomes the stored default.
            NavigationTabType.valueOf(localSettingsViewModel.defaultTab).also {
                TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "Getting start destination tab: $it")
            }.getNavigationItemId()
        }.getOrNull() ?: list.first()
            .also {
                TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "Setting default tab: $it")
                // Saving the name here means the next call succeeds through valueOf instead of
                // falling back again.
                localSettingsViewModel.defaultTab = it.navigationTabType.name
            }
            .itemId
    }

    /**
     * A saved type that is valid but not in the list maps to the first item's id without rewriting
     * the saved default; for example, a saved Calls with the calling tab disabled starts on Home
     * if Home was built.
     */
    private fun NavigationTabType.getNavigationItemId() =
        list.firstOrNull { it.navigationTabType == this }?.itemId ?: list.first().itemId

    /**
     * BuildNavigationItems
     */
    fun buildNavigationItems(): List<NavigationMenuItem> {
        // Clearing first makes repeated builds replace the tabs rather than append duplicates.
        list.clear()
        TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "BottomNavigationMenuItem list has been cleared")
        val chatTabEnabled = shouldShowMessagingTab
        // Voicemail gets its own tab only when neither chat nor texting is shown, outbound calling
        // is not locked and meeting-only mode is off.
        val callVoiceTabEnabled = !chatTabEnabled && !mobileSettingsViewModel.isOutboundCallOptionLocked && !shouldShowTextingTab && !isMeetingOnlyMode
        val callingTabEnabled = if (isMeetingOnlyMode || mobileSettingsViewModel.isOutboundCallOptionLocked) false else mobileSettingsViewModel.hasCallCapability

        if (mobileSettingsViewModel.isHomeTabEnabled()) {
            list.add(NavigationMenuItem(NavigationTabType.Home, R.string.home, checkedIcon = mutableStateOf(R.drawable.ic_home_filled), uncheckedIcon = mutableStateOf(R.drawable.ic_home_regular), itemId = R.id.homeTabFragment))
            TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "NavigationMenuItem list added Home")
        }

        // SMS and Messages both use spaceListFragment, so isDefaultTab matches either of them by
        // the same id.
        if(shouldShowTextingTab) {
            list.add(NavigationMenuItem(NavigationTabType.SMS, R.string.messaging, checkedIcon = mutableStateOf(R.drawable.ic_sms_message_filled), uncheckedIcon = mutableStateOf(R.drawable.ic_sms_message_regular), itemId = R.id.spaceListFragment))
            TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "BottomNavigationMenuItem list added Sms Messaging")
        }

        if (chatTabEnabled) {
            list.add(NavigationMenuItem(NavigationTabType.Messages, R.string.messaging, checkedIcon = mutableStateOf(R.drawable.ic_chat_filled), uncheckedIcon = mutableStateOf(R.drawable.ic_chat_regular), itemId = R.id.spaceListFragment))
            TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "NavigationMenuItem list added Messaging")
        }

        if (callingTabEnabled) {
            list.add(NavigationMenuItem(NavigationTabType.Calls, R.string.calls, checkedIcon = mutableStateOf(R.drawable.ic_handset_filled), uncheckedIcon = mutableStateOf(R.drawable.ic_handset_regular), itemId = R.id.callPagesFragment))
            TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "NavigationMenuItem list added Calling")
        }

        isContactListEnabled = mobileSettingsViewModel.isContactListEnabled
        // Contacts is skipped whenever the chat tab exists; that case is reported by
        // shouldShowContactInCallingTab instead.
        if (isContactListEnabled && !chatTabEnabled && !isMeetingOnlyMode) {
            list.add(NavigationMenuItem(NavigationTabType.Contacts, R.string.contacts, checkedIcon = mutableStateOf(R.drawable.ic_contacts_filled), uncheckedIcon = mutableStateOf(R.drawable.ic_contacts_regular), itemId = R.id.contactsTabFragment))
            TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "BottomNavigationMenuItem list added Contacts")
        }

        if (callVoiceTabEnabled) {
            // Starts hidden; updateNavigationTab makes it visible once tab info for Voicemail
            // arrives and outbound calling is not locked.
            list.add(NavigationMenuItem(NavigationTabType.Voicemail, R.string.voicemails, mutableStateOf(false), checkedIcon = mutableStateOf(R.drawable.ic_voicemail_filled), uncheckedIcon = mutableStateOf(R.drawable.ic_voicemail_regular), itemId = R.id.voicemailPagesFragment))
            TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "NavigationMenuItem list added Voicemail")
        }

        if (isMeetingTabEnabled) {
            list.add(NavigationMenuItem(NavigationTabType.Meet, R.string.meetings, checkedIcon = mutableStateOf(R.drawable.ic_calendar_month_filled), uncheckedIcon = mutableStateOf(R.drawable.ic_calendar_month_regular), itemId = R.id.meetingsTabsFragment))
            TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "NavigationMenuItem list added Meetings")
        }
        return list
    }

    /**
     * Updates the tab info, content description, icons and visibility of each navigation tab
     * @param navigationTabsInfo - info about the tabs shown on the bottom navigation
     */
    fun updateNavigationTab(navigationTabsInfo: NavigationTabsInfo) {
        // Items with no matching entry in navigationTabsInfo are left unchanged, and tabs missing
        // from the list are ignored.
        list.forEach { navigationMenuItem ->
            TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "start navigationMenuItem=$navigationMenuItem")
            val bottomNavigationMenuItem =
                navigationTabsInfo.tabs.firstOrNull { navigationMenuItem.navigationTabType == it.type }
            bottomNavigationMenuItem?.let { newInfo ->
                if (!isBottomTabInfoDetailsEqual(navigationMenuItem.tabInfo.value, newInfo)) {
                    navigationMenuItem.tabInfo.value = newInfo
                }
                // Overwritten on every update; a null label clears any earlier description.
                navigationMenuItem.contentDescription = newInfo.accessibilityStatusLabel

                // The Calls icons switch to the call-forward pair only when the forward indicator
                // is both visible and active, and switch back otherwise.
                if (navigationMenuItem.navigationTabType == NavigationTabType.Calls) {
                    if (navigationTabsInfo.callForwardTab.isVisible && navigationTabsInfo.callForwardTab.isForwarded) {
                        navigationMenuItem.checkedIcon.value = R.drawable.ic_call_forward_settings_filled
                        navigationMenuItem.uncheckedIcon.value = R.drawable.ic_call_forward_settings_regular
                    } else {
                        navigationMenuItem.checkedIcon.value = R.drawable.ic_handset_filled
                        navigationMenuItem.uncheckedIcon.value = R.drawable.ic_handset_regular
                    }
                }
                if(!mobileSettingsViewModel.isOutboundCallOptionLocked && navigationMenuItem.navigationTabType == NavigationTabType.Voicemail) {
                    navigationMenuItem.isVisible.value = true
                }

                // Only ever sets visibility to true; nothing here hides a tab again.
                if (navigationMenuItem.navigationTabType == NavigationTabType.Contacts && mobileSettingsViewModel.isContactListEnabled) {
                    navigationMenuItem.isVisible.value = true
                }
            }
            TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, "end navigationMenuItem=$navigationMenuItem")
        }
    }

    /**
     * Recomputed and logged on every read, so its value follows the current settings rather than
     * the last build.
     */
    val isMeetingTabEnabled: Boolean get() {
        val isMeetingTabEnabled = !mobileSettingsViewModel.isOutboundCallOptionLocked && mobileSettingsViewModel.hasMeetingCapability
        TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, isMeetingTabEnabled.toString())
        return isMeetingTabEnabled
    }

    fun onlyMeetingTabEnabled(): Boolean {
        if (list.isEmpty()) buildNavigationItems()
        // Counts visible items only, so a hidden Voicemail is left out: a list of hidden Voicemail
        // plus Meet gives one visible item and, with meetings enabled, returns true.
        val onlyMeetingTabEnabled = (list.filter { it.isVisible.value }.size == 1 && isMeetingTabEnabled)
        TeamsLogger.debug(NAVIGATION_MENU_ITEM_TAG, onlyMeetingTabEnabled.toString())
        return onlyMeetingTabEnabled
    }

    /**
     * Compares only the warning flag, badge flag and badge number, so a new NavigationTab
     * differing in other fields is not stored; skipping equal values avoids needless state writes.
     */
    private fun isBottomTabInfoDetailsEqual(first: NavigationTab, second: NavigationTab) =
        first.showWarningIndicator == second.showWarningIndicator &&
            first.showBadge == second.showBadge &&
            first.badgeNumber == second.badgeNumber

    companion object {
        private const val NAVIGATION_MENU_ITEM_TAG = "NavigationMenuItem"
    }
}
