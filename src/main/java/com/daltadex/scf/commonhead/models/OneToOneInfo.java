package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* POJO class for one to one information;
**/
public class OneToOneInfo implements Parcelable
{
    /**
    * whether notifications are muted 
    * default value: false 
    **/
	public boolean areNotificationsMuted = false;

    /**
    * flag for message notification 
    * default value: false 
    **/
	public boolean messageNotificationEnabled = false;

    /**
    * id of the other party in 1:1 
    * default value: empty 
    **/
	public String otherId = "";

    /**
    * full name of the other party 
    * default value: empty 
    **/
	public String otherFullName = "";

    /**
    * email of the other party 
    * default value: empty 
    **/
	public String otherEmail = "";

    
	// Parcelable implementation
	public static final Parcelable.Creator<OneToOneInfo> CREATOR
		= new Parcelable.Creator<OneToOneInfo>() {
		public OneToOneInfo createFromParcel(Parcel in) {
			return new OneToOneInfo(in);
		}

		public OneToOneInfo[] newArray(int size) {
			return new OneToOneInfo[size];
		}
	};

	public OneToOneInfo()
	{
		this(true);
	}

	/**
	 * Only the three strings are touched. The two booleans keep their false initializers either
	 * way, and with fillData false the strings are still "" from their initializers.
	 */
	public OneToOneInfo(boolean fillData)
	{
		if (fillData)
		{
			this.otherId = "";
			this.otherFullName = "";
			this.otherEmail = "";
		}
	}

	/**
	* restores the properties from a parcel written by {@link #writeToParcel(Parcel, int)}; used by CREATOR; 
	**/
	public OneToOneInfo(Parcel in)
	{
		// Two booleans then three strings, matching writeToParcel. The booleans are unboxed, so a
		// null in those slots throws NullPointerException.
		ClassLoader currentLoader = this.getClass().getClassLoader();

		this.areNotificationsMuted = (boolean)in.readValue(currentLoader);
		this.messageNotificationEnabled = (boolean)in.readValue(currentLoader);
		this.otherId = (String)in.readValue(currentLoader);
		this.otherFullName = (String)in.readValue(currentLoader);
		this.otherEmail = (String)in.readValue(currentLoader);
	}

	/**
	 * obj comparison; supports {@link #hashCode()}
	 * */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || this.getClass() != object.getClass()) return false;

		OneToOneInfo that = (OneToOneInfo)object;

		boolean propsEqual = true;

		propsEqual &= Objects.equals(this.areNotificationsMuted, that.areNotificationsMuted);
		propsEqual &= Objects.equals(this.messageNotificationEnabled, that.messageNotificationEnabled);
		propsEqual &= Objects.equals(this.otherId, that.otherId);
		propsEqual &= Objects.equals(this.otherFullName, that.otherFullName);
		propsEqual &= Objects.equals(this.otherEmail, that.otherEmail);

		return propsEqual;
	}

	/**
	 * object hash
	 * */
	@Override
	public int hashCode()
	{
		int result = 7;

		// With all defaults (two false flags, three empty strings) the running result is 1485,
		// 47303, 1466424, 45459175, then 1409234456.
		result = (31 * result) + Objects.hash(this.areNotificationsMuted);
		result = (31 * result) + Objects.hash(this.messageNotificationEnabled);
		result = (31 * result) + Objects.hash(this.otherId);
		result = (31 * result) + Objects.hash(this.otherFullName);
		result = (31 * result) + Objects.hash(this.otherEmail);

		return result;
	}

	@Override
	public String toString() 
	{    	
		// Only the mute flag is formatted; the other party's id, name and email are left out.
		String format = "OneToOneInfo{areNotificationsMuted=%s}";

		return String.format(format, LogHelper.debugStringValue("areNotificationsMuted", this.areNotificationsMuted));
	}

	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		dest.writeValue(this.areNotificationsMuted);
		dest.writeValue(this.messageNotificationEnabled);
		dest.writeValue(this.otherId);
		dest.writeValue(this.otherFullName);
		dest.writeValue(this.otherEmail);
	}
}
