/*
 * Extends Button with a chat badge flag, a restriction flag, an alert button option and a message
 * box alert, and carries them across Android Parcels. Serialization builds on the superclass: the
 * Parcel constructor lets Button read its part first, and writeToParcel lets Button write first.
 * This class then handles its own four fields. equals and hashCode fold in the superclass result,
 * while toString reports only showChatBadge.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingChatButton extends Button implements Parcelable {
	public MessageBoxAlertButtonOption buttonOptionType = null;
	public MessageBoxAlert messageBoxAlert = null;
	public boolean showChatBadge = false;
	public boolean isRestricted = false;

	public MeetingChatButton() {
		this(true);
	}

	public MeetingChatButton(Parcel in) {
		// Button's fields come first in the parcel, so super(in) must run before the four reads
		// below.
		super(in);

		ClassLoader classLoader = this.getClass().getClassLoader();
		// Parcel order differs from field declaration order: the two booleans come before
		// buttonOptionType and messageBoxAlert, matching writeToParcel.
		this.showChatBadge = (Boolean) in.readValue(classLoader);
		this.isRestricted = (Boolean) in.readValue(classLoader);
		this.buttonOptionType = (MessageBoxAlertButtonOption) in.readValue(classLoader);
		this.messageBoxAlert = (MessageBoxAlert) in.readValue(classLoader);
	}

	/**
	 * Button's no-argument constructor runs implicitly here; with initDefaults false, the option
	 * and the alert stay null.
	 */
	public MeetingChatButton(boolean initDefaults) {
		if (initDefaults) {
			this.buttonOptionType = MessageBoxAlertButtonOption.values()[0];
			this.messageBoxAlert = new MessageBoxAlert();
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass comparison means a plain Button never equals a MeetingChatButton, even when
		// the superclass fields match.
		if (o == null || getClass() != o.getClass()) return false;
		MeetingChatButton that = (MeetingChatButton) o;
		return super.equals(that) &&
				Objects.equals(this.showChatBadge, that.showChatBadge) &&
				Objects.equals(this.isRestricted, that.isRestricted) &&
				Objects.equals(this.buttonOptionType, that.buttonOptionType) &&
				Objects.equals(this.messageBoxAlert, that.messageBoxAlert);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + Objects.hash(showChatBadge);
		result = 31 * result + Objects.hash(isRestricted);
		result = 31 * result + Objects.hash(buttonOptionType);
		result = 31 * result + Objects.hash(messageBoxAlert);
		return result;
	}

	@Override
	public String toString() {
		return String.format(
				"MeetingChatButton{" +
						"showChatBadge=%s" +
				"}"
			,
			LogHelper.debugStringValue("showChatBadge", showChatBadge)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);

		out.writeValue(this.showChatBadge);
		out.writeValue(this.isRestricted);
		out.writeValue(this.buttonOptionType);
		out.writeValue(this.messageBoxAlert);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MeetingChatButton> CREATOR = new Creator<MeetingChatButton>() {
		@Override
		public MeetingChatButton createFromParcel(Parcel in) {
			return new MeetingChatButton(in);
		}

		@Override
		public MeetingChatButton[] newArray(int size) {
			return new MeetingChatButton[size];
		}
	};
}
