/*
 * Carries a button's label, two ids and a type as public fields and moves them through an Android
 * Parcel. The field order is label, sessionId, groupId, then type, and writeToParcel and the
 * Parcel constructor must both keep it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NotificationActionButton implements Parcelable
{

	public String label = "";

	public String sessionId = "";

	public String groupId = "";

	public NotificationActionButtonType type;


	public NotificationActionButton(Parcel in)
	{
		ClassLoader classLoader = getClass().getClassLoader();
		this.label = (String) in.readValue(classLoader);
		this.sessionId = (String) in.readValue(classLoader);
		this.groupId = (String) in.readValue(classLoader);
		this.type = (NotificationActionButtonType) in.readValue(classLoader);
	}

	public NotificationActionButton()
	{
		this(true);
	}

	/**
	 * With initialize false the strings keep their declared empty values and type stays null;
	 * otherwise type becomes the first declared constant of NotificationActionButtonType.
	 */
	public NotificationActionButton(boolean initialize)
	{
		if (initialize)
		{
			this.label = "";

			this.sessionId = "";

			this.groupId = "";

			this.type = NotificationActionButtonType.values()[0];
		}
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		NotificationActionButton that = (NotificationActionButton) o;
		return Objects.equals(this.label, that.label) && Objects.equals(this.sessionId, that.sessionId) && Objects.equals(this.groupId, that.groupId) && Objects.equals(this.type, that.type);
	}

	@Override
	public int hashCode()
	{
		// Objects.hash with one value is 31 plus that value's hash code, or 31 for null. With
		// every field null the result is ((248*31+31)*31+31)*31+31 = 7418951.
		return (((217 + Objects.hash(this.label)) * 31 + Objects.hash(this.sessionId)) * 31 + Objects.hash(this.groupId)) * 31 + Objects.hash(this.type);
	}

	@Override
	public String toString()
	{
		// Only the label reaches the text, through LogHelper.debugStringValue; the ids and the
		// type are left out.
		return String.format("NotificationActionButton{label=%s}", LogHelper.debugStringValue("label", this.label));
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.label);
		out.writeValue(this.sessionId);
		out.writeValue(this.groupId);
		out.writeValue(this.type);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Creator<NotificationActionButton> CREATOR = new Creator<NotificationActionButton>()
	{
		@Override
		public NotificationActionButton createFromParcel(Parcel in) {
			return new NotificationActionButton(in);
		}

		@Override
		public NotificationActionButton[] newArray(int size) {
			return new NotificationActionButton[size];
		}
	};

}
