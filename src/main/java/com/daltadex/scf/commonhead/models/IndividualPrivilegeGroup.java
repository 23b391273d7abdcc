/*
 * Holds a group of individual privileges together with its type and title, and carries it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the three
 * fields in the same order: type, then title, then the list. readValue returns values by position,
 * so both sides must change together. equals and hashCode use the same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class IndividualPrivilegeGroup implements Parcelable {
	public IndividualGroupType type;

	public String title = "";

	public List<IndividualPrivilege> individualPrivileges;

	public IndividualPrivilegeGroup() {
		this(true);
	}

	/**
	 * @param populate whether the fields are set to their default values
	 */
	public IndividualPrivilegeGroup(boolean populate) {
		// With populate false, type and individualPrivileges stay null and title keeps its ""
		// initializer. With populate true, type becomes the enum's first declared constant.
		if (populate) {
			this.type = IndividualGroupType.values()[0];
			this.title = "";
			this.individualPrivileges = ModelConstants.EMPTY_LIST;
		}
	}

	public IndividualPrivilegeGroup(Parcel parcel) {
		ClassLoader loader = getClass().getClassLoader();

		type = (IndividualGroupType) parcel.readValue(loader);
		title = (String) parcel.readValue(loader);
		individualPrivileges = (List<IndividualPrivilege>) parcel.readValue(loader);
	}

	/**
	 * Returns 0 because none of the fields holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(type);
		dest.writeValue(title);
		dest.writeValue(individualPrivileges);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		IndividualPrivilegeGroup that = (IndividualPrivilegeGroup) obj;
		return Objects.equals(type, that.type) &&
			Objects.equals(title, that.title) &&
			Objects.equals(individualPrivileges, that.individualPrivileges);
	}

	@Override
	public int hashCode() {
		// Objects.hash of a single value is 31 plus that value's hash. With type and the list null
		// and title empty, result goes 7, 248, 7719, 239320.
		int result = 7;
		result = 31 * result + Objects.hash(type);
		result = 31 * result + Objects.hash(title);
		result = 31 * result + Objects.hash(individualPrivileges);
		return result;
	}

	@Override
	public String toString() {
		// Only type is reported; title and the list are left out of the string.
		return String.format("IndividualPrivilegeGroup{type=%s}",
			LogHelper.debugStringValue("type", type));
	}

	/**
	 * Android looks up this field by name to rebuild instances from a Parcel, and createFromParcel
	 * hands the work to the Parcel constructor.
	 */
	public static final Parcelable.Creator<IndividualPrivilegeGroup> CREATOR
			= new Parcelable.Creator<IndividualPrivilegeGroup>() {
		public IndividualPrivilegeGroup createFromParcel(Parcel in) {
			return new IndividualPrivilegeGroup(in);
		}

		public IndividualPrivilegeGroup[] newArray(int size) {
			return new IndividualPrivilegeGroup[size];
		}
	};
}
