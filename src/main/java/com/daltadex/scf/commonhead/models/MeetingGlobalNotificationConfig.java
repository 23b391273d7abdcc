/*
 * Holds a timeout, a maximum count and a pending-queue switch as a Parcelable value with
 * field-by-field equality. Both constructors produce the same state (0, 0, false), because the
 * boolean argument is never read.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingGlobalNotificationConfig implements Parcelable {
    public static final Parcelable.Creator<MeetingGlobalNotificationConfig> CREATOR = new Parcelable.Creator<MeetingGlobalNotificationConfig>() {
        public MeetingGlobalNotificationConfig createFromParcel(Parcel parcel) {
            return new MeetingGlobalNotificationConfig(parcel);
        }

        public MeetingGlobalNotificationConfig[] newArray(int size) {
            return new MeetingGlobalNotificationConfig[size];
        }
    };
    /**
     * Neither number is range-checked here, so zero or negative values pass through unchanged, and
     * this class fixes no unit for them.
     */
    public int timeout = 0;
    public int maxCount = 0;
    public boolean usePendingQueue = false;

    /**
     * The argument has no effect; every field already holds its initializer value.
     */
    public MeetingGlobalNotificationConfig(boolean autoGenerate) {
    }

    public MeetingGlobalNotificationConfig() {
        this(true);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MeetingGlobalNotificationConfig that = (MeetingGlobalNotificationConfig)o;
            return Objects.equals(this.timeout, that.timeout) && Objects.equals(this.maxCount, that.maxCount) && Objects.equals(this.usePendingQueue, that.usePendingQueue);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // For the default state, each of the three steps adds Objects.hash of one field:
        // 217+31=248, then 248*31+31=7719, then 7719*31+(31+1237)=240557, where 1237 is the
        // hashCode of false.
        int hash = 217 + Objects.hash(new Object[]{this.timeout});
        hash = hash * 31 + Objects.hash(new Object[]{this.maxCount});
        hash = hash * 31 + Objects.hash(new Object[]{this.usePendingQueue});
        return hash;
    }

    public String toString() {
        return String.format("MeetingGlobalNotificationConfig{timeout=%s}", LogHelper.debugStringValue("timeout", this.timeout));
    }

    public MeetingGlobalNotificationConfig(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The Integer and Boolean casts unbox in the same order writeToParcel wrote the values.
        this.timeout = (Integer)in.readValue(loader);
        this.maxCount = (Integer)in.readValue(loader);
        this.usePendingQueue = (Boolean)in.readValue(loader);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.timeout);
        dest.writeValue(this.maxCount);
        dest.writeValue(this.usePendingQueue);
    }

    public int describeContents() {
        return 0;
    }
}
