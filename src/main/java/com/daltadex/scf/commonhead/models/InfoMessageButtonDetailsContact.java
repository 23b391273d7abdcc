/*
 * Describes one contact in an info message's details: an identifier, a display name, a published
 * time as a long and a ready-made label for that time. Fields are parcelled in the order
 * contactId, contactName, publishedTime, publishedTimeLabel, and the Parcel constructor must read
 * them in that same order. InfoMessageButton holds a list of these.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InfoMessageButtonDetailsContact implements Parcelable {
	public String contactId = "";

	public String contactName = "";

	public long publishedTime = 0;

	public String publishedTimeLabel = "";

	public InfoMessageButtonDetailsContact() {
		this(true);
	}

	/**
	 * @param populate whether the fields are set to their default values
	 */
	public InfoMessageButtonDetailsContact(boolean populate) {
		// publishedTime is not set here and keeps 0. The strings already start as "" from their
		// initializers, so both constructor paths give the same values.
		if (populate) {
			this.contactId = "";
			this.contactName = "";
			this.publishedTimeLabel = "";
		}
	}

	public InfoMessageButtonDetailsContact(Parcel parcel) {
		ClassLoader loader = getClass().getClassLoader();

		contactId = (String) parcel.readValue(loader);
		contactName = (String) parcel.readValue(loader);
		// The cast unboxes the Long written from the primitive publishedTime.
		publishedTime = (long) parcel.readValue(loader);
		publishedTimeLabel = (String) parcel.readValue(loader);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(contactId);
		dest.writeValue(contactName);
		dest.writeValue(publishedTime);
		dest.writeValue(publishedTimeLabel);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		InfoMessageButtonDetailsContact that = (InfoMessageButtonDetailsContact) obj;
		// publishedTime and publishedTimeLabel are compared separately, so two contacts with the
		// same time but different labels are not equal.
		return Objects.equals(contactId, that.contactId) &&
			Objects.equals(contactName, that.contactName) &&
			Objects.equals(publishedTime, that.publishedTime) &&
			Objects.equals(publishedTimeLabel, that.publishedTimeLabel);
	}

	@Override
	public int hashCode() {
		// For an all-default contact, every Objects.hash call gives 31, since empty strings and 0
		// both hash to 0. result runs 7, 248, 7719, 239320, 7418951.
		int result = 7;
		result = 31 * result + Objects.hash(contactId);
		result = 31 * result + Objects.hash(contactName);
		result = 31 * result + Objects.hash(publishedTime);
		result = 31 * result + Objects.hash(publishedTimeLabel);
		return result;
	}

	@Override
	public String toString() {
		// Only contactId appears; the name, time and label are left out.
		return String.format("InfoMessageButtonDetailsContact{contactId=%s}",
			LogHelper.debugStringValue("contactId", contactId));
	}

	public static final Parcelable.Creator<InfoMessageButtonDetailsContact> CREATOR
			= new Parcelable.Creator<InfoMessageButtonDetailsContact>() {
		public InfoMessageButtonDetailsContact createFromParcel(Parcel in) {
			return new InfoMessageButtonDetailsContact(in);
		}

		public InfoMessageButtonDetailsContact[] newArray(int size) {
			return new InfoMessageButtonDetailsContact[size];
		}
	};
}
