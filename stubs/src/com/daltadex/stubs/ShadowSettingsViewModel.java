package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ClientCapability;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's settings view model behind ISettingsViewModel: the stand-in's account
 * holds every client capability the app asks about (messaging, texting, calling with its
 * BroadWorks and ECC services unless a test turns one off, transfer to an ongoing call, public spaces to explore, meetings, sharing, pairing) and its contact list, and each contact
 * it finds can be messaged, as an account that a sign-in server grants them would; the share
 * options' auto-detect setting, reporting an issue from the app, custom contacts and the newer calling settings
 * pages (callingSettingEnhancement) are on when a test says the account has them. The user may create and edit
 * space groups, as the account's other capabilities, unless a test says not (editSpaceGroups). A feature
 * toggle the app sets to "true" or "false" is kept as the boolean setting of its name. Its other
 * natives answer the stand-in's defaults (ModelDefaults).
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel", isInAndroidSdk = false)
public class ShadowSettingsViewModel {
    /** Whether the account has the share options' auto-detect setting on. */
    public static boolean shareAutoDetect;

    /** Whether the account lets the user report an issue through the app's own feedback form. */
    public static boolean reportAnIssue;

    /** Whether the account may keep custom contacts (people who aren't users), when a test says so. */
    public static boolean customContacts;

    /** Whether the account's calling runs on BroadWorks, and on ECC. */
    public static boolean broadWorksCalling = true;
    public static boolean eccCalling = true;

    /** Whether the account has the newer calling settings pages. */
    public static boolean callingSettingEnhancement;

    /** Whether the user may create and edit space groups. */
    public static boolean editSpaceGroups = true;

    /** The boolean settings (by key) the account has on, when a test says so; the others are off. */
    public static final Set<String> settingsOn = new HashSet<>();

    @Implementation
    protected boolean getBoolValue1Native(String key, boolean defaultValue) {
        return settingsOn.contains(key);
    }

    @Implementation
    protected boolean getBoolValue2Native(String key) {
        return settingsOn.contains(key);
    }

    /** A toggle the app sets to "true" or "false" is kept, and read back as the boolean setting of that key. */
    @Implementation
    protected void setFeatureToggle1Native(String name, String value) {
        if ("true".equals(value)) settingsOn.add(name);
        else if ("false".equals(value)) settingsOn.remove(name);
    }

    @Implementation
    protected boolean hasCapabilityNative(ClientCapability clientCapability) {
        return true;
    }

    @Implementation
    protected boolean contactHasMessageCapabilityNative(String contactId) {
        return true;
    }

    @Implementation
    protected boolean isContactsEnabledNative() {
        return true;
    }

    @Implementation
    protected boolean isBroadWorksCallingEnabledNative() {
        return broadWorksCalling;
    }

    @Implementation
    protected boolean isEccCallingEnabledNative() {
        return eccCalling;
    }

    @Implementation
    protected boolean isCallingSettingEnhancementEnabledNative() {
        return callingSettingEnhancement;
    }

    @Implementation
    protected boolean isTransferToOngoingCallEnabledNative() {
        return true;
    }

    @Implementation
    protected boolean isExplorePublicSpacesEnabledNative() {
        return true;
    }

    @Implementation
    protected boolean isShareAutoDetectOptionEnabledNative() {
        return shareAutoDetect;
    }

    @Implementation
    protected boolean isReportAnIssueEnabledNative() {
        return reportAnIssue;
    }

    @Implementation
    protected boolean isEditSpaceGroupsEnabledNative() {
        return editSpaceGroups;
    }

    @Implementation
    protected boolean isPizzaGuyEnabledNative() {
        return customContacts;
    }

    @Resetter
    public static void reset() {
        shareAutoDetect = false;
        reportAnIssue = false;
        customContacts = false;
        broadWorksCalling = true;
        eccCalling = true;
        callingSettingEnhancement = false;
        editSpaceGroups = true;
        settingsOn.clear();
    }
}
