/*
 * Models one shortcut tab with title, tooltip, URL, app id, icon, ordering, state flags and badge
 * count, and carries all eighteen fields across Android Parcels. Every field has a declared
 * initializer, so both ordinary constructors yield empty strings, zero numbers and false flags,
 * except isWebsiteApp, which is true. The Parcel constructor and writeToParcel must list the
 * fields in the same order. equals and hashCode compare every field by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Models the data in each shortcut tab
 */
public class ShortcutTab implements Parcelable {
    /**
     * Defaults to true, unlike every other flag here, which all start false.
     */
    public boolean isWebsiteApp = true;
    public String appTitle = "";
    public String appTooltip = "";
    public String url = "";
    public String appId = "";
    public String iconEmoji = "";
    public String iconColor = "";
    public String iconUrl = "";

    public int sequence = 0;
    public String shortcutTabId = "";
    public boolean isInDevelopment = false;
    public boolean supportAlwaysOn = false;
    public boolean isDisabled = false;
    public boolean showErrorBadge = false;
    public int badgeNumber = 0;
    public String accessibilityDescriptionLabel = "";
    public boolean isUserShortcut = false;
    public boolean shouldOpenMoreMenuOnShortcutLoad = false;

    public ShortcutTab(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Primitives come back as boxed Boolean or Integer values and are unboxed by the casts,
        // matching writeValue boxing them on write. If the order drifted, a cast would meet the
        // wrong type and throw ClassCastException.
        isWebsiteApp = (boolean) in.readValue(loader);
        appTitle = (String) in.readValue(loader);
        appTooltip = (String) in.readValue(loader);
        url = (String) in.readValue(loader);
        appId = (String) in.readValue(loader);
        iconEmoji = (String) in.readValue(loader);
        iconColor = (String) in.readValue(loader);
        iconUrl = (String) in.readValue(loader);
        sequence = (int) in.readValue(loader);
        shortcutTabId = (String) in.readValue(loader);
        isInDevelopment = (boolean) in.readValue(loader);
        supportAlwaysOn = (boolean) in.readValue(loader);
        isDisabled = (boolean) in.readValue(loader);
        showErrorBadge = (boolean) in.readValue(loader);
        badgeNumber = (int) in.readValue(loader);
        accessibilityDescriptionLabel = (String) in.readValue(loader);
        isUserShortcut = (boolean) in.readValue(loader);
        shouldOpenMoreMenuOnShortcutLoad = (boolean) in.readValue(loader);
    }

    /**
     * Field initializers run before this body, so the true branch only reassigns strings that are
     * already empty, and false gives the same state. Ints and booleans keep their declared
     * defaults either way.
     */
    public ShortcutTab(boolean assignDefaultValue) {
        if (assignDefaultValue) {
            appTitle = "";
            appTooltip = "";
            url = "";
            appId = "";
            iconEmoji = "";
            iconColor = "";
            iconUrl = "";
            shortcutTabId = "";
            accessibilityDescriptionLabel = "";
        }
    }

    public ShortcutTab() {
        this(true);
    }

    public static final Creator<ShortcutTab> CREATOR = new Creator<ShortcutTab>() {
        @Override
        public ShortcutTab createFromParcel(Parcel in) {
            return new ShortcutTab(in);
        }

        @Override
        public ShortcutTab[] newArray(int size) {
            return new ShortcutTab[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShortcutTab that = (ShortcutTab) o;
        // Objects.equals boxes the primitive fields, so booleans and ints compare by value.
        // Strings compare by content, and a null string equals only another null.
        return Objects.equals(isWebsiteApp, that.isWebsiteApp) && Objects.equals(appTitle, that.appTitle) && Objects.equals(appTooltip, that.appTooltip) && Objects.equals(url, that.url) && Objects.equals(appId, that.appId) && Objects.equals(iconEmoji, that.iconEmoji) && Objects.equals(iconColor, that.iconColor) && Objects.equals(iconUrl, that.iconUrl) && Objects.equals(sequence, that.sequence) && Objects.equals(shortcutTabId, that.shortcutTabId) && Objects.equals(isInDevelopment, that.isInDevelopment) && Objects.equals(supportAlwaysOn, that.supportAlwaysOn) && Objects.equals(isDisabled, that.isDisabled) && Objects.equals(showErrorBadge, that.showErrorBadge) && Objects.equals(badgeNumber, that.badgeNumber) && Objects.equals(accessibilityDescriptionLabel, that.accessibilityDescriptionLabel) && Objects.equals(isUserShortcut, that.isUserShortcut) && Objects.equals(shouldOpenMoreMenuOnShortcutLoad, that.shouldOpenMoreMenuOnShortcutLoad);
    }

    @Override
    public int hashCode() {
        // Starts at 217 plus the hash of isWebsiteApp, then multiplies the running total by 31 and
        // adds each next field's Objects.hash, letting int overflow wrap. For example, true hashes
        // to 1231, so Objects.hash gives 31 + 1231 = 1262 and the start is 1479.
        int result = 217 + Objects.hash(isWebsiteApp);
        result = 31 * result + Objects.hash(appTitle);
        result = 31 * result + Objects.hash(appTooltip);
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(appId);
        result = 31 * result + Objects.hash(iconEmoji);
        result = 31 * result + Objects.hash(iconColor);
        result = 31 * result + Objects.hash(iconUrl);
        result = 31 * result + Objects.hash(sequence);
        result = 31 * result + Objects.hash(shortcutTabId);
        result = 31 * result + Objects.hash(isInDevelopment);
        result = 31 * result + Objects.hash(supportAlwaysOn);
        result = 31 * result + Objects.hash(isDisabled);
        result = 31 * result + Objects.hash(showErrorBadge);
        result = 31 * result + Objects.hash(badgeNumber);
        result = 31 * result + Objects.hash(accessibilityDescriptionLabel);
        result = 31 * result + Objects.hash(isUserShortcut);
        result = 31 * result + Objects.hash(shouldOpenMoreMenuOnShortcutLoad);
        return result;
    }

    @Override
    public String toString() {
        // Only isWebsiteApp is shown, boxed with Boolean.valueOf for LogHelper.debugStringValue.
        return String.format("ShortcutTab{isWebsiteApp=%s}",
                LogHelper.debugStringValue("isWebsiteApp", Boolean.valueOf(isWebsiteApp)));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eighteen values are written. A new field must go at the same position here and in the
        // Parcel constructor, or every later read shifts onto the wrong field.
        dest.writeValue(isWebsiteApp);
        dest.writeValue(appTitle);
        dest.writeValue(appTooltip);
        dest.writeValue(url);
        dest.writeValue(appId);
        dest.writeValue(iconEmoji);
        dest.writeValue(iconColor);
        dest.writeValue(iconUrl);
        dest.writeValue(sequence);
        dest.writeValue(shortcutTabId);
        dest.writeValue(isInDevelopment);
        dest.writeValue(supportAlwaysOn);
        dest.writeValue(isDisabled);
        dest.writeValue(showErrorBadge);
        dest.writeValue(badgeNumber);
        dest.writeValue(accessibilityDescriptionLabel);
        dest.writeValue(isUserShortcut);
        dest.writeValue(shouldOpenMoreMenuOnShortcutLoad);
    }
}
