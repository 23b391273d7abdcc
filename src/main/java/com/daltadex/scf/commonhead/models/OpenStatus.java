package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* POJO class for openStatus modal information;
**/
public class OpenStatus implements Parcelable
{
    /**
    * status of the dialog 
    * default value: true 
    **/
	public boolean status = true;

    /**
    * header text of dialog 
    * default value: empty 
    **/
	public String headerText = "";

    /**
    * description for dialog 
    * default value: empty 
    **/
	public String text = "";

    
	// Parcelable implementation
	public static final Parcelable.Creator<OpenStatus> CREATOR
		= new Parcelable.Creator<OpenStatus>() {
		public OpenStatus createFromParcel(Parcel in) {
			return new OpenStatus(in);
		}

		public OpenStatus[] newArray(int size) {
			return new OpenStatus[size];
		}
	};

	public OpenStatus()
	{
		this(true);
	}

	/**
	 * status keeps its true initializer regardless of fillData; only the two strings are
	 * reassigned.
	 */
	public OpenStatus(boolean fillData)
	{
		if (fillData)
		{
			this.headerText = "";
			this.text = "";
		}
	}

	/**
	* restores the properties from a parcel written by {@link #writeToParcel(Parcel, int)}; used by CREATOR; 
	**/
	public OpenStatus(Parcel in)
	{
		ClassLoader currentLoader = this.getClass().getClassLoader();

		// Unboxes the Boolean written first. The order must stay status, headerText, text.
		this.status = (boolean)in.readValue(currentLoader);
		this.headerText = (String)in.readValue(currentLoader);
		this.text = (String)in.readValue(currentLoader);
	}

	/**
	 * obj comparison; supports {@link #hashCode()}
	 * */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || this.getClass() != object.getClass()) return false;

		OpenStatus that = (OpenStatus)object;

		boolean propsEqual = true;

		propsEqual &= Objects.equals(this.status, that.status);
		propsEqual &= Objects.equals(this.headerText, that.headerText);
		propsEqual &= Objects.equals(this.text, that.text);

		return propsEqual;
	}

	/**
	 * object hash
	 * */
	@Override
	public int hashCode()
	{
		// With defaults (true, "", "") the running result is 1479, then 45880, then 1422311.
		int result = 7;

		result = (31 * result) + Objects.hash(this.status);
		result = (31 * result) + Objects.hash(this.headerText);
		result = (31 * result) + Objects.hash(this.text);

		return result;
	}

	@Override
	public String toString() 
	{    	
		String format = "OpenStatus{status=%s}";

		// Only status is formatted; the header and body text are left out.
		return String.format(format, LogHelper.debugStringValue("status", this.status));
	}

	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		dest.writeValue(this.status);
		dest.writeValue(this.headerText);
		dest.writeValue(this.text);
	}
}
