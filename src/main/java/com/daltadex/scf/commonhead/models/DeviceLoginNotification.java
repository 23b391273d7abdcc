/*
 * Carries a device login one-time password, the notification and object type strings, and a nested
 * DeviceLoginNotificationInfo with the texts to show, as a Parcelable value. writeToParcel writes
 * the four fields in order, the nested info through writeValue and its own writeToParcel. The
 * Parcel constructor reads them back in that order. equals and hashCode include the nested info,
 * so they rely on its equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * used for the device login notification
 */
public class DeviceLoginNotification implements Parcelable {

	public final static Parcelable.Creator<DeviceLoginNotification> CREATOR = new Creator<DeviceLoginNotification>() {

		@Override
		public DeviceLoginNotification createFromParcel(Parcel in) {
			return new DeviceLoginNotification(in);
		}

		@Override
		public DeviceLoginNotification[] newArray(int size) {
			return (new DeviceLoginNotification[size]);
		}

	};

	/**
	 * the one-time password for the device login
	 */
	public String deviceLoginOtp = "";

	/**
	 * the notification type
	 */
	public String type = "";

	/**
	 * the object type
	 */
	public String objectType = "";

	/**
	 * extra information for the device login notification
	 */
	public DeviceLoginNotificationInfo deviceLoginNotificationInfo;

	public DeviceLoginNotification(Parcel in) {
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.deviceLoginOtp = ((String)in.readValue(classLoader));
		this.type = ((String)in.readValue(classLoader));
		this.objectType = ((String)in.readValue(classLoader));
		// readValue uses the class loader to find the nested class and rebuild it through its
		// CREATOR; a null written here reads back as null.
		this.deviceLoginNotificationInfo = ((DeviceLoginNotificationInfo)in.readValue(classLoader));
	}

	public DeviceLoginNotification() {
		this(true);
	}

	/**
	 * With mutable true, a new info is built whose strings are all empty; with false it stays null
	 * while the three strings keep their empty initializers.
	 */
	public DeviceLoginNotification(boolean mutable) {
		if (mutable) {
			this.deviceLoginOtp = "";
			this.type = "";
			this.objectType = "";
			this.deviceLoginNotificationInfo = new DeviceLoginNotificationInfo();
		}
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) { return true; }
		if (null == other || getClass() != other.getClass()) { return false; }
		DeviceLoginNotification rhs = ((DeviceLoginNotification) other);
			return Objects.equals(this.deviceLoginOtp, rhs.deviceLoginOtp)
				&& Objects.equals(this.type, rhs.type)
				&& Objects.equals(this.objectType, rhs.objectType)
				&& Objects.equals(this.deviceLoginNotificationInfo, rhs.deviceLoginNotificationInfo);
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(this.deviceLoginOtp);
		result = 31 * result + Objects.hash(this.type);
		result = 31 * result + Objects.hash(this.objectType);
		// A null nested info adds 31, the same as a null string field.
		result = 31 * result + Objects.hash(this.deviceLoginNotificationInfo);
		return result;
	}

	@Override
	public String toString() {
		// The text carries only deviceLoginOtp, passed through LogHelper.debugStringValue.
		return String.format("DeviceLoginNotification{deviceLoginOtp=%s}", LogHelper.debugStringValue("deviceLoginOtp", this.deviceLoginOtp));
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(this.deviceLoginOtp);
		parcel.writeValue(this.type);
		parcel.writeValue(this.objectType);
		parcel.writeValue(this.deviceLoginNotificationInfo);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
