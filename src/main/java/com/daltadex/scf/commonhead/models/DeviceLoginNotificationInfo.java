/*
 * Holds the title, the description and the positive, negative and remind-later button texts of a
 * device login notification as a Parcelable value object. writeToParcel writes the five strings in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order. It is nested inside DeviceLoginNotification and parcelled with it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * the texts shown in the device login notification
 */
public class DeviceLoginNotificationInfo implements Parcelable {

	/**
	 * createFromParcel delegates to the Parcel constructor; newArray only allocates an array of
	 * nulls.
	 */
	public final static Parcelable.Creator<DeviceLoginNotificationInfo> CREATOR = new Creator<DeviceLoginNotificationInfo>() {

		@Override
		public DeviceLoginNotificationInfo createFromParcel(Parcel in) {
			return new DeviceLoginNotificationInfo(in);
		}

		@Override
		public DeviceLoginNotificationInfo[] newArray(int size) {
			return (new DeviceLoginNotificationInfo[size]);
		}

	};

	/**
	 * the title of the notification
	 */
	public String title = "";

	/**
	 * the description of the device login
	 */
	public String deviceLoginDescription = "";

	/**
	 * the title of the positive button
	 */
	public String positiveBtnText = "";

	/**
	 * the title of the negative button
	 */
	public String negativeBtnText = "";

	/**
	 * the title of the remind later button
	 */
	public String remindLaterBtnText = "";

	/**
	 * Adding a field means adding its read here and its write in writeToParcel at the same
	 * position.
	 */
	public DeviceLoginNotificationInfo(Parcel in) {
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.title = ((String)in.readValue(classLoader));
		this.deviceLoginDescription = ((String)in.readValue(classLoader));
		this.positiveBtnText = ((String)in.readValue(classLoader));
		this.negativeBtnText = ((String)in.readValue(classLoader));
		this.remindLaterBtnText = ((String)in.readValue(classLoader));
	}

	public DeviceLoginNotificationInfo() {
		this(true);
	}

	/**
	 * Both branches end with all five strings empty, since the field initializers run first.
	 */
	public DeviceLoginNotificationInfo(boolean mutable) {
		if (mutable) {
			this.title = "";
			this.deviceLoginDescription = "";
			this.positiveBtnText = "";
			this.negativeBtnText = "";
			this.remindLaterBtnText = "";
		}
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) { return true; }
		// The getClass() match rejects subclass instances.
		if (null == other || getClass() != other.getClass()) { return false; }
		DeviceLoginNotificationInfo rhs = ((DeviceLoginNotificationInfo) other);
			return Objects.equals(this.title, rhs.title)
				&& Objects.equals(this.deviceLoginDescription, rhs.deviceLoginDescription)
				&& Objects.equals(this.positiveBtnText, rhs.positiveBtnText)
				&& Objects.equals(this.negativeBtnText, rhs.negativeBtnText)
				&& Objects.equals(this.remindLaterBtnText, rhs.remindLaterBtnText);
	}

	@Override
	public int hashCode() {
		// With all five strings empty, the result runs 7, 248, 7719, 239320, 7418951, 229987512,
		// which stays within int range.
		int result = 7;
		result = 31 * result + Objects.hash(this.title);
		result = 31 * result + Objects.hash(this.deviceLoginDescription);
		result = 31 * result + Objects.hash(this.positiveBtnText);
		result = 31 * result + Objects.hash(this.negativeBtnText);
		result = 31 * result + Objects.hash(this.remindLaterBtnText);
		return result;
	}

	@Override
	public String toString() {
		// Only the title is shown.
		return String.format("DeviceLoginNotificationInfo{title=%s}", LogHelper.debugStringValue("title", this.title));
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// This order must match the reads in the Parcel constructor.
		parcel.writeValue(this.title);
		parcel.writeValue(this.deviceLoginDescription);
		parcel.writeValue(this.positiveBtnText);
		parcel.writeValue(this.negativeBtnText);
		parcel.writeValue(this.remindLaterBtnText);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
