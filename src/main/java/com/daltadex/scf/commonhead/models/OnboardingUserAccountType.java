/*
 * Holds the three enum choices (environment, organization, single sign-on) that describe an
 * onboarding account and carries them across Android Parcels. The Parcel constructor must read the
 * three values in the same order writeToParcel writes them. equals and hashCode both cover all
 * three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* POJO class to map onboarding native UI; 
**/
public class OnboardingUserAccountType implements Parcelable
{ 
    /**
    * Env type 
    * default value: values()[0] 
    **/
	public OnboardingEnvType envType;

    /**
    * Organization type 
    * default value: values()[0] 
    **/
	public OnboardingOrgType orgType;

    /**
    * SSO Type 
    * default value: values()[0] 
    **/
	public OnboardingSSOType ssoType;

    
	// Parcelable implementation
	public static final Parcelable.Creator<OnboardingUserAccountType> CREATOR
		= new Parcelable.Creator<OnboardingUserAccountType>() {
		public OnboardingUserAccountType createFromParcel(Parcel in) {
			return new OnboardingUserAccountType(in);
		}

		public OnboardingUserAccountType[] newArray(int size) {
			return new OnboardingUserAccountType[size];
		}
	};

	public OnboardingUserAccountType()
	{
		// Delegates with fillData true, so an instance made this way starts with no null enum
		// fields.
		this(true);
	}

	public OnboardingUserAccountType(boolean fillData)
	{
		// With fillData false all three fields stay null.
		if (fillData)
		{
			// values()[0] picks each enum's first declared constant as the default.
			this.envType = OnboardingEnvType.values()[0];
			this.orgType = OnboardingOrgType.values()[0];
			this.ssoType = OnboardingSSOType.values()[0];
		}
	}

	/**
	* restores the properties from a parcel written by {@link #writeToParcel(Parcel, int)}; used by CREATOR; 
	**/
	public OnboardingUserAccountType(Parcel in)
	{
		// The class's own loader is passed so readValue can resolve the enum classes when
		// rebuilding them.
		ClassLoader currentLoader = this.getClass().getClassLoader();

		this.envType = (OnboardingEnvType)in.readValue(currentLoader);
		this.orgType = (OnboardingOrgType)in.readValue(currentLoader);
		this.ssoType = (OnboardingSSOType)in.readValue(currentLoader);
	}

	/**
	 * obj comparison; supports {@link #hashCode()}
	 * */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || this.getClass() != object.getClass()) return false;

		OnboardingUserAccountType that = (OnboardingUserAccountType)object;

		boolean propsEqual = true;

		propsEqual &= Objects.equals(this.envType, that.envType);
		propsEqual &= Objects.equals(this.orgType, that.orgType);
		propsEqual &= Objects.equals(this.ssoType, that.ssoType);

		return propsEqual;
	}

	/**
	 * object hash
	 * */
	@Override
	public int hashCode()
	{
		// Objects.hash(x) gives 31 plus x's hash, or 31 for null; with all three fields null the
		// result runs 7, 248, 7719, 239320.
		int result = 7;

		result = (31 * result) + Objects.hash(this.envType);
		result = (31 * result) + Objects.hash(this.orgType);
		result = (31 * result) + Objects.hash(this.ssoType);

		return result;
	}

	@Override
	public String toString() 
	{    	
		String format = "OnboardingUserAccountType{envType=%s}";

		return String.format(format, LogHelper.debugStringValue("envType", this.envType));
	}

	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		// This write order must match the reads in the Parcel constructor.
		dest.writeValue(this.envType);
		dest.writeValue(this.orgType);
		dest.writeValue(this.ssoType);
	}
}
