/*
 * Holds the display state of one navigation tab as public mutable fields: labels, tooltip, badge
 * counts, indicator flags, its kind, alignment and category, and custom-app details. It can travel
 * between Android components as a Parcelable. writeToParcel writes every field with writeValue in
 * one fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two lists must change together. equals and hashCode cover the same fields, so
 * a tab rebuilt from a parcel compares equal to the one written. Subclasses write and read their
 * own fields after the base ones.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTab implements Parcelable {
    public String tooltip = "";
    public String accessibilityStatusLabel = "";
    /**
     * The parcel constructor reads this back with a (long) cast, which works only because
     * writeValue boxed it as a Long; changing this field's type means changing both sides
     * together.
     */
    public long badgeNumber = 0;
    public int badgeNumberForTeams = 0;
    public int badgeNumberForOneToOne = 0;
    public int badgeNumberForSpaces = 0;
    public int badgeNumberForMissedCalls = 0;
    public int badgeNumberForVoicemail = 0;
    public String buttonLabel = "";
    public boolean isSelectableTab = false;
    public boolean showBadge = false;
    public boolean supportsBadge = false;
    public boolean showWMIIndicator = false;
    public boolean showWarningIndicator = false;
    /**
     * Unlike the other flags, tabs start enabled; the Parcel constructor overwrites this with
     * whatever was written.
     */
    public boolean isEnabled = true;
    public boolean isStaticTab = false;
    public boolean isPinnedTab = false;
    /**
     * Defaults to true, unlike the other custom-app flags; parceling carries the actual value
     * across.
     */
    public boolean customAppIsWebsiteApp = true;
    public String customAppUrl = "";
    public String customAppId = "";
    public String customAppIconEmoji = "";
    public String customAppIconColor = "";
    public String customAppIconUrl = "";
    public int customAppSequence = 0;
    public String customAppTabId = "";
    public boolean customAppIsInDevelopment = false;
    public boolean customAppSupportsAlwaysOn = false;
    public boolean customAppShowErrorBadge = false;
    public boolean isUserShortcut = false;
    public boolean showDiscoveryBadge = false;
    public boolean showCoachMark = false;

    /**
     * These three enums are the only fields left null when constructed with false, because the
     * strings and numbers already get values from their field initializers.
     */
    public NavigationTabType type;
    public NavigationTabVerticalAlignment verticalAlignment;
    public NavigationTabCategory category;

    /**
     * Passing true picks the first declared constant of each enum. The string reassignments repeat
     * their field initializers, so in effect the flag only decides whether type, verticalAlignment
     * and category start null.
     */
    public NavigationTab(boolean initializeWithDefaultValues) {
        if (initializeWithDefaultValues) {
            // Depends on the declaration order of NavigationTabType: reordering its constants
            // changes the default, and an enum with no constants would throw
            // ArrayIndexOutOfBoundsException here.
            this.type = NavigationTabType.values()[0];
            this.tooltip = "";
            this.accessibilityStatusLabel = "";
            this.buttonLabel = "";
            this.verticalAlignment = NavigationTabVerticalAlignment.values()[0];
            this.category = NavigationTabCategory.values()[0];
            this.customAppUrl = "";
            this.customAppId = "";
            this.customAppIconEmoji = "";
            this.customAppIconColor = "";
            this.customAppIconUrl = "";
            this.customAppTabId = "";
        }
    }

    /**
     * Any subclass constructor without an explicit super(...) call lands here, so it gets the
     * defaulted enums.
     */
    public NavigationTab() {
        this(true);
    }

    /**
     * Parcel values carry no field names, so any mismatch with the writeToParcel order shifts
     * every later value and usually ends in a ClassCastException. Primitive casts unbox the value
     * read, so a null in a primitive slot throws NullPointerException. Subclass Parcel
     * constructors call this first and then keep reading from where it stops.
     */
    public NavigationTab(Parcel in) {
        // Passed to readValue to resolve classes it must instantiate; getClass() is the runtime
        // class, so in a subclass this is the subclass's loader.
        ClassLoader loader = getClass().getClassLoader();
        this.type = (NavigationTabType) in.readValue(loader);
        this.tooltip = (String) in.readValue(loader);
        this.accessibilityStatusLabel = (String) in.readValue(loader);
        this.badgeNumber = (long) in.readValue(loader);
        this.badgeNumberForTeams = (int) in.readValue(loader);
        this.badgeNumberForOneToOne = (int) in.readValue(loader);
        this.badgeNumberForSpaces = (int) in.readValue(loader);
        this.badgeNumberForMissedCalls = (int) in.readValue(loader);
        this.badgeNumberForVoicemail = (int) in.readValue(loader);
        this.buttonLabel = (String) in.readValue(loader);
        this.isSelectableTab = (boolean) in.readValue(loader);
        this.showBadge = (boolean) in.readValue(loader);
        this.supportsBadge = (boolean) in.readValue(loader);
        this.showWMIIndicator = (boolean) in.readValue(loader);
        this.showWarningIndicator = (boolean) in.readValue(loader);
        this.isEnabled = (boolean) in.readValue(loader);
        this.isStaticTab = (boolean) in.readValue(loader);
        this.isPinnedTab = (boolean) in.readValue(loader);
        this.verticalAlignment = (NavigationTabVerticalAlignment) in.readValue(loader);
        this.category = (NavigationTabCategory) in.readValue(loader);
        this.customAppIsWebsiteApp = (boolean) in.readValue(loader);
        this.customAppUrl = (String) in.readValue(loader);
        this.customAppId = (String) in.readValue(loader);
        this.customAppIconEmoji = (String) in.readValue(loader);
        this.customAppIconColor = (String) in.readValue(loader);
        this.customAppIconUrl = (String) in.readValue(loader);
        this.customAppSequence = (int) in.readValue(loader);
        this.customAppTabId = (String) in.readValue(loader);
        this.customAppIsInDevelopment = (boolean) in.readValue(loader);
        this.customAppSupportsAlwaysOn = (boolean) in.readValue(loader);
        this.customAppShowErrorBadge = (boolean) in.readValue(loader);
        this.isUserShortcut = (boolean) in.readValue(loader);
        this.showDiscoveryBadge = (boolean) in.readValue(loader);
        this.showCoachMark = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than using instanceof, so a NavigationTab never equals a
        // subclass instance even with identical base fields, which keeps equals symmetric with the
        // subclass overrides.
        if (o == null || getClass() != o.getClass()) return false;
        NavigationTab that = (NavigationTab) o;
        // Objects.equals autoboxes the primitive fields and accepts null for the enums and
        // strings; the fields follow the parcel order, and every field that is written to the
        // parcel takes part.
        return Objects.equals(type, that.type) &&
                Objects.equals(tooltip, that.tooltip) &&
                Objects.equals(accessibilityStatusLabel, that.accessibilityStatusLabel) &&
                Objects.equals(badgeNumber, that.badgeNumber) &&
                Objects.equals(badgeNumberForTeams, that.badgeNumberForTeams) &&
                Objects.equals(badgeNumberForOneToOne, that.badgeNumberForOneToOne) &&
                Objects.equals(badgeNumberForSpaces, that.badgeNumberForSpaces) &&
                Objects.equals(badgeNumberForMissedCalls, that.badgeNumberForMissedCalls) &&
                Objects.equals(badgeNumberForVoicemail, that.badgeNumberForVoicemail) &&
                Objects.equals(buttonLabel, that.buttonLabel) &&
                Objects.equals(isSelectableTab, that.isSelectableTab) &&
                Objects.equals(showBadge, that.showBadge) &&
                Objects.equals(supportsBadge, that.supportsBadge) &&
                Objects.equals(showWMIIndicator, that.showWMIIndicator) &&
                Objects.equals(showWarningIndicator, that.showWarningIndicator) &&
                Objects.equals(isEnabled, that.isEnabled) &&
                Objects.equals(isStaticTab, that.isStaticTab) &&
                Objects.equals(isPinnedTab, that.isPinnedTab) &&
                Objects.equals(verticalAlignment, that.verticalAlignment) &&
                Objects.equals(category, that.category) &&
                Objects.equals(customAppIsWebsiteApp, that.customAppIsWebsiteApp) &&
                Objects.equals(customAppUrl, that.customAppUrl) &&
                Objects.equals(customAppId, that.customAppId) &&
                Objects.equals(customAppIconEmoji, that.customAppIconEmoji) &&
                Objects.equals(customAppIconColor, that.customAppIconColor) &&
                Objects.equals(customAppIconUrl, that.customAppIconUrl) &&
                Objects.equals(customAppSequence, that.customAppSequence) &&
                Objects.equals(customAppTabId, that.customAppTabId) &&
                Objects.equals(customAppIsInDevelopment, that.customAppIsInDevelopment) &&
                Objects.equals(customAppSupportsAlwaysOn, that.customAppSupportsAlwaysOn) &&
                Objects.equals(customAppShowErrorBadge, that.customAppShowErrorBadge) &&
                Objects.equals(isUserShortcut, that.isUserShortcut) &&
                Objects.equals(showDiscoveryBadge, that.showDiscoveryBadge) &&
                Objects.equals(showCoachMark, that.showCoachMark);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field with a multiplier of 31, in the same order as
        // equals, so equal tabs hash equally. Objects.hash with one argument yields 31 plus that
        // value's hashCode, or 31 for null: with a null type the first step gives 31*7+31 = 248,
        // and a false flag contributes 31+1237 = 1268. Overflow wraps silently.
        int hash = 7;
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(tooltip);
        hash = 31 * hash + Objects.hash(accessibilityStatusLabel);
        hash = 31 * hash + Objects.hash(badgeNumber);
        hash = 31 * hash + Objects.hash(badgeNumberForTeams);
        hash = 31 * hash + Objects.hash(badgeNumberForOneToOne);
        hash = 31 * hash + Objects.hash(badgeNumberForSpaces);
        hash = 31 * hash + Objects.hash(badgeNumberForMissedCalls);
        hash = 31 * hash + Objects.hash(badgeNumberForVoicemail);
        hash = 31 * hash + Objects.hash(buttonLabel);
        hash = 31 * hash + Objects.hash(isSelectableTab);
        hash = 31 * hash + Objects.hash(showBadge);
        hash = 31 * hash + Objects.hash(supportsBadge);
        hash = 31 * hash + Objects.hash(showWMIIndicator);
        hash = 31 * hash + Objects.hash(showWarningIndicator);
        hash = 31 * hash + Objects.hash(isEnabled);
        hash = 31 * hash + Objects.hash(isStaticTab);
        hash = 31 * hash + Objects.hash(isPinnedTab);
        hash = 31 * hash + Objects.hash(verticalAlignment);
        hash = 31 * hash + Objects.hash(category);
        hash = 31 * hash + Objects.hash(customAppIsWebsiteApp);
        hash = 31 * hash + Objects.hash(customAppUrl);
        hash = 31 * hash + Objects.hash(customAppId);
        hash = 31 * hash + Objects.hash(customAppIconEmoji);
        hash = 31 * hash + Objects.hash(customAppIconColor);
        hash = 31 * hash + Objects.hash(customAppIconUrl);
        hash = 31 * hash + Objects.hash(customAppSequence);
        hash = 31 * hash + Objects.hash(customAppTabId);
        hash = 31 * hash + Objects.hash(customAppIsInDevelopment);
        hash = 31 * hash + Objects.hash(customAppSupportsAlwaysOn);
        hash = 31 * hash + Objects.hash(customAppShowErrorBadge);
        hash = 31 * hash + Objects.hash(isUserShortcut);
        hash = 31 * hash + Objects.hash(showDiscoveryBadge);
        hash = 31 * hash + Objects.hash(showCoachMark);
        return hash;
    }

    @Override
    public String toString() {
        // Only type appears, formatted through LogHelper.debugStringValue; labels, URLs, ids and
        // counts stay out of the output.
        return String.format("NavigationTab{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.tooltip);
        dest.writeValue(this.accessibilityStatusLabel);
        dest.writeValue(this.badgeNumber);
        dest.writeValue(this.badgeNumberForTeams);
        dest.writeValue(this.badgeNumberForOneToOne);
        dest.writeValue(this.badgeNumberForSpaces);
        dest.writeValue(this.badgeNumberForMissedCalls);
        dest.writeValue(this.badgeNumberForVoicemail);
        dest.writeValue(this.buttonLabel);
        dest.writeValue(this.isSelectableTab);
        dest.writeValue(this.showBadge);
        dest.writeValue(this.supportsBadge);
        dest.writeValue(this.showWMIIndicator);
        dest.writeValue(this.showWarningIndicator);
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.isStaticTab);
        dest.writeValue(this.isPinnedTab);
        dest.writeValue(this.verticalAlignment);
        dest.writeValue(this.category);
        dest.writeValue(this.customAppIsWebsiteApp);
        dest.writeValue(this.customAppUrl);
        dest.writeValue(this.customAppId);
        dest.writeValue(this.customAppIconEmoji);
        dest.writeValue(this.customAppIconColor);
        dest.writeValue(this.customAppIconUrl);
        dest.writeValue(this.customAppSequence);
        dest.writeValue(this.customAppTabId);
        dest.writeValue(this.customAppIsInDevelopment);
        dest.writeValue(this.customAppSupportsAlwaysOn);
        dest.writeValue(this.customAppShowErrorBadge);
        dest.writeValue(this.isUserShortcut);
        dest.writeValue(this.showDiscoveryBadge);
        dest.writeValue(this.showCoachMark);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<NavigationTab> CREATOR = new Parcelable.Creator<NavigationTab>() {
        @Override
        public NavigationTab createFromParcel(Parcel in) {
            return new NavigationTab(in);
        }

        @Override
        public NavigationTab[] newArray(int size) {
            // Only allocates the array; its entries stay null until filled.
            return new NavigationTab[size];
        }
    };
}
