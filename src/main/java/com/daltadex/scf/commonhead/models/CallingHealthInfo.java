/*
 * Describes one health notice for the local call: a kind from CallingHealthInfoType plus a badge
 * text and a notification text. It moves between components as a Parcel, and writeToParcel and the
 * Parcel constructor share one field order. Equality and hashing use all three fields, and
 * toString shows only the kind.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Health information for local call.
 */
public class CallingHealthInfo implements Parcelable {
    /** Type of info. */
    public CallingHealthInfoType healthInfoType;

    /** Name to display if info type is Bandwidth. */
    public String badgeLable = "";

    /** Notification to show if info type is TurnVideoOff. */
    public String notification = "";

    /**
     * @param initialize allows to specify false to not initialize defaults.
     */
    @SuppressWarnings("PMD.NonThreadSafeSingleton")
    public CallingHealthInfo(boolean initialize) {
        if (initialize) {
            // values()[0] is None, the first constant of CallingHealthInfoType, so a default
            // instance has the type None.
            healthInfoType = CallingHealthInfoType.values()[0];
            badgeLable = "";
            notification = "";
        }
    }

    /**
     * Default constructor.
     */
    public CallingHealthInfo() {
        this(true);
    }

    // Constructor for Parcel.CREATOR
    public CallingHealthInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        healthInfoType = (CallingHealthInfoType) in.readValue(classLoader);
        badgeLable = (String) in.readValue(classLoader);
        // The third read matches the third write. A new field must be appended at the same
        // position in both this constructor and writeToParcel.
        notification = (String) in.readValue(classLoader);
    }

    public static final Creator<CallingHealthInfo> CREATOR = new Creator<CallingHealthInfo>() {
        @Override
        public CallingHealthInfo createFromParcel(Parcel in) {
            return new CallingHealthInfo(in);
        }

        @Override
        public CallingHealthInfo[] newArray(int size) {
            return new CallingHealthInfo[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        // Check for self-comparison.
        if (this == other) {
            return true;
        }

        // Check for null and compare run-time types.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        CallingHealthInfo otherModel = (CallingHealthInfo) other;
        return Objects.equals(this.healthInfoType, otherModel.healthInfoType) && Objects.equals(this.badgeLable, otherModel.badgeLable) && Objects.equals(this.notification, otherModel.notification);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step multiplies by 31 and adds 31 plus the field's hash. If all three fields are
        // null, as happens when a parcel holds nulls, the result goes 7 -> 248 -> 7719 -> 239320.
        result = result * 31 + Objects.hash(this.healthInfoType);
        result = result * 31 + Objects.hash(this.badgeLable);
        result = result * 31 + Objects.hash(this.notification);

        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "CallingHealthInfo{healthInfoType=%s}",
            LogHelper.debugStringValue("healthInfoType", this.healthInfoType)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each value with its type, so readValue can restore it without being told
        // what type to expect.
        out.writeValue(healthInfoType);
        out.writeValue(badgeLable);
        out.writeValue(notification);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
