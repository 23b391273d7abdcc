/*
 * Extends Button with the standard MessageInputAction it stands for, and extends Button's Parcel
 * layout by appending that action after Button's own values. Reading and writing both delegate to
 * Button first, so the subclass value always sits after the inherited ones. equals and hashCode
 * likewise build on Button's versions.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageInputActionButton extends Button implements Parcelable{
	public MessageInputAction messageInputAction; /* The type of standard message input action represented by this button. */

	/**
	 * super(in) must run first so Button consumes its own values before the action is read from
	 * the position that follows them.
	 */
	public MessageInputActionButton(Parcel in)
	{
		super(in);
		messageInputAction = (MessageInputAction)in.readValue(this.getClass().getClassLoader());
	}

	public MessageInputActionButton()
	{
		this(true);
	}

	/**
	 * Java implicitly calls Button's no-argument constructor here; with defaults the action
	 * becomes Files, the first declared MessageInputAction.
	 */
	public MessageInputActionButton(boolean addDefaults)
	{
		if(addDefaults)
		{
			this.messageInputAction = MessageInputAction.values()[0];
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing getClass() keeps a plain Button from ever equaling this subclass, even when
		// the inherited fields match.
		if (o == null || getClass() != o.getClass())
			return false;
		MessageInputActionButton input = (MessageInputActionButton) o;
		return super.equals(input) && Objects.equals(this.messageInputAction, input.messageInputAction);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		hash = (31 * hash) + Objects.hash(this.messageInputAction);
		return hash;
	}

	@Override
	public String toString() {
		return String.format("MessageInputActionButton{messageInputAction=%s}", LogHelper.debugStringValue("messageInputAction", this.messageInputAction));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The inherited values go out before the action, matching the Parcel constructor, which
		// reads them through super(in) first.
		super.writeToParcel(out, flags);
		out.writeValue(this.messageInputAction);
	}

	public static final Creator<MessageInputActionButton> CREATOR = new Creator<MessageInputActionButton>() {
	public MessageInputActionButton createFromParcel(Parcel in) {
	return new MessageInputActionButton(in);
	}
	public MessageInputActionButton[] newArray(int size) {
	return new MessageInputActionButton[size];
	}
	};
}
