/*
 * Carries the alert-banner and placeholder state for a folder view: three banner or placeholder
 * flags, their texts, a URL-updated flag and a placeholder button, packaged as a Parcelable. The
 * Parcel constructor reads the nine values in the same sequence writeToParcel writes them, and
 * CREATOR exposes that constructor to Android. equals and hashCode walk the same nine fields in
 * the same order, so equal instances hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFolderErrorDetails implements Parcelable {
	public boolean showUpdateAlertBanner = false;
	public boolean showUpdateFailureAlertBanner = false;
	public String alertBannerText = "";
	public String alertBannerCloseButtonAccessibleText = "";
	public boolean showPlaceholder = false;
	public String placeholderTitleText = "";
	public String placeholderSubtitleText = "";
	public boolean isFolderURLUpdated = false;

	/**
	 * This field has no declared initializer, so it stays null unless the true branch of the
	 * constructor or the Parcel constructor sets it.
	 */
	public ECMFolderPlaceholderButton placeholderButton;

	public ECMFolderErrorDetails() {
		this(/* initializeMembers */true);
	}
	
	/**
	 * Specifying <code>true</code> for <code>initializeMembers</code> sets
	 * members to non-null defaults, whereas passing <code>false</code> leaves
	 * members without a declared initializer <code>null</code>.
	 */
	public ECMFolderErrorDetails(boolean initializeMembers) {
		if (initializeMembers) {
			alertBannerText = "";
			alertBannerCloseButtonAccessibleText = "";
			placeholderTitleText = "";
			placeholderSubtitleText = "";
			// Unlike the shared empty list in the folder models, each instance here receives a
			// fresh button of its own, so changing one instance's button does not affect another
			// instance.
			placeholderButton = new ECMFolderPlaceholderButton();
		}
	}

	@Override
	public String toString() {
		return String.format("ECMFolderErrorDetails{showUpdateAlertBanner=%s}", LogHelper.debugStringValue("showUpdateAlertBanner", showUpdateAlertBanner));
	}

	/**
	 * The field initializers run before this body, but every field is then overwritten with the
	 * value read from the parcel.
	 */
	public ECMFolderErrorDetails(Parcel parcel) {
		ClassLoader cl = getClass().getClassLoader();
		// Each boolean cast unboxes the Boolean that writeToParcel stored. The four flags are
		// interleaved with the strings in the parcel, so a read placed out of order would fail the
		// cast.
		showUpdateAlertBanner = (boolean) parcel.readValue(cl);
		showUpdateFailureAlertBanner = (boolean) parcel.readValue(cl);
		alertBannerText = (String) parcel.readValue(cl);
		alertBannerCloseButtonAccessibleText = (String) parcel.readValue(cl);
		showPlaceholder = (boolean) parcel.readValue(cl);
		placeholderTitleText = (String) parcel.readValue(cl);
		placeholderSubtitleText = (String) parcel.readValue(cl);
		isFolderURLUpdated = (boolean) parcel.readValue(cl);
		// placeholderButton is rebuilt through its own Parcelable code, which reads its Button
		// part before its own two fields.
		placeholderButton = (ECMFolderPlaceholderButton) parcel.readValue(cl);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The parcel layout is fixed by this sequence. A field added here must be read at the same
		// position in the Parcel constructor, or every later read shifts.
		parcel.writeValue(showUpdateAlertBanner);
		parcel.writeValue(showUpdateFailureAlertBanner);
		parcel.writeValue(alertBannerText);
		parcel.writeValue(alertBannerCloseButtonAccessibleText);
		parcel.writeValue(showPlaceholder);
		parcel.writeValue(placeholderTitleText);
		parcel.writeValue(placeholderSubtitleText);
		parcel.writeValue(isFolderURLUpdated);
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

		ECMFolderErrorDetails ecmFolderErrorDetails = (ECMFolderErrorDetails) o;

		boolean isEqual;
		// Comparison stops contributing once isEqual turns false, because && skips the remaining
		// Objects.equals calls.
		isEqual = Objects.equals(showUpdateAlertBanner, ecmFolderErrorDetails.showUpdateAlertBanner);
		isEqual = isEqual && Objects.equals(showUpdateFailureAlertBanner, ecmFolderErrorDetails.showUpdateFailureAlertBanner);
		isEqual = isEqual && Objects.equals(alertBannerText, ecmFolderErrorDetails.alertBannerText);
		isEqual = isEqual && Objects.equals(alertBannerCloseButtonAccessibleText, ecmFolderErrorDetails.alertBannerCloseButtonAccessibleText);
		isEqual = isEqual && Objects.equals(showPlaceholder, ecmFolderErrorDetails.showPlaceholder);
		isEqual = isEqual && Objects.equals(placeholderTitleText, ecmFolderErrorDetails.placeholderTitleText);
		isEqual = isEqual && Objects.equals(placeholderSubtitleText, ecmFolderErrorDetails.placeholderSubtitleText);
		isEqual = isEqual && Objects.equals(isFolderURLUpdated, ecmFolderErrorDetails.isFolderURLUpdated);
		isEqual = isEqual && Objects.equals(placeholderButton, ecmFolderErrorDetails.placeholderButton);

		return isEqual;
	}

	@Override
	public int hashCode() {
		// Starting from 7, a false showUpdateAlertBanner gives 31 * 7 + (31 + 1237) = 1485,
		// because a Boolean false hashes to 1237 and Objects.hash adds 31 for a single value. Each
		// later field is folded onto that running value.
		int _hash = 7;
		_hash = 31 * _hash + Objects.hash(showUpdateAlertBanner);
		_hash = 31 * _hash + Objects.hash(showUpdateFailureAlertBanner);
		_hash = 31 * _hash + Objects.hash(alertBannerText);
		_hash = 31 * _hash + Objects.hash(alertBannerCloseButtonAccessibleText);
		_hash = 31 * _hash + Objects.hash(showPlaceholder);
		_hash = 31 * _hash + Objects.hash(placeholderTitleText);
		_hash = 31 * _hash + Objects.hash(placeholderSubtitleText);
		_hash = 31 * _hash + Objects.hash(isFolderURLUpdated);
		_hash = 31 * _hash + Objects.hash(placeholderButton);

		return _hash;
	}

	/**
	 * Android requires this public static CREATOR field to turn parcels back into
	 * ECMFolderErrorDetails. newArray only allocates an array of nulls.
	 */
	public static final Parcelable.Creator<ECMFolderErrorDetails> CREATOR = new Parcelable.Creator<ECMFolderErrorDetails>() {
		@Override
		public ECMFolderErrorDetails createFromParcel(Parcel in) {
			return new ECMFolderErrorDetails(in);
		}

		@Override
		public ECMFolderErrorDetails[] newArray(int size) {
			return new ECMFolderErrorDetails[size];
		}
	};
}
