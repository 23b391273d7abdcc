/*
 * Describes one chat tab: its chat type, visible text, accessible name, and selected and unread
 * flags. These are carried across Android Parcels as five boxed values in a fixed order. The
 * Parcel constructor reads them back in writeToParcel's order, and CREATOR hands instances to
 * Android's unparceling. equals and hashCode cover all five fields, while toString reports only
 * type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingChatTab implements Parcelable {
	public MeetingChatType type = null;
	public String tabText = "";
	public String accessibleName = "";
	public boolean isSelected = false;
	public boolean isUnread = false;

	public MeetingChatTab() {
		this(true);
	}

	public MeetingChatTab(Parcel in) {
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.type = (MeetingChatType) in.readValue(classLoader);
		this.tabText = (String) in.readValue(classLoader);
		this.accessibleName = (String) in.readValue(classLoader);
		// The booleans were written as boxed Boolean values, so each cast unboxes the value read
		// back at the same position.
		this.isSelected = (Boolean) in.readValue(classLoader);
		this.isUnread = (Boolean) in.readValue(classLoader);
	}

	/**
	 * isSelected and isUnread stay false either way; the flag only picks the enum's first declared
	 * constant for type and sets the two strings.
	 */
	public MeetingChatTab(boolean initDefaults) {
		if (initDefaults) {
			this.type = MeetingChatType.values()[0];
			this.tabText = "";
			this.accessibleName = "";
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MeetingChatTab that = (MeetingChatTab) o;
		return Objects.equals(this.type, that.type) &&
				Objects.equals(this.tabText, that.tabText) &&
				Objects.equals(this.accessibleName, that.accessibleName) &&
				Objects.equals(this.isSelected, that.isSelected) &&
				Objects.equals(this.isUnread, that.isUnread);
	}

	@Override
	public int hashCode() {
		int result = 7;
		result = 31 * result + Objects.hash(type);
		result = 31 * result + Objects.hash(tabText);
		result = 31 * result + Objects.hash(accessibleName);
		// Each boolean adds Objects.hash of its box: false gives 31 + 1237 = 1268, and true gives
		// 31 + 1231 = 1262.
		result = 31 * result + Objects.hash(isSelected);
		result = 31 * result + Objects.hash(isUnread);
		return result;
	}

	@Override
	public String toString() {
		return String.format(
				"MeetingChatTab{" +
						"type=%s" +
				"}"
			,
			LogHelper.debugStringValue("type", type)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.type);
		out.writeValue(this.tabText);
		out.writeValue(this.accessibleName);
		out.writeValue(this.isSelected);
		out.writeValue(this.isUnread);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MeetingChatTab> CREATOR = new Creator<MeetingChatTab>() {
		@Override
		public MeetingChatTab createFromParcel(Parcel in) {
			return new MeetingChatTab(in);
		}

		@Override
		public MeetingChatTab[] newArray(int size) {
			return new MeetingChatTab[size];
		}
	};
}
