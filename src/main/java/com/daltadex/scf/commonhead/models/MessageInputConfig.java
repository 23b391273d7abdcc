/*
 * Configures the message input with a list of supported MessageInputAction values and three
 * boolean options for escaping, full file paths and markdown, all flattened into an Android
 * Parcel. The Parcel constructor reads the list first and the three flags after it, the same order
 * writeToParcel uses. equals and hashCode include every field, while toString shows only
 * supportedActions.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MessageInputConfig implements Parcelable{
	public List<MessageInputAction> supportedActions; /* Actions supported by the message input. */
	public boolean shouldAlwaysEscapeCharacters = false; /* If set to true, special characters are always escaped. */
	public boolean showFullFilePath = false; /* When this option is set to true, the full file path is displayed. */
	public boolean forceMarkdown = false; /* When this option is set to true, markdown is used instead of the default rich text. */

	public MessageInputConfig(Parcel in) {
		ClassLoader cl = this.getClass().getClassLoader();
		// The list comes back through readValue, so the cast to List<MessageInputAction> is
		// unchecked and relies on writeToParcel having stored that list in this first position.
		this.supportedActions = (List<MessageInputAction>)in.readValue(cl);
		this.shouldAlwaysEscapeCharacters = (boolean)in.readValue(cl);
		this.showFullFilePath = (boolean)in.readValue(cl);
		this.forceMarkdown = (boolean)in.readValue(cl);
		}	
	/**
	 * With defaults only supportedActions changes, to the shared ModelConstants.EMPTY_LIST. The
	 * three flags start false either way, and without defaults the list stays null.
	 */
	public MessageInputConfig(boolean addDefaults)
	{
		if(addDefaults)
		{
		this.supportedActions = ModelConstants.EMPTY_LIST;
		}
	}
	public MessageInputConfig()
	{
		this(true);
	}
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MessageInputConfig input = (MessageInputConfig) o;
		// Objects.equals on the list defers to the list's own equals, which for standard lists
		// compares elements in order, so the same actions in a different order make two configs
		// unequal.
		return Objects.equals(this.supportedActions, input.supportedActions) &&
			Objects.equals(this.shouldAlwaysEscapeCharacters, input.shouldAlwaysEscapeCharacters) &&
			Objects.equals(this.showFullFilePath, input.showFullFilePath) &&
			Objects.equals(this.forceMarkdown, input.forceMarkdown);
	}
	@Override
	public int hashCode() {
		int hash = 7;
		hash = (31 * hash) + Objects.hash(this.supportedActions);
		hash = 31 * hash + Objects.hash(this.shouldAlwaysEscapeCharacters);
		hash = 31 * hash + Objects.hash(this.showFullFilePath);
		hash = 31 * hash + Objects.hash(this.forceMarkdown);
		return hash;
	}
	@Override
	public String toString() {
		return String.format("MessageInputConfig{supportedActions=%s}", 
				LogHelper.debugStringValue("supportedActions", this.supportedActions));
		}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.supportedActions);
		out.writeValue(this.shouldAlwaysEscapeCharacters);
		out.writeValue(this.showFullFilePath);
		out.writeValue(this.forceMarkdown);
	}

	/**
	 * createFromParcel hands the Parcel to the constructor above, which expects it positioned at
	 * the list value that writeToParcel wrote first.
	 */
	public static final Creator<MessageInputConfig> CREATOR = new Creator<MessageInputConfig>() {
	public MessageInputConfig createFromParcel(Parcel in) {
	return new MessageInputConfig(in);
	}
	public MessageInputConfig[] newArray(int size) {
	return new MessageInputConfig[size];
	}
	};
}
