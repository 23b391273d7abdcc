/*
 * Extends Button with an action type and accessible text, for the button shown in folder
 * placeholders. Parceling writes Button's state first and then this class's two fields; the Parcel
 * constructor reads them back in the same order through super(parcel). equals and hashCode begin
 * with Button's own results and then fold in the two added fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFolderPlaceholderButton extends Button implements Parcelable {
	public ECMFolderPlaceholderActionType actionType;
	public String accessibleText = "";

	public ECMFolderPlaceholderButton() {
		this(/* initializeMembers */true);
	}
	
	/**
	 * Specifying <code>true</code> for <code>initializeMembers</code> sets
	 * members to non-null defaults, whereas passing <code>false</code> leaves
	 * members without a declared initializer <code>null</code>.
	 */
	public ECMFolderPlaceholderButton(boolean initializeMembers) {
		// This constructor implicitly calls Button's no-argument constructor before the branch
		// runs.
		if (initializeMembers) {
			// Uses the first constant declared in ECMFolderPlaceholderActionType.
			actionType = ECMFolderPlaceholderActionType.values()[0];
			accessibleText = "";
		}
	}

	@Override
	public String toString() {
		return String.format("ECMFolderPlaceholderButton{actionType=%s}", LogHelper.debugStringValue("actionType", actionType));
	}

	public ECMFolderPlaceholderButton(Parcel parcel) {
		// super(parcel) must come first because Button's values precede actionType and
		// accessibleText in the parcel.
		super(parcel);
		ClassLoader cl = getClass().getClassLoader();
		actionType = (ECMFolderPlaceholderActionType) parcel.readValue(cl);
		accessibleText = (String) parcel.readValue(cl);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Writing the superclass part first keeps the layout aligned with the Parcel constructor.
		super.writeToParcel(parcel, flags);
		parcel.writeValue(actionType);
		parcel.writeValue(accessibleText);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ECMFolderPlaceholderButton ecmFolderPlaceholderButton = (ECMFolderPlaceholderButton) o;

		boolean isEqual;
		// The getClass check above already ensures that both objects have this exact class before
		// Button's equals runs.
		isEqual = super.equals(ecmFolderPlaceholderButton);
		isEqual = isEqual && Objects.equals(actionType, ecmFolderPlaceholderButton.actionType);
		isEqual = isEqual && Objects.equals(accessibleText, ecmFolderPlaceholderButton.accessibleText);

		return isEqual;
	}

	@Override
	public int hashCode() {
		// The hash is seeded with Button's hashCode instead of 7, so it stays consistent with the
		// super.equals call.
		int _hash = super.hashCode();
		_hash = 31 * _hash + Objects.hash(actionType);
		_hash = 31 * _hash + Objects.hash(accessibleText);

		return _hash;
	}

	/**
	 * Android needs this field, since Button's creator would build only a Button.
	 */
	public static final Parcelable.Creator<ECMFolderPlaceholderButton> CREATOR = new Parcelable.Creator<ECMFolderPlaceholderButton>() {
		@Override
		public ECMFolderPlaceholderButton createFromParcel(Parcel in) {
			return new ECMFolderPlaceholderButton(in);
		}

		@Override
		public ECMFolderPlaceholderButton[] newArray(int size) {
			return new ECMFolderPlaceholderButton[size];
		}
	};
}
