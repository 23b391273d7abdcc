/*
 * Wraps a single high-contrast flag as a value that can cross Android component boundaries through
 * a Parcel, with equality and hashing based on that flag alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DesktopSettingsConfig implements Parcelable
{
	public boolean isSystemHighContrastEnabled = false;

	public DesktopSettingsConfig()
	{
		this(true);
	}

	/**
	 * There is nothing to set here, so both constructor paths leave the flag false.
	 */
	public DesktopSettingsConfig(boolean initialize)
	{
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
		DesktopSettingsConfig other = (DesktopSettingsConfig) obj;
		return Objects.equals(this.isSystemHighContrastEnabled, other.isSystemHighContrastEnabled);
	}

	/**
	 * Worked example: false hashes to 1237, Objects.hash wraps it as 31 + 1237 = 1268, giving 31 *
	 * 7 + 1268 = 1485; true gives 31 + 1231 = 1262 and then 1479.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 7;
		hashCode = 31 * hashCode + Objects.hash(this.isSystemHighContrastEnabled);
		return hashCode;
	}

	@Override
	public String toString()
	{
		return String.format("DesktopSettingsConfig{"
							  + "isSystemHighContrastEnabled=%s"
							  + "}",
							 LogHelper.debugStringValue("isSystemHighContrastEnabled", this.isSystemHighContrastEnabled));
	}

	public static final Creator<DesktopSettingsConfig> CREATOR = new Creator<DesktopSettingsConfig>()
	{
		@Override
		public DesktopSettingsConfig createFromParcel(Parcel in)
		{
			return new DesktopSettingsConfig(in);
		}

		@Override
		public DesktopSettingsConfig[] newArray(int size)
		{
			return new DesktopSettingsConfig[size];
		}
	};

	/**
	 * Reads back the one Boolean that writeToParcel stores and unboxes it.
	 */
	public DesktopSettingsConfig(Parcel in)
	{
		ClassLoader classLoader = getClass().getClassLoader();
		isSystemHighContrastEnabled = (boolean) in.readValue(classLoader);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(isSystemHighContrastEnabled);
	}
}
