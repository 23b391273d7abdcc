package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A textual section in a preference page.
 */
public class MessagingPreferenceSection extends PreferenceSection implements Parcelable {

	/* itemType */
	public MessagingPreferenceItemType itemType;

	/* selected */
	public boolean selected = false;

	/* footerText */
	// The footer text if present. Can be used to describe preference item.
	public String footerText = "";

	/**
	 * Constructs a new instance of this class.
	 */
	public MessagingPreferenceSection() {
		this(true);
	}

	/**
	 * Constructs a new instance of this class. Allows uninitialized field
	 * creation.
	 *
	 * @param initialize
	 *            indicates if to initialize the instance fields.
	 */
	public MessagingPreferenceSection(boolean initialize) {
		// The parent's no-argument constructor runs implicitly whatever the flag is. The default
		// itemType is Unknown, the constant that clients should not display.
		if (initialize) {
			/* itemType */
			this.itemType = MessagingPreferenceItemType.values()[0];

			/* footerText */
			this.footerText = "";
		}
	}

	/**
	 * Constructs a new instance of this class from a Parcel.
	 * @param in Parcel to read data from.
	 */
	public MessagingPreferenceSection(Parcel in) {
		// The parent's fields must be read first, because writeToParcel writes them before
		// itemType, selected and footerText.
		super(in);
		ClassLoader classLoader = getClass().getClassLoader();

		/* itemType */
		itemType = (MessagingPreferenceItemType) in.readValue(classLoader);

		/* selected */
		selected = (Boolean) in.readValue(classLoader);

		/* footerText */
		footerText = (String) in.readValue(classLoader);
	}

	/**
	 * Equals override for the MessagingPreferenceSection class.
	 * @param obj the object to compare equality to.
	 * @return true if the objects are equal, false otherwise.
	   */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		// Because getClass() is compared, a plain PreferenceSection never equals a
		// MessagingPreferenceSection, even when the parent fields match.
		if (obj == null || getClass() != obj.getClass())
			return false;

		MessagingPreferenceSection that = (MessagingPreferenceSection) obj;

		/* compare base object */
		if (!super.equals(obj))
			return false;

		/* compare itemType */
		if (!(Objects.equals(this.itemType, that.itemType)))
			return false;

		/* compare selected */
		if (!(Objects.equals(this.selected, that.selected)))
			return false;

		/* compare footerText */
		return (Objects.equals(this.footerText, that.footerText));
	}

	/**
	 * HashCode override for the MessagingPreferenceSection class.
	 * @return the hashcode value.
	   */
	@Override
	public int hashCode() {
		// Starting at 0 makes the first step equal super.hashCode(). For example, a parent hash of
		// 5 stays 5 and then becomes 5 * 31 + Objects.hash(itemType).
		int result = 0;

		/* base object */
		result = result * 31 + super.hashCode();

		/* itemType */
		result = result * 31 + Objects.hash(itemType);

		/* selected */
		result = result * 31 + Objects.hash(selected);

		/* footerText */
		result = result * 31 + Objects.hash(footerText);

		return result;
	}

	/**
	 * Returns a string representation of this object's instance.
	 * @return string representing object.
	   */
	@Override
	public String toString() {
		return String.format("MessagingPreferenceSection{" + "itemType=%s" + "}",
/* itemType */
				LogHelper.debugStringValue("itemType", itemType)
		);
	}

	/* Parcelable */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * super.writeToParcel must stay first to match the read order in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		/* parent class */
		super.writeToParcel(out, flags);

		/* itemType */
		out.writeValue(itemType);

		/* selected */
		out.writeValue(selected);

		/* footerText */
		out.writeValue(footerText);
	}

	public static final Parcelable.Creator<MessagingPreferenceSection> CREATOR = new Parcelable.Creator<MessagingPreferenceSection>() {
		public MessagingPreferenceSection createFromParcel(Parcel in) {
			return new MessagingPreferenceSection(in);
		}

		public MessagingPreferenceSection[] newArray(int size) {
			return new MessagingPreferenceSection[size];
		}
	};
}
