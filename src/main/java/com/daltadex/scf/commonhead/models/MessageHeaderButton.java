/*
 * Pairs a MessageHeaderButtonType with the Button it displays and flattens both into an Android
 * Parcel, type first and button second. The Parcel constructor must read them in that same order.
 * equals and hashCode use both fields, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MessageHeaderButton implements Parcelable{
	public MessageHeaderButtonType type; /* The type of a button of a given MessageHeaderSection */
	public Button button; /* Button model, used for displaying a button of a message header section */

	public MessageHeaderButton(Parcel in)
	{
		ClassLoader cl = this.getClass().getClassLoader();
	type = (MessageHeaderButtonType)in.readValue(cl);
	button = (Button)in.readValue(cl);
	}

	public MessageHeaderButton()
	{
		this(true);
	}

	/**
	 * With defaults, type takes the first constant in MessageHeaderButtonType's declaration order
	 * and button takes the shared ModelConstants.EMPTY_BUTTON; without them, both fields stay
	 * null.
	 */
	public MessageHeaderButton(boolean addDefaults)
	{
		if (addDefaults)
		{
			type = MessageHeaderButtonType.values()[0];
			button = ModelConstants.EMPTY_BUTTON;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MessageHeaderButton input = (MessageHeaderButton) o;
		return Objects.equals(this.type, input.type) && Objects.equals(this.button, input.button);
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = (31 * hash) + Objects.hash(this.type);
		hash = 31 * hash + Objects.hash(this.button);
		return hash;
	}

	@Override
	public String toString() {
		return String.format("MessageHeaderButton{type=%s}", LogHelper.debugStringValue("type", this.type));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(type);
		dest.writeValue(button);
	}

	/**
	 * Android looks up this static CREATOR field by name when unparceling; createFromParcel defers
	 * to the Parcel constructor, and newArray allocates an array whose slots are all null.
	 */
	public static final Creator<MessageHeaderButton> CREATOR = new Creator<MessageHeaderButton>() {
		public MessageHeaderButton createFromParcel(Parcel in) {
			return new MessageHeaderButton(in);
		}

		public MessageHeaderButton[] newArray(int size) {
			return new MessageHeaderButton[size];
		}
	};
}
