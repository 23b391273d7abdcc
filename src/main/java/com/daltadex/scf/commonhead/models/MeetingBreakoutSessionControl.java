/*
 * Holds a breakout session's name, session, group and call identifiers and two state enums,
 * selfState and state, and passes them between components as a Parcelable. writeToParcel writes
 * the six fields and the Parcel constructor reads them in the same order, so both must change
 * together. equals and hashCode use the same six fields, and toString shows only name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingBreakoutSessionControl implements Parcelable {
    public String name = "";
    public String sessionId = "";
    public String groupId = "";
    public String callId = "";
    public BreakoutSessionSelfState selfState;
    public BreakoutSessionState state;

    /**
     * Each readValue takes the next slot, so this order must mirror writeToParcel. A string
     * written as null comes back null, replacing the "" default.
     */
    public MeetingBreakoutSessionControl(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        name = (String) in.readValue(loader);
        sessionId = (String) in.readValue(loader);
        groupId = (String) in.readValue(loader);
        callId = (String) in.readValue(loader);
        selfState = (BreakoutSessionSelfState) in.readValue(loader);
        state = (BreakoutSessionState) in.readValue(loader);
    }

    /**
     * With false, both enums stay null while the strings keep their "" initializers; with true,
     * each enum takes its first declared constant.
     */
    public MeetingBreakoutSessionControl(boolean needInitialize) {
        if (needInitialize) {
            name = "";
            sessionId = "";
            groupId = "";
            callId = "";
            selfState = BreakoutSessionSelfState.values()[0];
            state = BreakoutSessionState.values()[0];
        }
    }

    public MeetingBreakoutSessionControl() {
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
        MeetingBreakoutSessionControl thisSessionControl = (MeetingBreakoutSessionControl) o;
        // Exact class match is required first, so subclasses never compare equal; the fields then
        // compare null-safely by value.
        return ((Objects.equals(name, thisSessionControl.name) &&
                Objects.equals(sessionId, thisSessionControl.sessionId) &&
                Objects.equals(groupId, thisSessionControl.groupId) &&
                Objects.equals(callId, thisSessionControl.callId) &&
                Objects.equals(selfState, thisSessionControl.selfState) &&
                Objects.equals(state, thisSessionControl.state)));
    }

    @Override
    public int hashCode() {
        // Worked example: 217 * 31 = 6727; an empty name adds Objects.hash("") = 31, giving 6758;
        // then 6758 * 31 = 209498, plus 31 for an empty sessionId gives 209529. Enum identity
        // hashes make the final value vary between runs.
        int result = 217;
        result = result * 31 + Objects.hash(name);
        result = result * 31 + Objects.hash(sessionId);
        result = result * 31 + Objects.hash(groupId);
        result = result * 31 + Objects.hash(callId);
        result = result * 31 + Objects.hash(selfState);
        result = result * 31 + Objects.hash(state);
        return result;
    }

    @Override
    public String toString() {
        // Only name is formatted, through LogHelper.debugStringValue.
        return String.format("MeetingBreakoutSessionControl{name=%s}", LogHelper.debugStringValue("name", name));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(name);
        out.writeValue(sessionId);
        out.writeValue(groupId);
        out.writeValue(callId);
        out.writeValue(selfState);
        out.writeValue(state);
    }

    /**
     * Required static CREATOR that the framework uses to rebuild instances; newArray returns
     * nulls.
     */
    public static final Parcelable.Creator<MeetingBreakoutSessionControl> CREATOR = new Parcelable.Creator<MeetingBreakoutSessionControl>() {
        public MeetingBreakoutSessionControl createFromParcel(Parcel in) {
            return new MeetingBreakoutSessionControl(in);
        }

        public MeetingBreakoutSessionControl[] newArray(int size) {
            return new MeetingBreakoutSessionControl[size];
        }
    };

}
