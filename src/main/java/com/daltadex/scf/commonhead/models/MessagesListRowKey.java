package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class represents a messages list row key type.
 */

public class MessagesListRowKey implements Parcelable {

	/* primary */
	public long primary = 0;

	/* secondary */
	public long secondary = 0;

	/* tertiary */
	public long tertiary = 0;

	/* collisionIndex */
	public int collisionIndex = 0;

	/**
	 * Constructs a new instance of this class.
	 */
	public MessagesListRowKey() {
		// Delegates with initialize true. The flag changes nothing here, since every field already
		// starts at 0 from its declaration.
		this(true);
	}

	/**
	 * Constructs a new instance of this class. Allows uninitialized field
	 * creation.
	 *
	 * @param initialize
	 *            indicates if to initialize the instance fields.
	 */
	public MessagesListRowKey(boolean initialize) {
	}

	/**
	 * Constructs a new instance of this class from a Parcel.
	 * @param in Parcel to read data from.
	 */
	public MessagesListRowKey(Parcel in) {
		// Fields are read back in the same order writeToParcel writes them, so adding or
		// reordering a field means changing both places. The casts unbox, so a null at any of
		// these positions throws NullPointerException.
		ClassLoader classLoader = getClass().getClassLoader();

		/* primary */
		primary = (Long) in.readValue(classLoader);

		/* secondary */
		secondary = (Long) in.readValue(classLoader);

		/* tertiary */
		tertiary = (Long) in.readValue(classLoader);

		/* collisionIndex */
		collisionIndex = (Integer) in.readValue(classLoader);
	}

	/**
	 * Equals override for the MessagesListRowKey class.
	 * @param obj the object to compare equality to.
	 * @return true if the objects are equal, false otherwise.
	   */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		MessagesListRowKey that = (MessagesListRowKey) obj;

		/* compare primary */
		if (!(Objects.equals(this.primary, that.primary)))
			return false;

		/* compare secondary */
		if (!(Objects.equals(this.secondary, that.secondary)))
			return false;

		/* compare tertiary */
		if (!(Objects.equals(this.tertiary, that.tertiary)))
			return false;

		/* compare collisionIndex */
		return (Objects.equals(this.collisionIndex, that.collisionIndex));
	}

	/**
	 * HashCode override for the MessagesListRowKey class.
	 * @return the hashcode value.
	   */
	@Override
	public int hashCode() {
		// All four fields feed the hash, matching equals. For an all-zero key, Objects.hash(0L) is
		// 31, so the result goes 7, 248, 7719, 239320 and ends at 7418951.
		int result = 7;

		/* primary */
		result = result * 31 + Objects.hash(primary);

		/* secondary */
		result = result * 31 + Objects.hash(secondary);

		/* tertiary */
		result = result * 31 + Objects.hash(tertiary);

		/* collisionIndex */
		result = result * 31 + Objects.hash(collisionIndex);

		return result;
	}

	/**
	 * Returns a string representation of this object's instance.
	 * @return string representing object.
	   */
	@Override
	public String toString() {
		// Only primary is printed; the other key parts never appear in this string.
		return String.format("MessagesListRowKey{" + "primary=%s" + "}",
/* primary */ LogHelper.debugStringValue("primary",primary)
		);
	}

	/* Parcelable */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Each long and int is boxed and type-tagged by writeValue, which the casts in the Parcel
	 * constructor rely on.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		/* primary */
		out.writeValue(primary);

		/* secondary */
		out.writeValue(secondary);

		/* tertiary */
		out.writeValue(tertiary);

		/* collisionIndex */
		out.writeValue(collisionIndex);
	}

	public static final Parcelable.Creator<MessagesListRowKey> CREATOR = new Parcelable.Creator<MessagesListRowKey>() {
		public MessagesListRowKey createFromParcel(Parcel in) {
			return new MessagesListRowKey(in);
		}

		public MessagesListRowKey[] newArray(int size) {
			return new MessagesListRowKey[size];
		}
	};
}
