package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A display name plus a numeric session type id. equals and hashCode both use exactly these two
 * fields.
 */
public class MeetingSessionType implements Parcelable {

    /**
     * Creates objects of type MeetingSessionType from a Parcel.
     *
     */
    public static final Creator<MeetingSessionType> CREATOR = new Creator<MeetingSessionType>() {

        @Override
        public MeetingSessionType createFromParcel(Parcel in) {
            return new MeetingSessionType(in);
        }


        @Override
        public MeetingSessionType[] newArray(int size) {
            return new MeetingSessionType[size];
        }
    };

    /**
     * The displayName of MeetingSessionType.
     */
    public String displayName = "";
    /**
     * Session type id.
     */
    public int sessionTypeId = 0;

    /**
     * Creates an object of type MeetingSessionType.
     *
     */
    public MeetingSessionType() {
        this(true);
    }

    /**
     * Creates an object of type MeetingSessionType.
     *
     * @param in Parcel in.
     */
    public MeetingSessionType(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        displayName = (String)in.readValue(classLoader);
        // The cast unboxes, so it needs a non-null Integer. writeToParcel always writes the boxed
        // int, so a Parcel written by this class holds one. Read order is displayName, then
        // sessionTypeId.
        sessionTypeId = (Integer)in.readValue(classLoader);
    }

    /**
     * Creates an object of type MeetingSessionType.
     *
     * @param allInitialize Boolean for all default value.
     */
    public MeetingSessionType(boolean allInitialize) {
        // sessionTypeId is not touched here; it keeps 0 from its initializer either way.
        if (allInitialize) {
            displayName = "";
        }
    }

    /**
     * Compare this object with the other one.
     *
     * @param o Another object.
     * @return the result of compare.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MeetingSessionType item = (MeetingSessionType)o;
        return
                Objects.equals(this.displayName, item.displayName) &&
                Objects.equals(this.sessionTypeId, item.sessionTypeId);
    }


    /**
     * Hash code function based on the content of the structure.
     *
     * @return the hash code of the object.
     */
    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(this.displayName);
        // For sessionTypeId 5, Objects.hash gives 31 + 5 = 36, so this step adds 36 to 31 times
        // the running result.
        result = 31 * result + Objects.hash(this.sessionTypeId);
        return result;
    }


    /**
     * The string include the content of the model.
     *
     * @return the string of the model.
     */
    @Override
    public String toString() {
        return String.format("MeetingSessionType{displayName=%s}",
                LogHelper.debugStringValue("displayName", this.displayName));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(displayName);
        out.writeValue(sessionTypeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
