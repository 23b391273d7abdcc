/*
 * Holds the settings for direct-call options (two visibility flags, a title, a caption, a mute
 * checkbox's visibility, check state and label, a list of MuteCallNotificationOption entries and
 * the selected MuteCallNotificationOptionType) and carries them across Android components as a
 * Parcelable. Instances come from the no-argument constructor or are rebuilt by CREATOR through
 * the Parcel constructor, which must read the nine values in exactly the order writeToParcel
 * writes them. equals and hashCode both cover all nine fields in the same order, so instances with
 * equal values hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class DirectCallsOptions implements Parcelable {

    /** whether Directcall options are supported */
    public boolean isVisible = false;

    /** whether Directcall options are supported from cloud service */
    public boolean isVisibleFromService = true;

    /** Title */
    public String title = "";

    /** Caption */
    public String caption = "";

    /** whether mute notification checkbox should be visible */
    public boolean shouldShowMuteCheckBox = false;

    /** whether mute notification checkbox should be checked */
    public boolean shouldCheckMuteCheckBox = false;

    /** mute notification text, which will appear next to checkbox */
    public String muteNotificationsLabel = "";

    /** available options */
    public List<MuteCallNotificationOption> options;

    /** selected option */
    public MuteCallNotificationOptionType selected;

    /**
     * Delegates to the flag constructor with true, so list and enum fields get non-null defaults.
     */
    public DirectCallsOptions() {
        this(true);
    }

    /**
     * With false only the field initializers apply: strings are "", flags keep their initial
     * values, and options and selected stay null; with true, options receives the
     * ModelConstants.EMPTY_LIST reference itself rather than a new list.
     */
    public DirectCallsOptions(boolean setDefaults) {
        if (setDefaults) {
            title = "";
            caption = "";
            muteNotificationsLabel = "";
            options = ModelConstants.EMPTY_LIST;
            // values()[0] is whichever constant is declared first, so reordering that enum changes
            // this default.
            selected = MuteCallNotificationOptionType.values()[0];
        }
    }

    ////////////////////// Parcelable & generated line ///////////////////////////////////////////////////////////////////////

    public DirectCallsOptions(Parcel in) {
        // The class loader of this class is handed to readValue so it can resolve the model
        // classes it finds in the parcel.
        ClassLoader loader = getClass().getClassLoader();
        // writeValue boxed each boolean into a Boolean, and it is unboxed here; reading in a
        // different order than writeToParcel would cast the wrong value and throw
        // ClassCastException.
        isVisible = (boolean) in.readValue(loader);
        isVisibleFromService = (boolean) in.readValue(loader);
        title = (String) in.readValue(loader);
        caption = (String) in.readValue(loader);
        shouldShowMuteCheckBox = (boolean) in.readValue(loader);
        shouldCheckMuteCheckBox = (boolean) in.readValue(loader);
        muteNotificationsLabel = (String) in.readValue(loader);
        // Unchecked cast: only the List itself is checked at runtime, so a wrong element type
        // shows up only when an element is used.
        options = (List<MuteCallNotificationOption>) in.readValue(loader);
        selected = (MuteCallNotificationOptionType) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These nine writes form the wire format and match the Parcel constructor's reads one for
        // one; a new field must be added at the same position in both.
        dest.writeValue(isVisible);
        dest.writeValue(isVisibleFromService);
        dest.writeValue(title);
        dest.writeValue(caption);
        dest.writeValue(shouldShowMuteCheckBox);
        dest.writeValue(shouldCheckMuteCheckBox);
        dest.writeValue(muteNotificationsLabel);
        dest.writeValue(options);
        dest.writeValue(selected);
    }

    /**
     * Android looks up this public static field by name to rebuild instances; newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<DirectCallsOptions> CREATOR = new Creator<DirectCallsOptions>() {
        @Override
        public DirectCallsOptions createFromParcel(Parcel in) {
            return new DirectCallsOptions(in);
        }

        @Override
        public DirectCallsOptions[] newArray(int size) {
            return new DirectCallsOptions[size];
        }
    };

    @Override
    public boolean equals(Object t) {
        // Identity shortcut; the getClass comparison below means a subclass instance never equals
        // a DirectCallsOptions.
        if (this == t) {
            return true;
        }
        if (t == null || getClass() != t.getClass()) {
            return false;
        }
        final DirectCallsOptions thisDirectCallsOptions = this;
        final DirectCallsOptions thatDirectCallsOptions = (DirectCallsOptions) t;

        // Boolean fields are autoboxed for Objects.equals, and two nulls count as equal, so two
        // instances built with setDefaults false compare equal.
        return Objects.equals(thisDirectCallsOptions.isVisible, thatDirectCallsOptions.isVisible) &&
                Objects.equals(thisDirectCallsOptions.isVisibleFromService, thatDirectCallsOptions.isVisibleFromService) &&
                Objects.equals(thisDirectCallsOptions.title, thatDirectCallsOptions.title) &&
                Objects.equals(thisDirectCallsOptions.caption, thatDirectCallsOptions.caption) &&
                Objects.equals(thisDirectCallsOptions.shouldShowMuteCheckBox, thatDirectCallsOptions.shouldShowMuteCheckBox) &&
                Objects.equals(thisDirectCallsOptions.shouldCheckMuteCheckBox, thatDirectCallsOptions.shouldCheckMuteCheckBox) &&
                Objects.equals(thisDirectCallsOptions.muteNotificationsLabel, thatDirectCallsOptions.muteNotificationsLabel) &&
                Objects.equals(thisDirectCallsOptions.options, thatDirectCallsOptions.options) &&
                Objects.equals(thisDirectCallsOptions.selected, thatDirectCallsOptions.selected);
    }

    @Override
    public String toString() {
        // Only isVisible goes into the text, so two unequal instances can print identically.
        return String.format("DirectCallsOptions{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int hashCode() {
        // Overflow is okay.
        int hash = 7;
        // Each step folds one field as 31 * hash + Objects.hash(field), where Objects.hash(x) is
        // 31 + x.hashCode(), or 31 for null; with isVisible false (Boolean hash 1237) this first
        // step gives 31 * 7 + 1268 = 1485.
        hash = 31 * hash + Objects.hash(isVisible);
        hash = 31 * hash + Objects.hash(isVisibleFromService);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(caption);
        hash = 31 * hash + Objects.hash(shouldShowMuteCheckBox);
        hash = 31 * hash + Objects.hash(shouldCheckMuteCheckBox);
        hash = 31 * hash + Objects.hash(muteNotificationsLabel);
        hash = 31 * hash + Objects.hash(options);
        return 31 * hash + Objects.hash(selected);
    }
}
