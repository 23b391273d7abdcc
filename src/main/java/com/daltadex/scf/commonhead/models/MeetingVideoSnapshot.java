/*
 * Wraps one numeric password string for a meeting video snapshot so it can be compared, hashed and
 * passed through an Android Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Holds the numeric password of a meeting video snapshot.
 */
public class MeetingVideoSnapshot implements Parcelable
{
	/**
	 * Because the password is held as a String, it is compared and parceled exactly as given,
	 * including any leading zeros.
	 */
	public String numericPassword = "";

	/**
	 * @param initDefaults when true, the fields are set to their empty values
	 */
	public MeetingVideoSnapshot(boolean initDefaults)
	{
		// The field initializer already sets the empty string, so both argument values end in the
		// same state.
		if (initDefaults)
		{
			numericPassword = "";
		}
	}

	public MeetingVideoSnapshot()
	{
		this(true);
	}

	/**
	 * Returns a readable representation of this model for log printing.
	 */
	@Override @androidx.annotation.NonNull
	public String toString()
	{
		// The password is passed to LogHelper.debugStringValue under its field name, so what
		// reaches the log depends on that helper.
		return String.format("MeetingVideoSnapshot{numericPassword=%s}",
			LogHelper.debugStringValue("numericPassword", numericPassword));
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		MeetingVideoSnapshot other = (MeetingVideoSnapshot) o;
		// Two snapshots are equal exactly when their password strings are equal, and two null
		// passwords also count as equal.
		return Objects.equals(numericPassword, other.numericPassword);
	}

	@Override
	public int hashCode()
	{
		// For an empty password, Objects.hash returns 31 + 0 = 31, giving a hash of 248.
		return 217 + Objects.hash(numericPassword);
	}

	//------------------------------------------------------------------------------------------
	// Parcelable implementation
	//------------------------------------------------------------------------------------------

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(numericPassword);
	}

	/** {@inheritDoc} */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@androidx.annotation.NonNull
	public static final Parcelable.Creator<MeetingVideoSnapshot> CREATOR =
			new Parcelable.Creator<MeetingVideoSnapshot>()
	{
		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingVideoSnapshot createFromParcel(Parcel in)
		{
			return new MeetingVideoSnapshot(in);
		}

		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingVideoSnapshot[] newArray(int size)
		{
			return new MeetingVideoSnapshot[size];
		}
	};

	public MeetingVideoSnapshot(Parcel in)
	{
		ClassLoader loader = getClass().getClassLoader();
		// This single read matches the single write in writeToParcel.
		numericPassword = (String) in.readValue(loader);
	}
}
