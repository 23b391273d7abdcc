/*
 * Holds six boolean flags for an info message. Three choose what to show (the avatar, the contact
 * name and published time, or both together). The others record whether a participant was added or
 * removed and whether the sender added or removed themself. All six are written with writeValue
 * and read back in the same order by the Parcel constructor. Because each is cast straight to
 * boolean, a reordered read would swap flags without failing.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InfoMessageDetails implements Parcelable {
	public boolean showAvatar = false;

	public boolean showContactNameAndPublishedTime = false;

	public boolean showAvatarContactNamePublishedTime = false;

	public boolean isParticipantAddition = false;

	public boolean isParticipantRemoval = false;

	public boolean didSenderAddRemoveThemself = false;

	/**
	 * The no-argument path ends in a constructor that sets nothing, so every flag stays false from
	 * its initializer.
	 */
	public InfoMessageDetails() {
		this(true);
	}

	/**
	 * The populate parameter is not used.
	 */
	public InfoMessageDetails(boolean populate) {
	}

	public InfoMessageDetails(Parcel parcel) {
		ClassLoader loader = getClass().getClassLoader();

		showAvatar = (boolean) parcel.readValue(loader);
		showContactNameAndPublishedTime = (boolean) parcel.readValue(loader);
		showAvatarContactNamePublishedTime = (boolean) parcel.readValue(loader);
		isParticipantAddition = (boolean) parcel.readValue(loader);
		isParticipantRemoval = (boolean) parcel.readValue(loader);
		didSenderAddRemoveThemself = (boolean) parcel.readValue(loader);
	}

	/**
	 * Returns 0 because the six flags hold no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(showAvatar);
		dest.writeValue(showContactNameAndPublishedTime);
		dest.writeValue(showAvatarContactNamePublishedTime);
		dest.writeValue(isParticipantAddition);
		dest.writeValue(isParticipantRemoval);
		dest.writeValue(didSenderAddRemoveThemself);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		InfoMessageDetails that = (InfoMessageDetails) obj;
		// Every flag takes part, so two details objects differ if any single flag differs.
		return Objects.equals(showAvatar, that.showAvatar) &&
			Objects.equals(showContactNameAndPublishedTime, that.showContactNameAndPublishedTime) &&
			Objects.equals(showAvatarContactNamePublishedTime, that.showAvatarContactNamePublishedTime) &&
			Objects.equals(isParticipantAddition, that.isParticipantAddition) &&
			Objects.equals(isParticipantRemoval, that.isParticipantRemoval) &&
			Objects.equals(didSenderAddRemoveThemself, that.didSenderAddRemoveThemself);
	}

	@Override
	public int hashCode() {
		// With all flags false, each Objects.hash call gives 31 + 1237 = 1268. result goes 7,
		// 1485, 47303, and so on through the six steps.
		int result = 7;
		result = 31 * result + Objects.hash(showAvatar);
		result = 31 * result + Objects.hash(showContactNameAndPublishedTime);
		result = 31 * result + Objects.hash(showAvatarContactNamePublishedTime);
		result = 31 * result + Objects.hash(isParticipantAddition);
		result = 31 * result + Objects.hash(isParticipantRemoval);
		result = 31 * result + Objects.hash(didSenderAddRemoveThemself);
		return result;
	}

	@Override
	public String toString() {
		// Only showAvatar is shown; the other five flags are left out of the string.
		return String.format("InfoMessageDetails{showAvatar=%s}",
			LogHelper.debugStringValue("showAvatar", showAvatar));
	}

	/**
	 * Android looks up this field by name, and createFromParcel rebuilds an instance through the
	 * Parcel constructor.
	 */
	public static final Parcelable.Creator<InfoMessageDetails> CREATOR
			= new Parcelable.Creator<InfoMessageDetails>() {
		public InfoMessageDetails createFromParcel(Parcel in) {
			return new InfoMessageDetails(in);
		}

		public InfoMessageDetails[] newArray(int size) {
			return new InfoMessageDetails[size];
		}
	};
}
