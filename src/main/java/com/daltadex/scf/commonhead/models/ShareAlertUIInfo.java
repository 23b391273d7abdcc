/*
 * Holds the UI-facing form of a sharing alert: a ShareAlertUIType, the ShareType involved, two
 * flags and a detail text. It travels as a Parcelable whose five fields are written and read back
 * in one order, and equals and hashCode both use all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

//ShareAlert for UI
public class ShareAlertUIInfo implements Parcelable
{
	public ShareAlertUIType type;
	public ShareType shareType;
	public boolean hasNextStep = false;
	public boolean shouldShow = false;
	public String infoDetail = "";
	
	/**
	 * Reads the five fields in the order writeToParcel writes them, and the two Boolean values are
	 * unboxed into the primitive flags.
	 */
	public ShareAlertUIInfo(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		type = (ShareAlertUIType)in.readValue(loader);
		shareType = (ShareType)in.readValue(loader);
		hasNextStep = (Boolean)in.readValue(loader);
		shouldShow = (Boolean)in.readValue(loader);
		infoDetail = (String)in.readValue(loader);
	}
	
	/**
	 * hasNextStep and shouldShow are not set here and keep their false initializers. With init
	 * false, type and shareType stay null.
	 */
	public ShareAlertUIInfo(boolean init) {
		if (init) {
			type = ShareAlertUIType.values()[0];
			shareType = ShareType.values()[0];
			
			infoDetail = "";
		}
	}

	public ShareAlertUIInfo() {
		this(true);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (other == null || (getClass() != other.getClass())) {
			return false;
		}
		
		ShareAlertUIInfo that = (ShareAlertUIInfo)other;
		return (Objects.equals(type, that.type))
			&& (Objects.equals(shareType, that.shareType))
			&& (Objects.equals(hasNextStep, that.hasNextStep))
			&& (Objects.equals(shouldShow, that.shouldShow))
			&& (Objects.equals(infoDetail, that.infoDetail));
	}
	
	@Override
	public int hashCode() {
		int hashValue = 7;
		hashValue = 31 * hashValue + Objects.hash(type);
		hashValue = 31 * hashValue + Objects.hash(shareType);
		hashValue = 31 * hashValue + Objects.hash(hasNextStep);
		hashValue = 31 * hashValue + Objects.hash(shouldShow);
		hashValue = 31 * hashValue + Objects.hash(infoDetail);
		
		return hashValue;
	}
	
	/**
	 * Only the type goes to LogHelper.debugStringValue, so alerts that differ only in detail text
	 * print the same.
	 */
	@Override
	public String toString() {
		return String.format("ShareAlertUIInfo{type=%s}", LogHelper.debugStringValue("type", type));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeValue(type);
		dest.writeValue(shareType);
		dest.writeValue(hasNextStep);
		dest.writeValue(shouldShow);
		dest.writeValue(infoDetail);
	}
	
	public static final Parcelable.Creator<ShareAlertUIInfo> CREATOR = new Parcelable.Creator<ShareAlertUIInfo>() {
		@Override
		public ShareAlertUIInfo createFromParcel(Parcel source) {
			return new ShareAlertUIInfo(source);
		}

		@Override
		public ShareAlertUIInfo[] newArray(int size) {
			return new ShareAlertUIInfo[size];
		}
		
	};
}
