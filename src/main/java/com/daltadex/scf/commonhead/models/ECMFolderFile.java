/*
 * Describes one entry listed in a content-management folder: provider, identifiers, author, name
 * and extension, URL, publish time, a preformatted size string and a flag marking sub-folders. It
 * is Parcelable, and writeToParcel and the Parcel constructor must visit the ten fields in the
 * same order. equals and hashCode use the same fields, which keeps lists of files comparable when
 * they are nested in folder and result models.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFolderFile implements Parcelable {
	public ECMProvider ecmProviderType;
	public String fileId = "";
	public String driveId = "";
	public String author = "";
	public String fileName = "";
	public String fileExtension = "";
	public String fileUrl = "";
	/**
	 * Stored as a raw long with no unit shown here, and the default is 0.
	 */
	public long publishedTime = 0;
	/**
	 * The size is kept as display text, so code that compares or sorts by size cannot use this
	 * field numerically.
	 */
	public String formattedFileSize = "";
	public boolean isFolder = false;

	public ECMFolderFile() {
		this(/* initializeMembers */true);
	}
	
	/**
	 * Specifying <code>true</code> for <code>initializeMembers</code> sets
	 * members to non-null defaults, whereas passing <code>false</code> leaves
	 * members without a declared initializer <code>null</code>.
	 */
	public ECMFolderFile(boolean initializeMembers) {
		if (initializeMembers) {
			// Defaults to the first constant declared in ECMProvider, so the order of that enum
			// decides the provider of a fresh file.
			ecmProviderType = ECMProvider.values()[0];
			fileId = "";
			driveId = "";
			author = "";
			fileName = "";
			fileExtension = "";
			fileUrl = "";
			formattedFileSize = "";
		}
	}

	@Override
	public String toString() {
		return String.format("ECMFolderFile{ecmProviderType=%s}", LogHelper.debugStringValue("ecmProviderType", ecmProviderType));
	}

	public ECMFolderFile(Parcel parcel) {
		ClassLoader cl = getClass().getClassLoader();
		// Reads follow writeToParcel value by value. publishedTime sits between fileUrl and
		// formattedFileSize, so moving it on only one side would make a String cast receive a
		// Long.
		ecmProviderType = (ECMProvider) parcel.readValue(cl);
		fileId = (String) parcel.readValue(cl);
		driveId = (String) parcel.readValue(cl);
		author = (String) parcel.readValue(cl);
		fileName = (String) parcel.readValue(cl);
		fileExtension = (String) parcel.readValue(cl);
		fileUrl = (String) parcel.readValue(cl);
		// The cast unboxes the Long written for publishedTime, and isFolder is unboxed the same
		// way at the end.
		publishedTime = (long) parcel.readValue(cl);
		formattedFileSize = (String) parcel.readValue(cl);
		isFolder = (boolean) parcel.readValue(cl);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// This write order is the parcel format that the Parcel constructor depends on.
		parcel.writeValue(ecmProviderType);
		parcel.writeValue(fileId);
		parcel.writeValue(driveId);
		parcel.writeValue(author);
		parcel.writeValue(fileName);
		parcel.writeValue(fileExtension);
		parcel.writeValue(fileUrl);
		parcel.writeValue(publishedTime);
		parcel.writeValue(formattedFileSize);
		parcel.writeValue(isFolder);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ECMFolderFile ecmFolderFile = (ECMFolderFile) o;

		boolean isEqual;
		// Two files are equal only when all ten fields match. Files that differ only in
		// formattedFileSize or isFolder compare unequal.
		isEqual = Objects.equals(ecmProviderType, ecmFolderFile.ecmProviderType);
		isEqual = isEqual && Objects.equals(fileId, ecmFolderFile.fileId);
		isEqual = isEqual && Objects.equals(driveId, ecmFolderFile.driveId);
		isEqual = isEqual && Objects.equals(author, ecmFolderFile.author);
		isEqual = isEqual && Objects.equals(fileName, ecmFolderFile.fileName);
		isEqual = isEqual && Objects.equals(fileExtension, ecmFolderFile.fileExtension);
		isEqual = isEqual && Objects.equals(fileUrl, ecmFolderFile.fileUrl);
		isEqual = isEqual && Objects.equals(publishedTime, ecmFolderFile.publishedTime);
		isEqual = isEqual && Objects.equals(formattedFileSize, ecmFolderFile.formattedFileSize);
		isEqual = isEqual && Objects.equals(isFolder, ecmFolderFile.isFolder);

		return isEqual;
	}

	@Override
	public int hashCode() {
		// With the default empty fileId, the second step adds Objects.hash("") = 31, because an
		// empty string hashes to 0. That is 31 * previous + 31.
		int _hash = 7;
		_hash = 31 * _hash + Objects.hash(ecmProviderType);
		_hash = 31 * _hash + Objects.hash(fileId);
		_hash = 31 * _hash + Objects.hash(driveId);
		_hash = 31 * _hash + Objects.hash(author);
		_hash = 31 * _hash + Objects.hash(fileName);
		_hash = 31 * _hash + Objects.hash(fileExtension);
		_hash = 31 * _hash + Objects.hash(fileUrl);
		_hash = 31 * _hash + Objects.hash(publishedTime);
		_hash = 31 * _hash + Objects.hash(formattedFileSize);
		_hash = 31 * _hash + Objects.hash(isFolder);

		return _hash;
	}

	/**
	 * Android locates this field to recreate ECMFolderFile objects, including those read back as
	 * elements of a folder's file list.
	 */
	public static final Parcelable.Creator<ECMFolderFile> CREATOR = new Parcelable.Creator<ECMFolderFile>() {
		@Override
		public ECMFolderFile createFromParcel(Parcel in) {
			return new ECMFolderFile(in);
		}

		@Override
		public ECMFolderFile[] newArray(int size) {
			return new ECMFolderFile[size];
		}
	};
}
