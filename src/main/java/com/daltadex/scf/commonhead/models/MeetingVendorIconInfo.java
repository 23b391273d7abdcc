/*
 * Describes the meeting vendor icon: whether to show it, which vendor it stands for, and its
 * tooltip and accessibility text. The icon is shown by default. All four fields take part in
 * equals, hashCode and the parcel form, which is written and read in one order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents the vendor icon of meeting.
 */
public class MeetingVendorIconInfo implements Parcelable
{
	/**
	 * The initializer sets this to true regardless of the initDefaults argument.
	 */
	public boolean needShowMeetingVendorIcon = true;

	public MeetingVendor meetingJoinType;

	public String meetingVendorTooltip = "";

	public String meetingVendorAccessibleText = "";

	/**
	 * @param initDefaults when true, the fields are set to their empty values
	 */
	public MeetingVendorIconInfo(boolean initDefaults)
	{
		if (initDefaults)
		{
			// The first declared MeetingVendor constant becomes the default, so reordering that
			// enum changes it; an empty enum would throw ArrayIndexOutOfBoundsException.
			meetingJoinType = MeetingVendor.values()[0];
			meetingVendorTooltip = "";
			meetingVendorAccessibleText = "";
		}
	}

	public MeetingVendorIconInfo()
	{
		this(true);
	}

	/**
	 * Returns a readable representation of this model for log printing.
	 */
	@Override @androidx.annotation.NonNull
	public String toString()
	{
		return String.format("MeetingVendorIconInfo{needShowMeetingVendorIcon=%s}",
			LogHelper.debugStringValue("needShowMeetingVendorIcon", needShowMeetingVendorIcon));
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
		MeetingVendorIconInfo other = (MeetingVendorIconInfo) o;
		// Enum constants are singletons, so Objects.equals here amounts to an identity check.
		return needShowMeetingVendorIcon == other.needShowMeetingVendorIcon
			&& Objects.equals(meetingJoinType, other.meetingJoinType)
			&& Objects.equals(meetingVendorTooltip, other.meetingVendorTooltip)
			&& Objects.equals(meetingVendorAccessibleText, other.meetingVendorAccessibleText);
	}

	@Override
	public int hashCode()
	{
		// For a visible icon, the seed term is 217 + Objects.hash(true) = 217 + 1262 = 1479.
		return (((217 + Objects.hash(needShowMeetingVendorIcon)) * 31 + Objects.hash(meetingJoinType)) * 31
			+ Objects.hash(meetingVendorTooltip)) * 31 + Objects.hash(meetingVendorAccessibleText);
	}

	//------------------------------------------------------------------------------------------
	// Parcelable implementation
	//------------------------------------------------------------------------------------------

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(needShowMeetingVendorIcon);
		// The enum constant is written as a Serializable value and restored by the cast in the
		// Parcel constructor.
		dest.writeValue(meetingJoinType);
		dest.writeValue(meetingVendorTooltip);
		dest.writeValue(meetingVendorAccessibleText);
	}

	/** {@inheritDoc} */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@androidx.annotation.NonNull
	public static final Parcelable.Creator<MeetingVendorIconInfo> CREATOR =
			new Parcelable.Creator<MeetingVendorIconInfo>()
	{
		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingVendorIconInfo createFromParcel(Parcel in)
		{
			return new MeetingVendorIconInfo(in);
		}

		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingVendorIconInfo[] newArray(int size)
		{
			return new MeetingVendorIconInfo[size];
		}
	};

	public MeetingVendorIconInfo(Parcel in)
	{
		ClassLoader loader = getClass().getClassLoader();
		// The read order matches writeToParcel exactly.
		needShowMeetingVendorIcon = (Boolean) in.readValue(loader);
		meetingJoinType = (MeetingVendor) in.readValue(loader);
		meetingVendorTooltip = (String) in.readValue(loader);
		meetingVendorAccessibleText = (String) in.readValue(loader);
	}
}
