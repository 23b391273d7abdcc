/*
 * Describes one calendar choice: its type enum, name, visible and enabled flags, whether an info
 * icon shows, and that icon's text. It is Parcelable, with writeToParcel and the Parcel
 * constructor handling the six fields in the same order. equals and hashCode use those same six
 * fields, and toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingCalendarOption implements Parcelable {
    public MeetingCalendarType type;
    public String name = "";
    /**
     * isVisible and isEnabled start true and infoIconVisible false, and neither non-parcel
     * constructor changes them, so new options are shown and selectable with no info icon.
     */
    public boolean isVisible = true;
    public boolean isEnabled = true;
    public boolean infoIconVisible = false;
    public String infoText = "";

    /**
     * Reads slots in writeToParcel's order; the three Boolean slots unbox and must be non-null.
     */
    public MeetingCalendarOption(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        type = (MeetingCalendarType) in.readValue(loader);
        name = (String) in.readValue(loader);
        isVisible = (Boolean) in.readValue(loader);
        isEnabled = (Boolean) in.readValue(loader);
        infoIconVisible = (Boolean) in.readValue(loader);
        infoText = (String) in.readValue(loader);
    }

    /**
     * With false, type stays null; with true, it takes the first declared constant.
     */
    public MeetingCalendarOption(boolean needInitialize) {
        if (needInitialize) {
            type = MeetingCalendarType.values()[0];
            name = "";
            infoText = "";
        }
    }

    public MeetingCalendarOption() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeetingCalendarOption thisOption = (MeetingCalendarOption) o;
        return ((Objects.equals(type, thisOption.type) &&
                Objects.equals(name, thisOption.name) &&
                Objects.equals(isVisible, thisOption.isVisible) &&
                Objects.equals(isEnabled, thisOption.isEnabled) &&
                Objects.equals(infoIconVisible, thisOption.infoIconVisible) &&
                Objects.equals(infoText, thisOption.infoText)));
    }

    @Override
    public int hashCode() {
        // With the default flags, the isVisible and isEnabled steps each add Objects.hash(true) =
        // 1262 and the infoIconVisible step adds 1268, each after multiplying by 31; an empty
        // infoText adds 31.
        int result = 217;
        result = result * 31 + Objects.hash(type);
        result = result * 31 + Objects.hash(name);
        result = result * 31 + Objects.hash(isVisible);
        result = result * 31 + Objects.hash(isEnabled);
        result = result * 31 + Objects.hash(infoIconVisible);
        result = result * 31 + Objects.hash(infoText);
        return result;
    }

    @Override
    public String toString() {
        // Only type appears, through LogHelper.debugStringValue.
        return String.format("MeetingCalendarOption{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(name);
        out.writeValue(isVisible);
        out.writeValue(isEnabled);
        out.writeValue(infoIconVisible);
        out.writeValue(infoText);
    }

    /**
     * The framework finds this static field by the name CREATOR to rebuild options.
     */
    public static final Parcelable.Creator<MeetingCalendarOption> CREATOR = new Parcelable.Creator<MeetingCalendarOption>() {
        public MeetingCalendarOption createFromParcel(Parcel in) {
            return new MeetingCalendarOption(in);
        }

        public MeetingCalendarOption[] newArray(int size) {
            return new MeetingCalendarOption[size];
        }
    };

}
