/*
 * Describes one meeting participant as a mutable Parcelable value: display name, email address,
 * whether it is the current user, and three enum attributes for type, role and status. The Parcel
 * constructor reads the six fields back in exactly the order writeToParcel writes them. equals and
 * hashCode both use all six fields, and toString shows only the display name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalCalendarParticipant implements Parcelable {
    //****************************************************************************************************************//
    // public properties
    //****************************************************************************************************************//
    public String displayName = "";
    public String emailAddress = "";
    public boolean isCurrentUser = false;
    /**
     * The three enum fields have no initializer, so they are null unless the boolean constructor
     * gets true or a parcel supplies them.
     */
    public LocalCalendarParticipantType type;
    public LocalCalendarParticipantRole role;
    public LocalCalendarParticipantStatus status;


    //****************************************************************************************************************//
    // constructors
    //****************************************************************************************************************//
    public LocalCalendarParticipant(Parcel parcel) {
        // readValue uses this loader to resolve the class-typed values in the parcel, such as the
        // enum values. The reads must keep writeToParcel's order.
        ClassLoader loader = this.getClass().getClassLoader();

        displayName = (String) parcel.readValue(loader);
        emailAddress = (String) parcel.readValue(loader);
        // isCurrentUser is boxed on write, so unboxing here succeeds for parcels this class
        // produced.
        isCurrentUser = (Boolean) parcel.readValue(loader);
        // Enums are Serializable, so writeValue and readValue carry them through the parcel and
        // the casts restore the constants.
        type = (LocalCalendarParticipantType) parcel.readValue(loader);
        role = (LocalCalendarParticipantRole) parcel.readValue(loader);
        status = (LocalCalendarParticipantStatus) parcel.readValue(loader);

    }

    /**
     * With true, each enum takes its first declared constant from values()[0], which would throw
     * ArrayIndexOutOfBoundsException for an enum with no constants. With false, the enums stay
     * null.
     */
    public LocalCalendarParticipant(boolean isInitList) {
        if (isInitList) {
            displayName = "";
            emailAddress = "";
            type = LocalCalendarParticipantType.values()[0];
            role = LocalCalendarParticipantRole.values()[0];
            status = LocalCalendarParticipantStatus.values()[0];

        }
    }

    public LocalCalendarParticipant() {
        this(true);
    }


    //****************************************************************************************************************//
    // Overrides of Object
    //****************************************************************************************************************//
    @Override
    public boolean equals(Object o) {

        boolean equal = false;
        if (this == o)
            equal = true;
        else if (o != null && this.getClass() == o.getClass()) {
            // The classes must match exactly, so subclasses never compare equal. Enum constants
            // compare by identity through Objects.equals.
            LocalCalendarParticipant other = (LocalCalendarParticipant) o;
            equal =
                            Objects.equals(displayName, other.displayName) &&
                            Objects.equals(emailAddress, other.emailAddress) &&
                            Objects.equals(isCurrentUser, other.isCurrentUser) &&
                            Objects.equals(type, other.type) &&
                            Objects.equals(role, other.role) &&
                            Objects.equals(status, other.status);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Each field adds 31 + its hash after multiplying the running result by 31, starting from
        // 7, so a null enum adds 31.
        int result = 7;
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(emailAddress);
        result = 31 * result + Objects.hash(isCurrentUser);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(role);
        result = 31 * result + Objects.hash(status);
        return result;
    }

    @Override
    public String toString() {
        // Only displayName is included, through LogHelper.debugStringValue.
        return String.format("LocalCalendarParticipant{displayName=%s}",
                        LogHelper.debugStringValue("displayName", displayName));
    }

    //****************************************************************************************************************//
    // Parcelable
    //****************************************************************************************************************//
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same six fields, in the order the Parcel constructor reads them.
        dest.writeValue(displayName);
        dest.writeValue(emailAddress);
        dest.writeValue(isCurrentUser);
        dest.writeValue(type);
        dest.writeValue(role);
        dest.writeValue(status);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged.
        return 0;
    }

    @SuppressWarnings("hiding")
    public static final Creator<LocalCalendarParticipant> CREATOR = new Creator<LocalCalendarParticipant>() {

        public LocalCalendarParticipant createFromParcel(Parcel parcel) {
            return new LocalCalendarParticipant(parcel);
        }

        public LocalCalendarParticipant[] newArray(int size) {
            return new LocalCalendarParticipant[size];
        }
    };
}
