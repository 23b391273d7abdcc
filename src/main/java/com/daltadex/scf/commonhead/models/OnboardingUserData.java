/*
 * Carries an onboarding user's login and identity strings plus a nested account-type object, and
 * moves them across Android Parcels. The default constructor sets every string to empty and
 * creates a default OnboardingUserAccountType. The Parcel constructor reads six values back in
 * exactly the order writeToParcel writes them. equals and hashCode cover all six fields and
 * compare the nested object through its own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* POJO class for onboarding user data; 
**/
public class OnboardingUserData implements Parcelable
{ 
    /**
    * Email or SCIM handle 
    * default value: empty 
    **/
	public String userName = "";

    /**
    * Password 
    * default value: empty 
    **/
	public String password = "";

    /**
    * User email 
    * default value: empty 
    **/
	public String email = "";

    /**
    * domain of the user 
    * default value: empty 
    **/
	public String domain = "";

    /**
    * id of the user 
    * default value: empty 
    **/
	public String userId = "";

    /**
    * user account type 
    * default value: new OnboardingUserAccountType() 
    **/
	public OnboardingUserAccountType  userAccountType;

    
	// Parcelable implementation
	public static final Parcelable.Creator<OnboardingUserData> CREATOR
		= new Parcelable.Creator<OnboardingUserData>() {
		public OnboardingUserData createFromParcel(Parcel in) {
			return new OnboardingUserData(in);
		}

		public OnboardingUserData[] newArray(int size) {
			return new OnboardingUserData[size];
		}
	};

	public OnboardingUserData()
	{
		this(true);
	}

	public OnboardingUserData(boolean fillData)
	{
		// With fillData false the strings still hold their empty-string initializers, which run
		// before this body, but userAccountType stays null.
		if (fillData)
		{
			this.userName = "";
			this.password = "";
			this.email = "";
			this.domain = "";
			this.userId = "";
			this.userAccountType = new OnboardingUserAccountType();
		}
	}

	/**
	* restores the properties from a parcel written by {@link #writeToParcel(Parcel, int)}; used by CREATOR; 
	**/
	public OnboardingUserData(Parcel in)
	{
		// The loader lets readValue find the nested account type's class when rebuilding it.
		ClassLoader currentLoader = this.getClass().getClassLoader();

		this.userName = (String)in.readValue(currentLoader);
		this.password = (String)in.readValue(currentLoader);
		this.email = (String)in.readValue(currentLoader);
		this.domain = (String)in.readValue(currentLoader);
		this.userId = (String)in.readValue(currentLoader);
		// Values come back as written, so a null written for any field is read back as null rather
		// than a default.
		this.userAccountType = (OnboardingUserAccountType)in.readValue(currentLoader);
	}

	/**
	 * obj comparison; supports {@link #hashCode()}
	 * */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		// Comparing getClass means a subclass instance never equals an instance of this class.
		if (object == null || this.getClass() != object.getClass()) return false;

		OnboardingUserData that = (OnboardingUserData)object;

		// Using &= instead of && checks every field even after a mismatch, but the result is still
		// true only when all six match.
		boolean propsEqual = true;

		propsEqual &= Objects.equals(this.userName, that.userName);
		propsEqual &= Objects.equals(this.password, that.password);
		propsEqual &= Objects.equals(this.email, that.email);
		propsEqual &= Objects.equals(this.domain, that.domain);
		propsEqual &= Objects.equals(this.userId, that.userId);
		propsEqual &= Objects.equals(this.userAccountType, that.userAccountType);

		return propsEqual;
	}

	/**
	 * object hash
	 * */
	@Override
	public int hashCode()
	{
		// Each step multiplies by 31 before adding one field's hash, so which field holds a value
		// changes the result.
		int result = 7;

		result = (31 * result) + Objects.hash(this.userName);
		result = (31 * result) + Objects.hash(this.password);
		result = (31 * result) + Objects.hash(this.email);
		result = (31 * result) + Objects.hash(this.domain);
		result = (31 * result) + Objects.hash(this.userId);
		result = (31 * result) + Objects.hash(this.userAccountType);

		return result;
	}

	@Override
	public String toString() 
	{    	
		// Only userName is put into the text, so password and the other fields never appear in
		// this output.
		String format = "OnboardingUserData{userName=%s}";

		return String.format(format, LogHelper.debugStringValue("userName", this.userName));
	}

	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		dest.writeValue(this.userName);
		dest.writeValue(this.password);
		dest.writeValue(this.email);
		dest.writeValue(this.domain);
		dest.writeValue(this.userId);
		// The nested account type is written as a Parcelable value, so its own writeToParcel order
		// applies inside this stream.
		dest.writeValue(this.userAccountType);
	}
}
