/*
 * Carries the UI action, create-space step and invite count of a user-guidance telemetry event
 * across Android components as a Parcelable. The three fields are written and read in one fixed
 * order, and equals and hashCode use all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UserGuidanceTelemetryArgs implements Parcelable {

    public UserGuidanceUIAction actionInvoked;
    public CreateSpaceSteps messageJourneyStep;
    public int inviteCount;

    public UserGuidanceTelemetryArgs() {
        this(true);
    }

    /**
     * inviteCount is zeroed on both paths; with initialize false the two enum fields stay null.
     */
    public UserGuidanceTelemetryArgs(boolean initialize) {
        inviteCount = 0;
        if (initialize) {
            // values()[0] picks each enum's first declared constant, so that constant's position
            // in its enum decides the default.
            actionInvoked = UserGuidanceUIAction.values()[0];
            messageJourneyStep = CreateSpaceSteps.values()[0];
        }
    }

    public UserGuidanceTelemetryArgs(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        actionInvoked = (UserGuidanceUIAction) in.readValue(loader);
        messageJourneyStep = (CreateSpaceSteps) in.readValue(loader);
        // writeToParcel boxes inviteCount to an Integer, and this cast unboxes it back.
        inviteCount = (int) in.readValue(loader);
    }

    public static final Creator<UserGuidanceTelemetryArgs> CREATOR = new Creator<UserGuidanceTelemetryArgs>() {
        @Override
        public UserGuidanceTelemetryArgs createFromParcel(Parcel in) {
            return new UserGuidanceTelemetryArgs(in);
        }

        @Override
        public UserGuidanceTelemetryArgs[] newArray(int size) {
            return new UserGuidanceTelemetryArgs[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }

        // Because getClass is compared, subclass instances never compare equal to this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        UserGuidanceTelemetryArgs other = (UserGuidanceTelemetryArgs)obj;

        return Objects.equals(actionInvoked, other.actionInvoked) &&
               Objects.equals(messageJourneyStep, other.messageJourneyStep) &&
               Objects.equals(inviteCount, other.inviteCount);
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(actionInvoked);
        result = 31 * result + Objects.hash(messageJourneyStep);
        // Objects.hash(3) is 31*1 + 3 = 34, so an inviteCount of 3 adds 34 after the running
        // result is multiplied by 31.
        result = 31 * result + Objects.hash(inviteCount);

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(actionInvoked);
        dest.writeValue(messageJourneyStep);
        dest.writeValue(inviteCount);
    }

    @Override
    public String toString() {
        // Only actionInvoked appears in the string, through LogHelper.debugStringValue.
        return String.format("UserGuidanceTelemetryArgs{actionInvoked=%s}",
                LogHelper.debugStringValue("actionInvoked", actionInvoked));
    }
}
