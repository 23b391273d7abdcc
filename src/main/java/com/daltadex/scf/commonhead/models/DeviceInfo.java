/*
 * Holds the texts and type that describe one device entry, as a Parcelable value object.
 * writeToParcel writes five fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. equals and hashCode use all five fields, and equals
 * rejects subclasses because it compares getClass().
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceInfo implements Parcelable {

	public final static Parcelable.Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {

		@Override
		public DeviceInfo createFromParcel(Parcel in) {
			return new DeviceInfo(in);
		}

		@Override
		public DeviceInfo[] newArray(int size) {
			return (new DeviceInfo[size]);
		}

	};

	/**
	 * the string indicates if this device is selected
	 */
	public String deviceSelectedIndicator = "";

	/**
	 * the name of this device
	 */
	public String deviceName = "";

	/**
	 * the image name of this device
	 */
	public String deviceImageName = "";

	/**
	 * the type of this device
	 */
	public DeviceType type;

	/**
	 * the label of the preference button
	 */
	public String preferenceButtonLabel = "";

	/**
	 * Each readValue call must sit at the same position as its writeValue call in writeToParcel;
	 * swapping a pair would, for example, put a name into the image-name field.
	 */
	public DeviceInfo(Parcel in) {
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.deviceSelectedIndicator = ((String)in.readValue(classLoader));
		this.deviceName = ((String)in.readValue(classLoader));
		this.deviceImageName = ((String)in.readValue(classLoader));
		this.type = ((DeviceType)in.readValue(classLoader));
		this.preferenceButtonLabel = ((String)in.readValue(classLoader));
	}

	public DeviceInfo() {
		this(true);
	}

	/**
	 * The field initializers already set the four strings to empty before this body runs, so
	 * mutable only decides type: true picks the first DeviceType constant, false leaves it null.
	 */
	public DeviceInfo(boolean mutable) {
		if (mutable) {
			this.deviceSelectedIndicator = "";
			this.deviceName = "";
			this.deviceImageName = "";
			this.type = DeviceType.values()[0];
			this.preferenceButtonLabel = "";
		}
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) { return true; }
		if (null == other || getClass() != other.getClass()) { return false; }
		DeviceInfo rhs = ((DeviceInfo) other);
			return Objects.equals(this.deviceSelectedIndicator, rhs.deviceSelectedIndicator)
				&& Objects.equals(this.deviceName, rhs.deviceName)
				&& Objects.equals(this.deviceImageName, rhs.deviceImageName)
				&& Objects.equals(this.type, rhs.type)
				&& Objects.equals(this.preferenceButtonLabel, rhs.preferenceButtonLabel);
	}

	@Override
	public int hashCode() {
		// A null field still hashes without error, since Objects.hash contributes 31 for a null
		// value.
		int result = 7;
		result = 31 * result + Objects.hash(this.deviceSelectedIndicator);
		result = 31 * result + Objects.hash(this.deviceName);
		result = 31 * result + Objects.hash(this.deviceImageName);
		result = 31 * result + Objects.hash(this.type);
		result = 31 * result + Objects.hash(this.preferenceButtonLabel);
		return result;
	}

	@Override
	public String toString() {
		// Only deviceSelectedIndicator appears in the text, passed through
		// LogHelper.debugStringValue.
		return String.format("DeviceInfo{deviceSelectedIndicator=%s}", LogHelper.debugStringValue("deviceSelectedIndicator", this.deviceSelectedIndicator));
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(this.deviceSelectedIndicator);
		parcel.writeValue(this.deviceName);
		parcel.writeValue(this.deviceImageName);
		parcel.writeValue(this.type);
		parcel.writeValue(this.preferenceButtonLabel);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
