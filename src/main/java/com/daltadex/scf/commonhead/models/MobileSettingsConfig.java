/*
 * Holds a flat set of mobile settings: seventeen boolean flags, six toggle-name strings, a theme
 * list and a client type. It carries them across Android Parcels. Instances come from the
 * no-argument constructor, from the boolean constructor, or from CREATOR reading a Parcel that
 * writeToParcel filled. The Parcel constructor and writeToParcel walk the same twenty-five fields
 * in the same order, as do equals and hashCode. Adding, removing or reordering a field means
 * changing all four together. Every field is public and mutable, so any holder can change it after
 * construction.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MobileSettingsConfig implements Parcelable {
    /**
     * Null until the boolean constructor runs with defaults true or the Parcel constructor assigns
     * it; equals and hashCode accept null here through Objects.
     */
    public List<MobileThemeTypes> supportedThemes;
    /**
     * These "" initializers run before any constructor body, so even with defaults false the six
     * toggle-name strings start empty rather than null.
     */
    public String showLinkPreviewToggleName = "";
    public String cobrandingToggleName = "";
    public String showDeveloperOptionsToggleName = "";
    public String showHeathCheckerToggleName = "";
    public String viewSelfProfileToggleName = "";
    public String silenceCallNotificationToggleName = "";
    public boolean canToggleOpenWebLinks;
    public boolean canShowMessagePreviews;
    public boolean supportsDeveloperOptions;
    public boolean usesGroupedUI;
    public boolean canAnswerCallLockScreen;
    public boolean supportsFullScreenCallAlerts;
    public boolean supportsBackgroundImageDownloads;
    public boolean supportsVoiceClipSettings;
    public boolean supportsOpenNotificationAndroid;
    public boolean supportsAudioDefault;
    public boolean supportsBiometricAuthentication;
    public boolean supportsMeetingNotifications;
    public boolean supportsMusicModeOption;
    public boolean supportsSiriShortcuts;
    public boolean supportsMobileDebugModeOption;
    public boolean supportsDeleteAccount;
    public boolean supportsMultipleWindows;
    public MobileClientType type;

    public MobileSettingsConfig(Parcel in) {
        // Parcel.readValue needs a class loader to rebuild app-defined values such as the list
        // elements or the client type; this class's loader can see the app's classes.
        ClassLoader classLoader = getClass().getClassLoader();
        // Unchecked cast: readValue returns whatever list was written, and element types are not
        // checked here, so a wrong element type only surfaces when an element is used.
        supportedThemes = (List<MobileThemeTypes>) in.readValue(classLoader);
        showLinkPreviewToggleName = (String) in.readValue(classLoader);
        cobrandingToggleName = (String) in.readValue(classLoader);
        showDeveloperOptionsToggleName = (String) in.readValue(classLoader);
        showHeathCheckerToggleName = (String) in.readValue(classLoader);
        viewSelfProfileToggleName = (String) in.readValue(classLoader);
        silenceCallNotificationToggleName = (String) in.readValue(classLoader);
        // Each boolean was written boxed by writeToParcel and comes back as a Boolean that is
        // unboxed here. A null in that slot would throw NullPointerException, so the read order
        // must line up exactly with the write order.
        canToggleOpenWebLinks = (Boolean) in.readValue(classLoader);
        canShowMessagePreviews = (Boolean) in.readValue(classLoader);
        supportsDeveloperOptions = (Boolean) in.readValue(classLoader);
        usesGroupedUI = (Boolean) in.readValue(classLoader);
        canAnswerCallLockScreen = (Boolean) in.readValue(classLoader);
        supportsFullScreenCallAlerts = (Boolean) in.readValue(classLoader);
        supportsBackgroundImageDownloads = (Boolean) in.readValue(classLoader);
        supportsVoiceClipSettings = (Boolean) in.readValue(classLoader);
        supportsOpenNotificationAndroid = (Boolean) in.readValue(classLoader);
        supportsAudioDefault = (Boolean) in.readValue(classLoader);
        supportsBiometricAuthentication = (Boolean) in.readValue(classLoader);
        supportsMeetingNotifications = (Boolean) in.readValue(classLoader);
        supportsMusicModeOption = (Boolean) in.readValue(classLoader);
        supportsSiriShortcuts = (Boolean) in.readValue(classLoader);
        supportsMobileDebugModeOption = (Boolean) in.readValue(classLoader);
        supportsDeleteAccount = (Boolean) in.readValue(classLoader);
        supportsMultipleWindows = (Boolean) in.readValue(classLoader);
        // Last value written is last read; reading one value more or fewer anywhere above would
        // shift every later field into the wrong slot.
        type = (MobileClientType) in.readValue(classLoader);
    }

    /**
     * The seventeen flags are set the same way whatever defaults is: supportsAudioDefault,
     * supportsMusicModeOption and supportsMobileDebugModeOption start true and the rest start
     * false. With defaults false, supportedThemes and type stay null and the strings keep their ""
     * initializers.
     */
    public MobileSettingsConfig(boolean defaults) {
        canToggleOpenWebLinks = false;
        canShowMessagePreviews = false;
        supportsDeveloperOptions = false;
        usesGroupedUI = false;
        canAnswerCallLockScreen = false;
        supportsFullScreenCallAlerts = false;
        supportsBackgroundImageDownloads = false;
        supportsVoiceClipSettings = false;
        supportsOpenNotificationAndroid = false;
        supportsAudioDefault = true;
        supportsBiometricAuthentication = false;
        supportsMeetingNotifications = false;
        supportsMusicModeOption = true;
        supportsSiriShortcuts = false;
        supportsMobileDebugModeOption = true;
        supportsDeleteAccount = false;
        supportsMultipleWindows = false;
        if (defaults) {
            // Assigns the shared ModelConstants.EMPTY_LIST object rather than a new list, so every
            // defaulted instance holds the same list reference.
            supportedThemes = ModelConstants.EMPTY_LIST;
            showLinkPreviewToggleName = "";
            cobrandingToggleName = "";
            showDeveloperOptionsToggleName = "";
            showHeathCheckerToggleName = "";
            viewSelfProfileToggleName = "";
            silenceCallNotificationToggleName = "";
            // Takes the first declared constant of MobileClientType, so reordering that enum
            // changes the default type.
            type = MobileClientType.values()[0];
        }
    }

    public MobileSettingsConfig() {
        // Delegates with defaults true, so objects built this way have a non-null theme list and
        // type.
        this(true);
    }

    @Override

    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of any subclass never
        // equals a plain MobileSettingsConfig, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        MobileSettingsConfig that = (MobileSettingsConfig) o;
          // Objects.equals boxes each boolean pair and compares the Boolean values.
          // supportedThemes compares through List.equals, so two distinct lists with the same
          // elements in the same order match.
          return Objects.equals(supportedThemes, that.supportedThemes) && Objects.equals(showLinkPreviewToggleName, that.showLinkPreviewToggleName) && Objects.equals(cobrandingToggleName, that.cobrandingToggleName) && Objects.equals(showDeveloperOptionsToggleName, that.showDeveloperOptionsToggleName) && Objects.equals(showHeathCheckerToggleName, that.showHeathCheckerToggleName) && Objects.equals(viewSelfProfileToggleName, that.viewSelfProfileToggleName) && Objects.equals(silenceCallNotificationToggleName, that.silenceCallNotificationToggleName) && Objects.equals(canToggleOpenWebLinks, that.canToggleOpenWebLinks) && Objects.equals(canShowMessagePreviews, that.canShowMessagePreviews) && Objects.equals(supportsDeveloperOptions, that.supportsDeveloperOptions) && Objects.equals(usesGroupedUI, that.usesGroupedUI) && Objects.equals(canAnswerCallLockScreen, that.canAnswerCallLockScreen) && Objects.equals(supportsFullScreenCallAlerts, that.supportsFullScreenCallAlerts) && Objects.equals(supportsBackgroundImageDownloads, that.supportsBackgroundImageDownloads) && Objects.equals(supportsVoiceClipSettings, that.supportsVoiceClipSettings) && Objects.equals(supportsOpenNotificationAndroid, that.supportsOpenNotificationAndroid) && Objects.equals(supportsAudioDefault, that.supportsAudioDefault) && Objects.equals(supportsBiometricAuthentication, that.supportsBiometricAuthentication) && Objects.equals(supportsMeetingNotifications, that.supportsMeetingNotifications) && Objects.equals(supportsMusicModeOption, that.supportsMusicModeOption) && Objects.equals(supportsSiriShortcuts, that.supportsSiriShortcuts) && Objects.equals(supportsMobileDebugModeOption, that.supportsMobileDebugModeOption) && Objects.equals(supportsDeleteAccount, that.supportsDeleteAccount) && Objects.equals(supportsMultipleWindows, that.supportsMultipleWindows) && Objects.equals(type, that.type);
    }


    @Override

    public int hashCode() {
        // Each field goes through Objects.hash with one argument, which yields 31 plus that
        // value's hashCode (31 for null), folded in as result = 31 * result + that. Example: with
        // supportedThemes null, the first step gives 31 * 7 + 31 = 248. The int wraps silently on
        // overflow, which is harmless for a hash.
        int result = 7;
        result = 31 * result + Objects.hash(supportedThemes);
        result = 31 * result + Objects.hash(showLinkPreviewToggleName);
        result = 31 * result + Objects.hash(cobrandingToggleName);
        result = 31 * result + Objects.hash(showDeveloperOptionsToggleName);
        result = 31 * result + Objects.hash(showHeathCheckerToggleName);
        result = 31 * result + Objects.hash(viewSelfProfileToggleName);
        result = 31 * result + Objects.hash(silenceCallNotificationToggleName);
        result = 31 * result + Objects.hash(canToggleOpenWebLinks);
        result = 31 * result + Objects.hash(canShowMessagePreviews);
        result = 31 * result + Objects.hash(supportsDeveloperOptions);
        result = 31 * result + Objects.hash(usesGroupedUI);
        result = 31 * result + Objects.hash(canAnswerCallLockScreen);
        result = 31 * result + Objects.hash(supportsFullScreenCallAlerts);
        result = 31 * result + Objects.hash(supportsBackgroundImageDownloads);
        result = 31 * result + Objects.hash(supportsVoiceClipSettings);
        result = 31 * result + Objects.hash(supportsOpenNotificationAndroid);
        result = 31 * result + Objects.hash(supportsAudioDefault);
        result = 31 * result + Objects.hash(supportsBiometricAuthentication);
        result = 31 * result + Objects.hash(supportsMeetingNotifications);
        result = 31 * result + Objects.hash(supportsMusicModeOption);
        result = 31 * result + Objects.hash(supportsSiriShortcuts);
        result = 31 * result + Objects.hash(supportsMobileDebugModeOption);
        result = 31 * result + Objects.hash(supportsDeleteAccount);
        result = 31 * result + Objects.hash(supportsMultipleWindows);
        result = 31 * result + Objects.hash(type);
        return result;
    }


    @Override

    public String toString() {
        // Only supportedThemes appears in the result, rendered by LogHelper.debugStringValue under
        // that label; the other twenty-four fields are left out of the string.
        return String.format("MobileSettingsConfig{" +
                        "supportedThemes=%s}",
                LogHelper.debugStringValue("supportedThemes", supportedThemes));
    }

    @Override
    public int describeContents() {
        // Zero tells Android the written data holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value so readValue can rebuild it; this order
        // is the contract the Parcel constructor reads back.
        dest.writeValue(supportedThemes);
        dest.writeValue(showLinkPreviewToggleName);
        dest.writeValue(cobrandingToggleName);
        dest.writeValue(showDeveloperOptionsToggleName);
        dest.writeValue(showHeathCheckerToggleName);
        dest.writeValue(viewSelfProfileToggleName);
        dest.writeValue(silenceCallNotificationToggleName);
        dest.writeValue(canToggleOpenWebLinks);
        dest.writeValue(canShowMessagePreviews);
        dest.writeValue(supportsDeveloperOptions);
        dest.writeValue(usesGroupedUI);
        dest.writeValue(canAnswerCallLockScreen);
        dest.writeValue(supportsFullScreenCallAlerts);
        dest.writeValue(supportsBackgroundImageDownloads);
        dest.writeValue(supportsVoiceClipSettings);
        dest.writeValue(supportsOpenNotificationAndroid);
        dest.writeValue(supportsAudioDefault);
        dest.writeValue(supportsBiometricAuthentication);
        dest.writeValue(supportsMeetingNotifications);
        dest.writeValue(supportsMusicModeOption);
        dest.writeValue(supportsSiriShortcuts);
        dest.writeValue(supportsMobileDebugModeOption);
        dest.writeValue(supportsDeleteAccount);
        dest.writeValue(supportsMultipleWindows);
        dest.writeValue(type);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, for
     * example when readValue meets a parcelled MobileSettingsConfig.
     */
    public static final Parcelable.Creator<MobileSettingsConfig> CREATOR = new Parcelable.Creator<MobileSettingsConfig>() {
        @Override
        public MobileSettingsConfig createFromParcel(Parcel in) {
            return new MobileSettingsConfig(in);
        }

        @Override
        public MobileSettingsConfig[] newArray(int size) {
            // Returns an array of nulls of the requested length, used when Android rebuilds typed
            // arrays of this class.
            return new MobileSettingsConfig[size];
        }
    };
}
