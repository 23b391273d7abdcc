/*
 * Describes one notification button by its type enum, title and visibility, and is nested inside
 * MeetingBreakoutSessionNotification. It is Parcelable: writeToParcel writes the three fields and
 * the Parcel constructor reads them in the same order. equals and hashCode use the same three
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingBreakoutSessionNotificationButton implements Parcelable {
    public MeetingBreakoutSessionNotificationButtonType type;
    public String title = "";
    /**
     * Starts false and only the parcel constructor sets it, so new buttons are hidden until a
     * caller sets it.
     */
    public boolean visible = false;

    /**
     * Order must match writeToParcel; the visible slot unboxes and must be non-null.
     */
    public MeetingBreakoutSessionNotificationButton(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        type = (MeetingBreakoutSessionNotificationButtonType) in.readValue(loader);
        title = (String) in.readValue(loader);
        visible = (Boolean) in.readValue(loader);
    }

    /**
     * With false, type stays null; with true, it takes the first declared constant. The title is
     * "" either way.
     */
    public MeetingBreakoutSessionNotificationButton(boolean needInitialize) {
        if (needInitialize) {
            type = MeetingBreakoutSessionNotificationButtonType.values()[0];
            title = "";
        }
    }

    public MeetingBreakoutSessionNotificationButton() {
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
        MeetingBreakoutSessionNotificationButton thisSessionNotificationButton = (MeetingBreakoutSessionNotificationButton) o;
        return ((Objects.equals(type, thisSessionNotificationButton.type) &&
                Objects.equals(title, thisSessionNotificationButton.title) &&
                Objects.equals(visible, thisSessionNotificationButton.visible)));
    }

    @Override
    public int hashCode() {
        // After type is mixed in, an empty title adds Objects.hash("") = 31 and visible false adds
        // 31 + 1237 = 1268 at their steps; true would add 1262 instead.
        int result = 217;
        result = result * 31 + Objects.hash(type);
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(visible);
        return result;
    }

    @Override
    public String toString() {
        // Only type is formatted, through LogHelper.debugStringValue.
        return String.format("MeetingBreakoutSessionNotificationButton{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(title);
        out.writeValue(visible);
    }

    /**
     * Static CREATOR required by the framework, also used when a parent notification unparcels its
     * nested buttons.
     */
    public static final Parcelable.Creator<MeetingBreakoutSessionNotificationButton> CREATOR = new Parcelable.Creator<MeetingBreakoutSessionNotificationButton>() {
        public MeetingBreakoutSessionNotificationButton createFromParcel(Parcel in) {
            return new MeetingBreakoutSessionNotificationButton(in);
        }

        public MeetingBreakoutSessionNotificationButton[] newArray(int size) {
            return new MeetingBreakoutSessionNotificationButton[size];
        }
    };

}
