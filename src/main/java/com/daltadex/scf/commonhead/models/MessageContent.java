/*
 * Holds a message's text together with its mention and quote lists, and moves the three between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must handle the fields
 * in the same order (text, mentions, quotes), because readValue has no field names to match on.
 * equals and hashCode compare all three fields, while toString shows only the text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MessageContent implements Parcelable{	
		public String text = "";
		public List<MessageInputMention> messageInputMentions;
		public List<QuoteMessage> quoteMessages;

	/**
	 * Rebuilds an instance from a Parcel filled by writeToParcel; each readValue consumes the next
	 * stored value in sequence, so reordering either side assigns values to the wrong fields.
	 */
	public MessageContent(Parcel in) {
		ClassLoader cl = this.getClass().getClassLoader();
		this.text = (String)in.readValue(cl);
		this.messageInputMentions = (List<MessageInputMention>)in.readValue(cl);
		this.quoteMessages = (List<QuoteMessage>)in.readValue(cl);
		}	
	public MessageContent(boolean addDefaults)
	{
		// With addDefaults false, text keeps its empty-string initializer and both lists stay
		// null.
		if(addDefaults)
		{
		this.text = "";
		// Every default instance gets the same shared ModelConstants.EMPTY_LIST reference for both
		// lists.
		this.messageInputMentions = ModelConstants.EMPTY_LIST;
		this.quoteMessages = ModelConstants.EMPTY_LIST;
		}
	}
	public MessageContent()
	{
		this(true);
	}
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MessageContent input = (MessageContent) o;
		return Objects.equals(this.text, input.text) &&
			Objects.equals(this.messageInputMentions, input.messageInputMentions) &&
			Objects.equals(this.quoteMessages, input.quoteMessages);
		}
	@Override
	public int hashCode() {
		// Each step multiplies the running hash by 31 and adds Objects.hash of one field; for a
		// single null field that term is 31, so a null mention list adds 31 after the multiply.
		int hash = 7;
		hash = (31 * hash) + Objects.hash(this.text);
		hash = 31 * hash + Objects.hash(this.messageInputMentions);
		hash = 31 * hash + Objects.hash(this.quoteMessages);
		return hash;
	}
	@Override
	public String toString() {
		return String.format("MessageContent{text=%s}", 
				LogHelper.debugStringValue("text", this.text));
		}

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.text);
		out.writeValue(this.messageInputMentions);
		out.writeValue(this.quoteMessages);
	}

	public static final Creator<MessageContent> CREATOR = new Creator<MessageContent>() {
	public MessageContent createFromParcel(Parcel in) {
	return new MessageContent(in);
	}
	public MessageContent[] newArray(int size) {
	return new MessageContent[size];
	}
	};
}
