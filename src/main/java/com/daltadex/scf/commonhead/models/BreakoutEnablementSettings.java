/*
 * Holds the breakout-enablement configuration: an enabled flag, the session count with its bounds
 * and display text, and lists of option and action buttons. It is a Parcelable whose Parcel
 * constructor reads nine values in exactly the order writeToParcel writes them; the two must
 * change together or every later field shifts. equals compares all nine fields, descending into
 * the button lists through their elements' own equals, while toString reports only enabled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The counts start at 1, 1 and 100 from their initializers and are only assigned in this class,
 * never compared with one another.
 */
public class BreakoutEnablementSettings implements Parcelable {
    /**
     * Indicates if breakout sessions are enabled.
     */
    public boolean enabled = false;
    /**
     * The header of the session count control.
     */
    public String sessionCountHeader = "";
    /**
     * The label of the session count control.
     */
    public String sessionCountLabel = "";
    /**
     * The selected session count.
     */
    public int sessionCount = 1;
    /**
     * The minimum session count allowed.
     */
    public int sessionCountMin = 1;
    /**
     * The maximum session count allowed.
     */
    public int sessionCountMax = 100;
    /**
     * The participant tip at the session level.
     */
    public String sessionLevelParticipantTip = "";
    /**
     * The list of available option buttons.
     */
    public List<BreakoutEnablementOptionButton> optionButtons;
    /**
     * The list of available action buttons.
     */
    public List<BreakoutEnablementActionButton> actionButtons;

    public BreakoutEnablementSettings(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.enabled = (Boolean) in.readValue(cl);
        this.sessionCountHeader = (String) in.readValue(cl);
        this.sessionCountLabel = (String) in.readValue(cl);
        // Integer values are unboxed into int fields, so these reads rely on the parcel coming
        // from writeToParcel, which always boxes a number into these slots.
        this.sessionCount = (Integer) in.readValue(cl);
        this.sessionCountMin = (Integer) in.readValue(cl);
        this.sessionCountMax = (Integer) in.readValue(cl);
        this.sessionLevelParticipantTip = (String) in.readValue(cl);
        // Both lists come back as ArrayList instances built by readValue, with each element
        // recreated through its own Parcelable creator.
        this.optionButtons = (List<BreakoutEnablementOptionButton>) in.readValue(cl);
        this.actionButtons = (List<BreakoutEnablementActionButton>) in.readValue(cl);
    }

    public BreakoutEnablementSettings() {
        this(true);
    }

    /**
     * The string assignments repeat the field initializers; the branch's added effect is giving
     * both lists ModelConstants.EMPTY_LIST, and with setDefaults false both lists stay null.
     */
    public BreakoutEnablementSettings(boolean setDefaults) {
        if (setDefaults) {
            this.sessionCountHeader = "";
            this.sessionCountLabel = "";
            this.sessionLevelParticipantTip = "";
            this.optionButtons = ModelConstants.EMPTY_LIST;
            this.actionButtons = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutEnablementSettings that = (BreakoutEnablementSettings) o;
        if (!Objects.equals(enabled, that.enabled)) return false;
        if (!Objects.equals(sessionCountHeader, that.sessionCountHeader)) return false;
        if (!Objects.equals(sessionCountLabel, that.sessionCountLabel)) return false;
        if (!Objects.equals(sessionCount, that.sessionCount)) return false;
        if (!Objects.equals(sessionCountMin, that.sessionCountMin)) return false;
        if (!Objects.equals(sessionCountMax, that.sessionCountMax)) return false;
        if (!Objects.equals(sessionLevelParticipantTip, that.sessionLevelParticipantTip)) return false;
        if (!Objects.equals(optionButtons, that.optionButtons))
            return false;
        return Objects.equals(actionButtons, that.actionButtons);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and applies 31 * result + Objects.hash(field) per field; for example
        // enabled=false gives 31*7 + (31 + 1237) = 1485 after the first step.
        int result = 7;
        result = 31 * result + Objects.hash(enabled);
        result = 31 * result + Objects.hash(sessionCountHeader);
        result = 31 * result + Objects.hash(sessionCountLabel);
        result = 31 * result + Objects.hash(sessionCount);
        result = 31 * result + Objects.hash(sessionCountMin);
        result = 31 * result + Objects.hash(sessionCountMax);
        result = 31 * result + Objects.hash(sessionLevelParticipantTip);
        result = 31 * result + Objects.hash(optionButtons);
        result = 31 * result + Objects.hash(actionButtons);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutEnablementSettings{enabled=%s}",
                         LogHelper.debugStringValue("enabled", enabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout the Parcel constructor reads; the boolean and ints are
        // boxed on write, so their slots are never null.
        dest.writeValue(this.enabled);
        dest.writeValue(this.sessionCountHeader);
        dest.writeValue(this.sessionCountLabel);
        dest.writeValue(this.sessionCount);
        dest.writeValue(this.sessionCountMin);
        dest.writeValue(this.sessionCountMax);
        dest.writeValue(this.sessionLevelParticipantTip);
        dest.writeValue(this.optionButtons);
        dest.writeValue(this.actionButtons);
    }

    /**
     * CREATOR is the static field the Android Parcel framework looks up to rebuild single
     * instances and arrays of this class.
     */
    public static final Creator<BreakoutEnablementSettings> CREATOR = new Creator<BreakoutEnablementSettings>() {
        @Override
        public BreakoutEnablementSettings createFromParcel(Parcel source) {
            return new BreakoutEnablementSettings(source);
        }

        @Override
        public BreakoutEnablementSettings[] newArray(int size) {
            return new BreakoutEnablementSettings[size];
        }
    };
}
