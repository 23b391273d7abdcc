package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * With no superclass, five strings are parceled in declaration order.
 */
public class InvitedGuest implements Parcelable {
	/**
	 * Parcel creator.
	 */
	public static final Parcelable.Creator<InvitedGuest> CREATOR = new Parcelable.Creator<InvitedGuest>() {
		public InvitedGuest createFromParcel(Parcel in) {
			return new InvitedGuest(in);
		}

		public InvitedGuest[] newArray(int size) {
			return new InvitedGuest[size];
		}
	};

	/**
	 * Unique identifier for the contact.
	 */
	public String contactId = "";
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
	 * Default constructor.
	 */
    public InvitedGuest() {
        this(true);
    }

    /**
     * Parameterized constructor.
     *
     * @param noDefaults Determines whether to apply defaults.
     */
    public InvitedGuest(boolean noDefaults) {

        // With false, each string keeps its field initializer, so both paths build equal objects.
        if (noDefaults) {
            contactId = "";
            displayName = "";
            email = "";
            userSpecifier = "";
            presenceString = "";

        }

    }

    /**
     * Parcel constructor.
     */
    public InvitedGuest(Parcel in) {
        // The reads go contactId, displayName, email, userSpecifier, presenceString and must match
        // writeToParcel.
        ClassLoader classLoader = getClass().getClassLoader();
        // A field set to null is written as null and read back as null.
        contactId = (String) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
        email = (String) in.readValue(classLoader);
        userSpecifier = (String) in.readValue(classLoader);
        presenceString = (String) in.readValue(classLoader);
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
		InvitedGuest that = (InvitedGuest) other;
		// All five fields take part, so guests sharing a contactId but differing elsewhere are
		// unequal.
		equal = equal && Objects.equals(contactId, that.contactId);
		equal = equal && Objects.equals(displayName, that.displayName);
		equal = equal && Objects.equals(email, that.email);
		equal = equal && Objects.equals(userSpecifier, that.userSpecifier);
		equal = equal && Objects.equals(presenceString, that.presenceString);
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
		// Objects.hash(null) is 31, so null fields hash without error.
		result = 31 * result + Objects.hash(contactId);
		result = 31 * result + Objects.hash(displayName);
		result = 31 * result + Objects.hash(email);
		result = 31 * result + Objects.hash(userSpecifier);
		result = 31 * result + Objects.hash(presenceString);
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
		return String.format("InvitedGuest{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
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
    }
}
