/*
 * Holds one remote-control keyboard event (event type, key code, keystroke text and modifier
 * value) as a value object that Android's Parcel can carry. Parcel values have no field names, so
 * writeToParcel and the Parcel constructor must handle the four fields in the same order. The
 * no-argument constructor goes through the boolean one, so a new instance gets a non-null
 * eventType. equals and hashCode use all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RemoteControlKeyboardEventInfo implements Parcelable {
	public RemoteControlKeyboardEventType eventType;
	public int keyCode = 0;
	public String keyStrokeString = "";
	public int modifierKey = 0;

	public RemoteControlKeyboardEventInfo() {
		this(true);
	}

	/**
	 * With dummy true, eventType becomes the first declared enum constant. With false it stays
	 * null, and keyStrokeString keeps its initializer value.
	 */
	public RemoteControlKeyboardEventInfo(boolean dummy) {
		if (dummy) {
			eventType = RemoteControlKeyboardEventType.values()[0];
			keyStrokeString = "";
		}
	}

	//region Equality
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false;
		RemoteControlKeyboardEventInfo that = (RemoteControlKeyboardEventInfo) other;
		return  Objects.equals(eventType, that.eventType) &&
				Objects.equals(keyCode, that.keyCode) &&
				Objects.equals(keyStrokeString, that.keyStrokeString) &&
				Objects.equals(modifierKey, that.modifierKey);
	}

	@Override
	public int hashCode() {
		// Objects.hash on a single value returns 31 plus that value's hash. Each step therefore
		// adds that amount to 31 times the running total, starting from 217.
		int result = 217;
		result = 31 * result + Objects.hash(eventType);
		result = 31 * result + Objects.hash(keyCode);
		result = 31 * result + Objects.hash(keyStrokeString);
		result = 31 * result + Objects.hash(modifierKey);
		return result;
	}
	//endregion

	@Override
	public String toString() {
		return String.format("RemoteControlKeyboardEventInfo{eventType=%s}", LogHelper.debugStringValue("eventType", this.eventType));
	}

	//region Parcelable
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(eventType);
		dest.writeValue(keyCode);
		dest.writeValue(keyStrokeString);
		dest.writeValue(modifierKey);
	}

	public static final Creator<RemoteControlKeyboardEventInfo> CREATOR = new Creator<RemoteControlKeyboardEventInfo>() {
		@Override
		public RemoteControlKeyboardEventInfo createFromParcel(Parcel in) {
			return new RemoteControlKeyboardEventInfo(in);
		}

		@Override
		public RemoteControlKeyboardEventInfo[] newArray(int size) {
			return new RemoteControlKeyboardEventInfo[size];
		}
	};

	public RemoteControlKeyboardEventInfo(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		eventType = (RemoteControlKeyboardEventType) in.readValue(loader);
		// writeValue stored an int, so readValue returns a boxed Integer and this cast unboxes it.
		// If the reads fell out of order with the writes, the cast would throw ClassCastException.
		keyCode = (int) in.readValue(loader);
		keyStrokeString = (String) in.readValue(loader);
		modifierKey = (int) in.readValue(loader);
	}
	//endregion
}
