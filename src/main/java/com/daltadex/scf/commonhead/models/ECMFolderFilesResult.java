/*
 * Packages one batch of folder files together with a flag for more files and the placeholder text
 * and button to show, as a Parcelable. The parcel carries the six values in declaration order,
 * read back by the Parcel constructor in that same order. equals and hashCode combine the same six
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ECMFolderFilesResult implements Parcelable {
	public List<ECMFolderFile> ecmFiles;
	public boolean hasMoreFiles = false;
	public boolean showPlaceholder = false;
	public String placeholderTitleText = "";
	public String placeholderSubtitleText = "";

	public ECMFolderPlaceholderButton placeholderButton;

	public ECMFolderFilesResult() {
		this(/* initializeMembers */true);
	}
	
	/**
	 * Specifying <code>true</code> for <code>initializeMembers</code> sets
	 * members to non-null defaults, whereas passing <code>false</code> leaves
	 * members without a declared initializer <code>null</code>.
	 */
	public ECMFolderFilesResult(boolean initializeMembers) {
		if (initializeMembers) {
			// A default result shares the single ModelConstants.EMPTY_LIST instance with every
			// other default-built model that uses it.
			ecmFiles = ModelConstants.EMPTY_LIST;
			placeholderTitleText = "";
			placeholderSubtitleText = "";
			// Each default result gets its own placeholder button instance.
			placeholderButton = new ECMFolderPlaceholderButton();
		}
	}

	@Override
	public String toString() {
		return String.format("ECMFolderFilesResult{ecmFiles=%s}", LogHelper.debugStringValue("ecmFiles", ecmFiles));
	}

	public ECMFolderFilesResult(Parcel parcel) {
		ClassLoader cl = getClass().getClassLoader();
		// The list comes back with ECMFolderFile elements rebuilt through the given class loader.
		// This cast is unchecked, so the element types are not verified here.
		ecmFiles = (List<ECMFolderFile>) parcel.readValue(cl);
		hasMoreFiles = (boolean) parcel.readValue(cl);
		showPlaceholder = (boolean) parcel.readValue(cl);
		placeholderTitleText = (String) parcel.readValue(cl);
		placeholderSubtitleText = (String) parcel.readValue(cl);
		// This must remain the last read, matching the last write in writeToParcel.
		placeholderButton = (ECMFolderPlaceholderButton) parcel.readValue(cl);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The list is written first, so the Parcel constructor must read it first.
		parcel.writeValue(ecmFiles);
		parcel.writeValue(hasMoreFiles);
		parcel.writeValue(showPlaceholder);
		parcel.writeValue(placeholderTitleText);
		parcel.writeValue(placeholderSubtitleText);
		parcel.writeValue(placeholderButton);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ECMFolderFilesResult ecmFolderFilesResult = (ECMFolderFilesResult) o;

		boolean isEqual;
		// List equality is element by element and depends on order, so the same files in a
		// different order make two results unequal.
		isEqual = Objects.equals(ecmFiles, ecmFolderFilesResult.ecmFiles);
		isEqual = isEqual && Objects.equals(hasMoreFiles, ecmFolderFilesResult.hasMoreFiles);
		isEqual = isEqual && Objects.equals(showPlaceholder, ecmFolderFilesResult.showPlaceholder);
		isEqual = isEqual && Objects.equals(placeholderTitleText, ecmFolderFilesResult.placeholderTitleText);
		isEqual = isEqual && Objects.equals(placeholderSubtitleText, ecmFolderFilesResult.placeholderSubtitleText);
		isEqual = isEqual && Objects.equals(placeholderButton, ecmFolderFilesResult.placeholderButton);

		return isEqual;
	}

	@Override
	public int hashCode() {
		// The list's contribution comes from List.hashCode, which also depends on element order,
		// consistent with equals.
		int _hash = 7;
		_hash = 31 * _hash + Objects.hash(ecmFiles);
		_hash = 31 * _hash + Objects.hash(hasMoreFiles);
		_hash = 31 * _hash + Objects.hash(showPlaceholder);
		_hash = 31 * _hash + Objects.hash(placeholderTitleText);
		_hash = 31 * _hash + Objects.hash(placeholderSubtitleText);
		_hash = 31 * _hash + Objects.hash(placeholderButton);

		return _hash;
	}

	/**
	 * Android uses this field to recreate ECMFolderFilesResult instances. createFromParcel
	 * delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<ECMFolderFilesResult> CREATOR = new Parcelable.Creator<ECMFolderFilesResult>() {
		@Override
		public ECMFolderFilesResult createFromParcel(Parcel in) {
			return new ECMFolderFilesResult(in);
		}

		@Override
		public ECMFolderFilesResult[] newArray(int size) {
			return new ECMFolderFilesResult[size];
		}
	};
}
