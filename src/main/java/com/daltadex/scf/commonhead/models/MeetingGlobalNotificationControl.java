/*
 * Pairs an action type with a display text to form one action that a notification can offer;
 * MeetingGlobalNotification holds two of these. Default construction gives the first action
 * constant, None, and an empty text. Both fields travel through a Parcel in the same order, and
 * both decide equality.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingGlobalNotificationControl implements Parcelable {
    public static final Parcelable.Creator<MeetingGlobalNotificationControl> CREATOR = new Parcelable.Creator<MeetingGlobalNotificationControl>() {
        public MeetingGlobalNotificationControl createFromParcel(Parcel parcel) {
            return new MeetingGlobalNotificationControl(parcel);
        }

        public MeetingGlobalNotificationControl[] newArray(int size) {
            return new MeetingGlobalNotificationControl[size];
        }
    };
    public MeetingGlobalNotificationActionType actionType;
    public String text = "";

    /**
     * With false, actionType stays null while text keeps its empty-string initializer.
     */
    public MeetingGlobalNotificationControl(boolean autoGenerate) {
        if (autoGenerate) {
            this.actionType = MeetingGlobalNotificationActionType.values()[0];
            this.text = "";
        }

    }

    public MeetingGlobalNotificationControl() {
        this(true);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MeetingGlobalNotificationControl that = (MeetingGlobalNotificationControl)o;
            return Objects.equals(this.actionType, that.actionType) && Objects.equals(this.text, that.text);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A null actionType adds 31, so an instance built with false hashes to
        // (217+31)*31+31+"".hashCode() = 7688+31+0 = 7719.
        int hash = 217 + Objects.hash(new Object[]{this.actionType});
        hash = hash * 31 + Objects.hash(new Object[]{this.text});
        return hash;
    }

    public String toString() {
        return String.format("MeetingGlobalNotificationControl{actionType=%s}", LogHelper.debugStringValue("actionType", this.actionType));
    }

    /**
     * The order must mirror writeToParcel: action type first, then text.
     */
    public MeetingGlobalNotificationControl(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.actionType = (MeetingGlobalNotificationActionType)in.readValue(loader);
        this.text = (String)in.readValue(loader);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.actionType);
        dest.writeValue(this.text);
    }

    public int describeContents() {
        return 0;
    }
}
