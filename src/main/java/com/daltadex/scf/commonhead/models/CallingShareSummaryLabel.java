/*
 * Extends Label with a flag for showing a down-arrow icon, and writes that flag to a Parcel after
 * the base Label state. equals and hashCode combine the base result with the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingShareSummaryLabel extends Label implements Parcelable {

	public static final Creator<CallingShareSummaryLabel> CREATOR = new Creator<CallingShareSummaryLabel>() {

		@Override
		public CallingShareSummaryLabel createFromParcel(Parcel p) {
			return new CallingShareSummaryLabel(p);
		}

		@Override
		public CallingShareSummaryLabel[] newArray(int size) {
			return new CallingShareSummaryLabel[size];
		}
	};

	/** === BEGIN FIELDS === **/

	public boolean showArrowDownIcon = false;

	/** === END FIELDS === **/

	public CallingShareSummaryLabel() {
		this(true);
	}

	public CallingShareSummaryLabel(boolean initDefaultsAndGroup) {
		// There are no defaults to set, so true and false build the same object, with
		// showArrowDownIcon false from its initializer.
		if (!initDefaultsAndGroup) return;

	}

	public CallingShareSummaryLabel(Parcel p) {
		// The base fields come first because writeToParcel calls super.writeToParcel before it
		// writes the flag.
		super(p);

		this.showArrowDownIcon = (boolean) p.readValue(getClass().getClassLoader());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		CallingShareSummaryLabel that = (CallingShareSummaryLabel) obj;

		return super.equals(that) && Objects.equals(this.showArrowDownIcon, that.showArrowDownIcon);
	}

	@Override
	public int hashCode() {
		// For a false flag this adds Objects.hash(false) = 31 + 1237 = 1268 to 31 times the base
		// hash.
		return super.hashCode() * 31 + Objects.hash(this.showArrowDownIcon);
	}

	@Override
	public String toString() {
		return String.format("CallingShareSummaryLabel{showArrowDownIcon=%s}",
			LogHelper.debugStringValue("showArrowDownIcon", this.showArrowDownIcon));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeValue(this.showArrowDownIcon);
	}
}
