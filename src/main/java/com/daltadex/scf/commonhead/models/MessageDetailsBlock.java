/*
 * Carries a block of message details, their parent messages and reply mappings, plus two flags for
 * whether the block includes the beginning and the end, and writes them to an Android Parcel. The
 * Parcel constructor reads the five values back in the exact order writeToParcel writes them.
 * equals and hashCode cover all five fields, and toString reports only the messages list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MessageDetailsBlock implements Parcelable{	
		public List<MessageDetails> messages;
		public List<MessageDetails> parentMessages;
		public List<ReplyMapping> replyMappings;
		public boolean includesBeginning = false;
		public boolean includesEnd = false;

	/**
	 * Each readValue takes the next value written by writeToParcel; the flags come back as Boolean
	 * objects and are unboxed by the (boolean) casts.
	 */
	public MessageDetailsBlock(Parcel in) {
		ClassLoader cl = this.getClass().getClassLoader();
		this.messages = (List<MessageDetails>)in.readValue(cl);
		this.parentMessages = (List<MessageDetails>)in.readValue(cl);
		this.replyMappings = (List<ReplyMapping>)in.readValue(cl);
		this.includesBeginning = (boolean)in.readValue(cl);
		this.includesEnd = (boolean)in.readValue(cl);
		}	
	/**
	 * Without defaults the three lists stay null, while both flags start false from their
	 * initializers either way; with defaults each list points at the shared
	 * ModelConstants.EMPTY_LIST.
	 */
	public MessageDetailsBlock(boolean addDefaults)
	{
		if(addDefaults)
		{
		this.messages = ModelConstants.EMPTY_LIST;
		this.parentMessages = ModelConstants.EMPTY_LIST;
		this.replyMappings = ModelConstants.EMPTY_LIST;
		}
	}
	public MessageDetailsBlock()
	{
		this(true);
	}
	@Override
		public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MessageDetailsBlock input = (MessageDetailsBlock) o;
		return Objects.equals(this.messages, input.messages) &&
			Objects.equals(this.parentMessages, input.parentMessages) &&
			Objects.equals(this.replyMappings, input.replyMappings) &&
			Objects.equals(this.includesBeginning, input.includesBeginning) &&
			Objects.equals(this.includesEnd, input.includesEnd);
	}
	@Override
		public int hashCode() {
		// Objects.hash of a single value is 31 plus that value's hashCode. A false flag therefore
		// contributes 31 + 1237 = 1268, since Boolean.hashCode(false) is 1237, added after the
		// running hash is multiplied by 31.
		int hash = 7;
		hash = (31 * hash) + Objects.hash(this.messages);
		hash = 31 * hash + Objects.hash(this.parentMessages);
		hash = 31 * hash + Objects.hash(this.replyMappings);
		hash = 31 * hash + Objects.hash(this.includesBeginning);
		hash = 31 * hash + Objects.hash(this.includesEnd);
		return hash;
	}
	@Override
	public String toString() {
		return String.format("MessageDetailsBlock{messages=%s}", 
				LogHelper.debugStringValue("messages", this.messages));
		}

	/**
	 * Zero declares that the flattened data holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.messages);
		out.writeValue(this.parentMessages);
		out.writeValue(this.replyMappings);
		out.writeValue(this.includesBeginning);
		out.writeValue(this.includesEnd);
	}

	public static final Creator<MessageDetailsBlock> CREATOR = new Creator<MessageDetailsBlock>() {
	public MessageDetailsBlock createFromParcel(Parcel in) {
	return new MessageDetailsBlock(in);
	}
	public MessageDetailsBlock[] newArray(int size) {
	return new MessageDetailsBlock[size];
	}
	};
}
