/*
 * Models a context-menu entry that adds an item type on top of the Button base state and can be
 * sent through a Parcel. Construction either fills in defaults or, from a Parcel, reads the base
 * part first and then the item type, in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingShareContextMenuItem extends Button implements Parcelable {

	public static final Creator<CallingShareContextMenuItem> CREATOR = new Creator<CallingShareContextMenuItem>() {

		@Override
		public CallingShareContextMenuItem createFromParcel(Parcel p) {
			return new CallingShareContextMenuItem(p);
		}

		@Override
		public CallingShareContextMenuItem[] newArray(int size) {
			return new CallingShareContextMenuItem[size];
		}
	};

	/** === BEGIN FIELDS === **/

	public CallingShareControlItemType itemType;
	
	/** === END FIELDS === **/

	public CallingShareContextMenuItem() {
		this(true);
	}

	public CallingShareContextMenuItem(boolean initDefaultsAndGroup) {
		// Passing false leaves itemType null, for callers that set every field themselves.
		if (!initDefaultsAndGroup) return;

		// Defaults to the first constant declared in CallingShareControlItemType.
		this.itemType = CallingShareControlItemType.values()[0];
	}

	public CallingShareContextMenuItem(Parcel p) {
		// The base fields must be read before itemType because writeToParcel writes them first.
		super(p);

		this.itemType = (CallingShareControlItemType) p.readValue(getClass().getClassLoader());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		CallingShareContextMenuItem that = (CallingShareContextMenuItem) obj;

		return super.equals(that) && Objects.equals(this.itemType, that.itemType);
	}

	@Override
	public int hashCode() {
		// Mixes 31 times the base hash with Objects.hash(itemType), which is 31 plus the item
		// type's hash, or just 31 when itemType is null.
		return super.hashCode() * 31 + Objects.hash(this.itemType);
	}

	@Override
	public String toString() {
		return String.format("CallingShareContextMenuItem{itemType=%s}",
			LogHelper.debugStringValue("itemType", this.itemType));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeValue(this.itemType);
	}
}
