package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* POJO class for open participant list;
**/
public class OpenParticipantListInfo implements Parcelable
{
    /**
    * whether the participant list can be opened 
    * default value: false 
    **/
	public boolean canOpenParticipantList = false;

    /**
    * header text on the popup; 
    * default value: empty 
    **/
	public String title = "";

    /**
    * body text on the popup;
    * default value: empty 
    **/
	public String message = "";

    
	// Parcelable implementation
	public static final Parcelable.Creator<OpenParticipantListInfo> CREATOR
		= new Parcelable.Creator<OpenParticipantListInfo>() {
		public OpenParticipantListInfo createFromParcel(Parcel in) {
			return new OpenParticipantListInfo(in);
		}

		public OpenParticipantListInfo[] newArray(int size) {
			return new OpenParticipantListInfo[size];
		}
	};

	public OpenParticipantListInfo()
	{
		this(true);
	}

	/**
	 * Only title and message are touched; canOpenParticipantList stays false either way.
	 */
	public OpenParticipantListInfo(boolean fillData)
	{
		if (fillData)
		{
			this.title = "";
			this.message = "";
		}
	}

	/**
	* restores the properties from a parcel written by {@link #writeToParcel(Parcel, int)}; used by CREATOR; 
	**/
	public OpenParticipantListInfo(Parcel in)
	{
		// The flag comes first, then the two strings, as written. The flag is unboxed, so a null
		// there throws NullPointerException.
		ClassLoader currentLoader = this.getClass().getClassLoader();

		this.canOpenParticipantList = (boolean)in.readValue(currentLoader);
		this.title = (String)in.readValue(currentLoader);
		this.message = (String)in.readValue(currentLoader);
	}

	/**
	 * obj comparison; supports {@link #hashCode()}
	 * */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || this.getClass() != object.getClass()) return false;

		OpenParticipantListInfo that = (OpenParticipantListInfo)object;

		boolean propsEqual = true;

		propsEqual &= Objects.equals(this.canOpenParticipantList, that.canOpenParticipantList);
		propsEqual &= Objects.equals(this.title, that.title);
		propsEqual &= Objects.equals(this.message, that.message);

		return propsEqual;
	}

	/**
	 * object hash
	 * */
	@Override
	public int hashCode()
	{
		// With defaults (false, "", "") the running result is 1485, then 46066, then 1428077.
		int result = 7;

		result = (31 * result) + Objects.hash(this.canOpenParticipantList);
		result = (31 * result) + Objects.hash(this.title);
		result = (31 * result) + Objects.hash(this.message);

		return result;
	}

	@Override
	public String toString() 
	{    	
		// Only the flag is formatted; the title and message text are left out.
		String format = "OpenParticipantListInfo{canOpenParticipantList=%s}";

		return String.format(format, LogHelper.debugStringValue("canOpenParticipantList", this.canOpenParticipantList));
	}

	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		dest.writeValue(this.canOpenParticipantList);
		dest.writeValue(this.title);
		dest.writeValue(this.message);
	}
}
