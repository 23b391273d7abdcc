/*
 * Holds the settings for breakout sessions: check-box models, an auto-end duration with its
 * bounds, a countdown delay and seconds list, and display labels. It moves them across Android
 * Parcels. Instances are built empty through the no-argument or boolean constructor, or rebuilt
 * from a Parcel through CREATOR. CREATOR calls the Parcel constructor, which reads fields in
 * exactly the order writeToParcel writes them. Equality and hashing cover every field, while
 * toString reports only the return-to-main-meeting check box.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class BreakoutSessionSettings implements Parcelable {
    /**
     * The Parcelable machinery looks up this static field to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<BreakoutSessionSettings> CREATOR = new Parcelable.Creator<BreakoutSessionSettings>() {
        @Override
        public BreakoutSessionSettings createFromParcel(Parcel in) {
            return new BreakoutSessionSettings(in);
        }

        @Override
        public BreakoutSessionSettings[] newArray(int size) {
            return new BreakoutSessionSettings[size];
        }
    };

    public BreakoutSessionSettingCheckBox returnMainmeetingCheckBox;

    public BreakoutSessionSettingCheckBox joinLaterCheckBox;

    public BreakoutSessionSettingCheckBox autoEndBreakoutCheckBox;

    /**
     * Nothing in this class keeps duration between durationMin and durationMax; the defaults 30, 5
     * and 999 merely start inside that range.
     */
    public boolean autoEndBreakoutMinutesEnabled = false;
    public String autoEndBreakoutDurationLabel = "";
    public int duration = 30;
    public int durationMin = 5;
    public int durationMax = 999;

    public BreakoutSessionSettingCheckBox countdownTimerCheckBox;

    public boolean delayCloseTimeEnabled = false;
    public int delayCloseTime = 60;

    /**
     * Stays null unless set by the empty-init constructor, by unparceling or by the caller.
     */
    public List<Integer> countdownTimerSecondsList;

    public String countdownTimerLabel = "";
    public String secondsLabel = "";

    /**
     * Reads all fourteen values in the same order writeToParcel writes them, so adding, removing
     * or reordering a field on one side alone shifts every later read and makes the casts fail.
     */
    public BreakoutSessionSettings(Parcel in) {

        // The class loader lets readValue resolve values whose classes belong to this app, such as
        // the check-box models.
        ClassLoader cl = getClass().getClassLoader();

        returnMainmeetingCheckBox = (BreakoutSessionSettingCheckBox) in.readValue(cl);
        joinLaterCheckBox = (BreakoutSessionSettingCheckBox) in.readValue(cl);
        autoEndBreakoutCheckBox = (BreakoutSessionSettingCheckBox) in.readValue(cl);
        // writeValue stored the primitives boxed, so these casts unbox the Boolean and Integer
        // values read back.
        autoEndBreakoutMinutesEnabled = (boolean) in.readValue(cl);
        autoEndBreakoutDurationLabel = (String) in.readValue(cl);
        duration = (int) in.readValue(cl);
        durationMin = (int) in.readValue(cl);
        durationMax = (int) in.readValue(cl);
        countdownTimerCheckBox = (BreakoutSessionSettingCheckBox) in.readValue(cl);
        delayCloseTimeEnabled = (boolean) in.readValue(cl);
        delayCloseTime = (int) in.readValue(cl);
        // Unchecked cast: the element type is not verified when the list is read.
        countdownTimerSecondsList = (List<Integer>) in.readValue(cl);
        countdownTimerLabel = (String) in.readValue(cl);
        secondsLabel = (String) in.readValue(cl);
    }

    /**
     * With true, every object field gets a fresh or shared empty value, so none is null. With
     * false, the check boxes and the seconds list stay null, while labels and numbers keep their
     * field defaults.
     */
    public BreakoutSessionSettings(boolean emptyInit) {
        if (emptyInit) {
            this.returnMainmeetingCheckBox = new BreakoutSessionSettingCheckBox();
            this.joinLaterCheckBox = new BreakoutSessionSettingCheckBox();
            this.autoEndBreakoutCheckBox = new BreakoutSessionSettingCheckBox();
            this.autoEndBreakoutDurationLabel = "";
            this.countdownTimerCheckBox = new BreakoutSessionSettingCheckBox();
            // Every instance made this way holds the same list reference from ModelConstants.
            this.countdownTimerSecondsList = ModelConstants.EMPTY_LIST;
            this.countdownTimerLabel = "";
            this.secondsLabel = "";
        }
    }

    public BreakoutSessionSettings() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored. writeValue tags each value with its type so that the Parcel constructor's
     * readValue calls can restore it in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(returnMainmeetingCheckBox);
        dest.writeValue(joinLaterCheckBox);
        dest.writeValue(autoEndBreakoutCheckBox);
        dest.writeValue(autoEndBreakoutMinutesEnabled);
        dest.writeValue(autoEndBreakoutDurationLabel);
        dest.writeValue(duration);
        dest.writeValue(durationMin);
        dest.writeValue(durationMax);
        dest.writeValue(countdownTimerCheckBox);
        dest.writeValue(delayCloseTimeEnabled);
        dest.writeValue(delayCloseTime);
        dest.writeValue(countdownTimerSecondsList);
        dest.writeValue(countdownTimerLabel);
        dest.writeValue(secondsLabel);
    }


    /**
     * The getClass comparison means an instance never equals a subclass instance, and
     * Objects.equals autoboxes the primitive fields before comparing them.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        BreakoutSessionSettings that = (BreakoutSessionSettings)o;

        return  (Objects.equals(returnMainmeetingCheckBox, that.returnMainmeetingCheckBox)) &&
                (Objects.equals(joinLaterCheckBox, that.joinLaterCheckBox)) &&
                (Objects.equals(autoEndBreakoutCheckBox, that.autoEndBreakoutCheckBox)) &&
                (Objects.equals(autoEndBreakoutMinutesEnabled, that.autoEndBreakoutMinutesEnabled)) &&
                (Objects.equals(autoEndBreakoutDurationLabel, that.autoEndBreakoutDurationLabel)) &&
                (Objects.equals(duration, that.duration)) &&
                (Objects.equals(durationMin, that.durationMin)) &&
                (Objects.equals(durationMax, that.durationMax)) &&
                (Objects.equals(countdownTimerCheckBox, that.countdownTimerCheckBox)) &&
                (Objects.equals(delayCloseTimeEnabled, that.delayCloseTimeEnabled)) &&
                (Objects.equals(delayCloseTime, that.delayCloseTime)) &&
                (Objects.equals(countdownTimerSecondsList, that.countdownTimerSecondsList)) &&
                (Objects.equals(countdownTimerLabel, that.countdownTimerLabel)) &&
                (Objects.equals(secondsLabel, that.secondsLabel));
    }

    /**
     * Folds each field in as result = 31 * result + Objects.hash(field), where Objects.hash of a
     * single value is 31 plus its hashCode, or 31 for null. For example, a null first check box
     * turns 7 into 31 * 7 + 31 = 248. Because it uses the same fields as equals, equal objects
     * hash alike.
     */
    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(returnMainmeetingCheckBox);
        result = 31 * result + Objects.hash(joinLaterCheckBox);
        result = 31 * result + Objects.hash(autoEndBreakoutCheckBox);
        result = 31 * result + Objects.hash(autoEndBreakoutMinutesEnabled);
        result = 31 * result + Objects.hash(autoEndBreakoutDurationLabel);
        result = 31 * result + Objects.hash(duration);
        result = 31 * result + Objects.hash(durationMin);
        result = 31 * result + Objects.hash(durationMax);
        result = 31 * result + Objects.hash(countdownTimerCheckBox);
        result = 31 * result + Objects.hash(delayCloseTimeEnabled);
        result = 31 * result + Objects.hash(delayCloseTime);
        result = 31 * result + Objects.hash(countdownTimerSecondsList);
        result = 31 * result + Objects.hash(countdownTimerLabel);
        result = 31 * result + Objects.hash(secondsLabel);

        return  result;
    }

    /**
     * Only the return-to-main-meeting check box appears, so two instances with different other
     * fields can print the same text.
     */
    @Override
    public String toString() {
        return String.format("BreakoutSessionSettings{returnMainmeetingCheckBox=%s}",
                LogHelper.debugStringValue("returnMainmeetingCheckBox", returnMainmeetingCheckBox));
    }
}
