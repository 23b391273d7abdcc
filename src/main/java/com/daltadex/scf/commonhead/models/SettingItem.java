/*
 * Represents one preference entry as a SettingsItemType plus a title, parcelled as type and then
 * title. The Parcel constructor reads the fields in that order, CREATOR builds instances from a
 * Parcel, and equals and hashCode cover both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 偏好设置项
 */
public class SettingItem implements Parcelable
{
	public SettingsItemType type;
	public String title = "";
	
	public SettingItem(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		type = (SettingsItemType)in.readValue(loader);
		title = (String)in.readValue(loader);
	}
	
	/**
	 * init true sets type to SettingsItemType.Unknown, its first constant. init false leaves type
	 * null, which equals then treats as a distinct value.
	 */
	public SettingItem(boolean init) {
		if (init) {
			type = SettingsItemType.values()[0];
			title = "";
			
		}
	}

	public SettingItem() {
		this(true);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		
		if (other == null || (getClass() != other.getClass())) {
			return false;
		}
		
		SettingItem that = (SettingItem)other;
		return (Objects.equals(type, that.type))
			&& (Objects.equals(title, that.title));
	}
	
	@Override
	public int hashCode() {
		int hashValue = 7;
		hashValue = 31 * hashValue + Objects.hash(type);
		hashValue = 31 * hashValue + Objects.hash(title);
		
		return hashValue;
	}
	
	/**
	 * Only type is printed, so two items with different titles can print the same.
	 */
	@Override
	public String toString() {
		return String.format("SettingItem{type=%s}", LogHelper.debugStringValue("type", type));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeValue(type);
		dest.writeValue(title);
	}
	
	public static final Parcelable.Creator<SettingItem> CREATOR = new Parcelable.Creator<SettingItem>() {
		@Override
		public SettingItem createFromParcel(Parcel source) {
			return new SettingItem(source);
		}

		@Override
		public SettingItem[] newArray(int size) {
			return new SettingItem[size];
		}
		
	};
}
