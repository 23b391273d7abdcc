/*
 * Describes a collapsed run of messages in a list: a type, display text, an actor id, the earliest
 * published time and a list of per-message details. Instances cross a Parcel field by field in one
 * fixed order, and they compare and hash by value over all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MessagesListCollapsedMessageInfo implements Parcelable {

	public CollapsedMessageType type;
	public String messageText = "";
	public UUID actorId;
	public long earliestPublishedTime = 0L;
	public List<CollapsedMessageDetails> collapsedDetailsList;

	/**
	 * Reads the five values in the exact order writeToParcel writes them; the class loader lets
	 * readValue resolve the enum, UUID and list element classes.
	 */
	public MessagesListCollapsedMessageInfo(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		this.type = (CollapsedMessageType) in.readValue(loader);
		this.messageText = (String) in.readValue(loader);
		this.actorId = (UUID) in.readValue(loader);
		// Unboxing cast: if the value read is null this throws NullPointerException instead of
		// giving 0.
		this.earliestPublishedTime = (long) in.readValue(loader);
		// Unchecked cast; readValue builds a new ArrayList from the parcel, so the elements must
		// be types Parcel.writeValue can write.
		this.collapsedDetailsList = (List<CollapsedMessageDetails>) in.readValue(loader);
	}

	public MessagesListCollapsedMessageInfo(boolean apply_defaults) {
		if (apply_defaults) {
			// The default type is the first declared CollapsedMessageType constant, and actorId
			// and the list take ModelConstants values rather than staying null.
			this.type = CollapsedMessageType.values()[0];
			this.messageText = "";
			this.actorId = ModelConstants.EMPTY_UUID;
			this.earliestPublishedTime = 0;
			this.collapsedDetailsList = ModelConstants.EMPTY_LIST;
		}
	}

	public MessagesListCollapsedMessageInfo() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MessagesListCollapsedMessageInfo other = (MessagesListCollapsedMessageInfo) o;
		return (Objects.equals(type, other.type)) &&
		Objects.equals(messageText, other.messageText) &&
		Objects.equals(actorId, other.actorId) &&
		Objects.equals(earliestPublishedTime, other.earliestPublishedTime) &&
		Objects.equals(collapsedDetailsList, other.collapsedDetailsList);
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(type);
		result = 31 * result + Objects.hash(messageText);
		result = 31 * result + Objects.hash(actorId);
		result = 31 * result + Objects.hash(earliestPublishedTime);
		result = 31 * result + Objects.hash(collapsedDetailsList);
		return result;
	}

	@Override
	public String toString() {
		// Only the type goes into the string; text, actor, time and details are left out.
		return String.format("MessagesListCollapsedMessageInfo{type=%s}", LogHelper.debugStringValue("type", type));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.type);
		out.writeValue(this.messageText);
		out.writeValue(this.actorId);
		out.writeValue(this.earliestPublishedTime);
		out.writeValue(this.collapsedDetailsList);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MessagesListCollapsedMessageInfo> CREATOR = new Creator<MessagesListCollapsedMessageInfo>() {
		@Override
		public MessagesListCollapsedMessageInfo createFromParcel(Parcel in) {
			return new MessagesListCollapsedMessageInfo(in);
		}

		@Override
		public MessagesListCollapsedMessageInfo[] newArray(int size) {
			return new MessagesListCollapsedMessageInfo[size];
		}
	};
}
