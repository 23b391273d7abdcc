package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
* POJO class for ongoing call information;
**/
public class OngoingCallInfo implements Parcelable
{ 
    /**
    * id of the call 
    * default value: ModelConstants.EMPTY_UUID 
    **/
	public UUID callId;

    /**
    * id of the contact 
    * default value: ModelConstants.EMPTY_UUID
    **/
	public UUID contactId;

    /**
    * primary display string for the call 
    * default value: empty 
    **/
	public String primaryDisplayString = "";

    /**
    * secondary display string 
    * default value: empty 
    **/
	public String secondaryDisplayString = "";

    /**
    * line model of the line with the call 
    * default value: new MultilineModel() 
    **/
	public MultilineModel lineModel;

    
	// Parcelable implementation
	public static final Parcelable.Creator<OngoingCallInfo> CREATOR
		= new Parcelable.Creator<OngoingCallInfo>() {
		public OngoingCallInfo createFromParcel(Parcel in) {
			return new OngoingCallInfo(in);
		}

		public OngoingCallInfo[] newArray(int size) {
			return new OngoingCallInfo[size];
		}
	};

	public OngoingCallInfo()
	{
		this(true);
	}

	/**
	 * With fillData false, callId, contactId and lineModel stay null, while the display strings
	 * keep "" from their initializers.
	 */
	public OngoingCallInfo(boolean fillData)
	{
		if (fillData)
		{
			// UUID is immutable, so both ids can hold the same constant. equals compares the ids
			// by value, not identity.
			this.callId = ModelConstants.EMPTY_UUID;
			this.contactId = ModelConstants.EMPTY_UUID;
			this.primaryDisplayString = "";
			this.secondaryDisplayString = "";
			// Each instance gets its own MultilineModel, so editing one call's lineModel leaves
			// other instances unchanged.
			this.lineModel = new MultilineModel();
		}
	}

	/**
	* restores the properties from a parcel written by {@link #writeToParcel(Parcel, int)}; used by CREATOR; 
	**/
	public OngoingCallInfo(Parcel in)
	{
		// UUID is not Parcelable, so writeValue stores it as a Serializable and readValue
		// deserializes it. The order must match writeToParcel.
		ClassLoader currentLoader = this.getClass().getClassLoader();

		this.callId = (UUID)in.readValue(currentLoader);
		this.contactId = (UUID)in.readValue(currentLoader);
		this.primaryDisplayString = (String)in.readValue(currentLoader);
		this.secondaryDisplayString = (String)in.readValue(currentLoader);
		// Read with this class loader. It is null when a null line model was written.
		this.lineModel = (MultilineModel)in.readValue(currentLoader);
	}

	/**
	 * obj comparison; supports {@link #hashCode()}
	 * */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || this.getClass() != object.getClass()) return false;

		OngoingCallInfo that = (OngoingCallInfo)object;

		boolean propsEqual = true;

		propsEqual &= Objects.equals(this.callId, that.callId);
		propsEqual &= Objects.equals(this.contactId, that.contactId);
		propsEqual &= Objects.equals(this.primaryDisplayString, that.primaryDisplayString);
		propsEqual &= Objects.equals(this.secondaryDisplayString, that.secondaryDisplayString);
		propsEqual &= Objects.equals(this.lineModel, that.lineModel);

		return propsEqual;
	}

	/**
	 * object hash
	 * */
	@Override
	public int hashCode()
	{
		int result = 7;

		// lineModel adds its own hashCode, so this hash stays consistent with equals only if
		// MultilineModel's hashCode agrees with its equals.
		result = (31 * result) + Objects.hash(this.callId);
		result = (31 * result) + Objects.hash(this.contactId);
		result = (31 * result) + Objects.hash(this.primaryDisplayString);
		result = (31 * result) + Objects.hash(this.secondaryDisplayString);
		result = (31 * result) + Objects.hash(this.lineModel);

		return result;
	}

	@Override
	public String toString() 
	{    	
		// Only callId is formatted; the display strings and line model are left out.
		String format = "OngoingCallInfo{callId=%s}";

		return String.format(format, LogHelper.debugStringValue("callId", this.callId));
	}

	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		dest.writeValue(this.callId);
		dest.writeValue(this.contactId);
		dest.writeValue(this.primaryDisplayString);
		dest.writeValue(this.secondaryDisplayString);
		dest.writeValue(this.lineModel);
	}
}
