/*
 * Bundles three preference sections, for spaces, calls and configuration, into one Parcelable
 * value. The no-argument constructor gives each section a fresh object. Passing false leaves all
 * three null for the caller to fill. The Parcel constructor reads the sections in the order
 * writeToParcel writes them, and equals and hashCode cover all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NotificationPreferences implements Parcelable
{

	/*
		Description:
			define a set of space related notification preferences.
	*/
	public SpaceNotificationPreferenceSection spaceNotificationPreferences;

	public CallNotificationPreferenceSection callNotificationPreferences;

	public ConfigurePreferenceSection configurePreferenceSection;


	public NotificationPreferences()
	{
		this(true);
	}

	public NotificationPreferences(boolean initialize)
	{
		if (initialize)
		{
			this.spaceNotificationPreferences = new SpaceNotificationPreferenceSection();

			this.callNotificationPreferences = new CallNotificationPreferenceSection();

			this.configurePreferenceSection = new ConfigurePreferenceSection();
		}
	}

	/**
	 * Each readValue result is cast to its section type, so a parcel written in any other order
	 * makes the cast throw ClassCastException.
	 */
	public NotificationPreferences(Parcel in)
	{
		ClassLoader classLoader = getClass().getClassLoader();
		this.spaceNotificationPreferences = (SpaceNotificationPreferenceSection) in.readValue(classLoader);
		this.callNotificationPreferences = (CallNotificationPreferenceSection) in.readValue(classLoader);
		this.configurePreferenceSection = (ConfigurePreferenceSection) in.readValue(classLoader);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		NotificationPreferences that = (NotificationPreferences) o;
		return Objects.equals(this.spaceNotificationPreferences, that.spaceNotificationPreferences) && Objects.equals(this.callNotificationPreferences, that.callNotificationPreferences) && Objects.equals(this.configurePreferenceSection, that.configurePreferenceSection);
	}

	@Override
	public int hashCode()
	{
		// This fold has three steps instead of four. With all sections null the result is
		// (248*31+31)*31+31 = 239320.
		return ((217 + Objects.hash(this.spaceNotificationPreferences)) * 31 + Objects.hash(this.callNotificationPreferences)) * 31 + Objects.hash(this.configurePreferenceSection);
	}

	@Override
	public String toString()
	{
		// Only the space section is shown, through LogHelper.debugStringValue; the call and
		// configure sections never appear in the text.
		return String.format("NotificationPreferences{spaceNotificationPreferences=%s}", LogHelper.debugStringValue("spaceNotificationPreferences", this.spaceNotificationPreferences));
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.spaceNotificationPreferences);
		out.writeValue(this.callNotificationPreferences);
		out.writeValue(this.configurePreferenceSection);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * The platform looks this field up by name when it unmarshals this type, including when it is
	 * a nested value in another parcel.
	 */
	public static final Creator<NotificationPreferences> CREATOR = new Creator<NotificationPreferences>()
	{
		@Override
		public NotificationPreferences createFromParcel(Parcel in) {
			return new NotificationPreferences(in);
		}

		@Override
		public NotificationPreferences[] newArray(int size) {
			return new NotificationPreferences[size];
		}
	};

}
