/*
 * Extends Button with a single setting option, and parcels, compares and hashes it on top of
 * Button's own state. writeToParcel writes Button's part first and then the option, and the Parcel
 * constructor reads them in the same order via super(parcel).
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFolderSettingButton extends Button implements Parcelable {
	public ECMFolderSettingOption option;

	public ECMFolderSettingButton() {
		this(/* initializeMembers */true);
	}
	
	/**
	 * Specifying <code>true</code> for <code>initializeMembers</code> sets
	 * members to non-null defaults, whereas passing <code>false</code> leaves
	 * members without a declared initializer <code>null</code>.
	 */
	public ECMFolderSettingButton(boolean initializeMembers) {
		// Implicitly calls Button's no-argument constructor, and then defaults the option to the
		// first constant declared in ECMFolderSettingOption.
		if (initializeMembers) {
			option = ECMFolderSettingOption.values()[0];
		}
	}

	@Override
	public String toString() {
		return String.format("ECMFolderSettingButton{option=%s}", LogHelper.debugStringValue("option", option));
	}

	public ECMFolderSettingButton(Parcel parcel) {
		// The superclass values are read first, because they come first in the parcel.
		super(parcel);
		ClassLoader cl = getClass().getClassLoader();
		option = (ECMFolderSettingOption) parcel.readValue(cl);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// super must be written before the option so that the Parcel constructor finds them in the
		// same order.
		super.writeToParcel(parcel, flags);
		parcel.writeValue(option);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ECMFolderSettingButton ecmFolderSettingButton = (ECMFolderSettingButton) o;

		boolean isEqual;
		// Button's comparison runs first, and the option is compared only if it passes.
		isEqual = super.equals(ecmFolderSettingButton);
		isEqual = isEqual && Objects.equals(option, ecmFolderSettingButton.option);

		return isEqual;
	}

	@Override
	public int hashCode() {
		// The hash is seeded from Button's hashCode to match the super.equals call in equals.
		int _hash = super.hashCode();
		_hash = 31 * _hash + Objects.hash(option);

		return _hash;
	}

	/**
	 * This CREATOR is what rebuilds an ECMFolderSettingButton instead of a plain Button.
	 */
	public static final Parcelable.Creator<ECMFolderSettingButton> CREATOR = new Parcelable.Creator<ECMFolderSettingButton>() {
		@Override
		public ECMFolderSettingButton createFromParcel(Parcel in) {
			return new ECMFolderSettingButton(in);
		}

		@Override
		public ECMFolderSettingButton[] newArray(int size) {
			return new ECMFolderSettingButton[size];
		}
	};
}
