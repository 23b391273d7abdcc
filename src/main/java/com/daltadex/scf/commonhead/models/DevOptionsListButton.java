/*
 * Extends Button with a checked flag and a developer options type, and parcels them after Button's
 * own state. The Parcel constructor calls super(in) and writeToParcel calls super.writeToParcel
 * first, so Button's fields lead the stream and these two follow in matching order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DevOptionsListButton extends Button implements Parcelable
{
	public boolean isChecked = false;
	public DevOptionsType devOptionsType;

	public DevOptionsListButton()
	{
		this(true);
	}

	/**
	 * When initialize is true the type defaults to the first declared DevOptionsType constant, so
	 * reordering that enum changes the default; with false it stays null.
	 */
	public DevOptionsListButton(boolean initialize)
	{
		if(initialize)
		{
			this.devOptionsType = DevOptionsType.values()[0];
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
		DevOptionsListButton other = (DevOptionsListButton) obj;
		return super.equals(other)
			   && Objects.equals(this.isChecked, other.isChecked)
			   && Objects.equals(this.devOptionsType, other.devOptionsType);
	}

	/**
	 * Seeds with Button's hash, then folds isChecked and the type with factor 31, matching the
	 * fields equals compares through super.equals.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		hashCode = 31 * hashCode + Objects.hash(this.isChecked);
		hashCode = 31 * hashCode + Objects.hash(this.devOptionsType);
		return hashCode;
	}

	/**
	 * Only isChecked appears in the text.
	 */
	@Override
	public String toString()
	{
		return String.format("DevOptionsListButton{"
							  + "isChecked=%s"
							  + "}",
							 LogHelper.debugStringValue("isChecked", this.isChecked));
	}

	public static final Creator<DevOptionsListButton> CREATOR = new Creator<DevOptionsListButton>()
	{
		@Override
		public DevOptionsListButton createFromParcel(Parcel in)
		{
			return new DevOptionsListButton(in);
		}

		@Override
		public DevOptionsListButton[] newArray(int size)
		{
			return new DevOptionsListButton[size];
		}
	};

	public DevOptionsListButton(Parcel in)
	{
		super(in);
		ClassLoader classLoader = getClass().getClassLoader();
		isChecked = (boolean) in.readValue(classLoader);
		devOptionsType = (DevOptionsType) in.readValue(classLoader);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		dest.writeValue(isChecked);
		dest.writeValue(devOptionsType);
	}
}
