package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * With no superclass, six fields are parceled in declaration order.
 */
public class Invitee implements Parcelable {
	/**
	 * Parcel creator.
	 */
	public static final Parcelable.Creator<Invitee> CREATOR = new Parcelable.Creator<Invitee>() {
		public Invitee createFromParcel(Parcel in) {
			return new Invitee(in);
		}

		public Invitee[] newArray(int size) {
			return new Invitee[size];
		}
	};

	/**
	 * Unique identifier for the contact.
	 */
	public UUID contactId;
	/**
	 * Name as displayed for the user.
	 */
	public String displayName = "";
	/**
	 * Email address for the user.
	 */
	public String email = "";
	/**
	 * User specifier.
	 */
	public String userSpecifier = "";
	/**
	 * Presence string as displayed for the user.
	 */
	public String presenceString = "";
	/**
     * Escalation type of the invitee.
     */
    public EscalationType escalationType;

	/**
	 * Default constructor.
	 */
    public Invitee() {
        this(true);
    }

    /**
     * Parameterized constructor.
     *
     * @param noDefaults Determines whether to apply defaults.
     */
    public Invitee(boolean noDefaults) {

        if (noDefaults) {
            // With false, contactId and escalationType stay null while the strings keep their
            // initializers.
            contactId = ModelConstants.EMPTY_UUID;
            displayName = "";
            email = "";
            userSpecifier = "";
            presenceString = "";
            // The default is the first declared EscalationType constant, so reordering that enum
            // changes it.
            escalationType = EscalationType.values()[0];

        }

    }

    /**
     * Parcel constructor.
     */
    public Invitee(Parcel in) {
        // The read order must match writeToParcel field for field. Inserting a field on one side
        // shifts every later read.
        ClassLoader classLoader = getClass().getClassLoader();
        // UUID has no dedicated Parcel type, so writeValue stores it as a Serializable, and it is
        // deserialized here with this class loader.
        contactId = (UUID) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
        email = (String) in.readValue(classLoader);
        userSpecifier = (String) in.readValue(classLoader);
        presenceString = (String) in.readValue(classLoader);
        escalationType = (EscalationType) in.readValue(classLoader);
    }

	/**
	 * Tests equality.
	 *
	 * @return true if fields are equal, otherwise false
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		boolean equal = true;
		Invitee that = (Invitee) other;
		// All six fields take part, so invitees sharing a contactId but differing elsewhere are
		// unequal.
		equal = equal && Objects.equals(contactId, that.contactId);
		equal = equal && Objects.equals(displayName, that.displayName);
		equal = equal && Objects.equals(email, that.email);
		equal = equal && Objects.equals(userSpecifier, that.userSpecifier);
		equal = equal && Objects.equals(presenceString, that.presenceString);
		equal = equal && Objects.equals(escalationType, that.escalationType);
		return equal;
	}

	/**
	 * Gets hash code.
	 *
	 * @return hash code of object
	 */
	@Override
	public int hashCode() {
		int result = 7;
		// Objects.hash(null) is 31, so a null contactId or escalationType hashes without error.
		result = 31 * result + Objects.hash(contactId);
		result = 31 * result + Objects.hash(displayName);
		result = 31 * result + Objects.hash(email);
		result = 31 * result + Objects.hash(userSpecifier);
		result = 31 * result + Objects.hash(presenceString);
		result = 31 * result + Objects.hash(escalationType);
		return result;
	}

	/**
	 * Returns the string representation.
	 *
	 * @return string representation of the model
	 */
	@Override
	public String toString() {
		// Only contactId is formatted; email, displayName and the rest never appear in the string.
		return String.format("Invitee{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(contactId);
		dest.writeValue(displayName);
		dest.writeValue(email);
		dest.writeValue(userSpecifier);
        dest.writeValue(presenceString);
        dest.writeValue(escalationType);
    }
}
