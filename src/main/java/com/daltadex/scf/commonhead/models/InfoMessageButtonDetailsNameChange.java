/*
 * Holds the before and after values of a name change: a previous title and name, and a new title
 * and name, all as strings. writeToParcel and the Parcel constructor handle the four strings in
 * one fixed order, since readValue returns values by position. equals and hashCode compare and
 * combine all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InfoMessageButtonDetailsNameChange implements Parcelable {
	public String previousTitle = "";

	public String previousName = "";

	public String newTitle = "";

	public String newName = "";

	public InfoMessageButtonDetailsNameChange() {
		this(true);
	}

	/**
	 * @param populate whether the fields are set to their default values
	 */
	public InfoMessageButtonDetailsNameChange(boolean populate) {
		// Both paths leave all four strings as "", since the field initializers already set them.
		if (populate) {
			this.previousTitle = "";
			this.previousName = "";
			this.newTitle = "";
			this.newName = "";
		}
	}

	public InfoMessageButtonDetailsNameChange(Parcel parcel) {
		ClassLoader loader = getClass().getClassLoader();

		// Each value is cast straight to String. Swapping two reads here would exchange those
		// fields without any error, because all four have the same type.
		previousTitle = (String) parcel.readValue(loader);
		previousName = (String) parcel.readValue(loader);
		newTitle = (String) parcel.readValue(loader);
		newName = (String) parcel.readValue(loader);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(previousTitle);
		dest.writeValue(previousName);
		dest.writeValue(newTitle);
		dest.writeValue(newName);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		InfoMessageButtonDetailsNameChange that = (InfoMessageButtonDetailsNameChange) obj;
		return Objects.equals(previousTitle, that.previousTitle) &&
			Objects.equals(previousName, that.previousName) &&
			Objects.equals(newTitle, that.newTitle) &&
			Objects.equals(newName, that.newName);
	}

	@Override
	public int hashCode() {
		// With all four strings empty, each step adds 31 from Objects.hash, so result runs 7, 248,
		// 7719, 239320, 7418951.
		int result = 7;
		result = 31 * result + Objects.hash(previousTitle);
		result = 31 * result + Objects.hash(previousName);
		result = 31 * result + Objects.hash(newTitle);
		result = 31 * result + Objects.hash(newName);
		return result;
	}

	@Override
	public String toString() {
		// Only previousTitle is reported in the string.
		return String.format("InfoMessageButtonDetailsNameChange{previousTitle=%s}",
			LogHelper.debugStringValue("previousTitle", previousTitle));
	}

	/**
	 * Android looks up this field by name to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<InfoMessageButtonDetailsNameChange> CREATOR
			= new Parcelable.Creator<InfoMessageButtonDetailsNameChange>() {
		public InfoMessageButtonDetailsNameChange createFromParcel(Parcel in) {
			return new InfoMessageButtonDetailsNameChange(in);
		}

		public InfoMessageButtonDetailsNameChange[] newArray(int size) {
			return new InfoMessageButtonDetailsNameChange[size];
		}
	};
}
