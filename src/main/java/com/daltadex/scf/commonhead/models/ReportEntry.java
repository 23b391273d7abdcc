/*
 * Holds one report entry: a name, a type enum, and separate string, boolean, int, long and double
 * value slots, carried through Parcel. The boolean constructor with true gives mName and sValue
 * empty strings and mType the first enum constant. The numeric slots start at zero and bValue at
 * false. equals, hashCode and the Parcel path all cover every field in one fixed order starting
 * with mName, and none of them skips a field based on mType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ReportEntry implements Parcelable {
	public double dValue;
	public int iValue = 0;
	public long lValue = 0L;
	public String mName = "";
	public ReportEntryValueType mType;
	public String sValue = "";
	public boolean bValue = false;

	public ReportEntry() {
		this(true);
	}

	public ReportEntry(boolean dummy) {
		if (dummy) {
			mName = "";
			sValue = "";
			mType = ReportEntryValueType.values()[0];
		}
	}

	//region Equality
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false;
		ReportEntry that = (ReportEntry) other;
		// All seven fields take part, so two entries with the same name but any differing slot are
		// unequal. dValue is compared with Double.equals semantics.
		return  Objects.equals(mName, that.mName) &&
				Objects.equals(sValue, that.sValue) &&
				Objects.equals(bValue, that.bValue) &&
				Objects.equals(iValue, that.iValue) &&
				Objects.equals(lValue, that.lValue) &&
				Objects.equals(dValue, that.dValue) &&
				Objects.equals(mType, that.mType);
	}

	@Override
	public int hashCode() {
		int result = 217;
		result = 31 * result + Objects.hash(mName);
		result = 31 * result + Objects.hash(sValue);
		result = 31 * result + Objects.hash(bValue);
		result = 31 * result + Objects.hash(iValue);
		result = 31 * result + Objects.hash(lValue);
		result = 31 * result + Objects.hash(dValue);
		result = 31 * result + Objects.hash(mType);
		return result;
	}
	//endregion

	@Override
	public String toString() {
		return String.format("ReportEntry{mName=%s}", LogHelper.debugStringValue("mName", this.mName));
	}

	//region Parcelable
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(mName);
		dest.writeValue(sValue);
		dest.writeValue(bValue);
		dest.writeValue(iValue);
		dest.writeValue(lValue);
		dest.writeValue(dValue);
		dest.writeValue(mType);
	}

	public static final Creator<ReportEntry> CREATOR = new Creator<ReportEntry>() {
		@Override
		public ReportEntry createFromParcel(Parcel in) {
			return new ReportEntry(in);
		}

		@Override
		public ReportEntry[] newArray(int size) {
			return new ReportEntry[size];
		}
	};

	public ReportEntry(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		mName = (String) in.readValue(loader);
		sValue = (String) in.readValue(loader);
		bValue = (boolean) in.readValue(loader);
		iValue = (int) in.readValue(loader);
		// Each cast must match the type writeToParcel wrote at the same position. Here the fifth
		// value is a boxed Long, and only a long cast unboxes it.
		lValue = (long) in.readValue(loader);
		dValue = (double) in.readValue(loader);
		mType = (ReportEntryValueType) in.readValue(loader);
	}
	//endregion
}
