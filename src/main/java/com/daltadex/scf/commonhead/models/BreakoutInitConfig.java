/*
 * Wraps a single BreakoutInitType so it can travel through an Android Parcel, with equals,
 * hashCode and toString all based on that one field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutInitConfig implements Parcelable {
    /**
     * The type of breakout initialization.
     */
    public BreakoutInitType type;

    public BreakoutInitConfig() {
        this(true);
    }

    /**
     * Defaults type to the first declared constant of BreakoutInitType; passing false leaves it
     * null, and a null type still writes and reads back as null.
     */
    public BreakoutInitConfig(boolean setDefaults) {
        if (setDefaults) {
            this.type = BreakoutInitType.values()[0];
        }
    }

    public BreakoutInitConfig(Parcel in) {
        this.type = (BreakoutInitType) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutInitConfig that = (BreakoutInitConfig) o;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Gives 31*7 + (31 + type.hashCode()), or 217 + 31 = 248 when type is null; an enum's
        // hashCode is its identity hash, so the result can differ between processes.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutInitConfig{type=%s}",
                         LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
    }

    public static final Creator<BreakoutInitConfig> CREATOR = new Creator<BreakoutInitConfig>() {
        @Override
        public BreakoutInitConfig createFromParcel(Parcel source) {
            return new BreakoutInitConfig(source);
        }

        @Override
        public BreakoutInitConfig[] newArray(int size) {
            return new BreakoutInitConfig[size];
        }
    };
}
