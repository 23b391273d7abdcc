/*
 * Pairs an InMeetingConditionType with a display name, moves the pair through a Parcel, and treats
 * two instances as equal when both fields match. The no-argument constructor picks the first
 * declared enum constant and an empty name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InMeetingConditionOption implements Parcelable {
    public static final Parcelable.Creator<InMeetingConditionOption> CREATOR = new Parcelable.Creator<InMeetingConditionOption>() {
        @Override
        public InMeetingConditionOption createFromParcel(Parcel in) {
            return new InMeetingConditionOption(in);
        }

        @Override
        public InMeetingConditionOption[] newArray(int size) {
            return new InMeetingConditionOption[size];
        }
    };
    public InMeetingConditionType type;
    public String name = "";

    public InMeetingConditionOption(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // type is read before name, in the same order writeToParcel writes them. An enum is
        // Serializable, so writeValue stores it that way, and reading it back yields the same
        // constant.
        type = (InMeetingConditionType) in.readValue(classLoader);
        name = (String) in.readValue(classLoader);
    }

    public InMeetingConditionOption(boolean useDefaults) {
        if (useDefaults) {
            // values()[0] is the first constant in declaration order, so reordering the enum
            // changes this default.
            type = InMeetingConditionType.values()[0];
            name = "";
        }
    }

    public InMeetingConditionOption() {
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

        InMeetingConditionOption obj = (InMeetingConditionOption) o;
        return Objects.equals(type, obj.type) &&
                Objects.equals(name, obj.name);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // With an empty name, Objects.hash(name) is 31 + 0 = 31, so the result is 31 * (31 * 7 +
        // Objects.hash(type)) + 31.
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(name);
        return hash;
    }

    @Override
    public String toString() {
        // Only type is logged; name does not appear in this string.
        return String.format("InMeetingConditionOption{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(name);
    }
}
