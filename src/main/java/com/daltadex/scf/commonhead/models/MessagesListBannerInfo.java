/*
 * Holds the three strings for one banner row of a messages list, with value equality and transport
 * through an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order (bannerText, bannerSecondaryText, colorHexValue), because readValue hands values
 * back by position only.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessagesListBannerInfo implements Parcelable {

	public String bannerText = "";
	public String bannerSecondaryText = "";
	public String colorHexValue = "";

	public MessagesListBannerInfo(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		this.bannerText = (String) in.readValue(loader);
		this.bannerSecondaryText = (String) in.readValue(loader);
		this.colorHexValue = (String) in.readValue(loader);
	}

	/**
	 * With false the fields keep their initializers; with true the same empty strings are assigned
	 * again, so both paths leave three empty strings.
	 */
	public MessagesListBannerInfo(boolean apply_defaults) {
		if (apply_defaults) {
			this.bannerText = "";
			this.bannerSecondaryText = "";
			this.colorHexValue = "";
		}
	}

	public MessagesListBannerInfo() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MessagesListBannerInfo other = (MessagesListBannerInfo) o;
		return (Objects.equals(bannerText, other.bannerText)) &&
		Objects.equals(bannerSecondaryText, other.bannerSecondaryText) &&
		Objects.equals(colorHexValue, other.colorHexValue);
	}

	@Override
	public int hashCode() {
		// Starts at 7 and folds in each field as 31 * result + Objects.hash(field), where
		// Objects.hash of one value is 31 plus that value's hash (0 for null); for three empty
		// strings the steps give 248, 7719 and then 239320.
		int result = 7;
		result = 31 * result + Objects.hash(bannerText);
		result = 31 * result + Objects.hash(bannerSecondaryText);
		result = 31 * result + Objects.hash(colorHexValue);
		return result;
	}

	@Override
	public String toString() {
		return String.format("MessagesListBannerInfo{bannerText=%s}",
				LogHelper.debugStringValue("bannerText", bannerText));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.bannerText);
		out.writeValue(this.bannerSecondaryText);
		out.writeValue(this.colorHexValue);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MessagesListBannerInfo> CREATOR = new Creator<MessagesListBannerInfo>() {
		@Override
		public MessagesListBannerInfo createFromParcel(Parcel in) {
			return new MessagesListBannerInfo(in);
		}

		@Override
		public MessagesListBannerInfo[] newArray(int size) {
			return new MessagesListBannerInfo[size];
		}
	};
}
