/*
 * Carries the data behind an informational message button: its text, a participation change kind,
 * collapsed details, a details panel with contacts or a name change, an action, and conversation,
 * meeting and event identifiers. writeToParcel writes all sixteen fields with writeValue, and the
 * Parcel constructor reads them back in exactly that order. Adding, removing or reordering a field
 * must therefore change both together. The nested details objects and each contact in the list are
 * parcelled through their own writeToParcel, and equals and hashCode cover every field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class InfoMessageButton implements Parcelable {
	public boolean showIcon = false;

	public String infoText = "";

	public ParticipationChangeType participationChangeType;

	public InfoMessageButtonCollapsedDetails collapsedDetails;

	public String detailsTitle = "";

	public String detailsSubtitle1 = "";

	public String detailsSubtitle2 = "";

	public InfoMessageButtonDetailsType detailsType;

	public boolean showContactsTimestamps = false;

	public List<InfoMessageButtonDetailsContact> contacts;

	public InfoMessageButtonDetailsNameChange nameChange;

	public InfoMessageButtonDetailsActionType actionType;

	public String buttonTitle = "";

	public String conversationId = "";

	public String meetingId = "";

	public String eventId = "";

	public InfoMessageButton() {
		this(true);
	}

	/**
	 * @param populate whether the fields are set to their default values
	 */
	public InfoMessageButton(boolean populate) {
		// With populate true, each enum field gets its first declared constant and the nested
		// fields get fresh default objects, so none of them is null. showIcon and
		// showContactsTimestamps are not touched here and stay false. With populate false, the
		// enum, nested-object and list fields remain null, while the strings keep their ""
		// initializers.
		if (populate) {
			this.infoText = "";
			this.participationChangeType = ParticipationChangeType.values()[0];
			this.collapsedDetails = new InfoMessageButtonCollapsedDetails();
			this.detailsTitle = "";
			this.detailsSubtitle1 = "";
			this.detailsSubtitle2 = "";
			this.detailsType = InfoMessageButtonDetailsType.values()[0];
			this.contacts = ModelConstants.EMPTY_LIST;
			this.nameChange = new InfoMessageButtonDetailsNameChange();
			this.actionType = InfoMessageButtonDetailsActionType.values()[0];
			this.buttonTitle = "";
			this.conversationId = "";
			this.meetingId = "";
			this.eventId = "";
		}
	}

	public InfoMessageButton(Parcel parcel) {
		ClassLoader loader = getClass().getClassLoader();

		// The cast unboxes the Boolean that writeToParcel stored for showIcon;
		// showContactsTimestamps is read the same way further down.
		showIcon = (boolean) parcel.readValue(loader);
		infoText = (String) parcel.readValue(loader);
		participationChangeType = (ParticipationChangeType) parcel.readValue(loader);
		// Reading a nested Parcelable needs a class loader that can find its class. The loader of
		// this class is used for the nested objects and for the contact list alike.
		collapsedDetails = (InfoMessageButtonCollapsedDetails) parcel.readValue(loader);
		detailsTitle = (String) parcel.readValue(loader);
		detailsSubtitle1 = (String) parcel.readValue(loader);
		detailsSubtitle2 = (String) parcel.readValue(loader);
		detailsType = (InfoMessageButtonDetailsType) parcel.readValue(loader);
		showContactsTimestamps = (boolean) parcel.readValue(loader);
		// This is an unchecked cast, so nothing checks the element types when the list is read.
		contacts = (List<InfoMessageButtonDetailsContact>) parcel.readValue(loader);
		nameChange = (InfoMessageButtonDetailsNameChange) parcel.readValue(loader);
		actionType = (InfoMessageButtonDetailsActionType) parcel.readValue(loader);
		buttonTitle = (String) parcel.readValue(loader);
		conversationId = (String) parcel.readValue(loader);
		meetingId = (String) parcel.readValue(loader);
		eventId = (String) parcel.readValue(loader);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(showIcon);
		dest.writeValue(infoText);
		dest.writeValue(participationChangeType);
		dest.writeValue(collapsedDetails);
		dest.writeValue(detailsTitle);
		dest.writeValue(detailsSubtitle1);
		dest.writeValue(detailsSubtitle2);
		dest.writeValue(detailsType);
		dest.writeValue(showContactsTimestamps);
		dest.writeValue(contacts);
		dest.writeValue(nameChange);
		dest.writeValue(actionType);
		dest.writeValue(buttonTitle);
		dest.writeValue(conversationId);
		dest.writeValue(meetingId);
		dest.writeValue(eventId);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		InfoMessageButton that = (InfoMessageButton) obj;
		// The nested objects and the contact list compare through their own equals. Two buttons
		// holding equal but separate details objects are therefore equal.
		return Objects.equals(showIcon, that.showIcon) &&
			Objects.equals(infoText, that.infoText) &&
			Objects.equals(participationChangeType, that.participationChangeType) &&
			Objects.equals(collapsedDetails, that.collapsedDetails) &&
			Objects.equals(detailsTitle, that.detailsTitle) &&
			Objects.equals(detailsSubtitle1, that.detailsSubtitle1) &&
			Objects.equals(detailsSubtitle2, that.detailsSubtitle2) &&
			Objects.equals(detailsType, that.detailsType) &&
			Objects.equals(showContactsTimestamps, that.showContactsTimestamps) &&
			Objects.equals(contacts, that.contacts) &&
			Objects.equals(nameChange, that.nameChange) &&
			Objects.equals(actionType, that.actionType) &&
			Objects.equals(buttonTitle, that.buttonTitle) &&
			Objects.equals(conversationId, that.conversationId) &&
			Objects.equals(meetingId, that.meetingId) &&
			Objects.equals(eventId, that.eventId);
	}

	@Override
	public int hashCode() {
		// Each step folds one field in as 31 * result + Objects.hash(field), where Objects.hash of
		// one value is 31 plus its hash. With showIcon false, the first step gives 31 * 7 + (31 +
		// 1237) = 1485.
		int result = 7;
		result = 31 * result + Objects.hash(showIcon);
		result = 31 * result + Objects.hash(infoText);
		result = 31 * result + Objects.hash(participationChangeType);
		result = 31 * result + Objects.hash(collapsedDetails);
		result = 31 * result + Objects.hash(detailsTitle);
		result = 31 * result + Objects.hash(detailsSubtitle1);
		result = 31 * result + Objects.hash(detailsSubtitle2);
		result = 31 * result + Objects.hash(detailsType);
		result = 31 * result + Objects.hash(showContactsTimestamps);
		result = 31 * result + Objects.hash(contacts);
		result = 31 * result + Objects.hash(nameChange);
		result = 31 * result + Objects.hash(actionType);
		result = 31 * result + Objects.hash(buttonTitle);
		result = 31 * result + Objects.hash(conversationId);
		result = 31 * result + Objects.hash(meetingId);
		result = 31 * result + Objects.hash(eventId);
		return result;
	}

	@Override
	public String toString() {
		// Only showIcon appears in the string; the text, titles and identifiers are left out.
		return String.format("InfoMessageButton{showIcon=%s}",
			LogHelper.debugStringValue("showIcon", showIcon));
	}

	/**
	 * Android looks up this field by name when rebuilding an InfoMessageButton from a Parcel.
	 */
	public static final Parcelable.Creator<InfoMessageButton> CREATOR
			= new Parcelable.Creator<InfoMessageButton>() {
		public InfoMessageButton createFromParcel(Parcel in) {
			return new InfoMessageButton(in);
		}

		public InfoMessageButton[] newArray(int size) {
			return new InfoMessageButton[size];
		}
	};
}
