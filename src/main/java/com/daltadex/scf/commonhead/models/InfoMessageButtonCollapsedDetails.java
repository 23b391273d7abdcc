/*
 * Records an actor identifier and a span of published times, earliest and latest. It moves them
 * through a Parcel as a string followed by two longs, and the Parcel constructor reads the three
 * values in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InfoMessageButtonCollapsedDetails implements Parcelable {
	public String actorId = "";

	public long earliestPublishedTime = 0;

	public long latestPublishedTime = 0;

	public InfoMessageButtonCollapsedDetails() {
		this(true);
	}

	/**
	 * @param populate whether the fields are set to their default values
	 */
	public InfoMessageButtonCollapsedDetails(boolean populate) {
		// Both times keep their 0 initializers either way. populate only reassigns actorId, which
		// already starts as "".
		if (populate) {
			this.actorId = "";
		}
	}

	public InfoMessageButtonCollapsedDetails(Parcel parcel) {
		ClassLoader loader = getClass().getClassLoader();

		actorId = (String) parcel.readValue(loader);
		// The cast unboxes the Long that writeToParcel stored from the primitive field; the next
		// read works the same way.
		earliestPublishedTime = (long) parcel.readValue(loader);
		latestPublishedTime = (long) parcel.readValue(loader);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(actorId);
		dest.writeValue(earliestPublishedTime);
		dest.writeValue(latestPublishedTime);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		InfoMessageButtonCollapsedDetails that = (InfoMessageButtonCollapsedDetails) obj;
		return Objects.equals(actorId, that.actorId) &&
			Objects.equals(earliestPublishedTime, that.earliestPublishedTime) &&
			Objects.equals(latestPublishedTime, that.latestPublishedTime);
	}

	@Override
	public int hashCode() {
		// With the defaults (actorId "" and both times 0), every Objects.hash call yields 31.
		// result then goes 7, 248, 7719, 239320.
		int result = 7;
		result = 31 * result + Objects.hash(actorId);
		result = 31 * result + Objects.hash(earliestPublishedTime);
		result = 31 * result + Objects.hash(latestPublishedTime);
		return result;
	}

	@Override
	public String toString() {
		// Only actorId is shown; the two times are left out.
		return String.format("InfoMessageButtonCollapsedDetails{actorId=%s}",
			LogHelper.debugStringValue("actorId", actorId));
	}

	public static final Parcelable.Creator<InfoMessageButtonCollapsedDetails> CREATOR
			= new Parcelable.Creator<InfoMessageButtonCollapsedDetails>() {
		public InfoMessageButtonCollapsedDetails createFromParcel(Parcel in) {
			return new InfoMessageButtonCollapsedDetails(in);
		}

		public InfoMessageButtonCollapsedDetails[] newArray(int size) {
			return new InfoMessageButtonCollapsedDetails[size];
		}
	};
}
