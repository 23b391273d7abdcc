/*
 * Describes one share preview entry: its source, media track type, file source details, display
 * text and four flags for video, loading, selectability and permission. Instances are built with
 * default nested objects or rebuilt from a Parcel, and the ten fields are written and read in one
 * fixed order. equals and hashCode both cover all ten fields, including the nested ShareSource and
 * FileShareSourceInfo, whose own equality decides the result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DetailSharePreviewInfo implements Parcelable
{
	public ShareSource shareSource;
	/**
	 * isSelectable and hasPermission default to true while showVideo and isLoading default to
	 * false, on both boolean-constructor paths.
	 */
	public boolean showVideo = false;
	public boolean isLoading = false;
	public boolean isSelectable = true;
	public boolean hasPermission = true;
	public String tagString = "";
	public String statusDecription = "";
	public MediaStreamType trackType;
	public String tooltip = "";
	public FileShareSourceInfo fileShareSourceInfo;

	public DetailSharePreviewInfo()
	{
		this(true);
	}

	/**
	 * With initialize true each instance gets its own new ShareSource and FileShareSourceInfo and
	 * the first declared MediaStreamType; with false those three stay null, while strings and
	 * flags keep their declared defaults.
	 */
	public DetailSharePreviewInfo(boolean initialize)
	{
		if(initialize)
		{
			this.shareSource = new ShareSource();
			this.tagString = "";
			this.statusDecription = "";
			this.trackType = MediaStreamType.values()[0];
			this.tooltip = "";
			this.fileShareSourceInfo = new FileShareSourceInfo();
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		if(obj == null || getClass() != obj.getClass())
		{
			return false;
		}
		DetailSharePreviewInfo other = (DetailSharePreviewInfo) obj;
		return Objects.equals(this.shareSource, other.shareSource)
			   && Objects.equals(this.showVideo, other.showVideo)
			   && Objects.equals(this.isLoading, other.isLoading)
			   && Objects.equals(this.isSelectable, other.isSelectable)
			   && Objects.equals(this.hasPermission, other.hasPermission)
			   && Objects.equals(this.tagString, other.tagString)
			   && Objects.equals(this.statusDecription, other.statusDecription)
			   && Objects.equals(this.trackType, other.trackType)
			   && Objects.equals(this.tooltip, other.tooltip)
			   && Objects.equals(this.fileShareSourceInfo, other.fileShareSourceInfo);
	}

	/**
	 * A null nested object or track type contributes Objects.hash(null) = 31 at its step, so
	 * instances built with initialize false still hash without error.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 7;
		hashCode = 31 * hashCode + Objects.hash(this.shareSource);
		hashCode = 31 * hashCode + Objects.hash(this.showVideo);
		hashCode = 31 * hashCode + Objects.hash(this.isLoading);
		hashCode = 31 * hashCode + Objects.hash(this.isSelectable);
		hashCode = 31 * hashCode + Objects.hash(this.hasPermission);
		hashCode = 31 * hashCode + Objects.hash(this.tagString);
		hashCode = 31 * hashCode + Objects.hash(this.statusDecription);
		hashCode = 31 * hashCode + Objects.hash(this.trackType);
		hashCode = 31 * hashCode + Objects.hash(this.tooltip);
		hashCode = 31 * hashCode + Objects.hash(this.fileShareSourceInfo);
		return hashCode;
	}

	@Override
	public String toString()
	{
		// Only shareSource is shown; the flags and strings are left out of the text.
		return String.format("DetailSharePreviewInfo{"
							  + "shareSource=%s"
							  + "}",
							 LogHelper.debugStringValue("shareSource", this.shareSource));
	}

	public static final Creator<DetailSharePreviewInfo> CREATOR = new Creator<DetailSharePreviewInfo>()
	{
		@Override
		public DetailSharePreviewInfo createFromParcel(Parcel in)
		{
			return new DetailSharePreviewInfo(in);
		}

		@Override
		public DetailSharePreviewInfo[] newArray(int size)
		{
			return new DetailSharePreviewInfo[size];
		}
	};

	/**
	 * Each readValue must match the type written at the same position in writeToParcel; reordering
	 * either method without the other makes the casts fail or swaps field values.
	 */
	public DetailSharePreviewInfo(Parcel in)
	{
		ClassLoader classLoader = getClass().getClassLoader();
		shareSource = (ShareSource) in.readValue(classLoader);
		showVideo = (boolean) in.readValue(classLoader);
		isLoading = (boolean) in.readValue(classLoader);
		isSelectable = (boolean) in.readValue(classLoader);
		hasPermission = (boolean) in.readValue(classLoader);
		tagString = (String) in.readValue(classLoader);
		statusDecription = (String) in.readValue(classLoader);
		trackType = (MediaStreamType) in.readValue(classLoader);
		tooltip = (String) in.readValue(classLoader);
		fileShareSourceInfo = (FileShareSourceInfo) in.readValue(classLoader);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(shareSource);
		dest.writeValue(showVideo);
		dest.writeValue(isLoading);
		dest.writeValue(isSelectable);
		dest.writeValue(hasPermission);
		dest.writeValue(tagString);
		dest.writeValue(statusDecription);
		dest.writeValue(trackType);
		dest.writeValue(tooltip);
		dest.writeValue(fileShareSourceInfo);
	}
}
