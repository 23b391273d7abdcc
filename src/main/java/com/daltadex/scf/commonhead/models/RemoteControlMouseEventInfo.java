/*
 * Describes one remote-desktop mouse event as a Parcelable value: position, movement deltas, event
 * type, target shared screen id and modifier value. writeToParcel writes sharedScreenId first,
 * then the rest in an order that differs from the declaration order. The Parcel constructor reads
 * in that same order. The boolean constructor with true fills the string and enum defaults; with
 * false, mouseEventType stays null. The four doubles start at 0.0.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RemoteControlMouseEventInfo implements Parcelable {
	public double xCoordinate;
	public double yCoordinate;
	public double xDelta;
	public double yDelta;
	public RemoteDesktopControlMouseEventType mouseEventType;
	public String sharedScreenId = "";
	public int modifierKey = 0;

	public RemoteControlMouseEventInfo() {
		this(true);
	}

	public RemoteControlMouseEventInfo(boolean dummy) {
		if (dummy) {
			sharedScreenId = "";
			mouseEventType = RemoteDesktopControlMouseEventType.values()[0];
		}
	}

	//region Equality
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false;
		RemoteControlMouseEventInfo that = (RemoteControlMouseEventInfo) other;
		// Objects.equals boxes the doubles and compares them with Double.equals. Unlike ==, this
		// treats NaN as equal to NaN and treats 0.0 and -0.0 as unequal.
		return  Objects.equals(sharedScreenId, that.sharedScreenId) &&
				Objects.equals(xCoordinate, that.xCoordinate) &&
				Objects.equals(yCoordinate, that.yCoordinate) &&
				Objects.equals(xDelta, that.xDelta) &&
				Objects.equals(yDelta, that.yDelta) &&
				Objects.equals(mouseEventType, that.mouseEventType) &&
				Objects.equals(modifierKey, that.modifierKey);
	}

	@Override
	public int hashCode() {
		int result = 217;
		// The fields are hashed in the same order equals compares them. Double.hashCode also keeps
		// 0.0 and -0.0 apart, matching equals.
		result = 31 * result + Objects.hash(sharedScreenId);
		result = 31 * result + Objects.hash(xCoordinate);
		result = 31 * result + Objects.hash(yCoordinate);
		result = 31 * result + Objects.hash(xDelta);
		result = 31 * result + Objects.hash(yDelta);
		result = 31 * result + Objects.hash(mouseEventType);
		result = 31 * result + Objects.hash(modifierKey);
		return result;
	}
	//endregion

	@Override
	public String toString() {
		// Only sharedScreenId appears in the string; the coordinates, deltas and other fields are
		// left out.
		return String.format("RemoteControlMouseEventInfo{sharedScreenId=%s}", LogHelper.debugStringValue("sharedScreenId", this.sharedScreenId));
	}

	//region Parcelable
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(sharedScreenId);
		dest.writeValue(xCoordinate);
		dest.writeValue(yCoordinate);
		dest.writeValue(xDelta);
		dest.writeValue(yDelta);
		dest.writeValue(mouseEventType);
		dest.writeValue(modifierKey);
	}

	public static final Creator<RemoteControlMouseEventInfo> CREATOR = new Creator<RemoteControlMouseEventInfo>() {
		@Override
		public RemoteControlMouseEventInfo createFromParcel(Parcel in) {
			return new RemoteControlMouseEventInfo(in);
		}

		@Override
		public RemoteControlMouseEventInfo[] newArray(int size) {
			return new RemoteControlMouseEventInfo[size];
		}
	};

	public RemoteControlMouseEventInfo(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		// The read order mirrors writeToParcel exactly. Reordering either side shifts each later
		// value into the wrong field or makes a cast throw.
		sharedScreenId = (String) in.readValue(loader);
		xCoordinate = (double) in.readValue(loader);
		yCoordinate = (double) in.readValue(loader);
		xDelta = (double) in.readValue(loader);
		yDelta = (double) in.readValue(loader);
		mouseEventType = (RemoteDesktopControlMouseEventType) in.readValue(loader);
		modifierKey = (int) in.readValue(loader);
	}
	//endregion
}
