/*
 * Pairs a snooze option type and label with a snoozeTime number and carries them through a Parcel
 * in the order type, primaryLabel, snoozeTime. All three fields take part in equals and hashCode;
 * toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SnoozeOption implements Parcelable {
    public SnoozeOptionType type;
    public String primaryLabel = "";
    public long snoozeTime;

    /**
     * With false, type stays null; snoozeTime is never set here and stays 0 in both cases.
     */
    public SnoozeOption(boolean initMembers) {
        if (initMembers) {
            this.type = SnoozeOptionType.values()[0];
            this.primaryLabel = "";
        }
    }

    public SnoozeOption() {
        this(true);
    }
    public SnoozeOption(Parcel parcel) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.type = (SnoozeOptionType)parcel.readValue(cl);
        this.primaryLabel = (String)parcel.readValue(cl);
        // The cast unboxes the Long that writeToParcel stores from the primitive field, so both
        // methods must keep it in third position.
        this.snoozeTime = (long) parcel.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SnoozeOption instance = (SnoozeOption) o;
        return Objects.equals(this.type, instance.type) &&
                Objects.equals(this.primaryLabel, instance.primaryLabel) &&
                Objects.equals(this.snoozeTime, instance.snoozeTime);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.primaryLabel);
        // For a long, Objects.hash adds 31 plus the value xor its upper 32 bits; a snoozeTime of 5
        // contributes 36.
        result = 31 * result + Objects.hash(this.snoozeTime);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SnoozeOption{type=%s}", LogHelper.debugStringValue("type", this.type));
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.primaryLabel);
        dest.writeValue(this.snoozeTime);
    }

    public static final Parcelable.Creator<SnoozeOption> CREATOR = new Parcelable.Creator<SnoozeOption>() {
        @Override
        public SnoozeOption createFromParcel(Parcel source) {
            return new SnoozeOption(source);
        }

        @Override
        public SnoozeOption[] newArray(int size) {
            return new SnoozeOption[size];
        }
    };
}
