/*
 * Holds the title, message and two button titles of a device login alert as a Parcelable value
 * object. writeToParcel writes the four strings, and the Parcel constructor reads them back in the
 * same fixed order. equals and hashCode use all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * used for the device login alert
 */
public class DeviceLoginAlert implements Parcelable {

	public final static Parcelable.Creator<DeviceLoginAlert> CREATOR = new Creator<DeviceLoginAlert>() {

		@Override
		public DeviceLoginAlert createFromParcel(Parcel in) {
			return new DeviceLoginAlert(in);
		}

		@Override
		public DeviceLoginAlert[] newArray(int size) {
			return (new DeviceLoginAlert[size]);
		}

	};

	/**
	 * the title of the alert
	 */
	public String title = "";

	/**
	 * the message of the alert
	 */
	public String message = "";

	/**
	 * the title of the positive button
	 */
	public String positiveButtonTitle = "";

	/**
	 * the title of the negative button
	 */
	public String negativeButtonTitle = "";

	/**
	 * A null string written by writeToParcel comes back as null here, replacing the empty-string
	 * initializer.
	 */
	public DeviceLoginAlert(Parcel in) {
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.title = ((String)in.readValue(classLoader));
		this.message = ((String)in.readValue(classLoader));
		this.positiveButtonTitle = ((String)in.readValue(classLoader));
		this.negativeButtonTitle = ((String)in.readValue(classLoader));
	}

	public DeviceLoginAlert() {
		this(true);
	}

	/**
	 * The field initializers already give each string the empty value, so mutable true and false
	 * both yield the same empty alert.
	 */
	public DeviceLoginAlert(boolean mutable) {
		if (mutable) {
			this.title = "";
			this.message = "";
			this.positiveButtonTitle = "";
			this.negativeButtonTitle = "";
		}
	}

	@Override
	public boolean equals(final Object other) {
		// Identical references return true at once; the getClass() match means a subclass instance
		// never equals this class.
		if (this == other) { return true; }
		if (null == other || getClass() != other.getClass()) { return false; }
		DeviceLoginAlert rhs = ((DeviceLoginAlert) other);
			return Objects.equals(this.title, rhs.title)
				&& Objects.equals(this.message, rhs.message)
				&& Objects.equals(this.positiveButtonTitle, rhs.positiveButtonTitle)
				&& Objects.equals(this.negativeButtonTitle, rhs.negativeButtonTitle);
	}

	@Override
	public int hashCode() {
		// For a default alert, each empty string hashes to 0 and Objects.hash gives 31, so the
		// result runs 7, 248, 7719, 239320, 7418951.
		int result = 7;
		result = 31 * result + Objects.hash(this.title);
		result = 31 * result + Objects.hash(this.message);
		result = 31 * result + Objects.hash(this.positiveButtonTitle);
		result = 31 * result + Objects.hash(this.negativeButtonTitle);
		return result;
	}

	@Override
	public String toString() {
		// Only the title is included.
		return String.format("DeviceLoginAlert{title=%s}", LogHelper.debugStringValue("title", this.title));
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(this.title);
		parcel.writeValue(this.message);
		parcel.writeValue(this.positiveButtonTitle);
		parcel.writeValue(this.negativeButtonTitle);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
