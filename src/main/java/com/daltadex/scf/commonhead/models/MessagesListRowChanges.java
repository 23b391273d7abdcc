/*
 * Packages one batch of changes to a messages list: rows to add, delete and update, a
 * scroll-to-latest flag, a message-id update and an announcement string. The batch is parceled as
 * six values in a fixed order, and each row list carries its MessagesListRow objects together with
 * their nested content.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MessagesListRowChanges implements Parcelable {

	public List<MessagesListRow> additions;
	public List<MessagesListRow> deletions;
	public List<MessagesListRow> updates;
	public boolean shouldScrollToLatestMessage = false;
	public MessageListMessageIdUpdate messageIdChange;
	public String announcement = "";

	public MessagesListRowChanges(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		// Unchecked casts: readValue returns a list it builds itself for each field, and a list
		// written as null comes back null.
		this.additions = (List<MessagesListRow>) in.readValue(loader);
		this.deletions = (List<MessagesListRow>) in.readValue(loader);
		this.updates = (List<MessagesListRow>) in.readValue(loader);
		// Unboxing cast; a null read here throws NullPointerException.
		this.shouldScrollToLatestMessage = (boolean) in.readValue(loader);
		this.messageIdChange = (MessageListMessageIdUpdate) in.readValue(loader);
		this.announcement = (String) in.readValue(loader);
	}

	public MessagesListRowChanges(boolean apply_defaults) {
		if (apply_defaults) {
			// All three lists default to ModelConstants.EMPTY_LIST, so a default batch holds one
			// list reference in all three fields, while messageIdChange gets a fresh object.
			this.additions = ModelConstants.EMPTY_LIST;
			this.deletions = ModelConstants.EMPTY_LIST;
			this.updates = ModelConstants.EMPTY_LIST;
			this.shouldScrollToLatestMessage = false;
			this.messageIdChange = new MessageListMessageIdUpdate();
			this.announcement = "";
		}
	}

	public MessagesListRowChanges() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MessagesListRowChanges other = (MessagesListRowChanges) o;
		// The lists compare element by element with each row's equals, so two batches match only
		// when each list has the same rows in the same order.
		return (Objects.equals(additions, other.additions)) &&
		Objects.equals(deletions, other.deletions) &&
		Objects.equals(updates, other.updates) &&
		Objects.equals(shouldScrollToLatestMessage, other.shouldScrollToLatestMessage) &&
		Objects.equals(messageIdChange, other.messageIdChange) &&
		Objects.equals(announcement, other.announcement);
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(additions);
		result = 31 * result + Objects.hash(deletions);
		result = 31 * result + Objects.hash(updates);
		result = 31 * result + Objects.hash(shouldScrollToLatestMessage);
		result = 31 * result + Objects.hash(messageIdChange);
		result = 31 * result + Objects.hash(announcement);
		return result;
	}

	@Override
	public String toString() {
		// Only additions is formatted; deletions, updates and the announcement are left out.
		return String.format("MessagesListRowChanges{additions=%s}", LogHelper.debugStringValue("additions", additions));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.additions);
		out.writeValue(this.deletions);
		out.writeValue(this.updates);
		out.writeValue(this.shouldScrollToLatestMessage);
		out.writeValue(this.messageIdChange);
		out.writeValue(this.announcement);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MessagesListRowChanges> CREATOR = new Creator<MessagesListRowChanges>() {
		@Override
		public MessagesListRowChanges createFromParcel(Parcel in) {
			return new MessagesListRowChanges(in);
		}

		@Override
		public MessagesListRowChanges[] newArray(int size) {
			return new MessagesListRowChanges[size];
		}
	};
}
