/*
 * Describes a breakout session notification: its type, meeting call id, title, message and two
 * MeetingBreakoutSessionNotificationButton objects, passed between components as a Parcelable. The
 * buttons are themselves Parcelable, so writeValue nests them and readValue rebuilds them through
 * the button's own CREATOR, found with this class's loader. Reads and writes follow the same
 * six-field order. equals and hashCode delegate to the buttons' own field-wise versions, so nested
 * values decide equality.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingBreakoutSessionNotification implements Parcelable {
    public MeetingBreakoutSessionNotificationType notificationType;
    public String meetingCallId = "";
    public String title = "";
    public String message = "";
    public MeetingBreakoutSessionNotificationButton defaultButton;
    public MeetingBreakoutSessionNotificationButton secondaryButton;

    /**
     * The order must match writeToParcel. The class loader lets readValue locate the button class
     * when unparceling the two nested buttons.
     */
    public MeetingBreakoutSessionNotification(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        notificationType = (MeetingBreakoutSessionNotificationType) in.readValue(loader);
        meetingCallId = (String) in.readValue(loader);
        title = (String) in.readValue(loader);
        message = (String) in.readValue(loader);
        defaultButton = (MeetingBreakoutSessionNotificationButton) in.readValue(loader);
        secondaryButton = (MeetingBreakoutSessionNotificationButton) in.readValue(loader);
    }

    /**
     * With true, each button comes from its no-argument constructor, so it has the first button
     * type, an empty title and visible false; notificationType takes its first declared constant.
     * With false, notificationType and both buttons stay null.
     */
    public MeetingBreakoutSessionNotification(boolean needInitialize) {
        if (needInitialize) {
            notificationType = MeetingBreakoutSessionNotificationType.values()[0];
            meetingCallId = "";
            title = "";
            message = "";
            defaultButton = new MeetingBreakoutSessionNotificationButton();
            secondaryButton = new MeetingBreakoutSessionNotificationButton();
        }
    }

    public MeetingBreakoutSessionNotification() {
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
        MeetingBreakoutSessionNotification thisSessionNotification = (MeetingBreakoutSessionNotification) o;
        // Buttons compare through their own equals, so two separately built buttons with the same
        // type, title and visibility count as equal.
        return ((Objects.equals(notificationType, thisSessionNotification.notificationType) &&
                Objects.equals(meetingCallId, thisSessionNotification.meetingCallId) &&
                Objects.equals(title, thisSessionNotification.title) &&
                Objects.equals(message, thisSessionNotification.message) &&
                Objects.equals(defaultButton, thisSessionNotification.defaultButton) &&
                Objects.equals(secondaryButton, thisSessionNotification.secondaryButton)));
    }

    @Override
    public int hashCode() {
        // Objects.hash of a button is 31 plus the button's own hashCode, so changing any nested
        // button field changes this hash too; a null button adds just 31.
        int result = 217;
        result = result * 31 + Objects.hash(notificationType);
        result = result * 31 + Objects.hash(meetingCallId);
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(message);
        result = result * 31 + Objects.hash(defaultButton);
        result = result * 31 + Objects.hash(secondaryButton);
        return result;
    }

    @Override
    public String toString() {
        // Only notificationType is shown, through LogHelper.debugStringValue.
        return String.format("MeetingBreakoutSessionNotification{notificationType=%s}", LogHelper.debugStringValue("notificationType", notificationType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(notificationType);
        out.writeValue(meetingCallId);
        out.writeValue(title);
        out.writeValue(message);
        out.writeValue(defaultButton);
        out.writeValue(secondaryButton);
    }

    /**
     * The framework looks up CREATOR by name to unparcel instances; newArray gives an array of
     * nulls.
     */
    public static final Parcelable.Creator<MeetingBreakoutSessionNotification> CREATOR = new Parcelable.Creator<MeetingBreakoutSessionNotification>() {
        public MeetingBreakoutSessionNotification createFromParcel(Parcel in) {
            return new MeetingBreakoutSessionNotification(in);
        }

        public MeetingBreakoutSessionNotification[] newArray(int size) {
            return new MeetingBreakoutSessionNotification[size];
        }
    };

}
