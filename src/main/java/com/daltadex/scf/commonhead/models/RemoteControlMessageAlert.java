/*
 * Adds a remote-control info type to the base message alert and carries both through Parcel. The
 * superclass state is written and read first, then remoteControlInfoType, so both sides stay in
 * step. equals and hashCode likewise combine the parent's result with the one added field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RemoteControlMessageAlert extends MessageAlert implements Parcelable {
	public RemoteControlInfoType remoteControlInfoType;

	public RemoteControlMessageAlert() {
		this(true);
	}

	public RemoteControlMessageAlert(boolean dummy) {
		if (dummy) {
			remoteControlInfoType = RemoteControlInfoType.values()[0];
		}
	}

	//region Equality
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false;
		// The parent's fields must match before the added field is checked. The getClass test
		// above already stops a plain MessageAlert from being compared as equal.
		if (!super.equals(other)) return false;
		RemoteControlMessageAlert that = (RemoteControlMessageAlert) other;
		return  Objects.equals(remoteControlInfoType, that.remoteControlInfoType);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + Objects.hash(remoteControlInfoType);
		return result;
	}
	//endregion

	@Override
	public String toString() {
		return String.format("RemoteControlMessageAlert{remoteControlInfoType=%s}", LogHelper.debugStringValue("remoteControlInfoType", this.remoteControlInfoType));
	}

	//region Parcelable
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(remoteControlInfoType);
	}

	public static final Creator<RemoteControlMessageAlert> CREATOR = new Creator<RemoteControlMessageAlert>() {
		@Override
		public RemoteControlMessageAlert createFromParcel(Parcel in) {
			return new RemoteControlMessageAlert(in);
		}

		@Override
		public RemoteControlMessageAlert[] newArray(int size) {
			return new RemoteControlMessageAlert[size];
		}
	};

	public RemoteControlMessageAlert(Parcel in) {
		// super(in) reads the parent's values first, in the same order writeToParcel wrote them.
		// Only after that does the next readValue land on remoteControlInfoType.
		super(in);
		ClassLoader loader = getClass().getClassLoader();
		remoteControlInfoType = (RemoteControlInfoType) in.readValue(loader);
	}
	//endregion
}
