/*
 * Pairs a MuteCallNotificationOptionType with a title and an enabled flag, and round-trips them
 * through an Android Parcel in the order type, title, enabled. equals and hashCode use those three
 * fields, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MuteCallNotificationOption implements Parcelable {

    public MuteCallNotificationOptionType type;
    public String title = "";
    public boolean isEnabled = false;

    /**
     * The enum, string and boxed Boolean come back through readValue in write order, so the order
     * here must match writeToParcel.
     */
    public MuteCallNotificationOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        type = (MuteCallNotificationOptionType) in.readValue(cl);
        title = (String) in.readValue(cl);
        isEnabled = (Boolean)in.readValue(cl);
    }

    public MuteCallNotificationOption() {
        this(true);
    }

    /**
     * With true, type becomes the first constant the enum declares; with false it stays null,
     * while title keeps "" and isEnabled stays false.
     */
    public MuteCallNotificationOption(boolean initWithDefaults) {
        if (initWithDefaults) {
            type = MuteCallNotificationOptionType.values()[0];
            title = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MuteCallNotificationOption that = (MuteCallNotificationOption) o;
        return Objects.equals(type, that.type) &&
               Objects.equals(title, that.title) &&
               Objects.equals(isEnabled, that.isEnabled);
    }

    @Override
    public int hashCode() {
        // Each field folds in as 31 * result + (31 + field hash); isEnabled false contributes 31 +
        // 1237 = 1268 in the last step.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(isEnabled);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MuteCallNotificationOption{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(isEnabled);
    }

    /**
     * Android requires this static field under the name CREATOR for unparcelling; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<MuteCallNotificationOption> CREATOR = new Creator<MuteCallNotificationOption>() {
        @Override
        public MuteCallNotificationOption createFromParcel(Parcel in) {
            return new MuteCallNotificationOption(in);
        }

        @Override
        public MuteCallNotificationOption[] newArray(int size) {
            return new MuteCallNotificationOption[size];
        }
    };
}
