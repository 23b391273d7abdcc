/*
 * Describes one message highlights option as a title plus a toggle Button, and writes both to an
 * Android Parcel, title first. The Parcel constructor reads them back in that order. equals and
 * hashCode compare both fields, while toString prints only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MessageHighlightsOption implements Parcelable{
	public String title = ""; /* The title of a message highlights option. */
	public Button toggleButton; /* A toggle button for the option. */

	public MessageHighlightsOption(Parcel in) {
		ClassLoader cl = this.getClass().getClassLoader();
		this.title = (String)in.readValue(cl);
		this.toggleButton = (Button)in.readValue(cl);
		}	
	/**
	 * Defaults point toggleButton at the shared ModelConstants.EMPTY_BUTTON. Without them
	 * toggleButton stays null, while title keeps its empty-string initializer.
	 */
	public MessageHighlightsOption(boolean addDefaults)
	{
		if(addDefaults)
		{
		this.title = "";
		this.toggleButton = ModelConstants.EMPTY_BUTTON;
		}
	}
	public MessageHighlightsOption()
	{
		this(true);
	}
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MessageHighlightsOption input = (MessageHighlightsOption) o;
		return Objects.equals(this.title, input.title) &&
			Objects.equals(this.toggleButton, input.toggleButton);
	}
	@Override
	public int hashCode() {
		int hash = 7;
		// For example, a null toggleButton makes its step 31 times the running hash plus
		// Objects.hash(null), which is 31.
		hash = (31 * hash) + Objects.hash(this.title);
		hash = 31 * hash + Objects.hash(this.toggleButton);
		return hash;
	}
	@Override
	public String toString() {
		return String.format("MessageHighlightsOption{title=%s}", 
				LogHelper.debugStringValue("title", this.title));
		}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.title);
		out.writeValue(this.toggleButton);
	}

	public static final Creator<MessageHighlightsOption> CREATOR = new Creator<MessageHighlightsOption>() {
	public MessageHighlightsOption createFromParcel(Parcel in) {
	return new MessageHighlightsOption(in);
	}
	public MessageHighlightsOption[] newArray(int size) {
	return new MessageHighlightsOption[size];
	}
	};
}
