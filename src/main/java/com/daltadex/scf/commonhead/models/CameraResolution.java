/*
 * Stores a camera aspect ratio as an integer width and height, defaulting to 16:9, and sends both
 * through a Parcel, width first and then height.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CameraResolution implements Parcelable {

	public static final Creator<CameraResolution> CREATOR = new Creator<CameraResolution>() {

		@Override
		public CameraResolution createFromParcel(Parcel source) {
			return new CameraResolution(source);
		}

		@Override
		public CameraResolution[] newArray(int size) {
			return new CameraResolution[size];
		}
	};

	/** === BEGIN FIELDS === **/

	public int ratioWidth = 16;
	public int ratioHeight = 9;

	/** === END FIELDS === **/

	public CameraResolution() {
		this(true);
	}

	public CameraResolution(boolean initDefaultsAndGroup) {
		// Both values come from field initializers, so true and false give the same 16 by 9
		// object.
		if (!initDefaultsAndGroup) return;

	}

	public CameraResolution(Parcel source) {

		ClassLoader classLoader = getClass().getClassLoader();
		
		// Width is read first to match writeToParcel; swapping these two reads would turn 16:9
		// into 9:16.
		this.ratioWidth = (int) source.readValue(classLoader);
		this.ratioHeight = (int) source.readValue(classLoader);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		CameraResolution that = (CameraResolution) obj;

		return Objects.equals(this.ratioWidth, that.ratioWidth) && Objects.equals(this.ratioHeight, that.ratioHeight);
	}

	@Override
	public int hashCode() {
		// For the default 16:9 this gives 31 * 7 + (31 + 16) = 264, then 31 * 264 + (31 + 9) =
		// 8224.
		int result = 7;
		result = 31 * result + Objects.hash(this.ratioWidth);
		result = 31 * result + Objects.hash(this.ratioHeight);
		return result;
	}

	@Override
	public String toString() {
		return String.format("CameraResolution{ratioWidth=%s}",
			LogHelper.debugStringValue("ratioWidth", this.ratioWidth));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.ratioWidth);
		dest.writeValue(this.ratioHeight);
	}
}
