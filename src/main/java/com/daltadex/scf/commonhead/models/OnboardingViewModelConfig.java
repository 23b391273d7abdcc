package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* POJO class for the onboarding view model config; 
* */
public class OnboardingViewModelConfig implements Parcelable
{
    /**
    * Hint for login 
    * default value: empty 
    **/
	public String loginHint = "";

    /**
    * Is the login hint editable? 
    * default value: false 
    **/
	public boolean isLoginHintEditable = false;

    /**
    * Email id for migration 
    * default value: empty 
    **/
	public String migrationEmail = "";

    /**
    * Flag for fedRAMP support 
    * default value: false 
    **/
	public boolean fedRAMPEnabled = false;

    /**
    * Flag for fedRAMP support set from the app side 
    * default value: false 
    **/
	public boolean isFedRAMPEnabledFromApp = false;

    /**
    * orgId 
    * default value: empty 
    **/
	public String orgId = "";

    /**
    * Is Cisco App 
    * default value: true 
    **/
	public boolean isCiscoApp = true;

    /**
    * Join meeting in initial state or not 
    * default value: false 
    **/
	public boolean isJoinMeetingStartInitialState = false;

    /**
    * Meeting url 
    * default value: empty 
    **/
	public String meetingUrl = "";

    /**
    * Is the current loading url for test environment version 
    * default value: false 
    **/
	public boolean isTestApiVersion = false;

    /**
    * Device type 
    * default value: values()[0] 
    **/
	public OnboardingDeviceType  deviceType;

    /**
    * Is Device authorization login enabled? 
    * default value: true 
    **/
	public boolean isDeviceAuthLoginEnabled = true;

    
	// Parcelable implementation
	public static final Parcelable.Creator<OnboardingViewModelConfig> CREATOR
		= new Parcelable.Creator<OnboardingViewModelConfig>() {
		public OnboardingViewModelConfig createFromParcel(Parcel in) {
			return new OnboardingViewModelConfig(in);
		}

		public OnboardingViewModelConfig[] newArray(int size) {
			return new OnboardingViewModelConfig[size];
		}
	};

	public OnboardingViewModelConfig()
	{
		this(true);
	}

	/**
	 * Only the four strings and deviceType are touched here. The boolean flags keep their
	 * initializer values whether fillData is true or false. With false, deviceType stays null
	 * while the strings are already "" from their initializers.
	 */
	public OnboardingViewModelConfig(boolean fillData)
	{
		if (fillData)
		{
			this.loginHint = "";
			this.migrationEmail = "";
			this.orgId = "";
			this.meetingUrl = "";
			// This is the first declared OnboardingDeviceType constant, so reordering that enum
			// changes the default.
			this.deviceType = OnboardingDeviceType.values()[0];
		}
	}

	/**
	* restores the properties from a parcel written by {@link #writeToParcel(Parcel, int)}; used by CREATOR; 
	**/
	public OnboardingViewModelConfig(Parcel in)
	{
		// Twelve values in fixed order, with strings and booleans interleaved. Inserting or moving
		// a field on one side only shifts every later read and fails a cast.
		ClassLoader currentLoader = this.getClass().getClassLoader();

		this.loginHint = (String)in.readValue(currentLoader);
		// readValue returns a Boolean that is unboxed here, so a null in this slot throws
		// NullPointerException. writeToParcel always writes a boxed primitive here.
		this.isLoginHintEditable = (boolean)in.readValue(currentLoader);
		this.migrationEmail = (String)in.readValue(currentLoader);
		this.fedRAMPEnabled = (boolean)in.readValue(currentLoader);
		this.isFedRAMPEnabledFromApp = (boolean)in.readValue(currentLoader);
		this.orgId = (String)in.readValue(currentLoader);
		this.isCiscoApp = (boolean)in.readValue(currentLoader);
		this.isJoinMeetingStartInitialState = (boolean)in.readValue(currentLoader);
		this.meetingUrl = (String)in.readValue(currentLoader);
		this.isTestApiVersion = (boolean)in.readValue(currentLoader);
		this.deviceType = (OnboardingDeviceType)in.readValue(currentLoader);
		this.isDeviceAuthLoginEnabled = (boolean)in.readValue(currentLoader);
	}

	/**
	 * obj comparison; supports {@link #hashCode()}
	 * */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || this.getClass() != object.getClass()) return false;

		OnboardingViewModelConfig that = (OnboardingViewModelConfig)object;

		boolean propsEqual = true;

		propsEqual &= Objects.equals(this.loginHint, that.loginHint);
		// Objects.equals boxes the booleans; the result is the same as comparing the primitives
		// with ==.
		propsEqual &= Objects.equals(this.isLoginHintEditable, that.isLoginHintEditable);
		propsEqual &= Objects.equals(this.migrationEmail, that.migrationEmail);
		propsEqual &= Objects.equals(this.fedRAMPEnabled, that.fedRAMPEnabled);
		propsEqual &= Objects.equals(this.isFedRAMPEnabledFromApp, that.isFedRAMPEnabledFromApp);
		propsEqual &= Objects.equals(this.orgId, that.orgId);
		propsEqual &= Objects.equals(this.isCiscoApp, that.isCiscoApp);
		propsEqual &= Objects.equals(this.isJoinMeetingStartInitialState, that.isJoinMeetingStartInitialState);
		propsEqual &= Objects.equals(this.meetingUrl, that.meetingUrl);
		propsEqual &= Objects.equals(this.isTestApiVersion, that.isTestApiVersion);
		propsEqual &= Objects.equals(this.deviceType, that.deviceType);
		propsEqual &= Objects.equals(this.isDeviceAuthLoginEnabled, that.isDeviceAuthLoginEnabled);

		return propsEqual;
	}

	/**
	 * object hash
	 * */
	@Override
	public int hashCode()
	{
		// Booleans hash to 1231 for true and 1237 for false, so Objects.hash(true) is 1262 and
		// Objects.hash(false) is 1268. An empty string gives 31.
		int result = 7;

		result = (31 * result) + Objects.hash(this.loginHint);
		result = (31 * result) + Objects.hash(this.isLoginHintEditable);
		result = (31 * result) + Objects.hash(this.migrationEmail);
		result = (31 * result) + Objects.hash(this.fedRAMPEnabled);
		result = (31 * result) + Objects.hash(this.isFedRAMPEnabledFromApp);
		result = (31 * result) + Objects.hash(this.orgId);
		result = (31 * result) + Objects.hash(this.isCiscoApp);
		result = (31 * result) + Objects.hash(this.isJoinMeetingStartInitialState);
		result = (31 * result) + Objects.hash(this.meetingUrl);
		result = (31 * result) + Objects.hash(this.isTestApiVersion);
		result = (31 * result) + Objects.hash(this.deviceType);
		result = (31 * result) + Objects.hash(this.isDeviceAuthLoginEnabled);

		return result;
	}

	@Override
	public String toString() 
	{    	
		// Only loginHint is formatted; the other settings are left out of the string.
		String format = "OnboardingViewModelConfig{loginHint=%s}";

		return String.format(format, LogHelper.debugStringValue("loginHint", this.loginHint));
	}

	@Override
	public int describeContents() 
	{
		// Zero because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		// This order defines the layout the Parcel constructor reads. Keep it, the reads, equals
		// and hashCode in step when adding a field.
		dest.writeValue(this.loginHint);
		dest.writeValue(this.isLoginHintEditable);
		dest.writeValue(this.migrationEmail);
		dest.writeValue(this.fedRAMPEnabled);
		dest.writeValue(this.isFedRAMPEnabledFromApp);
		dest.writeValue(this.orgId);
		dest.writeValue(this.isCiscoApp);
		dest.writeValue(this.isJoinMeetingStartInitialState);
		dest.writeValue(this.meetingUrl);
		dest.writeValue(this.isTestApiVersion);
		dest.writeValue(this.deviceType);
		dest.writeValue(this.isDeviceAuthLoginEnabled);
	}
}
