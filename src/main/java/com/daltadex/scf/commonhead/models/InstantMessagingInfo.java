package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * With no superclass, the parcel holds only isVisible and then address.
 */
public class InstantMessagingInfo implements Parcelable {
	/**
	 * Parcel creator.
	 */
	public static final Parcelable.Creator<InstantMessagingInfo> CREATOR = new Parcelable.Creator<InstantMessagingInfo>() {
		public InstantMessagingInfo createFromParcel(Parcel in) {
			return new InstantMessagingInfo(in);
		}

		public InstantMessagingInfo[] newArray(int size) {
			return new InstantMessagingInfo[size];
		}
	};

	/**
	 * Is this IM item visible?
	 */
	public boolean isVisible = false;
	/**
	 * Address of user.
	 */
	public String address = "";

	/**
	 * Default constructor.
	 */
    public InstantMessagingInfo() {
        this(true);
    }

    /**
     * Parameterized constructor.
     *
     * @param noDefaults Determines whether to apply defaults.
     */
    public InstantMessagingInfo(boolean noDefaults) {

        if (noDefaults) {
            address = "";

        }

    }

    /**
     * Parcel constructor.
     */
    public InstantMessagingInfo(Parcel in) {
        // Fields are read in the order writeToParcel writes them. Reordering either side misreads
        // the parcel.
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast unboxes a value written from a primitive, so it is never null.
        isVisible = (boolean) in.readValue(classLoader);
        address = (String) in.readValue(classLoader);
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
		InstantMessagingInfo that = (InstantMessagingInfo) other;
		equal = equal && Objects.equals(isVisible, that.isVisible);
		equal = equal && Objects.equals(address, that.address);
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
		// With isVisible false, this step gives 31 * 7 + (31 + 1237) = 1485.
		result = 31 * result + Objects.hash(isVisible);
		result = 31 * result + Objects.hash(address);
		return result;
	}

	/**
	 * Returns the string representation.
	 *
	 * @return string representation of the model
	 */
	@Override
	public String toString() {
		// Only isVisible is formatted; address never appears in the string.
		return String.format("InstantMessagingInfo{isVisible=%s}",
				LogHelper.debugStringValue("isVisible", isVisible));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null address is written as null and read back as null.
		dest.writeValue(isVisible);
        dest.writeValue(address);
    }
}
