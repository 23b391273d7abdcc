/*
 * Bundles the display settings for a message input classification (two visibility flags and three
 * strings) and writes them to an Android Parcel. The Parcel constructor reads back the two flags
 * first and then title, badgeLabel and tooltip, mirroring the order in writeToParcel. equals and
 * hashCode cover all five fields, while toString reports only showClassificationIndicator.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageInputClassificationInfo implements Parcelable{
	public boolean showClassificationIndicator = false; /* Whether the classification indicator should be shown in the message input */
	public boolean showClassificationBackround = false; /* Whether the message input should have the classification background color */
	public String title = ""; /* The classification popover title */
	public String badgeLabel = ""; /* The badge label to be displayed */
	public String tooltip = ""; /* The tooltip text explaining the classification */

	/**
	 * The (boolean) casts unbox the Boolean values that writeValue stored. If the read order
	 * shifted so that a string landed in a flag's position, these casts would throw
	 * ClassCastException.
	 */
	public MessageInputClassificationInfo(Parcel in) {
		ClassLoader cl = this.getClass().getClassLoader();
		this.showClassificationIndicator = (boolean)in.readValue(cl);
		this.showClassificationBackround = (boolean)in.readValue(cl);
		this.title = (String)in.readValue(cl);
		this.badgeLabel = (String)in.readValue(cl);
		this.tooltip = (String)in.readValue(cl);
		}	
	/**
	 * Both flags stay false from their initializers in either case, and the strings already start
	 * empty, so addDefaults does not change the resulting state.
	 */
	public MessageInputClassificationInfo(boolean addDefaults)
	{
		if(addDefaults)
		{
		this.title = "";
		this.badgeLabel = "";
		this.tooltip = "";
		}
	}
	public MessageInputClassificationInfo()
	{
		this(true);
	}
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MessageInputClassificationInfo input = (MessageInputClassificationInfo) o;
		return Objects.equals(this.showClassificationIndicator, input.showClassificationIndicator) &&
			Objects.equals(this.showClassificationBackround, input.showClassificationBackround) &&
			Objects.equals(this.title, input.title) &&
			Objects.equals(this.badgeLabel, input.badgeLabel) &&
			Objects.equals(this.tooltip, input.tooltip);
	}
	@Override
	public int hashCode() {
		// For example, with the first flag false, the hash goes from 7 to 31 * 7 + 1268 = 1485,
		// since Objects.hash(false) is 31 + 1237.
		int hash = 7;
		hash = (31 * hash) + Objects.hash(this.showClassificationIndicator);
		hash = 31 * hash + Objects.hash(this.showClassificationBackround);
		hash = 31 * hash + Objects.hash(this.title);
		hash = 31 * hash + Objects.hash(this.badgeLabel);
		hash = 31 * hash + Objects.hash(this.tooltip);
		return hash;
	}
	@Override
	public String toString() {
		return String.format("MessageInputClassificationInfo{showClassificationIndicator=%s}", 
				LogHelper.debugStringValue("showClassificationIndicator", this.showClassificationIndicator));
		}

	/**
	 * Zero means the flattened data holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.showClassificationIndicator);
		out.writeValue(this.showClassificationBackround);
		out.writeValue(this.title);
		out.writeValue(this.badgeLabel);
		out.writeValue(this.tooltip);
	}

	public static final Creator<MessageInputClassificationInfo> CREATOR = new Creator<MessageInputClassificationInfo>() {
	public MessageInputClassificationInfo createFromParcel(Parcel in) {
	return new MessageInputClassificationInfo(in);
	}
	public MessageInputClassificationInfo[] newArray(int size) {
	return new MessageInputClassificationInfo[size];
	}
	};
}
