/*
 * Holds one content-management folder's identity, owner, link, publish time and file list, and
 * carries it between Android components as a Parcelable. The public no-argument constructor gives
 * every reference field a non-null default. The Parcel constructor rebuilds an instance by reading
 * values back in exactly the order writeToParcel writes them, and CREATOR hands that constructor
 * to the framework. equals and hashCode cover the same ten fields, so folders that compare equal
 * produce the same hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ECMFolder implements Parcelable {
	public ECMProvider ecmProviderType;
	public String folderId = "";
	public String driveId = "";
	public String name = "";
	public String ownerName = "";

	public UUID extensionId;
	public String url = "";
	public List<ECMFolderFile> folderFiles;
	public boolean isDefault = false;
	public long publishedTime = 0;

	public ECMFolder() {
		this(/* initializeMembers */true);
	}
	
	/**
	 * Specifying <code>true</code> for <code>initializeMembers</code> sets
	 * members to non-null defaults, whereas passing <code>false</code> leaves
	 * members without a declared initializer <code>null</code>.
	 */
	public ECMFolder(boolean initializeMembers) {
		if (initializeMembers) {
			// Picks the first constant declared in ECMProvider, so reordering that enum changes
			// the default provider of every newly built folder.
			ecmProviderType = ECMProvider.values()[0];
			folderId = "";
			driveId = "";
			name = "";
			ownerName = "";
			extensionId = ModelConstants.EMPTY_UUID;
			url = "";
			// Every default-built folder points at the same ModelConstants.EMPTY_LIST instance
			// rather than at a list of its own.
			folderFiles = ModelConstants.EMPTY_LIST;
		}
	}

	@Override
	public String toString() {
		return String.format("ECMFolder{ecmProviderType=%s}", LogHelper.debugStringValue("ecmProviderType", ecmProviderType));
	}

	public ECMFolder(Parcel parcel) {
		// The class loader is passed to each readValue so that nested Parcelable values, such as
		// the ECMFolderFile entries inside folderFiles, can be instantiated.
		ClassLoader cl = getClass().getClassLoader();
		// Each readValue consumes the next type-tagged value in the parcel. Swapping two reads
		// would cast a value to the wrong type, causing a ClassCastException, or would silently
		// exchange two strings.
		ecmProviderType = (ECMProvider) parcel.readValue(cl);
		folderId = (String) parcel.readValue(cl);
		driveId = (String) parcel.readValue(cl);
		name = (String) parcel.readValue(cl);
		ownerName = (String) parcel.readValue(cl);
		extensionId = (UUID) parcel.readValue(cl);
		url = (String) parcel.readValue(cl);
		// The cast unboxes the Boolean written for isDefault. In the parcel, isDefault and
		// publishedTime come before folderFiles, which is not the field declaration order.
		isDefault = (boolean) parcel.readValue(cl);
		publishedTime = (long) parcel.readValue(cl);
		// This cast is unchecked, so the element types of the list are not verified here.
		folderFiles = (List<ECMFolderFile>) parcel.readValue(cl);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The order of these writes is the wire format that the Parcel constructor mirrors, so
		// add, remove or move a field in both places together.
		parcel.writeValue(ecmProviderType);
		parcel.writeValue(folderId);
		parcel.writeValue(driveId);
		parcel.writeValue(name);
		parcel.writeValue(ownerName);
		parcel.writeValue(extensionId);
		parcel.writeValue(url);
		parcel.writeValue(isDefault);
		parcel.writeValue(publishedTime);
		parcel.writeValue(folderFiles);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ECMFolder ecmFolder = (ECMFolder) o;

		boolean isEqual;
		// Objects.equals accepts null on either side. For isDefault and publishedTime it compares
		// boxed values, which gives the same result as ==.
		isEqual = Objects.equals(ecmProviderType, ecmFolder.ecmProviderType);
		isEqual = isEqual && Objects.equals(folderId, ecmFolder.folderId);
		isEqual = isEqual && Objects.equals(driveId, ecmFolder.driveId);
		isEqual = isEqual && Objects.equals(name, ecmFolder.name);
		isEqual = isEqual && Objects.equals(ownerName, ecmFolder.ownerName);
		isEqual = isEqual && Objects.equals(extensionId, ecmFolder.extensionId);
		isEqual = isEqual && Objects.equals(url, ecmFolder.url);
		isEqual = isEqual && Objects.equals(isDefault, ecmFolder.isDefault);
		isEqual = isEqual && Objects.equals(publishedTime, ecmFolder.publishedTime);
		isEqual = isEqual && Objects.equals(folderFiles, ecmFolder.folderFiles);

		return isEqual;
	}

	@Override
	public int hashCode() {
		// Each step folds in one field as 31 * hash + Objects.hash(field), where Objects.hash of a
		// single value is 31 plus that value's hash code. A null field adds 31, and the int
		// arithmetic wraps silently on overflow.
		int _hash = 7;
		_hash = 31 * _hash + Objects.hash(ecmProviderType);
		_hash = 31 * _hash + Objects.hash(folderId);
		_hash = 31 * _hash + Objects.hash(driveId);
		_hash = 31 * _hash + Objects.hash(name);
		_hash = 31 * _hash + Objects.hash(ownerName);
		_hash = 31 * _hash + Objects.hash(extensionId);
		_hash = 31 * _hash + Objects.hash(url);
		_hash = 31 * _hash + Objects.hash(isDefault);
		_hash = 31 * _hash + Objects.hash(publishedTime);
		_hash = 31 * _hash + Objects.hash(folderFiles);

		return _hash;
	}

	/**
	 * Android reads this public static field to rebuild ECMFolder instances from a parcel.
	 * newArray returns an array filled with nulls.
	 */
	public static final Parcelable.Creator<ECMFolder> CREATOR = new Parcelable.Creator<ECMFolder>() {
		@Override
		public ECMFolder createFromParcel(Parcel in) {
			return new ECMFolder(in);
		}

		@Override
		public ECMFolder[] newArray(int size) {
			return new ECMFolder[size];
		}
	};
}
