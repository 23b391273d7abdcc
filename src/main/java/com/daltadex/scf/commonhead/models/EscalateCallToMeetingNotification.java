/*
 * Holds a notification type, two call identifiers, and a title, message and two button captions
 * for display. The seven fields travel through an Android Parcel: writeToParcel writes them, and
 * the Parcel constructor that CREATOR calls reads them back in the same order. equals and hashCode
 * cover all seven fields, so two notifications match only when the type, both ids and all display
 * text agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EscalateCallToMeetingNotification implements Parcelable {
    public EscalateCallToMeetingNotificationType notificationType;
    /**
     * Both ids are plain strings compared and hashed by value; empty is the default, and nothing
     * here checks their format.
     */
    public String sipCallId = "";
    public String meetingCallId = "";
    // display contents
    public String title = "";
    public String message = "";
    public String laterButtonText = "";
    public String joinNowButtonText = "";

    /**
     * Every read after the first is a String, so moving one of the six string fields out of step
     * with writeToParcel swaps texts silently rather than throwing; only a shift involving
     * notificationType would fail the cast.
     */
    public EscalateCallToMeetingNotification(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        notificationType = (EscalateCallToMeetingNotificationType) in.readValue(classLoader);
        sipCallId = (String) in.readValue(classLoader);
        meetingCallId = (String) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        message = (String) in.readValue(classLoader);
        laterButtonText = (String) in.readValue(classLoader);
        joinNowButtonText = (String) in.readValue(classLoader);
    }

    /**
     * Sample true sets the first declared EscalateCallToMeetingNotificationType constant; the
     * string assignments repeat the initializers, so sample false differs only by leaving
     * notificationType null.
     */
    public EscalateCallToMeetingNotification(boolean sample) {
        if (sample) {
            notificationType = EscalateCallToMeetingNotificationType.values()[0];
            sipCallId = "";
            meetingCallId = "";
            title = "";
            message = "";
            laterButtonText = "";
            joinNowButtonText = "";
        }
    }

    public EscalateCallToMeetingNotification() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The getClass check above makes the match exact; comparison stops at the first differing
        // field because each step runs only while res is true.
        final EscalateCallToMeetingNotification that = (EscalateCallToMeetingNotification) o;
        boolean res = true;
        res = res && Objects.equals(notificationType, that.notificationType);
        res = res && Objects.equals(sipCallId, that.sipCallId);
        res = res && Objects.equals(meetingCallId, that.meetingCallId);
        res = res && Objects.equals(title, that.title);
        res = res && Objects.equals(message, that.message);
        res = res && Objects.equals(laterButtonText, that.laterButtonText);
        res = res && Objects.equals(joinNowButtonText, that.joinNowButtonText);

        return res;
    }

    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(notificationType);
        result = result * 31 + Objects.hash(sipCallId);
        result = result * 31 + Objects.hash(meetingCallId);
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(message);
        result = result * 31 + Objects.hash(laterButtonText);
        result = result * 31 + Objects.hash(joinNowButtonText);
        return result;
    }

    @Override
    public String toString() {
        // Only notificationType is shown; the ids and display text stay out of the string.
        return String.format("EscalateCallToMeetingNotification{notificationType=%s}",
                LogHelper.debugStringValue("notificationType", notificationType)
                );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(notificationType);
        dest.writeValue(sipCallId);
        dest.writeValue(meetingCallId);
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(laterButtonText);
        dest.writeValue(joinNowButtonText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EscalateCallToMeetingNotification> CREATOR = new Creator<EscalateCallToMeetingNotification>() {
        @Override
        public EscalateCallToMeetingNotification createFromParcel(Parcel in) {
            return new EscalateCallToMeetingNotification(in);
        }

        @Override
        public EscalateCallToMeetingNotification[] newArray(int size) {
            return new EscalateCallToMeetingNotification[size];
        }
    };
}
