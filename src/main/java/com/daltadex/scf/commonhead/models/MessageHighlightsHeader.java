/*
 * Holds the info tooltip text shown beside the message highlights title, and passes it between
 * Android components as a Parcel holding that one value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageHighlightsHeader implements Parcelable{
	public String infoTooltip = ""; /* The tooltip displayed in the info icon next to the message highlights title */

	/**
	 * Reads back the single value written by writeToParcel; a null tooltip that was written out
	 * comes back as null.
	 */
	public MessageHighlightsHeader(Parcel in) {
	infoTooltip = (String)in.readValue(this.getClass().getClassLoader());
	}	
	/**
	 * The field initializer already sets the same empty string, so both values of addDefaults give
	 * the same state.
	 */
	public MessageHighlightsHeader(boolean addDefaults)
	{
		if(addDefaults)
		{
		this.infoTooltip = "";
		}
	}
	public MessageHighlightsHeader()
	{
		this(true);
	}
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MessageHighlightsHeader input = (MessageHighlightsHeader) o;
		return Objects.equals(this.infoTooltip, input.infoTooltip);
		}
	@Override
	public int hashCode() {
		// For example, with a null tooltip Objects.hash(null) is 31, so the result is 31 * 7 + 31
		// = 248.
		int hash = 7;
		hash = (31 * hash) + Objects.hash(this.infoTooltip);
		return hash;
	}
	@Override
	public String toString() {
		return String.format("MessageHighlightsHeader{infoTooltip=%s}", 
				LogHelper.debugStringValue("infoTooltip", this.infoTooltip));
		}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.infoTooltip);
	}

	public static final Creator<MessageHighlightsHeader> CREATOR = new Creator<MessageHighlightsHeader>() {
	public MessageHighlightsHeader createFromParcel(Parcel in) {
	return new MessageHighlightsHeader(in);
	}
	public MessageHighlightsHeader[] newArray(int size) {
	return new MessageHighlightsHeader[size];
	}
	};
}
