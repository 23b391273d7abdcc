/*
 * Describes one control-bar item: its type, location, reset and separator flags, whether it is
 * editable and a maximum page count, layered over Button state. It is parcelled by writing the
 * base part and then six fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. equals and hashCode cover the base part and all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingShareControlItem extends Button implements Parcelable {

	public static final Creator<CallingShareControlItem> CREATOR = new Creator<CallingShareControlItem>() {

		@Override
		public CallingShareControlItem createFromParcel(Parcel p) {
			return new CallingShareControlItem(p);
		}

		@Override
		public CallingShareControlItem[] newArray(int size) {
			return new CallingShareControlItem[size];
		}
	};

	/** === BEGIN FIELDS === **/

	public CallingShareControlItemType itemType;
	/** The location of the item. */
	public CallingShareItemLocation location;
	/** Indicates if the control item should reset or not. */
	public boolean shouldReset = false;
	public boolean showSeperator = false;
	/** Indicates if the control item is editable. */
	public boolean isEditable = false;
	/** The maximum page count. */
	public int maxPageCount = 0;

	/** === END FIELDS === **/

	public CallingShareControlItem() {
		this(true);
	}

	public CallingShareControlItem(boolean initDefaultsAndGroup) {
		// With false, itemType and location stay null while the boolean and int fields keep their
		// initializer values of false and 0.
		if (!initDefaultsAndGroup) return;

		// Both enums default to their first declared constant.
		this.itemType = CallingShareControlItemType.values()[0];
		this.location = CallingShareItemLocation.values()[0];
	}

	public CallingShareControlItem(Parcel p) {
		// Reads the base fields first, matching the super.writeToParcel call that comes first when
		// writing.
		super(p);

		ClassLoader classLoader = getClass().getClassLoader();
		
		this.itemType = (CallingShareControlItemType) p.readValue(classLoader);
		this.location = (CallingShareItemLocation) p.readValue(classLoader);
		// Each primitive cast unboxes the wrapper that readValue returns, so these positions must
		// hold non-null Boolean or Integer values, which writeToParcel produces from the primitive
		// fields.
		this.shouldReset = (boolean) p.readValue(classLoader);
		this.showSeperator = (boolean) p.readValue(classLoader);
		this.isEditable = (boolean) p.readValue(classLoader);
		this.maxPageCount = (int) p.readValue(classLoader);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		CallingShareControlItem that = (CallingShareControlItem) obj;

		return super.equals(that) && Objects.equals(this.itemType, that.itemType)
			&& Objects.equals(this.location, that.location)
			&& Objects.equals(this.shouldReset, that.shouldReset)
			&& Objects.equals(this.showSeperator, that.showSeperator)
			&& Objects.equals(this.isEditable, that.isEditable)
			&& Objects.equals(this.maxPageCount, that.maxPageCount);
	}

	@Override
	public int hashCode() {
		// Seeds with the base hash and folds in each field as 31 * result + Objects.hash(field); a
		// false flag, for example, adds Objects.hash(false) = 31 + 1237 = 1268.
		int result = super.hashCode();
		result = 31 * result + Objects.hash(this.itemType);
		result = 31 * result + Objects.hash(this.location);
		result = 31 * result + Objects.hash(this.shouldReset);
		result = 31 * result + Objects.hash(this.showSeperator);
		result = 31 * result + Objects.hash(this.isEditable);
		result = 31 * result + Objects.hash(this.maxPageCount);
		return result;
	}

	@Override
	public String toString() {
		return String.format("CallingShareControlItem{itemType=%s}", LogHelper.debugStringValue("itemType", this.itemType));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeValue(this.itemType);
		dest.writeValue(this.location);
		dest.writeValue(this.shouldReset);
		dest.writeValue(this.showSeperator);
		dest.writeValue(this.isEditable);
		dest.writeValue(this.maxPageCount);
	}
}
