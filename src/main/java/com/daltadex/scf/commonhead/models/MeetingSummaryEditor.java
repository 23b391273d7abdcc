/*
 * Holds who edited a meeting summary: a user id, display name, user name, email and a flag marking
 * the current user, in a form that can travel through an Android Parcel. equals and hashCode both
 * cover all five fields. The Parcel constructor reads the values back in exactly the order
 * writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Represents the editor of a meeting summary.
 */
public class MeetingSummaryEditor implements Parcelable
{
	public UUID userId;

	public String displayName = "";

	public String userName = "";

	public String email = "";

	public boolean isCurrentUser = false;

	/**
	 * @param initDefaults when true, the fields are set to their empty values
	 */
	public MeetingSummaryEditor(boolean initDefaults)
	{
		// Field initializers run before this body, so passing false still leaves the three strings
		// empty; only userId stays null in that case.
		if (initDefaults)
		{
			// Default editors share the ModelConstants.EMPTY_UUID object by reference, so two
			// default instances compare equal by id.
			userId = ModelConstants.EMPTY_UUID;
			displayName = "";
			userName = "";
			email = "";
		}
	}

	public MeetingSummaryEditor()
	{
		this(true);
	}

	/**
	 * Returns a readable representation of this model for log printing.
	 */
	@Override @androidx.annotation.NonNull
	public String toString()
	{
		return String.format("MeetingSummaryEditor{userId=%s}",
			LogHelper.debugStringValue("userId", userId));
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// Using getClass rather than instanceof means an instance of a subclass is never equal to
		// a MeetingSummaryEditor.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		MeetingSummaryEditor other = (MeetingSummaryEditor) o;
		return Objects.equals(userId, other.userId)
			&& Objects.equals(displayName, other.displayName)
			&& Objects.equals(userName, other.userName)
			&& Objects.equals(email, other.email)
			&& isCurrentUser == other.isCurrentUser;
	}

	@Override
	public int hashCode()
	{
		// Each single-argument Objects.hash call yields 31 plus the value's hash, or 31 for null.
		// For example, isCurrentUser false contributes 31 + 1237 = 1268. Int arithmetic wraps
		// silently on overflow.
		return ((((217 + Objects.hash(userId)) * 31 + Objects.hash(displayName)) * 31 + Objects.hash(userName)) * 31
			+ Objects.hash(email)) * 31 + Objects.hash(isCurrentUser);
	}

	//------------------------------------------------------------------------------------------
	// Parcelable implementation
	//------------------------------------------------------------------------------------------

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// This order is the parcel layout, and the Parcel constructor must read the same five
		// values in the same sequence. A new field needs a matching line in both places.
		dest.writeValue(userId);
		dest.writeValue(displayName);
		dest.writeValue(userName);
		dest.writeValue(email);
		dest.writeValue(isCurrentUser);
	}

	/** {@inheritDoc} */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@androidx.annotation.NonNull
	public static final Parcelable.Creator<MeetingSummaryEditor> CREATOR =
			new Parcelable.Creator<MeetingSummaryEditor>()
	{
		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingSummaryEditor createFromParcel(Parcel in)
		{
			return new MeetingSummaryEditor(in);
		}

		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingSummaryEditor[] newArray(int size)
		{
			return new MeetingSummaryEditor[size];
		}
	};

	public MeetingSummaryEditor(Parcel in)
	{
		ClassLoader loader = getClass().getClassLoader();
		userId = (UUID) in.readValue(loader);
		displayName = (String) in.readValue(loader);
		userName = (String) in.readValue(loader);
		email = (String) in.readValue(loader);
		// The boxed Boolean is unboxed into the primitive field; it was written from a primitive,
		// so it is not null for parcels produced by writeToParcel.
		isCurrentUser = (Boolean) in.readValue(loader);
	}
}
