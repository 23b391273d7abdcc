/*
 * Holds a list of chat tabs, a back button, a direct chat header and two UUIDs for the
 * conversation and the selected contact, and carries them across Android Parcels. writeToParcel
 * and the Parcel constructor move the five fields as boxed values in one fixed order, and CREATOR
 * rebuilds instances from that stream. equals and hashCode cover all five fields, while toString
 * reports only tabs.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MeetingChatDetails implements Parcelable {
	public List<MeetingChatTab> tabs = null;
	public Button backButton = null;
	public String directChatHeader = "";
	public UUID conversationId = null;
	public UUID selectedContactId = null;

	public MeetingChatDetails() {
		this(true);
	}

	public MeetingChatDetails(Parcel in) {
		ClassLoader classLoader = this.getClass().getClassLoader();
		// Reads follow writeToParcel's order exactly; inserting or reordering one read shifts
		// every later cast onto the wrong value.
		this.tabs = (List<MeetingChatTab>) in.readValue(classLoader);
		this.backButton = (Button) in.readValue(classLoader);
		this.directChatHeader = (String) in.readValue(classLoader);
		this.conversationId = (UUID) in.readValue(classLoader);
		this.selectedContactId = (UUID) in.readValue(classLoader);
	}

	public MeetingChatDetails(boolean initDefaults) {
		if (initDefaults) {
			// Defaults are the references held in ModelConstants. With initDefaults false, tabs,
			// backButton and both UUIDs stay null, while directChatHeader keeps its field
			// initializer.
			this.tabs = ModelConstants.EMPTY_LIST;
			this.backButton = ModelConstants.EMPTY_BUTTON;
			this.directChatHeader = "";
			this.conversationId = ModelConstants.EMPTY_UUID;
			this.selectedContactId = ModelConstants.EMPTY_UUID;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MeetingChatDetails that = (MeetingChatDetails) o;
		return Objects.equals(this.tabs, that.tabs) &&
				Objects.equals(this.backButton, that.backButton) &&
				Objects.equals(this.directChatHeader, that.directChatHeader) &&
				Objects.equals(this.conversationId, that.conversationId) &&
				Objects.equals(this.selectedContactId, that.selectedContactId);
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(tabs);
		result = 31 * result + Objects.hash(backButton);
		result = 31 * result + Objects.hash(directChatHeader);
		result = 31 * result + Objects.hash(conversationId);
		result = 31 * result + Objects.hash(selectedContactId);
		return result;
	}

	@Override
	public String toString() {
		return String.format(
				"MeetingChatDetails{" +
						"tabs=%s" +
				"}"
			,
			LogHelper.debugStringValue("tabs", tabs)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.tabs);
		out.writeValue(this.backButton);
		out.writeValue(this.directChatHeader);
		// UUID is not one of Parcel's built-in value types, so writeValue stores it through its
		// Serializable path and readValue deserializes it back.
		out.writeValue(this.conversationId);
		out.writeValue(this.selectedContactId);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MeetingChatDetails> CREATOR = new Creator<MeetingChatDetails>() {
		@Override
		public MeetingChatDetails createFromParcel(Parcel in) {
			return new MeetingChatDetails(in);
		}

		@Override
		public MeetingChatDetails[] newArray(int size) {
			return new MeetingChatDetails[size];
		}
	};
}
