package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents a summary date range button.
 */

public class MessagingSummaryDateRangeButton extends Button implements Parcelable {

	/* summarizeRangeType */
	// The type of range that is currently selected in the date range picker
	// control.
	public SummaryRangeType summarizeRangeType;

	/**
	 * Constructs a new instance of this class.
	 */
	public MessagingSummaryDateRangeButton() {
		this(true);
	}

	/**
	 * Constructs a new instance of this class. Allows uninitialized field
	 * creation.
	 *
	 * @param initialize
	 *            indicates if to initialize the instance fields.
	 */
	public MessagingSummaryDateRangeButton(boolean initialize) {
		// Defaults to the first declared SummaryRangeType constant. With initialize false it stays
		// null. Button's no-argument constructor runs in both cases.
		if (initialize) {
			/* summarizeRangeType */
			this.summarizeRangeType = SummaryRangeType.values()[0];
		}
	}

	/**
	 * Constructs a new instance of this class from a Parcel.
	 * @param in Parcel to read data from.
	 */
	public MessagingSummaryDateRangeButton(Parcel in) {
		// Button's fields come first in the parcel, matching writeToParcel, so this call must
		// precede the read below.
		super(in);

		ClassLoader classLoader = getClass().getClassLoader();

		/* summarizeRangeType */
		summarizeRangeType = (SummaryRangeType) in.readValue(classLoader);
	}

	/**
	 * Equals override for the MessagingSummaryDateRangeButton class.
	 * @param obj the object to compare equality to.
	 * @return true if the objects are equal, false otherwise.
	   */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		// Equality requires the same runtime class, equal Button fields and the same range type.
		MessagingSummaryDateRangeButton that = (MessagingSummaryDateRangeButton) obj;

		/* compare base object */
		if (!super.equals(obj))
			return false;

		/* compare summarizeRangeType */
		return (Objects.equals(this.summarizeRangeType, that.summarizeRangeType));
	}

	/**
	 * HashCode override for the MessagingSummaryDateRangeButton class.
	 * @return the hashcode value.
	   */
	@Override
	public int hashCode() {
		// Starting at 0 gives super.hashCode() * 31 + Objects.hash(summarizeRangeType). With a
		// parent hash of 2 and a null range type that is 2 * 31 + 31 = 93.
		int result = 0;

		/* base object */
		result = result * 31 + super.hashCode();

		/* summarizeRangeType */
		result = result * 31 + Objects.hash(summarizeRangeType);

		return result;
	}

	/**
	 * Returns a string representation of this object's instance.
	 * @return string representing object.
	   */
	@Override
	public String toString() {
		// Only the range type is printed, not the inherited Button fields.
		return String.format("MessagingSummaryDateRangeButton{" +
						"summarizeRangeType=%s" + "}",
/* summarizeRangeType */
				LogHelper.debugStringValue("summarizeRangeType", summarizeRangeType)
		);
	}

	/* Parcelable */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		/* parent class */
		super.writeToParcel(out, flags);

		/* summarizeRangeType */
		out.writeValue(summarizeRangeType);
	}

	public static final Parcelable.Creator<MessagingSummaryDateRangeButton> CREATOR = new Parcelable.Creator<MessagingSummaryDateRangeButton>() {
		public MessagingSummaryDateRangeButton createFromParcel(Parcel in) {
			return new MessagingSummaryDateRangeButton(in);
		}

		public MessagingSummaryDateRangeButton[] newArray(int size) {
			return new MessagingSummaryDateRangeButton[size];
		}
	};
}
