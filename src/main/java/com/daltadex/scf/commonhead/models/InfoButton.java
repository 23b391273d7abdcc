/*
 * Adds one flag, isExternallyOwned, on top of Button and carries it through Parcel, equality and
 * hashing after Button's own data. The Parcel constructor lets Button read its fields first and
 * then reads the flag. This mirrors writeToParcel, which writes Button's fields before the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InfoButton extends Button implements Parcelable {
	public boolean isExternallyOwned = false;

	public InfoButton() {
		this(true);
	}

	/**
	 * The populate parameter is not used.
	 */
	public InfoButton(boolean populate) {
	}

	public InfoButton(Parcel parcel) {
		super(parcel);
		isExternallyOwned = (boolean) parcel.readValue(getClass().getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(isExternallyOwned);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		// Button's equality must hold before the flag is compared. Because of the getClass check,
		// a plain Button never equals an InfoButton from this side.
		if (!super.equals(obj)) return false;
		InfoButton that = (InfoButton) obj;
		return Objects.equals(isExternallyOwned, that.isExternallyOwned);
	}

	@Override
	public int hashCode() {
		// With the flag false, Objects.hash gives 31 + 1237 = 1268, which is added to 31 times
		// Button's hash.
		return 31 * super.hashCode() + Objects.hash(isExternallyOwned);
	}

	@Override
	public String toString() {
		return String.format("InfoButton{isExternallyOwned=%s}",
			LogHelper.debugStringValue("isExternallyOwned", isExternallyOwned));
	}

	public static final Parcelable.Creator<InfoButton> CREATOR
			= new Parcelable.Creator<InfoButton>() {
		public InfoButton createFromParcel(Parcel in) {
			return new InfoButton(in);
		}

		public InfoButton[] newArray(int size) {
			return new InfoButton[size];
		}
	};
}
