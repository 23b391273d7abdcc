/*
 * Describes one settings tab with its SettingsTabType, name, tooltip, sub-tabs and a discovery
 * flag, passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the five fields in the same order. equals and hashCode both include all five,
 * and subtabs is compared by List equality, element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * setting信息
 */
public class SettingInfo implements Parcelable
{
	public SettingsTabType type;
	public String name = "";
	public String tooltip = "";
	public List<PreferencesSubTab> subtabs;
	public boolean isDiscoveryEnabled = false;
	
	/**
	 * The list comes back from readValue as a raw List and is cast unchecked. isDiscoveryEnabled
	 * is unboxed from the Boolean that writeValue stored.
	 */
	public SettingInfo(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		type = (SettingsTabType)in.readValue(loader);
		name = (String)in.readValue(loader);
		tooltip = (String)in.readValue(loader);
		subtabs = (List<PreferencesSubTab>)in.readValue(loader);
		isDiscoveryEnabled = (Boolean)in.readValue(loader);
	}
	
	/**
	 * isDiscoveryEnabled is not set here and keeps its false initializer. With init false, type
	 * and subtabs stay null.
	 */
	public SettingInfo(boolean init) {
		if (init) {
			type = SettingsTabType.values()[0];
			name = "";
			tooltip = "";
			// Every instance built with init true holds the same ModelConstants.EMPTY_LIST
			// reference rather than a list of its own.
			subtabs = ModelConstants.EMPTY_LIST;
			
		}
	}

	public SettingInfo() {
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
		
		SettingInfo that = (SettingInfo)other;
		return (Objects.equals(type, that.type))
			&& (Objects.equals(name, that.name))
			&& (Objects.equals(tooltip, that.tooltip))
			&& (Objects.equals(subtabs, that.subtabs))
			&& (Objects.equals(isDiscoveryEnabled, that.isDiscoveryEnabled));
	}
	
	@Override
	public int hashCode() {
		int hashValue = 7;
		hashValue = 31 * hashValue + Objects.hash(type);
		hashValue = 31 * hashValue + Objects.hash(name);
		hashValue = 31 * hashValue + Objects.hash(tooltip);
		hashValue = 31 * hashValue + Objects.hash(subtabs);
		hashValue = 31 * hashValue + Objects.hash(isDiscoveryEnabled);
		
		return hashValue;
	}
	
	@Override
	public String toString() {
		return String.format("SettingInfo{type=%s}", LogHelper.debugStringValue("type", type));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		dest.writeValue(type);
		dest.writeValue(name);
		dest.writeValue(tooltip);
		dest.writeValue(subtabs);
		dest.writeValue(isDiscoveryEnabled);
	}
	
	public static final Parcelable.Creator<SettingInfo> CREATOR = new Parcelable.Creator<SettingInfo>() {
		@Override
		public SettingInfo createFromParcel(Parcel source) {
			return new SettingInfo(source);
		}

		@Override
		public SettingInfo[] newArray(int size) {
			return new SettingInfo[size];
		}
		
	};
}
