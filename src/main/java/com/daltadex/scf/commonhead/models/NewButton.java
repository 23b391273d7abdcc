/*
 * Parcelable state for a new-messages button that holds three message id strings and a
 * NewButtonPosition. Both writeToParcel and the Parcel constructor move the four fields in
 * declaration order. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NewButton implements Parcelable {
	public NewButton(Parcel in) {
		ClassLoader clazzLoader = this.getClass().getClassLoader();
		this.messageIdToScrollTo = (String) in.readValue(clazzLoader);
		this.messageIdAfterBanner = (String) in.readValue(clazzLoader);
		this.position = (NewButtonPosition) in.readValue(clazzLoader);
		this.firstUnreadIdSinceLastAck = (String) in.readValue(clazzLoader);
	}

	public static final Creator<NewButton> CREATOR = new Creator<NewButton>() {
		@Override
		public NewButton createFromParcel(Parcel in) {
		    return new NewButton(in);
		}

		@Override
		public NewButton[] newArray(int size) {
		    return new NewButton[size];
		}
	};

	/**
	 * The defaults set the three ids to "" and position to the first declared NewButtonPosition
	 * constant. With false, position stays null while the strings keep their "" initializers.
	 */
	public NewButton(boolean shouldInitDefaults) {
		if (shouldInitDefaults) {
			this.messageIdToScrollTo = "";
			this.messageIdAfterBanner = "";
			this.position = NewButtonPosition.values()[0];
			this.firstUnreadIdSinceLastAck = "";
		}
	}

	public NewButton() {
	    this(true);
	}

	public String messageIdToScrollTo = "";
	public String messageIdAfterBanner = "";
	public NewButtonPosition position;
	public String firstUnreadIdSinceLastAck = "";

	@Override
	public boolean equals(Object o) {
	    if (this == o) {
	        return true;
	    }
	    if (o == null || getClass() != o.getClass()) {
	        return false;
	    }
	    NewButton that = (NewButton) o;
	    return Objects.equals(messageIdToScrollTo, that.messageIdToScrollTo) &&
		Objects.equals(messageIdAfterBanner, that.messageIdAfterBanner) &&
		Objects.equals(position, that.position) &&
		Objects.equals(firstUnreadIdSinceLastAck, that.firstUnreadIdSinceLastAck);
	}

	@Override
	public int hashCode() {
	    // Start from seed 17 and fold in each of the four fields as 31 * result +
	    // Objects.hash(field); a null position contributes Objects.hash(null) = 31.
	    int result = 17;
	    result = 31 * result + Objects.hash(messageIdToScrollTo);
	    result = 31 * result + Objects.hash(messageIdAfterBanner);
	    result = 31 * result + Objects.hash(position);
	    result = 31 * result + Objects.hash(firstUnreadIdSinceLastAck);
	    return result;
	}

	@Override
	public String toString() {
	    // Only messageIdToScrollTo appears in the string, through LogHelper.debugStringValue.
	    return String.format("NewButton{messageIdToScrollTo=%s}", LogHelper.debugStringValue("messageIdToScrollTo", messageIdToScrollTo));
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.messageIdToScrollTo);
		dest.writeValue(this.messageIdAfterBanner);
		dest.writeValue(this.position);
		dest.writeValue(this.firstUnreadIdSinceLastAck);
	}

	/**
	 * Returns zero because none of the written values is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
