package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents a sub tab of the preferences
 */
public class PreferencesSubTab implements Parcelable {
    // region Constructors

    /**
     * Initializes a new instance of the PreferencesSubTab class.
     */
    public PreferencesSubTab(boolean setDefaultValues) {
        // setting value types will be set to the first enum member, by default, this is arbitrary.
        if(setDefaultValues) {
            // The first member is NotificationsGeneral. Adding a member ahead of it changes this
            // default.
            this.type = PreferencesSubTabType.values()[0];
            // The rest repeat the field initializers, so only type differs between the true and
            // false paths; with false it stays null.
            this.label = "";
            this.header = "";
            this.isDefaultTab = false;
            this.isDiscoveryEnabled = false;
            this.isNewAddedTab = false;
        }
    }

    /**
     * Initializes a new instance of the PreferencesSubTab class.
     */
    public PreferencesSubTab() {
        this(true);
    }

    /**
     * Initializes a new instance of the PreferencesSubTab class.
     */
    public PreferencesSubTab(Parcel in) {
        ClassLoader thisCl = getClass().getClassLoader();
        // Six values, in the order writeToParcel writes them. The three trailing Booleans share a
        // type, so reordering them would mix up flags without an error.
        this.type = (PreferencesSubTabType)in.readValue(thisCl);
        this.label = (String)in.readValue(thisCl);
        this.header = (String)in.readValue(thisCl);
        // writeToParcel boxes these primitives, so non-null Booleans come back and unboxing holds.
        this.isDefaultTab = (Boolean)in.readValue(thisCl);
        this.isDiscoveryEnabled = (Boolean)in.readValue(thisCl);
        this.isNewAddedTab = (Boolean)in.readValue(thisCl);
    }

    // endregion // Constructors

    // region Properties

    /**
     * Gets or sets the id of the subsection.
     */
    public PreferencesSubTabType type;

    /**
     * Gets or sets the tab label.
     */
    public String label = "";

    /**
     * Gets or sets the tab header.
     */
    public String header = "";

    /**
     * Gets or sets a flag indicating whether this is the default tab.
     */
    public boolean isDefaultTab = false;

    /**
     * Gets or sets a value indicating whether discovery is enabled for this sub tab
     */
    public boolean isDiscoveryEnabled = false;

    /**
     * Gets or sets a value indicating whether this was a new added sub tab.
     */
    public boolean isNewAddedTab = false;

    // endregion

    // region Override Methods

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreferencesSubTab that = (PreferencesSubTab)o;
        // All six fields take part, so a tab that differs only in isNewAddedTab is not equal.
        return Objects.equals(this.type, that.type) && Objects.equals(this.label, that.label)
            && Objects.equals(this.header, that.header) && Objects.equals(this.isDefaultTab,
            that.isDefaultTab) && Objects.equals(this.isDiscoveryEnabled, that.isDiscoveryEnabled)
            && Objects.equals(this.isNewAddedTab, that.isNewAddedTab);
    }

    @Override public int hashCode() {
        int result = 7;
        // Each step multiplies the running value by 31 before adding, so reordering these lines
        // changes the hash. A null type contributes Objects.hash(null) = 31.
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(label);
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(isDefaultTab);
        result = 31 * result + Objects.hash(isDiscoveryEnabled);
        result = 31 * result + Objects.hash(isNewAddedTab);
        return result;
    }

    @Override public String toString() {
        // Only type is shown; labels and flags are left out.
        return String.format("PreferencesSubTab{type=%s}",
            LogHelper.debugStringValue("type", type));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.label);
        dest.writeValue(this.header);
        dest.writeValue(this.isDefaultTab);
        dest.writeValue(this.isDiscoveryEnabled);
        dest.writeValue(this.isNewAddedTab);
    }

    public static final Creator<PreferencesSubTab> CREATOR = new Creator<PreferencesSubTab>() {
        @Override public PreferencesSubTab createFromParcel(Parcel source) {
            return new PreferencesSubTab(source);
        }

        @Override public PreferencesSubTab[] newArray(int size) {
            return new PreferencesSubTab[size];
        }
    };

    // endregion
}
