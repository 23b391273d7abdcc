/*
 * Carries the in-meeting audio, video and volume control state as a Parcelable value object.
 * writeToParcel writes the flag and the three buttons in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 * equals and hashCode cover the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * DeviceInMeetingAVControlInfo for the device when controlling devices during a meeting
 */
public class DeviceInMeetingAVControlInfo implements Parcelable {

	/**
	 * The Parcelable framework calls createFromParcel to rebuild an instance and newArray to
	 * allocate a typed array.
	 */
	public final static Parcelable.Creator<DeviceInMeetingAVControlInfo> CREATOR = new Creator<DeviceInMeetingAVControlInfo>() {

		@Override
		public DeviceInMeetingAVControlInfo createFromParcel(Parcel in) {
			return new DeviceInMeetingAVControlInfo(in);
		}

		@Override
		public DeviceInMeetingAVControlInfo[] newArray(int size) {
			return (new DeviceInMeetingAVControlInfo[size]);
		}

	};

	/**
	 * whether to show the in-meeting audio/video controls
	 */
	public boolean showInMeetingAVControl = false;

	/**
	 * the audio control button
	 */
	public Button audioButton;

	/**
	 * the video control button
	 */
	public Button videoButton;

	/**
	 * the volume control button
	 */
	public Button volumeControlButton;

	/**
	 * Reads the four values in exactly the order writeToParcel wrote them; the class loader lets
	 * readValue load the classes of nested values.
	 */
	public DeviceInMeetingAVControlInfo(Parcel in) {
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.showInMeetingAVControl = ((Boolean)in.readValue(classLoader));
		this.audioButton = ((Button)in.readValue(classLoader));
		this.videoButton = ((Button)in.readValue(classLoader));
		this.volumeControlButton = ((Button)in.readValue(classLoader));
	}

	public DeviceInMeetingAVControlInfo() {
		this(true);
	}

	/**
	 * With mutable true, all three buttons point to the same EMPTY_BUTTON object; with false they
	 * stay null. showInMeetingAVControl is false in both cases.
	 */
	public DeviceInMeetingAVControlInfo(boolean mutable) {
		if (mutable) {
			this.audioButton = ModelConstants.EMPTY_BUTTON;
			this.videoButton = ModelConstants.EMPTY_BUTTON;
			this.volumeControlButton = ModelConstants.EMPTY_BUTTON;
		}
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) { return true; }
		if (null == other || getClass() != other.getClass()) { return false; }
		DeviceInMeetingAVControlInfo rhs = ((DeviceInMeetingAVControlInfo) other);
			return Objects.equals(this.showInMeetingAVControl, rhs.showInMeetingAVControl)
				&& Objects.equals(this.audioButton, rhs.audioButton)
				&& Objects.equals(this.videoButton, rhs.videoButton)
				&& Objects.equals(this.volumeControlButton, rhs.volumeControlButton);
	}

	@Override
	public int hashCode() {
		// Seed 7 and multiplier 31; Objects.hash on one value gives 31 plus that value's hash, or
		// 31 for null.
		int result = 7;
		result = 31 * result + Objects.hash(this.showInMeetingAVControl);
		result = 31 * result + Objects.hash(this.audioButton);
		result = 31 * result + Objects.hash(this.videoButton);
		result = 31 * result + Objects.hash(this.volumeControlButton);
		return result;
	}

	@Override
	public String toString() {
		// Only the flag is included in the text.
		return String.format("DeviceInMeetingAVControlInfo{showInMeetingAVControl=%s}", LogHelper.debugStringValue("showInMeetingAVControl", this.showInMeetingAVControl));
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeValue(this.showInMeetingAVControl);
		parcel.writeValue(this.audioButton);
		parcel.writeValue(this.videoButton);
		parcel.writeValue(this.volumeControlButton);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
